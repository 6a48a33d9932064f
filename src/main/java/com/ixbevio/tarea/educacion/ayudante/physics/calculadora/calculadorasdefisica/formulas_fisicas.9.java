package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that walks through one physics topic in two stages. First it shows the topic's
 * equations with a legend of their symbols. Tapping an equation moves to the second stage, where
 * buttons pick which variable of that equation to solve for.
 */
public class formulas_fisicas extends AppCompatActivity {

    double gravedad;
    /**
     * These fields carry the user's choices to the calcular_ methods, which take no parameters.
     * cual_ecuacion is 1 to 3 for the tapped equation. cual_variable is the index of the tapped
     * button. Both must be set before the calcular_ method is called.
     */
    int cual_ecuacion=0,cual_variable=0;
    boolean etapa2=false;

    TextView tx_titulo, tx_subtitulo, tx_variables,tx_elige_ecuacion,tx_elige_variable;
    ImageView imagen;
    MathView ecuacion1, ecuacion2, ecuacion3, aclaracion_ecuaciones,lienzo_procesos;
    Button calcularvariable1,calcularvariable2,calcularvariable3,calcularvariable4;
    Button calcular;
    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3;

    /**
     * TeX display wrapper for the MathView. It opens three braces (size, colour, sans-serif font)
     * and the matching cierro closes all three. Any edit must keep both strings balanced, or the
     * whole expression fails to render. Backslashes are doubled only because of Java string
     * escaping.
     */
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro=" }}}$$";

    /**
     * The same wrapper in white, used for the equations on the blackboard-style canvas. The teal
     * abro/cierro pair is used for the legend.
     */
    String abro_blanco="$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco=" }}}$$";

    /**
     * Sets up the downward accelerated vertical throw topic. It shows three equations that use g,
     * t, h, V0 and Vf. Each equation is tappable and leads to four variables to solve for.
     */
    public void views_lanzamiento_vertical_abajo_acelerado(){

        //INICIA INTERFAZ GRAFICA

        // SETEA EL TITULO A EL LANZAMIENTO VERTICAL HACIA ABAJO ACELERADO
        tx_titulo.setText(getResources().getString(R.string.lanzamientoverticalhaciaabajoacelerado));
        //Elimina la descripcion del tema
        tx_subtitulo.setVisibility(View.GONE);
        //OCULTA EL IMG DEL TEMA
        imagen.setVisibility(View.GONE);
        //LIENZO TIPO PIZARRA
        visibilidad_ecuaciones(3);
        //ECUACIONES
        ecuacion1.setText(abro_blanco+"V_{f} = V_{0} + gt"+cierro_blanco);
        // With downward taken as positive, g adds to the speed. Example: V0 = 2 m/s, g = 9.8 m/s²,
        // t = 1 s gives Vf = 11.8 m/s and h = 2 + 4.9 = 6.9 m. Then Vf² = 4 + 2·9.8·6.9 = 139.24 =
        // 11.8², so the three equations agree.
        ecuacion2.setText(abro_blanco+"V_{f}^2 = V_{0}^2 + 2gh"+cierro_blanco);
        ecuacion3.setText(abro_blanco+"h = V_{0}t + \\frac{1}{2}gt^2 "+cierro_blanco);
        //FINALIZA LIENZO TIPO PIZARRA
        String aclaracion;
        // Each legend entry is its own $$…$$ block, so each symbol shows on its own line. The
        // localized name goes through tildes_y_espacios before it is placed inside the TeX.
        aclaracion=abro+"h="+tildes_y_espacios(getResources().getString(R.string.altura))+cierro;
        aclaracion+=abro+"g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        aclaracion+=abro+"V_{f}="+tildes_y_espacios(getResources().getString(R.string.velocidadfinal))+cierro;
        aclaracion+=abro+"V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+cierro;
        aclaracion+=abro+"t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+cierro;
        aclaracion_ecuaciones.setText(aclaracion);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        // The process canvas stays hidden while the user is still choosing an equation.
        lienzo_procesos.setVisibility(View.GONE);
        //CIERRA LIENZO TIPO PIZARRA

        //BOTONES PARA CALCULAR
        visibilidad_botones(0);
        //CASILLAS DE VALORES
        visibilidad_casillas(0);
        //TERMINA INTERFAZ GRAFICA

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks that the screen has left equation selection for variable selection.
                etapa2=true;

                //FINALIZA LIENZO TIPO PIZARRA
                visibilidad_ecuaciones(0);
                //HACEMOS EL VIEW CLICKEADO VISIBLE
                v.setVisibility(View.VISIBLE);
                //ACLARACIONES
                aclaracion_ecuaciones.setVisibility(View.GONE);
                //TITULOS
                tx_variables.setVisibility(View.GONE);
                // The prompt switches from choosing an equation to choosing a variable.
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //BOTONES CALCULAR, GRAFICAR
                visibilidad_botones(4);

                // The meaning of a button index depends on the equation. Each equation lacks one
                // variable, and the buttons list only the ones it has. In this topic, button 2 is
                // time for equations 1 and 3 but height for equation 2. Button 3 is final velocity
                // for equations 1 and 2 but height for equation 3. The calculator has to read
                // cual_variable together with cual_ecuacion.
                cual_ecuacion=1;
                //SETEAMOS EL TITULO DEL BOTON PARA VARIABLES 1,2,3,4
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                //LISTENER PARA EL BOTON 1 CALCULAR LA VARIABLE GRAVEDAD
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is stored before the call because
                        // calcular_lanzamiento_vertical_abajo_acelerado reads the field, not an
                        // argument.
                        cual_variable=1;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 2 CALCULAR TIEMPO
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 3 CALCULAR VF
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 4 CALCULAR V0
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

            }
        });

        // Same flow as equation 1 for Vf² = V0² + 2gh. This equation has no time term, so button 2
        // solves for height instead.
        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;

                //FINALIZA LIENZO TIPO PIZARRA
                visibilidad_ecuaciones(0);
                //HACEMOS EL VIEW CLICKEADO VISIBLE
                v.setVisibility(View.VISIBLE);
                //ACLARACIONES
                aclaracion_ecuaciones.setVisibility(View.GONE);
                //TITULOS
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //BOTONES CALCULAR, GRAFICAR
                visibilidad_botones(4);

                cual_ecuacion=2;
                //SETEAMOS EL TITULO DEL BOTON PARA VARIABLES 1,2,3,4
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                //LISTENER PARA EL BOTON 1 CALCULAR GRAVEDAD
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 2 CALCULAR ALTURA
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 3 CALCULAR VF
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 4 CALCULAR V0
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

            }
        });

        // Same flow for h = V0t + ½gt². This equation has no Vf, so button 3 solves for height.
        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;

                //FINALIZA LIENZO TIPO PIZARRA
                visibilidad_ecuaciones(0);
                //HACEMOS EL VIEW CLICKEADO VISIBLE
                v.setVisibility(View.VISIBLE);
                //ACLARACIONES
                aclaracion_ecuaciones.setVisibility(View.GONE);
                //TITULOS
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //BOTONES CALCULAR, GRAFICAR
                visibilidad_botones(4);

                cual_ecuacion=3;
                //SETEAMOS EL TITULO DEL BOTON PARA VARIABLES 1,2,3,4
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                //LISTENER PARA EL BOTON 1 CALCULAR GRAVEDAD
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 2 CALCULAR TIEMPO
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 3 CALCULAR ALTURA
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });

                //LISTENER PARA EL BOTON 4 CALCULAR V0
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_lanzamiento_vertical_abajo_acelerado();
                    }
                });
            }
        });
    }

    /**
     * Sets up the free-fall topic, the V0 = 0 case of the downward throw. It uses the same
     * two-stage flow with three variables per equation and calls calcular_caida_libre.
     */
    public void views_caida_libre(){

        //INICIA INTERFAZ GRAFICA

        // SETEA EL TITULO DE CAIDA LIBRE
        tx_titulo.setText(getResources().getString(R.string.caidalibre));
        //Elimina la descripcion del tema
        tx_subtitulo.setVisibility(View.GONE);
        //OCULTA EL IMG DEL TEMA
        imagen.setVisibility(View.GONE);
        //LIENZO TIPO PIZARRA
        visibilidad_ecuaciones(3);
        //ECUACIONES
        ecuacion1.setText(abro_blanco+"V_{f} = gt"+cierro_blanco);
        // These are the downward-throw equations with V0 = 0. Example: g = 9.8 m/s², t = 2 s gives
        // Vf = 19.6 m/s and h = 19.6 m. Check: Vf² = 384.16 = 2·9.8·19.6.
        ecuacion2.setText(abro_blanco+"V_{f}^2 = 2gh"+cierro_blanco);
        ecuacion3.setText(abro_blanco+"h = \\frac{1}{2}gt^2 "+cierro_blanco);
        //FINALIZA LIENZO TIPO PIZARRA
        String aclaracion;
        aclaracion=abro+"h="+tildes_y_espacios(getResources().getString(R.string.altura))+cierro;
        aclaracion+=abro+"g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        aclaracion+=abro+"V_{f}="+tildes_y_espacios(getResources().getString(R.string.velocidadfinal))+cierro;
        // Free fall has no V0 term, so the legend lists only h, g, Vf and t.
        aclaracion+=abro+"t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+cierro;
        aclaracion_ecuaciones.setText(aclaracion);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        //CIERRA LIENZO TIPO PIZARRA

        //BOTONES PARA CALCULAR
        visibilidad_botones(0);
        //CASILLAS DE VALORES
        visibilidad_casillas(0);
        //TERMINA INTERFAZ GRAFICA

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etapa2=true;

                //FINALIZA LIENZO TIPO PIZARRA
                visibilidad_ecuaciones(0);
                //HACEMOS EL VIEW CLICKEADO VISIBLE
                v.setVisibility(View.VISIBLE);
                //ACLARACIONES
                aclaracion_ecuaciones.setVisibility(View.GONE);
                //TITULOS
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //BOTONES CALCULAR, GRAFICAR
                visibilidad_botones(3);

                // Equation Vf = gt. Its buttons are gravity, time and final velocity.
                cual_ecuacion=1;
                //SETEAMOS EL TITULO DEL BOTON PARA VARIABLES 1,2,3
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));

                //LISTENER PARA EL BOTON 1 CALCULAR LA VARIABLE GRAVEDAD
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is stored before calling, since calcular_caida_libre reads
                        // cual_variable from the field.
                        cual_variable=1;
                        calcular_caida_libre();
                    }
                });

                //LISTENER PARA EL BOTON 2 CALCULAR TIEMPO
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_caida_libre();
                    }
                });

                //LISTENER PARA EL BOTON 3 CALCULAR VF
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_caida_libre();
                    }
                });

            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;

                //FINALIZA LIENZO TIPO PIZARRA
                visibilidad_ecuaciones(0);
                //HACEMOS EL VIEW CLICKEADO VISIBLE
                v.setVisibility(View.VISIBLE);
                //ACLARACIONES
                aclaracion_ecuaciones.setVisibility(View.GONE);
                //TITULOS
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //BOTONES CALCULAR, GRAFICAR
                visibilidad_botones(3);

                // Equation Vf² = 2gh. It has no time term, so button 2 solves for height.
                cual_ecuacion=2;
                //SETEAMOS EL TITULO DEL BOTON PARA VARIABLES 1,2,3
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadfinal));

                //LISTENER PARA EL BOTON 1 CALCULAR GRAVEDAD
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_caida_libre();
                    }
                });

                //LISTENER PARA EL BOTON 2 CALCULAR ALTURA
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_caida_libre();
                    }
                });

                //LISTENER PARA EL BOTON 3 CALCULAR VF
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_caida_libre();
                    }
                });

            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2=true;

                //FINALIZA LIENZO TIPO PIZARRA
                visibilidad_ecuaciones(0);
                //HACEMOS EL VIEW CLICKEADO VISIBLE
                v.setVisibility(View.VISIBLE);
                //ACLARACIONES
                aclaracion_ecuaciones.setVisibility(View.GONE);
                //TITULOS
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //BOTONES CALCULAR, GRAFICAR
                visibilidad_botones(3);

                // Equation h = ½gt². It has no Vf, so button 3 solves for height.
                cual_ecuacion=3;
                //SETEAMOS EL TITULO DEL BOTON PARA VARIABLES 1,2,3
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));

                //LISTENER PARA EL BOTON 1 CALCULAR GRAVEDAD
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_caida_libre();
                    }
                });

                //LISTENER PARA EL BOTON 2 CALCULAR TIEMPO
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_caida_libre();
                    }
                });

                //LISTENER PARA EL BOTON 3 CALCULAR ALTURA
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_caida_libre();
                    }
                });
            }
        });
    }

}
