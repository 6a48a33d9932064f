package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Screen for one physics topic. The topic is chosen by the string tema, and the screen moves
 * through stages: first the equation list, then etapa2, then etapa3, where results are calculated.
 */
public class formulas_fisicas extends AppCompatActivity {
    /**
     * ARREGLOS CON IDS DE BOTONES Y VIEWS
     */
    TextView textovariable1, textovariable2, textovariable3, textovariable4, textovariable5, textovariable6,
            textovariable7, textovariable8, textovariable9, textovariable10, textovariable11,
            textovariable12, tx_titulo, tx_subtitulo, tx_variables, tx_ingrese_datos, tx_elige_variable, tx_elige_ecuacion;
    Button calcular, calcularvariable1, calcularvariable2, calcularvariable3,calcularvariable4,
            calcularvariable5, calcularvariable6,calcularvariable7,calcularvariable8,
            calcularvariable9,calcularvariable10,calcularvariable11,calcularvariable12;
    LinearLayout solicitudvariable1, solicitudvariable2, solicitudvariable3,solicitudvariable4,
            solicitudvariable5, solicitudvariable6,solicitudvariable7,solicitudvariable8,
            solicitudvariable9,solicitudvariable10,solicitudvariable11,solicitudvariable12,
            solicitud_ecua1, solicitud_ecua2,solicitud_ecua3, solicitud_ecua4,solicitud_ecua5,
            solicitud_ecua6,solicitud_ecua7,solicitud_ecua8,solicitud_ecua9,solicitud_ecua10;
    MathView numerovariable1,numerovariable2,numerovariable3,numerovariable4,
            numerovariable5,numerovariable6,numerovariable7,numerovariable8,numerovariable9,
            numerovariable10,numerovariable11,numerovariable12,ecuacion1,ecuacion2,ecuacion3,
            ecuacion4,ecuacion5,ecuacion6,ecuacion7,ecuacion8,ecuacion9,ecuacion10,aclaracion_ecuaciones,lienzo_procesos;
    ScrollView scrollvertical ;
    ImageView imagen;

    boolean sistema_metrico;

    double gravedad;
    /**
     * tema has no initializer, so it must be assigned before onCreate compares it. Otherwise
     * tema.equals throws NullPointerException.
     */
    String tema, // tema
            quien_pide,
            uni_grados,uni_rad,uni_variable1 = "", uni_variable2 = "",uni_variable3 = "", uni_variable4 = "",
            uni_variable5 = "",uni_variable6 = "",uni_variable7 = "",uni_variable8 = "",uni_variable9 = "",
            uni_variable10 = "",uni_variable11 = "",uni_variable12 = "",uni_tiempo,
            uni_aceleracion,uni_longitud,uni_velocidad,uni_m_o_in,uni_frec_hz,uni_tiempo2,
            uni_velocidad_angular,uni_fuerza_N_olbf,uni_constante_elastica,uni_volumen,uni_area;

    /**
     * Both start at 0, meaning no equation or variable has been picked yet.
     */
    int cual_ecuacion = 0, cual_variable = 0;
    /**
     * Both stages start false, so a fresh screen shows the equation list. When etapa3 is true,
     * onResume recalculates.
     */
    boolean etapa2 = false, etapa3 = false;
    String[] casillas_variable1, casillas_variable2,casillas_variable3,casillas_variable4,
            casillas_variable5,casillas_variable6,casillas_variable7,casillas_variable8,
            casillas_variable9,casillas_variable10,casillas_variable11,casillas_variable12;

    /**
     * Wraps a formula as display LaTeX for MathView. For example, abro + "v = d/t" + cierro gives
     * $$\large{ \color{#006880}{ \mathsf{ v = d/t }}}$$. The _blanco pair gives the same wrapping
     * in white.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ", cierro = " }}}$$", // usar para mostrar las ecuaciones
            abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ", cierro_blanco = " }}}$$";
    /**
     * Starts at "0" before any keyboard input arrives.
     */
    String token_teclado = "0";


    // CODIGO PRINCIPAL
    @Override //INICIO
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas_fisicas);
        //VENTANA lista de ecuaciones disponible sin lista de variable
        cargar_views();
        // cargar_views() runs first because this chain reads tema. A tema matching no branch
        // leaves the screen with no topic views. The same list of topics is repeated in
        // onBackPressed and onResume, so a new topic must be added in all three places.
        if(tema.equals("mrua")){
            views_mrua();
        }else if(tema.equals("caidalibre")){
            views_caida_libre();
        }else if(tema.equals("lanzamientoverticalhaciaabajoacelerado")){
            views_lanzamiento_vertical_abajo_acelerado();
        }else if(tema.equals("lanzamientoverticalhaciaarribadesacelerado")){
            views_lanzamiento_vertical_arriba_desacelerado();
        }else if(tema.equals("movimientoparabolico1")){
            views_movimiento_parabolico1();
        }else if(tema.equals("movimientoparabolico2")){
            views_movimiento_parabolico2();
        }else if(tema.equals("movimientoparabolico3")){
            views_movimiento_parabolico3();
        }else if(tema.equals("movimientoparabolico4")){
            views_movimiento_parabolico4();
        }else if(tema.equals("movimientoparabolico5")){
            views_movimiento_parabolico5();
        }else if(tema.equals("movimientoparabolico6")){
            views_movimiento_parabolico6();
        }else if(tema.equals("movimientocircularuniforme")){
            views_movimiento_circular_uniforme();
        }


    }

    @Override
    public void onBackPressed() {
        //DATOS DE VENTANA ANTERIOR
        if(etapa2){
            // Back inside a later stage returns to the equation list and clears both stages, so
            // onResume will not recalculate.
            etapa2 = false;
            etapa3 = false;
            if(tema.equals("mrua")){
                views_mrua();
            }else if(tema.equals("caidalibre")){
                views_caida_libre();
            }else if(tema.equals("lanzamientoverticalhaciaabajoacelerado")){
                views_lanzamiento_vertical_abajo_acelerado();
            }else if(tema.equals("lanzamientoverticalhaciaarribadesacelerado")){
                views_lanzamiento_vertical_arriba_desacelerado();
            }else if(tema.equals("movimientoparabolico1")){
                views_movimiento_parabolico1();
            }else if(tema.equals("movimientoparabolico2")){
                views_movimiento_parabolico2();
            }else if(tema.equals("movimientoparabolico3")){
                views_movimiento_parabolico3();
            }else if(tema.equals("movimientoparabolico4")){
                views_movimiento_parabolico4();
            }else if(tema.equals("movimientoparabolico5")){
                views_movimiento_parabolico5();
            }else if(tema.equals("movimientoparabolico6")){
                views_movimiento_parabolico6();
            }else if(tema.equals("movimientocircularuniforme")){
                views_movimiento_circular_uniforme();
            }
            // Consumes the back press so the activity stays open.
            return ;
        }

        // Only reached from the equation list, where back leaves the screen.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keyboard input is read before recalculating, so results use the value just entered.
        recibir_teclado();
        // Only the calculation stage recomputes when the screen resumes. Earlier stages keep their
        // views as they are.
        if(etapa3){
            if(tema.equals("mrua")){
                calcular_mrua();
            }else if(tema.equals("caidalibre")){
                calcular_caida_libre();
            }else if(tema.equals("lanzamientoverticalhaciaabajoacelerado")){
                calcular_lanzamiento_vertical_abajo_acelerado();
            }else if(tema.equals("lanzamientoverticalhaciaarribadesacelerado")){
                calcular_lanzamiento_vertical_arriba_desacelerado();
            } else if(tema.equals("movimientoparabolico1")){
                calcular_movimiento_parabolico1();
            } else if(tema.equals("movimientoparabolico2")){
                calcular_movimiento_parabolico2();
            }else if(tema.equals("movimientoparabolico3")){
                calcular_movimiento_parabolico3();
            }else if(tema.equals("movimientoparabolico4")){
                calcular_movimiento_parabolico4();
            }else if(tema.equals("movimientoparabolico5")){
                calcular_movimiento_parabolico5();
            }else if(tema.equals("movimientoparabolico6")){
                calcular_movimiento_parabolico6();
            }else if(tema.equals("movimientocircularuniforme")){
                calcular_movimiento_circular_uniforme();
            }
        }

    }
}
