package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that lists physics formulas, lets the user pick one equation and then the quantity to
 * solve for. The two int fields carry that choice to the calculation methods.
 */
public class formulas_fisicas extends AppCompatActivity {


    /**
     * Equation picked by the user, 1 to 10, matching solicitud_ecua1 to solicitud_ecua10. It stays
     * 0 until a row is tapped.
     */
    int cual_ecuacion=0;
    /**
     * Position, 1 to 5, of the pressed calculate button. It is written just before each
     * calculation call, and its meaning depends on cual_ecuacion.
     */
    int cual_variable=0;
    /**
     * Set to true whenever a row is tapped, marking the variable-selection stage. Nothing in this
     * method sets it back to false.
     */
    boolean etapa2=false;
    double gravedad;

    /**
     * Opens a large display-math block. The three braces opened here are closed by the three in
     * cierro, so the two strings must always be used as a pair. Java's doubled backslashes reach
     * the MathView as single LaTeX backslashes.
     */
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro=" }}}$$";

    /**
     * Same wrapper as abro but with white text. The equation rows use this pair, while the
     * variable legend uses abro and cierro.
     */
    String abro_blanco="$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco=" }}}$$";

    ImageView imagen;

    TextView tx_titulo, tx_subtitulo, tx_variables, tx_elige_ecuacion, tx_elige_variable;

    MathView ecuacion1, ecuacion2, ecuacion3, ecuacion4,
            ecuacion5, ecuacion6,ecuacion7, ecuacion8,
            ecuacion9, ecuacion10, aclaracion_ecuaciones,lienzo_procesos;

    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3,
            solicitud_ecua4,solicitud_ecua5,solicitud_ecua6,
            solicitud_ecua7,solicitud_ecua8,solicitud_ecua9
            ,solicitud_ecua10;

    Button calcular, calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4
            , calcularvariable5;


    /**
     * Builds the screen for projectile motion with a final height: ten equations, a variable
     * legend, and a click listener per row. Every view field must already be assigned before this
     * runs. The listeners read the fields at click time, not when they are attached.
     */
    public void views_movimiento_parabolico4()
    {




        tx_titulo.setText(getResources().getString(R.string.descripcionmovimientoparabolico4));
        tx_subtitulo.setVisibility(View.GONE);
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.movimiento_parabolico_con_altura_final);

        // All ten rows start visible. Each row listener later passes 0 and then re-shows only its
        // own row.
        visibilidad_ecuaciones(10);


        ecuacion1.setText(abro_blanco+ "V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+ cierro_blanco);
        ecuacion2.setText(abro_blanco + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}"+cierro_blanco);
        // Two $$ blocks in one string render as two separate display lines inside the same
        // MathView.
        ecuacion3.setText(abro_blanco + "V_{x} = V_{0x}"+cierro_blanco+ abro_blanco +
                "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro_blanco);
        ecuacion4.setText(abro_blanco+ "V_{y} = V_{0y} - gt"+cierro_blanco+ abro_blanco +
                "V_{y} = V_{0} \\cdot sen \\space \\alpha - gt"+cierro_blanco);

        // For example, V0 = 20, α = 30° and g = 10 give 400 · 0.25 / 20 = 5.
        ecuacion5.setText(abro_blanco + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro_blanco);

        // This uses the same square root as the flight-time row. With h = 0 the bracket becomes 2
        // and the row reduces to V0² sin(2α) / g, the level-ground range. For example, V0 = 20, α
        // = 45° and g = 10 give 40.
        ecuacion6.setText(abro_blanco + "X_{f} = \\frac{V_{0}^2 sin \\left(2 \\alpha \\right) }{2g} \\left( 1 +" +
                " \\sqrt{1 - \\frac{ 2gh  }{ V_{0}^2 sin^2 \\alpha } } \\right)"+cierro_blanco);

        // This is the flight time for landing at height h above the launch point. The square root
        // needs h no greater than the maximum height. For example, V0 = 20, α = 30°, g = 10 and h
        // = 3.75 give 2gh / (V0² sin²α) = 75/100, a root of 0.5, and t_v = (10/10)(1 + 0.5) = 1.5
        // s. That matches the later root of 10t − 5t² = 3.75.
        ecuacion7.setText(abro_blanco +
                "t_{v} = \\frac{ V_{0} sin \\alpha }{ g }"+
                " \\left( 1 + \\sqrt{1 - \\frac{ 2gh }{ V_{0}^2 sin^2 \\alpha } } \\right) "+cierro_blanco);

        ecuacion8.setText(abro_blanco+ "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro_blanco);

        ecuacion9.setText(abro_blanco+ "x = V_{x} \\cdot t"+cierro_blanco
                + abro_blanco +"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro_blanco);

        ecuacion10.setText(abro_blanco+ "y = x \\cdot tan \\alpha - \\frac{1}{2} g t^2"+cierro_blanco
                +abro_blanco+ "y = V_{0y} \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco+
                abro_blanco+ "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco);

        // Each legend entry is its own $$ block, so the entries stack one per line. The localized
        // description passes through tildes_y_espacios before it is placed inside \mathsf.
        String condiciones = abro + " h =" +
                tildes_y_espacios(getResources().getString(R.string.alturafinal))+ cierro;

        condiciones += abro + " \\alpha =" +
                tildes_y_espacios(getResources().getString(R.string.anguloinclinacion))+ cierro;

        condiciones += abro + "X_{f}=" +
                tildes_y_espacios(getResources().getString(R.string.alcancemaximo))+ cierro;

        condiciones += abro + "Y_{max}=" +
                tildes_y_espacios(getResources().getString(R.string.alturamaxima))+ cierro;

        condiciones += abro + "V=" +
                tildes_y_espacios(getResources().getString(R.string.velocidad))+ cierro;

        condiciones += abro + "V_{x}=" +
                tildes_y_espacios(getResources().getString(R.string.velocidadenejex))+ cierro;

        condiciones += abro + "V_{y}=" +
                tildes_y_espacios(getResources().getString(R.string.velocidadenejey))+ cierro;

        condiciones += abro + "g=" +
                tildes_y_espacios(getResources().getString(R.string.gravedad))+ cierro;

        condiciones += abro + "V_{0}=" +
                tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+ cierro;

        condiciones += abro + "V_{0x}=" +
                tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejex))+ cierro;

        condiciones += abro + "V_{0y}=" +
                tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejey))+ cierro;

        condiciones += abro + "t=" +
                tildes_y_espacios(getResources().getString(R.string.tiempo))+ cierro;


        // Set once, after every entry has been concatenated.
        aclaracion_ecuaciones.setText(condiciones);

        // First-stage state: the legend and the "choose an equation" prompt are shown, while the
        // variable prompt and the process canvas are hidden. 0 is passed for buttons and input
        // boxes until a row is tapped.
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);


        // Every row listener runs the same sequence: enter stage two, hide the other rows and the
        // legend, swap the prompts, show N buttons, store the equation number, then relabel and
        // rebind those N buttons. Tapping the same row twice just repeats this.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etapa2=true;
                visibilidad_ecuaciones(0);
                // visibilidad_ecuaciones(0) just above also hides the tapped row, so the row has
                // to be made visible again after that call. Swapping the two calls would leave no
                // equation on screen.
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Only the first three buttons get new labels and listeners here.
                // calcularvariable4 and calcularvariable5 keep whatever text and listener an
                // earlier selection gave them, so the count passed here has to match the number of
                // buttons relabeled below.
                visibilidad_botones(3);
                cual_ecuacion=1;

                // Each label is the "calcular" text, a space and the quantity name. The order of
                // these labels defines which cual_variable value means which quantity.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadenejex));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadenejey));

                // setOnClickListener replaces any earlier listener, so tapping another row rebinds
                // these buttons instead of stacking handlers. The number stored in cual_variable
                // is only the button's position, and what it stands for depends on cual_ecuacion.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cual_variable must be stored before the call, because the calculation
                        // reads it from the field rather than from a parameter.
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico4();
                    }
                });

            }
        });
        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(3);
                cual_ecuacion=2;

                // Button order differs per equation. Here button 2 is the y velocity and button 3
                // the x velocity, the reverse of equation 1, so cual_variable can never be read
                // without cual_ecuacion.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));

                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadenejey));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadenejex));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico4();
                    }
                });


            }
        });
        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(3);
                // Equation 3 offers the initial x velocity, the angle and the initial speed, in
                // that order.
                cual_ecuacion=3;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicialenejex));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico4();
                    }
                });



            }
        });
        solicitud_ecua4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Equation 4 offers five unknowns (y velocity, initial speed, angle, gravity,
                // time), so all five buttons are labeled and bound.
                visibilidad_botones(5);
                cual_ecuacion=4;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadenejey));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=5;
                        calcular_movimiento_parabolico4();
                    }
                });


            }
        });
        solicitud_ecua5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Equation 5 offers four unknowns: maximum height, initial speed, angle and
                // gravity.
                visibilidad_botones(4);
                cual_ecuacion=5;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.alturamaxima));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.gravedad));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_movimiento_parabolico4();
                    }
                });

            }
        });
        solicitud_ecua6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Only the range is offered for this row, so a single button is shown and bound.
                visibilidad_botones(1);
                cual_ecuacion=6;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.alcancemaximo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });

            }
        });
        solicitud_ecua7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(1);
                // Only the flight time is offered for this row, so a single button is shown and
                // bound.
                cual_ecuacion=7;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.tiempodevuelo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico4();
                    }
                });
            }
        });
        solicitud_ecua8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(4);
                // Equation 8 offers rise time, initial speed, angle and gravity as buttons 1 to 4.
                cual_ecuacion=8;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.tiempodesubida));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.gravedad));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_movimiento_parabolico2();
                    }
                });

            }
        });
        solicitud_ecua9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(4);
                // Equation 9 offers displacement, initial speed, angle and time as buttons 1 to 4.
                cual_ecuacion=9;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_movimiento_parabolico2();
                    }
                });


            }
        });
        solicitud_ecua10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(5);
                // Equation 10 offers five unknowns: height, angle, initial speed, gravity and
                // time, in that order.
                cual_ecuacion=10;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.altura));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.velocidadinicial));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+ " "+ getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=5;
                        calcular_movimiento_parabolico2();
                    }
                });


            }
        });





    }


}
