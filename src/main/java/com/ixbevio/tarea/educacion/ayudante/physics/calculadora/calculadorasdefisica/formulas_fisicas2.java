package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Formula screen for one topic (tema), in three stages: pick an equation, pick the variable to
 * solve for (etapa2), then calculate (etapa3).
 */
public class formulas_fisicas2 extends AppCompatActivity {
    TextView tx_titulo, tx_subtitulo, tx_variables, tx_ingrese_datos,
            tx_elige_ecuacion, tx_elige_variable,
            textovariable1,textovariable2,textovariable3,textovariable4,textovariable5,textovariable6,
            textovariable7,textovariable8,textovariable9,textovariable10,textovariable11,textovariable12;

    ImageView imagen;
    MathView numerovariable1, numerovariable2, numerovariable3, numerovariable4,
            numerovariable5, numerovariable6, numerovariable7, numerovariable8,
            numerovariable9, numerovariable10, numerovariable11,numerovariable12,
            ecuacion1, ecuacion2, ecuacion3, ecuacion4,
            ecuacion5, ecuacion6, ecuacion7, ecuacion8,
            ecuacion9, ecuacion10, aclaracion_ecuaciones, lienzo_procesos;

    LinearLayout solicitudvariable1,solicitudvariable2,solicitudvariable3,solicitudvariable4,
            solicitudvariable5,solicitudvariable6,solicitudvariable7,
            solicitudvariable8,solicitudvariable9,solicitudvariable10,
            solicitudvariable11,solicitudvariable12, solicitud_ecua1,
            solicitud_ecua2, solicitud_ecua3, solicitud_ecua4,
            solicitud_ecua5, solicitud_ecua6, solicitud_ecua7,
            solicitud_ecua8, solicitud_ecua9, solicitud_ecua10;

    Button calcular, calcularvariable1,calcularvariable2,calcularvariable3,calcularvariable4,
            calcularvariable5,calcularvariable6,calcularvariable7,
            calcularvariable8,calcularvariable9,calcularvariable10,
            calcularvariable11,calcularvariable12;

    ScrollView scrollvertical;

    boolean sistema_metrico;

    /**
     * The uni_variable fields start as "" so joining them into a label adds no text; a null String
     * would print as "null".
     */
    String tema, idioma, uni_fuerza_N_olbf, uni_m_o_in,
            uni_aceleracion, uni_masa_kg_o_lb, uni_presion_pascal,
            uni_tiempo, uni_area, uni_longitud, uni_velocidad,
            uni_densidad, uni_volumen, uni_frec_hz, uni_velocidad_angular,
            uni_constante_elastica, uni_rad, uni_grados, uni_presion, uni_tiempo2,
            uni_variable1="", uni_variable2="", uni_variable3="", uni_variable4="",
            uni_variable5="", uni_variable6="",uni_variable7="",uni_variable8="",
            uni_variable9="", uni_variable10="", uni_variable11="", uni_variable12="", quien_pide;
    double gravedad;
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4,
            casillas_variable5, casillas_variable6, casillas_variable7, casillas_variable8,
            casillas_variable9, casillas_variable10, casillas_variable11, casillas_variable12;
    /**
     * 0 means nothing picked yet; after a pick they hold 1-based positions in the order the
     * equations and buttons are shown.
     */
    int cual_ecuacion = 0, cual_variable = 0;

    boolean etapa2 = false, etapa3 = false;

    /**
     * MathView wrappers: every piece is its own $$ display block, so each aclaracion entry shows
     * on its own line. abro draws in #006880, abro_blanco in white, and both close with the same
     * text.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";
    String token_teclado = "0";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas_fisicas2);

        idioma = getResources().getString(R.string.pais);

        // cargar_views must leave tema non-null, because the chain below calls tema.equals and
        // would throw on null.
        cargar_views();

        // A tema that matches none of these keys sets nothing up, so the screen stays as the
        // layout inflated it.
        if (tema .equals("fuerzaelastica")){
            views_fuerza_elastica();
        } else if (tema.equals("fuerzanormal")) {
            views_fuerza_normal();
        } else if (tema.equals("fuerzarozamiento")) {
            views_fuerza_rozamiento();
        } else if (tema.equals("alambert1")) {
            views_alambert1();
        } else if (tema.equals("alambert2")) {
            views_alambert2();
        } else if (tema.equals("alambert3")) {
            views_alambert3();
        } else if (tema.equals("alambert4")) {
            views_alambert4();
        } else if (tema.equals("hidrostaticaprincipiogeneral")) {
            views_hidrostaticaprincipiogeneral();
        } else if (tema.equals("hidrostaticaprincipiopascal")) {
            views_hidrostaticaprincipiopascal();
        }else if (tema.equals("hidrostaticaprincipioarquimedes")) {
            views_hidrostaticaprincipioarquimedes();
        }else if (tema.equals("teoremadecontinuidad")) {
            views_teoremadecontinuidad();
        }else if (tema.equals("teoremadetorricelli")) {
            views_teoremadetorricelli();
        }

    }

    // Al pulsar atras en la etapa2 se retrocede una etapa y se vuelven a cargar las
    // ecuaciones del tema; en otro caso se cierra la actividad.
    @Override
    public void onBackPressed() {
        if (etapa2) {
            etapa2 = false;
            // Clear etapa3 as well, so onResume stops recalculating once the equation list is
            // back.
            etapa3 = false;
            // This chain must list the same keys as the one in onCreate, or back from stage 2
            // leaves the screen unchanged.
            if (tema.equals("fuerzaelastica")) {
                views_fuerza_elastica();
            } else if (tema.equals("fuerzanormal")) {
                views_fuerza_normal();
            } else if (tema.equals("fuerzarozamiento")) {
                views_fuerza_rozamiento();
            } else if (tema.equals("alambert1")) {
                views_alambert1();
            } else if (tema.equals("alambert2")) {
                views_alambert2();
            } else if (tema.equals("alambert3")) {
                views_alambert3();
            } else if (tema.equals("alambert4")) {
                views_alambert4();
            } else if (tema.equals("hidrostaticaprincipiogeneral")) {
                views_hidrostaticaprincipiogeneral();
            } else if (tema.equals("hidrostaticaprincipiopascal")) {
                views_hidrostaticaprincipiopascal();
            }else if (tema.equals("hidrostaticaprincipioarquimedes")) {
                views_hidrostaticaprincipioarquimedes();
            }else if (tema.equals("teoremadecontinuidad")) {
                views_teoremadecontinuidad();
            }else if (tema.equals("teoremadetorricelli")) {
                views_teoremadetorricelli();
            }
        } else {
            super.onBackPressed();
        }
    }

    // Al volver del teclado se recibe el dato ingresado y, si ya se esta en la etapa3,
    // se recalcula la formula del tema actual.
    @Override
    public void onResume() {
        super.onResume();
        // The keyboard value has to be read before recalculating, or the calculation would use the
        // old value.
        recibir_teclado();

        // Before etapa3 there is only a returned value to store, not a result to redraw.
        if (etapa3) {
            if (tema .equals("fuerzaelastica")){
                calcular_fuerza_elastica();
            } else if (tema.equals("fuerzanormal")) {
                calcular_fuerza_normal();
            } else if (tema.equals("fuerzarozamiento")) {
                calcular_fuerza_rozamiento();
            } else if (tema.equals("alambert1")) {
                calcular_alambert1();
            } else if (tema.equals("alambert2")) {
                calcular_alambert2();
            } else if (tema.equals("alambert3")) {
                calcular_alambert3();
            } else if (tema.equals("alambert4")) {
                calcular_alambert4();
            } else if (tema.equals("hidrostaticaprincipiogeneral")) {
                calcular_hidrostaticaprincipiogeneral();
            } else if (tema.equals("hidrostaticaprincipiopascal")) {
                calcular_hidrostaticaprincipiopascal();
            }else if (tema.equals("hidrostaticaprincipioarquimedes")) {
                calcular_hidrostaticaprincipioarquimedes();
            }else if (tema.equals("teoremadecontinuidad")) {
                calcular_teoremadecontinuidad();
            }else if (tema.equals("teoremadetorricelli")) {
                calcular_teoremadetorricelli();
            }
        }
    }

    /**
     * Stage 1 for Torricelli: one equation, its legend and the picture, with every calculate
     * button and input row hidden.
     */
    public void views_teoremadetorricelli() {
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadetorricelli));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionteoremadetorricelli));

        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.teorematorricelli);

        visibilidad_ecuaciones(1); // quiere decir que habilitamos las primeras n ecuaciones.

        // Example: with g = 9.8 and y = 5, V = sqrt(2 * 9.8 * 5) = sqrt(98), about 9.90.
        ecuacion1.setText(abro_blanco + " V = \\sqrt{ 2gy } " + cierro_blanco);
        // aclaracion de las variables de la ecuacion
        String aclaracion = abro + " V =" + tildes_y_espacios(getResources().getString(R.string.velocidad)) + cierro;
        aclaracion = aclaracion + abro + " g = " + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion = aclaracion + abro + " y =" + tildes_y_espacios(getResources().getString(R.string.altura)) + cierro;
        aclaracion_ecuaciones.setText(aclaracion);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE); // esto quiere decir que se active la aclaracion llamada encima
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);

        // Coming back from stage 2, this hides the buttons and input rows the previous stage left
        // visible.
        visibilidad_botones(0);
        visibilidad_casillas(0);

        // setOnClickListener replaces the old listener, so running this method again on back does
        // not stack handlers.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() { // con esto le indicamos que cuando presione la primera formula pase esto
            @Override
            public void onClick(View view) {
                etapa2 = true; // Indicamos que vamos para la etapa2 esto es importante porque es el filtro para redirigir una etapa atras en el metodo onbackpress
                // Hide everything first, then show the tapped row; the other order would hide the
                // chosen equation too.
                visibilidad_ecuaciones(0); // oculta las ecuaciones
                view.setVisibility(View.VISIBLE); // vuelve a mostrar la ecuacion elegida
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Three buttons, one for each symbol in V = sqrt(2gy).
                visibilidad_botones(3);
                cual_ecuacion = 1; // indica cual formula se eligio

                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidad));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.altura));


                // These buttons are shared by every topic, so their listeners are set again here
                // to point at this topic's calculation.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Button order fixes the meaning: 1 = V, 2 = g, 3 = y; cual_variable is
                        // set before calculating.
                        cual_variable = 1; // variable a calcular
                        calcular_teoremadetorricelli();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_teoremadetorricelli();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_teoremadetorricelli();
                    }
                });
            }
        });

    }

    public void views_teoremadecontinuidad() {
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadecontinuidad));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionteoremadecontinuidad));

        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.teoremadecontinuidad);

        visibilidad_ecuaciones(1); // quiere decir que habilitamos las primeras n ecuaciones.

        // Example: A1 = 2, V1 = 3 and A2 = 1 give V2 = 2 * 3 / 1 = 6.
        ecuacion1.setText(abro_blanco + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro_blanco);
        // aclaracion de las variables de la ecuacion
        String aclaracion = abro + " A_{1} =" + tildes_y_espacios(getResources().getString(R.string.area)) + " \\space 1 " + cierro;
        aclaracion = aclaracion + abro + " A_{2} = " + tildes_y_espacios(getResources().getString(R.string.area)) + " \\space 2 " + cierro;
        aclaracion = aclaracion + abro + " V_{1} =" + tildes_y_espacios(getResources().getString(R.string.velocidad)) + " \\space 1 " + cierro;
        aclaracion = aclaracion + abro + " V_{2} = " + tildes_y_espacios(getResources().getString(R.string.velocidad)) + " \\space 2 " + cierro;
        aclaracion_ecuaciones.setText(aclaracion);


        aclaracion_ecuaciones.setVisibility(View.VISIBLE); // esto quiere decir que se active la aclaracion llamada encima
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);

        visibilidad_botones(0);
        visibilidad_casillas(0);

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() { // con esto le indicamos que cuando presione la primera formula pase esto
            @Override
            public void onClick(View view) {
                etapa2 = true; // Indicamos que vamos para la etapa2 esto es importante porque es el filtro para redirigir una etapa atras en el metodo onbackpress
                visibilidad_ecuaciones(0); // oculta las ecuaciones
                view.setVisibility(View.VISIBLE); // vuelve a mostrar la ecuacion elegida

                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Four buttons, one for each of A1, A2, V1 and V2.
                visibilidad_botones(4);
                cual_ecuacion = 1; // indica cual formula se eligio

                // Labels follow the order the listeners below assume: 1 = A1, 2 = A2, 3 = V1, 4 =
                // V2.
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.area) + " 1");
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.area) + " 2");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidad) + " 1");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidad) + " 2");


                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        cual_variable = 1; // variable a calcular
                        calcular_teoremadecontinuidad();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_teoremadecontinuidad();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_teoremadecontinuidad();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_teoremadecontinuidad();
                    }
                });
            }
        });

    }

}
