package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public class formulas_fisicas extends AppCompatActivity {

    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    MathView lienzo_procesos;
    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    ScrollView scrollvertical;

    String uni_longitud;
    String uni_velocidad;
    String uni_aceleracion;
    String uni_tiempo;
    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";

    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;

    int cual_ecuacion = 0;
    int cual_variable = 0;

    boolean etapa3 = false;

    /**
     * abro and cierro wrap each fragment as its own display-math block, in a large, colored,
     * sans-serif style. Every step appended to soluciones must be enclosed by both, or the steps
     * that follow will render wrongly.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    /**
     * Builds the step-by-step solution for one equation. cual_ecuacion picks the equation: 1 for
     * Vf = V0 + gt, 2 for Vf² = V0² + 2gh, 3 for h = V0 t + ½gt². cual_variable picks the unknown.
     * The result is written into lienzo_procesos.
     */
    public void calcular_lanzamiento_vertical_abajo_acelerado() {

        // Set before the switch, so it becomes true even when no case matches.
        etapa3 = true;
        String soluciones = "";

        // Case 0 and any unlisted value add nothing. The canvas is then still shown, with an empty
        // string.
        switch (cual_ecuacion)
        {

            case 0:
                break;

            case 1:

                switch (cual_variable)
                {
                    // Case 0 leaves soluciones empty, as the outer case 0 does.
                    case 0:
                        break;
                    case 1:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        // The label order must match the order of casillas_variable1..3. Changing
                        // a label also means changing its unit and the config variable it feeds.
                        textovariable1.setText(getResources().getString(R.string.tiempo));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        // uni_variable1..3 must keep the unit shown next to the matching field.
                        // Each case sets all three, so none is left from an earlier case.
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config37 = valor_ecua(casillas_variable1);
                        double config38 = valor_ecua(casillas_variable2);
                        double config39 = valor_ecua(casillas_variable3);

                        String stsolucion37 = construir_ecua(casillas_variable1);
                        String stsolucion38 = construir_ecua(casillas_variable2);
                        String stsolucion39 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f} = V_{0} + gt"  + cierro;
                        soluciones += abro + "g = \\frac{V_{f} - V_{0}}{t}"  + cierro;
                        // Each substituted value sits inside \left( \right). A negative entry then
                        // reads as 10 - (-5), not 10 - -5.
                        soluciones += abro + "g = \\frac{" + stsolucion38 + " - \\left( " + stsolucion39 + " \\right) }{" + stsolucion37 + "}" + cierro;
                        // The numerator is computed, but the denominator is still the entered
                        // text, because the division happens only after the zero check.
                        soluciones += abro + "g = \\frac{" + verificar_redondeo(config38 - config39, String.valueOf(config38 - config39), true) + " }{" + stsolucion37 + "}" + cierro;

                        // config37 is the time. Dividing a double by 0 throws no exception; it
                        // yields Infinity or NaN. The exact-zero test catches that case and shows
                        // the indeterminate and please-check messages.
                        if (config37 == 0){

                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // Example: Vf = 30, V0 = 10, t = 2 gives g = (30 - 10)/2 = 10.
                            soluciones += abro + "g = " + verificar_redondeo((config38 - config39) / config37, String.valueOf((config38 - config39) / config37), true) + uni_aceleracion + cierro;
                            // The final value is shown once with the true form of
                            // verificar_redondeo. A second line with the false form is added only
                            // when the two strings differ, so a result with only one form never
                            // appears twice.
                            if (!verificar_redondeo((config38 - config39) / config37, String.valueOf((config38 - config39) / config37), true).equals(verificar_redondeo((config38 - config39) / config37, String.valueOf((config38 - config39) / config37), false))) {
                                soluciones += abro + "g = " + verificar_redondeo((config38 - config39) / config37, String.valueOf((config38 - config39) / config37), false) + uni_aceleracion + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                    case 2:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config4 = valor_ecua(casillas_variable1);
                        double config5 = valor_ecua(casillas_variable2);
                        double config6 = valor_ecua(casillas_variable3);

                        String stsolucion4 = construir_ecua(casillas_variable1);
                        String stsolucion5 = construir_ecua(casillas_variable2);
                        String stsolucion6 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f} = V_{0} + gt"  + cierro;
                        soluciones += abro + "t = \\frac{V_{f} - V_{0}}{g}"  + cierro;
                        soluciones += abro + "t = \\frac{" + stsolucion5 + " - \\left( " + stsolucion6 + " \\right) }{" + stsolucion4 + "}" + cierro;
                        soluciones += abro + "t = \\frac{" + verificar_redondeo(config5 - config6, String.valueOf(config5 - config6), true) + " }{" + stsolucion4 + "}" + cierro;

                        if (config4 == 0){

                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // Example: Vf = 30, V0 = 10, g = 10 gives t = 20/10 = 2.
                            soluciones += abro + "t = " + verificar_redondeo((config5 - config6) / config4, String.valueOf((config5 - config6) / config4), true) + uni_tiempo + cierro;
                            if (!verificar_redondeo((config5 - config6) / config4, String.valueOf((config5 - config6) / config4), true).equals(verificar_redondeo((config5 - config6) / config4, String.valueOf((config5 - config6) / config4), false))) {
                                soluciones += abro + "t = " + verificar_redondeo((config5 - config6) / config4, String.valueOf((config5 - config6) / config4), false) + uni_tiempo + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                    case 3:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config31 = valor_ecua(casillas_variable1);
                        double config32 = valor_ecua(casillas_variable2);
                        double config33 = valor_ecua(casillas_variable3);

                        String stsolucion31 = construir_ecua(casillas_variable1);
                        String stsolucion32 = construir_ecua(casillas_variable2);
                        String stsolucion33 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f} = V_{0} + gt"  + cierro;
                        soluciones += abro + "V_{f} = " + stsolucion33 + " +  \\left( " + stsolucion31 + " \\right) \\left( " + stsolucion32 + " \\right)" + cierro;
                        soluciones += abro + "V_{f} = " + stsolucion33 + " + \\left( " + verificar_redondeo(config31 * config32, String.valueOf(config31 * config32), true) + " \\right) " + uni_velocidad + cierro;
                        // No division occurs, so there is no zero guard. Example: V0 = 5, g = 10,
                        // t = 2 gives Vf = 5 + 20 = 25.
                        soluciones += abro + "V_{f} = " + verificar_redondeo(config33 + config31 * config32, String.valueOf(config33 + config31 * config32), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo(config33 + config31 * config32, String.valueOf(config33 + config31 * config32), true).equals(verificar_redondeo(config33 + config31 * config32, String.valueOf(config33 + config31 * config32), false))) {
                            soluciones += abro + "V_{f} = " + verificar_redondeo(config33 + config31 * config32, String.valueOf(config33 + config31 * config32), false) + uni_velocidad + cierro;
                        }

                        /* termino aqui */

                        break;
                    case 4:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadfinal));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config34 = valor_ecua(casillas_variable1);
                        double config35 = valor_ecua(casillas_variable2);
                        double config36 = valor_ecua(casillas_variable3);

                        String stsolucion34 = construir_ecua(casillas_variable1);
                        String stsolucion35 = construir_ecua(casillas_variable2);
                        String stsolucion36 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f} = V_{0} + gt"  + cierro;
                        soluciones += abro + "V_{0} = V_{f} - gt"  + cierro;
                        soluciones += abro + "V_{0} = " + stsolucion36 + " -  \\left( " + stsolucion34 + " \\right) \\left( " + stsolucion35 + " \\right)" + cierro;
                        soluciones += abro + "V_{0} = " + stsolucion36 + " - \\left( " + verificar_redondeo(config34 * config35, String.valueOf(config34 * config35), true) + " \\right) " + uni_velocidad + cierro;
                        // Example: Vf = 25, g = 10, t = 2 gives V0 = 25 - 20 = 5.
                        soluciones += abro + "V_{0} = " + verificar_redondeo(config36 - config34 * config35, String.valueOf(config36 - config34 * config35), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo(config36 - config34 * config35, String.valueOf(config36 - config34 * config35), true).equals(verificar_redondeo(config36 - config34 * config35, String.valueOf(config36 - config34 * config35), false))) {
                            soluciones += abro + "V_{0} = " + verificar_redondeo(config36 - config34 * config35, String.valueOf(config36 - config34 * config35), false) + uni_velocidad + cierro;
                        }

                        /* termino aqui */

                        break;
                }

                break;
            case 2:

                switch (cual_variable)
                {
                    case 0:
                        break;
                    case 1:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.altura));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config19 = valor_ecua(casillas_variable1);
                        double config20 = valor_ecua(casillas_variable2);
                        double config21 = valor_ecua(casillas_variable3);

                        String stsolucion19 = construir_ecua(casillas_variable1);
                        String stsolucion20 = construir_ecua(casillas_variable2);
                        String stsolucion21 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f}^2 = V_{0}^2 + 2gh"  + cierro;
                        soluciones += abro + "g = \\frac{V_{f}^2 - V_{0}^2}{2h}"  + cierro;
                        soluciones += abro + "g = \\frac{ \\left( " + stsolucion20 + " \\right)^2 - \\left( " + stsolucion21 + " \\right)^2 }{2 \\left(" + stsolucion19 + " \\right) }" + cierro;
                        soluciones += abro + "g = \\frac{ " + verificar_redondeo(config20 * config20, String.valueOf(config20 * config20), true) + " - " + verificar_redondeo(config21 * config21, String.valueOf(config21 * config21), true) + "}{" + verificar_redondeo(2d * config19, String.valueOf(2d * config19), true) + "}" + cierro;

                        // config19 is the height. The guard tests 2h, the same expression used as
                        // the divisor.
                        if (2d * config19 == 0){

                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // Example: Vf = 20, V0 = 10, h = 15 gives g = (400 - 100)/30 = 10.
                            soluciones += abro + "g = " + verificar_redondeo((config20 * config20 - config21 * config21) / (2d * config19), String.valueOf((config20 * config20 - config21 * config21) / (2d * config19)), true) + uni_aceleracion + cierro;

                            if (!verificar_redondeo((config20 * config20 - config21 * config21) / (2d * config19), String.valueOf((config20 * config20 - config21 * config21) / (2d * config19)), true).equals(verificar_redondeo((config20 * config20 - config21 * config21) / (2d * config19), String.valueOf((config20 * config20 - config21 * config21) / (2d * config19)), false))) {
                                soluciones += abro + "g = " + verificar_redondeo((config20 * config20 - config21 * config21) / (2d * config19), String.valueOf((config20 * config20 - config21 * config21) / (2d * config19)), false) + uni_aceleracion + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                    case 2:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config16 = valor_ecua(casillas_variable1);
                        double config17 = valor_ecua(casillas_variable2);
                        double config18 = valor_ecua(casillas_variable3);

                        String stsolucion16 = construir_ecua(casillas_variable1);
                        String stsolucion17 = construir_ecua(casillas_variable2);
                        String stsolucion18 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f}^2 = V_{0}^2 + 2gh"  + cierro;
                        soluciones += abro + "h = \\frac{V_{f}^2 - V_{0}^2}{2g}"  + cierro;
                        soluciones += abro + "h = \\frac{ \\left( " + stsolucion17 + " \\right)^2 - \\left( " + stsolucion18 + " \\right)^2 }{2 \\left(" + stsolucion16 + " \\right) }" + cierro;
                        soluciones += abro + "h = \\frac{ " + verificar_redondeo(config17 * config17, String.valueOf(config17 * config17), true) + " - " + verificar_redondeo(config18 * config18, String.valueOf(config18 * config18), true) + "}{" + verificar_redondeo(2d * config16, String.valueOf(2d * config16), true) + "}" + cierro;

                        // config16 is g. The guard tests 2g, the same expression used as the
                        // divisor.
                        if (2d * config16 == 0){

                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // Example: Vf = 20, V0 = 10, g = 10 gives h = 300/20 = 15.
                            soluciones += abro + "h = " + verificar_redondeo((config17 * config17 - config18 * config18) / (2d * config16), String.valueOf((config17 * config17 - config18 * config18) / (2d * config16)), true) + uni_longitud + cierro;

                            if (!verificar_redondeo((config17 * config17 - config18 * config18) / (2d * config16), String.valueOf((config17 * config17 - config18 * config18) / (2d * config16)), true).equals(verificar_redondeo((config17 * config17 - config18 * config18) / (2d * config16), String.valueOf((config17 * config17 - config18 * config18) / (2d * config16)), false))) {
                                soluciones += abro + "h = " + verificar_redondeo((config17 * config17 - config18 * config18) / (2d * config16), String.valueOf((config17 * config17 - config18 * config18) / (2d * config16)), false) + uni_longitud + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                    case 3:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config28 = valor_ecua(casillas_variable1);
                        double config29 = valor_ecua(casillas_variable2);
                        double config30 = valor_ecua(casillas_variable3);

                        String stsolucion28 = construir_ecua(casillas_variable1);
                        String stsolucion29 = construir_ecua(casillas_variable2);
                        String stsolucion30 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f}^2 = V_{0}^2 + 2gh"  + cierro;
                        soluciones += abro + "V_{f} = \\sqrt{V_{0}^2 + 2gh}"  + cierro;
                        soluciones += abro + "V_{f} = \\sqrt{ \\left( " + stsolucion30 + " \\right)^2 + 2 \\left( " + stsolucion28 + " \\right) \\left( " + stsolucion29 + " \\right) }" + cierro;
                        soluciones += abro + "V_{f} = \\sqrt{ " + verificar_redondeo(config30 * config30, String.valueOf(config30 * config30), true) + " + " + verificar_redondeo(2d * config28 * config29, String.valueOf(2d * config28 * config29), true) + " }" + cierro;
                        soluciones += abro + "V_{f} = \\sqrt{ " + verificar_redondeo(config30 * config30 + 2d * config28 * config29, String.valueOf(config30 * config30 + 2d * config28 * config29), true) + " }" + cierro;
                        // A negative radicand would make Math.sqrt return NaN, so the
                        // imaginary-component message is shown instead.
                        if (config30 * config30 + 2d * config28 * config29 < 0) {
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {

                            // Example: V0 = 3, g = 9.8, h = 5 gives sqrt(9 + 98) = sqrt(107),
                            // about 10.34.
                            soluciones += abro + "V_{f} = " + verificar_redondeo(Math.sqrt(config30 * config30 + 2d * config28 * config29), String.valueOf(Math.sqrt(config30 * config30 + 2d * config28 * config29)), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(Math.sqrt(config30 * config30 + 2d * config28 * config29), String.valueOf(Math.sqrt(config30 * config30 + 2d * config28 * config29)), true).equals(verificar_redondeo(Math.sqrt(config30 * config30 + 2d * config28 * config29), String.valueOf(Math.sqrt(config30 * config30 + 2d * config28 * config29)), false))) {
                                soluciones += abro + "V_{f} = " + verificar_redondeo(Math.sqrt(config30 * config30 + 2d * config28 * config29), String.valueOf(Math.sqrt(config30 * config30 + 2d * config28 * config29)), false) + uni_velocidad + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                    case 4:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.velocidadfinal));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config25 = valor_ecua(casillas_variable1);
                        double config26 = valor_ecua(casillas_variable2);
                        double config27 = valor_ecua(casillas_variable3);

                        String stsolucion25 = construir_ecua(casillas_variable1);
                        String stsolucion26 = construir_ecua(casillas_variable2);
                        String stsolucion27 = construir_ecua(casillas_variable3);

                        soluciones += abro + "V_{f}^2 = V_{0}^2 + 2gh"  + cierro;
                        soluciones += abro + "V_{0} = \\sqrt{V_{f}^2 - 2gh}"  + cierro;
                        soluciones += abro + "V_{0} = \\sqrt{ \\left( " + stsolucion27 + " \\right)^2 - 2 \\left( " + stsolucion25 + " \\right) \\left( " + stsolucion26 + " \\right) }" + cierro;
                        soluciones += abro + "V_{0} = \\sqrt{ " + verificar_redondeo(config27 * config27, String.valueOf(config27 * config27), true) + " - \\left( " + verificar_redondeo(2d * config25 * config26, String.valueOf(2d * config25 * config26), true) + " \\right) }" + cierro;
                        soluciones += abro + "V_{0} = \\sqrt{ " + verificar_redondeo(config27 * config27 - 2d * config25 * config26, String.valueOf(config27 * config27 - 2d * config25 * config26), true) + " }" + cierro;
                        // V0² = Vf² − 2gh goes negative when 2gh exceeds Vf². That case shows the
                        // imaginary-component message rather than NaN.
                        if (config27 * config27 - 2d * config25 * config26 < 0) {
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {

                            // Example: Vf = 12, g = 10, h = 2 gives sqrt(144 - 40) = sqrt(104),
                            // about 10.2.
                            soluciones += abro + "V_{0} = " + verificar_redondeo(Math.sqrt(config27 * config27 - 2d * config25 * config26), String.valueOf(Math.sqrt(config27 * config27 - 2d * config25 * config26)), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(Math.sqrt(config27 * config27 - 2d * config25 * config26), String.valueOf(Math.sqrt(config27 * config27 - 2d * config25 * config26)), true).equals(verificar_redondeo(Math.sqrt(config27 * config27 - 2d*config25 * config26), String.valueOf(Math.sqrt(config27 * config27 - 2d*config25 * config26)), false))) {
                                soluciones += abro + "V_{0} = " + verificar_redondeo(Math.sqrt(config27 * config27 - 2d * config25 * config26), String.valueOf(Math.sqrt(config27 * config27 - 2d * config25 * config26)), false) + uni_velocidad + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                }

                break;
            case 3:

                switch (cual_variable)
                {
                    case 0:
                        break;
                    case 1:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.altura));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config1 = valor_ecua(casillas_variable1);
                        double config2 = valor_ecua(casillas_variable2);
                        double config3 = valor_ecua(casillas_variable3);

                        String stsolucion1 = construir_ecua(casillas_variable1);
                        String stsolucion2 = construir_ecua(casillas_variable2);
                        String stsolucion3 = construir_ecua(casillas_variable3);

                        soluciones += abro + "h = V_{0}t + \\frac{1}{2}gt^2"  + cierro;
                        soluciones += abro + "g = \\frac{2(h - V_{0}t)}{t^2}" + cierro;
                        soluciones += abro + "g = \\frac{2h - 2V_{0}t}{t^2}"  + cierro;
                        soluciones += abro + "g = \\frac{2 \\left( " + stsolucion1 + " \\right) - 2 \\left( " + stsolucion3 + " \\right) \\left( " + stsolucion2 + " \\right)  }{ \\left( " + stsolucion2 + " \\right)^2}" + cierro;
                        soluciones += abro + "g = \\frac{ " + verificar_redondeo(2d * config1, String.valueOf(2d * config1), true) + " - 2 \\left( " + verificar_redondeo(config3 * config2, String.valueOf(config3 * config2), true) + " \\right) }{ " + verificar_redondeo(config2 * config2, String.valueOf(config2 * config2), true) + "}" + cierro;
                        soluciones += abro + "g = \\frac{ " + verificar_redondeo(2d * config1, String.valueOf(2d * config1), true) + " - \\left( " + verificar_redondeo(2 * config3 * config2, String.valueOf(2 * config3 * config2), true) + " \\right) }{ " + verificar_redondeo(config2 * config2, String.valueOf(config2 * config2), true) + "}" + cierro;
                        soluciones += abro + "g = \\frac{ " + verificar_redondeo(2d * config1 - 2 * config3 * config2, String.valueOf(2d * config1 - 2 * config3 * config2), true) + " }{ " + verificar_redondeo(config2 * config2, String.valueOf(config2 * config2), true) + "}" + cierro;

                        // The guard tests t², the actual divisor. It is zero only when t is zero.
                        if (config2 * config2 == 0){

                            // The indeterminate message is followed by please-check in every
                            // guarded case, so both lines appear together.
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // Example: h = 20, t = 2, V0 = 5 gives g = (40 - 20)/4 = 5.
                            soluciones += abro + "g = " + verificar_redondeo(((2d * config1 - 2 * config3 * config2) / (config2 * config2)), String.valueOf(((2d * config1 - 2 * config3 * config2) / (config2 * config2))), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo(((2d * config1 - 2 * config3 * config2) / (config2 * config2)), String.valueOf(((2d * config1 - 2 * config3 * config2) / (config2 * config2))), true).equals(verificar_redondeo(((2d * config1 - 2 * config3 * config2) / (config2 * config2)), String.valueOf(((2d * config1 - 2 * config3 * config2) / (config2 * config2))), false))) {
                                soluciones += abro + "g = " + verificar_redondeo(((2d * config1 - 2 * config3 * config2) / (config2 * config2)), String.valueOf(((2d * config1 - 2 * config3 * config2) / (config2 * config2))), false) + uni_aceleracion + cierro;
                            }
                        }

                         /* termino aqui */

                        break;
                    case 2:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config22 = valor_ecua(casillas_variable1);
                        double config23 = valor_ecua(casillas_variable2);
                        double config24 = valor_ecua(casillas_variable3);

                        String stsolucion22 = construir_ecua(casillas_variable1);
                        String stsolucion23 = construir_ecua(casillas_variable2);
                        String stsolucion24 = construir_ecua(casillas_variable3);

                        soluciones += abro + "h = V_{0}t + \\frac{1}{2}gt^2"  + cierro;
                        soluciones += abro + "\\frac{1}{2}gt^2 + V_{0}t - h = 0 " + cierro;
                        // Rewriting h = V0 t + ½gt² as ½gt² + V0 t − h = 0 gives a = ½g, b = V0, c
                        // = −h. So b² − 4ac becomes V0² + 2gh, and 2a becomes g, which is why the
                        // next lines divide by stsolucion22 (g) alone.
                        soluciones += abro + "t_{1,2} = \\frac{-V_{0} \\pm \\sqrt{V_{0}^2 - 4 \\left( \\frac{1}{2} g \\right) \\left( - h \\right) } }{2 \\left( \\frac{1}{2} g \\right)}" + cierro;
                        soluciones += abro + "t_{1,2} = \\frac{-V_{0} \\pm \\sqrt{V_{0}^2 + 2gh } }{g}" + cierro;
                        // Example with g = 9.8, h = 4.9, V0 = 0: the radicand is 0 + 2·9.8·4.9 =
                        // 96.04, its root is 9.8, and t = (0 ± 9.8)/9.8 gives t1 = 1 and t2 = -1.
                        soluciones += abro + "t_{1,2} = \\frac{- \\left(" + stsolucion24 + " \\right) \\pm \\sqrt{ \\left( " + stsolucion24 + " \\right)^2 + 2 \\left( " + stsolucion22 + " \\right) \\left( " + stsolucion23 + " \\right) } }{" + stsolucion22 +"}" + cierro;
                        soluciones += abro + "t_{1,2} = \\frac{" + verificar_redondeo(-1d * config24, String.valueOf(-1d * config24), true) + " \\pm \\sqrt{" + verificar_redondeo(config24 * config24, String.valueOf(config24 * config24), true) + "  + \\left( " + verificar_redondeo(2d * config22 * config23, String.valueOf(2d * config22 * config23), true) + " \\right)} }{" + stsolucion22 +"}" + cierro;
                        soluciones += abro + "t_{1,2} = \\frac{" + verificar_redondeo(-1d * config24, String.valueOf(-1d * config24), true) + " \\pm \\sqrt{" + verificar_redondeo(config24 * config24 + 2d * config22 * config23, String.valueOf(config24 * config24 + 2d * config22 * config23), true) + "} }{" + stsolucion22 +"}" + cierro;

                        // A discriminant in the range from just above -0.009 up to 0 counts as
                        // zero, so a tiny negative value left by rounding still gives the single
                        // root t = -V0/g and no imaginary message. Only values at or below -0.009
                        // reach the imaginary branch.
                        if ((config24 * config24 + 2d * config22 * config23) > -0.009 && (config24 * config24 + 2d * config22 * config23) <= 0){

                            soluciones += abro + "t = \\frac{" + verificar_redondeo(-1d * config24, String.valueOf(-1d * config24), true) + "}{" + stsolucion22 +"}" + cierro;

                            // With a zero discriminant and g = 0, the single root would be 0/0, so
                            // the indeterminate message is shown instead.
                            if (config22 == 0){

                                soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {

                                soluciones += abro + "t = " + verificar_redondeo(-1d * config24 / config22, String.valueOf(-1d * config24 / config22), true) + uni_tiempo + cierro;
                                if (!verificar_redondeo(-1d * config24 / config22, String.valueOf(-1d * config24 / config22), true).equals(verificar_redondeo(-1d * config24 / config22, String.valueOf(-1d * config24 / config22), false))) {
                                    soluciones += abro + "t = " + verificar_redondeo(-1d * config24 / config22, String.valueOf(-1d * config24 / config22), false) + uni_tiempo + cierro;
                                }
                            }
                        } else if ((config24 * config24 + 2d * config22 * config23) < 0){

                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // The numeric form of the two roots is shown before the g = 0 check,
                            // so it still appears when g is zero.
                            soluciones += abro + "t_{1,2} = \\frac{" + verificar_redondeo(-1d * config24, String.valueOf(-1d * config24), true) + " \\pm " + verificar_redondeo(Math.sqrt(config24 * config24 + 2d * config22 * config23), String.valueOf(Math.sqrt(config24 * config24 + 2d * config22 * config23)), true) + "}{" + stsolucion22 +"}" + cierro;

                            if (config22 == 0){

                                soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {

                                // The cases block opened here is closed by cierro in the line that
                                // appends end{cases}. These four appends must stay together as one
                                // $$ block, or the LaTeX will not parse.
                                soluciones += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(-1d * config24, String.valueOf(-1d * config24), true) + " + \\left( " + verificar_redondeo(Math.sqrt(config24 * config24 + 2d * config22 * config23), String.valueOf(Math.sqrt(config24 * config24 + 2d * config22 * config23)), true) + " \\right) }{" + stsolucion22 +"} ";
                                // Adds an extra row between t1 and t2. The letter is drawn in
                                // white, so the row gives spacing between the two roots.
                                soluciones += " \\\\ \\color{#ffffff}{a}";
                                soluciones += "\\\\ t_{2} = \\frac{" + verificar_redondeo(-1d * config24, String.valueOf(-1d * config24), true) + " - \\left( " + verificar_redondeo(Math.sqrt(config24 * config24 + 2d * config22 * config23), String.valueOf(Math.sqrt(config24 * config24 + 2d * config22 * config23)), true) + " \\right)}{" + stsolucion22 +"} ";
                                soluciones += "\\end{cases}" + cierro;

                                soluciones += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23), String.valueOf(-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23)), true) + "}{" + stsolucion22 +"} ";
                                soluciones += " \\\\ \\color{#ffffff}{a}";
                                soluciones += "\\\\ t_{2} = \\frac{" +verificar_redondeo(-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23), String.valueOf(-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23)), true) + " }{" + stsolucion22 +"} ";
                                soluciones += "\\end{cases}" + cierro;

                                // This block shows the final numeric roots without a unit. The
                                // unit is added only to the highlighted line below.
                                soluciones += abro + "t = \\begin{cases}t_{1} = " + verificar_redondeo((-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22, String.valueOf((-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22), true);
                                soluciones += "\\\\ t_{2} = " + verificar_redondeo((-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22, String.valueOf((-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22), true);
                                soluciones += "\\end{cases}" + cierro;

                                // These flags mark which roots are zero or positive. A root of
                                // exactly 0 counts as valid.
                                boolean primer=false;
                                boolean segundo=false;

                                // config22 cannot be zero here, because the branch above already
                                // caught g = 0.
                                if ((-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22 >= 0){
                                    primer = true;
                                }

                                if ((-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22 >= 0){
                                    segundo = true;
                                }

                                /* si solo una raiz es positiva, se resalta como resultado */
                                if (primer && !segundo) {
                                    soluciones += abro + " \\color{red}{ t = " + verificar_redondeo((-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22, String.valueOf((-1d * config24 + Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22), true) + "}" + uni_tiempo + cierro;
                                } else if (!primer && segundo){
                                    soluciones += abro + " \\color{red}{ t = " + verificar_redondeo((-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22, String.valueOf((-1d * config24 - Math.sqrt(config24 * config24 + 2d * config22 * config23))/ config22), true) + "}" + uni_tiempo + cierro;
                                }
                            }
                        }
                        /* termino aqui */

                        break;
                    case 3:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        /* proceso aqui */

                        double config10 = valor_ecua(casillas_variable1);
                        double config11 = valor_ecua(casillas_variable2);
                        double config12 = valor_ecua(casillas_variable3);

                        String stsolucion10 = construir_ecua(casillas_variable1);
                        String stsolucion11 = construir_ecua(casillas_variable2);
                        String stsolucion12 = construir_ecua(casillas_variable3);

                        // This case has no division or root, so it needs no zero or sign guard.
                        soluciones += abro + "h = V_{0}t + \\frac{1}{2}gt^2"  + cierro;
                        soluciones += abro + "h = \\left( " + stsolucion12 + " \\right) \\left( " + stsolucion11 + " \\right) + \\frac{1}{2} \\left( " + stsolucion10 + " \\right) \\left( " + stsolucion11 + " \\right)^2" + cierro;
                        soluciones += abro + "h = " + verificar_redondeo(config12 * config11, String.valueOf(config12 * config11), true) + " + \\frac{1}{2} \\left( " + stsolucion10 + " \\right) \\left( " + verificar_redondeo(config11 * config11, String.valueOf(config11 * config11), true) + " \\right)" + cierro;
                        soluciones += abro + "h = " + verificar_redondeo(config12 * config11, String.valueOf(config12 * config11), true) + " + \\frac{1}{2}  \\left( " + verificar_redondeo(config10 * config11 * config11, String.valueOf(config10 * config11 * config11), true) + " \\right)" + cierro;
                        soluciones += abro + "h = " + verificar_redondeo(config12 * config11, String.valueOf(config12 * config11), true) + " + " + verificar_redondeo(0.5d * config10 * config11 * config11, String.valueOf(0.5d * config10 * config11 * config11), true) + uni_longitud + cierro;
                        // Example: V0 = 2, t = 3, g = 10 gives h = 6 + 45 = 51.
                        soluciones += abro + "h = " + verificar_redondeo(config12 * config11 + 0.5d * config10 * config11 * config11, String.valueOf(config12 * config11 + 0.5d * config10 * config11 * config11), true) + uni_longitud + cierro;

                        if (!verificar_redondeo(config12 * config11 + 0.5d * config10 * config11 * config11, String.valueOf(config12 * config11 + 0.5d * config10 * config11 * config11), true).equals(verificar_redondeo(config12 * config11 + 0.5d * config10 * config11 * config11, String.valueOf(config12 * config11 + 0.5d * config10 * config11 * config11), false))) {
                            soluciones += abro + "h = " + verificar_redondeo(config12 * config11 + 0.5d * config10 * config11 * config11, String.valueOf(config12 * config11 + 0.5d * config10 * config11 * config11), false) + uni_longitud + cierro;
                        }

                        /* termino aqui */

                        break;
                    case 4:

                        /* lleno las variables y agrego los textos */

                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.altura));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_longitud + cierro);
                        uni_variable3 = uni_longitud;

                        /* proceso aqui */

                        double config7 = valor_ecua(casillas_variable1);
                        double config8 = valor_ecua(casillas_variable2);
                        double config9 = valor_ecua(casillas_variable3);

                        String stsolucion7 = construir_ecua(casillas_variable1);
                        String stsolucion8 = construir_ecua(casillas_variable2);
                        String stsolucion9 = construir_ecua(casillas_variable3);

                        soluciones += abro + "h = V_{0}t + \\frac{1}{2}gt^2"  + cierro;
                        soluciones += abro + "V_{0} = \\frac{h - \\frac{1}{2}gt^2 }{t}" + cierro;
                        soluciones += abro + "V_{0} = \\frac{" + stsolucion9 + " - \\frac{1}{2} \\left( " + stsolucion7 + " \\right) \\left( " + stsolucion8 + " \\right)^2 }{" + stsolucion8 + "}"  + cierro;
                        soluciones += abro + "V_{0} = \\frac{" + stsolucion9 + " - \\frac{1}{2} \\left( " + stsolucion7 + " \\right) \\left( " + verificar_redondeo(config8 * config8, String.valueOf(config8 * config8), true) + " \\right) }{" + stsolucion8 + "}"  + cierro;
                        soluciones += abro + "V_{0} = \\frac{" + stsolucion9 + " - \\frac{1}{2} \\left( " + verificar_redondeo(config7 * config8 * config8, String.valueOf(config7 * config8 * config8), true) + " \\right) }{" + stsolucion8 + "}"  + cierro;
                        soluciones += abro + "V_{0} = \\frac{" + stsolucion9 + " - \\left( " + verificar_redondeo(0.5d * config7 * config8 * config8, String.valueOf(0.5d * config7 * config8 * config8), true) + " \\right) }{" + stsolucion8 + "}" + cierro;
                        soluciones += abro + "V_{0} = \\frac{ " + verificar_redondeo(config9 - 0.5d * config7 * config8 * config8, String.valueOf(config9 - 0.5d * config7 * config8 * config8), true) + " }{" + stsolucion8 + "}" + cierro;

                        // config8 is the time and is the only divisor here.
                        if (config8 == 0){
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            soluciones += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // Example: h = 50, g = 10, t = 2 gives V0 = (50 - 20)/2 = 15.
                            soluciones += abro + "V_{0} = " + verificar_redondeo((config9 - 0.5d * config7 * config8 * config8) / config8, String.valueOf((config9 - 0.5d * config7 * config8 * config8) / config8), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo((config9 - 0.5d * config7 * config8 * config8) / config8, String.valueOf((config9 - 0.5d * config7 * config8 * config8) / config8), true).equals(verificar_redondeo((config9 - 0.5d * config7 * config8 * config8) / config8, String.valueOf((config9 - 0.5d * config7 * config8 * config8) / config8), false))) {
                                soluciones += abro + "V_{0} = " + verificar_redondeo((config9 - 0.5d * config7 * config8 * config8) / config8, String.valueOf((config9 - 0.5d * config7 * config8 * config8) / config8), false) + uni_velocidad + cierro;
                            }
                        }

                        /* termino aqui */

                        break;
                }

                break;
        }

        // Runs for every case, including those that added nothing. fullScroll is called first,
        // then scroolToMitad.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(soluciones);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }
}
