package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * This activity turns two entered quantities into a step-by-step free-fall solution written as
 * LaTeX for MathView.
 */
public class formulas_fisicas extends AppCompatActivity {

    TextView textovariable1, textovariable2;
    MathView numerovariable1, numerovariable2, lienzo_procesos;
    String[] casillas_variable1, casillas_variable2;
    /**
     * uni_variable1 and uni_variable2 keep the unit suffixes of the two current inputs. Each
     * branch sets them to the units it appends to numerovariable1 and numerovariable2.
     */
    String uni_velocidad, uni_aceleracion, uni_longitud, uni_tiempo, uni_variable1="", uni_variable2="";
    ScrollView scrollvertical;

    /**
     * 1 selects V_f = gt, 2 selects V_f^2 = 2gh, 3 selects h = ½gt^2. Any other value matches no
     * case.
     */
    int cual_ecuacion = 0;
    /**
     * 1 always solves for g. For equations 1, 2 and 3, the value 2 solves for t, h and t, and the
     * value 3 solves for V_f, V_f and h.
     */
    int cual_variable = 0;

    boolean etapa3 = false;

    /**
     * Each step is wrapped in abro and cierro, so it becomes its own $$ display block for
     * MathView, drawn large, sans-serif and in the colour #006880. A step missing either half is
     * not delimited as display math.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    // Builds the free-fall solution steps for the chosen equation and unknown and shows them.
    public void calcular_caida_libre() {
        // This is set before any step is built, so it is true even when the branch ends with an
        // indeterminate or imaginary message.
        etapa3 = true;
        String procedimiento = "";

        // There is no default branch. A selector outside 1 to 3, including the initial 0, leaves
        // procedimiento empty, and the canvas is still made visible with that empty text.
        switch (cual_ecuacion) {
            case 1:
                // V_{f} = gt
                switch (cual_variable){
                    case 1:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.tiempo));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));

                        // Each input's label, echoed value, unit suffix and uni_variable entry are
                        // set together. Changing the quantity of one input means changing all
                        // four.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        // valor_ecua and construir_ecua read the same array, so the number used in
                        // the arithmetic and the text shown in the steps come from the same input.
                        double tiempo11 = valor_ecua(casillas_variable1);
                        double velocidad11 = valor_ecua(casillas_variable2);

                        String valort11 = construir_ecua(casillas_variable1);
                        String valorvf11 = construir_ecua(casillas_variable2);

                        procedimiento += abro + "V_{f} = gt" + cierro;
                        procedimiento += abro + "g = \\frac{V_{f}}{t}" + cierro;
                        procedimiento += abro + "g = \\frac{" + valorvf11 + "}{" + valort11 + "}" + cierro;
                        // This is an exact comparison with 0. Java double division by zero returns
                        // Infinity or NaN instead of throwing, so without this branch that text
                        // would be printed as g. Here the indeterminate and check-your-data
                        // messages take its place. Example: V_f = 29.4 and t = 3 give g = 9.8.
                        if (tiempo11 == 0){
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            double gravedad11 = velocidad11 / tiempo11;
                            procedimiento += abro + "g = " + verificar_redondeo(gravedad11, String.valueOf(gravedad11),true) + uni_aceleracion + cierro;
                            // Both roundings of the result are built, and the second line is added
                            // only when its text differs from the first, so a value both forms
                            // write the same way appears once. Every other branch repeats this
                            // pattern.
                            if (!verificar_redondeo(gravedad11, String.valueOf(gravedad11),true).equals(verificar_redondeo(gravedad11, String.valueOf(gravedad11),false))){
                                procedimiento += abro + "g = " + verificar_redondeo(gravedad11, String.valueOf(gravedad11),false) + uni_aceleracion + cierro;
                            }
                        }
                        break;

                    case 2:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double gravedad12 = valor_ecua(casillas_variable1);
                        double velocidad12 = valor_ecua(casillas_variable2);

                        String valorg12 = construir_ecua(casillas_variable1);
                        String valorvf12 = construir_ecua(casillas_variable2);

                        procedimiento += abro + "V_{f} = gt" + cierro;
                        procedimiento += abro + "t = \\frac{V_{f}}{g}" + cierro;
                        procedimiento += abro + "t = \\frac{" + valorvf12 + "}{" + valorg12 + "}" + cierro;
                        // Example: V_f = 29.4 and g = 9.8 give t = 3. With g = 0 the indeterminate
                        // message is shown instead.
                        if (gravedad12 == 0){
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else {
                            double tiempo12 = velocidad12 / gravedad12;
                            procedimiento += abro + "t = " + verificar_redondeo(tiempo12, String.valueOf(tiempo12), true) + uni_tiempo + cierro;
                            if (!verificar_redondeo(tiempo12, String.valueOf(tiempo12), true).equals(verificar_redondeo(tiempo12, String.valueOf(tiempo12), false))){
                                procedimiento += abro + "t = " + verificar_redondeo(tiempo12, String.valueOf(tiempo12), false) + uni_tiempo + cierro;
                            }
                        }
                        break;

                    case 3:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;

                        double gravedad13 = valor_ecua(casillas_variable1);
                        double tiempo13 = valor_ecua(casillas_variable2);

                        String valorg13 = construir_ecua(casillas_variable1);
                        String valort13 = construir_ecua(casillas_variable2);

                        procedimiento += abro + "V_{f} = gt" + cierro;
                        procedimiento += abro + "V_{f} = \\left( " + valorg13 + " \\right) \\left( " + valort13 + " \\right)" + cierro;
                        // A product has no divisor, so no zero guard is needed. Example: g = 9.8
                        // and t = 3 give V_f = 29.4.
                        double velocidad13 = gravedad13 * tiempo13;
                        procedimiento += abro + "V_{f} = " + verificar_redondeo(velocidad13, String.valueOf(velocidad13), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo(velocidad13, String.valueOf(velocidad13), true).equals(verificar_redondeo(velocidad13, String.valueOf(velocidad13), false))){
                            procedimiento += abro + "V_{f} = " + verificar_redondeo(velocidad13, String.valueOf(velocidad13), false) + uni_velocidad + cierro;
                        }
                        break;
                }
                break;


            case 2:
                // V_{f}^2 = 2gh
                switch (cual_variable) {
                    case 1:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.altura));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double altura21 = valor_ecua(casillas_variable1);
                        double velocidad21 = valor_ecua(casillas_variable2);

                        String valorh21 = construir_ecua(casillas_variable1);
                        String valorvf21 = construir_ecua(casillas_variable2);

                        procedimiento += abro + "V_{f}^2 = 2gh" + cierro;
                        procedimiento += abro + "g = \\frac{V_{f}^2}{2h}" + cierro;
                        procedimiento += abro + "g = \\frac{ \\left( " + valorvf21 + " \\right)^2 }{2 \\left(" + valorh21 + " \\right) }" + cierro;
                        // The squared numerator and the doubled denominator are printed before the
                        // zero check, so with h = 0 the fraction over 0 still appears above the
                        // message. Example: V_f = 20 and h = 20 give 400 over 40, so g = 10. A
                        // negative V_f gives the same square as its positive.
                        double cuadrado21 = velocidad21 * velocidad21;
                        double doble21 = altura21 * 2.0;
                        procedimiento += abro + "g = \\frac{ " + verificar_redondeo(cuadrado21, String.valueOf(cuadrado21), true) + " }{"+ verificar_redondeo(doble21, String.valueOf(doble21), true) + "}" + cierro;
                        if (doble21 == 0) {
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else {
                            double gravedad21 = cuadrado21 / doble21;
                            procedimiento += abro + "g = " + verificar_redondeo(gravedad21, String.valueOf(gravedad21), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo(gravedad21, String.valueOf(gravedad21), true).equals(verificar_redondeo(gravedad21, String.valueOf(gravedad21), false))) {
                                procedimiento += abro + "g = " + verificar_redondeo(gravedad21, String.valueOf(gravedad21), false) + uni_aceleracion + cierro;
                            }
                        }
                    break;

                    case 2:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double gravedad22 = valor_ecua(casillas_variable1);
                        double velocidad22 = valor_ecua(casillas_variable2);

                        String valorg22 = construir_ecua(casillas_variable1);
                        String valorvf22 = construir_ecua(casillas_variable2);

                        procedimiento += abro + "V_{f}^2 = 2gh" + cierro;
                        procedimiento += abro + "h = \\frac{V_{f}^2}{2g}" + cierro;
                        procedimiento += abro + "h = \\frac{ \\left( " + valorvf22 + " \\right)^2 }{2 \\left(" + valorg22 + " \\right) }" + cierro;
                        // Example: V_f = 19.6 and g = 9.8 give 384.16 over 19.6, so h = 19.6.
                        // Since the square is never negative, the sign of g alone sets the sign of
                        // h.
                        double cuadrado22 = velocidad22 * velocidad22;
                        double doble22 = gravedad22 * 2.0;
                        procedimiento += abro + "h = \\frac{ " + verificar_redondeo(cuadrado22, String.valueOf(cuadrado22), true) + " }{"+ verificar_redondeo(doble22, String.valueOf(doble22), true) + "}" + cierro;
                        if (doble22 == 0) {
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else {
                            double altura22 = cuadrado22 / doble22;
                            procedimiento += abro + "h = " + verificar_redondeo(altura22, String.valueOf(altura22), true) + uni_longitud + cierro;
                            if (!verificar_redondeo(altura22, String.valueOf(altura22), true).equals(verificar_redondeo(altura22, String.valueOf(altura22), false))) {
                                procedimiento += abro + "h = " + verificar_redondeo(altura22, String.valueOf(altura22), false) + uni_longitud + cierro;
                            }
                        }
                    break;

                    case 3:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.altura));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double gravedad23 = valor_ecua(casillas_variable1);
                        double altura23 = valor_ecua(casillas_variable2);

                        String  valorg23= construir_ecua(casillas_variable1);
                        String  valorh23= construir_ecua(casillas_variable2);

                        procedimiento += abro + "V_{f}^2 = 2gh" + cierro;
                        procedimiento += abro + "V_{f} = \\sqrt{2gh}" + cierro;
                        procedimiento += abro + "V_{f} = \\sqrt{2 \\left( " + valorg23 + " \\right) \\left( " + valorh23 + " \\right) }" + cierro;
                        // 2gh is negative only when g and h have opposite signs. Math.sqrt would
                        // then return NaN, so the imaginary-component message replaces the result.
                        // Example: g = 9.8 and h = 5 give 98 under the root and V_f of about 9.9.
                        // Only the non-negative root is ever reported.
                        double radicando23 = gravedad23 * 2.0 * altura23; // no es mas que V_{f}^2
                        procedimiento += abro + "V_{f} = \\sqrt{ " + verificar_redondeo(radicando23, String.valueOf(radicando23), true) + " }" + cierro;
                        if (radicando23 < 0){ // raiz de un negativo: no hay resultado real
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else {
                            procedimiento += abro + "V_{f} = " + verificar_redondeo(Math.sqrt(radicando23), String.valueOf(Math.sqrt(radicando23)), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(Math.sqrt(radicando23), String.valueOf(Math.sqrt(radicando23)), true).equals(verificar_redondeo(Math.sqrt(radicando23), String.valueOf(Math.sqrt(radicando23)), false))) {
                                procedimiento += abro + "V_{f} = " + verificar_redondeo(Math.sqrt(radicando23), String.valueOf(Math.sqrt(radicando23)), false) + uni_velocidad + cierro;
                            }
                        }
                    break;
                }
                break;

            case 3:
                // h = \frac{1}{2}gt^2
                switch (cual_variable) {
                    case 1:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.altura));
                        textovariable2.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;

                        double altura31 = valor_ecua(casillas_variable1);
                        double tiempo31 = valor_ecua(casillas_variable2);

                        String  valorh31= construir_ecua(casillas_variable1);
                        String  valort31= construir_ecua(casillas_variable2);

                        procedimiento += abro + "h = \\frac{1}{2}gt^2" + cierro;
                        procedimiento += abro + "g = \\frac{2h}{t^2}" + cierro;
                        procedimiento += abro + "g = \\frac{2 \\left( " + valorh31 + " \\right) }{ \\left( " + valort31 + " \\right)^2}" + cierro;
                        // t squared is never negative, so a negative g can only come from a
                        // negative h. Example: h = 19.6 and t = 2 give 39.2 over 4, so g = 9.8.
                        double doble31 = altura31 * 2.0;
                        double cuadrado31 = tiempo31 * tiempo31;
                        procedimiento += abro + "g = \\frac{ " + verificar_redondeo(doble31, String.valueOf(doble31), true) + " }{ " + verificar_redondeo(cuadrado31, String.valueOf(cuadrado31), true) + "}" + cierro;
                        if (cuadrado31 == 0){ // division entre cero
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else {
                            double gravedad31 = doble31 / cuadrado31;
                            procedimiento += abro + "g = " + verificar_redondeo(gravedad31, String.valueOf(gravedad31), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo(gravedad31, String.valueOf(gravedad31), true).equals(verificar_redondeo(gravedad31, String.valueOf(gravedad31), false))) {
                                procedimiento += abro + "g = " + verificar_redondeo(gravedad31, String.valueOf(gravedad31), false) + uni_aceleracion + cierro;
                            }
                        }
                    break;

                    case 2:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.altura));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double gravedad32 = valor_ecua(casillas_variable1);
                        double altura32 = valor_ecua(casillas_variable2);

                        String  valorg32= construir_ecua(casillas_variable1);
                        String  valorh32= construir_ecua(casillas_variable2);

                        procedimiento += abro + "h = \\frac{1}{2}gt^2" + cierro;
                        procedimiento += abro + "t = \\sqrt{ \\frac{2h}{g}  }" + cierro;
                        procedimiento += abro + "t = \\sqrt{ \\frac{2 \\left( " + valorh32 + " \\right) }{" + valorg32 + "}  }" + cierro;
                        double doble32 = altura32 * 2.0;
                        // The numerator is rounded here, but g is shown as its raw input text.
                        procedimiento += abro + "t = \\sqrt{ \\frac{" + verificar_redondeo(doble32, String.valueOf(doble32), true) + " }{" + valorg32 + "}  }" + cierro;
                        // The zero test on g comes before the sign test. Dividing by 0 first would
                        // give Infinity or NaN, neither of which is below 0, so the negative check
                        // would pass it on to Math.sqrt. Example: h = 19.6 and g = 9.8 give 39.2
                        // over 9.8 = 4, so t = 2.
                        if (gravedad32 == 0){ // division entre cero
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else {
                            // Example: 2h = 39.2 and g = 9.8 give 4 under the root.
                            double radicando32 = doble32 / gravedad32;
                            if (radicando32 < 0) { // raiz de un negativo: no hay resultado real
                                procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                                procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                procedimiento += abro + "t = \\sqrt{ " + verificar_redondeo(radicando32, String.valueOf(radicando32), true) + "}" + cierro;
                                procedimiento += abro + "t = " + verificar_redondeo(Math.sqrt(radicando32), String.valueOf(Math.sqrt(radicando32)), true) + uni_tiempo + cierro;
                                if (!verificar_redondeo(Math.sqrt(radicando32), String.valueOf(Math.sqrt(radicando32)), true).equals(verificar_redondeo(Math.sqrt(radicando32), String.valueOf(Math.sqrt(radicando32)), false))) {
                                    procedimiento += abro + "t = " + verificar_redondeo(Math.sqrt(radicando32), String.valueOf(Math.sqrt(radicando32)), false) + uni_tiempo + cierro;
                                }
                            }
                        }
                    break;

                    case 3:
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;

                        double gravedad33 = valor_ecua(casillas_variable1);
                        double tiempo33 = valor_ecua(casillas_variable2);

                        String  valorg33= construir_ecua(casillas_variable1);
                        String  valort33= construir_ecua(casillas_variable2);

                        procedimiento += abro + "h = \\frac{1}{2}gt^2" + cierro;
                        procedimiento += abro + "h = \\frac{1}{2} \\left( " + valorg33 + " \\right) \\left( " + valort33 + " \\right)^2" + cierro;
                        // Example: g = 9.8 and t = 2 give t^2 = 4, g t^2 = 39.2 and h = 19.6.
                        // There is no division or root, so every input yields a number, and a
                        // negative g gives a negative h without any message.
                        double cuadrado33 = tiempo33 * tiempo33;
                        procedimiento += abro + "h = \\frac{1}{2} \\left( " + valorg33 + " \\right) \\left( " + verificar_redondeo(cuadrado33, String.valueOf(cuadrado33), true) + " \\right)" + cierro;
                        double producto33 = gravedad33 * tiempo33 * tiempo33;
                        procedimiento += abro + "h = \\frac{1}{2}  \\left( " + verificar_redondeo(producto33, String.valueOf(producto33), true) + " \\right)" + cierro;
                        // h is recomputed from the inputs rather than by halving producto33, using
                        // the same factors.
                        double altura33 = gravedad33 * 0.5 * tiempo33 * tiempo33;
                        procedimiento += abro + "h = " + verificar_redondeo(altura33, String.valueOf(altura33), true) + uni_longitud + cierro;
                        if (!verificar_redondeo(altura33, String.valueOf(altura33), true).equals(verificar_redondeo(altura33, String.valueOf(altura33), false))){
                            procedimiento += abro + "h = " + verificar_redondeo(altura33, String.valueOf(altura33), false) + uni_longitud + cierro;
                        }
                    break;
                }

                break;
        }
        // The canvas is made visible and filled before scrolling, then fullScroll moves to the
        // bottom before scroolToMitad runs.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(procedimiento);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }

}
