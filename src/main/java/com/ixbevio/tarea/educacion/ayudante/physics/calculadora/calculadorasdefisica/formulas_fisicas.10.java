package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that lists physics formulas as rendered math, lets the user pick one equation, then
 * pick which of its variables to solve for.
 */
public class formulas_fisicas extends AppCompatActivity {
    //interface
    TextView tx_titulo;
    TextView tx_subtitulo;
    TextView tx_elige_ecuacion;
    TextView tx_elige_variable;
    MathView aclaracion_ecuaciones;
    TextView tx_variables;
    MathView ecuacion1;
    MathView ecuacion2;
    MathView ecuacion3;
    MathView ecuacion4;
    MathView ecuacion5;
    ImageView imagen;
    LinearLayout solicitud_ecua1;
    LinearLayout solicitud_ecua2;
    LinearLayout solicitud_ecua3;
    LinearLayout solicitud_ecua4;
    LinearLayout solicitud_ecua5;
    Button calcular;
    Button calcularvariable1;
    Button calcularvariable2;
    Button calcularvariable3;
    Button calcularvariable4;
    Button calcularvariable5;
    MathView lienzo_procesos;
    //interface end

    int cual_ecuacion=0;
    /**
     * Index of the pressed solve button, 1 to 5. Its meaning depends on cual_ecuacion: button 3 is
     * time for equations 1 to 3 but displacement for equations 4 and 5.
     */
    int cual_variable=0;
    /**
     * Set to true once an equation row is tapped, marking the second stage where only that row and
     * its solve buttons are shown.
     */
    boolean etapa2 = false;

    /**
     * Opens a display-math block that is large, sans-serif and colored; it leaves three braces
     * open, so it must always be paired with cierro.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    /**
     * Closes the three braces opened by abro and ends the $$ block.
     */
    String cierro = " }}}$$";

    /**
     * Same wrapper as abro but in white, used for the equation rows.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    /**
     * Identical to cierro; it closes the three braces opened by abro_blanco.
     */
    String cierro_blanco = " }}}$$";

    /**
     * Builds the uniformly accelerated motion screen in its first stage: five equations, a legend
     * of symbols, no solve buttons. Each row's tap listener switches to the second stage for that
     * equation.
     */
    public void views_mrua(){
        tx_titulo.setText(getResources().getString(R.string.movimientorectilineouniformementeacelerado));
        tx_subtitulo.setVisibility(View.GONE);
        imagen.setVisibility(View.GONE);

        // Asks for all five equation rows, matching the five equations filled in below.
        visibilidad_ecuaciones(5);
        //ecuaciones
        ecuacion1.setText(abro_blanco+"x = x_0 + V_{0}t + \\frac{1}{2} a t^2" +cierro_blanco);
        // Equation 1 with x_0 fixed at 0 and written below as a second matrix row. For example,
        // V_0 = 2, a = 3 and t = 4 give x = 8 + 24 = 32.
        ecuacion2.setText(abro_blanco+"\\begin{matrix} x = V_{0}t + \\frac{1}{2} a t^2  \\\\ x_0 = 0  \\end{matrix}" +cierro_blanco);
        ecuacion3.setText(abro_blanco+"V=V_{0} + at" +cierro_blanco);
        ecuacion4.setText(abro_blanco+"V^2 = V_{0}^{2} + 2a(x - x_0)" +cierro_blanco);
        // Equation 4 with x_0 = 0, so the displacement term becomes 2ax.
        ecuacion5.setText(abro_blanco+"\\begin{matrix} V^{2} = V_{0}^{2} + 2ax  \\\\ x_0 = 0  \\end{matrix}" +cierro_blanco);
        //aclaraciones ecuaciones
        String a1 = abro+ "x="+tildes_y_espacios(getResources().getString(R.string.desplazamiento))+cierro;
        // The legend is built by chaining; each entry is its own $$ block, so every symbol
        // definition renders on a separate line. a6 holds all six.
        String a2 = a1+ abro+ "x_0="+tildes_y_espacios(getResources().getString(R.string.posicioninicial))+cierro;
        String a3 = a2+ abro+ "V="+tildes_y_espacios(getResources().getString(R.string.velocidad))+cierro;
        String a4 = a3+ abro+ "V_0="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+cierro;
        String a5 = a4+ abro+ "a="+tildes_y_espacios(getResources().getString(R.string.aceleracion))+cierro;
        String a6 = a5+ abro+ "t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+cierro;
        aclaracion_ecuaciones.setText(a6);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        //mostrar_interface_etapa1
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // No solve buttons or input boxes in the first stage; they appear only after an equation
        // is chosen.
        visibilidad_botones(0);
        visibilidad_casillas(0);
        //end_etapa_1
        //al elegir una ecuacion se oculta el resto y se muestran los botones de sus variables
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second stage for equation 1. Its five buttons solve for x, a, t, V_0 and x_0, in
                // that order.
                etapa2 = true;

                // Hides the equation rows first. The tapped row is made visible again on the next
                // line, so swapping these two lines would leave no equation on screen.
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                formulas_fisicas.this.aclaracion_ecuaciones.setVisibility(View.GONE);
                formulas_fisicas.this.tx_variables.setVisibility(View.GONE);
                formulas_fisicas.this.tx_elige_variable.setVisibility(View.VISIBLE);
                formulas_fisicas.this.tx_elige_ecuacion.setVisibility(View.GONE);

                // Equation 1 has five unknowns, so all five solve buttons are requested.
                visibilidad_botones(5);
                formulas_fisicas.this.cual_ecuacion = 1;
                // Each label is the translated "calcular" text, a space, then the variable name.
                calcularvariable1.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.aceleracion));
                calcularvariable3.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.tiempo));
                calcularvariable4.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidadinicial));
                calcularvariable5.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.posicioninicial));

                // Setting a listener replaces the one left by an earlier equation choice, so each
                // button always reports an index for the current equation.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_mrua();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_mrua();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_mrua();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_mrua();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_mrua();
                    }
                });
            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second stage for equation 2, where x_0 = 0. Only four buttons, for x, a, t and
                // V_0.
                etapa2 = true;

                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                formulas_fisicas.this.aclaracion_ecuaciones.setVisibility(View.GONE);
                formulas_fisicas.this.tx_variables.setVisibility(View.GONE);
                formulas_fisicas.this.tx_elige_variable.setVisibility(View.VISIBLE);
                formulas_fisicas.this.tx_elige_ecuacion.setVisibility(View.GONE);

                // Button 5 is not relabeled or given a new listener here; it keeps whatever an
                // earlier choice of equation 1 or 4 gave it.
                visibilidad_botones(4);
                formulas_fisicas.this.cual_ecuacion = 2;
                calcularvariable1.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.aceleracion));
                calcularvariable3.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.tiempo));
                calcularvariable4.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidadinicial));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_mrua();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_mrua();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_mrua();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_mrua();
                    }
                });
            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second stage for equation 3 (V = V_0 + at). There is no displacement, so the
                // four buttons are V, a, t and V_0.
                etapa2 = true;

                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                formulas_fisicas.this.aclaracion_ecuaciones.setVisibility(View.GONE);
                formulas_fisicas.this.tx_variables.setVisibility(View.GONE);
                formulas_fisicas.this.tx_elige_variable.setVisibility(View.VISIBLE);
                formulas_fisicas.this.tx_elige_ecuacion.setVisibility(View.GONE);

                // As with equation 2, button 5 keeps its earlier text and listener.
                visibilidad_botones(4);
                formulas_fisicas.this.cual_ecuacion = 3;
                calcularvariable1.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidad));
                calcularvariable2.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.aceleracion));
                calcularvariable3.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.tiempo));
                calcularvariable4.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidadinicial));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_mrua();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_mrua();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_mrua();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_mrua();
                    }
                });
            }
        });

        solicitud_ecua4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second stage for equation 4. It has no t, so button 3 means displacement here,
                // not time. The five buttons are V, a, x, V_0 and x_0.
                etapa2 = true;

                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                formulas_fisicas.this.aclaracion_ecuaciones.setVisibility(View.GONE);
                formulas_fisicas.this.tx_variables.setVisibility(View.GONE);
                formulas_fisicas.this.tx_elige_variable.setVisibility(View.VISIBLE);
                formulas_fisicas.this.tx_elige_ecuacion.setVisibility(View.GONE);

                // Five unknowns, so all five buttons are requested and button 5 is relabeled for
                // x_0.
                visibilidad_botones(5);
                formulas_fisicas.this.cual_ecuacion = 4;
                calcularvariable1.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidad));
                calcularvariable2.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.aceleracion));
                calcularvariable3.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.desplazamiento));
                calcularvariable4.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidadinicial));
                calcularvariable5.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.posicioninicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_mrua();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_mrua();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_mrua();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_mrua();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_mrua();
                    }
                });
            }
        });

        solicitud_ecua5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second stage for equation 5, where x_0 = 0. It uses the same first four buttons
                // as equation 4: V, a, x and V_0.
                etapa2 = true;

                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                formulas_fisicas.this.aclaracion_ecuaciones.setVisibility(View.GONE);
                formulas_fisicas.this.tx_variables.setVisibility(View.GONE);
                formulas_fisicas.this.tx_elige_variable.setVisibility(View.VISIBLE);
                formulas_fisicas.this.tx_elige_ecuacion.setVisibility(View.GONE);

                // Four buttons only; button 5 keeps its earlier text and listener.
                visibilidad_botones(4);
                formulas_fisicas.this.cual_ecuacion = 5;
                calcularvariable1.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidad));
                calcularvariable2.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.aceleracion));
                calcularvariable3.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.desplazamiento));
                calcularvariable4.setText(formulas_fisicas.this.getResources().getString(R.string.calcular)+" "+formulas_fisicas.this.getResources().getString(R.string.velocidadinicial));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_mrua();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_mrua();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_mrua();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_mrua();
                    }
                });
            }
        });
    }//end_mrua
}
