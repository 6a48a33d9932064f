package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Screen that shows physics formulas as LaTeX in MathView views. Each views_ method refills the
 * same shared views for one topic and sets up two steps: the user picks an equation row, then
 * picks which unknown of that equation to compute.
 */
public class formulas_fisicas extends AppCompatActivity {

    /**
     * Wrapper for the legend entries, shown in teal. It opens three brace groups inside $$ display
     * math, and cierro closes them, so the two must always be used as a pair.
     */
    String abro ="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro =" }}}$$";
    /**
     * White variant of the wrapper, used for the equation rows. The doubled backslashes are Java
     * escapes, so the rendered text begins with a single backslash: \large.
     */
    String abro_blanco ="$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco =" }}}$$";

    TextView tx_elige_ecuacion;
    TextView tx_elige_variable;
    TextView tx_titulo;
    TextView tx_subtitulo;
    ImageView imagen;
    TextView tx_variables;
    MathView aclaracion_ecuaciones;
    MathView lienzo_procesos;
    double gravedad;

    //general ecuaciones and calculations
    MathView ecuacion1;
    MathView ecuacion2;
    MathView ecuacion3;
    LinearLayout solicitud_ecua1;
    LinearLayout solicitud_ecua2;
    LinearLayout solicitud_ecua3;
    Button calcular;
    Button calcularvariable1;
    Button calcularvariable2;
    Button calcularvariable3;
    Button calcularvariable4;

    /**
     * Index of the chosen equation (1 to 3) and of the chosen unknown (1 to 3 or 1 to 4). Both are
     * 0 until the user picks. The calculation methods receive no arguments, so these fields are
     * how they learn the choice.
     */
    int cual_ecuacion=0;
    int cual_variable=0;
    /**
     * Set to true only when an equation row is tapped. The views_ methods do not set it back to
     * false.
     */
    boolean etapa2 =false;
    /**
     * Parabolic motion screen. Stage one shows three formulas, a picture and the variable legend.
     * Stage two starts when a formula row is tapped.
     */
    public void views_movimiento_parabolico6(){
        //Movimiento parabolico

        tx_titulo.setText(getResources().getString(R.string.descripcionmovimientoparabolico1));
        tx_subtitulo.setVisibility(View.GONE);
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.movimiento_parabolico_horizontal);

        visibilidad_ecuaciones(3);

        // Example: with Vx = 3 and Vy = 4, V = 5. With g = 9.8 and t = 2, y = 19.6. With V0 = 5
        // and t = 3, x = 15.
        ecuacion1.setText(abro_blanco +"V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+cierro_blanco);
        ecuacion2.setText(abro_blanco +"y = \\frac{1}{2} gt^2"+cierro_blanco);
        ecuacion3.setText(abro_blanco +"x = V_{0}t"+cierro_blanco);

        // Each step appends one more $$ block to the previous string, so every variable is on its
        // own line. Only the last string, aclaracion_t, holds all six entries. The labels pass
        // through tildes_y_espacios before they are embedded in the LaTeX.
        String aclaracion_v = abro + "V="+tildes_y_espacios(getResources().getString(R.string.velocidad))+ cierro;
        String aclaracion_vx = aclaracion_v + abro + "V_{x}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejex))+ cierro;
        String aclaracion_vy = aclaracion_vx + abro + "V_{y}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejey))+ cierro;
        String aclaracion_g = aclaracion_vy + abro + "g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+ cierro;
        String aclaracion_v0 = aclaracion_g + abro + "V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+ cierro;
        String aclaracion_t = aclaracion_v0 + abro + "t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+ cierro;
        aclaracion_ecuaciones.setText(aclaracion_t);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);

        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);


        // These calls put the screen back at the "choose an equation" stage, whatever a previous
        // topic left visible.
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);

        visibilidad_casillas(0);

        // Tapping a formula row hides the others and the legend, and switches the prompt from
        // choosing an equation to choosing a variable.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                // This must run after visibilidad_ecuaciones(0). Otherwise the tapped row could
                // end up hidden along with the others.
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // This topic uses only three buttons. calcularvariable4 gets no listener here.
                visibilidad_botones(3);
                cual_ecuacion=1;

                // Button 1 is V, button 2 is Vx and button 3 is Vy, matching cual_variable 1 to 3
                // for cual_ecuacion 1.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejex));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejey));

                // setOnClickListener replaces any earlier listener. The buttons therefore always
                // act on the most recently tapped equation, including after a switch from another
                // topic.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The field must be set before the call, because
                        // calcular_movimiento_parabolico1 is invoked with no arguments.
                        cual_variable =1;
                        calcular_movimiento_parabolico1();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =2;
                        calcular_movimiento_parabolico1();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =3;
                        calcular_movimiento_parabolico1();
                    }
                });




            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(3);
                cual_ecuacion=2;

                // For y = ½gt²: button 1 is g, button 2 is the height y and button 3 is t.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =1;
                        calcular_movimiento_parabolico1();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =2;
                        calcular_movimiento_parabolico1();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =3;
                        calcular_movimiento_parabolico1();
                    }
                });
            }

        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);

                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(3);
                cual_ecuacion=3;

                // For x = V0·t: button 1 is the displacement x, button 2 is t and button 3 is V0.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =1;
                        calcular_movimiento_parabolico1();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =2;
                        calcular_movimiento_parabolico1();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =3;
                        calcular_movimiento_parabolico1();
                    }
                });
            }
        });

    }
    /**
     * Screen for an upward vertical throw that slows down. It has the same two-step flow as the
     * parabolic screen, but no picture and four unknown buttons per equation.
     */
    public void views_lanzamiento_vertical_arriba_desacelerado(){
        tx_titulo.setText(getResources().getString(R.string.descripcionlanzamientoverticalhaciaarribadesacelerado));
        tx_subtitulo.setVisibility(View.GONE);
        imagen.setVisibility(View.GONE);

        visibilidad_ecuaciones(3);

        // Example with V0 = 20 and g = 10. At t = 2, Vf = 0. With Vf = 0, the second formula gives
        // h = 20. The third gives h = 20·2 − ½·10·4 = 20.
        ecuacion1.setText(abro_blanco +"V_{f} = V_{0} - gt"+cierro_blanco);
        ecuacion2.setText(abro_blanco +"V_{f}^2 = V_{0}^2 - 2gh"+cierro_blanco);
        ecuacion3.setText(abro_blanco +"h = V_{0}t - \\frac{1}{2}gt^2 "+cierro_blanco);

        String aclaracion_h = abro + "h="+tildes_y_espacios(getResources().getString(R.string.altura))+ cierro;
        String aclaracion_g = aclaracion_h + abro + "g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+ cierro;
        String aclaracion_vf = aclaracion_g + abro + "V_{f}="+tildes_y_espacios(getResources().getString(R.string.velocidadfinal))+ cierro;
        String aclaracion_v0 = aclaracion_vf + abro + "V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+ cierro;
        String aclaracion_t = aclaracion_v0 + abro + "t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+ cierro;
        aclaracion_ecuaciones.setText(aclaracion_t);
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
                // Four buttons here. The calcularvariable4 listener is installed only in this
                // topic.
                visibilidad_botones(4);
                cual_ecuacion=1;

                // For Vf = V0 − gt: button 1 is g, button 2 is t, button 3 is Vf and button 4 is
                // V0.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =1;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =2;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =3;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =4;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });




            }
        });
        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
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
                cual_ecuacion=2;

                // For Vf² = V0² − 2gh: button 1 is g, button 2 is h, button 3 is Vf and button 4
                // is V0.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =1;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =2;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =3;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =4;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
            }
        });
        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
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
                cual_ecuacion=3;

                // For h = V0t − ½gt²: button 1 is g, button 2 is t, button 3 is h and button 4 is
                // V0. The order differs from the other two equations, so cual_variable 3 means h
                // here.
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =1;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =2;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =3;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable =4;
                        calcular_lanzamiento_vertical_arriba_desacelerado();
                    }
                });
            }
        });

    }



}
