package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that renders physics formulas with MathView and lets the user choose an equation and
 * the unknown to compute.
 */
public class formulas_fisicas extends AppCompatActivity {

    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3,solicitud_ecua4,solicitud_ecua5,solicitud_ecua6,solicitud_ecua7,
                    solicitud_ecua8,solicitud_ecua9,solicitud_ecua10;

    TextView tx_variables,tx_titulo,tx_subtitulo, tx_elige_variable,tx_elige_ecuacion;

    Button calcular,calcularvariable1,calcularvariable2,calcularvariable3,calcularvariable4,calcularvariable5,calcularvariable6;

    /**
     * Wraps a TeX fragment in a display-math block for MathView, drawn large, coloured and in
     * sans-serif. The three braces opened here are closed by cierro, so the two must always be
     * used as a pair. The doubled backslashes are Java escapes, and TeX receives a single
     * backslash.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    /**
     * Same wrapper with white text. It is used for the equation rows, while abro and cierro are
     * used for the symbol legend.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";

    MathView ecuacion1,ecuacion2,ecuacion3,ecuacion4,ecuacion5,ecuacion6,ecuacion7,ecuacion8,ecuacion9,ecuacion10;

    /**
     * cual_ecuacion takes a value from 1 to 10 once a solicitud_ecua row is tapped. cual_variable
     * is the 1-based index of the calcularvariable button pressed. Both start at 0, and this
     * method does not reset them.
     */
    int cual_ecuacion = 0, cual_variable = 0;

    double gravedad;

    ImageView imagen;

    MathView lienzo_procesos;

    MathView aclaracion_ecuaciones;

    /**
     * Becomes true when the user picks an equation, which marks the second step of this screen.
     * This method leaves it unchanged.
     */
    boolean etapa2 = false;

    /**
     * Builds the first step of the screen for a projectile launched from a height: ten equations
     * and a legend of their symbols. Tapping an equation moves to the second step. There only that
     * equation stays visible, and buttons offer each quantity it can be solved for.
     */
    public void views_movimiento_parabolico3(){
        //cambio de textos para está función
        tx_titulo.setText(getResources().getString(R.string.descripcionmovimientoparabolico3));
        // This topic has no subtitle.
        tx_subtitulo.setVisibility(View.GONE);

        //cambio de imagen para está función
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.movimiento_parabolico_con_altura_inicial);

        //cantidad de ecuaciones en esta función
        visibilidad_ecuaciones(10);

        //crear las ecuaciones mediante las variables "abro_blanco" y "cierro_blanco"
        ecuacion1.setText(abro_blanco+"V_f = V_{0} \\sqrt{1 + \\frac{ 2 \\cdot g \\cdot y_{0} }{ V_{0}^2 } }"+cierro_blanco);
        ecuacion2.setText(abro_blanco+"tan \\space \\varphi = - \\frac{ \\sqrt{sin^2 \\alpha \\space + \\frac{ 2 g y_{0} }{ V_{0}^2 }  } } { cos \\alpha }"+cierro_blanco);
        // Two complete blocks joined in one string render as two separate formulas in the same
        // view: the general form, then the form expanded with V_0 and the angle.
        ecuacion3.setText(abro_blanco+"V_{x} = V_{0x}"+cierro_blanco+abro_blanco+"V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro_blanco);
        ecuacion4.setText(abro_blanco+"V_{y} = V_{0y} - gt"+cierro_blanco+abro_blanco+"V_{y} = V_{0} \\cdot sen \\space \\alpha - gt"+cierro_blanco);
        ecuacion5.setText(abro_blanco+"Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro_blanco);
        ecuacion6.setText(abro_blanco+"X_{max} = \\frac{V_{0}^2}{g} \\left(  sin \\alpha + \\sqrt{sin^2 \\alpha + \\frac{ 2 g  y_{0} }{ V_{0}^2 }  }    \\right) cos \\alpha "+cierro_blanco);
        ecuacion7.setText(abro_blanco+"t_{v} = \\frac{V_{0}}{g} \\left(  sin \\alpha + \\sqrt{sin^2 \\alpha + \\frac{ 2 g y_{0} }{ V_{0}^2 }  } \\right) "+cierro_blanco);
        ecuacion8.setText(abro_blanco+"t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro_blanco);
        ecuacion9.setText(abro_blanco+"x = V_{x} \\cdot t"+cierro_blanco+abro_blanco+"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro_blanco);
        ecuacion10.setText(abro_blanco+"y = y_{0} + V_{0y} \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco+abro_blanco+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco);

        //variable aclaraciones
        String aclara = abro+" \\alpha ="+tildes_y_espacios(getResources().getString(R.string.anguloinclinacion))+ cierro;
        // Each legend entry is a full block of its own, so each symbol appears on its own line.
        // The resource text goes through tildes_y_espacios before it is placed inside the TeX.
        aclara += abro+" \\varphi ="+tildes_y_espacios(getResources().getString(R.string.anguloalllegaralsuelo))+ cierro;
        aclara += abro+"X_{max}="+tildes_y_espacios(getResources().getString(R.string.alcancemaximo))+ cierro;
        aclara += abro+"Y_{max}="+tildes_y_espacios(getResources().getString(R.string.alturamaxima))+ cierro;
        aclara += abro+"V_f ="+tildes_y_espacios(getResources().getString(R.string.velocidadfinal))+ cierro;
        aclara += abro+"V_{x}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejex))+ cierro;
        aclara += abro+"V_{y}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejey))+ cierro;
        aclara += abro+"g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+ cierro;
        aclara += abro+"V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+ cierro;
        aclara += abro+"V_{0x}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejex))+ cierro;
        aclara += abro+"V_{0y}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejey))+ cierro;
        aclara += abro+"t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+ cierro;
        aclara += abro+"y_{0} ="+tildes_y_espacios(getResources().getString(R.string.alturainicial))+ cierro;

        // The legend is shown only in the first step; every equation handler hides it again.
        aclaracion_ecuaciones.setText(aclara);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        //fin de variable aclaraciones


        //encender textos de variables y da click textos
        tx_variables.setVisibility(View.VISIBLE);
        // First-step state: the variables label and the choose-equation prompt are shown, and the
        // choose-variable prompt and the process canvas are hidden. Every equation handler flips
        // these four.
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);

        // No calculate button is shown in the first step. Buttons appear only after an equation is
        // chosen.
        visibilidad_botones(0);
        visibilidad_casillas(0);

        // All ten handlers run the same visibility sequence. They differ only in cual_ecuacion,
        // the number of buttons, and the label and index of each button.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                // This must come after visibilidad_ecuaciones(0), which hides the equation rows,
                // including the tapped row v. If the two lines were swapped, no equation would
                // stay on screen.
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // The count passed to visibilidad_botones equals the number of calcularvariable
                // buttons this handler labels and wires. It is 1 here, 3 for equation 3, 5 for
                // equation 4 and 6 for equation 10, so it must change whenever a button is added
                // or removed.
                visibilidad_botones(1);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));
                // Each tap on an equation installs new listeners on the calcularvariable buttons,
                // replacing the old ones. A button's action therefore always follows the most
                // recently chosen equation.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen equation and unknown reach calcular_movimiento_parabolico3
                        // only through cual_ecuacion and cual_variable, because the call takes no
                        // arguments. Both fields must be set before the call.
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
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
                visibilidad_botones(1);
                cual_ecuacion = 2;
                // Equation 2 offers only the landing angle. None of its inputs can be solved for
                // here.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.anguloalllegaralsuelo));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Three unknowns: V_0x, the angle and V_0.
                visibilidad_botones(3);
                cual_ecuacion = 3;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicialenejex));
                // From here on, the button order differs from equations 4, 5, 8 and 9. In equation
                // 3, button 2 is the angle and button 3 is the initial speed. Those other
                // equations use button 2 for the initial speed and button 3 for the angle. So the
                // same cual_variable number names a different unknown depending on cual_ecuacion.
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Equation 4 has five unknowns: V_y, V_0, the angle, g and t, matching buttons 1
                // to 5 in that order.
                visibilidad_botones(5);
                cual_ecuacion = 4;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejey));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 5;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 5;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.alturamaxima));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(1);
                cual_ecuacion = 6;

                // Like equations 1, 2 and 7, this one offers only the quantity on its left side.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.alcancemaximo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(1);
                cual_ecuacion = 7;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempodevuelo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 8;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempodesubida));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 9;

                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });

        solicitud_ecua10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(6);
                cual_ecuacion = 10;

                // Equation 10 is the only one that uses all six buttons, and the only one whose
                // buttons include the initial height y_0.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable6.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.alturainicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 5;
                        calcular_movimiento_parabolico3();
                    }
                });

                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 6;
                        calcular_movimiento_parabolico3();
                    }
                });
            }
        });
    }
}
