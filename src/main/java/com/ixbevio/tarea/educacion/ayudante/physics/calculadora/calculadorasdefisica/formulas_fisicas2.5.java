package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.kexanie.library.MathView;

public class formulas_fisicas2 extends AppCompatActivity
{

    TextView tx_titulo, tx_subtitulo, tx_elige_variable, tx_elige_ecuacion, tx_variables, textovariable1, textovariable2;
    Button calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4, calcularvariable5, calcular;
    MathView ecuacion1, ecuacion2, aclaracion_ecuaciones, numerovariable1, numerovariable2, lienzo_procesos;
    ScrollView scrollvertical;
    LinearLayout solicitud_ecua1, solicitud_ecua2;
    ImageView imagen;

    boolean sistema_metrico, etapa2 = false, etapa3 = false;
    int cual_ecuacion = 0, cual_variable = 0;
    double gravedad;
    /**
     * abro and cierro wrap each line as a large, coloured, sans-serif display-math block for
     * MathView. Every fragment placed between them has to be valid LaTeX.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ", cierro = " }}}$$";
    String[] casillas_variable1, casillas_variable2;
    String uni_tiempo, uni_tiempo2, uni_velocidad, uni_aceleracion, uni_velocidad_angular, uni_area, uni_volumen, uni_longitud, uni_grados, uni_rad, uni_frec_hz, uni_fuerza_N_olbf, uni_m_o_in, uni_masa_kg_o_lb, uni_presion_pascal, uni_presion, uni_densidad, uni_constante_elastica;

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

    /**
     * abro_blanco and cierro_blanco are the same wrapper in white, used for the equations offered
     * for selection.
     */
    String uni_variable1 = "", uni_variable2 = "", abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ", cierro_blanco = " }}}$$";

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
}
