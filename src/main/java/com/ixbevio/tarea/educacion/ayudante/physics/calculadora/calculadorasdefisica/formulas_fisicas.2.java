package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that lists physics formulas in MathView widgets and lets the user pick one equation,
 * then the variable to solve for. This part covers uniform circular motion.
 */
public class formulas_fisicas extends AppCompatActivity{

    TextView tx_titulo,tx_subtitulo,tx_elige_ecuacion,tx_variables,tx_elige_variable;

    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3,solicitud_ecua4,solicitud_ecua5,solicitud_ecua6,solicitud_ecua7,solicitud_ecua8;

    Button calcular,calcularvariable1,calcularvariable2,calcularvariable3;

    MathView ecuacion1,ecuacion2,ecuacion3,ecuacion4,ecuacion5,ecuacion6,ecuacion7,ecuacion8;

    ImageView imagen;

    MathView lienzo_procesos;
    MathView aclaracion_ecuaciones;

    /**
     * Number of the equation row the user tapped, 1 to 8 in the order ecuacion1..ecuacion8 are
     * filled below. Stays 0 until a row is tapped.
     */
    int cual_ecuacion=0;
    /**
     * Position of the pressed calcularvariable button, 1 to 3. Its meaning depends on
     * cual_ecuacion: in equation 3 (V = ω·R) 1 is V, 2 is ω and 3 is R, following the button
     * labels set for that row.
     */
    int cual_variable=0;
    /**
     * Set to true by every equation-row tap and never cleared in this method.
     */
    boolean etapa2 = false;

    /**
     * Each wrapper opens three groups, \large{, the second brace of \color{#...}{ and \mathsf{,
     * which the three braces in cierro close. Both halves must change together or the TeX no
     * longer balances.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";
    /**
     * Same wrapper as abro but in white, used for the equation rows. cierro_blanco is identical to
     * cierro.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";
  
    /**
     * Puts the screen into its first stage: eight formulas and the symbol legend are shown, and
     * the input area is hidden. Each row tap moves it to the second stage, where the user picks
     * the unknown.
     */
    public void views_movimiento_circular_uniforme(){
        tx_titulo.setText(getResources().getString(R.string.movimientocircularuniforme));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionmovimientocircularuniforme));

        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.movimientocircularuniforme);

        // The argument matches the eight ecuacion fields filled right below.
        visibilidad_ecuaciones(8);
        // Each formula is its own $$...$$ block, so every row renders as a separate display
        // equation.
        ecuacion1.setText(abro_blanco+"T = \\frac{t}{n}"+cierro_blanco);
        ecuacion2.setText(abro_blanco+"f = \\frac{1}{T}"+cierro_blanco);
        ecuacion3.setText(abro_blanco+"V = \\omega \\cdot R"+cierro_blanco);
        ecuacion4.setText(abro_blanco+" \\omega = \\frac{ \\theta }{t}"+cierro_blanco);
        ecuacion5.setText(abro_blanco+" \\omega = \\frac{ 2 \\pi }{T}"+cierro_blanco);
        ecuacion6.setText(abro_blanco+" \\omega = 2 \\pi f "+cierro_blanco);
        ecuacion7.setText(abro_blanco+" a_c = \\omega ^2 \\cdot R "+cierro_blanco);
        ecuacion8.setText(abro_blanco+" a_c = \\frac{V^2}{R} "+cierro_blanco);

        // The legend is a chain of separate $$ blocks, one per symbol. Resource text passes
        // through tildes_y_espacios before being placed inside the \mathsf group.
        String aclaracion_literal =abro+"V="+tildes_y_espacios(getResources().getString(R.string.velocidadlinealotangencial))+cierro;
        aclaracion_literal+=abro+"T="+tildes_y_espacios(getResources().getString(R.string.periodo))+cierro;
        aclaracion_literal+=abro+"f="+tildes_y_espacios(getResources().getString(R.string.frecuencia))+cierro;
        aclaracion_literal+=abro+"t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+cierro;
        aclaracion_literal+=abro+"n="+tildes_y_espacios(getResources().getString(R.string.numerodevueltas))+cierro;
        aclaracion_literal+=abro+"R="+tildes_y_espacios(getResources().getString(R.string.radio))+cierro;
        aclaracion_literal+=abro+" \\omega ="+tildes_y_espacios(getResources().getString(R.string.velocidadangular))+cierro;
        aclaracion_literal+=abro+" \\theta ="+tildes_y_espacios(getResources().getString(R.string.angulorad))+cierro;
        aclaracion_literal+=abro+" a_c ="+tildes_y_espacios(getResources().getString(R.string.aceleracioncentripeta))+cierro;

        aclaracion_ecuaciones.setText(aclaracion_literal);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);

        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);

        // The variable prompt and the process canvas belong to the second stage, so they start
        // hidden here.
        tx_elige_variable.setVisibility(View.GONE);

        lienzo_procesos.setVisibility(View.GONE);
        
        // Reset so that no calcularvariable button or input box is left over when this section is
        // shown again.
        visibilidad_botones(0);
        visibilidad_casillas(0);
        // All eight row handlers follow the same steps: hide the first-stage views, record
        // cual_ecuacion, then relabel and rebind the calcularvariable buttons for that formula.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                // The call runs first and v, the tapped row, is shown afterwards, so whatever
                // visibilidad_ecuaciones(0) does to the rows, the chosen one ends up visible.
                // Swapping the two calls would let the reset override it.
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // The count passed here equals the number of variables in the formula: three for T
                // = t/n.
                visibilidad_botones(3);
                // cual_ecuacion is set before any button can be pressed, so
                // calcular_movimiento_circular_uniforme always sees the row chosen last.
                cual_ecuacion=1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.periodo));
                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.numerodevueltas));
                
                // setOnClickListener replaces the button's previous listener, so tapping another
                // row rebinds these buttons rather than stacking handlers. Each handler only sets
                // cual_variable and delegates.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });
                
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });
                
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_circular_uniforme();
                    }
                });
            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // Two-variable formula. Only calcularvariable1 and 2 are relabelled and rebound
                // here. calcularvariable3 keeps its text and listener from any earlier row, and
                // visibilidad_botones(2) is the only change made to it.
                visibilidad_botones(2);
                cual_ecuacion=2;
                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.frecuencia));
                
                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.periodo));

                // For f = 1/T, 1 is f and 2 is T. The mapping follows the button labels, not the
                // order of the symbols in the formula.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });

            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                visibilidad_botones(3);
                // For V = ω·R the buttons go V, ω, R, so cual_variable 1 to 3 follow the symbols
                // from left to right.
                cual_ecuacion=3;
                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadlinealotangencial));

                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadangular));

                calcularvariable3.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.radio));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_circular_uniforme();
                    }
                });

            }
        });

        solicitud_ecua4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                
                visibilidad_botones(3);
                // For ω = θ/t, 1 is ω, 2 is θ (in radians, per the angulorad label) and 3 is t.
                cual_ecuacion=4;

                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadangular));

                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.angulorad));

                calcularvariable3.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });


                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_circular_uniforme();
                    }
                });


            }
        });

        solicitud_ecua5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // For ω = 2π/T, 1 is ω and 2 is T. 2π is a constant and gets no button.
                visibilidad_botones(2);
                cual_ecuacion=5;

                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadangular));

                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.periodo));


                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });


            }
        });

        solicitud_ecua6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                // For ω = 2πf, 1 is ω and 2 is f. Like row 5, this uses only two buttons.
                visibilidad_botones(2);
                cual_ecuacion=6;


                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadangular));

                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.frecuencia));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });


            }
        });

        solicitud_ecua7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // For a_c = ω²·R, 1 is a_c, 2 is ω and 3 is R.
                visibilidad_botones(3);
                cual_ecuacion=7;

                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.aceleracioncentripeta));

                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadangular));

                calcularvariable3.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.radio));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_circular_uniforme();
                    }
                });


            }
        });

        solicitud_ecua8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0); v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);


                // For a_c = V²/R, 1 is a_c, 2 is V and 3 is R. This differs from row 7 only in the
                // second variable, so the same cual_variable value means ω there and V here.
                visibilidad_botones(3);
                cual_ecuacion=8;

                calcularvariable1.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.aceleracioncentripeta));

                calcularvariable2.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.velocidadlinealotangencial));

                calcularvariable3.setText(getResources().getString(R.string.calcular)
                        +" "+getResources().getString(R.string.radio));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_movimiento_circular_uniforme();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_movimiento_circular_uniforme();
                    }
                });


            }
        });




    }


}
