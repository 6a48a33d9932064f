package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Screen that lists the projectile-motion formulas and lets the user pick one equation, then one
 * unknown in it. The choice is kept in fields, not in the listeners. Every button handler writes
 * cual_ecuacion and cual_variable before it calls calcular_movimiento_parabolico2.
 */
public class formulas_fisicas extends AppCompatActivity {
    TextView tx_titulo, tx_subtitulo, tx_elige_ecuacion, tx_elige_variable, tx_variables;
    LinearLayout solicitud_ecua1, solicitud_ecua2, solicitud_ecua3, solicitud_ecua4, solicitud_ecua5, solicitud_ecua6, solicitud_ecua7, solicitud_ecua8, solicitud_ecua9, solicitud_ecua10;
    MathView ecuacion1, ecuacion2, ecuacion3, ecuacion4, ecuacion5, ecuacion6, ecuacion7, ecuacion8, ecuacion9, ecuacion10, aclaracion_ecuaciones, lienzo_procesos;
    Button calcular, calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4, calcularvariable5;
    ImageView imagen;
    /**
     * Number of the chosen formula, from 1 to 10. It matches the suffix of the solicitud_ecua row
     * that was tapped. It stays 0 until the first row tap in views_movimiento_parabolico2.
     */
    int cual_ecuacion = 0;
    /**
     * Position (1 to 5) of the calcularvariable button that was pressed, not a fixed quantity. Its
     * meaning depends on cual_ecuacion. For example, 2 is the x velocity under equation 1 but the
     * y velocity under equation 2, so the two fields must always be read together.
     */
    int cual_variable = 0;
    /**
     * Prefix for a TeX display block that is large, coloured and sans-serif. It leaves three
     * braces open: after \large, after the colour argument, and after \mathsf. cierro closes
     * exactly three, so changing one without the other leaves the MathView with unbalanced braces.
     * Each abro...cierro pair is its own $$ block, so joining pairs stacks several lines in one
     * view.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";
    /**
     * Same wrapper in white, used for the formula rows; the symbol legend uses the coloured abro.
     * cierro_blanco has the same text as cierro, so either closer balances either opener.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";
    boolean etapa2 = false;
    double gravedad;
    
    /**
     * Builds the first stage of the screen: the ten formula rows, a legend of symbols and the
     * prompt to choose an equation. It also installs the row listeners. Calling it again replaces
     * them, because a View keeps a single OnClickListener.
     */
    public void views_movimiento_parabolico2() {
        tx_titulo.setText(getResources().getString(R.string.descripcionmovimientoparabolico2));
        tx_subtitulo.setVisibility(View.GONE);
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.movimiento_parabolico_normal);
        // Called with 10 here and with 0 once a row is tapped. In the row handlers, that call
        // comes before the tapped row is made visible again.
        visibilidad_ecuaciones(10);
        // These strings are TeX source, not display text. Java's "\\" yields the single backslash
        // TeX needs.
        ecuacion1.setText(abro_blanco+"V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+cierro_blanco);
        ecuacion2.setText(abro_blanco+"tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}"+cierro_blanco);
        // Rows with two equivalent forms join two complete blocks, each with its own opener and
        // closer, so each form renders as a separate display line.
        ecuacion3.setText(abro_blanco+"V_{x} = V_{0x}"+cierro_blanco+
                abro_blanco+"V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro_blanco);
        ecuacion4.setText(abro_blanco+"V_{y} = V_{0y} - gt"+cierro_blanco+
                abro_blanco+"V_{y} = V_{0} \\cdot sen \\space \\alpha - gt"+cierro_blanco);
        ecuacion5.setText(abro_blanco+"Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro_blanco);
        ecuacion6.setText(abro_blanco+"X_{max} = \\frac{2 \\cdot V_{0}^2 \\cdot sin \\space \\alpha \\cdot cos \\space \\alpha }{g}"+cierro_blanco+
                abro_blanco+"X_{max} = \\frac{V_{0}^2 \\cdot sin \\space 2 \\alpha }{g}"+cierro_blanco);
        ecuacion7.setText(abro_blanco+"t_{v} = \\frac{2 \\cdot V_{0} \\cdot sin \\space \\alpha }{g}"+cierro_blanco);
        ecuacion8.setText(abro_blanco+"t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro_blanco);
        ecuacion9.setText(abro_blanco+"x = V_{x} \\cdot t"+cierro_blanco+
                abro_blanco+"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro_blanco);
        ecuacion10.setText(abro_blanco+"y = V_{0y} \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco+
                abro_blanco+"y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro_blanco);

        // The legend is rebuilt from string resources on each call, so it follows the current
        // locale. Each label passes through tildes_y_espacios before it is placed inside the TeX
        // block.
        String aclaraciones = abro+" \\alpha ="+tildes_y_espacios(getResources().getString(R.string.anguloinclinacion))+ cierro;
        aclaraciones += abro+"X_{max}="+tildes_y_espacios(getResources().getString(R.string.alcancemaximo))+ cierro;
        aclaraciones += abro+"Y_{max}="+tildes_y_espacios(getResources().getString(R.string.alturamaxima))+ cierro;
        aclaraciones += abro+"V="+tildes_y_espacios(getResources().getString(R.string.velocidad))+ cierro;
        aclaraciones += abro+"V_{x}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejex))+ cierro;
        aclaraciones += abro+"V_{y}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejey))+ cierro;
        aclaraciones += abro+"g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+ cierro;
        aclaraciones += abro+"V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+ cierro;
        aclaraciones += abro+"V_{0x}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejex))+ cierro;
        aclaraciones += abro+"V_{0y}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicialenejey))+ cierro;
        aclaraciones += abro+"t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+ cierro;
        aclaracion_ecuaciones.setText(aclaraciones);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // Starts at 0. Each row handler then passes the number of calcularvariable buttons that
        // row labels and wires (3, 4 or 5).
        visibilidad_botones(0);
        visibilidad_casillas(0);
        // All ten row handlers take the same steps. Only cual_ecuacion, the count given to
        // visibilidad_botones, and the label and order of each button differ. Button listeners are
        // installed inside the row handler, so a button's action always belongs to the last row
        // tapped.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks that the screen has left the formula list. views_movimiento_parabolico2
                // never sets it back to false.
                etapa2 = true;
                visibilidad_ecuaciones(0);

                // Must run after visibilidad_ecuaciones(0), so the tapped row stays on screen
                // whatever that call did to it. view is the tapped solicitud_ecua row.
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Three buttons for V = sqrt(V_x^2 + V_y^2), one per symbol in the formula.
                visibilidad_botones(3);
                // Set before any calcularvariable button can be pressed, because those listeners
                // are only installed further down in this same handler.
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejex));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejey));
                // Replaces whatever listener an earlier row left on this button. The handler body
                // only stores the position and delegates.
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
            }
        });
        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(3);
                cual_ecuacion = 2;
                // In this row, button 1 is the angle and the two velocities come in reverse order
                // compared with equation 1: y before x. So cual_variable 2 means V_y here, not
                // V_x.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejey));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejex));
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
            }
        });
        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(3);
                cual_ecuacion = 3;
                // The three unknowns cover both forms shown in ecuacion3: V_0x, the angle and V_0.
                // V_x has no button of its own.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicialenejex));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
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
            }
        });
        solicitud_ecua4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Five unknowns, one per symbol of V_y = V_0 sin α - gt: V_y, V_0, the angle, g
                // and t.
                visibilidad_botones(5);
                cual_ecuacion = 4;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejey));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                // Only rows 4 and 10 write calcularvariable5. Once either has been tapped, the
                // button keeps that label and listener through later row choices.
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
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
        solicitud_ecua5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Count 4: calcularvariable5 is not relabeled or rewired by this row. It may still
                // carry row 4's or row 10's text and action, so the count passed here must not
                // reach it.
                visibilidad_botones(4);
                cual_ecuacion = 5;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.alturamaxima));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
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
        solicitud_ecua6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 6;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.alcancemaximo));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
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
        solicitud_ecua7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 7;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempodevuelo));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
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
        solicitud_ecua8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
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
        solicitud_ecua9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 = true;
                visibilidad_ecuaciones(0);

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 9;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                // This formula has no g, so button 4 is time here. cual_variable 4 means t under
                // equation 9 but g under equations 5 to 8.
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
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

                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Five unknowns for y = V_0 sin α · t - ½gt²: y, the angle, V_0, g and t.
                visibilidad_botones(5);
                cual_ecuacion = 10;
                // The angle comes second and V_0 third, the reverse of rows 5 to 8. So
                // cual_variable 2 and 3 swap meanings compared with those rows.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo2));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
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
