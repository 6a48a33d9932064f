package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that renders physics formulas as LaTeX in MathView widgets, and lets the user pick an
 * equation and then the variable to solve for.
 */
public class formulas_fisicas extends AppCompatActivity {

    MathView lienzo_procesos;
    TextView tx_titulo, tx_subtitulo, tx_variables, tx_elige_variable, tx_elige_ecuacion;
    ImageView imagen;
    MathView  ecuacion1, ecuacion2, ecuacion3,aclaracion_ecuaciones;
    Button calcular, calcularvariable1, calcularvariable2, calcularvariable3;
    LinearLayout solicitud_ecua1, solicitud_ecua2, solicitud_ecua3;

    /**
     * Both start at 0, meaning nothing chosen yet. A click handler sets them to 1..3 before any
     * calculation runs.
     */
    int cual_ecuacion=0;
    int cual_variable=0;

    boolean etapa2=false;

    double gravedad;

    /**
     * Prefix and suffix for one display-math block: $$ on each side, with large, colored,
     * sans-serif text. cierro closes exactly the three braces that abro opens, so any text placed
     * between them must keep its own braces balanced.
     */
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro=" }}}$$";
    /**
     * Same wrapper in white, used for the three selectable equations.
     */
    String abro_blanco="$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco=" }}}$$";


    /**
     * First stage of the horizontal projectile screen: three equations and a legend of symbols are
     * shown. Tapping an equation moves to the second stage, where the user picks which variable to
     * compute.
     */
    public void views_movimiento_parabolico1(){

        tx_titulo.setText(getResources().getString(R.string.descripcionmovimientoparabolico1));
        tx_subtitulo.setVisibility(View.GONE);
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.movimiento_parabolico_horizontal);

        visibilidad_ecuaciones(3);

        ecuacion1.setText(abro_blanco+"V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+cierro_blanco);//solicitud1:velocidad(V)=raiz((Vx)^2+(Vy)^2)
        ecuacion2.setText(abro_blanco+"y = \\frac{1}{2} gt^2"+cierro_blanco);//solicitud2:altura(y)=1/2gt^2
        ecuacion3.setText(abro_blanco+"x = V_{0}t"+cierro_blanco);//solicitud3:desplazamiento(x)=V0t

        String abreviaturas="";
        // Each symbol is wrapped in its own $$ block, so every legend entry renders as a separate
        // line.
        abreviaturas+=abro+"V=" + tildes_y_espacios(getResources().getString(R.string.velocidad))+cierro;
        abreviaturas+=abro+"V_{x}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejex))+cierro;
        abreviaturas+=abro+"V_{y}="+tildes_y_espacios(getResources().getString(R.string.velocidadenejey))+cierro;
        abreviaturas+=abro+"g="+tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        abreviaturas+=abro+"V_{0}="+tildes_y_espacios(getResources().getString(R.string.velocidadinicial))+cierro;
        abreviaturas+=abro+"t="+tildes_y_espacios(getResources().getString(R.string.tiempo))+cierro;

        aclaracion_ecuaciones.setText(abreviaturas);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // The variable buttons stay hidden until an equation is chosen.
        visibilidad_botones(0); //Desaparecer todos

        visibilidad_casillas(0);//Desaparecer todo

        //ECUACION 1
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Marks that the screen has moved from choosing an equation to choosing a
                // variable.
                etapa2=true;
                visibilidad_ecuaciones(0);
                // This must come after visibilidad_ecuaciones(0). It shows the tapped solicitud
                // container again after all of them were hidden, so only the chosen equation
                // remains.
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(3);

                // cual_variable is read together with cual_ecuacion. Here, 1 is V, 2 is Vx and 3
                // is Vy.
                cual_ecuacion=1;//velocidad
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejex));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadenejey));

                // These listeners are replaced on every equation tap. The three shared buttons
                // therefore always act on the equation chosen last.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Set before the call, because calcular_movimiento_parabolico1 works from
                        // the stored selection.
                        cual_variable=1;
                        calcular_movimiento_parabolico1();
                    }});
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=2;
                        calcular_movimiento_parabolico1();
                    }});
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=3;
                        calcular_movimiento_parabolico1();
                    }});
            }
        });

        //ECUACION 2
        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                etapa2=true;//Lá siguiente etapa es 2
                visibilidad_ecuaciones(0);//Desaparecer todas las ecuaciones
                view.setVisibility(View.VISIBLE);//La solicitud elegida se hace visible
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);

                //Aparecer los botones
                visibilidad_botones(3);

                // For this equation, 1 is gravity, 2 is height and 3 is time.
                cual_ecuacion=2;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.altura));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=1;
                        calcular_movimiento_parabolico1();
                    }});
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=2;
                        calcular_movimiento_parabolico1();
                    }});
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=3;
                        calcular_movimiento_parabolico1();
                    }});
            }
        });

        //ECUACION 3
        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                //Aparecer los botones
                visibilidad_botones(3);

                // For this equation, 1 is displacement, 2 is time and 3 is initial velocity.
                cual_ecuacion=3;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.desplazamiento));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.tiempo));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.velocidadinicial));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=1;
                        calcular_movimiento_parabolico1();
                    }});
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=2;
                        calcular_movimiento_parabolico1();
                    }});
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cual_variable=3;
                        calcular_movimiento_parabolico1();
                    }});
            }
        });
    }

}
