package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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



    /**
     * Fills the screen for Archimedes' principle, which has a single equation, and arms its row so
     * that a tap switches to choosing a variable.
     */
    public void views_hidrostaticaprincipioarquimedes(){
        tx_titulo.setText(getResources().getString(R.string.principioarquimedes));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionprincipioarquimedes));
        imagen.setVisibility(View.VISIBLE);
        // With any other language code the image keeps whatever resource it already had.
        if(idioma.equals("eng")){imagen.setImageResource(R.drawable.arquimedesenglish);}
        else if(idioma.equals("esp")){imagen.setImageResource(R.drawable.arquimedesspanish);}
        else if(idioma.equals("por")){imagen.setImageResource(R.drawable.arquimedesspanish);}

        visibilidad_ecuaciones(1);//porque solo una
        String densidadsimb="";
        // If idioma is none of the three codes the symbol stays empty and the equation renders
        // with no left side; a null idioma throws here and in the image choice above.
        if(idioma.equals("eng")){densidadsimb=" F_b ";}
        else if(idioma.equals("esp")){densidadsimb=" F_e ";}
        else if(idioma.equals("por")){densidadsimb=" F_e ";}

        // For rho = 1000, V_s = 0.002 and g = 9.8 the buoyant force is 1000 * 0.002 * 9.8 = 19.6.
        ecuacion1.setText(abro_blanco+ densidadsimb + " = \\rho \\cdot V_s \\cdot g " +cierro_blanco);
        String aclaracion="";
        // The derivation runs F = W, W = mg, m = rho * V, so F = rho * V * g; the glossary of
        // symbols follows after a blank line.
        aclaracion+=abro+ densidadsimb +" = W "+cierro;
        // A line holding only \space renders as an empty row that separates the groups.
        aclaracion+=abro+ " \\space " +cierro;
        aclaracion+=abro+ " W = mg " +cierro;
        aclaracion+=abro+ " \\rho = m/V " +cierro;
        aclaracion+=abro+ " m = \\rho \\cdot V " +cierro;
        aclaracion+=abro+ " \\space " +cierro;
        aclaracion+=abro+ densidadsimb + " = \\rho \\cdot V \\cdot g " +cierro;
        aclaracion+=abro+ " \\space " +cierro;
        // Only the translated labels go through tildes_y_espacios; the symbols before the equals
        // sign are written as LaTeX directly.
        aclaracion+=abro+ densidadsimb +"="+ tildes_y_espacios(getResources().getString(R.string.fuerzadeempuje))+cierro;
        aclaracion+=abro+" W = "+ tildes_y_espacios(getResources().getString(R.string.peso))+cierro;
        aclaracion+=abro+" \\rho = "+ tildes_y_espacios(getResources().getString(R.string.densidaddelfluido))+cierro;
        aclaracion+=abro+" V_s ="+ tildes_y_espacios(getResources().getString(R.string.volumensumergido))+cierro;
        aclaracion+=abro+"m="+ tildes_y_espacios(getResources().getString(R.string.masa))+cierro;
        aclaracion+=abro+"g="+ tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        aclaracion_ecuaciones.setText(aclaracion);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // etapa2 turns true once an equation is chosen; nothing in this file sets it back
                // to false.
                etapa2=true;
                visibilidad_ecuaciones(0);
                // The tapped row is shown again after visibilidad_ecuaciones(0), so it stays on
                // screen whatever that call hid; swapping these two lines would leave no equation
                // visible.
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                // This must hold the tapped row's number before any variable button is pressed.
                cual_ecuacion=1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzadeempuje));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.densidaddelfluido));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.volumensumergido));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));

                // These listeners are set again on every tap of a row, each replacing the last, so
                // the shared buttons always call the calculator of the topic and case chosen most
                // recently.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Button numbers map to the unknowns in label order: 1 buoyant force, 2
                        // fluid density, 3 submerged volume, 4 gravity.
                        cual_variable=1;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
            }
        });
    }

    /**
     * Fills the screen for the friction force with three cases and arms each case's row the same
     * way as the Archimedes screen.
     */
    public void views_fuerza_rozamiento(){
        tx_titulo.setText(getResources().getString(R.string.fuerzafriccion));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionfuerzarozamiento));
        imagen.setVisibility(View.VISIBLE);
        if(idioma.equals("eng")){imagen.setImageResource(R.drawable.fuerzarozamientoingles);}
        else if(idioma.equals("esp")){imagen.setImageResource(R.drawable.fuerzarozamientospanish);}
        else if(idioma.equals("por")){imagen.setImageResource(R.drawable.fuerzarozamientoportugues);}

        visibilidad_ecuaciones(3);
        String densidadsimb="";
        // The friction symbol depends on the language; the same symbol is used in all three
        // equations and in the glossary.
        if(idioma.equals("eng")){densidadsimb="F_{frict}";}
        else if(idioma.equals("esp")){densidadsimb="F_r";}
        else if(idioma.equals("por")){densidadsimb="F_{at}";}

        ecuacion1.setText(abro_blanco+tildes_y_espacios(getResources().getString(R.string.caso)) +" \\space 1: \\space "+densidadsimb+" = \\mu mg "+cierro_blanco);
        // Case 2 adds the vertical part of F to the weight and case 3 subtracts it. For mu = 0.3,
        // m = 2, g = 9.8, F = 10 and theta = 30 degrees (sin = 0.5), case 1 gives 5.88, case 2
        // gives 0.3 * (19.6 + 5) = 7.38 and case 3 gives 0.3 * (19.6 - 5) = 4.38.
        ecuacion2.setText(abro_blanco+tildes_y_espacios(getResources().getString(R.string.caso)) +" \\space 2: \\space "+densidadsimb+" = \\mu \\left( mg + F sin \\theta  \\right) "+cierro_blanco);
        ecuacion3.setText(abro_blanco+tildes_y_espacios(getResources().getString(R.string.caso)) +" \\space 3: \\space "+densidadsimb+" = \\mu \\left( mg - F sin \\theta  \\right) "+cierro_blanco);

        String aclaracion="";
        aclaracion+=abro+densidadsimb+"="+ tildes_y_espacios(getResources().getString(R.string.fuerzafriccion))+cierro;
        aclaracion+=abro+"F="+ tildes_y_espacios(getResources().getString(R.string.fuerza))+cierro;
        aclaracion+=abro+" \\theta ="+ tildes_y_espacios(getResources().getString(R.string.angulo))+cierro;
        aclaracion+=abro+"m="+ tildes_y_espacios(getResources().getString(R.string.masa))+cierro;
        aclaracion+=abro+"g="+ tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        aclaracion_ecuaciones.setText(aclaracion);


        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                // Case 1 needs only four unknowns, mu, m, g and the friction force, since F and
                // theta do not appear in it.
                cual_ecuacion=1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzafriccion));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.coeficientefriccion));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_fuerza_rozamiento();
                    }
                });

            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Cases 2 and 3 need six buttons because F and theta join mu, m and g as unknowns;
                // case 1 uses only the first four.
                visibilidad_botones(6);
                cual_ecuacion=2;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzafriccion));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.coeficientefriccion));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                // Buttons 1 to 4 keep the same meaning in all three friction cases, so
                // cual_variable 1 to 4 means the same unknown whichever case is active.
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerza));
                calcularvariable6.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=5;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=6;
                        calcular_fuerza_rozamiento();
                    }
                });

            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(6);
                cual_ecuacion=3;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzafriccion));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.coeficientefriccion));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerza));
                calcularvariable6.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=5;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=6;
                        calcular_fuerza_rozamiento();
                    }
                });

            }
        });

    }

    /**
     * This is the Atwood machine screen. It shows the image, the equation in white and a
     * four-symbol legend. A tap on the equation row then offers one button per variable.
     */
    public void views_alambert1(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + ": "+ getApplicationContext().getResources().getString(R.string.maquinaatwood));
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertatwood);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 2, m2 = 3 and g = 9.8 give a = (3 − 2)·9.8 / 5 = 1.96. If m1 > m2
        // the result is negative, and if m1 = m2 it is 0.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro_blanco);
        // tildes_y_espacios is applied only to the translated word. The LaTeX symbol before it is
        // written directly.
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // Both calls get 0 each time a screen opens, before any equation is chosen. The buttons
        // get their real count only when the equation row is tapped.
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These methods only set etapa2 to true, when the user moves from choosing the
                // equation to choosing the variable.
                etapa2 =true;
                visibilidad_ecuaciones(0);
                // The tapped row is set visible after visibilidad_ecuaciones(0), so the chosen
                // equation stays on screen. Only the legend and the prompts swap.
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // The count passed equals the number of variables labelled below. It is four here
                // and in example 2, five in example 3 and six in example 4.
                visibilidad_botones(4);
                // Each screen has a single equation, so these methods only ever set cual_ecuacion
                // to 1.
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                // setOnClickListener replaces any earlier listener. These buttons are shared by
                // all four screens, so a tap runs calcular_alambert1 only after this screen's
                // equation row has been tapped. Tapping the row again just binds the same handlers
                // once more.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // cual_variable is assigned before the call, so it holds the pressed
                        // button's index while calcular_alambert1 runs. The indexes are 1
                        // acceleration, 2 mass 1, 3 mass 2 and 4 gravity, matching the labels set
                        // above.
                        cual_variable = 1;
                        calcular_alambert1();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert1();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert1();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert1();
                    }
                });
            }
        });
    }

    /**
     * Example 2 uses the same layout and the same four variables as the Atwood screen. Only the
     * image, the title number, the numerator and the called calculation differ.
     */
    public void views_alambert2(){
        // The example screens put "ejemplo N" on its own line. The Atwood screen joins its two
        // title parts with ": ".
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + " \n " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 2 ");
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertejemplo2);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 3, m2 = 1 and g = 9.8 give a = 1·9.8 / 4 = 2.45. Nothing is
        // subtracted, so positive masses never give a negative a.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro_blanco);
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_alambert2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert2();
                    }
                });
            }
        });
    }

    /**
     * Example 3 adds a third mass. It has five variables, with gravity moved to button 5.
     */
    public void views_alambert3(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + " \n " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 3 ");
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertejemplo3);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 5, m2 = 2, m3 = 3 and g = 10 give a = (5 − 3)·10 / 10 = 2. m2
        // appears only in the denominator, and if m1 = m3 the result is 0.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro_blanco);
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        // This screen has a third mass, so the legend has five entries and the stage two list has
        // five buttons.
        texto += abro + "m_{3} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 3" + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(5);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 3");
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_alambert3();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert3();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert3();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert3();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_alambert3();
                    }
                });
            }
        });
    }

    /**
     * Example 4 has two masses and two angles. It has six variables, with gravity on button 6.
     */
    public void views_alambert4(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + " \n " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 4 ");
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertejemplo4);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 4, θ = 30°, m2 = 2, α = 30° and g = 10 give a = (4·0.5 − 2·0.5)·10
        // / 6 ≈ 1.67.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro_blanco);
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        // The angle entries repeat the Greek symbol after the word, so the two angles can be told
        // apart even though they share one string resource.
        texto += abro + " \\theta = " + tildes_y_espacios(getResources().getString(R.string.angulo)) + " \\space \\theta " + cierro;
        texto += abro + " \\alpha = " + tildes_y_espacios(getResources().getString(R.string.angulo)) + " \\space \\alpha " + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(6);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                // Button text is plain, not LaTeX. The angles are therefore written out as theta
                // and alpha, while the MathView legend uses \theta and \alpha.
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo) + " theta");
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo) + " alpha");
                calcularvariable6.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_alambert4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert4();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert4();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_alambert4();
                    }
                });
                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 6;
                        calcular_alambert4();
                    }
                });
            }
        });
    }

    /**
     * Builds the hydrostatic general principle screen. Only solicitud_ecua1 gets a listener here,
     * and tapping it reveals five buttons: P1, P2, density, gravity and height.
     */
    public void views_hidrostaticaprincipiogeneral(){

        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.hidrostaticaprincipiogeneral));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionprincipiogralhidrostatica));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.hidrogeneral);
        visibilidad_ecuaciones(1);
        // Two separate white blocks, so the equation and the condition P1 > P2 render on separate
        // lines.
        ecuacion1.setText(abro_blanco + " P_{1} - P_{2} = \\rho g y " + cierro_blanco + abro_blanco + "P_{1} > P_{2}" + cierro_blanco);

        // Legend of symbols. Each entry is its own abro…cierro block, e.g. abro + " y = " + text +
        // cierro gives one teal line per symbol.
        String aclara_ecua = abro + " P_{1,2} =" + tildes_y_espacios(getResources().getString(R.string.presion)) + cierro;
        aclara_ecua += (abro + " \\rho = " + tildes_y_espacios(getResources().getString(R.string.densidaddelfluido)) + cierro);
        aclara_ecua += (abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro);
        aclara_ecua += (abro + " y = " + tildes_y_espacios(getResources().getString(R.string.altura)) + cierro);
        aclaracion_ecuaciones.setText(aclara_ecua);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);

        // Hidden on every rebuild so work left from a previous calculation does not stay on the
        // new screen.
        lienzo_procesos.setVisibility(View.GONE);

        // Resets the first stage: no variable buttons and no input boxes until an equation is
        // chosen.
        visibilidad_botones(0);
        visibilidad_casillas(0);

        // Second stage. Listeners on the calcularvariable buttons are attached only here, so they
        // have no effect for this topic until the equation row is tapped.
        solicitud_ecua1.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                // Hide every equation row first, then re-show only the tapped one. Reversing these
                // two lines would hide the chosen equation as well.
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // The count passed equals the number of buttons relabelled below.
                visibilidad_botones(5);
                // Set before any variable button can be pressed, so the calculation always sees
                // which equation was chosen.
                cual_ecuacion = 1;
                // The trailing " 1" and " 2" tell the two pressure buttons apart, since both use
                // the same string resource.
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.presion) + " 1");
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.presion) + " 2");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.densidaddelfluido));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.altura));

                // setOnClickListener replaces any listener left by another screen or equation, so
                // each button runs this topic's calculation with the position number set just
                // before the call.
                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable4.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable5.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

            }
        });

    }

    /**
     * Builds the normal-force screen with two equations. Equation 1 (weight and angle) uses three
     * buttons. Equation 2 (mass, gravity and angle) uses four, so the angle is button 3 in the
     * first and button 4 in the second.
     */
    public void views_fuerza_normal(){

        tx_titulo.setText(getResources().getString(R.string.fuerzanormal));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionfuerzanormal));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.fuerzanormal);
        // Both equation rows are shown in the first stage because this topic offers two formulas.
        visibilidad_ecuaciones(2);
        ecuacion1.setText(abro_blanco + "F_N = W \\cdot cos \\left( \\theta \\right) " + cierro_blanco);
        ecuacion2.setText(abro_blanco + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right) " + cierro_blanco);

        String aclara_ecua = abro + "F_N=" + tildes_y_espacios(getResources().getString(R.string.fuerzanormal)) + cierro;
        aclara_ecua += (abro + "W=" + tildes_y_espacios(getResources().getString(R.string.peso)) + cierro);
        aclara_ecua += (abro + " \\theta =" + tildes_y_espacios(getResources().getString(R.string.angulo)) + cierro);
        aclara_ecua += (abro + "m=" + tildes_y_espacios(getResources().getString(R.string.masa)) + cierro);
        aclara_ecua += (abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro);
        aclaracion_ecuaciones.setText(aclara_ecua);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);

        lienzo_procesos.setVisibility(View.GONE);

        visibilidad_botones(0);
        visibilidad_casillas(0);

        // First formula: F_N, W and θ map to buttons 1 to 3, with cual_ecuacion = 1.
        solicitud_ecua1.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Three variables in F_N = W·cos(θ), so buttons 4 and 5 stay hidden.
                visibilidad_botones(3);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerzanormal));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.peso));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_normal();
                    }
                });

            }
        });

        // Second formula: F_N, m, g and θ map to buttons 1 to 4, with cual_ecuacion = 2. Buttons 1
        // to 3 reuse the positions of the first formula but with different meanings for 2 and 3.
        solicitud_ecua2.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Four variables in F_N = m·g·cos(θ).
                visibilidad_botones(4);
                cual_ecuacion = 2;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerzanormal));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable4.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_fuerza_normal();
                    }
                });

            }
        });

    }

    /**
     * Builds the elastic-force screen. Equation 1 works with the two lengths x and x_0 (four
     * buttons). Equation 2 works with the deformation Δx directly (three buttons).
     */
    public void views_fuerza_elastica(){

        tx_titulo.setText(getResources().getString(R.string.fuerzaelastica));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionfuerzaelastica));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.fuerzaelastica);
        visibilidad_ecuaciones(2);
        ecuacion1.setText(abro_blanco + "F = -K \\cdot \\left( x - x_0 \\right)" + cierro_blanco);
        ecuacion2.setText(abro_blanco + "F = -K \\cdot \\Delta x " + cierro_blanco);

        String aclara_ecua = abro + "F=" + tildes_y_espacios(getResources().getString(R.string.fuerza)) + cierro;
        aclara_ecua += (abro + "K=" + tildes_y_espacios(getResources().getString(R.string.constanteelasticak)) + cierro);
        aclara_ecua += (abro + " \\Delta x=" + tildes_y_espacios(getResources().getString(R.string.deformaciondelresorte)) + cierro);
        aclara_ecua += (abro + "x=" + tildes_y_espacios(getResources().getString(R.string.longitudconfuerzaaplicada)) + cierro);
        aclara_ecua += (abro + "x_0=" + tildes_y_espacios(getResources().getString(R.string.longitudsinaplicarfuerza)) + cierro);
        aclaracion_ecuaciones.setText(aclara_ecua);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);

        lienzo_procesos.setVisibility(View.GONE);

        visibilidad_botones(0);
        visibilidad_casillas(0);

        // First formula F = −K(x − x_0): button 3 is the stretched length x and button 4 is the
        // rest length x_0.
        solicitud_ecua1.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Four variables: F, K, x and x_0.
                visibilidad_botones(4);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.constanteelasticak));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.longitudconfuerzaaplicada));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.longitudsinaplicarfuerza));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable4.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_fuerza_elastica();
                    }
                });

            }
        });

        // Second formula F = −K·Δx: button 3 is the deformation Δx, not a length as in the first
        // formula.
        solicitud_ecua2.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Three variables: F, K and Δx. Button 4 stays hidden.
                visibilidad_botones(3);
                cual_ecuacion = 2;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.constanteelasticak));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.deformaciondelresorte));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_elastica();
                    }
                });

            }
        });

    }

    public void views_hidrostaticaprincipiopascal() {
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.principiodepascal));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionprincipiopascal));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.hidropascalcarrito);

        visibilidad_ecuaciones(2);
        ecuacion1.setText(abro_blanco +      " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } "         + cierro_blanco);
        ecuacion2.setText(abro_blanco +      " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } "    + cierro_blanco);

        String explicacion = abro + " F_{1,2} ="+ tildes_y_espacios(getResources().getString(R.string.fuerza)) + cierro;
        explicacion += abro + " A_{1,2} = " + tildes_y_espacios(getResources().getString(R.string.area)) + cierro;
        explicacion += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        explicacion += abro + " m = " + tildes_y_espacios(getResources().getString(R.string.masa)) + cierro;
        aclaracion_ecuaciones.setText(explicacion);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // The buttons and input boxes stay hidden until an equation is picked. This resets any
        // state left from an earlier screen.
        visibilidad_botones(0);
        visibilidad_casillas(0);

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // etapa2 records that an equation has been chosen. It is never cleared in this
                // class.
                etapa2 = true;
                visibilidad_ecuaciones(0);
                // visibilidad_ecuaciones(0) hides both equation rows, so the tapped row is shown
                // again afterwards. Reversing these two calls would hide the chosen equation too.
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);

                // For this equation buttons 1 to 4 mean F1, F2, A1 and A2. The second equation
                // numbers them differently, so cual_variable has no meaning without cual_ecuacion.
                cual_ecuacion = 1;

                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza) + " 1");
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza) + " 2");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.area) + " 1");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.area) + " 2");

                // The listeners are replaced on every tap of an equation row, so each button's
                // index follows the most recently chosen equation.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Five buttons are shown because this form adds mass and gravity in place of F2.
                visibilidad_botones(5);

                // Here the five buttons mean F1, A1, m, g and A2, in that order. A2 is fifth and
                // not fourth.
                cual_ecuacion = 2;

                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza) + " 1");
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.area) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.area) + " 2");

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 5;
                        calcular_hidrostaticaprincipiopascal();
                    }
                });
            }
        });
    }

    public void declarar_unidades() {
        uni_tiempo = " \\space s ";
        uni_tiempo2 = " \\space s^2 ";
        uni_grados = "\\space ^o";
        uni_rad = " \\space rad";
        uni_frec_hz = " \\space Hz";
        uni_velocidad_angular = " \\space \\frac{rad}{s}";
        uni_presion_pascal = " \\space Pa";
        uni_presion = " \\space Pa";
        uni_densidad = " \\space \\dfrac{kg}{ m^{3} } ";

        // Every unit string and gravedad depends on sistema_metrico, so this must run before any
        // calculation. A unit left null would be concatenated as the text "null" inside the LaTeX.
        if (sistema_metrico) {
            uni_velocidad = " \\space \\frac{m}{s} ";
            uni_aceleracion = " \\space \\frac{m}{s^2} ";
            uni_longitud = " \\space m ";
            uni_area = " \\space m^2 ";
            uni_volumen = " \\space m^3 ";
            gravedad = 9.81;
            uni_constante_elastica = " \\space \\dfrac{ N }{ m }";
            uni_m_o_in = " \\space m ";
            uni_fuerza_N_olbf = " \\space N ";
            uni_masa_kg_o_lb = " \\space kg";
            // uni_presion and uni_densidad are set before the branch as well, so the branch value
            // is the one that holds.
            uni_presion = " \\space Pa";
            uni_densidad = " \\space \\dfrac{kg}{ m^{3} } ";
        }
        else {
            uni_velocidad = " \\space \\frac{ft}{s} ";
            uni_aceleracion = " \\space \\frac{ft}{s^2} ";
            uni_longitud = " \\space ft ";
            uni_area = " \\space ft^2 ";
            uni_volumen = " \\space ft^3 ";
            // Gravity in ft/s², matching the imperial acceleration unit chosen in this branch.
            gravedad = 32.17;
            uni_constante_elastica = " \\space \\dfrac{ lbf }{ in }";
            uni_m_o_in = " \\space in ";
            uni_fuerza_N_olbf = " \\space lbf ";
            uni_masa_kg_o_lb = " \\space lb";
            uni_presion = " \\space psi";
            uni_densidad = " \\space \\dfrac{lb}{ in^{3} } ";
        }
    }

    public void calcular_teoremadetorricelli() {
        // etapa3 is set even when the inputs are rejected below.
        etapa3 = true;
        String explica = "";

        // In this equation cual_variable 1 solves for V, 2 for g and 3 for y. The numbers must
        // match the button indices wired when the equation is chosen.
        if (cual_ecuacion==1) { // v= sqrt(2gy)
            if (cual_variable==3) { // y
                visibilidad_casillas(2);
                textovariable1.setText(getResources().getString(R.string.velocidad));
                textovariable2.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                // uni_variable1 and uni_variable2 record the units attached to each input box, so
                // they must change whenever the box labels change.
                uni_variable1 = uni_velocidad;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_aceleracion + cierro);
                uni_variable2 = uni_aceleracion;

                // The boxes are read twice: construir_ecua gives the LaTeX text used in the steps,
                // valor_ecua gives the number used in the arithmetic.
                double variable1 = valor_ecua(casillas_variable1);
                double variable2 = valor_ecua(casillas_variable2);

                // Zero and negative inputs are rejected before any arithmetic, because y = V²/2g
                // divides by the gravity box and a zero there would give an infinite or NaN
                // height.
                if (variable1<=0 || variable2<=0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    explica = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                }
                else {
                    String sqrt1 = construir_ecua(casillas_variable1);
                    String sqrt2 = construir_ecua(casillas_variable2);

                    explica = "";
                    explica += abro + " V = \\sqrt{ 2gy } " + cierro;
                    explica += abro + " \\sqrt{ 2gy } = V " + cierro;
                    explica += abro + " 2gy = V^{2} " + cierro;
                    explica += abro + " y = \\dfrac{ V^{2} }{2g} " + cierro;
                    explica += abro + " y = \\dfrac{ \\left( " + sqrt1 + uni_velocidad +" \\right) ^{2} }{2 \\cdot " + sqrt2 + uni_aceleracion + " } " + cierro;
                    explica += abro + " y = \\dfrac{ "+ verificar_redondeo2(variable1*variable1, true) +" \\dfrac{   "+ uni_longitud +" ^{2}   }{ "+ uni_tiempo2 +" }   }{"+ verificar_redondeo2(2*variable2, true) + uni_aceleracion +" } " + cierro;
                    // This repeats the previous step with the cancelling units coloured red. Only
                    // the highlighting differs, not the values.
                    explica += abro + " y = \\dfrac{ "+ verificar_redondeo2(variable1*variable1, true) +" \\dfrac{   "+ uni_longitud +" ^{ \\color{red}{ 2 } }   }{ \\color{red}{ "+ uni_tiempo2 +" } }   }{"+ verificar_redondeo2(2*variable2, true) +" \\color{red}{ "+ uni_aceleracion +" } } " + cierro;
                    explica += abro + " y = \\dfrac{ "+ verificar_redondeo2(variable1*variable1, true) +" }{ "+ verificar_redondeo2(2*variable2, true) + " } " + uni_longitud + cierro;
                    // Example: V = 9.9 m/s and g = 9.81 m/s² give y = 98.01 / 19.62, about 4.995
                    // m.
                    explica += abro + " y = "+ verificar_redondeo2((variable1*variable1)/(2*variable2), true) + uni_longitud + cierro;
                    // The result is printed once with the true flag and repeated with the false
                    // flag only when the two formatted strings differ, so an equal value never
                    // appears twice.
                    if (!verificar_redondeo2((variable1*variable1)/(2*variable2), true).equals(verificar_redondeo2((variable1*variable1)/(2*variable2), false))) {
                        explica +=  abro + " y = " + verificar_redondeo2((variable1*variable1)/(2*variable2), false) + uni_longitud + cierro;
                    }
                }
            }
            else if(cual_variable==2) { // g
                visibilidad_casillas(2);
                textovariable1.setText(getResources().getString(R.string.velocidad));
                textovariable2.setText(getResources().getString(R.string.altura));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                uni_variable1 = uni_velocidad;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                uni_variable2 = uni_longitud;

                double variable1 = valor_ecua(casillas_variable1);
                double variable2 = valor_ecua(casillas_variable2);

                if (variable1<=0 || variable2<=0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    explica = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                }
                else {
                    String sqrt1 = construir_ecua(casillas_variable1);
                    String sqrt2 = construir_ecua(casillas_variable2);

                    explica = "";
                    explica += abro + " V = \\sqrt{ 2gy } " + cierro;
                    explica += abro + " \\sqrt{ 2gy } = V " + cierro;
                    explica += abro + " 2gy = V^{2} " + cierro;
                    explica += abro + " g = \\dfrac{ V^{2} }{2y} " + cierro;
                    explica += abro + " g = \\dfrac{ \\left( " + sqrt1 + uni_velocidad + " \\right) ^{2} }{2 \\cdot " + sqrt2 + uni_longitud + " } " + cierro;
                    explica += abro + " g = \\dfrac{ "+ verificar_redondeo2(variable1*variable1, true) +" \\dfrac{   "+ uni_longitud +" ^{2}   }{ "+ uni_tiempo2 +" }   }{"+ verificar_redondeo2(2*variable2, true) + uni_longitud +" } " + cierro;
                    // The red squared exponent and the red length in the denominator mark the
                    // factors that cancel, leaving m/s² or ft/s².
                    explica += abro + " g = \\dfrac{ "+ verificar_redondeo2(variable1*variable1, true) +" \\dfrac{   "+ uni_longitud +" ^{ \\color{red}{ 2 } }   }{ "+ uni_tiempo2 +" }   }{"+ verificar_redondeo2(2*variable2, true) +" \\color{red}{ "+ uni_longitud+" } } " + cierro;
                    explica += abro + " g = \\dfrac{ "+ verificar_redondeo2(variable1*variable1, true) +" }{ "+ verificar_redondeo2(2*variable2, true) + " } " + uni_aceleracion + cierro;
                    explica += abro + " g = "+ verificar_redondeo2((variable1*variable1)/(2*variable2), true) + uni_aceleracion + cierro;
                    if (!verificar_redondeo2((variable1*variable1)/(2*variable2), true).equals(verificar_redondeo2((variable1*variable1)/(2*variable2), false))) {
                        explica +=  abro + " g = " + verificar_redondeo2((variable1*variable1)/(2*variable2), false) + uni_aceleracion + cierro;
                    }
                }
            }
            else if(cual_variable==1) { // V
                visibilidad_casillas(2);
                textovariable1.setText(getResources().getString(R.string.gravedad));
                textovariable2.setText(getResources().getString(R.string.altura));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                uni_variable2 = uni_longitud;

                double variable1 = valor_ecua(casillas_variable1);
                double variable2 = valor_ecua(casillas_variable2);

                // A non-positive gravity or height is refused here, since 2gy must be positive for
                // Math.sqrt to return a real speed.
                if (variable1<=0 || variable2<=0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    explica = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                }
                else {
                    String sqrt1 = construir_ecua(casillas_variable1);
                    String sqrt2 = construir_ecua(casillas_variable2);

                    explica = "";
                    explica += abro + " V = \\sqrt{ 2gy } " + cierro;
                    explica += abro + " V = \\sqrt{ 2 \\cdot " + sqrt1 + uni_aceleracion+"  \\cdot " + sqrt2 + uni_longitud + " } " + cierro;
                    explica += abro + " V = \\sqrt{ "+ verificar_redondeo2(2*variable1*variable2, true) + uni_aceleracion+"  \\cdot " + uni_longitud + " } " + cierro;
                    // Example: g = 9.81 m/s² and y = 5 m give 2·9.81·5 = 98.1 under the root, so V
                    // is about 9.905 m/s.
                    explica += abro + " V = "+ verificar_redondeo2(Math.sqrt(2*variable1*variable2), true) +" \\sqrt{ "+ uni_aceleracion+"  \\cdot " + uni_longitud + " } " + cierro;
                    explica += abro + " V = "+ verificar_redondeo2(Math.sqrt(2*variable1*variable2), true) +" \\sqrt{ \\dfrac{ " + uni_longitud + " ^{2} }{ s^{2} } } " + cierro;
                    // The red root marks the units folding from length²/s² into the velocity unit
                    // shown on the next line.
                    explica += abro + " V = "+ verificar_redondeo2(Math.sqrt(variable1*variable2*2), true) +" \\color{red}{ \\sqrt{ \\dfrac{  \\color{black}{ "+uni_longitud+" } ^{2} }{ \\color{black}{s} ^{2} } } }" + cierro;
                    explica += abro + " V = "+ verificar_redondeo2(Math.sqrt(variable1*variable2*2), true) + uni_velocidad + cierro;
                    if (!verificar_redondeo2(Math.sqrt(variable1*variable2*2), true).equals(verificar_redondeo2(Math.sqrt(variable1*variable2*2), false))) {
                        explica +=  abro + " V = " + verificar_redondeo2(Math.sqrt(variable1*variable2*2), false) + uni_velocidad + cierro;
                    }
                }
            }
        }
        // If cual_ecuacion or cual_variable matches no branch above, explica is still empty and
        // the canvas is made visible with no text.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(explica);
        // fullScroll(FOCUS_DOWN) runs after setText so the scroll reaches the new steps.
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();
    }

    //CALCULAR TEOREMA CONTINUIDAD
    public void calcular_teoremadecontinuidad (){
        // Set before any branch, so it is true even when the input is rejected or nothing is
        // solved.
        etapa3 = true;
        String hasta = "";
        if(cual_ecuacion == 1){
            switch (cual_variable) {
                // Here field 1 holds A2, field 2 holds V1 and field 3 holds V2; the labels below
                // must keep that order.
                case 1: //AREA 1
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 2");
                    textovariable2.setText(getResources().getString(R.string.velocidad)+" 1");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 2");
                    // Each field is redrawn with its unit, and uni_variableN records that same
                    // unit so the stored unit always matches the label.
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                    uni_variable2 = uni_velocidad;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a2_1 = valor_ecua(casillas_variable1);
                    double v1_1 = valor_ecua(casillas_variable2);
                    double v2_1 = valor_ecua(casillas_variable3);

                    // Zero and negative values are rejected, so the divisor V1 is never zero here.
                    if (!(a2_1 <= 0) && !(v1_1 <= 0) && !(v2_1 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // Steps: general formula, solved form, substituted values, product of the
                        // numerator, the cancelling velocity units in red, then the result.
                        // Example: A2 = 2, V1 = 4, V2 = 6 gives 12 over 4, so A1 = 3.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " A_{1} = \\dfrac{ A_{2} \\cdot V_{2} }{ V_{1} } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + st1 + uni_area + " \\cdot " + st3 + uni_velocidad + " }{ " + st2 + uni_velocidad + " } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + verificar_redondeo2(a2_1 * v2_1, true) + uni_area + " \\cdot " + uni_velocidad + " }{ " + st2 + uni_velocidad + " } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + verificar_redondeo2(a2_1 * v2_1, true) + uni_area + " \\cdot \\color{red}{ " + uni_velocidad + " } }{ " + st2 + " \\color{red}{ " + uni_velocidad + " } } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + verificar_redondeo2(a2_1 * v2_1, true) + uni_area + " }{ " + st2 + " } " + cierro
                                + abro + " A_{1} = " + verificar_redondeo2(((a2_1 * v2_1) / v1_1), true) + uni_area + cierro;
                        // The result is formatted with the flag true and with false; a second
                        // result line is added only when the two texts differ, so an identical
                        // value is never shown twice.
                        if (!verificar_redondeo2(((a2_1 * v2_1) / v1_1), true).equals(verificar_redondeo2((((a2_1 * v2_1) / v1_1)), false))) {
                            hasta = hasta + abro + " A_{1} = " + verificar_redondeo2((((a2_1 * v2_1) / v1_1)), false) + uni_area + cierro;
                        }
                    } else {
                        // On rejection the message is both toasted and written to the canvas,
                        // replacing any steps.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
                // Here field 1 holds A1, field 2 holds V1 and field 3 holds V2.
                case 2: //AREA 2
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 1");
                    textovariable2.setText(getResources().getString(R.string.velocidad)+" 1");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 2");
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                    uni_variable2 = uni_velocidad;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a1_2 = valor_ecua(casillas_variable1);
                    double v1_2 = valor_ecua(casillas_variable2);
                    double v2_2 = valor_ecua(casillas_variable3);

                    if (!(a1_2 <= 0) && !(v1_2 <= 0) && !(v2_2 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // Example: A1 = 3, V1 = 4, V2 = 6 gives 12 over 6, so A2 = 2.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " A_{2} = \\dfrac{ A_{1} \\cdot V_{1} }{ V_{2} } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + st1 + uni_area + " \\cdot " + st2 + uni_velocidad + " }{ " + st3 + uni_velocidad + " } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + verificar_redondeo2(a1_2 * v1_2, true) + uni_area + " \\cdot " + uni_velocidad + " }{ " + st3 + uni_velocidad + " } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + verificar_redondeo2(a1_2 * v1_2, true) + uni_area + " \\cdot \\color{red}{ " + uni_velocidad + " } }{ " + st3 + " \\color{red}{ " + uni_velocidad + " } } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + verificar_redondeo2(a1_2 * v1_2, true) + uni_area + " }{ " + st3 + " } " + cierro
                                + abro + " A_{2} = " + verificar_redondeo2(((a1_2 * v1_2) / v2_2), true) + uni_area + cierro;
                        if (!verificar_redondeo2(((a1_2 * v1_2) / v2_2), true).equals(verificar_redondeo2((((a1_2 * v1_2) / v2_2)), false))) {
                            hasta = hasta + abro + " A_{2} = " + verificar_redondeo2((((a1_2 * v1_2) / v2_2)), false) + uni_area + cierro;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
                // Here field 1 holds A1, field 2 holds A2 and field 3 holds V2.
                case 3: //VELOCIDAD 1
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 1");
                    textovariable2.setText(getResources().getString(R.string.area)+" 2");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 2");
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_area + cierro);
                    uni_variable2 = uni_area;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a1_3 = valor_ecua(casillas_variable1);
                    double a2_3 = valor_ecua(casillas_variable2);
                    double v2_3 = valor_ecua(casillas_variable3);

                    // Zero and negative values are rejected, so the divisor A1 is never zero here.
                    if (!(a1_3 <= 0) && !(a2_3 <= 0) && !(v2_3 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // The cancelled unit is now the area, leaving a velocity. Example: A1 = 2,
                        // A2 = 3, V2 = 4 gives 12 over 2, so V1 = 6.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " V_{1} = \\dfrac{ A_{2} \\cdot V_{2} }{ A_{1} } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + st2 + uni_area + " \\cdot " + st3 + uni_velocidad + " }{ " + st1 + uni_area + " } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + verificar_redondeo2(a2_3 * v2_3, true) + uni_velocidad + " \\cdot " + uni_area + " }{ " + st1 + uni_area + " } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + verificar_redondeo2(a2_3 * v2_3, true) + uni_velocidad + " \\cdot \\color{red}{ " + uni_area + " } }{ " + st1 + " \\color{red}{ " + uni_area + " } } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + verificar_redondeo2(a2_3 * v2_3, true) + uni_velocidad + " }{ " + st1 + " } " + cierro
                                + abro + " V_{1} = " + verificar_redondeo2(((a2_3 * v2_3) / a1_3), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo2(((a2_3 * v2_3) / a1_3), true).equals(verificar_redondeo2((((a2_3 * v2_3) / a1_3)), false))) {
                            hasta = hasta + abro + " V_{1} = " + verificar_redondeo2((((a2_3 * v2_3) / a1_3)), false) + uni_velocidad + cierro;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
                // Here field 1 holds A1, field 2 holds A2 and field 3 holds V1, unlike case 3,
                // where field 3 is V2.
                case 4: //VELOCIDAD 2
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 1");
                    textovariable2.setText(getResources().getString(R.string.area)+" 2");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 1");
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_area + cierro);
                    uni_variable2 = uni_area;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a1_4 = valor_ecua(casillas_variable1);
                    double a2_4 = valor_ecua(casillas_variable2);
                    double v1_4 = valor_ecua(casillas_variable3);

                    if (!(a1_4 <= 0) && !(a2_4 <= 0) && !(v1_4 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // Example: A1 = 2, A2 = 3, V1 = 6 gives 12 over 3, so V2 = 4.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " V_{2} = \\dfrac{ A_{1} \\cdot V_{1} }{ A_{2} } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + st1 + uni_area + " \\cdot " + st3 + uni_velocidad + " }{ " + st2 + uni_area + " } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + verificar_redondeo2(a1_4 * v1_4, true) + uni_velocidad + " \\cdot " + uni_area + " }{ " + st2 + uni_area + " } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + verificar_redondeo2(a1_4 * v1_4, true) + uni_velocidad + " \\cdot \\color{red}{ " + uni_area + " } }{ " + st2 + " \\color{red}{ " + uni_area + " } } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + verificar_redondeo2(a1_4 * v1_4, true) + uni_velocidad + " }{ " + st2 + " } " + cierro
                                + abro + " V_{2} = " + verificar_redondeo2(((a1_4 * v1_4) / a2_4), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo2(((a1_4 * v1_4) / a2_4), true).equals(verificar_redondeo2((((a1_4 * v1_4) / a2_4)), false))) {
                            hasta = hasta + abro + " V_{2} = " + verificar_redondeo2((((a1_4 * v1_4) / a2_4)), false) + uni_velocidad + cierro;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
            }
        }

        // The canvas is made visible and overwritten even when hasta is empty, so steps from an
        // earlier calculation never remain.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(hasta);
        // Scrolls to the bottom first, then scroolToMitad adjusts the position.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }


    /**
     * This reads the three input boxes, checks their signs and computes the chosen unknown. It
     * then writes the whole derivation into lienzo_procesos and scrolls to it.
     */
    public void calcular_hidrostaticaprincipioarquimedes() {

        // etapa3 is set before any branch runs, so it is true even when the input is rejected or
        // no branch matches.
        etapa3 = true;
        String efe = "";

        // texto que se muestra al final en lienzo_procesos
        String paso1 = "";

        // Only "eng", "esp" and "por" set the force symbol. Any other value leaves efe empty, and
        // the formulas render with no left-hand symbol.
        if (idioma.equals("eng")) {
            efe = " F_b ";
        } else if (idioma.equals("esp")) {
            efe = " F_e ";
        } else if (idioma.equals("por")) {
            efe = " F_e ";
        }

        // Only equation 1 is handled here. With any other cual_ecuacion, or a cual_variable
        // outside 1 to 4, paso1 stays empty and the panel shows empty text.
        if (cual_ecuacion == 1) {

            // Each cual_variable value solves F = rho · V_s · g for a different unknown: 1 the
            // buoyant force, 2 the density, 3 the submerged volume, 4 gravity.
            if (cual_variable == 1) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.densidaddelfluido));
                textovariable2.setText(getResources().getString(R.string.volumensumergido));
                textovariable3.setText(getResources().getString(R.string.gravedad));


                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_densidad + cierro);
                // The unit recorded for each input box must match the unit echoed beside it in the
                // MathView, so both are set together.
                uni_variable1 = uni_densidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_volumen + cierro);
                uni_variable2 = uni_volumen;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;


                double ecuacion_densidad = valor_ecua(casillas_variable1);
                double ecuacion_volumensumergido = valor_ecua(casillas_variable2);
                double ecuacion_aceleracion = valor_ecua(casillas_variable3);


                // Density must be strictly positive, while volume and gravity may be zero. A
                // rejected input replaces the whole output with the warning instead of appending
                // to it.
                if (ecuacion_aceleracion < 0 || ecuacion_volumensumergido < 0 || ecuacion_densidad <= 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();

                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 = abro + efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 + formula1;

                    // The displayed steps use the text from construir_ecua, while the arithmetic
                    // uses the number from valor_ecua. Both read the same casillas array, so the
                    // two stay in step only if that array is unchanged in between.
                    String formula1b = abro + efe + " = " + paso2 + uni_densidad + " \\cdot " + paso3 + uni_volumen + " \\cdot " + paso4 + uni_aceleracion + cierro;
                    paso1 = paso1 + formula1b;

                    double resultado1 = ecuacion_densidad * ecuacion_volumensumergido * ecuacion_aceleracion;

                    // formula2 already starts with paso1, so it is assigned rather than appended;
                    // appending would duplicate the earlier lines.
                    String formula2 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + uni_densidad + " \\cdot " + uni_volumen + " \\cdot " + uni_aceleracion + cierro;
                    paso1 = formula2;

                    // Any density unit string containing "in" sends the result down the inch/pound
                    // path. Every other unit string is treated as kg and m^3, so a new unit name
                    // must respect this substring test.
                    if (uni_densidad.contains("in") ) {

                        //IN, LB
                        paso1 = paso1 + abro + " \\space " + cierro;
                        paso1 = paso1 + abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }" + cierro;
                        paso1 = paso1 + abro + " \\space " + cierro;

                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + uni_densidad + " \\cdot \\color{blue}{ " + uni_volumen + " } \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + uni_densidad + " \\cdot \\color{blue}{ 1728 \\space in^3 } \\cdot " + uni_aceleracion + cierro;

                        // The volume is in ft^3 and the density in lb/in^3, so the product is
                        // scaled by 1728 in^3 per ft^3. For example, 0.036 lb/in^3 · 2 ft^3 · 32.2
                        // ft/s^2 gives 2.3184, and · 1728 gives about 4006.2 lbf.
                        double resultado2 = resultado1 * 1728;

                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,true) + " \\dfrac{lb}{ \\color{red}{ in^3 } } \\cdot \\color{red}{ in^3 } \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,true) + " \\space lb \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,true) + uni_fuerza_N_olbf + cierro;

                        // A second result line is added only when the false form of
                        // verificar_redondeo2 differs from the true form, so the same text is
                        // never shown twice.
                        if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                            paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,false) + uni_fuerza_N_olbf + cierro;

                        }

                    } else {
                        //m3, kg

                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ kg }{ \\color{red}{m^3} } \\cdot \\color{red}{ m^3 } \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + " \\space kg \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + " \\space N " + cierro;

                        if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){

                            paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,false) + " \\space N " + cierro;

                        }
                    }

                }



                }else if (cual_variable == 2) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.fuerzadeempuje));
                textovariable2.setText(getResources().getString(R.string.volumensumergido));
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_volumen + cierro);
                uni_variable2 = uni_volumen;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double ecuacion_fuerza = valor_ecua(casillas_variable1);
                double ecuacion_volumensumergido = valor_ecua(casillas_variable2);
                double ecuacion_aceleracion = valor_ecua(casillas_variable3);

                // When solving for density, the buoyant force must be strictly positive and volume
                // and gravity only non-negative.
                if (ecuacion_aceleracion < 0 || ecuacion_volumensumergido < 0 || ecuacion_fuerza <= 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 = abro + efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 + formula1;

                    String formula1a = abro + " \\rho = \\dfrac{ " + efe + " }{ V_s \\cdot g } " + cierro;
                    paso1 = paso1 + formula1a;

                    String formula2 = abro + " \\rho = \\dfrac{ " + paso2 + uni_fuerza_N_olbf + " }{ " + paso3 + uni_volumen + " \\cdot " + paso4 + uni_aceleracion + " } " + cierro;
                    paso1 = paso1 + formula2;

                    double ecuacion = ecuacion_volumensumergido * ecuacion_aceleracion;

                    // rho = F / (V_s · g). The product in ecuacion is reused in the inch branch so
                    // the 1728 scaling is applied to the same denominator.
                    double resultado1 = ecuacion_fuerza / ecuacion;

                    String formula3 = abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\dfrac{ " + uni_fuerza_N_olbf + " }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;
                    paso1 = paso1 +formula3;


                    if (uni_densidad.contains("in") ) {

                        //IN, LB
                        String fuerza_in = " \\color{blue}{ lbf = \\dfrac{lb \\cdot ft }{s^2} } ";

                        // Each chain adds a blank line, a blue unit identity and another blank
                        // line to set the conversion apart from the steps around it. Each string
                        // extends the previous one, so their order is the display order.
                        String paso1g = paso1+ abro + " \\space " +cierro;
                        String paso1h = paso1g+ abro + fuerza_in +cierro;
                        String paso1i = paso1h+ abro + " \\space " +cierro;


                        // This step only recolours the force unit blue to tie it to the identity
                        // above; the number is unchanged.
                        String formula3b = paso1i+ abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;
                        paso1 = formula3b;
                        String formula3c = paso1+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ \\color{blue}{ \\dfrac{lb \\cdot ft }{s^2} } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;

                        // The red parts mark the ft/s^2 terms that cancel in the next line,
                        // leaving lb over the volume unit.
                        String formula3d = formula3c+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb \\cdot \\color{red}{ \\dfrac{ ft }{s^2} } }{ " + uni_volumen + " \\cdot \\color{red}{ " + uni_aceleracion + " } } " + cierro;

                        String formula4 = formula3d+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb }{ " + uni_volumen + " } " + cierro;

                        String paso1k = formula4 + abro + " \\space " +cierro;
                        String paso1l = paso1k + abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }"+cierro;
                        String paso1m = paso1l + abro + " \\space " +cierro;

                        String formula4b = paso1m+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb }{ \\color{blue}{ " + uni_volumen + " } } " + cierro;

                        String formula4c = formula4b+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb }{ \\color{blue}{ 1728 \\space in^3 } } " + cierro;

                        // This undoes the same 1728 factor the other way. For example, 4006.1952
                        // lbf / (2 · 32.2 · 1728) = 4006.1952 / 111283.2 = 0.036 lb/in^3.
                        double resultado2 = ecuacion_fuerza / (ecuacion*1728);
                        String formula5 = formula4c+abro + " \\rho = " + verificar_redondeo2(resultado2,true) + " \\space \\dfrac{ lb }{ in^3 } " + cierro;
                        paso1 = formula5;

                        if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                            String formula6 = formula5+abro + " \\rho = " + verificar_redondeo2(resultado2,false) + " \\space \\dfrac{ lb }{ in^3 } " + cierro;
                            paso1 = formula6;

                        }


                    } else {
                        //m3, kg

                        String paso1g = paso1+ abro + " \\space " +cierro;
                        String paso1h = paso1g+ abro + " \\color{blue}{ N = \\dfrac{kg \\cdot m }{s^2} } "+cierro;
                        String paso1i = paso1h+ abro + " \\space " +cierro;


                        String formula3b = paso1i+ abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;
                        paso1 = formula3b;
                        String formula3c = paso1+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ \\color{blue}{ \\dfrac{kg \\cdot m }{s^2} } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;

                        String paso1k = formula3c+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ kg \\cdot \\color{red}{ \\dfrac{ m }{s^2} } }{ " + uni_volumen + " \\cdot \\color{red}{ " + uni_aceleracion + " } } " + cierro;
                        paso1 = paso1k;

                        String formula5 = paso1+ abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ kg }{ " + uni_volumen + " } " + cierro;

                        paso1 = formula5;


                        if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){



                            String formula6 = paso1+ abro + " \\rho = " + verificar_redondeo2(resultado1,false) + " \\space \\dfrac{ kg }{ " + uni_volumen + " } " + cierro;
                            paso1 = formula6;

                        }
                    }

                }
                } else if (cual_variable == 3) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.fuerzadeempuje));
                textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_densidad + cierro);
                uni_variable2 = uni_densidad;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double ecuacion_fuerza = valor_ecua(casillas_variable1);
                double ecuacion_densidad = valor_ecua(casillas_variable2);
                double ecuacion_aceleracion = valor_ecua(casillas_variable3);


                // In this branch even the density may be zero; only the force has to be strictly
                // positive.
                if (ecuacion_aceleracion < 0 || ecuacion_densidad < 0 || ecuacion_fuerza <= 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 =abro + efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 +formula1;

                    String formula1a =abro + " V_s = \\dfrac{ " + efe + " }{ \\rho \\cdot g } " + cierro;
                    paso1 = paso1 +formula1a;

                    String formula2 = abro+" V_s = \\dfrac{ " + paso2 + uni_fuerza_N_olbf + " }{ " + paso3 + uni_densidad + " \\cdot " + paso4 + uni_aceleracion + " } " + cierro;
                    paso1 =paso1+formula2;

                    double ecuacion = ecuacion_densidad * ecuacion_aceleracion;

                    // V_s = F / (rho · g). In the metric path the result is already in m^3.
                    double resultado1 = ecuacion_fuerza / ecuacion;

                    String formula3 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ " + uni_fuerza_N_olbf + " }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;
                    paso1 = formula3;


                        if (uni_densidad.contains("in") ) {

                            //IN, LB
                            String fuerza_in = " \\color{blue}{ lbf = \\dfrac{lb \\cdot ft }{s^2} } ";

                            String paso1g = paso1+ abro + " \\space " +cierro;
                            String paso1h = paso1g+ abro + fuerza_in +cierro;
                            String paso1i = paso1h+ abro + " \\space " +cierro;


                            String formula3b = paso1i+abro+" V_s = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;
                            paso1 = formula3b;
                            String formula3c =paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{lb \\cdot ft }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;

                            // This step writes lb/in^3 directly as the density unit instead of
                            // uni_densidad. That only matches because the branch is entered when
                            // uni_densidad contains "in".
                            String paso1k = formula3c+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{red}{ lb \\cdot \\dfrac{ ft }{s^2} } }{ \\dfrac{ \\color{red}{ lb } }{ in^3 } \\cdot \\color{red}{ "+uni_aceleracion+" } } " + cierro;
                            paso1 = paso1k;

                            String formula5 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space in^3 "+cierro;

                            paso1 = formula5;

                            paso1 = paso1 + abro + " \\space "+cierro;
                            paso1 = paso1+abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }"+cierro;
                            paso1 = paso1 + abro + " \\space "+cierro;
                            // The in^3 result is shown as multiplied by 1 ft^3 / 1728 before the
                            // converted value is given.
                            paso1 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\cdot \\dfrac{1 \\space ft^3 }{1728} "+cierro;


                            // Here resultado1 comes out in in^3, because the density is per in^3.
                            // Dividing by 1728 gives ft^3: 100 lbf / (0.036 · 32.2) ≈ 86.27 in^3,
                            // which is ≈ 0.04992 ft^3.
                            double resultado2 = ecuacion_fuerza / (ecuacion*1728);
                            String formula6 = paso1+abro+" V_s = "+verificar_redondeo2(resultado2,true)+" \\space ft^3 "+cierro;


                            paso1 = formula6;

                            if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                                String formula7 = formula6+abro+" V_s = "+verificar_redondeo2(resultado2,false)+" \\space ft^3 "+cierro;
                                paso1 =formula7;
                            }

                        } else {
                            //m3, kg



                            String paso1g = paso1+ abro + " \\space " +cierro;
                            String paso1h = paso1g+ abro + " \\color{blue}{ N = \\dfrac{kg \\cdot m }{s^2} } "+cierro;
                            String paso1i = paso1h+ abro + " \\space " +cierro;


                            String formula3b = paso1i+abro+" V_s = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;
                            paso1 = formula3b;
                            String formula3c =paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{kg \\cdot m }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;

                            String paso1k = formula3c+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{red}{ kg \\cdot \\dfrac{ m }{s^2} } }{ \\dfrac{ \\color{red}{ kg } }{ m^3 } \\cdot \\color{red}{ "+uni_aceleracion+" } } " + cierro;
                            paso1 = paso1k;

                            String formula5 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space m^3 "+cierro;

                            String formula1b = formula5;
                            paso1 = formula1b;

                            if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){

                                String formula1c = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,false)+" \\space m^3 "+cierro;
                                paso1 = formula1c;

                            }


                        }

                }

                } else if (cual_variable == 4) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.fuerzadeempuje));
                textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                textovariable3.setText(getResources().getString(R.string.volumensumergido));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_densidad + cierro);
                uni_variable2 = uni_densidad;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_volumen + cierro);
                uni_variable3 = uni_volumen;

                double ecuacion_fuerza = valor_ecua(casillas_variable1);
                double ecuacion_densidad = valor_ecua(casillas_variable2);
                double ecuacion_volumensumergido = valor_ecua(casillas_variable3);

                // The same sign rule holds when solving for gravity: force above zero, density and
                // volume zero or more.
                if (ecuacion_fuerza <=0 || ecuacion_densidad < 0 || ecuacion_volumensumergido < 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 = abro+efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 + formula1;

                    String formula1a = abro+" g = \\dfrac{ " + efe + " }{ \\rho \\cdot V_s } " + cierro;
                    paso1 =paso1 + formula1a;

                    String formula2 = abro+" g = \\dfrac{ " + paso2 + uni_fuerza_N_olbf + " }{ " + paso3 + uni_densidad + " \\cdot " + paso4 + uni_volumen + " } " + cierro;
                    paso1 = paso1+formula2;

                    double ecuacion = ecuacion_densidad * ecuacion_volumensumergido;

                    double resultado1 = ecuacion_fuerza / ecuacion;

                    String formula3 = abro+" g = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ " + uni_fuerza_N_olbf + " }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;
                    paso1 = paso1+formula3;


                    if (uni_densidad.contains("in") ) {

                        //IN, LB
                        String fuerza_in = " \\color{blue}{ lbf = \\dfrac{lb \\cdot ft }{s^2} } ";

                        paso1 =paso1+ abro + " \\space " +cierro;
                        paso1 =  paso1 + abro + fuerza_in +cierro;
                        paso1 = paso1+ abro + " \\space " +cierro;


                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{lb \\cdot ft }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        paso1 = paso1 + abro + " \\space "+cierro;
                        paso1 = paso1+abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }"+cierro;
                        paso1 = paso1 + abro + " \\space "+cierro;

                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{lb \\cdot ft }{s^2} }{ " + uni_densidad + " \\cdot \\color{blue}{ "+uni_volumen+" } } "+cierro;
                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{lb \\cdot ft }{s^2} }{ " + uni_densidad + " \\cdot \\color{blue}{ 1728 \\space in^3 } } "+cierro;
                        // The red lb in the force and the density cancel, and in^3 cancels against
                        // the volume written as 1728 in^3. That leaves ft/s^2 over 1728.
                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{ \\color{red}{ lb } \\cdot ft }{s^2} }{ \\color{red}{ "+uni_densidad+" } \\cdot 1728 \\color{red}{ \\space in^3 } } "+cierro;

                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{ ft }{s^2} }{ 1728 } "+cierro;

                        // The in^3 of the density and the ft^3 of the volume are reconciled by the
                        // 1728 factor. For example, 4006.1952 / (0.036 · 2 · 1728) = 4006.1952 /
                        // 124.416 = 32.2 ft/s^2.
                        double resultado2 = ecuacion_fuerza / (ecuacion*1728);

                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado2,true)+" \\space \\dfrac{ ft }{s^2} "+cierro;

                        if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                            paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado2,false)+" \\space \\dfrac{ ft }{s^2} "+cierro;

                        }
                    } else {
                        //m3, kg

                        //N = kg m/s2 en azul

                        paso1 =paso1+ abro + " \\space " +cierro;
                        paso1 = paso1+ abro + " \\color{blue}{ N = \\dfrac{kg \\cdot m }{s^2} } "+cierro;
                        paso1 =paso1+ abro + " \\space " +cierro;


                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{kg \\cdot m }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        // The red kg and the m^3 from density times volume cancel, leaving m/s^2.
                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{ \\color{red}{ kg } \\cdot m }{s^2} }{ \\color{red}{ "+uni_densidad+" } \\cdot \\color{red}{ "+uni_volumen+" } } "+cierro;
                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ m }{s^2} "+cierro;

                        if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){

                            paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,false)+" \\space \\dfrac{ m }{s^2} "+cierro;

                        }


                    }

                }

                }

                // Con un valor negativo (o fuerza nula) se muestra el aviso; si no, el desarrollo completo.

        }

        // The panel is made visible and filled before scrolling, so the scroll acts on the new
        // steps.
        lienzo_procesos.setVisibility(View.VISIBLE);

        lienzo_procesos.setText(paso1);

        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);

        scroolToMitad();

    }

    // Builds and shows the step-by-step solution of Pascal's principle for the selected equation and unknown
    public void calcular_hidrostaticaprincipiopascal(){
        String respuestamostrar = "";

        // Set before validation, so it is true even when the inputs are rejected.
        etapa3=true;
        // mul_forzada2 is only used when the denominator is itself a product, which happens in
        // equation 2 for unknowns 2, 3 and 4.
        double mul_forzada, mul_forzada2, div_forzada;
        String constructor_ecuacion1="";

        // Equation 1 relates four quantities, so cual_variable runs from 1 to 4 here; equation 2
        // adds mass and gravity and runs from 1 to 5. Any other combination leaves
        // respuestamostrar empty, and the canvas is shown with nothing in it.
        if (cual_ecuacion==1){ //fuerza 1 sobre area 1 = fuerza 2 sobre area 2

            if (cual_variable==1){//fuerza 1

                // The three input slots are reused. Slot 1, 2 and 3 hold whichever quantities are
                // known for this unknown, in the order of the labels set below. The unit stored in
                // uni_variableN must match the label of slot N, or the echoed inputs show the
                // wrong unit.
                visibilidad_casillas(3);

                String e_area1= getResources().getString(R.string.area) + " 1";
                String e_fuerza2= getResources().getString(R.string.fuerza) + " 2";
                String e_area2= getResources().getString(R.string.area) + " 2";

                textovariable1.setText(e_area1);
                textovariable2.setText(e_fuerza2);
                textovariable3.setText(e_area2);

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_area +cierro);
                uni_variable1 = uni_area;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                // The values come from the same casillas arrays just echoed, so each echoed input
                // is the number used in the arithmetic.
                double area1 = valor_ecua(casillas_variable1), fuerza2 = valor_ecua(casillas_variable2), area2 = valor_ecua(casillas_variable3);


                // Zero and negative inputs are both rejected. Rejecting zero also keeps the later
                // division by area2 from having a zero divisor. On rejection the message goes to a
                // toast and into the canvas, and no step is built.
                if ( area1<=0 || fuerza2<=0 || area2 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String aa1=construir_ecua(casillas_variable1);
                    String ff2=construir_ecua(casillas_variable2);
                    String aa2=construir_ecua(casillas_variable3);


                    // The first two lines show the general equation and its rearrangement. The
                    // following lines substitute the entered values in the order of that
                    // rearrangement.
                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ F_{2} \\cdot A_{1} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ " +ff2 + uni_fuerza_N_olbf +" \\cdot "+ aa1 + uni_area + " }{ " + aa2 + uni_area +" } " +cierro;

                    // Worked numbers: F2 = 100, A1 = 2, A2 = 4 gives mul_forzada = 200, then F1 =
                    // 200 / 4 = 50.
                    mul_forzada = fuerza2*area1;

                    // Red marks the area unit that appears in both numerator and denominator; it
                    // cancels and leaves a force.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space "+ uni_fuerza_N_olbf +" \\cdot \\color{red}{ "+uni_area +" } }{ "+ aa2 +" \\color{red}{ "+uni_area +" } } " +cierro;

                    div_forzada = mul_forzada/area2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,true) +" \\space "+ uni_fuerza_N_olbf +cierro;

                    // The boolean picks one of two renderings of the same number. The second line
                    // is added only when the two renderings differ as strings, so a result that
                    // renders the same both ways is shown once.
                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,false) +" \\space "+ uni_fuerza_N_olbf +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==2){//fuerza 2

                // Three slots again: with F2 unknown the known quantities are A1, F1 and A2.
                visibilidad_casillas(3);

                String e_area1= getResources().getString(R.string.area) + " 1";
                String e_fuerza1= getResources().getString(R.string.fuerza) + " 1";
                String e_area2= getResources().getString(R.string.area) + " 2";

                textovariable1.setText(e_area1);
                textovariable2.setText(e_fuerza1);
                textovariable3.setText(e_area2);

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_area +cierro);
                uni_variable1 = uni_area;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                double area1 = valor_ecua(casillas_variable1), fuerza1 = valor_ecua(casillas_variable2), area2 = valor_ecua(casillas_variable3);


                if ( area1<=0 || fuerza1<=0 || area2 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String aa1=construir_ecua(casillas_variable1);
                    String ff1=construir_ecua(casillas_variable2);
                    String aa2=construir_ecua(casillas_variable3);

                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = \\dfrac{ F_{1} \\cdot A_{2} }{ A_{1} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = \\dfrac{ "+ ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 +uni_area +" }{ "+ aa1 +uni_area +" } " +cierro;

                    // Worked numbers: F1 = 50, A2 = 4, A1 = 2 gives mul_forzada = 200, then F2 =
                    // 200 / 2 = 100.
                    mul_forzada = fuerza1*area2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space "+ uni_fuerza_N_olbf +" \\cdot \\color{red}{ "+uni_area +" } }{ "+ aa1 +" \\color{red}{ "+uni_area +" } } " +cierro;

                    div_forzada = mul_forzada/area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = "+verificar_redondeo2(div_forzada,true) +" \\space "+ uni_fuerza_N_olbf +cierro;

                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = "+verificar_redondeo2(div_forzada,false) +" \\space "+ uni_fuerza_N_olbf +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==3){//area 1

                // With A1 unknown both forces are inputs, so slots 1 and 2 carry the force unit
                // and slot 3 the area unit.
                visibilidad_casillas(3);

                String e_fuerza1= getResources().getString(R.string.fuerza) + " 1";
                String e_fuerza2= getResources().getString(R.string.fuerza) + " 2";
                String e_area2= getResources().getString(R.string.area) + " 2";

                textovariable1.setText(e_fuerza1);
                textovariable2.setText(e_fuerza2);
                textovariable3.setText(e_area2);

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), fuerza2 = valor_ecua(casillas_variable2), area2 = valor_ecua(casillas_variable3);


                if ( fuerza1<=0 || fuerza2<=0 || area2 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String ff2=construir_ecua(casillas_variable2);
                    String aa2=construir_ecua(casillas_variable3);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ F_{1} \\cdot A_{2} }{ F_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area + " }{ " + ff2 + uni_fuerza_N_olbf +" } " +cierro;

                    // Worked numbers: F1 = 50, A2 = 4, F2 = 100 gives mul_forzada = 200, then A1 =
                    // 200 / 100 = 2. The force unit is red because it cancels and leaves an area.
                    mul_forzada = fuerza1*area2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space \\color{red}{ "+ uni_fuerza_N_olbf + " } \\cdot "+ uni_area +" }{ " + ff2 +" \\color{red}{ "+ uni_fuerza_N_olbf + " } } " +cierro;

                    div_forzada = mul_forzada/fuerza2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+verificar_redondeo2(div_forzada,true) +" \\space "+uni_area +cierro;

                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+verificar_redondeo2(div_forzada,false) +" \\space "+uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==4){//area 2

                // With A2 unknown, slot 3 holds area 1 while slots 1 and 2 hold the forces.
                visibilidad_casillas(3);

                String e_fuerza1= getResources().getString(R.string.fuerza) + " 1";
                String e_fuerza2= getResources().getString(R.string.fuerza) + " 2";
                String e_area1= getResources().getString(R.string.area) + " 1";

                textovariable1.setText(e_fuerza1);
                textovariable2.setText(e_fuerza2);
                textovariable3.setText(e_area1);


                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), fuerza2 = valor_ecua(casillas_variable2), area1 = valor_ecua(casillas_variable3);


                if ( fuerza1<=0 || fuerza2<=0 || area1 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String ff2=construir_ecua(casillas_variable2);
                    String aa1=construir_ecua(casillas_variable3);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ F_{2} \\cdot A_{1} }{ F_{1} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ " +ff2 + uni_fuerza_N_olbf + " \\cdot " + aa1 + uni_area +" }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;

                    // Worked numbers: F2 = 100, A1 = 2, F1 = 50 gives mul_forzada = 200, then A2 =
                    // 200 / 50 = 4.
                    mul_forzada = fuerza2*area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+" A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space \\color{red}{ "+ uni_fuerza_N_olbf + " } \\cdot "+  uni_area +" }{ " + ff1 +" \\color{red}{ "+ uni_fuerza_N_olbf + " } } " +cierro;

                    div_forzada = mul_forzada/fuerza1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+verificar_redondeo2(div_forzada,true) +" \\space "+ uni_area +cierro;

                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+verificar_redondeo2(div_forzada,false) +" \\space "+ uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }

        }else if (cual_ecuacion==2){ //fuerza 1 sobre area 1 = m * g / area 2

            if (cual_variable==1){//fuerza 1

                // Four slots are used because m and g are entered separately rather than as one
                // force.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.area) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa));
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_area +cierro);
                uni_variable1 = uni_area;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_masa_kg_o_lb +cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;


                double area1 = valor_ecua(casillas_variable1), masa = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);

                if ( area1<=0 || masa <=0 || area2 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    // Each value is rebuilt with construir_ecua so the substituted line looks the
                    // same as the echoed inputs above it.
                    String aa1=construir_ecua(casillas_variable1);
                    String mm=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ m \\cdot g \\cdot A_{1} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ " +mm + uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" \\cdot "+  aa1 + uni_area+" }{ " + aa2 + uni_area +" } " +cierro;

                    // Worked numbers: m = 10, g = 9.8, A1 = 2, A2 = 4 gives mul_forzada = 196,
                    // then F1 = 196 / 4 = 49.
                    mul_forzada = masa*gravedad*area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ "+ verificar_redondeo2(mul_forzada,true) +" \\space "+ uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +" \\cdot \\color{red}{ "+ uni_area +" } }{ "+ aa2 +" \\color{red}{ "+ uni_area +" } } " +cierro;

                    div_forzada = mul_forzada/area2;

                    // The result is shown first with mass times acceleration units and then, with
                    // the same number, with the force unit; both lines state one quantity.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,true)+" \\space "+ uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,true)+" \\space "+ uni_fuerza_N_olbf + cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,false)+" \\space "+ uni_fuerza_N_olbf + cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==2){//area 1

                // Slot 1 becomes the force here, since area 1 is the unknown.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa));
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_masa_kg_o_lb +cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), masa = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || masa <=0 || area2 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String mm=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ F_{1} \\cdot A_{2} } { m \\cdot g } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area + " } { " + mm + uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" } " +cierro;


                    // Blue states the unit identity used to rewrite the force unit as mass times
                    // acceleration, so it can cancel against the units of m·g in the denominator.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ " +ff1 +" \\space "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion + " \\cdot "+ aa2 + uni_area +" } { " + mm +" \\space "+ uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" } " +cierro;


                    // Numerator and denominator are kept apart because both are products. Worked
                    // numbers: F1 = 49, A2 = 4, m = 10, g = 9.8 gives 196 / 98, so A1 = 2.
                    mul_forzada = fuerza1*area2;
                    mul_forzada2 = masa*gravedad;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space \\color{red}{ "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } \\cdot "+ uni_area + " } { " + verificar_redondeo2(mul_forzada2,true) +" \\space \\color{red}{ "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } } " +cierro;

                    div_forzada = mul_forzada/mul_forzada2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+ verificar_redondeo2(div_forzada,true) + uni_area +cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+ verificar_redondeo2(div_forzada,false) + uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==3){//masa

                // Slot 2 holds area 1 and slot 3 holds gravity, because mass is the unknown.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.area) + " 1");
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_area +cierro);
                uni_variable2 = uni_area;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), area1 = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || area1 <=0 || area2 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String aa1=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);

                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ F_{1} \\cdot A_{2} }{ A_{1} \\cdot g } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area +" }{ " + aa1 + uni_area +" \\cdot "+ gg + uni_aceleracion +" } " +cierro;

                    // Worked numbers: F1 = 49, A2 = 4, A1 = 2, g = 9.8 gives 196 / 19.6, so m =
                    // 10.
                    mul_forzada = fuerza1*area2;
                    mul_forzada2 = area1*gravedad;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf + " \\cdot \\color{red}{ "+ uni_area +" } }{ "+ verificar_redondeo2(mul_forzada2,true) +" \\color{red}{ "+ uni_area +" } \\cdot "+ uni_aceleracion +" } " +cierro;

                    div_forzada = mul_forzada/mul_forzada2;

                    // The area unit has cancelled, so the quotient is restated with only force
                    // over acceleration left.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf +" }{ "+verificar_redondeo2(mul_forzada2,true) +uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + " \\dfrac{ "+ uni_fuerza_N_olbf +" }{ "+ uni_aceleracion +" } " +cierro;


                    // The force-over-acceleration unit is reduced to a mass through the blue
                    // identity. The acceleration unit then cancels in red over the next two lines.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + " \\dfrac{ "+ uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +" }{ "+ uni_aceleracion +" } " +cierro;

                    // Red marks the acceleration unit in numerator and denominator, which cancels
                    // and leaves the mass unit alone.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + " \\dfrac{ "+ uni_masa_kg_o_lb +" \\cdot \\color{red}{ "+ uni_aceleracion +" } }{ \\color{red}{ "+ uni_aceleracion +" } } " +cierro;


                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + uni_masa_kg_o_lb +cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,false) + uni_masa_kg_o_lb +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==4){//gravedad

                // Mass moves to slot 3 because gravity is the unknown.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.area) + " 1");
                textovariable3.setText(getResources().getString(R.string.masa));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_area +cierro);
                uni_variable2 = uni_area;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_masa_kg_o_lb +cierro);
                uni_variable3 = uni_masa_kg_o_lb;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), area1 = valor_ecua(casillas_variable2), masa = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || area1 <=0 || area2 <=0 || masa <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String aa1=construir_ecua(casillas_variable2);
                    String mm=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);

                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ F_{1} \\cdot A_{2} }{ A_{1} \\cdot m } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area + " }{ " + aa1 + uni_area +" \\cdot "+ mm + uni_masa_kg_o_lb +" } " +cierro;

                    // Worked numbers: F1 = 49, A2 = 4, A1 = 2, m = 10 gives 196 / 20, so g = 9.8.
                    mul_forzada = fuerza1*area2;
                    mul_forzada2 = area1*masa;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf +" \\cdot \\color{red}{ "+ uni_area + " } }{ "+ verificar_redondeo2(mul_forzada2,true) +" \\color{red}{ "+ uni_area +" } \\cdot "+  uni_masa_kg_o_lb +" } " +cierro;

                    div_forzada = mul_forzada/mul_forzada2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf +" }{ "+ verificar_redondeo2(mul_forzada2,true) + uni_masa_kg_o_lb +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+verificar_redondeo2(div_forzada,true)+" \\dfrac{ "+ uni_fuerza_N_olbf +" }{ "+  uni_masa_kg_o_lb +" } " +cierro;


                    // Same reduction as for mass: the force unit is rewritten through the blue
                    // identity, then the mass unit cancels in red and only acceleration remains.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+ verificar_redondeo2(div_forzada,true)+" \\dfrac{ "+  uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +" }{ "+  uni_masa_kg_o_lb +" } " +cierro;

                    // Red marks the mass unit on both sides of the fraction, which cancels and
                    // leaves acceleration.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+ verificar_redondeo2(div_forzada,true)+" \\dfrac{ \\color{red}{ "+  uni_masa_kg_o_lb +" } \\cdot "+ uni_aceleracion +" }{ \\color{red}{ "+  uni_masa_kg_o_lb +" } } " +cierro;


                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+verificar_redondeo2(div_forzada,true)+ uni_aceleracion + cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+verificar_redondeo2(div_forzada,false)+ uni_aceleracion + cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==5){//area 2

                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa));
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 1");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_masa_kg_o_lb +cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;


                double fuerza1 = valor_ecua(casillas_variable1), masa = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area1 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || masa<=0 || area1 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String mm=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa1=construir_ecua(casillas_variable4);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ A_{1} \\cdot m \\cdot g }{ F_{1} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ " +aa1 + uni_area +" \\cdot "+ mm + uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;

                    // Worked numbers: A1 = 2, m = 10, g = 9.8, F1 = 49 gives mul_forzada = 196,
                    // then A2 = 196 / 49 = 4. The numerator carries area times mass times
                    // acceleration until the blue steps turn it into area times force.
                    mul_forzada = masa*gravedad*area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_area +" \\cdot "+ uni_masa_kg_o_lb +" \\cdot "+  uni_aceleracion +" }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;


                    // Here the identity runs the other way. The mass times acceleration in the
                    // numerator is replaced by the force unit, so it can cancel against F1 below.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_area + " \\cdot \\color{blue}{ "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_area + " \\cdot \\color{blue}{ "+ uni_fuerza_N_olbf + " } }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;


                    // Divides only by fuerza1, which the check above guarantees is positive.
                    div_forzada = mul_forzada/fuerza1;

                    // The force unit now appears above and below; the next line marks it red as
                    // cancelled, leaving only the area unit.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(div_forzada,true) + uni_area +" \\cdot "+ uni_fuerza_N_olbf +" }{ "+  uni_fuerza_N_olbf +" } " +cierro;


                    // Red marks the force unit above and below, which cancels and leaves the area
                    // unit.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(div_forzada,true) + uni_area + " \\cdot \\color{red}{ "+ uni_fuerza_N_olbf + " } }{ \\color{red}{  "+ uni_fuerza_N_olbf + " } } " +cierro;


                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+ verificar_redondeo2(div_forzada,true) + uni_area +cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+ verificar_redondeo2(div_forzada,false) + uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }

        }

        // The canvas is made visible on every path, including the rejection message and the empty
        // result.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(respuestamostrar);

        // The scroll runs only after the canvas text has been replaced, so it acts on the new
        // steps.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();



    }

    //Despeja la variable elegida de P1 - P2 = rho g y y muestra los pasos
    public void calcular_hidrostaticaprincipiogeneral(){

        String ecuacion1 = "";
        String ecuacion2 = "";
        String ecuacion3 = "";
        String ecuacion4 = "";
        String paso1 = "";
        String paso2 = "";
        String paso3 = "";
        String paso4 = "";
        String paso5 = "";
        String paso6 = "";
        String paso7 = "";
        String paso8 = "";
        String paso9 = "";
        String paso10 = "";
        String paso11 = "";
        String paso12 = "";
        String paso13 = "";
        String paso14 = "";
        String paso15 = "";
        String paso16 = "";
        String paso17 = "";
        String paso18 = "";
        String paso19 = "";
        String paso20 = "";
        String paso21 = "";
        String paso22 = "";
        String paso23 = "";
        String paso24 = "";
        String paso25 = "";
        String paso26 = "";
        String paso27 = "";
        String paso28 = "";
        String proceso = "";

        // Each case assigns only the four values it reads, and the unknown of that case is never
        // assigned.
        double pre_1, pre_2, densi, gra, alt;

        // This is set before any check, so it stays true even when the input is rejected or no
        // case matches.
        etapa3 = true;

        // Only equation 1 is handled. For any other cual_ecuacion, or a cual_variable outside 1 to
        // 5, proceso stays empty.
        if (cual_ecuacion == 1) {
            switch (cual_variable) {
                case 1: //CALCULAR PRESION 1

                    // The labels and the echoed boxes are filled before validation. The entered
                    // values therefore stay visible even when the input is rejected and proceso
                    // holds only the message.
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.altura));
                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_densidad+cierro); uni_variable2 = uni_densidad;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_aceleracion+cierro); uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_2 = valor_ecua(casillas_variable1);
                    densi = valor_ecua(casillas_variable2);
                    // In the pressure cases gravity's sign is dropped by Math.abs, so a negative
                    // entry is used as its magnitude. Zero is accepted for every input here
                    // because nothing is divided.
                    gra = Math.abs(valor_ecua(casillas_variable3));
                    alt = valor_ecua(casillas_variable4);

                    if ( pre_2 < 0 || gra < 0 || alt < 0 || densi < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        // Each paso appends one abro…cierro block to the previous one, so proceso
                        // ends as the whole derivation, one display line per step. Once a later
                        // paso is built, the earlier ones are not needed again.
                        paso1 = abro + " P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro + " P_{1} = \\rho g y + P_{2}" +cierro;
                        paso3 = paso2 + abro + " P_{1} = " +
                                "\\left( "+ecuacion2+uni_densidad+" \\right) " +
                                "\\left( "+ecuacion3+uni_aceleracion+"  \\right) "+
                                "\\left( "+ecuacion4+uni_m_o_in+" \\right) "+
                        "+"+ ecuacion1+uni_presion +cierro;
                        // For example, 1000 kg/m³ · 9.81 m/s² · 2 m = 19620, and adding P2 =
                        // 101325 gives P1 = 120945 in the pressure unit.
                        paso4 = paso3 + abro + " P_{1} = " + verificar_redondeo2(densi*gra*alt,true)+uni_presion+"+"+ecuacion1+uni_presion+cierro;
                        proceso = paso4 + abro + " P_{1} = " + verificar_redondeo2(densi*gra*alt+pre_2,true)+uni_presion+cierro;
                        // The result line always uses verificar_redondeo2 with true. A second line
                        // with the false form is appended only when the two strings differ, so an
                        // identical value is not printed twice. Every case ends with this same
                        // pattern.
                        if (! (verificar_redondeo2(densi*gra*alt+pre_2,true)).equals(verificar_redondeo2(densi*gra*alt+pre_2,false)))
                            proceso = proceso + abro + " P_{1} = " + verificar_redondeo2(densi*gra*alt+pre_2,false)+uni_presion+cierro;
                    }

                    break;

                case 2: //CALCULAR PRESION 2

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.altura));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_densidad+cierro); uni_variable2 = uni_densidad;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_aceleracion+cierro); uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_1 = valor_ecua(casillas_variable1);
                    densi = valor_ecua(casillas_variable2);
                    gra = Math.abs(valor_ecua(casillas_variable3));
                    alt = valor_ecua(casillas_variable4);

                    if ( pre_1 < 0 || gra < 0 || alt < 0 || densi < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" P_{2} = P_{1} - \\rho g y " +cierro;
                        paso3 = paso2 + abro+" P_{2} = "+ ecuacion1+uni_presion+" - \\left( "+ecuacion2+uni_densidad+" \\right) \\left( "+ecuacion3+uni_aceleracion+"  \\right) \\left( "+ecuacion4+uni_m_o_in+" \\right) " +cierro;
                        // For example, P1 = 120945 minus ρ·g·y = 19620 leaves P2 = 101325.
                        paso4 = paso3 + abro+" P_{2} = "+ ecuacion1+uni_presion+" - "+ verificar_redondeo2(densi*gra*alt,true)+uni_presion +cierro;
                        proceso = paso4 + abro+" P_{2} = "+ verificar_redondeo2(pre_1-densi*gra*alt,true)+uni_presion +cierro;
                        if (! (verificar_redondeo2(pre_1-densi*gra*alt,true)).equals(verificar_redondeo2(pre_1-densi*gra*alt,false)))
                            proceso = proceso + abro+" P_{2} = "+ verificar_redondeo2(pre_1-densi*gra*alt,false)+uni_presion +cierro;
                    }

                    break;

                case 3: //CALCULAR DENSIDAD DEL FLUIDO

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.altura));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_presion+cierro); uni_variable2 = uni_presion;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_aceleracion+cierro); uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_1 = valor_ecua(casillas_variable1);
                    pre_2 = valor_ecua(casillas_variable2);
                    gra = valor_ecua(casillas_variable3);
                    alt = valor_ecua(casillas_variable4);

                    // Density, gravity and height are each obtained by dividing by the other two
                    // factors, so those two must be strictly positive. Pressures may still be
                    // zero. Gravity is checked as entered here, without Math.abs.
                    if ( pre_1 < 0 || gra <= 0 || alt <= 0 || pre_2 < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else if (pre_1 <= pre_2) {

                        Toast.makeText(getApplicationContext(),
                                "P1 " + getResources().getString(R.string.nopuedesermenorque) + " P2",
                                Toast.LENGTH_LONG).show();

                        proceso = abro + "P{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space P{2}" + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" \\rho = \\dfrac{ P_{1} - P_{2} }{g y} " +cierro;
                        paso3 = paso2 + abro+" \\rho = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ecuacion3+uni_aceleracion+" \\cdot "+ecuacion4+uni_m_o_in+"} " +cierro;

                        //Conversor de pies a pulgadas para la gravedad
                        if (uni_m_o_in.contains("in")) {

                            // The " \space " blocks are blank lines separating the stages of the
                            // derivation. The \color{red} parts mark the units that cancel on the
                            // next line.
                            paso4 = paso3 + abro + " \\space " + cierro;
                            paso5 = paso4 + abro+" 1 ft = 12 in " +cierro;
                            paso6 = paso5 + abro+ecuacion3+" \\dfrac{ ft }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 ft }" +cierro;
                            paso7 = paso6 + abro+ecuacion3+" \\dfrac{ \\color{red}{ft} }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 \\color{red}{ft} }" +cierro;
                            paso8 = paso7 + abro+verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2} " +cierro;
                            paso9 = paso8 + abro + " \\space " + cierro;
                            paso10 = paso9 + abro+" \\rho = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2}  \\cdot "+ecuacion4+uni_m_o_in+"} " +cierro;
                            paso11 = paso10 + abro+" \\rho = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*12*alt,true)+" \\dfrac{in^2}{s^2}} " +cierro;
                            paso12 = paso11 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{psi}{ \\dfrac{in^2}{s^2} } " +cierro;
                            paso13 = paso12 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" psi \\cdot \\dfrac{s^2}{in^2} " +cierro;
                            paso14 = paso13 + abro + " \\space " + cierro;
                            paso15 = paso14 + abro+" psi = \\dfrac{lbf}{in^2} " +cierro;
                            paso16 = paso15 + abro+" lbf = \\dfrac{lb \\cdot ft }{s^2} " +cierro;
                            paso17 = paso16 + abro+" psi = \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} " +cierro;
                            paso18 = paso17 + abro + " \\space " + cierro;
                            paso19 = paso18 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} \\cdot \\dfrac{s^2}{in^2} " +cierro;
                            paso20 = paso19 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^2 \\cdot \\color{red}{s^2} } \\cdot \\dfrac{ \\color{red}{s^2} }{in^2} " +cierro;
                            paso21 = paso20 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^4 } " +cierro;
                            paso22 = paso21 + abro + " \\space " + cierro;
                            paso23 = paso22 + abro+" 1 ft = 12 in " +cierro;
                            paso24 = paso23 + abro + " \\space " + cierro;
                            paso25 = paso24 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^4 } \\cdot \\dfrac{12in}{1ft} " +cierro;
                            paso26 = paso25 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot \\color{red}{ft} }{in^4 } \\cdot \\dfrac{12in}{1 \\color{red}{ft} } " +cierro;
                            paso27 = paso26 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),true)+" \\dfrac{lb \\cdot in }{in^4 } " +cierro;
                            proceso = paso27 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),true)+" \\dfrac{lb}{in^3 } " +cierro;

                            if (! (verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),false)))
                                proceso = proceso + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),false)+" \\dfrac{lb}{in^3 } " +cierro;

                        } else {

                            paso4 = paso3 + abro+" \\rho = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ verificar_redondeo2(gra,true)+uni_aceleracion+" \\cdot "+ecuacion4+uni_m_o_in+"} " +cierro;
                            paso5 = paso4 + abro+" \\rho = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*alt,true)+" \\dfrac{m^2}{s^2}} " +cierro;
                            paso6 = paso5 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{Pa}{ \\dfrac{m^2}{s^2} } " +cierro;
                            paso7 = paso6 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" Pa \\cdot \\dfrac{s^2}{m^2} " +cierro;
                            paso8 = paso7 + abro + " \\space " + cierro;
                            paso9 = paso8 + abro+" Pa = \\dfrac{N}{m^2} " +cierro;
                            paso10 = paso9 + abro+" N = \\dfrac{kg \\cdot m }{s^2} " +cierro;
                            paso11 = paso10 + abro+" Pa = \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} " +cierro;
                            paso12 = paso11 + abro+" Pa = \\dfrac{kg }{m \\cdot s^2} " +cierro;
                            paso13 = paso12 + abro + " \\space " + cierro;
                            paso14 = paso13 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m \\cdot s^2} \\cdot \\dfrac{s^2}{m^2} " +cierro;
                            paso15 = paso14 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m \\cdot \\color{red}{s^2} } \\cdot \\dfrac{ \\color{red}{s^2} }{m^2}" +cierro;
                            paso16 = paso15 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m \\cdot m^2}  " +cierro;
                            proceso = paso16 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m^3}  " +cierro;

                            if (! (verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)/(gra*alt),false)))
                                proceso = proceso + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),false)+" \\dfrac{kg }{m^3}  " +cierro;

                        }
                    }

                    break;

                case 4: //CALCULAR GRAVEDAD

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable3.setText(getResources().getString(R.string.densidaddelfluido));
                    textovariable4.setText(getResources().getString(R.string.altura));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_presion+cierro); uni_variable2 = uni_presion;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_densidad+cierro); uni_variable3 = uni_densidad;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_1 = valor_ecua(casillas_variable1);
                    pre_2 = valor_ecua(casillas_variable2);
                    densi = valor_ecua(casillas_variable3);
                    alt = valor_ecua(casillas_variable4);

                    if ( pre_1 < 0 || pre_2 < 0 || alt <= 0 || densi <= 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else if (pre_1 <= pre_2) {

                        Toast.makeText(getApplicationContext(),
                                "P1 " + getResources().getString(R.string.nopuedesermenorque) + " P2",
                                Toast.LENGTH_LONG).show();

                        proceso = abro + "P{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space P{2}" + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" g = \\dfrac{ P_{1} - P_{2} }{ \\rho y } " +cierro;
                        paso3 = paso2 + abro+" g = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+" }{ "+ ecuacion3+uni_densidad+" \\cdot "+ ecuacion4+uni_m_o_in+" } " +cierro;
                        paso4 = paso3 + abro+" g = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+" }{ "+ verificar_redondeo2(densi*alt,true)+uni_densidad+" \\cdot "+uni_m_o_in+" } " +cierro;

                        // Solving for gravity needs no length conversion, because psi·in²/lb
                        // reduces to ft/s², and the result is labelled with uni_aceleracion. With
                        // 6 psi, 0.1 lb/in³ and 20 in, ρ·y = 2 and g = 3.
                        if (uni_m_o_in.contains("in")) {

                            paso5 = paso4 + abro+" g = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+" }{ "+ verificar_redondeo2(densi*alt,true)+" \\dfrac{lb}{in^2}  } " +cierro;
                            paso6 = paso5 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+"\\dfrac{ psi }{ \\dfrac{lb}{in^2}  } " +cierro;
                            paso7 = paso6 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space psi \\cdot \\dfrac{in^2}{lb} " +cierro;
                            paso8 = paso7 + abro + " \\space " + cierro;
                            paso9 = paso8 + abro+" psi = \\dfrac{lbf}{in^2} " +cierro;
                            paso10 = paso9 + abro+" lbf = \\dfrac{lb \\cdot ft }{s^2} " +cierro;
                            paso11 = paso10 + abro+" psi = \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} " +cierro;
                            paso12 = paso11 + abro + " \\space " + cierro;
                            paso13 = paso12 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} \\cdot \\dfrac{in^2}{lb} " +cierro;
                            paso14 = paso13 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{ \\color{red}{lb} \\cdot ft }{ \\color{red}{in^2} \\cdot s^2} \\cdot \\dfrac{ \\color{red}{in^2} }{ \\color{red}{lb} } " +cierro;
                            proceso = paso14 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+uni_aceleracion+cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)))
                                proceso = proceso + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)+uni_aceleracion+cierro;

                        } else {

                            paso5 = paso4 + abro+" g = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+" }{ "+ verificar_redondeo2(densi*alt,true)+" \\dfrac{kg}{m^2}  } " +cierro;
                            paso6 = paso5 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+"\\dfrac{ Pa }{ \\dfrac{kg}{m^2}  } " +cierro;
                            paso7 = paso6 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space Pa \\cdot \\dfrac{m^2}{kg} " +cierro;
                            paso8 = paso7 + abro + " \\space " + cierro;
                            paso9 = paso8 + abro+" Pa = \\dfrac{N}{m^2} " +cierro;
                            paso10 = paso9 + abro+" N = \\dfrac{kg \\cdot m }{s^2} " +cierro;
                            paso11 = paso10 + abro+" Pa = \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} " +cierro;
                            paso12 = paso11 + abro+" Pa = \\dfrac{kg }{m \\cdot s^2} " +cierro;
                            paso13 = paso12 + abro + " \\space " + cierro;
                            paso14 = paso13 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{kg }{m \\cdot s^2} \\cdot \\dfrac{m^2}{kg} " +cierro;
                            paso15 = paso14 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{ \\color{red}{kg} }{ \\color{red}{m} \\cdot s^2} \\cdot \\dfrac{m^{ \\color{red}{2} }}{ \\color{red}{kg}} " +cierro;
                            proceso = paso15 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+uni_aceleracion+cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)))
                                proceso = proceso + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)+uni_aceleracion+cierro;

                        }

                    }

                    break;

                case 5: //CALCULAR ALTURA

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable3.setText(getResources().getString(R.string.densidad));
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_presion+cierro); uni_variable2 = uni_presion;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+ uni_densidad +cierro); uni_variable3 = uni_densidad;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_aceleracion+cierro); uni_variable4 = uni_aceleracion;

                    pre_1 = valor_ecua(casillas_variable1);
                    pre_2 = valor_ecua(casillas_variable2);
                    densi = valor_ecua(casillas_variable3);
                    gra = valor_ecua(casillas_variable4);

                    if ( pre_1 < 0 || gra <= 0 || densi <= 0 || pre_2 < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else if (pre_1 <= pre_2) {

                        Toast.makeText(getApplicationContext(),
                                "P1 " + getResources().getString(R.string.nopuedesermenorque) + " P2",
                                Toast.LENGTH_LONG).show();

                        proceso = abro + "P{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space P{2}" + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" y = \\dfrac{ P_{1} - P_{2} }{ \\rho g} " +cierro;
                        paso3 = paso2 + abro+" y = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ ecuacion3+uni_densidad+" \\cdot "+ ecuacion4+uni_aceleracion+"} " +cierro;

                        //Conversor de pies a pulgadas para la gravedad
                        if (uni_m_o_in.contains("in")) {

                            paso4 = paso3 + abro + " \\space " + cierro;
                            paso5 = paso4 + abro+" 1 ft = 12 in " +cierro;
                            paso6 = paso5 + abro+ecuacion4+" \\dfrac{ ft }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 ft }" +cierro;
                            paso7 = paso6 + abro+ecuacion4+" \\dfrac{ \\color{red}{ft} }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 \\color{red}{ft} }" +cierro;
                            paso8 = paso7 + abro+verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2} " +cierro;
                            paso9 = paso8 + abro + " \\space " + cierro;
                            paso10 = paso9 + abro+" y = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ ecuacion3+uni_densidad+" \\cdot "+ verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2} } " +cierro;
                            paso11 = paso10 + abro+" y = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*12*densi,true)+uni_densidad+" \\cdot  \\dfrac{in}{s^2} } " +cierro;
                            paso12 = paso11 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\dfrac{ psi }{ \\dfrac{lb}{in^3} \\cdot \\dfrac{in}{s^2}  } " +cierro;
                            paso13 = paso12 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\dfrac{ psi }{ \\dfrac{lb}{in^{ \\color{red}{3} }  } \\cdot \\dfrac{ \\color{red}{in} }{s^2}  } " +cierro;
                            paso14 = paso13 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\dfrac{ psi }{ \\dfrac{lb}{in^2 \\cdot s^2 } } " +cierro;
                            paso15 = paso14 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space psi \\cdot \\dfrac{in^2 \\cdot s^2 }{lb}  " +cierro;
                            paso16 = paso15 + abro + " \\space " + cierro;
                            paso17 = paso16 + abro+" psi = \\dfrac{lbf}{in^2} " +cierro;
                            paso18 = paso17 + abro+" lbf = \\dfrac{lb \\cdot ft }{s^2} " +cierro;
                            paso19 = paso18 + abro+" psi = \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} " +cierro;
                            paso20 = paso19 + abro + " \\space " + cierro;
                            paso21 = paso20 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} \\cdot \\dfrac{in^2 \\cdot s^2 }{lb}  " +cierro;
                            paso22 = paso21 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space \\dfrac{ \\color{red}{lb} \\cdot ft }{ \\color{red}{in^2 \\cdot s^2} } \\cdot \\dfrac{ \\color{red}{in^2 \\cdot s^2 } }{ \\color{red}{lb} }  " +cierro;
                            paso23 = paso22 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space ft   " +cierro;
                            paso24 = paso23 + abro + " \\space " + cierro;
                            paso25 = paso24 + abro+" 1 ft = 12 in " +cierro;
                            paso26 = paso25 + abro + " \\space " + cierro;
                            paso27 = paso26 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space ft \\cdot \\dfrac{ 12in }{1ft}   " +cierro;
                            paso28 = paso27 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space \\color{red}{ft} \\cdot \\dfrac{ 12in }{1 \\color{red}{ft} }   " +cierro;
                            proceso = paso28 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),true)+" \\space in " +cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),true)).equals(verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),false)))
                                proceso = proceso + abro+" y = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),false)+" \\space in " +cierro;

                        } else {

                            paso4 = paso3 + abro+" y = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ ecuacion3+uni_densidad+" \\cdot "+ verificar_redondeo2(gra,true)+uni_aceleracion+"} " +cierro;
                            paso5 = paso4 + abro+" y = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*densi,true)+uni_densidad+" \\cdot "+uni_aceleracion+"} " +cierro;
                            paso6 = paso5 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\dfrac{ Pa }{ \\dfrac{kg}{m^3} \\cdot \\dfrac{m}{s^2}  } " +cierro;
                            paso7 = paso6 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\dfrac{ Pa }{ \\dfrac{kg}{m^{ \\color{red}{3} }  } \\cdot \\dfrac{ \\color{red}{m} }{s^2}  } " +cierro;
                            paso8 = paso7 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\dfrac{ Pa }{ \\dfrac{kg}{m^2 \\cdot s^2 } } " +cierro;
                            paso9 = paso8 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space Pa \\cdot \\dfrac{m^2 \\cdot s^2 }{kg}  " +cierro;
                            paso10 = paso9 + abro + " \\space " + cierro;
                            paso11 = paso10 + abro+" Pa = \\dfrac{N}{m^2} " +cierro;
                            paso12 = paso11 + abro+" N = \\dfrac{kg \\cdot m }{s^2} " +cierro;
                            paso13 = paso12 + abro+" Pa = \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} " +cierro;
                            paso14 = paso13 + abro+" Pa = \\dfrac{kg }{m \\cdot s^2} " +cierro;
                            paso15 = paso14 + abro + " \\space " + cierro;
                            paso16 = paso15 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} \\cdot \\dfrac{m^2 \\cdot s^2 }{kg}  " +cierro;
                            paso17 = paso16 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space \\dfrac{ \\color{red}{kg} \\cdot m }{ \\color{red}{m^2 \\cdot s^2} } \\cdot \\dfrac{ \\color{red}{m^2 \\cdot s^2 } }{ \\color{red}{kg} }  " +cierro;
                            proceso = paso17 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space m   " +cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)).equals(verificar_redondeo2((pre_1-pre_2)/(gra*densi),false)))
                                proceso = proceso + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),false)+" \\space m " +cierro;

                        }

                    }

                break;

            }
        }

        // The canvas is made visible even when proceso is empty.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(proceso);

        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();

    }



    // Atwood machine: a = (m2 - m1) g / (m1 + m2), solved for the selected unknown with every step in LaTeX
    public void calcular_alambert1(){
        // The result is built as a series of separate display-math blocks, one per step, and is
        // shown all at once at the end.
        String html = "";
        // This is set before any branch runs, so it is true even when the inputs are rejected.
        etapa3 = true;

        // ecuacion 1
        if (cual_ecuacion == 1){

            // conocidos masa 1, masa 2, aceleracion
            if (cual_variable == 4){
                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.aceleracion));

                // The labels, values and units are set before validation, so the entered values
                // stay visible even when an error message follows.
                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                // Acceleration is taken as a magnitude, and line 67 strips every minus sign from
                // its text, so the shown substitution matches the number actually used.
                double a = Math.abs(valor_ecua(casillas_variable3));
                String m1_str = construir_ecua(casillas_variable1);
                String m2_str = construir_ecua(casillas_variable2);
                String a_str = construir_ecua(casillas_variable3).replace("-","");

                // plantilla
                    html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;
                    // This rearrangement is shown before the inputs are checked, so it appears
                    // even when the masses are rejected.
                    html = html + abro +  " g = \\dfrac{ \\left( m_{1} + m_{2} \\right) a }{ m_{2} - m_{1} }" + cierro;

                // 1 > 2 negativo
                if (m1 > m2){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermayorque)) + " \\space m_{2}" + cierro;

                // m2 < 0
                }else if (m2 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{2} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                // m1 < 0
                }else if (m1 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                }else {
                    // Mass texts are used unstripped because both masses have passed the
                    // non-negative checks. Example: m1 = 2, m2 = 3, a = 1.96 gives g = (5 × 1.96)
                    // / 1 = 9.8.
                    html = html + abro + " g = \\dfrac{ \\left( "+m1_str+" + "+m2_str+" \\right) "+a_str+" }{ "+m2_str+" - "+m1_str+" }" + cierro;
                    html = html + abro +  " g = \\dfrac{ \\left( "+verificar_redondeo2(m1+m2,true)+" \\right) "+a_str+" }{ "+verificar_redondeo2(m2-m1,true)+" }" + cierro;
                    html = html + abro +  " g = \\dfrac{ "+verificar_redondeo2((m1+m2)*a,true)+" }{ "+verificar_redondeo2(m2-m1,true)+" }" + cierro;

                    // divicion entre 0
                    if ((m2-m1) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " g = " + verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), true) + uni_aceleracion + cierro;

                        // A second result line appears only when the two verificar_redondeo2
                        // renderings differ, so an identical value is not printed twice.
                        if (!verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), true).equals(verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), false))) {
                            html = html + abro + " g = " + verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), false) + uni_aceleracion + cierro;
                        }
                    }
                }
            // conocidos aceleracion, masa 1, gravedad
            }else if (cual_variable == 3){
                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.aceleracion));
                textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                // Here a and g are used as magnitudes, and m2 = m1 (g + a) / (g − a). Example: m1
                // = 2, g = 9.8, a = 2 gives m2 = 23.6 / 7.8 ≈ 3.03.
                double a = valor_ecua(casillas_variable1);
                double m1 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);
                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);
                String a_str = construir_ecua(casillas_variable1);
                String m1_str = construir_ecua(casillas_variable2);
                String g_str = construir_ecua(casillas_variable3).replace("-","");
                String a_str_pos = a_str.replace("-","");


                // plantilla
                html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // m1 negativo
                if (m1 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                }else {
                    html = html + abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} - m_{1} \\right) g " + cierro;
                    html = html + abro +  " am_{1} + am_{2} = m_{2} g - m_{1} g " + cierro;
                    html = html + abro +  " am_{2} - m_{2} g = - m_{1} g - am_{1} " + cierro;
                    html = html + abro +  " m_{2} ( a - g) = - m_{1} (g + a) " + cierro;
                    // These two lines show the same result with the signs moved: both the
                    // numerator and the denominator are multiplied by −1.
                    html = html + abro +  " m_{2} = \\dfrac{ -m_{1} (g + a) } { a - g } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ m_{1} (g + a) } { g - a } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ "+m1_str+" \\left( "+g_str+" + "+a_str_pos+" \\right) } { "+g_str+" - "+a_str_pos+" } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ "+m1_str+" \\left( "+verificar_redondeo2(g_positivo+a_positivo,true)+" \\right) } { "+verificar_redondeo2(g_positivo-a_positivo,true)+" } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ "+verificar_redondeo2(m1*(g_positivo+a_positivo),true)+" } { "+verificar_redondeo2(g_positivo-a_positivo,true)+" } " + cierro;
                    // divicion entre 0
                    if ((g_positivo-a_positivo) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " m_{2} = " + verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,true) + uni_masa_kg_o_lb + cierro;
                        if (!verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,true).equals(verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,false))){
                            html = html + abro + " m_{2} = " + verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            // conocidos aceleracion, masa 2, gravedad
            }else if (cual_variable == 2){
                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.aceleracion));
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                // This solves for m1 = m2 (g − a) / (g + a) with a and g as magnitudes. Example:
                // m2 = 3, g = 9.8, a = 2 gives m1 = 23.4 / 11.8 ≈ 1.98.
                double a = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);
                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);
                String a_str = construir_ecua(casillas_variable1);
                String m2_str = construir_ecua(casillas_variable2);
                String g_str = construir_ecua(casillas_variable3).replace("-","");
                String a_str_pos = a_str.replace("-","");


                // plantilla
                html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // m2 negativo
                if (m2 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{2} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                }else {
                    html = html + abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} - m_{1} \\right) g " + cierro;
                    html = html + abro +  " am_{1} + am_{2} = m_{2} g - m_{1} g " + cierro;
                    html = html + abro +  " am_{1} + m_{1} g = m_{2} g - am_{2} " + cierro;
                    html = html + abro +  " m_{1} ( a + g) = m_{2} (g - a) " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ m_{2} (g - a) } { a + g } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ m_{2} (g - a) } { a + g } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ "+m2_str+" \\left( "+g_str+" - "+a_str_pos+"  \\right) } { "+a_str_pos+" + "+g_str+" } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ "+m2_str+" \\left( "+verificar_redondeo2(g_positivo-a_positivo,true)+"  \\right) } { "+verificar_redondeo2(g_positivo+a_positivo,true)+" } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ "+verificar_redondeo2(m2*(g_positivo-a_positivo),true)+" } { "+verificar_redondeo2(g_positivo+a_positivo,true)+" } " + cierro;

                    // divicion entre 0
                    if ((g_positivo+a_positivo) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " m_{1} = " + verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,true) + uni_masa_kg_o_lb + cierro;
                        if (!verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,true).equals(verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,false))){
                            html = html + abro + " m_{1} = " + verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            // conocidos masa 1, masa 2, gravedad
            }else if (cual_variable == 1){
                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                // This solves for a = (m2 − m1) g / (m1 + m2), with g as a magnitude. Example: m1
                // = 2, m2 = 3, g = 9.8 gives a = 9.8 / 5 = 1.96.
                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                double g = Math.abs(valor_ecua(casillas_variable3));
                String m1_str = construir_ecua(casillas_variable1);
                String m2_str = construir_ecua(casillas_variable2);
                String g_str = construir_ecua(casillas_variable3).replace("-","");

                // plantilla
                html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // 1 > 2 negativo
                if (m1 > m2){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermayorque)) + " \\space m_{2}" + cierro;

                    // m2 < 0
                }else if (m2 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{2} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                    // m1 < 0
                }else if (m1 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                }else{
                    html = html + abro +  " a = \\dfrac{ \\left( "+m2_str+" - "+m1_str+" \\right) \\left( "+g_str+" \\right) }{ "+m1_str+" + "+m2_str+" }" + cierro;
                    html = html + abro +  " a = \\dfrac{ \\left( "+verificar_redondeo2(m2-m1,true)+" \\right) \\left( "+g_str+" \\right) }{ "+verificar_redondeo2(m1+m2,true)+" }" + cierro;
                    html = html + abro +  " a = \\dfrac{ "+verificar_redondeo2((m2-m1)*g,true)+" }{ "+verificar_redondeo2(m1+m2,true)+" }" + cierro;

                    // divicion entre 0
                    if ((m1+m2) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " a = " + verificar_redondeo2(((m2-m1)*g)/(m1+m2),true) + uni_aceleracion + cierro;

                        if (!verificar_redondeo2(((m2-m1)*g)/(m1+m2),true).equals(verificar_redondeo2(((m2-m1)*g)/(m1+m2),false))){
                            html = html + abro +  " a = " + verificar_redondeo2(((m2-m1)*g)/(m1+m2),false) + uni_aceleracion + cierro;
                        }
                    }
                }
            }
        }

        // The canvas becomes visible and receives the text before the scroll calls, so the
        // scrolling acts on the new content.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(html);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }

    // Builds and shows the step-by-step solution of a = m2 g / (m1 + m2) for the chosen unknown.
    public void calcular_alambert2() {

        // Set before any branch, so it stays true even when input is rejected or no case matches.
        etapa3 = true;
        String procedimiento = "";


        // Only equation 1 is handled. For any other value procedimiento stays empty and an empty
        // canvas is shown.
        if (cual_ecuacion == 1) {

            if (cual_variable == 1) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                // The entered values are echoed with their units above the solution, and the unit
                // used is stored for each box.
                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                // Only the magnitude of g is used. Its display string has every minus sign removed
                // so the shown number matches the value in the arithmetic.
                double g = Math.abs(valor_ecua(casillas_variable3));

                String str_m1 = construir_ecua(casillas_variable1);
                String str_m2 = construir_ecua(casillas_variable2);
                String str_g = construir_ecua(casillas_variable3).replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // m2 is tested before m1, so when both are negative only the m2 message appears
                // and no calculation steps follow.
                if (m2 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else if (m1 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " a = \\dfrac{ \\left( " + str_m2 + " \\right) \\left( " + str_g + " \\right) }{ " + str_m1 + " + " + str_m2 + " }" + cierro;
                    procedimiento += abro + " a = \\dfrac{ \\left( " + verificar_redondeo2(m2, true) + " \\right) \\left( " + str_g + " \\right) }{ " + verificar_redondeo2(m1 + m2, true) + " }" + cierro;
                    procedimiento += abro + " a = \\dfrac{ " + verificar_redondeo2(m2 * g, true) + " }{ " + verificar_redondeo2(m1 + m2, true) + " }" + cierro;


                    // The zero check runs only after the substituted steps are appended, so the
                    // fraction with a 0 denominator is shown before the indeterminate message.
                    // Because both masses are already known to be non-negative, this exact double
                    // comparison is true only when both are 0.
                    if ((m1 + m2) == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: m1 = 3, m2 = 2, g = 9.8 gives 19.6 / 5 = 3.92 in the
                        // acceleration unit.
                        double número = ((m2 * g) / (m1 + m2));
                        procedimiento += abro + " a = " + verificar_redondeo2(número, true) + uni_aceleracion + cierro;


                        // A second result line is added only when the two verificar_redondeo2
                        // formats give different text. Equal text would otherwise print the same
                        // line twice.
                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " a = " + verificar_redondeo2(número, false) + uni_aceleracion + cierro;
                        }
                    }
                }

            } else if (cual_variable == 2) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.aceleracion));
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double a = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);

                // Both a and g are used as magnitudes, and their display strings lose their minus
                // signs to match.
                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);

                String str_a_con_signo = construir_ecua(casillas_variable1);
                String str_m2 = construir_ecua(casillas_variable2);
                String str_g = construir_ecua(casillas_variable3).replace("-", "");
                String str_a = str_a_con_signo.replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;

                if (m2 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} \\right) g " + cierro;
                    procedimiento += abro + " am_{1} + am_{2} = m_{2} g " + cierro;

                    procedimiento += abro + " am_{1} = m_{2} g - am_{2} " + cierro;
                    procedimiento += abro + " am_{1} = m_{2} (g - a) " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ m_{2} (g - a) } { a } " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ m_{2} (g - a) } { a } " + cierro;

                    procedimiento += abro + " m_{1} = \\dfrac{ " + str_m2 + " \\left( " + str_g + " - " + str_a + "  \\right) } { " + str_a + " } " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ " + str_m2 + " \\left( " + verificar_redondeo2((g_positivo - a_positivo), true) + "  \\right) } { " + verificar_redondeo2((a_positivo), true) + " } " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ " + verificar_redondeo2((m2 * (g_positivo - a_positivo)), true) + " } { " + verificar_redondeo2((a_positivo), true) + " } " + cierro;


                    // An acceleration of exactly 0 makes m1 undefined. As with the other cases,
                    // this is reported after the substituted steps are already listed.
                    if ((a_positivo) == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: m2 = 2, g = 9.8, a = 3.92 gives 2 · 5.88 / 3.92 = 3.
                        double número = (((m2 * (g_positivo - a_positivo)) / a_positivo));
                        procedimiento += abro + " m_{1} = " + verificar_redondeo2(número, true) + uni_masa_kg_o_lb + cierro;


                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " m_{1} = " + verificar_redondeo2(número, false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            } else if (cual_variable == 3) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.aceleracion));
                textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                // In this case the second box holds m1, not m2, so the order of the valor_ecua
                // results differs from case 1.
                double a = valor_ecua(casillas_variable1);
                double m1 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);

                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);

                String str_a_con_signo = construir_ecua(casillas_variable1);
                String str_m1 = construir_ecua(casillas_variable2);
                String str_g = construir_ecua(casillas_variable3).replace("-", "");
                String str_a = str_a_con_signo.replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;

                if (m1 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} \\right) g " + cierro;
                    procedimiento += abro + " am_{1} + am_{2} = m_{2} g " + cierro;

                    // The terms are regrouped so m2 can be factored out. The next line flips both
                    // signs to give the positive form a m1 / (g − a).
                    procedimiento += abro + " am_{2} - m_{2} g = - am_{1} " + cierro;
                    procedimiento += abro + " m_{2} ( a - g) = - am_{1} " + cierro;
                    procedimiento += abro + " m_{2} = \\dfrac{ -am_{1} } { a - g } " + cierro;

                    //elimina signos
                    procedimiento += abro + " m_{2} = \\dfrac{ a m_{1} } { g - a } " + cierro;


                    procedimiento += abro + " m_{2} = \\dfrac{ " + str_a + " \\left( " + str_m1 + " \\right) } { " + str_g + " - " + str_a + " } " + cierro;
                    procedimiento += abro + " m_{2} = \\dfrac{ " + str_a + " \\left( " + verificar_redondeo2(m1, true) + " \\right) } { " + verificar_redondeo2((g_positivo - a_positivo), true) + " } " + cierro;
                    procedimiento += abro + " m_{2} = \\dfrac{ " + verificar_redondeo2((m1 * a_positivo), true) + " } { " + verificar_redondeo2((g_positivo - a_positivo), true) + " } " + cierro;


                    // When |g| equals |a| the denominator g − a is exactly 0 and the result is
                    // reported as indeterminate.
                    if ((g_positivo - a_positivo) == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: a = 3.92, m1 = 3, g = 9.8 gives 11.76 / 5.88 = 2.
                        double número = (((m1 * a_positivo) / (g_positivo - a_positivo)));
                        procedimiento += abro + " m_{2} = " + verificar_redondeo2(número, true) + uni_masa_kg_o_lb + cierro;


                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " m_{2} = " + verificar_redondeo2(número, false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            } else if (cual_variable == 4) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.aceleracion));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                // The third box holds the acceleration here. It is taken as a magnitude and
                // labelled with the acceleration unit, the same unit the result g gets.
                double a = Math.abs(valor_ecua(casillas_variable3));

                String str_m1 = construir_ecua(casillas_variable1);
                String str_m2 = construir_ecua(casillas_variable2);
                String str_a = construir_ecua(casillas_variable3).replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;
                // The rearranged formula for g is appended before the mass checks, so it is shown
                // even when a mass is rejected.
                procedimiento += abro + " g = \\dfrac{ \\left( m_{1} + m_{2} \\right) a }{ m_{2} }" + cierro;

                if (m2 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else if (m1 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " g = \\dfrac{ \\left( " + str_m1 + " + " + str_m2 + " \\right) " + str_a + " }{ " + str_m2 + " }" + cierro;
                    procedimiento += abro + " g = \\dfrac{ \\left( " + verificar_redondeo2(m1 + m2, true) + " \\right) " + str_a + " }{ " + verificar_redondeo2(m2, true) + " }" + cierro;
                    procedimiento += abro + " g = \\dfrac{ " + verificar_redondeo2((m1 + m2) * a, true) + " }{ " + verificar_redondeo2(m2, true) + " }" + cierro;


                    // Only m2 divides here. m1 = 0 is allowed and still gives a finite g.
                    if (m2 == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: m1 = 3, m2 = 2, a = 3.92 gives 5 · 3.92 / 2 = 9.8.
                        double número = (((m1 + m2) * a) / m2);
                        procedimiento += abro + " g = " + verificar_redondeo2(número, true) + uni_aceleracion + cierro;


                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " g = " + verificar_redondeo2(número, false) + uni_aceleracion + cierro;
                        }
                    }
                }
            }
        }

        // The text is set before scrolling so that fullScroll(FOCUS_DOWN) moves toward the newly
        // added steps.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(procedimiento);
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();
    }

    /**
     * Builds the worked solution for a = (m1 − m3) g / (m1 + m2 + m3). It relabels the four input
     * boxes for the chosen unknown, shows the formula, checks the masses, then substitutes the
     * inputs step by step into one TeX string.
     */
    public void calcular_alambert3() {
        String todo = "";
        etapa3 = true;
        if (cual_ecuacion == 1) {
            // cual_variable: 1 = a, 2 = m1, 3 = m2, 4 = m3, 5 = g
            switch (cual_variable) {
                case 1: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 3");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                    uni_variable1 = uni_masa_kg_o_lb;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    // Gravity goes through Math.abs, so a negative entry for g gives the same
                    // result as the positive one. The sign of a then depends only on m1 − m3.
                    double m1 = valor_ecua(casillas_variable1),
                            m2 = valor_ecua(casillas_variable2),
                            m3 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4));
                    // Minus signs are stripped from the displayed g so the substituted text
                    // matches the absolute value used in the arithmetic. replace removes every '-'
                    // in the text, not only a leading one.
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // Only the first failing check is reported. The order (m3 above m1, then m2,
                    // m1 and m3 below zero) decides which message appears when several inputs are
                    // wrong. Any failure skips all substitution lines.
                    if (m3 > m1) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque))+" \\space m_{1}" + cierro;
                    } else if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else {
                        todo += abro + " a = \\dfrac{ \\left( " + cas1 + " - " + cas3 + " \\right) " + cas4 + " }{ " + cas1 + " + " + cas2 + " + " + cas3 + " }" + cierro;
                        todo += abro + " a = \\dfrac{ \\left( " + verificar_redondeo2((m1 - m3), true) + " \\right) " + cas4 + " }{ " + verificar_redondeo2((m1 + m2 + m3), true) + " }" + cierro;
                        todo += abro + " a = \\dfrac{ " + verificar_redondeo2(((m1 - m3) * gravedad), true) + " }{ " + verificar_redondeo2((m1 + m2 + m3), true) + " }" + cierro;

                        // After the checks above all three masses are zero or more. The sum is
                        // therefore zero only when all three are zero, and this exact 0.0
                        // comparison shows the indeterminate notice instead of dividing.
                        if ((m1 + m2 + m3) == 0.0) {
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: m1 = 3, m2 = 5.8, m3 = 1, g = 9.8 gives 2 · 9.8 /
                            // 9.8 = 2 for a. The checks force m1 ≥ m3 and g is an absolute value,
                            // so this result is never negative.
                            todo += abro + " a = " + verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), true) + uni_aceleracion + cierro;

                            // The result is printed through verificar_redondeo2 with true. A
                            // second line with false is added only when the two texts differ, so a
                            // value that comes out the same both ways appears once. Every call
                            // repeats the whole expression, so a change to the formula must be
                            // made in each copy.
                            if (!verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), true).equals(verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), false))) {
                                todo += abro + " a = " + verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), false) + uni_aceleracion + cierro;
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 3");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    // The raw a is kept only to take its absolute value. Every later formula uses
                    // aceleracion, so the sign entered for a never changes m1.
                    double a = valor_ecua(casillas_variable1),
                            m2 = valor_ecua(casillas_variable2),
                            m3 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4)),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", ""),
                            cas5 = cas1.replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // m1 is the unknown here, so only m2 and m3 are checked, and the m3 against m1
                    // rule cannot be applied.
                    if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else {

                            // These rearrangement steps are fixed text and are the same for every
                            // input; only the later lines carry numbers.
                            todo += abro + " a \\left( m_{1} + m_{2} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{1} + am_{2} + am_{3} = m_{1} g - m_{3} g " + cierro;
                            todo += abro + " am_{1} - m_{1} g =  - m_{3} g - am_{2} - am_{3}" + cierro;
                            todo += abro + " m_{1} g - am_{1} =  m_{3} g + am_{2} + am_{3}" + cierro;
                            todo += abro + " m_{1} \\left( g - a \\right)  =  m_{3} \\left( g + a \\right) + am_{2} " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  m_{3} \\left( g + a \\right) + am_{2} }{ g - a } " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  " + cas3 + " \\left( " + cas4 + " + " + cas5 + " \\right) + \\left( " + cas5 + " \\right) \\left( " + cas2 + " \\right) }{ " + cas4 + " - " + cas5 + " } " + cierro;

                            todo += abro + " m_{1} = \\dfrac{  " + cas3 + " \\left( " + verificar_redondeo2((gravedad + aceleracion), true) + " \\right) + " + verificar_redondeo2((aceleracion * m2), true) + " }{ " + verificar_redondeo2((gravedad - aceleracion), true) + " } " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  " + verificar_redondeo2(((gravedad + aceleracion) * m3), true) + " + " + verificar_redondeo2((aceleracion * m2), true) + " }{ " + verificar_redondeo2((gravedad - aceleracion), true) + " } " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  " + verificar_redondeo2(((gravedad + aceleracion) * m3) + (aceleracion * m2), true) + " }{ " + verificar_redondeo2((gravedad - aceleracion), true) + " } " + cierro;

                        // The denominator is g minus the size of a. It is zero exactly when the
                        // entered acceleration matches gravity in size (for example a = 9.8 with g
                        // = 9.8), and then the indeterminate notice replaces the result.
                        if ((gravedad - aceleracion) == 0.0) {
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            }else{
                                // Worked example: m2 = 2, m3 = 1, g = 9.8, a = 2 gives (11.8 · 1 +
                                // 2 · 2) / 7.8 = 15.8 / 7.8 ≈ 2.03 for m1. Putting that back into
                                // the forward formula returns a ≈ 2.
                                todo += abro + " m_{1} = " + verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), true) + uni_masa_kg_o_lb + cierro;
                                if (!verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), true).equals(verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), false))) {
                                    todo += abro + " m_{1} = " + verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), false) + uni_masa_kg_o_lb + cierro;
                                }
                            }

                    }
                    break;
                }
                case 3: {
                    visibilidad_casillas(4);

                    // The boxes do not follow the mass numbers. Here the second box holds mass 1
                    // and the third holds mass 3, so casillas_variable2 is read as m1 and
                    // casillas_variable3 as m3 below.
                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 3");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    double a = valor_ecua(casillas_variable1),
                            m1 = valor_ecua(casillas_variable2),
                            m3 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4)),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", ""),
                            cas5 = cas1.replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // m2 is the unknown here, so m3 is compared with m1 and both are checked for
                    // sign, but m2 is not.
                    if (m3 > m1) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque))+" \\space m_{1}" + cierro;
                    } else if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else {

                            todo += abro + " a \\left( m_{1} + m_{2} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{2} + a \\left( m_{1} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{2} = \\left( m_{1} - m_{3} \\right) g - a \\left( m_{1} + m_{3} \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( m_{1} - m_{3} \\right) g - a \\left( m_{1} + m_{3} \\right) }{ a } " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ a } - \\left( m_{1} + m_{3} \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( " + cas2 + " - " + cas3 + " \\right) \\left( " + cas4 + " \\right)  }{ " + cas5 + " } - \\left( " + cas2 + " + " + cas3 + " \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( " + verificar_redondeo2((m1 - m3), true) + " \\right) \\left( " + cas4 + " \\right)  }{ " + cas5 + " } - \\left( " + verificar_redondeo2((m1 + m3), true) + " \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ " + verificar_redondeo2(((m1 - m3) * gravedad), true) + " }{ " + cas5 + " } - \\left( " + verificar_redondeo2((m1 + m3), true) + " \\right) " + cierro;

                            // The unknown mass is divided by the size of the acceleration, so a
                            // zero acceleration cannot give m2 and the indeterminate notice is
                            // shown.
                            if (aceleracion == 0.0) {
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            }else{
                                // Worked example: m1 = 3, m3 = 1, g = 9.8, a = 2 gives (2 · 9.8) /
                                // 2 − 4 = 9.8 − 4 = 5.8 for m2. Then 19.6 / (3 + 5.8 + 1) returns
                                // a = 2.
                                todo += abro + " m_{2} = " + verificar_redondeo2((((m1 - m3) * gravedad) / aceleracion), true) + " - \\left( " + verificar_redondeo2((m1 + m3), true) + " \\right) " + cierro;
                                todo += abro + " m_{2} = " + verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), true) + uni_masa_kg_o_lb + cierro;
                                if (!verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), true).equals(verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), false))) {
                                    todo += abro + " m_{2} = " + verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), false) + uni_masa_kg_o_lb + cierro;
                                }
                            }

                    }
                    break;
                }
                case 4: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    double a = valor_ecua(casillas_variable1),
                            m1 = valor_ecua(casillas_variable2),
                            m2 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4)),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", ""),
                            cas5 = cas1.replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // m3 is the unknown here, so only m1 and m2 are checked.
                    if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else {

                            todo += abro + " a \\left( m_{1} + m_{2} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{3} + a \\left( m_{1} + m_{2} \\right) = m_{1} g - m_{3} g " + cierro;
                            todo += abro + " am_{3} + m_{3} g = m_{1} g - a \\left( m_{1} + m_{2} \\right) " + cierro;
                            todo += abro + " m_{3} ( a + g ) = m_{1} g - a \\left( m_{1} + m_{2} \\right) " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ m_{1} g - a \\left( m_{1} + m_{2} \\right) }{ a + g } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ \\left( " + cas2 + " \\right) \\left( " + cas4 + " \\right) - " + cas5 + " \\left( " + cas2 + " + " + cas3 + " \\right) }{ " + cas5 + " + " + cas4 + " } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ " + verificar_redondeo2((m1 * gravedad), true) + " - " + cas5 + " \\left( " + verificar_redondeo2((m1 + m2), true) + " \\right) }{ " + verificar_redondeo2((aceleracion + gravedad), true) + " } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ " + verificar_redondeo2((m1 * gravedad), true) + " - " + verificar_redondeo2((aceleracion * (m1 + m2)), true) + " }{ " + verificar_redondeo2((aceleracion + gravedad), true) + " } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ " + verificar_redondeo2(((m1 * gravedad) - (aceleracion * (m1 + m2))), true) + " }{ " + verificar_redondeo2((aceleracion + gravedad), true) + " } " + cierro;
                        // Both terms are absolute values, so this sum is zero only when the
                        // entered acceleration and gravity are both zero.
                        if ((aceleracion + gravedad) == 0.0) {
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            }else{
                                // Worked example: m1 = 5, m2 = 2, g = 9.8, a = 2 gives (49 − 14) /
                                // 11.8 ≈ 2.97 for m3.
                                todo += abro + " m_{3} = " + verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), true) + uni_masa_kg_o_lb + cierro;
                                if (!verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), true).equals(verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), false))) {
                                    todo += abro + " m_{3} = " + verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), false) + uni_masa_kg_o_lb + cierro;
                                }
                            }

                        }
                    break;
                }

                case 5: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    // With g as the unknown, the fourth box holds mass 3 instead of gravity. Its
                    // unit is therefore the mass unit and cas4 keeps its sign.
                    textovariable4.setText(getResources().getString(R.string.masa) + " 3");

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_masa_kg_o_lb + cierro);
                    uni_variable4 = uni_masa_kg_o_lb;

                    double a = valor_ecua(casillas_variable1),
                            m1 = valor_ecua(casillas_variable2),
                            m2 = valor_ecua(casillas_variable3),
                            m3 = valor_ecua(casillas_variable4),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4),
                            cas5 = cas1.replace("-", "");

                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // The rearranged form for g is added before the checks, so it appears even
                    // when an input is rejected.
                    todo += abro + " g = \\dfrac{ \\left( m_{1} + m_{2} + m_{3} \\right) a }{ m_{1} - m_{3} }" + cierro;

                    if (m3 > m1) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque))+" \\space m_{1}" + cierro;
                    } else if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else {
                        todo += abro + " g = \\dfrac{ \\left( " + cas2 + " + " + cas3 + " + " + cas4 + " \\right) \\cdot " + cas5 + " }{ " + cas2 + " - " + cas4 + " }" + cierro;
                        todo += abro + " g = \\dfrac{ \\left( " + verificar_redondeo2((m1 + m2 + m3), true) + " \\right) \\cdot " + cas5 + " }{ " + verificar_redondeo2((m1 - m3), true) + " }" + cierro;
                        todo += abro + " g = \\dfrac{ " + verificar_redondeo2((aceleracion * (m1 + m2 + m3)), true) + " }{ " + verificar_redondeo2((m1 - m3), true) + " }" + cierro;
                        // The checks above reject only m3 greater than m1, so equal masses reach
                        // this point and make the denominator zero.
                        if ((m1 - m3) == 0.0) {
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a = 2, m1 = 3, m2 = 5.8, m3 = 1 gives 2 · 9.8 / 2 =
                            // 9.8 for g.
                            todo += abro + " g = " + verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), true).equals(verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), false))) {
                                todo += abro + " g = " + verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), false) + uni_aceleracion + cierro;
                            }
                        }
                    }
                    break;
                }
            }
        }

        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(todo);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }

    /*
     * Builds the step-by-step solution for two masses on inclined planes
     * (angles theta and alpha) and shows it in the process view.
     */
    public void calcular_alambert4() {
        // This flag is set before the equation is checked, so it is true after every call.
        etapa3 = true;

        String lienzo = "";

        // Only equation 1 is handled. For any other value the text stays empty, and an empty
        // process view is still made visible.
        if (cual_ecuacion == 1) {

            // Values 1 to 6 select the unknown: a, m1, m2, theta, alpha or g. Any other value
            // leaves the text empty.
            switch (cual_variable) {

                case 1://Se solicita a

                    visibilidad_casillas(5);

                    // The slot labels and units are rewritten on every call, because the same five
                    // boxes hold different quantities depending on the unknown.
                    textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                    uni_variable1 = uni_masa_kg_o_lb;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    // These locals are declared inside case 1 but stay in scope for the whole
                    // switch, so cases 2 to 6 assign them without declaring them again. Moving or
                    // deleting this declaration breaks the later cases. Gravity is read as its
                    // magnitude, so a negative entry does not flip the sign of the result.
                    double variable1 = valor_ecua(casillas_variable1), variable2 = valor_ecua(casillas_variable2), variable3 = valor_ecua(casillas_variable3), variable4 = valor_ecua(casillas_variable4), variable5 = Math.abs(valor_ecua(casillas_variable5));


                    // These are the LaTeX forms of the entered expressions. They are used in the
                    // substitution lines, while the numeric work uses the variableN values.
                    String plantilla1 = construir_ecua(casillas_variable1);
                    String plantilla2 = construir_ecua(casillas_variable2);
                    String plantilla3 = construir_ecua(casillas_variable3);
                    String plantilla4 = construir_ecua(casillas_variable4);
                    // Stripping the minus sign makes the displayed g agree with the Math.abs value
                    // used in the arithmetic. replace removes every '-' in the built text, not
                    // only a leading one.
                    String plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    // The general equation is shown first in every case, before any validation
                    // message or substitution.
                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    // Only the first failing check is reported, and nothing after it is computed.
                    // Masses of zero pass this check, and only angles above 90 are rejected.
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable1 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // Substitution step. The entered expressions are shown as typed, before
                        // any evaluation.
                        lienzo += abro + " a = \\dfrac{ \\left( " + plantilla1 + " \\cdot sin \\left( " + plantilla3 + "  \\right) - " + plantilla2 + " sin \\left( " + plantilla4 + " \\right) \\right) \\cdot " + plantilla5 + " }{ " + plantilla1 + " + " + plantilla2 + " }" + cierro;

                        // x1 and x2 are rounded strings used only for display. Every later line
                        // recomputes Math.sin from the raw angle, so the shown intermediate
                        // numbers may not multiply out exactly to the final value.
                        String x1 = verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true);
                        String x2 = verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true);
                        double x3 = variable1 + variable2;
                        lienzo += abro + " a = \\dfrac{ \\left( " + plantilla1 + " \\cdot \\left( " + x1 + "  \\right) - " + plantilla2 + " \\left( " + x2 + " \\right) \\right) \\cdot " + plantilla5 + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        // Each following line evaluates one more operation, so the student can
                        // follow the arithmetic step by step.
                        lienzo += abro + " a = \\dfrac{ \\left( \\left( " + verificar_redondeo2(variable1 * Math.sin(Math.toRadians(variable3)), true) + "  \\right) - \\left( " + verificar_redondeo2(variable2 * Math.sin(Math.toRadians(variable4)), true) + " \\right) \\right) \\cdot " + plantilla5 + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        lienzo += abro + " a = \\dfrac{ \\left( " + verificar_redondeo2((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4)), true) + " \\right) \\cdot " + plantilla5 + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        lienzo += abro + " a = \\dfrac{ " + verificar_redondeo2(((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5, true) + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        // The zero test runs after the substituted steps have been added, so the
                        // user sees the steps and then the "indeterminado" notice in place of a
                        // result. Because the masses have already been checked as non-negative,
                        // the sum is exactly zero only when both masses are zero.
                        if (x3 == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: m1=4, m2=2, theta=30, alpha=30, g=9.8. This gives
                            // (4·0.5 − 2·0.5)·9.8 / 6 = 9.8/6, about 1.633.
                            lienzo += abro + " a = " + verificar_redondeo2((((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, true) + uni_aceleracion + cierro;
                            // The result is formatted twice, with true and with false as the
                            // second argument. The second line is added only when the two strings
                            // differ, so equal formats produce a single result line.
                            if (!verificar_redondeo2((((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, true).equals(verificar_redondeo2((((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, false))) {
                                lienzo += abro + " a = " + verificar_redondeo2(((variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, false) + uni_aceleracion + cierro;
                            }
                        }
                    }

                    break;

                case 2://Se solicita m1
                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    // In the solving cases the acceleration is used as a magnitude, so entering -1
                    // or 1 gives the same result. plantilla1M removes the minus sign so the
                    // substituted lines show the value that is actually used.
                    double variable1M = Math.abs(variable1);
                    String plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // These are the symbolic rearrangement steps for isolating m1. They hold
                        // no numbers, so they are identical for any valid input.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " am_{1} + am_{2} = m_{1} g sin \\theta - m_{2} g sin \\alpha " + cierro;
                        lienzo += abro + " am_{1} - m_{1} g sin \\theta =  - m_{2} g sin \\alpha - am_{2}" + cierro;
                        lienzo += abro + " m_{1} ( a - g sin \\theta ) =  - m_{2} ( g sin \\alpha + a ) " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ - m_{2} ( g sin \\alpha + a ) }{  a - g sin \\theta  } " + cierro;
                        // Multiplying the numerator and the denominator by -1 removes the leading
                        // minus sign from the numerator. The result is the form that is
                        // substituted below.
                        lienzo += abro + " m_{1} = \\dfrac{ m_{2} ( g sin \\alpha + a ) }{  g sin \\theta - a  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " sin \\left( " + plantilla4 + " \\right) + \\left( " + plantilla1M + " \\right)  \\right)) }{  " + plantilla5 + " sin \\left( " + plantilla3 + " \\right) - \\left( " + plantilla1M + " \\right)  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) + \\left( " + plantilla1M + " \\right)  \\right)) }{  " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true) + " \\right) - \\left( " + plantilla1M + " \\right)  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable4)), true) + " + \\left( " + plantilla1M + " \\right)  \\right)) }{  " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable3)), true) + " - \\left( " + plantilla1M + " \\right)  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M, true) + " \\right)  }{  " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M, true) + " } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{  " + verificar_redondeo2(variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), true) + " }{  " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M, true) + " } " + cierro;
                        // The denominator is g·sin(theta) − |a|. It becomes exactly zero when the
                        // magnitude of a equals the component of g along theta.
                        if (((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m2=2, theta=30, alpha=30, g=10. The numerator
                            // is 2·(5+1) = 12 and the denominator is 5 − 1 = 4, so m1 = 3. This
                            // matches case 1, which gives a = 1 for these masses.
                            lienzo += abro + " m_{1} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), true) + uni_masa_kg_o_lb + cierro;
                            if (!verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), true).equals(verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), false))) {
                                lienzo += abro + " m_{1} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), false) + uni_masa_kg_o_lb + cierro;
                            }

                        }
                    }
                    break;

                case 3://Se solicita m2
                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    variable1M = Math.abs(variable1);
                    plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // These are the rearrangement steps for isolating m2, shown before any
                        // numbers are substituted.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " am_{1} + am_{2} = m_{1} g sin \\theta - m_{2} g sin \\alpha " + cierro;
                        lienzo += abro + " am_{2} + m_{2} g sin \\alpha = m_{1} g sin \\theta - am_{1} " + cierro;
                        lienzo += abro + " m_{2} ( a + g sin \\alpha ) = m_{1} ( g sin \\theta - a ) " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ m_{1} ( g sin \\theta - a ) }{ a + g sin \\alpha } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " sin \\left( " + plantilla3 + " \\right) - " + plantilla1M + " \\right) }{ " + plantilla1M + " + " + plantilla5 + " sin \\left( " + plantilla4 + " \\right) } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true) + " \\right) - " + plantilla1M + " \\right) }{ " + plantilla1M + " + " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable3)), true) + " - " + plantilla1M + " \\right) }{ " + plantilla1M + " +  \\left( " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable4)), true) + " \\right) } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M, true) + " \\right) }{ " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M, true) + " } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + verificar_redondeo2(variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), true) + " }{ " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M, true) + " } " + cierro;

                        // The denominator is |a| + g·sin(alpha). The result is computed only when
                        // this sum is exactly non-zero.
                        if (((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m1=3, theta=30, alpha=30, g=10. This gives 3·(5
                            // − 1)/(1 + 5) = 12/6 = 2.
                            lienzo += abro + " m_{2} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), true) + uni_masa_kg_o_lb + cierro;
                            if (!verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), true).equals(verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), false))) {
                                lienzo += abro + " m_{2} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / (variable1M + (variable5 * Math.sin(Math.toRadians(variable4)))), false) + uni_masa_kg_o_lb + cierro;
                            }

                        }
                    }
                    break;

                case 4://Se solicita theta
                    visibilidad_casillas(5);

                    // The meaning of each slot changes with the unknown. Here slots 2 and 3 are
                    // the two masses, and the angle checks below apply only to slot 4.
                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    // Slot 3 is mass 2 in this case, so it takes the mass unit rather than
                    // degrees.
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    variable1M = Math.abs(variable1);
                    plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    // With theta as the unknown, variable2 is m1 and variable3 is m2, so the
                    // messages name the masses rather than the slots.
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {
                        // Dividing by g is shown first, and then by m1, so that sin(theta) stands
                        // alone before Math.asin is applied.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } = m_{1} sin \\theta - m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } + m_{2} sin \\alpha = m_{1} sin \\theta " + cierro;
                        // Dividing by m1 here is why m1 must be non-zero. That condition is tested
                        // below together with g.
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{1} g } + \\dfrac{ m_{2} sin \\alpha }{ m_{1} } = sin \\theta " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{1} g } + \\dfrac{ m_{2} sin \\alpha }{ m_{1} } " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ " + plantilla1M + " \\left( " + plantilla2 + " + " + plantilla3 + " \\right) }{ " + plantilla2 + " \\cdot " + plantilla5 + " } + \\dfrac{ " + plantilla3 + " \\cdot sin \\left( " + plantilla4 + " \\right) }{ " + plantilla2 + " } " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ " + plantilla1M + " \\left( " + verificar_redondeo2(variable2 + variable3, true) + " \\right) }{ " + verificar_redondeo2(variable2 * variable5, true) + " } + \\dfrac{ " + plantilla3 + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) }{ " + plantilla2 + " } " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ " + verificar_redondeo2(variable1M * (variable2 + variable3), true) + " }{ " + verificar_redondeo2(variable2 * variable5, true) + " } + \\dfrac{ " + verificar_redondeo2(variable3 * Math.sin(Math.toRadians(variable4)), true) + " }{ " + plantilla2 + " } " + cierro;
                        // The product m1·g is zero if either factor is zero. This single test also
                        // covers dividing the second term by m1 alone.
                        if ((variable2 * variable5) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m1=3, m2=2, alpha=30, g=10. The terms are
                            // 1·5/30 + 2·0.5/3, which is 0.1667 + 0.3333 = 0.5, so theta = 30
                            // degrees.
                            lienzo += abro + " sin \\theta = " + verificar_redondeo2((variable1M * (variable2 + variable3)) / (variable2 * variable5), true) + " + \\left( " + verificar_redondeo2((variable3 * Math.sin(Math.toRadians(variable4))) / variable2, true) + " \\right) " + cierro;
                            lienzo += abro + " sin \\theta = " + verificar_redondeo2((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5), true) + cierro;
                            // A value above 1 stops the solution before Math.asin is reached.
                            if (((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5)) > 1) {
                                lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                lienzo += abro + " sin \\theta  \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 1" + cierro;
                            } else {
                                lienzo += abro + " \\theta = sin^{-1} \\left( " + verificar_redondeo2((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5), true) + " \\right) " + cierro;
                                // Math.asin returns radians, so the result is converted back to
                                // degrees to match uni_grados.
                                lienzo += abro + " \\theta = " + verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), true) + uni_grados + cierro;
                                if (!verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), true).equals(verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), false))) {
                                    lienzo += abro + " \\theta = " + verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), false) + uni_grados + cierro;
                                }

                            }
                        }
                    }
                    break;

                case 5://Se solicita alpha
                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    variable1M = Math.abs(variable1);
                    plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    // In this case slot 4 is theta, so the angle message names theta even though
                    // alpha is the unknown.
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {
                        // Here sin(alpha) is isolated, with the m1·sin(theta) term moved across so
                        // that m2·sin(alpha) keeps a positive sign.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } = m_{1} sin \\theta - m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } - m_{1} sin \\theta =  - m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " m_{1} sin \\theta - \\dfrac{ a ( m_{1} + m_{2} ) }{ g } =  m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " \\dfrac{ m_{1} sin \\theta }{ m_{2} } - \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{2} g } =  sin \\alpha " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ m_{1} sin \\theta }{ m_{2} } - \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{2} g } " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ " + plantilla2 + " sin \\left( " + plantilla4 + " \\right) }{ " + plantilla3 + " } - \\dfrac{ " + plantilla1M + " \\left( " + plantilla2 + " + " + plantilla3 + " \\right) }{ " + plantilla3 + " \\cdot " + plantilla5 + " } " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) }{ " + plantilla3 + " } - \\dfrac{ " + plantilla1M + " \\left( " + verificar_redondeo2(variable2 + variable3, true) + " \\right) }{ " + verificar_redondeo2(variable3 * variable5, true) + " } " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)) * variable2, true) + " }{ " + plantilla3 + " } - \\dfrac{ " + verificar_redondeo2(variable1M * (variable2 + variable3), true) + "  }{ " + verificar_redondeo2(variable3 * variable5, true) + " } " + cierro;
                        // The product m2·g covers both divisors used on this line: m2 alone, and
                        // m2 times g.
                        if ((variable3 * variable5) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m1=3, m2=2, theta=30, g=10. The terms are
                            // 3·0.5/2 − 1·5/20, which is 0.75 − 0.25 = 0.5, so alpha = 30 degrees.
                            lienzo += abro + " sin \\alpha = " + verificar_redondeo2((Math.sin(Math.toRadians(variable4)) * variable2) / variable3, true) + " - \\left( " + verificar_redondeo2((variable1M * (variable2 + variable3)) / (variable3 * variable5), true) + " \\right) " + cierro;
                            lienzo += abro + " sin \\alpha = " + verificar_redondeo2((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5), true) + cierro;
                            // The absolute value rejects results below -1 as well as above 1, so
                            // Math.asin only receives arguments within its domain.
                            if (Math.abs((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5)) > 1) {
                                lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                lienzo += abro + " sin \\alpha  \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 1" + cierro;
                            } else {
                                lienzo += abro + " \\alpha = sin^{-1} \\left( " + verificar_redondeo2((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5), true) + " \\right) " + cierro;
                                // The result is converted from radians to degrees in the same way
                                // as for theta.
                                lienzo += abro + " \\alpha = " + verificar_redondeo2(Math.toDegrees(Math.asin((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), true) + uni_grados + cierro;
                                if (!verificar_redondeo2(Math.toDegrees(Math.asin((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), true).equals(verificar_redondeo2(Math.toDegrees(Math.asin((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), false))) {
                                    lienzo += abro + " \\alpha = " + verificar_redondeo2(Math.toDegrees(Math.asin((variable2 * Math.sin(Math.toRadians(variable4))) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), false) + uni_grados + cierro;
                                }

                            }
                        }
                    }
                    break;

                case 6: //Se solicita g

                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    // When g is the unknown, slot 5 holds the acceleration rather than gravity.
                    // variable5 and plantilla5 therefore carry the magnitude of a in this case.
                    textovariable5.setText(getResources().getString(R.string.aceleracion));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                    uni_variable1 = uni_masa_kg_o_lb;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    // This is the acceleration, taken as a magnitude in the same way gravity is
                    // taken in the other cases.
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable1 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // Rearranged for g: g = (m1 + m2)·a / (m1·sin(theta) − m2·sin(alpha)).
                        lienzo += abro + " g = \\dfrac{  \\left( m_{1} + m_{2} \\right) a }{ m_{1} sin \\theta - m_{2} sin \\alpha }" + cierro;
                        lienzo += abro + " g = \\dfrac{  \\left( " + plantilla1 + " + " + plantilla2 + " \\right) \\cdot " + plantilla5 + " }{ " + plantilla1 + " \\cdot sin \\left( " + plantilla3 + " \\right) - " + plantilla2 + " \\cdot sin \\left( " + plantilla4 + " \\right)  }" + cierro;
                        lienzo += abro + " g = \\dfrac{  \\left( " + verificar_redondeo2(variable1 + variable2, true) + " \\right) \\cdot " + plantilla5 + " }{ " + plantilla1 + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true) + " \\right) - " + plantilla2 + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right)  }" + cierro;
                        lienzo += abro + " g = \\dfrac{  " + verificar_redondeo2(variable5 * (variable1 + variable2), true) + " }{ \\left( " + verificar_redondeo2(variable1 * Math.sin(Math.toRadians(variable3)), true) + " \\right) - \\left( " + verificar_redondeo2(variable2 * Math.sin(Math.toRadians(variable4)), true) + " \\right)  }" + cierro;
                        lienzo += abro + " g = \\dfrac{  " + verificar_redondeo2(variable5 * (variable1 + variable2), true) + " }{ " + verificar_redondeo2(variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4)), true) + " }" + cierro;
                        // The denominator is m1·sin(theta) − m2·sin(alpha). It is zero, for
                        // instance, when the masses are equal and the angles are equal.
                        if ((variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: m1=3, m2=2, theta=30, alpha=30, a=1. This gives
                            // 5·1/(1.5 − 1) = 10.
                            lienzo += abro + " g = " + verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), true).equals(verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), false))) {
                                lienzo += abro + " g = " + verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), false) + uni_aceleracion + cierro;
                            }
                        }
                    }
                    break;

            }
        }
        // The view is shown and filled before scrolling, so the scroll acts on the new content.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(lienzo);
        // This scrolls the container to its bottom before scroolToMitad is called.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();

    }


    // Muestra paso a paso la ecuacion de la fuerza de rozamiento despejada para la variable elegida
    public void calcular_fuerza_rozamiento (){

        // Flagged before any branch runs, so it is true even if the inputs are rejected or no case
        // matches.
        etapa3 = true;
        String simbolo_fuerza = "";

        // idioma must not be null, because equals on null throws NullPointerException. Any value
        // other than "eng", "esp" or "por" leaves the force symbol empty in every step.
        if (idioma.equals("eng")){
            simbolo_fuerza = "F_{frict}";
        } else if (idioma.equals("esp")){
            simbolo_fuerza = "F_r";
        } else if (idioma.equals("por")){
            simbolo_fuerza = "F_{at}";
        }


        // teoria and siguiente_etapa take turns accumulating the solution. Each assignment must
        // start from whichever of the two was written last, or earlier steps drop out of the final
        // text.
        String siguiente_etapa = "";
        String teoria = "";
        // Hold the final result formatted both ways through verificar_redondeo2, so the second
        // form is appended only when its text differs from the first.
        String undefin1 = "";
        String undefin2 = "";

        // The values stay 0 for slots a case does not read. Formula 1 uses only valor1 to valor3.
        double valor1 = 0;
        double valor2 = 0;
        double valor3 = 0;
        double valor4 = 0;
        double valor5 = 0;

        String ecua1 = "";
        String ecua2= "";
        String ecua3= "";
        String ecua4= "";
        String ecua5= "";


        // Formula 3: F_r = μ(mg − F sin θ).
        if (cual_ecuacion == 3) {
            // Each case sets five slots in a fixed order. valorN and ecuaN must follow the same
            // order as the labels set just above them.
            switch (cual_variable) {

                // Solve for friction force. Slots are μ, m, g, F and angle in degrees.
                case 1:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    // μ has no unit, so nothing is appended and uni_variable1 is cleared.
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + cierro); uni_variable1 = "";
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    // valor_ecua results are read before the absolute values below. The ecuaN
                    // texts come from the raw entries and never pass through Math.abs.
                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    // Restarts the solution with the general formula, discarding nothing because
                    // teoria was empty before this point.
                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Only the first four values are made positive. The angle keeps its sign, so a
                    // negative angle makes sin θ negative and changes the result.
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    // The μ > 1 rule is tested after Math.abs, so −1.5 is also rejected. The break
                    // only leaves the switch, so the formula and the warning are still displayed
                    // below.
                    if (valor1 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ // Revise el valor Porfavor
                            cierro + abro + " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+ //No puede ser mayor a uno
                            cierro;  break;}

                    // First step: substitutes the entered texts into the formula, with no
                    // arithmetic yet.
                    siguiente_etapa = teoria + abro+  simbolo_fuerza + " = " + ecua1 + " \\left( \\left( " + ecua2
                            + " \\right) \\left( " + ecua3 + " \\right) - \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  \\right)" + cierro;

                    // Angles are entered in degrees and Math.sin takes radians, hence toRadians on
                    // every sine.
                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  \\right)" + cierro;

                    siguiente_etapa = teoria + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  \\right)" + cierro;

                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2((valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true) +
                            " \\right)" + cierro;


                    // Example: μ 0.5, m 10, g 9.8, F 20, θ 30 gives 0.5 × (98 − 10) = 44.
                    teoria = teoria + abro +
                            simbolo_fuerza + " = " + verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true)+ uni_fuerza_N_olbf + cierro;
                    // Both formats of the same final value are compared, and a second result line
                    // is added only if they render differently.
                    undefin1 = verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true);
                    undefin2 = verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false);

                    if (!undefin1.equals(undefin2)){
                        teoria = teoria + abro +
                                simbolo_fuerza + " = " + verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false)+ uni_fuerza_N_olbf + cierro;
                    }

                    break;
                // Solve for μ. Slots are friction force, m, g, F and angle. The input μ > 1 check
                // does not apply here because μ is the result.
                case 2:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;


                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form μ = F_r / (mg − F sin θ), shown before any substitution.
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + simbolo_fuerza + " }{ mg - F sin \\theta  } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);


                    // Substitutes the entered texts into the rearranged form.
                    siguiente_etapa = teoria + abro+ " \\mu = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2
                            + " \\right) \\left( " + ecua3 + " \\right) - \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  } " + cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } " +
                            cierro;


                    siguiente_etapa = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  } " +
                            cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2((valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true) +
                            "  } " + cierro;

                    // Only an exact zero divisor is caught. When F sin θ exceeds mg the divisor is
                    // negative and the μ shown is negative.
                    if (valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4 == 0){


                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {


                        // Example: F_r 44, m 10, g 9.8, F 20, θ 30 gives 44 / (98 − 10) = 0.5.
                        teoria = teoria + abro + " \\mu = " +
                                verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true) +
                                cierro;

                        undefin1 = verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true);
                        undefin2 = verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false);

                        if (!undefin1.equals(undefin2)){teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false) +
                                cierro;
                        }

                    }

                    break;
                // Solve for mass. Slots are friction force, μ, g, F and angle.
                case 3:


                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;



                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form m = F_r/(μg) + F sin θ/g, which follows from dividing the
                    // formula by μg.
                    teoria = teoria + abro + " m = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot g  } + \\dfrac{ F sin \\theta }{g} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    // Here μ is slot 2, so valor2 is the value checked against 1.
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    // ecua3 (g) appears in both denominators, matching the two fractions of the
                    // rearranged form.
                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } + \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // The product is zero whenever μ or g is zero, which also guards the later
                    // division by valor3 alone.
                    if (valor2*valor3 == 0){


                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        // Example: F_r 44, μ 0.5, g 9.8, F 20, θ 30 gives 8.98 + 1.02, so m is
                        // about 10.
                        teoria = siguiente_etapa + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        teoria = teoria + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3) + Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + uni_masa_kg_o_lb  +
                                cierro;


                        // The sum is written in the other order here, and the result equals the
                        // one shown just above.
                        undefin1 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " m = " + verificar_redondeo2(  valor1/(valor2*valor3) + valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_masa_kg_o_lb + cierro;
                        }
                    }
                    break;
                // Solve for g. Slots are friction force, μ, m, F and angle.
                case 4:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form g = F_r/(μm) + F sin θ/m.
                    teoria = teoria + abro + " g = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot m  } + \\dfrac{ F sin \\theta }{m} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } + \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // A zero μ or zero m makes the product zero, which also covers the division by
                    // valor3 (m) alone.
                    if (valor2*valor3 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else{

                        // Example: F_r 44, μ 0.5, m 10, F 20, θ 30 gives 8.8 + 1 = 9.8.
                        teoria = siguiente_etapa + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        teoria = teoria + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3) + Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + uni_aceleracion  +
                                cierro;

                        undefin1 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),false);


                        if (!undefin1.equals(undefin2)){

                            teoria = teoria + abro + " g = " + verificar_redondeo2(  valor1/(valor2*valor3) + valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_aceleracion + cierro;
                        }
                    }
                    break;
                // Solve for the applied force. Slots are friction force, μ, m, g and angle.
                case 5:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro); uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form F = −F_r/(μ sin θ) + mg/sin θ. The leading minus is carried
                    // into the numbers as valor1*-1.
                    teoria = teoria + abro + " F = - \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot sin \\theta  } + \\dfrac{ mg }{ sin \\theta } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " F = - \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot sin \\left( " + ecua5 + " \\right)  } + \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ sin \\left( " + ecua5 + " \\right) } "+ cierro;

                    teoria = siguiente_etapa + abro+ " F = - \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } + \\dfrac{ " +
                            verificar_redondeo2(valor3*valor4,true) +" }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) +" } " + cierro;

                    siguiente_etapa = teoria + abro+ " F = - \\dfrac{ " + ecua1 + " }{ " +
                            verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor2,true) + " } + \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +
                            " }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) +" } " + cierro;

                    // Only an exact zero is caught. sin(toRadians(180)) is about 1.2e-16, not
                    // zero, so 180 degrees goes on to the division and gives a very large value.
                    if (Math.sin(Math.toRadians(valor5)) * valor2 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else  {

                        // valor1*-1 supplies the minus sign written in front of the first
                        // fraction.
                        teoria = siguiente_etapa + abro + " F = " + verificar_redondeo2((valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2),true) +
                                " + \\left( " + verificar_redondeo2(valor3*valor4/Math.sin(Math.toRadians(valor5)),true) + " \\right) "
                                + cierro;

                        // Example: F_r 44, μ 0.5, m 10, g 9.8, θ 30 gives −176 + 196 = 20.
                        teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2) + valor3*valor4/ Math.sin(Math.toRadians(valor5)),true) +
                                uni_fuerza_N_olbf + cierro;


                        undefin1 = verificar_redondeo2( (valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2) + valor3*valor4/ Math.sin(Math.toRadians(valor5)),true);
                        undefin2 = verificar_redondeo2( (valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2) + valor3*valor4/ Math.sin(Math.toRadians(valor5)),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1*-1)/(valor2 * Math.sin(Math.toRadians(valor5))) + valor3 *valor4/ Math.sin(Math.toRadians(valor5)),false) +
                                    uni_fuerza_N_olbf + cierro;
                        }
                    }


                    break;
                // Solve for the angle. Slots are friction force, μ, m, g and applied force.
                case 6:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    // Slot 5 holds the applied force in this case, not an angle, and it gets the
                    // force unit.
                    textovariable5.setText(getResources().getString(R.string.fuerza));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_fuerza_N_olbf + cierro); uni_variable5=uni_fuerza_N_olbf;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form sin θ = −F_r/(μF) + mg/F. The angle itself comes last
                    // through the inverse sine.
                    teoria = teoria + abro + " sin \\theta = - \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot F  } + \\dfrac{ mg }{ F } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    // valor5 is made positive here only because it holds the force. In the other
                    // cases slot 5 is the angle and keeps its sign.
                    valor5 = Math.abs(valor5);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    siguiente_etapa = teoria + abro+ " sin \\theta = - \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua5 + " \\right)  } + \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ " + ecua5 + " } "+ cierro;

                    // The denominators use ecua5 (the force text), and the product μF is computed.
                    teoria = siguiente_etapa + abro+ " sin \\theta = - \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor5,true)
                            + " } + \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +" }{ "+ ecua5 +" } " + cierro;

                    // The product is zero when μ or F is zero, which also guards the division by
                    // valor5 alone.
                    if (valor2*valor5 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2((valor1*-1)/(valor2 * valor5),true) +
                                " + \\left( " + verificar_redondeo2(valor3*valor4/valor5,true) + " \\right) "
                                + cierro;

                        // Example: F_r 44, μ 0.5, m 10, g 9.8, F 20 gives −4.4 + 4.9 = 0.5.
                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2(  (valor1*-1)/(valor2 * valor5) + valor3*valor4/ valor5,true)
                                + cierro;

                        teoria = teoria + abro + " \\theta = sin^{-1} \\left( " + verificar_redondeo2(  (valor1*-1)/(valor2 * valor5) + valor3*valor4/ valor5,true)
                                + " \\right) " + cierro;

                        // Math.asin returns NaN when its argument lies outside −1 to 1, and
                        // nothing checks that range first. toDegrees turns the radians back into
                        // degrees, so 0.5 gives 30.
                        teoria = teoria + abro + " \\theta = " + verificar_redondeo2( Math.toDegrees(Math.asin( (valor1*-1)/(valor2 * valor5) + valor3*valor4/valor5 )),true)    //Arco Seno
                                + uni_grados + cierro;



                    }
                    break;

            }
        }
        else if (cual_ecuacion == 2) {
            // Formula 2: F_r = μ(mg + F sin θ). Cases mirror formula 3 with the sign of the F sin
            // θ term flipped.
            switch (cual_variable) {

                // Solve for friction force. Slots are μ, m, g, F and angle.
                case 1:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + cierro); uni_variable1 = "";
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    // μ is slot 1 in this case, so valor1 is checked. The break keeps the formula
                    // and the warning for display.
                    if (valor1 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro + " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+  simbolo_fuerza +
                            " = " + ecua1 + " \\left( \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) + \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  \\right)" + cierro;

                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true) +
                            " + \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  \\right)" + cierro;

                    siguiente_etapa = teoria + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true) +
                            " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  \\right)" + cierro;

                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3,true) +
                            " \\right)" + cierro;


                    // Example: μ 0.5, m 10, g 9.8, F 20, θ 30 gives 0.5 × (98 + 10) = 54.
                    teoria = teoria + abro +
                            simbolo_fuerza + " = " + verificar_redondeo2(  (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3)  *valor1,true)+ uni_fuerza_N_olbf + cierro;

                    undefin1 = verificar_redondeo2(  (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3)  *valor1,true);
                    undefin2 = verificar_redondeo2(  (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3)  *valor1,false);


                    // Same value as undefin2 with the terms reordered, so the extra line repeats
                    // undefin2.
                    if (!undefin1.equals(undefin2)){ teoria = teoria + abro +
                            simbolo_fuerza + " = " + verificar_redondeo2( valor1*(valor2*valor3 + Math.sin(Math.toRadians(valor5)) * valor4),false)+ uni_fuerza_N_olbf + cierro;
                    }

                    break;
                // Solve for μ. Slots are friction force, m, g, F and angle. No μ > 1 check applies
                // because μ is the result.
                case 2:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + simbolo_fuerza + " }{ mg + F sin \\theta  } "  + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);


                    siguiente_etapa = teoria + abro+ " \\mu = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2
                            + " \\right) \\left( " + ecua3 + " \\right) + \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  } " + cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " + \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } " +
                            cierro;


                    siguiente_etapa = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  } " +
                            cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3,true) +
                            "  } " + cierro;


                    // After Math.abs only sin θ can be negative, so the divisor is zero only when
                    // everything is zero or a negative angle cancels mg exactly.
                    if (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;

                    } else {

                        // Example: F_r 54, m 10, g 9.8, F 20, θ 30 gives 54 / 108 = 0.5.
                        teoria = teoria + abro + " \\mu = " +
                                verificar_redondeo2(valor1/(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3),true) +
                                cierro;

                        undefin1 = verificar_redondeo2(valor1/(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3),true);
                        undefin2 = verificar_redondeo2(valor1/(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3 + Math.sin(Math.toRadians(valor5)) * valor4),false) +
                                    cierro;
                        }
                    }
                    break;
                // Solve for mass. Slots are friction force, μ, g, F and angle.
                case 3:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;



                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Rearranged form m = F_r/(μg) − F sin θ/g.
                    teoria = teoria + abro + " m = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot g  } - \\dfrac{ F sin \\theta }{g} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } - \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // A zero μ or zero g makes the product zero, which also guards the division by
                    // valor3 (g) alone.
                    if (valor2*valor3 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = siguiente_etapa + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, g 9.8, F 20, θ 30 gives 11.02 − 1.02, so m is
                        // about 10.
                        teoria = teoria + abro + " m = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,true) + uni_masa_kg_o_lb  +
                                cierro;

                        undefin1 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,true);
                        undefin2 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,false);


                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " m = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_masa_kg_o_lb + cierro;
                        }
                    }
                    break;
                // Solve for g. Slots are friction force, μ, m, F and angle.
                case 4:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Rearranged form g = F_r/(μm) − F sin θ/m.
                    teoria = teoria + abro + " g = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot m  } - \\dfrac{ F sin \\theta }{m} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } - \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // A zero μ or zero m makes the product zero, which also guards the division by
                    // valor3 (m) alone.
                    if (valor2*valor3 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else{

                        teoria = siguiente_etapa + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, m 10, F 20, θ 30 gives 10.8 − 1 = 9.8.
                        teoria = teoria + abro + " g = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,true) + uni_aceleracion  +
                                cierro;

                        undefin1 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,true);
                        undefin2 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,false);


                        if (!undefin1.equals(undefin2)){

                            teoria = teoria + abro + " g = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_aceleracion + cierro;
                        }
                    }
                    break;
                // Solve for the applied force. Slots are friction force, μ, m, g and angle.
                case 5:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf  + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro); uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro); uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Rearranged form F = F_r/(μ sin θ) − mg/sin θ. There is no leading minus,
                    // unlike formula 3.
                    teoria = teoria + abro + " F = \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot sin \\theta  } - \\dfrac{ mg }{ sin \\theta } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " F = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot sin \\left( " + ecua5 + " \\right)  } - \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ sin \\left( " + ecua5 + " \\right) } "+ cierro;

                    teoria = siguiente_etapa + abro+ " F = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } - \\dfrac{ " +
                            verificar_redondeo2(valor3*valor4,true) +" }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) +" } " + cierro;

                    siguiente_etapa = teoria + abro+ " F = \\dfrac{ " + ecua1 + " }{ " +
                            verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor2,true) + " } - \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +
                            " }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true)+" } " + cierro;

                    // Only an exact zero is caught, so an angle of 180 degrees passes with a sine
                    // of about 1.2e-16.
                    if (Math.sin(Math.toRadians(valor5)) * valor2 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = siguiente_etapa + abro + " F = " + verificar_redondeo2((valor1)/(Math.sin(Math.toRadians(valor5)) * valor2),true) +
                                " - \\left( " + verificar_redondeo2(valor3*valor4/Math.sin(Math.toRadians(valor5)),true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, m 10, g 9.8, θ 30 gives 216 − 196 = 20.
                        teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1)/(Math.sin(Math.toRadians(valor5)) * valor2) - valor3*valor4/ Math.sin(Math.toRadians(valor5)),true) +
                                uni_fuerza_N_olbf + cierro;


                        undefin1 = verificar_redondeo2( (valor1)/(Math.sin(Math.toRadians(valor5)) * valor2) - valor3*valor4/ Math.sin(Math.toRadians(valor5)),true);
                        undefin2 = verificar_redondeo2( (valor1)/(Math.sin(Math.toRadians(valor5)) * valor2) - valor3*valor4/ Math.sin(Math.toRadians(valor5)),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1)/(valor2 * Math.sin(Math.toRadians(valor5))) - valor3 *valor4/ Math.sin(Math.toRadians(valor5)),false) +
                                    uni_fuerza_N_olbf + cierro;
                        }
                    }

                    break;
                // Solve for the angle. Slots are friction force, μ, m, g and applied force.
                case 6:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    textovariable5.setText(getResources().getString(R.string.fuerza));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_fuerza_N_olbf + cierro); uni_variable5=uni_fuerza_N_olbf;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    teoria = teoria + abro + " sin \\theta = \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot F  } - \\dfrac{ mg }{ F } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    // valor5 holds the force in this case, so it is made positive along with the
                    // others.
                    valor5 = Math.abs(valor5);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    siguiente_etapa = teoria + abro+ " sin \\theta = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua5 + " \\right)  } - \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ " + ecua5 + " } "+ cierro;

                    teoria = siguiente_etapa + abro+ " sin \\theta = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor5,true)
                            + " } - \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +" }{ "+ ecua5 +" } " + cierro;

                    // The product is zero when μ or F is zero, which also guards the division by
                    // valor5 alone.
                    if (valor2*valor5 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2((valor1 )/(valor2 * valor5),true) +
                                " - \\left( " + verificar_redondeo2(valor3*valor4/valor5,true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, m 10, g 9.8, F 20 gives 5.4 − 4.9 = 0.5.
                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2(  (valor1)/(valor2 * valor5) - valor3*valor4/ valor5,true)
                                + cierro;

                        teoria = teoria + abro + " \\theta = sin^{-1} \\left( " + verificar_redondeo2(  (valor1)/(valor2 * valor5) - valor3*valor4/ valor5,true)
                                + " \\right) " + cierro;

                        // Math.asin returns NaN for arguments beyond −1 to 1, for example when
                        // F_r/(μF) exceeds mg/F by more than 1.
                        teoria = teoria + abro + " \\theta = " + verificar_redondeo2( Math.toDegrees(Math.asin( (valor1)/(valor2 * valor5) - valor3*valor4/valor5 )),true)    //Arco Seno
                                + uni_grados + cierro;
                    }
                    break;

            }
        }
        else if (cual_ecuacion == 1) {

            // Formula 1: F_r = μmg with three slots only. The case order here does not affect
            // which case runs.
            switch (cual_variable) {

                // Solve for g. Slots are friction force, μ and m.
                case 4:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;

                    // μ is slot 2 here. The break keeps only the formula and the warning for
                    // display.
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    teoria = teoria + abro + " g = \\dfrac{ " + simbolo_fuerza + " }{ \\mu m }" + cierro;
                    teoria = teoria + abro + " g = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) }" + cierro;
                    teoria = teoria + abro + " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true) + " }" + cierro;
                    // A zero μ or zero m stops before dividing and shows the undetermined message
                    // instead.
                    if (valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    }else {
                        // Example: F_r 49, μ 0.5, m 10 gives 49 / 5 = 9.8.
                        teoria = teoria + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),true) + uni_aceleracion + cierro;
                        undefin1 = verificar_redondeo2(valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(valor1/(valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),false) + uni_aceleracion + cierro;
                        }
                    }
                    break;
                // Solve for mass. Slots are friction force, μ and g.
                case 3:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;
                    if (valor2 > 1) {
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + //Revise el valor Porfavor
                                cierro + abro + " \\mu \\space " +
                                tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                                cierro;
                        // Leaves the switch only. The canvas is still updated with the formula and
                        // the warning.
                        break;
                    }


                    teoria = teoria + abro + " m = \\dfrac{ " + simbolo_fuerza + " }{ \\mu g }" + cierro;
                    teoria = teoria + abro + " m = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) }" + cierro;
                    teoria = teoria + abro + " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true) + " }" + cierro;
                    if (valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    }else {
                        // Example: F_r 49, μ 0.5, g 9.8 gives 49 / 4.9 = 10.
                        teoria = teoria + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),true) + uni_masa_kg_o_lb + cierro;
                        undefin1 = verificar_redondeo2(valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(valor1/(valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                    break;
                // Solve for μ. Slots are friction force, m and g. No μ > 1 check applies because μ
                // is the result.
                case 2:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + simbolo_fuerza + " }{ mg }" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) }" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true) + " }" + cierro;
                    if (valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    }else {
                        // Example: F_r 49, m 10, g 9.8 gives 49 / 98 = 0.5.
                        teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3),true) + cierro;
                        if (!verificar_redondeo2(valor1/(valor2*valor3),true).equals(verificar_redondeo2(valor1/(valor2*valor3),false))){
                            teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3),false) + cierro;
                        }
                    }
                    break;
                // Solve for friction force. Slots are μ, m and g.
                case 1:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + cierro); uni_variable1 = "";
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro); uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro); uni_variable3=uni_aceleracion;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    // μ is slot 1 here, so valor1 is tested after Math.abs.
                    if (valor1 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    siguiente_etapa = teoria+ abro+ simbolo_fuerza + " = \\left( " + ecua1 + "  \\right) \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) " + cierro;
                    teoria = siguiente_etapa + abro+ simbolo_fuerza + " = \\left( " + ecua1 + "  \\right) \\left( " + verificar_redondeo2(valor2*valor3,true)+ " \\right) " + cierro;

                    // Example: μ 0.5, m 10, g 9.8 gives 49.
                    teoria = teoria + abro + simbolo_fuerza + " = " + verificar_redondeo2( valor1*valor2*valor3,true) + uni_fuerza_N_olbf + cierro;

                    undefin1 = verificar_redondeo2( valor1*valor2*valor3,true);
                    undefin2 = verificar_redondeo2( valor1*valor2*valor3,false);

                    if (!undefin1.equals(undefin2)){
                        teoria = teoria + abro + simbolo_fuerza + " = " + verificar_redondeo2( valor1*valor2*valor3,false) + uni_fuerza_N_olbf + cierro;
                    }
                    break;

            }

        }

        // Reached after every case, including a μ > 1 break. If no case matched, an empty string
        // is shown.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(teoria);

        // Scrolls only after the new text is set, so the scroll acts on the updated content.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();

    }

    /**
     * Builds the labels, the box contents and the full worked solution for the current
     * cual_ecuacion and cual_variable. It then shows the result and scrolls. Angles are entered in
     * degrees and converted with Math.toRadians before Math.cos, because Math.cos expects radians.
     */
    public void calcular_fuerza_normal() {

        // Set to true on every call, whether or not a case matches.
        etapa3 = true;
        //Proceso que se muestra al final; queda vacio si no hay caso.
        String proceso_final = "";

        //Desiciones for Ecuacion.
        switch (cual_ecuacion) {

            case 1://CASO 1.

                //Desiciones for variable.
                switch (cual_variable) {

                    // The argument matches the number of inputs this case reads, two here and
                    // three under formula 2.
                    case 1://EL CASO DE ENCONTRAR LA FUERZA NORMAL.

                        //Arma la casa para el usuario poder llenar.
                        visibilidad_casillas(2);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.peso));
                        // The label order must match the box order. Label 1 describes
                        // casillas_variable1 and label 2 describes casillas_variable2.
                        textovariable2.setText(getResources().getString(R.string.angulo));

                        //Actualiza el texto que visualiza el mathview
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        // Keep this assignment paired with the unit appended on the line above, so
                        // the stored unit matches what the box shows.
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        //Obtiene el valor numerico de todos.
                        double num_var1 = valor_ecua(casillas_variable1);
                        double num_var2 = valor_ecua(casillas_variable2);

                        //Construye la forma de las Ecuaciones
                        String ecua_var1 = construir_ecua(casillas_variable1);
                        String ecua_var2 = construir_ecua(casillas_variable2);

                        //F_n = W \cdot cos \left( \theta \right)
                        String elproceso = abro + "F_N = W \\cdot cos \\left( \\theta \\right)" + cierro;

                        elproceso = elproceso + abro + "F_N = "
                                + ecua_var1 + " \\cdot cos \\left( "
                                + ecua_var2 + uni_grados + " \\right)" + cierro;

                        // The cosine shown here is the formatted value. The product on the next
                        // step uses the full-precision cosine, so it can differ slightly from
                        // multiplying the displayed numbers.
                        elproceso = elproceso + abro + "F_N = "
                                + ecua_var1 + " \\cdot \\left( "
                                + verificar_redondeo2(Math.cos(Math.toRadians(num_var2)), true) + " \\right)" + cierro;

                        elproceso = elproceso + abro + "F_N = "
                                + verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), true)
                                + uni_fuerza_N_olbf + cierro;

                        //Muestra el siguiente resultado si hubo cambios.
                        if (!verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), true).equals(
                                verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), false))
                                ) {

                            elproceso = elproceso + abro + "F_N = "
                                    + verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), false)
                                    + uni_fuerza_N_olbf + cierro;
                        }

                        proceso_final = elproceso;

                        break;
                    // W = F_N / cos θ. Example: F_N = 50 and θ = 60 gives W = 100.
                    case 2: //EL CASO DE ENCONTRAR EL PESO.

                        //Arma la casa para el usuario poder llenar.
                        visibilidad_casillas(2);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.angulo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        //Obtiene el valor numerico de todos.
                        double num_vari1 = valor_ecua(casillas_variable1);
                        double num_vari2 = valor_ecua(casillas_variable2);

                        //Construye la forma de las Ecuaciones
                        String ecuac_var1 = construir_ecua(casillas_variable1);
                        String ecuac_var2 = construir_ecua(casillas_variable2);

                        //Aqui colocaremos primeros los elementos fijos de la ecuacion.
                        //Primer Paso F_N =
                        String proceso = abro + "F_N = W \\cdot cos \\left( \\theta \\right)" + cierro;

                        //Segundo Paso W =
                        proceso = proceso + abro + "W = \\dfrac{ F_N }{ cos \\left( \\theta \\right) } " + cierro;

                        //Tercer Paso W =
                        proceso = proceso + abro + "W = \\dfrac{ "
                                + ecuac_var1 + " }{ cos \\left( "
                                + ecuac_var2 + " \\right) } " + cierro;

                        //Cuarto Paso W =
                        proceso = proceso + abro + "W = \\dfrac{ "
                                + ecuac_var1 + " }{ \\left( "
                                + (verificar_redondeo2(Math.cos(Math.toRadians(num_vari2)), true)) + " \\right) } " + cierro;

                        //Esto es para evitar una division en cero.
                        if (Math.cos(Math.toRadians(num_vari2)) == 0) {

                            // Reached only when the cosine is exactly 0.0, since the comparison is
                            // exact. The steps built before the check are kept and followed by the
                            // two message lines instead of a result.
                            proceso = proceso + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            proceso = proceso + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            //Quinto Paso W =
                            proceso = proceso + abro + "W = " + (verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), true))
                                    + uni_fuerza_N_olbf + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), true).equals(
                                    verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), false))
                                    ) {

                                proceso = proceso + abro + "W = " + (verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), false))
                                        + uni_fuerza_N_olbf + cierro;
                            }
                        }

                        proceso_final = proceso;

                        break;
                    // θ = acos(F_N / W). Both inputs are forces, so both boxes show
                    // uni_fuerza_N_olbf and the ratio has no unit. Example: F_N = 50 and W = 100
                    // gives 0.5, so θ = 60.
                    case 3: //EL CASO DE RESOLVER EL ANGULO.

                        //Arma la casa para el usuario poder llenar.
                        visibilidad_casillas(2);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.peso));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable2 = uni_fuerza_N_olbf;

                        //Obtiene el valor numerico de todos.
                        double nume_vari1 = valor_ecua(casillas_variable1);
                        double nume_vari2 = valor_ecua(casillas_variable2);

                        //Construye la forma de las Ecuaciones
                        String ecuaci_var1 = construir_ecua(casillas_variable1);
                        String ecuaci_var2 = construir_ecua(casillas_variable2);

                        //Aqui colocaremos primeros los elementos fijos de la ecuacion.
                        //F_N = W \cdot cos \left( \theta \right)
                        String proceso1 = abro + "F_N = W \\cdot cos \\left( \\theta \\right)" + cierro;

                        //Segundo Paso \theta =
                        proceso1 = proceso1 + abro + " \\theta = cos^{-1} \\left( \\dfrac{ F_N }{ W }  \\right)" + cierro;

                        //Tercer Paso \theta =
                        proceso1 = proceso1 + abro + " \\theta = cos^{-1} \\left( \\dfrac{ "
                                + ecuaci_var1 + " }{ "
                                + ecuaci_var2 + " }  \\right)" + cierro;

                        //Quinto Paso \theta = XX°
                        if (nume_vari2 == 0) {

                            // Reached when W is exactly 0. No other input is screened before the
                            // division and acos.
                            proceso1 = proceso1 + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            proceso1 = proceso1 + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // The ratio is shown formatted, but Math.acos below receives the
                            // unformatted ratio. Math.acos returns NaN for a ratio outside [-1,
                            // 1], for example F_N = 120 and W = 100. That value goes to
                            // verificar_redondeo2 as is.
                            proceso1 = proceso1 + abro + " \\theta = cos^{-1} \\left( "
                                    + verificar_redondeo2(nume_vari1 / nume_vari2, true)
                                    + "   \\right)" + cierro;

                            proceso1 = proceso1 + abro + " \\theta = "
                                    + (verificar_redondeo2(Math.toDegrees(Math.acos
                                    (nume_vari1 / nume_vari2)), true)) + uni_grados + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(Math.toDegrees(Math.acos(nume_vari1 / nume_vari2)), true).equals(
                                    verificar_redondeo2(Math.toDegrees(Math.acos(nume_vari1 / nume_vari2)), false))
                                    ) {

                                proceso1 = proceso1 + abro + " \\theta = "
                                        + (verificar_redondeo2(Math.toDegrees(Math.acos(nume_vari1 / nume_vari2)), false))
                                        + uni_grados + cierro;
                            }
                        }

                        proceso_final = proceso1;

                        break;

                }//Termina la cascara de las variables para la ecuacion 1
                // Leaves the formula switch. Without it, formula 1 would fall through into formula
                // 2's cases.
                break;
            case 2:
                //Desiciones for variable.
                switch (cual_variable) {

                    // F_N = m g cos θ. Example: m = 10, g = 9.8 and θ = 30 gives cos ≈ 0.866, so
                    // F_N ≈ 84.87.
                    case 1: //EL CASO DE ENCONTRAR LA FUERZA NORMAL.

                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.masa));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.angulo));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_masa_kg_o_lb + cierro);

                        uni_variable1 = uni_masa_kg_o_lb;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)
                                + uni_grados + cierro);
                        uni_variable3 = uni_grados;

                        //Obtiene los valores numericos de todo
                        double var_numero1 = valor_ecua(casillas_variable1);
                        double var_numero2 = valor_ecua(casillas_variable2);
                        double var_numero3 = valor_ecua(casillas_variable3);

                        //Construye la forma de las Ecuaciones
                        String ecuacion_variable1 = construir_ecua(casillas_variable1);
                        String ecuacion_variable2 = construir_ecua(casillas_variable2);
                        String ecuacion_variable3 = construir_ecua(casillas_variable3);

                        //F_N = m \cdot g \cdot cos \left( \theta \right)
                        String etapa1FN = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        // Each substituted entry is wrapped in \left( \right), so adjacent factors
                        // read as a product.
                        etapa1FN = etapa1FN + abro + "F_N = \\left( "
                                + ecuacion_variable1 + " \\right) \\left( "
                                + ecuacion_variable2 + " \\right) \\cdot cos \\left( "
                                + ecuacion_variable3 + " \\right)" + cierro;

                        etapa1FN = etapa1FN + abro + "F_N = \\left( "
                                + ecuacion_variable1 + " \\right) \\left( "
                                + ecuacion_variable2 + " \\right) \\cdot \\left( "
                                + verificar_redondeo2(Math.cos(Math.toRadians(var_numero3)), true) + " \\right)"
                                + cierro;

                        // m·g is shown as one number before the cosine is applied. The final line
                        // multiplies the same full-precision values in the same order.
                        etapa1FN = etapa1FN + abro + "F_N = \\left( "
                                + verificar_redondeo2(var_numero1 * var_numero2, true) + " \\right) \\cdot \\left( "
                                + verificar_redondeo2(Math.cos(Math.toRadians(var_numero3)), true) + " \\right)"
                                + cierro;

                        etapa1FN = etapa1FN + abro + "F_N = "
                                + verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), true)
                                + uni_fuerza_N_olbf + cierro;

                        //Muestra el siguiente resultado si hubo cambios.
                        if (!verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), true).equals(
                                verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), false))
                                ) {

                            etapa1FN = etapa1FN + abro + "F_N = "
                                    + verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), false)
                                    + uni_fuerza_N_olbf + cierro;
                        }

                        proceso_final = etapa1FN;

                        break;

                    // m = F_N / (g cos θ). Example: F_N = 84.87, g = 9.8 and θ = 30 gives m ≈ 10.
                    case 2: //EL CASO DE ENCONTRAR LA MASA.

                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.angulo));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)
                                + uni_grados + cierro);
                        uni_variable3 = uni_grados;

                        //Obtiene los valores numericos de todo
                        double var_num1 = valor_ecua(casillas_variable1);
                        double var_num2 = valor_ecua(casillas_variable2);
                        double var_num3 = valor_ecua(casillas_variable3);

                        //Construye la forma de las Ecuaciones
                        String ecuacion_var1 = construir_ecua(casillas_variable1);
                        String ecuacion_var2 = construir_ecua(casillas_variable2);
                        String ecuacion_var3 = construir_ecua(casillas_variable3);

                        //Fuerza normal
                        String passoFuerzaNormal = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        //m= \dfrac{ F_N }{ g \cdot cos \left( \theta \right) }
                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ F_N }{ g \\cdot cos \\left( \\theta \\right) } " + cierro;

                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ " + ecuacion_var1
                                + " }{ " + ecuacion_var2 + " \\cdot cos \\left( " + ecuacion_var3 + " \\right) } " + cierro;

                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ " + ecuacion_var1
                                + " }{ " + ecuacion_var2 + " \\cdot \\left( " + verificar_redondeo2(Math.cos(Math.toRadians(var_num3)), true)
                                + " \\right) } " + cierro;

                        // The denominator is shown as one number before the zero check. This line
                        // therefore always appears, even when the check then reports no result.
                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ " + ecuacion_var1
                                + " }{ " + verificar_redondeo2((var_num2 * Math.cos(Math.toRadians(var_num3))), true) + " } "
                                + cierro;

                        //Evitamos dividir por cero.
                        if ((var_num2 * Math.cos(Math.toRadians(var_num3))) == 0) {

                            // Reached when g · cos θ is exactly 0.0, meaning g is 0 or the cosine
                            // is exactly zero.
                            passoFuerzaNormal = passoFuerzaNormal + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            passoFuerzaNormal = passoFuerzaNormal + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {
                            passoFuerzaNormal = passoFuerzaNormal + abro + "m= "
                                    + verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), true)
                                    + uni_masa_kg_o_lb + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), true).equals(
                                    verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), false))
                                    ) {

                                passoFuerzaNormal = passoFuerzaNormal + abro + "m= "
                                        + verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), false)
                                        + uni_masa_kg_o_lb + cierro;
                            }
                        }

                        proceso_final = passoFuerzaNormal;

                        break;
                    // g = F_N / (m cos θ). The steps and zero check mirror the mass case, with m
                    // in place of g.
                    case 3: //EL CASO DE ENCONTRAR LA GRAVEDAD.
                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.masa));
                        textovariable3.setText(getResources().getString(R.string.angulo));


                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);

                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_masa_kg_o_lb + cierro);
                        uni_variable2 = uni_masa_kg_o_lb;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                        uni_variable3 = uni_grados;

                        //Obtiene el valor numerico de todos.
                        double nume2_vari1 = valor_ecua(casillas_variable1);
                        double nume2_vari2 = valor_ecua(casillas_variable2);
                        double nume2_vari3 = valor_ecua(casillas_variable3);


                        //Construye la forma de las Ecuaciones
                        String ecuac2_var1 = construir_ecua(casillas_variable1);
                        String ecuac2_var2 = construir_ecua(casillas_variable2);
                        String ecuac2_var3 = construir_ecua(casillas_variable3);

                        //F_N = m \cdot g \cdot cos \left( \theta \right)
                        String etapa1 = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        //Segundo Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ F_N }{ m \\cdot cos \\left( \\theta \\right) } " + cierro;


                        //Tercer Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ " + ecuac2_var1 + " }{ " + ecuac2_var2 +
                                " \\cdot cos \\left( " + ecuac2_var3 + " \\right) } " + cierro;

                        //Cuarto Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ " + ecuac2_var1 + " }{ " + ecuac2_var2 +
                                " \\cdot \\left( " + verificar_redondeo2(Math.cos(Math.toRadians(nume2_vari3)), true) + " \\right) } " + cierro;


                        //Quinto Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ " + ecuac2_var1 + " }{ " +
                                verificar_redondeo2(nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3)), true) + " } " + cierro;

                        //Variacion para evitar division en cero.
                        if ((nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))) == 0) {

                            // Reached when m · cos θ is exactly 0.0.
                            etapa1 = etapa1 + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            etapa1 = etapa1 + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            //Sexto paso g =
                            etapa1 = etapa1 + abro + "g= "
                                    + verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), true)
                                    + uni_aceleracion + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), true).equals(
                                    verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), false))
                                    ) {

                                etapa1 = etapa1 + abro + "g= "
                                        + verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), false)
                                        + uni_aceleracion + cierro;
                            }
                        }

                        proceso_final = etapa1;

                        break;

                    // θ = acos(F_N / (m g)). Example: F_N = 49, m = 10 and g = 9.8 gives 0.5, so θ
                    // = 60.
                    case 4: //Este caso cuando nos piden encontrar el angulo

                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.masa));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);

                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_masa_kg_o_lb + cierro);
                        uni_variable2 = uni_masa_kg_o_lb;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)
                                + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        //Obtiene los valores numericos de todo
                        double val_numero1 = valor_ecua(casillas_variable1);
                        double val_numero2 = valor_ecua(casillas_variable2);
                        double val_numero3 = valor_ecua(casillas_variable3);

                        //Construye la forma de las Ecuaciones
                        String sust_variable1 = construir_ecua(casillas_variable1);
                        String sust_variable2 = construir_ecua(casillas_variable2);
                        String sust_variable3 = construir_ecua(casillas_variable3);

                        //Fuerza normal
                        //F_n = m \cdot g \cdot cos \left( \theta \right)
                        String procesofuerzanormal = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        //\theta = cos^{-1} \left( \dfrac{ F_n }{ m \cdot g } \right)
                        procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( \\dfrac{ F_N }{ m \\cdot g } \\right) " + cierro;

                        procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( \\dfrac{ " + sust_variable1 +
                                " }{ \\left( " + sust_variable2 + "  \\right) \\left( " + sust_variable3 + "  \\right) } \\right) " + cierro;

                        procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( \\dfrac{ " + sust_variable1 +
                                " }{ " + verificar_redondeo2(val_numero2 * val_numero3, true) + " } \\right) " + cierro;

                        if ((val_numero2 * val_numero3) == 0) {

                            // Reached when m · g is exactly 0. A ratio outside [-1, 1] still
                            // passes the check, and Math.acos then yields NaN.
                            procesofuerzanormal = procesofuerzanormal + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesofuerzanormal = procesofuerzanormal + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // The displayed ratio is formatted. acos on the next line uses the
                            // unformatted quotient.
                            procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( " +
                                    verificar_redondeo2(val_numero1 / (val_numero2 * val_numero3), true) + " \\right) " + cierro;

                            procesofuerzanormal = procesofuerzanormal + abro + " \\theta = " +
                                    (verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), true)) + uni_grados + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), true).equals(
                                    verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), false))
                                    ) {

                                procesofuerzanormal = procesofuerzanormal + abro + " \\theta = " +
                                        (verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), false)) + uni_grados + cierro;
                            }
                        }

                        proceso_final = procesofuerzanormal;

                        break;
                }//Termina la cascara de las variables para la ecuacion 2


                // Leaves the formula switch. Any cual_ecuacion other than 1 or 2 reaches here with
                // proceso_final still "".
                break;
        }//Termina la cascara de las Ecuaciones.

        //Muestra en mathview el resultado.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(proceso_final);
        // Scrolls to the bottom first. scroolToMitad runs after it, on the same ScrollView state.
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();

    }

    /**
     * Builds the step list for the chosen formula and unknown, then shows it and scrolls to it. If
     * no case matches, ecuacion stays "" and an empty canvas is shown.
     */
    public void calcular_fuerza_elastica(){
        // Set before the switch, so it is true even when no branch runs.
        etapa3=true;
        String ecuacion="";
        switch (cual_ecuacion){
            case 1://F = -K (x - x0)
                switch (cual_variable){
                    case 1://Fuerza
                        visibilidad_casillas(3);
                        textovariable1.setText("K");
                        textovariable2.setText("x");
                        textovariable3.setText("x0");
                        // Each field shows its value with the unit it holds in this branch.
                        // uni_variableN records that unit because the same field holds K, F or a
                        // length depending on the unknown.
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_constante_elastica +cierro);
                        uni_variable1= uni_constante_elastica;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double k1=valor_ecua(casillas_variable1);
                        double x1=valor_ecua(casillas_variable2);
                        double x01=valor_ecua(casillas_variable3);
                        String numerador1=construir_ecua(casillas_variable1);
                        String denominador1=construir_ecua(casillas_variable2);
                        String resulnum1=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"F = - \\left( "+numerador1+ " \\right) \\cdot \\left( "+denominador1+" - "+resulnum1+" \\right)"+cierro;

                        // The negation is computed first so the middle step shows -K as one signed
                        // number. Example: K=5, x=4, x0=2 gives -5 · (2), so F = -10.
                        double menosk1=k1*-1.0;
                        String resultado1=verificar_redondeo2(menosk1, true);
                        double diferencia1=x1-x01;
                        ecuacion+=abro+"F = "+resultado1+ " \\cdot \\left( "+verificar_redondeo2(diferencia1, true)+" \\right)"+cierro;
                        double ff1=menosk1*diferencia1;
                        ecuacion+=abro+"F = "+verificar_redondeo2(ff1, true)+ uni_fuerza_N_olbf +cierro;
                        // Segundo formato solo si difiere del primero
                        if (!verificar_redondeo2(ff1, true).equals(verificar_redondeo2(ff1, false))){
                            ecuacion+=abro+"F = "+verificar_redondeo2(ff1, false)+ uni_fuerza_N_olbf +cierro;
                        }
                        break;
                    case 2://Constante
                        visibilidad_casillas(3);
                        textovariable1.setText("F");
                        textovariable2.setText("x");
                        textovariable3.setText("x0");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double ff2=valor_ecua(casillas_variable1);
                        double x2=valor_ecua(casillas_variable2);
                        double x02=valor_ecua(casillas_variable3);
                        String numerador2=construir_ecua(casillas_variable1);
                        String denominador2=construir_ecua(casillas_variable2);
                        String resulnum2=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"K = - \\dfrac{F}{ \\left( x - x_0 \\right) }"+cierro;
                        ecuacion+=abro+"K = - \\dfrac{"+numerador2+ "}{ \\left( "+denominador2+" - "+resulnum2+" \\right) }"+cierro;

                        double diferencia2=x2-x02;
                        // This line shows the numerator as typed but the difference already
                        // reduced, as an intermediate step.
                        ecuacion+=abro+"K = - \\dfrac{"+numerador2+ "}{ \\left( "+verificar_redondeo2(diferencia2, true)+" \\right) }"+ uni_constante_elastica +cierro;
                        // Divisor cero: resultado indeterminado
                        if (diferencia2==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Example: F=-10, x=4, x0=2 gives diferencia2=2 and K = 10/2 = 5.
                            double k2=ff2*-1.0/diferencia2;
                            ecuacion+=abro+"K = "+verificar_redondeo2(k2, true)+ uni_constante_elastica +cierro;
                            if (!verificar_redondeo2(k2, true).equals(verificar_redondeo2(k2, false))){
                                ecuacion+=abro+"K = "+verificar_redondeo2(k2, false)+ uni_constante_elastica +cierro;
                            }
                        }
                        break;
                    case 3://x
                        visibilidad_casillas(3);
                        textovariable1.setText("F");
                        textovariable2.setText("K");
                        textovariable3.setText("x0");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_constante_elastica +cierro);
                        uni_variable2= uni_constante_elastica;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double ff3=valor_ecua(casillas_variable1);
                        double k3=valor_ecua(casillas_variable2);
                        double x03=valor_ecua(casillas_variable3);
                        String numerador3=construir_ecua(casillas_variable1);
                        String denominador3=construir_ecua(casillas_variable2);
                        String resulnum3=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"x = - \\dfrac{F}{K} + \\left( x_0 \\right) "+cierro;
                        ecuacion+=abro+"x = - \\dfrac{"+numerador3+ "}{"+denominador3+"} + \\left( "+resulnum3+" \\right) "+cierro;

                        // The comparison with 0.0 is exact, and -0.0 also matches. A tiny nonzero
                        // K passes and yields a very large x.
                        if (k3==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Example: F=-10, K=5, x0=2 gives cociente3 = 2, so x = 4.
                            double cociente3=ff3*-1.0/k3;
                            ecuacion+=abro+"x = "+verificar_redondeo2(cociente3, true)+" + \\left( "+resulnum3+" \\right) "+cierro;
                            double x3=cociente3+x03;
                            ecuacion+=abro+"x = "+verificar_redondeo2(x3, true)+ uni_m_o_in +cierro;
                            if (!verificar_redondeo2(x3, true).equals(verificar_redondeo2(x3, false))){
                                ecuacion+=abro+"x = "+verificar_redondeo2(x3, false)+ uni_m_o_in +cierro;
                            }
                        }
                        break;
                    case 4://x0
                        visibilidad_casillas(3);
                        textovariable1.setText("F");
                        textovariable2.setText("K");
                        textovariable3.setText("x");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_constante_elastica +cierro);
                        uni_variable2= uni_constante_elastica;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double ff4=valor_ecua(casillas_variable1);
                        double k4=valor_ecua(casillas_variable2);
                        double x4=valor_ecua(casillas_variable3);
                        String numerador4=construir_ecua(casillas_variable1);
                        String denominador4=construir_ecua(casillas_variable2);
                        String resulnum4=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"x_0 = \\dfrac{F}{K} + \\left( x \\right) "+cierro;
                        ecuacion+=abro+"x_0 = \\dfrac{"+numerador4+ "}{"+denominador4+"} + \\left( "+resulnum4+" \\right) "+cierro;

                        if (k4==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Unlike the x branch there is no minus sign here, because x0 = F/K +
                            // x. Example: F=-10, K=5, x=4 gives -2 + 4 = 2.
                            double cociente4=ff4/k4;
                            ecuacion+=abro+"x_0 = "+verificar_redondeo2(cociente4, true)+" + \\left( "+resulnum4+" \\right) "+cierro;
                            double x04=cociente4+x4;
                            ecuacion+=abro+"x_0 = "+verificar_redondeo2(x04, true)+ uni_m_o_in +cierro;
                            if (!verificar_redondeo2(x04, true).equals(verificar_redondeo2(x04, false))){
                                ecuacion+=abro+"x_0 = "+verificar_redondeo2(x04, false)+ uni_m_o_in +cierro;
                            }
                        }
                        break;
                }
                break;
            case 2://F = -K Δx
                switch (cual_variable){
                    case 1://Fuerza
                        // This form has only two inputs, so the third field is not used and
                        // casillas_variable3 is never read here.
                        visibilidad_casillas(2);
                        textovariable1.setText("K");
                        textovariable2.setText(getResources().getString(R.string.deformaciondelresorte));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_constante_elastica +cierro);
                        uni_variable1= uni_constante_elastica;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        double k5=valor_ecua(casillas_variable1);
                        double dx5=valor_ecua(casillas_variable2);
                        String numerador5=construir_ecua(casillas_variable1);
                        String denominador5=construir_ecua(casillas_variable2);

                        ecuacion=abro+"F = -K \\cdot \\Delta x "+cierro;
                        ecuacion+=abro+"F = - \\left( "+numerador5+ " \\right) \\cdot \\left( "+denominador5+" \\right)"+cierro;

                        // Example: K=5, Δx=2 gives F = -10.
                        double ff5=k5*-1.0*dx5;
                        ecuacion+=abro+"F = "+verificar_redondeo2(ff5, true)+ uni_fuerza_N_olbf +cierro;
                        if (!verificar_redondeo2(ff5, true).equals(verificar_redondeo2(ff5, false))){
                            ecuacion+=abro+"F = "+verificar_redondeo2(ff5, false)+ uni_fuerza_N_olbf +cierro;
                        }
                        break;
                    case 2://Constante
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.fuerza));
                        textovariable2.setText(getResources().getString(R.string.deformaciondelresorte));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        double ff6=valor_ecua(casillas_variable1);
                        double dx6=valor_ecua(casillas_variable2);
                        String numerador6=construir_ecua(casillas_variable1);
                        String denominador6=construir_ecua(casillas_variable2);

                        ecuacion=abro+"F = -K \\cdot \\Delta x "+cierro;
                        ecuacion+=abro+"K = - \\dfrac{F}{ \\Delta x }"+cierro;
                        ecuacion+=abro+"K = - \\dfrac{"+numerador6+ "}{ "+denominador6+" }"+cierro;

                        // Same exact-zero rule as the K branch of the first form: only Δx equal to
                        // ±0.0 avoids the division.
                        if (dx6==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            double k6=ff6*-1.0/dx6;
                            ecuacion+=abro+"K = "+verificar_redondeo2(k6, true)+ uni_constante_elastica +cierro;
                            if (!verificar_redondeo2(k6, true).equals(verificar_redondeo2(k6, false))){
                                ecuacion+=abro+"K = "+verificar_redondeo2(k6, false)+ uni_constante_elastica +cierro;
                            }
                        }
                        break;
                    case 3://Delta X
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.fuerza));
                        textovariable2.setText("K");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_constante_elastica +cierro);
                        uni_variable2= uni_constante_elastica;
                        double ff7=valor_ecua(casillas_variable1);
                        double k7=valor_ecua(casillas_variable2);
                        String numerador7=construir_ecua(casillas_variable1);
                        String denominador7=construir_ecua(casillas_variable2);

                        ecuacion=abro+"F = -K \\cdot \\Delta x "+cierro;
                        ecuacion+=abro+" \\Delta x = - \\dfrac{F}{ K }"+cierro;
                        ecuacion+=abro+" \\Delta x = - \\dfrac{"+numerador7+ "}{ "+denominador7+" }"+cierro;

                        if (k7==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Example: F=-10, K=5 gives Δx = 2.
                            double dx7=ff7*-1.0/k7;
                            ecuacion+=abro+" \\Delta x = "+verificar_redondeo2(dx7, true)+ uni_m_o_in +cierro;
                            if (!verificar_redondeo2(dx7, true).equals(verificar_redondeo2(dx7, false))){
                                ecuacion+=abro+" \\Delta x = "+verificar_redondeo2(dx7, false)+ uni_m_o_in +cierro;
                            }
                        }
                        break;
                }
                break;
        }
        // The canvas is made visible before its text is set.
        lienzo_procesos.setVisibility(View.VISIBLE);
        // The whole step list is set in one call, so every line is rendered together.
        lienzo_procesos.setText(ecuacion);
        // 130 is View.FOCUS_DOWN, so the vertical scroll jumps to the bottom where the steps are.
        scrollvertical.fullScroll(130);

        scroolToMitad();
    }

    //scrool horizontal animado hacia el centro
    public void scroolToMitad(){
        HorizontalScrollView matemato=findViewById(R.id.matemato);
        // getDimension returns pixels, and dividing by the app density turns that back into dp
        // before convertDpToPixel scales it with the system densityDpi. The halving is truncated
        // to int, then *3/4 is integer division. Example: tripleancho=300dp at density 2 gives
        // 600px, then 300dp, then 600px, then 300, then 225.
        int desdeizquierda=(int) (convertDpToPixel(getResources().getDimension(R.dimen.tripleancho)
                / getResources().getDisplayMetrics().density) / 2f) * 3 / 4;
        // With a single value, ofInt animates from the current scrollX to that target.
        ObjectAnimator panLeftAnim = ObjectAnimator.ofInt(matemato, "scrollX", new int[] {desdeizquierda});
        ObjectAnimator panDownAnim = ObjectAnimator.ofInt(matemato, "scrollY", new int[]{0});
        AnimatorSet panAnimSet = new AnimatorSet();
        panAnimSet.setDuration(500);
        panAnimSet.playTogether(new Animator[] { panLeftAnim, panDownAnim });
        // AnimatorListener requires all four callbacks. None of them acts here.
        panAnimSet.addListener(new Animator.AnimatorListener() {

            public void onAnimationStart(Animator animation) {

            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {

            }

            public void onAnimationCancel(Animator animation) {
            }
        });
        panAnimSet.start();
    }

    /**
     * Scales dp by densityDpi/160 using the system display metrics, not the activity's, and
     * returns the rounded result as a float. Example: 10dp at 480 dpi gives 30.
     */
    public static float convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * Makes a plain resource string renderable inside a LaTeX block. Spaces in math mode are
     * otherwise dropped, and accented letters become accent commands on the base letter.
     */
    public String tildes_y_espacios(String s){
        String ss="";
        ss=s;
        // Spaces must be replaced first. Every later replacement inserts spaces around its
        // command, and those would turn into visible \space if this ran afterwards.
        ss=ss.replace(" ", " \\space ");
        // The spaces around each command keep it from merging with a following letter into an
        // unknown command name. In math mode they are not rendered.
        ss=ss.replace("Á", " \\acute{A} ");
        ss=ss.replace("É", " \\acute{E} ");
        ss=ss.replace("Í", " \\acute{I} ");
        ss=ss.replace("Ó", " \\acute{O} ");
        ss=ss.replace("Ú", " \\acute{U} ");

        ss=ss.replace("á", " \\acute{a} ");
        ss=ss.replace("é", " \\acute{e} ");
        ss=ss.replace("í", " \\acute{i} ");
        ss=ss.replace("ó", " \\acute{o} ");
        ss=ss.replace("ú", " \\acute{u} ");

        ss=ss.replace("Ñ", " \\tilde{N} ");
        ss=ss.replace("ñ", " \\tilde{n} ");
        ss=ss.replace("Ã", " \\tilde{A} ");
        ss=ss.replace("Õ", " \\tilde{O} ");
        ss=ss.replace("ã", " \\tilde{a} ");
        ss=ss.replace("õ", " \\tilde{o} ");

        ss=ss.replace("Â", " \\hat{A} ");
        ss=ss.replace("Ê", " \\hat{E} ");
        ss=ss.replace("Ô", " \\hat{O} ");
        ss=ss.replace("Î", " \\hat{I} ");
        ss=ss.replace("Û", " \\hat{U} ");

        ss=ss.replace("â", " \\hat{a} ");
        ss=ss.replace("ê", " \\hat{e} ");
        ss=ss.replace("ô", " \\hat{o} ");
        ss=ss.replace("î", " \\hat{i} ");
        ss=ss.replace("û", " \\hat{u} ");

        ss=ss.replace("À", " \\grave{A} ");
        ss=ss.replace("È", " \\grave{E} ");
        ss=ss.replace("Ì", " \\grave{I} ");
        ss=ss.replace("Ò", " \\grave{O} ");
        ss=ss.replace("Ù", " \\grave{U} ");

        ss=ss.replace("à", " \\grave{a} ");
        ss=ss.replace("è", " \\grave{e} ");
        ss=ss.replace("ì", " \\grave{i} ");
        ss=ss.replace("ò", " \\grave{o} ");
        ss=ss.replace("ù", " \\grave{u} ");

        ss=ss.replace("Ä", " \\ddot{A} ");
        ss=ss.replace("Ë", " \\ddot{E} ");
        ss=ss.replace("Ï", " \\ddot{I} ");
        ss=ss.replace("Ö", " \\ddot{O} ");
        ss=ss.replace("Ü", " \\ddot{U} ");

        ss=ss.replace("ä", " \\ddot{a} ");
        ss=ss.replace("ë", " \\ddot{e} ");
        ss=ss.replace("ï", " \\ddot{i} ");
        ss=ss.replace("ö", " \\ddot{o} ");
        ss=ss.replace("ü", " \\ddot{u} ");

        ss=ss.replace("ÿ", " \\ddot{y} ");

        // Upper and lower case both map to the same symbol.
        ss=ss.replace("Ç", " \\varsigma ");
        ss=ss.replace("ç", " \\varsigma ");

        return ss;
    }

    //Le doy visibilidad a a los botones para calcular
    public void visibilidad_botones(int cantidad){

        // Every button is set to GONE before the switch so that a smaller count also hides buttons
        // left visible by an earlier, larger call. Without this reset, calling with 5 after a call
        // with 8 would leave buttons 6 to 8 on screen.
        calcularvariable1.setVisibility(View.GONE);
        calcularvariable2.setVisibility(View.GONE);
        calcularvariable3.setVisibility(View.GONE);
        calcularvariable4.setVisibility(View.GONE);
        calcularvariable5.setVisibility(View.GONE);
        calcularvariable6.setVisibility(View.GONE);
        calcularvariable7.setVisibility(View.GONE);
        calcularvariable8.setVisibility(View.GONE);
        calcularvariable9.setVisibility(View.GONE);
        calcularvariable10.setVisibility(View.GONE);
        calcularvariable11.setVisibility(View.GONE);
        calcularvariable12.setVisibility(View.GONE);

        // Button k ends up visible only when 1 ≤ k ≤ cantidad. For example, cantidad 3 shows
        // buttons 1 to 3 and leaves 4 to 12 gone. Any value outside 1 to 12, including 0 and
        // negatives, matches no case and leaves all twelve hidden without raising an error.
        switch (cantidad){
            // Each case sets only the items up to its own number to VISIBLE. Items above it keep
            // the GONE set by the reset, so the cases never need to hide anything themselves.
            case 1:
                calcularvariable1.setVisibility(View.VISIBLE);
                break;
            case 2:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                break;
            case 3:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                break;
            case 4:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                break;
            case 5:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                break;
            case 6:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                break;
            case 7:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                break;
            case 8:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                break;
            case 9:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                break;
            case 10:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                break;
            case 11:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                calcularvariable11.setVisibility(View.VISIBLE);
                break;
            // This is the largest count visibilidad_botones handles, and it shows every button.
            // Any higher value falls outside the switch and hides them all rather than showing the
            // twelve.
            case 12:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                calcularvariable11.setVisibility(View.VISIBLE);
                calcularvariable12.setVisibility(View.VISIBLE);
                break;
        }

    }

    //Le doy visibilidades a las casillas para ingresar las variables
    public void visibilidad_casillas(int cantidad){

        // This is the same reset as for the buttons. All twelve boxes go GONE first so that
        // lowering the count removes boxes shown by a previous call.
        solicitudvariable1.setVisibility(View.GONE);
        solicitudvariable2.setVisibility(View.GONE);
        solicitudvariable3.setVisibility(View.GONE);
        solicitudvariable4.setVisibility(View.GONE);
        solicitudvariable5.setVisibility(View.GONE);
        solicitudvariable6.setVisibility(View.GONE);
        solicitudvariable7.setVisibility(View.GONE);
        solicitudvariable8.setVisibility(View.GONE);
        solicitudvariable9.setVisibility(View.GONE);
        solicitudvariable10.setVisibility(View.GONE);
        solicitudvariable11.setVisibility(View.GONE);
        solicitudvariable12.setVisibility(View.GONE);

        // Box k is shown only when k ≤ cantidad, and counts outside 1 to 12 leave all boxes
        // hidden. Each case repeats the full list instead of falling through, so adding a
        // thirteenth box needs a new field, a new reset line and a new case that lists all
        // thirteen.
        switch (cantidad){
            case 1:
                solicitudvariable1.setVisibility(View.VISIBLE);
                break;
            case 2:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                break;
            case 3:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                break;
            case 4:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                break;
            case 5:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                break;
            case 6:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                break;
            case 7:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                break;
            case 8:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                break;
            case 9:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                break;
            case 10:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                break;
            case 11:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                solicitudvariable11.setVisibility(View.VISIBLE);
                break;
            // This is the largest count visibilidad_casillas handles. A value above 12 does not
            // clamp to 12; it leaves every box hidden.
            case 12:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                solicitudvariable11.setVisibility(View.VISIBLE);
                solicitudvariable12.setVisibility(View.VISIBLE);
                break;
        }

    }

    //Les doy visibilidad a los botones para ver las ecuaciones
    public void visibilidad_ecuaciones(int cantidad){

        // GONE, unlike INVISIBLE, frees the space the row took in its layout, so the rows that
        // stay visible are packed together with no gaps from the hidden ones.
        solicitud_ecua1.setVisibility(View.GONE);
        solicitud_ecua2.setVisibility(View.GONE);
        solicitud_ecua3.setVisibility(View.GONE);
        solicitud_ecua4.setVisibility(View.GONE);
        solicitud_ecua5.setVisibility(View.GONE);
        solicitud_ecua6.setVisibility(View.GONE);
        solicitud_ecua7.setVisibility(View.GONE);
        solicitud_ecua8.setVisibility(View.GONE);
        solicitud_ecua9.setVisibility(View.GONE);
        solicitud_ecua10.setVisibility(View.GONE);
        // Only ten equation rows exist, so the counts that show anything here are 1 to 10. A count
        // of 11 or 12, which the other two methods accept, matches no case and leaves every
        // equation row hidden.
        switch (cantidad){
            // As in the other methods, a case only turns rows on. Rows above the count rely on the
            // reset above to stay hidden, so that reset must run before the switch.
            case 1:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                break;
            case 2:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                break;
            case 3:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                break;
            case 4:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                break;
            case 5:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                break;
            case 6:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                break;
            case 7:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                break;
            case 8:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                break;
            case 9:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                solicitud_ecua9.setVisibility(View.VISIBLE);
                break;
            // This is the largest count this method handles, and it shows all ten rows. Passing 11
            // or 12 here hides everything rather than showing all rows.
            case 10:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                solicitud_ecua9.setVisibility(View.VISIBLE);
                solicitud_ecua10.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The activity's content view must already be set. Otherwise findViewById returns null and the
     * setVisibility and setOnClickListener calls below throw.
     */
    public void cargar_views() {
        SharedPreferences misdatos = getSharedPreferences("kimifisica", MODE_PRIVATE);
        sistema_metrico = misdatos.getBoolean("sistemametrico",true);
        // Called after sistema_metrico is read, so anything here that depends on the unit system
        // sees the stored choice.
        declarar_unidades();
        // The default splits into ten fields: "10", five empty strings, then "1" four times. That
        // is a bare number with layout 1 and positive signs. String.split drops trailing empty
        // strings, so a stored value must end in non-empty fields. Otherwise the array can come
        // out shorter than ten and reading indices 7 to 9 throws ArrayIndexOutOfBoundsException.
        casillas_variable1 = misdatos.getString("casillasvariablefisica1","10casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable2 = misdatos.getString("casillasvariablefisica2","5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable3 = misdatos.getString("casillasvariablefisica3","8casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable4 = misdatos.getString("casillasvariablefisica4","6casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable5 = misdatos.getString("casillasvariablefisica5","4casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable6 = misdatos.getString("casillasvariablefisica6","9casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable7 = misdatos.getString("casillasvariablefisica7","12casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable8 = misdatos.getString("casillasvariablefisica8","2casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable9 = misdatos.getString("casillasvariablefisica9","1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable10 = misdatos.getString("casillasvariablefisica10","14casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable11 = misdatos.getString("casillasvariablefisica11","21casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable12 = misdatos.getString("casillasvariablefisica12","1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        tema = misdatos.getString( "tema_fisica","mrua" );
        scrollvertical = findViewById(R.id.lienzovertical);

                tx_variables = findViewById( R.id.variables );
                tx_titulo = findViewById( R.id.titulo );
                tx_subtitulo = findViewById( R.id.subtitulo );
                imagen = findViewById( R.id.imagenfigura );
                imagen.setVisibility( View.GONE );
                tx_elige_ecuacion = findViewById( R.id.seleccionandoecuacion );
                tx_elige_variable = findViewById( R.id.eligevariable );
                tx_elige_variable.setVisibility( View.GONE );
                tx_ingrese_datos = findViewById( R.id.ingresedatos );
                tx_ingrese_datos.setVisibility( View.GONE );

        solicitud_ecua1 = findViewById( R.id.solicitud_ecua1 );
                solicitud_ecua2 = findViewById( R.id.solicitud_ecua2 );
                solicitud_ecua3 = findViewById( R.id.solicitud_ecua3 );
                solicitud_ecua4 = findViewById( R.id.solicitud_ecua4 );
                solicitud_ecua5 = findViewById( R.id.solicitud_ecua5 );
                solicitud_ecua6 = findViewById( R.id.solicitud_ecua6 );
                solicitud_ecua7 = findViewById( R.id.solicitud_ecua7 );
                solicitud_ecua8 = findViewById( R.id.solicitud_ecua8 );
                solicitud_ecua9 = findViewById( R.id.solicitud_ecua9 );
                solicitud_ecua10 = findViewById( R.id.solicitud_ecua10 );

        // Each visibilidad_* call comes right after its group of views is looked up. Keep that
        // order if the lookups are moved.
        visibilidad_ecuaciones( 0 );


                ecuacion1 = findViewById( R.id.ecuacion1 );
                ecuacion2 = findViewById( R.id.ecuacion2);
                ecuacion3 = findViewById( R.id.ecuacion3 );
                ecuacion4 = findViewById( R.id.ecuacion4 );
                ecuacion5 = findViewById( R.id.ecuacion5 );
                ecuacion6 = findViewById( R.id.ecuacion6 );
                ecuacion7 = findViewById( R.id.ecuacion7 );
                ecuacion8 = findViewById( R.id.ecuacion8 );
                ecuacion9 = findViewById( R.id.ecuacion9 );
                ecuacion10 = findViewById( R.id.ecuacion10 );
                aclaracion_ecuaciones = findViewById( R.id.aclaracion_ecuaciones );



                calcularvariable1 = findViewById( R.id.calcularvariable1 );
                calcularvariable2 = findViewById( R.id.calcularvariable2 );
                calcularvariable3 = findViewById( R.id.calcularvariable3 );
                calcularvariable4 = findViewById( R.id.calcularvariable4 );
                calcularvariable5 = findViewById( R.id.calcularvariable5 );
                calcularvariable6 = findViewById( R.id.calcularvariable6 );
                calcularvariable7 = findViewById( R.id.calcularvariable7 );
                calcularvariable8 = findViewById( R.id.calcularvariable8 );
                calcularvariable9 = findViewById( R.id.calcularvariable9 );
                calcularvariable10 = findViewById( R.id.calcularvariable10 );
                calcularvariable11 = findViewById( R.id.calcularvariable11 );
                calcularvariable12 = findViewById( R.id.calcularvariable12 );

        visibilidad_botones( 0 );


                solicitudvariable1 = findViewById( R.id.solicitudvariable1 );
                solicitudvariable2 = findViewById( R.id.solicitudvariable2 );
                solicitudvariable3 = findViewById( R.id.solicitudvariable3 );
                solicitudvariable4 = findViewById( R.id.solicitudvariable4 );
                solicitudvariable5 = findViewById( R.id.solicitudvariable5 );
                solicitudvariable6 = findViewById( R.id.solicitudvariable6 );
                solicitudvariable7 = findViewById( R.id.solicitudvariable7 );
                solicitudvariable8 = findViewById( R.id.solicitudvariable8 );
                solicitudvariable9 = findViewById( R.id.solicitudvariable9 );
                solicitudvariable10 = findViewById( R.id.solicitudvariable10 );
                solicitudvariable11 = findViewById( R.id.solicitudvariable11 );
                solicitudvariable12 = findViewById( R.id.solicitudvariable12 );

                // Cada casilla abre el teclado indicando qué variable se está editando
                solicitudvariable1.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable1";
                        abrir_teclado();
                    }
                } );
                solicitudvariable2.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable2";
                        abrir_teclado();
                    }
                } );
                solicitudvariable3.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable3";
                        abrir_teclado();
                    }
                } );
                solicitudvariable4.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable4";
                        abrir_teclado();
                    }
                } );
                solicitudvariable5.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable5";
                        abrir_teclado();
                    }
                } );
                solicitudvariable6.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable6";
                        abrir_teclado();
                    }
                } );
                solicitudvariable7.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable7";
                        abrir_teclado();
                    }
                } );
                solicitudvariable8.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable8";
                        abrir_teclado();
                    }
                } );
                solicitudvariable9.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable9";
                        abrir_teclado();
                    }
                } );
                solicitudvariable10.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable10";
                        abrir_teclado();
                    }
                } );
                solicitudvariable11.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable11";
                        abrir_teclado();
                    }
                } );
                solicitudvariable12.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable12";
                        abrir_teclado();
                    }
                } );
        visibilidad_casillas(0);


                textovariable1 = findViewById( R.id.textovariable1 );
                textovariable2 = findViewById( R.id.textovariable2 );
                textovariable3 = findViewById( R.id.textovariable3 );
                textovariable4 = findViewById( R.id.textovariable4 );
                textovariable5 = findViewById( R.id.textovariable5 );
                textovariable6 = findViewById( R.id.textovariable6 );
                textovariable7 = findViewById( R.id.textovariable7 );
                textovariable8 = findViewById( R.id.textovariable8 );
                textovariable9 = findViewById( R.id.textovariable9 );
                textovariable10 = findViewById( R.id.textovariable10 );
                textovariable11 = findViewById( R.id.textovariable11 );
                textovariable12 = findViewById( R.id.textovariable12 );


                numerovariable1 = findViewById( R.id.numerovariable1 );
                numerovariable2 = findViewById( R.id.numerovariable2 );
                numerovariable3 = findViewById( R.id.numerovariable3 );
                numerovariable4 = findViewById( R.id.numerovariable4 );
                numerovariable5 = findViewById( R.id.numerovariable5 );
                numerovariable6 = findViewById( R.id.numerovariable6 );
                numerovariable7 = findViewById( R.id.numerovariable7 );
                numerovariable8 = findViewById( R.id.numerovariable8 );
                numerovariable9 = findViewById( R.id.numerovariable9 );
                numerovariable10 = findViewById( R.id.numerovariable10 );
                numerovariable11 = findViewById( R.id.numerovariable11 );
                numerovariable12 = findViewById( R.id.numerovariable12 );

                calcular = findViewById( R.id.calcular );
                calcular.setVisibility( View.GONE );

                lienzo_procesos = findViewById( R.id.lienzo_procesos );


    }



    /**
     * Numeric value of a field: sign * base * sqrt(numerador/denominador) / (anulador *
     * sqrt(raiznumer/raizdenom)). Index 6 only makes an empty base of form 1 count as 0.
     * Example: parts "2","9","","3","4",""
     * with sign -1 give -1*2*3/(3*2) = -1.
     */
    public double valor_ecua(String[] textopartes){
        String str_base = textopartes[0];
        String str_numerador = textopartes[1];
        String str_denominador = textopartes[2];
        String str_anulador = textopartes[3];
        String str_raiznumer = textopartes[4];
        String str_raizdenom = textopartes[5];
        // The whole value of index 7 multiplies the result, not just its sign. The default fields
        // hold 1 here.
        int signo_simplificador = Integer.valueOf(textopartes[7]);

        // Las partes vacías valen 1, salvo el número solo de la forma 1, que vale 0 como se muestra
        double base;
        // Non-numeric text throws NumberFormatException. Zeros pass through, so a zero denominator
        // or anulador gives Infinity or NaN under double arithmetic.
        if(str_base.equals( "" )){base = (Integer.valueOf(textopartes[6]) == 1) ? 0 : 1; }else{base = Double.valueOf( str_base );}
        double numerador;
        if(str_numerador.equals( "" )){numerador = 1; }else{numerador = Double.valueOf( str_numerador );}
        double denominador;
        if(str_denominador.equals( "" )){denominador = 1; }else{denominador = Double.valueOf( str_denominador );}
        double anulador;
        if(str_anulador.equals( "" )){anulador = 1; }else{anulador = Double.valueOf( str_anulador );}
        double raiznumer;
        if(str_raiznumer.equals( "" )){raiznumer = 1; }else{raiznumer = Double.valueOf( str_raiznumer );}
        double raizdenom;
        if(str_raizdenom.equals( "" )){raizdenom = 1; }else{raizdenom = Double.valueOf( str_raizdenom );}


        return  (signo_simplificador*(base* Math.sqrt( numerador/denominador ))/(anulador*Math.sqrt( raiznumer/raizdenom )));
    }


    /**
     * Builds the LaTeX for a field. Empty parts stay empty in the markup, so an empty coefficient
     * shows as nothing, which matches the value 1 that valor_ecua gives it. Example: parts
     * "2","3","","5" with layout 4 and sign -1 give -\frac{2\sqrt{3}}{5}, which is numerically
     * about -0.6928.
     */
    public String construir_ecua(String[] textopartes){
        int  posicion = Integer.valueOf(textopartes[6]);
        String str_n = textopartes[0];
        String str_numerador = textopartes[1];
        String str_denominador = textopartes[2];
        String str_anulador = textopartes[3];
        String str_raiznumer = textopartes[4];
        String str_raizdenom = textopartes[5];
        int signo_simplificador = Integer.valueOf(textopartes[7]);
        int signo_simplificador_raiz = Integer.valueOf(textopartes[8]);
        int avenida_principal = Integer.valueOf(textopartes[9]);

        String str_signo="";
        // Only a negative value adds a minus; zero and positive values show no sign.
        if(signo_simplificador < 0){
            str_signo = str_signo + "-";
        }

        // Arma la expresión LaTeX según la forma indicada en la posición 6
        String resp;
        switch (posicion){
            case 1:
                resp = str_signo;
                // Only layout 1 substitutes "0" for an empty number. The default branch leaves it
                // empty.
                if(str_n.equals( "" )){ resp = resp + "0";}else{resp = resp+str_n;}
                break;
            case 2:
                resp =str_signo+ str_n + "\\sqrt{" + str_numerador + "}";
                break;
            case 3:
                resp = str_signo+str_n + "\\sqrt{\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                break;
            case 4:
                resp = str_signo+"\\frac{"+str_n;
                if(!str_denominador.equals( "" )){
                    resp = resp + "\\sqrt{";
                    // The root's own sign from index 8 is shown only in layout 4, and only when a
                    // denominator is present.
                    if(signo_simplificador_raiz < 0){
                        resp = resp  + "-";
                    }
                    resp = resp + "\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                }else{
                    // With both numerator and denominator empty, the top of the fraction is just
                    // the coefficient, with no root.
                    if(!str_numerador.equals( "" )){
                        resp = resp + "\\sqrt{"+ str_numerador+"}";
                    }
                }
                resp = resp+"}{"+str_anulador+"}";
                break;
            case 5:
                resp = str_signo+"\\frac{"+str_n;
                if(!str_denominador.equals(  "" )){
                    resp = resp + "\\sqrt{\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                }else{
                    if(!str_numerador.equals( "" )){
                        resp = resp + "\\sqrt{"+ str_numerador+"}";
                    }
                }
                // Layouts 5 and 6 also put a root in the bottom of the fraction. Layout 5 uses
                // raiznumer alone; layout 6 uses raiznumer over raizdenom.
                resp = resp + "}{"+str_anulador+"\\sqrt{"+str_raiznumer+"}}";
                break;
            case 6:
                resp = str_signo+"\\frac{"+str_n;
                if(!str_denominador.equals(  "" )){
                    resp = resp + "\\sqrt{\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                }else{
                    if(!str_numerador.equals( "" )){
                        resp = resp + "\\sqrt{"+ str_numerador+"}";
                    }
                }
                resp = resp + "}{"+str_anulador+"\\sqrt{\\frac{"+str_raiznumer+"}{"+str_raizdenom+"}}}";
                break;
            default:
                resp =str_signo+ str_n;
        }

        return resp;

    }



    /**
     * Turns a computed result into display text. respuesta_mathview is only compared, never
     * returned. When no simplification replaces it, the result truncated to five decimals is
     * returned instead.
     */
    public String verificar_redondeo(double resultado, String respuesta_mathview, boolean tiene_raiz){
        int formacion_resp;
        if(resultado < 0){
            formacion_resp = -1;
        }else{
            if(resultado == 0){ formacion_resp=0; }else{
                formacion_resp = 1;
            }
        }
        double absoluto = Math.abs( resultado );
        long base = (long) (absoluto);
        // Truncated to whole millionths, so decimales becomes the fractional part in millionths.
        // For example, 2.9999995 gives base 2 and decimales 999999. Magnitudes above about 9.2e12
        // exceed the long range, and the casts clamp there.
        double millonesimas = (long) (absoluto  * 1000000);
        // Parte decimal en millonésimas
        long decimales = (long) ((millonesimas/1000000)*1000000) - base*1000000L;

        String nueva_respuesta = respuesta_mathview;
        // A value within ten millionths below the next integer rounds up, so 2.9999995 becomes
        // "3". A value at most two millionths above an integer drops to that integer, so 4.000001
        // becomes "4".
        if(decimales >= 999990 ){
            nueva_respuesta = String.valueOf( base+ 1);
        }else{
            if(decimales <= 2){
                nueva_respuesta = String.valueOf( base);
            }else{
                // Only for root results. n is the square of the result. If
                // simplificar_raiz_cuadrada returns an empty string, the answer falls back to
                // \sqrt{} of redondeando(n).
                if(tiene_raiz && es_entero_al_cuadrado( resultado)){
                    double n = resultado*resultado;
                    String raiz_completa = String.valueOf( ((double) redondeando(n)));
                    raiz_completa = simplificar_raiz_cuadrada( raiz_completa );
                    if(raiz_completa.equals( "" )){
                        raiz_completa = "\\sqrt{"+String.valueOf( redondeando(n))+"}";
                    }
                    nueva_respuesta = raiz_completa;
                }
            }
        }
        // Sin simplificación: se devuelve el valor truncado a cinco decimales
        if(nueva_respuesta.equals( respuesta_mathview )){
            // A replacement that happens to equal respuesta_mathview is also treated as unchanged.
            // Truncation is toward zero and keeps the sign, so -3.1415926 gives -3.14159.
            // String.valueOf prints whole values as "3.0" and small ones in E notation, such as
            // 5.0E-4.
            double recortado = (long) (resultado*100000);
            return String.valueOf(  recortado / 100000.0) ;
        }else{
            // nueva_respuesta was built from the absolute value, so a negative result gets its
            // minus back here. Zero returns "0" with no sign.
            if(formacion_resp == -1){
                return ("-"+nueva_respuesta);
            }else{
                return nueva_respuesta;
            }
        }
    }

    public long redondeando(double Value) {
        // Rounds half away from zero, so 2.5 gives 3 and -2.5 gives -3.
        return (long) (Value > 0 ? Value + 0.5 : Value - 0.5);
    }

    public String verificar_redondeo2(double n_valor,boolean es_raiz){
        String respuesta = String.valueOf(n_valor);

        int signo;
        if (n_valor<0){signo = -1;}
        else {if(n_valor==0){signo =0;}
            else {signo=1;}
        }

        double valor = Math.abs(n_valor);
        long valor1 =(long)valor;
        double den = 1000000.0;
        // The cast truncates toward zero. For magnitudes above about 9.2e12 the product no longer
        // fits in a long and saturates at Long.MAX_VALUE.
        double valor_entero_multiplicado =(long) (valor*den);
        double conversor = 1000000.0;
        valor_entero_multiplicado = (long) ((valor_entero_multiplicado/den)*conversor);
        // Fractional part of the magnitude in millionths, truncated. For example, 2.9999995 gives
        // 999999 and 4.000001 gives about 1.
        double residuo = (double) valor_entero_multiplicado - (valor1*den);

        // fractional part in millionths: close to the next integer, close to the current one, or try a square root
        if (residuo>=999990) {
            respuesta = String.valueOf((long)(valor1+1));
        }else{ if (residuo<=2) {
            respuesta = String.valueOf((long) valor1);
            }else {
                if (es_raiz == true) {
                    if (es_entero_al_cuadrado(n_valor) == true) {
                        double cuadrado = (n_valor * n_valor);
                        // The rounded square is passed on as text such as "3.0". If it cannot be
                        // simplified the result is "", and the plain root form below is used.
                        respuesta = simplificar_raiz_cuadrada(String.valueOf((double) redondeando(cuadrado)));
                        if (respuesta.equals("")) {
                            respuesta = ("\\sqrt{" + String.valueOf(redondeando(cuadrado))) + "}";
                        }
                    }
                }
            }

        }

        // If no branch produced a nicer form, the value is truncated, not rounded, to five
        // decimals. For example, 1.234567 gives 1.23456 and -1.234567 gives -1.23456.
        if (respuesta.equals(String.valueOf(n_valor))) {
            double recortado = (long)(n_valor*100000.0);

            return String.valueOf(recortado/100000.0);
        }


        if (n_valor<0){return "-" + respuesta;} else{return respuesta;}

    }

    /**
     * Truncates to five decimals, squares, and returns true only when the square lies just below
     * an integer, with a fractional part above 0.99999. For example, 1.73205 squared is 2.9999972,
     * which returns true. A square landing exactly on an integer has fraction 0 and returns false.
     */
    public boolean es_entero_al_cuadrado(double numerin){
        Log.d("es_entero?: ", "numerin= " +String.valueOf(numerin));
        double numerin2 = (long)(numerin*100000.0);
        numerin2 = numerin2/100000.0;
        Log.d("es_entero?: ", "numerin2= " +String.valueOf(numerin2));
        double cuadrado = numerin2*numerin2;
        Log.d("es_entero?: ", "cuadrado= " +String.valueOf(cuadrado));
        double cuadrado_entero = (long) cuadrado;
        Log.d("es_entero?: ", "cuadrado entero= " +String.valueOf(cuadrado_entero));
        double resta_cuadrado = cuadrado - cuadrado_entero;
        Log.d("es_entero?: ", "resta cuadrado= " +String.valueOf(resta_cuadrado));
        if (resta_cuadrado>0.99999){return true;}else{return false;}

    }

    //----CALCULADORA-RAIZ-CUADRADA----//
    public boolean esPrimo(int numero) {
        // Counts every divisor from 1 to numero; exactly two divisors means prime. For 0 or a
        // negative number the loop does not run and the result is false.
        int contador=0;
        for(int i=1; i<=numero; i++) {
            if(numero%i==0) {
                contador++;
            }
        }
        return (contador==2)&&(numero!=0);
    }

    /**
     * Prime factors in ascending order, with repetition, so 12 gives {2,2,3}. For an input of 1 or
     * less the loop never runs and {0} is returned.
     */
    public int[] factores_vector(int numero){
        int [] almacen = new int[1];
        int i = 2;
        int i2=0;
        while (numero>1){
            if (numero%i==0){
                numero = numero / i;
                if (i2==0){
                    almacen[0]=i;
                    i2=99;
                }else{
                    almacen = agregarDato(almacen,i);
                }

            }else{i++;}

        }
        return  almacen;
    }

    public  int[] agregarDato(int[] variables, int variable_nueva) {
        int[] resultado = new int[variables.length + 1];


        for (int i = 0; i < variables.length; i++) {
            resultado[i] = variables[i];
        }
        resultado[resultado.length - 1] = variable_nueva;
        return resultado;
    }

    /**
     * Removes the first two occurrences of valor_cero. When the array holds more than two entries,
     * the value must occur at least twice, or the copy runs past the end of the shorter result.
     * With two or fewer entries the result is {1}, so the product under the root stays 1.
     */
    public int[] eliminar_pareja(int[] variables, int valor_cero) {
        int[] resultado_var = new int[1];
        if (variables.length > 2) {
            resultado_var = new int[variables.length - 2];
            int i4 = 0;
            int contador = 0;
            for (int i2 = 0; i2 < variables.length; i2++) {
                if (variables[i2] == valor_cero && contador < 2) {
                    contador++;
                } else {
                    resultado_var[i4] = variables[i2];
                    i4++;
                }
            }
        } else {
            resultado_var = new int[1];
            resultado_var[0] = 1;

        }
        return resultado_var;
    }

    /**
     * True as soon as any value appears at two different positions. Every pair is compared, so the
     * cost grows with the square of the length.
     */
    public boolean hay_repetidos(int[] arrayFactores) {
        boolean repetido = false;
        for (int i = 0; i < arrayFactores.length; i++) {
            for (int i2 = 0; i2 < arrayFactores.length; i2++) {
                if (i != i2) {
                    if (arrayFactores[i] == arrayFactores[i2]) {
                        if (repetido == false) {
                            repetido = true;
                        }
                    }

                }

            }
        }
        return repetido;
    }

    /**
     * Writes a whole number n in the form a\sqrt{b}. For example, 72 has factors 2,2,2,3,3 and
     * gives "6\sqrt{2}". Non-integers, primes and values up to 3 return "". Non-numeric text makes
     * parseDouble throw NumberFormatException.
     */
    public String simplificar_raiz_cuadrada(String coef_var) {
        String resultado_en_string = "";
        double valor = Double.parseDouble(coef_var);
        double modulo = valor % 1;
        if (modulo == 0) {
            int valor_entero = (int) Double.parseDouble(coef_var);
            if (!esPrimo(valor_entero) && valor_entero > 3) {
                Log.d("RAUL TORRES", "CLASIFICO");
                Log.d("RAUL TORRES", "CLASIFICO");
                Log.d("RAUL TORRES", "CLASIFICO");
                Log.d("RAUL TORRES", "CLASIFICO");

                int[] almacen2 = factores_vector(valor_entero);
                int[] almacen3 = almacen2;
                int resultado_afuera = 1;
                int resultado_adentro = 1;
                for (int i = 0; i < almacen3.length; i++) {
                    Log.d("RAUL TORRES", "FACTOR: " + String.valueOf(almacen3[i]));
                }
                // each pair of equal prime factors moves one factor outside the root
                while (hay_repetidos(almacen3)) {
                    Log.d("RAUL TORRES", "SIGO DENTRO DEL WHILE");
                    // Factors come out in ascending order, so equal values sit next to each other.
                    // Checking neighbours finds the pair that hay_repetidos reported.
                    for (int i = 0; i < almacen3.length - 1; i++) {
                        if (almacen3[i] == almacen3[i + 1]) {
                            resultado_afuera *= almacen3[i];
                            almacen3 = eliminar_pareja(almacen3, almacen3[i]);
                            break;
                        }
                    }
                }
                Log.d("RAUL TORRES", "AHORA SALÍ DEL WHILE");

                for (int i = 0; i < almacen3.length; i++) {
                    resultado_adentro *= almacen3[i];
                }
                Log.d("RAUL TORRES", "VALOR ADENTRO: " + String.valueOf(resultado_adentro));

                if (resultado_afuera == 1) {
                    resultado_en_string = "\\sqrt{" + String.valueOf(resultado_adentro) + "}";
                } else {
                    resultado_en_string = String.valueOf(resultado_afuera) + "\\sqrt{" + String.valueOf(resultado_adentro) + "}";
                }


            }
        }

        return resultado_en_string;
    }

    public void abrir_teclado(){
        // Math.random() is in [0, 1), so the token is a whole number from 1 to 999999. It
        // identifies this request when the keyboard answers.
        token_teclado = String.valueOf((int) (Math.random() * 999999.0) + 1);

        SharedPreferences shared;
        SharedPreferences.Editor editor;
        shared = getSharedPreferences("kimifisica",MODE_PRIVATE);
        editor = shared.edit();
        editor.putString("token_solicitado", token_teclado);
        editor.putString("tipo_dato_teclado_1569874","real");

        // quien_pide must be set before this call. A name matching no variable leaves any earlier
        // "casillas_teclado" value in place.
        if (quien_pide.equals("variable1")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable1));
        }else if (quien_pide.equals("variable2")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable2));
        }else if (quien_pide.equals("variable3")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable3));
        }else if (quien_pide.equals("variable4")) {
            editor.putString("casillas_teclado", construir_paquete(casillas_variable4));
        }else if (quien_pide.equals("variable5")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable5));
        }else if (quien_pide.equals("variable6")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable6));
        }else if (quien_pide.equals("variable7")){
            editor.putString("casillas_teclado",construir_paquete(casillas_variable7));
        }else if (quien_pide.equals("variable8")){
            editor.putString("casillas_teclado",construir_paquete(casillas_variable8));
        }else if (quien_pide.equals("variable9")){
            editor.putString("casillas_teclado",construir_paquete(casillas_variable9));
        }else if (quien_pide.equals("variable10")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable10));
        }else if (quien_pide.equals("variable11")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable11));
        }else if (quien_pide.equals("variable12")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable12));
        }

        // apply() updates the in-memory preferences at once, so the keyboard activity started
        // below already sees the token and the cells.
        editor.apply();

        Intent  intento = new Intent(this,teclado_numerico.class);
        startActivity(intento);
    }

    /**
     * Joins exactly the first ten cells with the "casilla" separator. The array must have at least
     * ten entries, and any beyond the tenth are dropped.
     */
    public String construir_paquete(String[] vector){
        String resultado = ((((((vector[0]+"casilla"+vector[1]+"casilla"+vector[2]+"casilla"+vector[3]+"casilla"+vector[4]+"casilla"+vector[5])
                +"casilla"+vector[6]+"casilla"+vector[7]+"casilla"+vector[8]+"casilla"+vector[9])))));
        return resultado;

    }

    /**
     * The input must not be empty. A single character becomes "".
     */
    public String borrar_ultimo_caracter(String cadena){
        String resultado="";
        if (cadena.length()==1){
            resultado = "";
        }else{
            resultado = cadena.substring(0,cadena.length()-1);
        }

        return  resultado;
    }

    /**
     * Stores the packed cells under palabra_clave in the same "kimifisica" preferences used for
     * the keyboard exchange.
     */
    public void guardarcasillas_preferences(String[] casillas_var, String palabra_clave){
        SharedPreferences shared;
        SharedPreferences.Editor editor;
        shared = getSharedPreferences("kimifisica",MODE_PRIVATE);
        editor = shared.edit();
        editor.putString(palabra_clave, construir_paquete(casillas_var));
        editor.apply();
    }

    public void recibir_teclado(){
        SharedPreferences shared;
        shared = getSharedPreferences("kimifisica",MODE_PRIVATE);

        String respuesta_teclado = shared.getString("token_solicitado","123456789");
        // The keyboard is expected to write back the token with two extra characters appended, so
        // both are stripped before comparing. A missing key gives the default "123456789", which
        // becomes "1234567"; that is seven digits and can never equal a token of at most six, so
        // nothing is applied.
        respuesta_teclado = borrar_ultimo_caracter(respuesta_teclado);
        respuesta_teclado = borrar_ultimo_caracter(respuesta_teclado);

        // Only a reply carrying this screen's latest token updates a field. A stale or foreign
        // reply leaves every variable untouched.
        if (respuesta_teclado.equals(token_teclado)){

            if (quien_pide.equals("variable1")){
                // Default cells when the keyboard wrote none: "0", then five empty cells, then
                // four cells holding "1".
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                // split drops trailing empty strings, so all ten entries survive only while the
                // last cell is non-empty. The default ends in "1" for that reason.
                casillas_variable1 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable1)+uni_variable1+cierro);
                numerovariable1.setText(valor_final);

                guardarcasillas_preferences(casillas_variable1,"casillasvariablefisica1");

            }else if (quien_pide.equals("variable2")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable2 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable2)+uni_variable2+cierro);
                numerovariable2.setText(valor_final);
                guardarcasillas_preferences(casillas_variable2,"casillasvariablefisica2");

            }else if (quien_pide.equals("variable3")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable3 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable3)+uni_variable3+cierro);
                numerovariable3.setText(valor_final);
                guardarcasillas_preferences(casillas_variable3,"casillasvariablefisica3");

            }else if (quien_pide.equals("variable4")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable4 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable4)+uni_variable4+cierro);
                numerovariable4.setText(valor_final);
                guardarcasillas_preferences(casillas_variable4,"casillasvariablefisica4");

            }else if (quien_pide.equals("variable5")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable5 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable5)+uni_variable5+cierro);
                numerovariable5.setText(valor_final);
                guardarcasillas_preferences(casillas_variable5,"casillasvariablefisica5");

            }else if (quien_pide.equals("variable6")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable6 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable6)+uni_variable6+cierro);
                numerovariable6.setText(valor_final);
                guardarcasillas_preferences(casillas_variable6,"casillasvariablefisica6");

            }else if (quien_pide.equals("variable7")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable7 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable7)+uni_variable7+cierro);
                numerovariable7.setText(valor_final);
                guardarcasillas_preferences(casillas_variable7,"casillasvariablefisica7");

            }else if (quien_pide.equals("variable8")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable8 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable8)+uni_variable8+cierro);
                numerovariable8.setText(valor_final);
                guardarcasillas_preferences(casillas_variable8,"casillasvariablefisica8");

            }else if (quien_pide.equals("variable9")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable9 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable9)+uni_variable9+cierro);
                numerovariable9.setText(valor_final);
                guardarcasillas_preferences(casillas_variable9,"casillasvariablefisica9");

            }else if (quien_pide.equals("variable10")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable10 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable10)+uni_variable10+cierro);
                numerovariable10.setText(valor_final);
                guardarcasillas_preferences(casillas_variable10,"casillasvariablefisica10");

            }else if (quien_pide.equals("variable11")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable11 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable11)+uni_variable11+cierro);
                numerovariable11.setText(valor_final);
                guardarcasillas_preferences(casillas_variable11,"casillasvariablefisica11");

            }else if (quien_pide.equals("variable12")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable12 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable12)+uni_variable12+cierro);
                numerovariable12.setText(valor_final);
                guardarcasillas_preferences(casillas_variable12,"casillasvariablefisica12");

            }


        }
    }
}
