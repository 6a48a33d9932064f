package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that renders the parabolic-motion formulas as MathView LaTeX. The screen has two
 * stages: first the full list of equations with a legend, then one chosen equation with buttons
 * for the variable to solve.
 */
public class formulas_fisicas extends AppCompatActivity {//Aquí se renderizan la fórmulas

    TextView tx_titulo, tx_subtitulo, tx_elige_ecuacion, tx_variables, tx_elige_variable;
    LinearLayout solicitud_ecua1, solicitud_ecua2, solicitud_ecua3, solicitud_ecua4, solicitud_ecua5, solicitud_ecua6, solicitud_ecua7, solicitud_ecua8, solicitud_ecua9, solicitud_ecua10;
    MathView ecuacion1, ecuacion2, ecuacion3, ecuacion4, ecuacion5, ecuacion6, ecuacion7, ecuacion8, ecuacion9, ecuacion10, aclaracion_ecuaciones, lienzo_procesos;
    ImageView imagen;

    Button calcular, calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4, calcularvariable5;
    /**
     * Equation picked, 1 to 10, matching the solicitud_ecuaN row that was clicked; it stays 0
     * until a row is clicked.
     */
    int cual_ecuacion = 0;
    /**
     * Which calcularvariableN button was pressed, 1 to 5. The calcular_movimiento_parabolico
     * methods take no arguments, so this and cual_ecuacion are the only way the choice reaches
     * them.
     */
    int cual_variable = 0;
    /**
     * Set to true by every equation row handler. No code here sets it back to false.
     */
    boolean etapa2 = false;
    double gravedad;
    /**
     * Opening for a teal display formula. It leaves three braces open, after \large{, after
     * \color{#006880}{ and after \mathsf{, so it must be paired with a closing that has exactly
     * three, like cierro. The Java "\\" becomes a single backslash in the LaTeX text.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";
    /**
     * Same as abro but in white; used for the equation rows, while the teal pair is used for the
     * legend. Its closing is the same as cierro, because the brace count is the same.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";

    /**
     * Sets up the first stage for motion launched from an inclined plane. It fills the ten
     * equation views, shows the variable legend and binds each equation row. Clicking a row moves
     * to the second stage for that equation.
     */
    public void views_movimiento_parabolico5() {
        tx_titulo.setText(getResources().getString(R.string.descripcionmovimientoparabolico5));
        tx_subtitulo.setVisibility(GONE);

        imagen.setVisibility(VISIBLE);
        imagen.setImageResource(R.drawable.movimiento_parabolico_inclinado_subida);
        // 10 matches the ten MathViews filled below; the row handlers pass 0 when only the picked
        // row should remain.
        visibilidad_ecuaciones(10);
        ecuacion1.setText(
                abro_blanco + "t_{v} = \\frac{2 V_{0}}{g} \\left( tan \\alpha - tan \\theta   \\right) cos \\alpha " + cierro_blanco);
        // Each $$...$$ pair is a separate display block, so the four concatenated forms of R show
        // stacked inside one MathView. The same applies to the other multi-form equations.
        ecuacion2.setText(
                abro_blanco + "R(t) = \\frac{ V_{0} \\cdot cos \\alpha \\cdot t }{ cos \\theta }" + cierro_blanco +
                abro_blanco + "R = \\frac{ x_{f} }{ cos \\theta }" + cierro_blanco  +
                        abro_blanco + "R = \\frac{ 2 V_{0}^2 }{ g } \\frac{ \\left( tan \\alpha - tan \\theta  \\right) cos^2 \\alpha }{ cos \\theta } " + cierro_blanco  +
                        abro_blanco + "R = \\frac{ 2 V_{0}^2 }{ g } sin \\left( \\alpha - \\theta \\right) \\frac{ cos \\alpha }{ cos^2 \\theta }  " + cierro_blanco );
        ecuacion3.setText(abro_blanco + "V_{x} = V_{0x}"+cierro_blanco+
                abro_blanco + "V_{0x} = V_{0} \\cdot cos \\space \\alpha" + cierro_blanco );
        ecuacion4.setText(
                abro_blanco + "V_{y} = V_{0y} - gt" + cierro_blanco +
                        abro_blanco + "V_{y} = V_{0} \\cdot sen \\space \\alpha - gt" + cierro_blanco);
        ecuacion5.setText(abro_blanco + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro_blanco );
        ecuacion6.setText(
                abro_blanco + "X_{f} = \\frac{V_{0}^2 sin \\left(2 \\alpha \\right) }{2g} \\left( 1 +"+
                        " \\sqrt{1 - \\frac{ 2gh  }{ V_{0}^2 sin^2 \\alpha } } \\right)"+cierro_blanco);
        ecuacion7.setText(
                abro_blanco + "t_{v} = \\frac{ V_{0} sin \\alpha }{ g } \\left( "+
                        "1 + "+ "\\sqrt{1 - \\frac{ 2gh }{ V_{0}^2 sin^2 \\alpha } } \\right) "+cierro_blanco);
        ecuacion8.setText(abro_blanco + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro_blanco  );
        ecuacion9.setText(
                abro_blanco + "x = V_{x} \\cdot t"+cierro_blanco+
                        abro_blanco + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro_blanco );
        ecuacion10.setText(
                abro_blanco + "y = x \\cdot tan \\alpha - \\frac{1}{2} g t^2"+cierro_blanco+
                        abro_blanco + "y = V_{0y} \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco+
                        abro_blanco + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro_blanco);

        // The legend is built the same way: one teal $$ block per symbol, so each symbol shows on
        // its own line. Every description goes through tildes_y_espacios before it is placed
        // inside \mathsf.
        String prueba = abro + " h =" +"" + tildes_y_espacios(getResources().getString(R.string.alturafinal)) + cierro + abro + " \\alpha =" +"" + tildes_y_espacios(getResources().getString(R.string.anguloinclinacion)) + cierro + abro + " \\theta =" + tildes_y_espacios(getResources().getString(R.string.angulodelplano)) + cierro + abro + "X_{f}="+tildes_y_espacios( getResources().getString(R.string.alcancemaximo)) + cierro + abro + "Y_{max}="+tildes_y_espacios( getResources().getString(R.string.alturamaxima)) + cierro + abro + "V=" + tildes_y_espacios(getResources().getString(R.string.velocidad)) + cierro + abro + "V_{x}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejex)) + cierro + abro + "V_{y}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejey)) + cierro + abro + "g="+tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro + abro + "V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial)) + cierro + abro + "V_{0x}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejex)) + cierro + abro + "V_{0y}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejey)) + cierro + abro + "t=" + tildes_y_espacios(getResources().getString(R.string.tiempo)) + cierro;
        aclaracion_ecuaciones.setText(prueba);
        aclaracion_ecuaciones.setVisibility(VISIBLE);
        tx_variables.setVisibility(VISIBLE);
        tx_elige_ecuacion.setVisibility(VISIBLE);
        // Only the "choose an equation" prompt shows in the first stage; the row handlers swap it
        // for the "choose a variable" prompt.
        tx_elige_variable.setVisibility(GONE);
        lienzo_procesos.setVisibility(GONE);
        // No solve buttons show until an equation is picked.
        visibilidad_botones(0);
        visibilidad_casillas(0);
        // Every row handler follows the same order. It hides the equation rows, re-shows the
        // clicked row, swaps the prompts, shows N buttons, records cual_ecuacion, then labels and
        // binds those N buttons. The clicked row is made visible after visibilidad_ecuaciones(0),
        // so that call cannot leave it hidden.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                // view is the clicked solicitud_ecua1 row itself.
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // The count passed here must match the number of buttons labeled and bound below.
                // Rows 1, 2, 6 and 7 use 1, rows 5, 8 and 9 use 4, row 3 uses 3, and rows 4 and 10
                // use 5.
                visibilidad_botones(1);
                cual_ecuacion = 1;
                // Only the first button gets text and a listener here. Any other button keeps
                // whatever label and listener an earlier row gave it.
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.tiempodevuelo));
                // setOnClickListener replaces the button's previous listener. The calcularvariable
                // buttons are shared by all rows, so each row rebinds them when clicked.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        // Rows 1 and 2 go to calcular_movimiento_parabolico5.
                        calcular_movimiento_parabolico5();
                    }
                });
            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                visibilidad_botones(1);
                cual_ecuacion = 2;
                // The label uses the formula symbol R directly, not a string resource.
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + "R");
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico5();
                    }
                });
            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Three buttons, for V0x, the angle and V0, in the order of the labels below.
                visibilidad_botones(3);
                cual_ecuacion = 3;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicialenejex));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicial));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        // Rows 3 to 7 go to calcular_movimiento_parabolico4; the formula is
                        // selected through cual_ecuacion, and the unknown through cual_variable.
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico4();
                    }
                });
            }
        });

        solicitud_ecua4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Five unknowns for Vy = V0·sin α − g·t: Vy, V0, the angle, g and t. The labels
                // must stay in the same order as the cual_variable values 1 to 5.
                visibilidad_botones(5);
                cual_ecuacion = 4;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadenejey));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.tiempo));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_movimiento_parabolico4();
                    }
                });
            }
        });

        solicitud_ecua5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Four unknowns for Ymax = V0²·sin²α / 2g: Ymax, V0, the angle and g.
                visibilidad_botones(4);
                cual_ecuacion = 5;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.alturamaxima));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico4();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico4();
                    }
                });
            }
        });
        solicitud_ecua6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Only X_f can be solved from this row.
                visibilidad_botones(1);
                cual_ecuacion = 6;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.alcancemaximo));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico4();
                    }
                });
            }
        });

        solicitud_ecua7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Only the flight time can be solved from this row.
                visibilidad_botones(1);
                cual_ecuacion = 7;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.tiempodevuelo));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico4();
                    }
                });
            }
        });

        solicitud_ecua8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Four unknowns for ts = V0·sin α / g: ts, V0, the angle and g.
                visibilidad_botones(4);
                cual_ecuacion = 8;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.tiempodesubida));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        // Rows 8 to 10 go to calcular_movimiento_parabolico2.
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico2();
                    }
                });
            }
        });

        solicitud_ecua9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Four unknowns for x = V0·cos α·t: x, V0, the angle and t.
                visibilidad_botones(4);
                cual_ecuacion = 9;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.tiempo));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico2();
                    }
                });
            }
        });

        solicitud_ecua10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(VISIBLE);
                aclaracion_ecuaciones.setVisibility(GONE);
                tx_variables.setVisibility(GONE);
                tx_elige_variable.setVisibility(VISIBLE);
                tx_elige_ecuacion.setVisibility(GONE);
                // Five unknowns for y = V0·sin α·t − ½·g·t². Here the angle is button 2 and V0 is
                // button 3, the reverse of row 4, so cual_variable 2 and 3 mean different things
                // in the two rows.
                visibilidad_botones(5);
                cual_ecuacion = 10;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.altura));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.velocidadinicial));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.tiempo));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_movimiento_parabolico2();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_movimiento_parabolico2();
                    }
                });
            }
        });

    }

}
