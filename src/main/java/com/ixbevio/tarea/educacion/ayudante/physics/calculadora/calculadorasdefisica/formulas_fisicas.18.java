package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that shows the worked solution of kinematic formulas. It fills three labelled input
 * boxes and writes each algebra step as a separate display-math line into lienzo_procesos.
 */
public class formulas_fisicas extends AppCompatActivity {

    /**
     * Each array holds the entry for one input box. construir_ecua gives the text placed in the
     * formulas and valor_ecua gives the number used, so the shown expression and the computed
     * value come from the same array.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    MathView lienzo_procesos;
    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    ScrollView scrollvertical;
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;

    /**
     * Unit strings appended after numbers in the formulas. Each case picks the one that matches
     * the quantity in each box.
     */
    String uni_aceleracion;
    String uni_longitud;
    String uni_tiempo;
    String uni_velocidad;

    /**
     * These record the unit shown next to each input box. Every case sets them together with the
     * matching numerovariable text, so the two must be changed as a pair.
     */
    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";

    /**
     * Both selectors start at 0, which matches no case; the method then only shows an empty
     * pasos_desarrollo. Equations 1 to 3 and variables 1 to 4 are handled.
     */
    int cual_ecuacion = 0;
    int cual_variable = 0;

    boolean etapa3 = false;

    /**
     * abro opens display math plus three brace groups for size, colour and font, and cierro closes
     * exactly those three groups. Every step appended to pasos_desarrollo needs one abro and one
     * cierro, or the braces in the shown text stop balancing.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    // Lanzamiento vertical hacia arriba: muestra el desarrollo paso a paso de la ecuacion
    // (cual_ecuacion) despejando la variable elegida (cual_variable).
    public void calcular_lanzamiento_vertical_arriba_desacelerado() {
        // Set before anything else, on every calculation.
        etapa3 = true;
        String pasos_desarrollo = "";
        // These are declared once for the whole method, and every case fills all three from the
        // three input boxes before using them.
        double valor1, valor2, valor3;
        String ecua1, ecua2, ecua3;
        switch (cual_ecuacion) {
            case 1: // V_f = V_0 - gt
                switch (cual_variable) {
                    // Each case body is wrapped in braces so that locals such as diferencia and
                    // resultado can be declared again in the next case.
                    case 1: { //se despeja la gravedad
                        // Every case in this method takes exactly three inputs, hence the argument
                        // 3.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempo));
                        textovariable2.setText(getResources().getString(R.string.velocidadfinal));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        // con esto evalua la cadena String en double
                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f} = V_{0} - gt" + cierro;
                        pasos_desarrollo += abro + "g = \\frac{V_{0} - V_{f}}{t}" + cierro;
                        // V_f is put in parentheses so that a negative final velocity reads as
                        // subtracting a negative number.
                        pasos_desarrollo += abro + "g = \\frac{" + ecua3 + " - \\left( " + ecua2 + " \\right) }{" + ecua1 + "}" + cierro;

                        // Worked example: V_0 = 20, V_f = 0 and t = 2 give diferencia 20 and g =
                        // 10.
                        double diferencia = valor3 - valor2;
                        // The subtraction is shown before the zero check, so it appears even when
                        // the division cannot be done.
                        pasos_desarrollo += abro + "g = \\frac{" + verificar_redondeo(diferencia, String.valueOf(diferencia), true) + " }{" + ecua1 + "}" + cierro;

                        // Only an exactly zero time is caught, and any nonzero t, however small,
                        // is divided. The difference-over-t line has already been appended, so the
                        // indeterminate message follows it.
                        if (valor1 == 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double resultado = diferencia / valor1;
                            pasos_desarrollo += abro + "g = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_aceleracion + cierro;
                            // The result is printed in the form returned with true. The form
                            // returned with false is added as a second line only when the two
                            // strings differ, so a value on which both forms agree appears once.
                            // The same pattern ends every case below.
                            if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                pasos_desarrollo += abro + "g = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    case 2: { //se despeja el tiempo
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f} = V_{0} - gt" + cierro;
                        pasos_desarrollo += abro + "t = \\frac{V_{0} - V_{f}}{g}" + cierro;
                        pasos_desarrollo += abro + "t = \\frac{" + ecua3 + " - \\left( " + ecua2 + " \\right) }{" + ecua1 + "}" + cierro;

                        // This follows the gravity case with t and g swapped. Example: V_0 = 20,
                        // V_f = 0 and g = 10 give diferencia 20 and t = 2. Only an exactly zero g
                        // is rejected.
                        double diferencia = valor3 - valor2;
                        pasos_desarrollo += abro + "t = \\frac{" + verificar_redondeo(diferencia, String.valueOf(diferencia), true) + " }{" + ecua1 + "}" + cierro;

                        if (valor1 == 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double resultado = diferencia / valor1;
                            pasos_desarrollo += abro + "t = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_tiempo + cierro;
                            if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                pasos_desarrollo += abro + "t = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_tiempo + cierro;
                            }
                        }
                        break;
                    }
                    case 3: { //se despeja velocidad final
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f} = V_{0} - gt" + cierro;
                        pasos_desarrollo += abro + "V_{f} = " + ecua3 + " -  \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right)" + cierro;

                        // There is no division here, so no zero check. Example: V_0 = 20, g = 9.8
                        // and t = 2 give producto 19.6 and V_f = 0.4.
                        double producto = valor1 * valor2;
                        pasos_desarrollo += abro + "V_{f} = " + ecua3 + " - \\left( " + verificar_redondeo(producto, String.valueOf(producto), true) + " \\right) " + uni_velocidad + cierro;

                        double resultado = valor3 - producto;
                        pasos_desarrollo += abro + "V_{f} = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                            pasos_desarrollo += abro + "V_{f} = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_velocidad + cierro;
                        }
                        break;
                    }
                    case 4: { //se despeja velocidad inicial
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f} = V_{0} - gt" + cierro;
                        pasos_desarrollo += abro + "V_{0} = V_{f} + gt" + cierro;
                        pasos_desarrollo += abro + "V_{0} = " + ecua3 + " +  \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right)" + cierro;

                        // Example: V_f = 0, g = 10 and t = 2 give producto 20 and V_0 = 20.
                        double producto = valor1 * valor2;
                        pasos_desarrollo += abro + "V_{0} = " + ecua3 + " + \\left( " + verificar_redondeo(producto, String.valueOf(producto), true) + " \\right) " + uni_velocidad + cierro;

                        double resultado = valor3 + producto;
                        pasos_desarrollo += abro + "V_{0} = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                            pasos_desarrollo += abro + "V_{0} = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_velocidad + cierro;
                        }
                        break;
                    }
                }// switch (cual_variable)

                // Without this break, case 1 would fall through into case 2, overwrite the labels
                // and units, and append the second equation's steps as well.
                break;

            case 2: // V_f^2 = V_0^2 - 2gh
                switch (cual_variable) {
                    case 1: { //se despeja la gravedad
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f}^2 = V_{0}^2 - 2gh" + cierro;
                        pasos_desarrollo += abro + "g = \\frac{V_{0}^2 - V_{f}^2}{2h}" + cierro;
                        pasos_desarrollo += abro + "g = \\frac{ \\left( " + ecua3 + " \\right)^2 - \\left( " + ecua2 + " \\right)^2 }{2 \\left(" + ecua1 + " \\right) }" + cierro;

                        // Worked example: V_0 = 20, V_f = 0 and h = 20 give (400 - 0) / 40 = 10.
                        double cuadrado_inicial = valor3 * valor3;
                        double cuadrado_final = valor2 * valor2;
                        double denominador = valor1 * 2.0;
                        pasos_desarrollo += abro + "g = \\frac{ " + verificar_redondeo(cuadrado_inicial, String.valueOf(cuadrado_inicial), true) + " - " + verificar_redondeo(cuadrado_final, String.valueOf(cuadrado_final), true) + "}{" + verificar_redondeo(denominador, String.valueOf(denominador), true) + "}" + cierro;

                        // Only an exactly zero height, which makes the denominator 2h zero, is
                        // rejected. The fraction showing both squares has already been appended by
                        // then.
                        if (denominador == 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double resultado = (cuadrado_inicial - cuadrado_final) / denominador;
                            pasos_desarrollo += abro + "g = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                pasos_desarrollo += abro + "g = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    case 2: { //se despeja altura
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f}^2 = V_{0}^2 - 2gh" + cierro;
                        pasos_desarrollo += abro + "h = \\frac{V_{0}^2 - V_{f}^2}{2g}" + cierro;
                        pasos_desarrollo += abro + "h = \\frac{ \\left( " + ecua3 + " \\right)^2 - \\left( " + ecua2 + " \\right)^2 }{2 \\left(" + ecua1 + " \\right) }" + cierro;

                        // This is the same layout as the gravity case, with valor1 holding g.
                        // Example: V_0 = 20, V_f = 0 and g = 10 give 400 / 20 = 20.
                        double cuadrado_inicial = valor3 * valor3;
                        double cuadrado_final = valor2 * valor2;
                        double denominador = valor1 * 2.0;
                        pasos_desarrollo += abro + "h = \\frac{ " + verificar_redondeo(cuadrado_inicial, String.valueOf(cuadrado_inicial), true) + " - " + verificar_redondeo(cuadrado_final, String.valueOf(cuadrado_final), true) + "}{" + verificar_redondeo(denominador, String.valueOf(denominador), true) + "}" + cierro;

                        if (denominador == 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double resultado = (cuadrado_inicial - cuadrado_final) / denominador;
                            pasos_desarrollo += abro + "h = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_longitud + cierro;
                            if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                pasos_desarrollo += abro + "h = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_longitud + cierro;
                            }
                        }
                        break;
                    }
                    case 3: { //se despeja velocidad final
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f}^2 = V_{0}^2 - 2gh" + cierro;
                        pasos_desarrollo += abro + "V_{f} = \\sqrt{V_{0}^2 - 2gh}" + cierro;
                        pasos_desarrollo += abro + "V_{f} = \\sqrt{ \\left( " + ecua3 + " \\right)^2 - 2 \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right) }" + cierro;

                        double cuadrado_inicial = valor3 * valor3;
                        double producto = valor1 * 2.0 * valor2;
                        pasos_desarrollo += abro + "V_{f} = \\sqrt{ " + verificar_redondeo(cuadrado_inicial, String.valueOf(cuadrado_inicial), true) + " - " + verificar_redondeo(producto, String.valueOf(producto), true) + " }" + cierro;

                        // Worked example: V_0 = 20, g = 10 and h = 15 give 400 - 300 = 100, so V_f
                        // = 10.
                        double radicando = cuadrado_inicial - producto;
                        pasos_desarrollo += abro + "V_{f} = \\sqrt{ " + verificar_redondeo(radicando, String.valueOf(radicando), true) + " }" + cierro;

                        // A negative radicand stops with the imaginary-component message.
                        // Otherwise only the non-negative square root is reported.
                        if (radicando < 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            pasos_desarrollo += abro + "V_{f} = " + verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), true).equals(verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), false))) {
                                pasos_desarrollo += abro + "V_{f} = " + verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), false) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                    case 4: { //se despeja velocidad inicial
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "V_{f}^2 = V_{0}^2 - 2gh" + cierro;
                        pasos_desarrollo += abro + "V_{0} = \\sqrt{V_{f}^2 + 2gh}" + cierro;
                        pasos_desarrollo += abro + "V_{0} = \\sqrt{ \\left( " + ecua3 + " \\right)^2 + 2 \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right) }" + cierro;

                        double cuadrado_final = valor3 * valor3;
                        double producto = valor1 * 2.0 * valor2;
                        // producto is shown in parentheses because a negative g or h makes it
                        // negative. Only then can the radicand below drop under zero.
                        pasos_desarrollo += abro + "V_{0} = \\sqrt{ " + verificar_redondeo(cuadrado_final, String.valueOf(cuadrado_final), true) + " + \\left( " + verificar_redondeo(producto, String.valueOf(producto), true) + " \\right) }" + cierro;

                        // Worked example: V_f = 10, g = 10 and h = 15 give 100 + 300 = 400, so V_0
                        // = 20.
                        double radicando = cuadrado_final + producto;
                        pasos_desarrollo += abro + "V_{0} = \\sqrt{ " + verificar_redondeo(radicando, String.valueOf(radicando), true) + " }" + cierro;

                        if (radicando < 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            pasos_desarrollo += abro + "V_{0} = " + verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), true).equals(verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), false))) {
                                pasos_desarrollo += abro + "V_{0} = " + verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), false) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                }// switch (cual_variable)

                break;

            case 3: // h = V_0 t - 1/2 g t^2
                switch (cual_variable) {
                    case 1: { //se despeja la gravedad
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "h = V_{0}t - \\frac{1}{2}gt^2" + cierro;
                        pasos_desarrollo += abro + "g = \\frac{2( V_{0}t - h)}{t^2}" + cierro;
                        pasos_desarrollo += abro + "g = \\frac{2V_{0}t - 2h}{t^2}" + cierro;
                        pasos_desarrollo += abro + "g = \\frac{2 \\left( " + ecua3 + " \\right) \\left( " + ecua2 + " \\right) - 2 \\left( " + ecua1 + " \\right)}{ \\left( " + ecua2 + " \\right)^2}" + cierro;

                        // Worked example: V_0 = 20, t = 2 and h = 20 give producto 40,
                        // doble_altura 40, doble_producto 80, numerador 40, t^2 = 4 and g = 10.
                        double producto = valor3 * valor2;
                        double doble_altura = valor1 * 2.0;
                        double cuadrado_tiempo = valor2 * valor2;
                        // This line shows 2(V_0 t) with V_0 t already multiplied out; the next
                        // line shows the doubled value.
                        pasos_desarrollo += abro + "g = \\frac{ 2 \\left( " + verificar_redondeo(producto, String.valueOf(producto), true) + " \\right) - \\left( " + verificar_redondeo(doble_altura, String.valueOf(doble_altura), true) + " \\right) }{ " + verificar_redondeo(cuadrado_tiempo, String.valueOf(cuadrado_tiempo), true) + "}" + cierro;

                        double doble_producto = valor3 * 2.0 * valor2;
                        pasos_desarrollo += abro + "g = \\frac{ " + verificar_redondeo(doble_producto, String.valueOf(doble_producto), true) + " - \\left( " + verificar_redondeo(doble_altura, String.valueOf(doble_altura), true) + " \\right) }{ " + verificar_redondeo(cuadrado_tiempo, String.valueOf(cuadrado_tiempo), true) + "}" + cierro;

                        double numerador = doble_producto - doble_altura;
                        pasos_desarrollo += abro + "g = \\frac{ " + verificar_redondeo(numerador, String.valueOf(numerador), true) + " }{ " + verificar_redondeo(cuadrado_tiempo, String.valueOf(cuadrado_tiempo), true) + "}" + cierro;

                        // The check is on t^2 rather than t. It is zero for t = 0, and also when a
                        // very small t squares to zero in double arithmetic.
                        if (cuadrado_tiempo == 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double resultado = numerador / cuadrado_tiempo;
                            pasos_desarrollo += abro + "g = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                pasos_desarrollo += abro + "g = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    case 2: { //se despeja el tiempo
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "h = V_{0}t - \\frac{1}{2}gt^2" + cierro;
                        pasos_desarrollo += abro + "\\frac{1}{2}gt^2 - V_{0}t + h = 0 " + cierro;
                        pasos_desarrollo += abro + "t_{1,2} = \\frac{V_{0} \\pm \\sqrt{(-V_{0})^2 - 4 \\left(\\frac{1}{2} gh \\right)  } }{2 \\left( \\frac{1}{2} g \\right)}" + cierro;
                        pasos_desarrollo += abro + "t_{1,2} = \\frac{V_{0} \\pm \\sqrt{(-V_{0})^2 - 2gh } }{g}" + cierro;
                        // The quadratic is (1/2)g t^2 - V_0 t + h = 0, so a = g/2, b = -V_0 and c
                        // = h. 2a reduces to g, which is why ecua1, the gravity input, is the
                        // denominator throughout this case.
                        pasos_desarrollo += abro + "t_{1,2} = \\frac{" + ecua3 + " \\pm \\sqrt{ \\left( " + ecua3 + " \\right)^2 - 2 \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right) } }{" + ecua1 + "}" + cierro;

                        // Multiplying by 1.0 leaves V_0 unchanged. This is -b of the quadratic,
                        // since b = -V_0.
                        double menos_b = valor3 * 1.0;
                        double cuadrado_inicial = valor3 * valor3;
                        // This is 4ac = 4(g/2)h = 2gh. Here valor2 holds the height and valor1 the
                        // gravity, so the input order differs from the other cases.
                        double producto = valor2 * (2.0 * valor1);
                        pasos_desarrollo += abro + "t_{1,2} = \\frac{" + verificar_redondeo(menos_b, String.valueOf(menos_b), true) + " \\pm \\sqrt{" + verificar_redondeo(cuadrado_inicial, String.valueOf(cuadrado_inicial), true) + "  - \\left( " + verificar_redondeo(producto, String.valueOf(producto), true) + " \\right)} }{" + ecua1 + "}" + cierro;

                        // Worked example: V_0 = 20, g = 10 and h = 15 give 400 - 300 = 100, raiz
                        // 10, t_1 = 3 and t_2 = 1.
                        double discriminante = cuadrado_inicial - producto;
                        pasos_desarrollo += abro + "t_{1,2} = \\frac{" + verificar_redondeo(menos_b, String.valueOf(menos_b), true) + " \\pm \\sqrt{" + verificar_redondeo(discriminante, String.valueOf(discriminante), true) + "} }{" + ecua1 + "}" + cierro;

                        // un discriminante casi nulo se trata como raiz doble
                        if (discriminante > -0.009 && discriminante <= 0.0) {
                            // Discriminants from -0.009 up to exactly 0 land here and are treated
                            // as a double root t = V_0/g, so a slightly negative value coming from
                            // rounded inputs is not reported as imaginary. This test must stay
                            // ahead of the discriminante < 0.0 branch; if the two were swapped,
                            // every value in that window would be reported as imaginary.
                            pasos_desarrollo += abro + "t = \\frac{" + verificar_redondeo(menos_b, String.valueOf(menos_b), true) + "}{" + ecua1 + "}" + cierro;
                            if (valor1 == 0.0) {
                                pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                double resultado = valor3 / valor1;
                                pasos_desarrollo += abro + "t = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_tiempo + cierro;
                                if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                    pasos_desarrollo += abro + "t = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_tiempo + cierro;
                                }
                            }
                        } else if (discriminante < 0.0) {
                            // Only discriminants at or below -0.009 reach this branch, because the
                            // window just above them is already taken by the double-root case.
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double raiz = Math.sqrt(discriminante);
                            pasos_desarrollo += abro + "t_{1,2} = \\frac{" + verificar_redondeo(menos_b, String.valueOf(menos_b), true) + " \\pm " + verificar_redondeo(raiz, String.valueOf(raiz), true) + "}{" + ecua1 + "}" + cierro;

                            // Gravity is checked only after the discriminant. With g = 0 the
                            // product is 0 and the discriminant is V_0^2. A nonzero V_0 then
                            // arrives here and stops with the indeterminate message, while V_0 = 0
                            // takes the double-root branch and stops at that branch's own check.
                            if (valor1 == 0.0) {
                                pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                // The cases block spans four appends, with abro only on the first
                                // and cierro only on the last. The pieces must stay together and
                                // in this order, or the braces opened by abro no longer balance.
                                pasos_desarrollo += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(menos_b, String.valueOf(menos_b), true) + " + \\left( " + verificar_redondeo(raiz, String.valueOf(raiz), true) + " \\right) }{" + ecua1 + "} ";
                                // The white "a" fills an extra row of the cases block so that t_1
                                // and t_2 sit further apart; it carries no value.
                                pasos_desarrollo += " \\\\ \\color{#ffffff}{a}";
                                pasos_desarrollo += "\\\\ t_{2} = \\frac{" + verificar_redondeo(menos_b, String.valueOf(menos_b), true) + " - \\left( " + verificar_redondeo(raiz, String.valueOf(raiz), true) + " \\right)}{" + ecua1 + "} ";
                                pasos_desarrollo += "\\end{cases}" + cierro;

                                double suma = raiz + menos_b;
                                double resta = menos_b - raiz;
                                pasos_desarrollo += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(suma, String.valueOf(suma), true) + "}{" + ecua1 + "} ";
                                pasos_desarrollo += " \\\\ \\color{#ffffff}{a}";
                                pasos_desarrollo += "\\\\ t_{2} = \\frac{" + verificar_redondeo(resta, String.valueOf(resta), true) + " }{" + ecua1 + "} ";
                                pasos_desarrollo += "\\end{cases}" + cierro;

                                // Both roots share the divisor g, which was just checked to be
                                // nonzero.
                                double tiempo1 = suma / valor1;
                                double tiempo2 = resta / valor1;
                                // The two roots are listed without units; a unit is added only to
                                // the highlighted root below.
                                pasos_desarrollo += abro + "t = \\begin{cases}t_{1} = " + verificar_redondeo(tiempo1, String.valueOf(tiempo1), true);
                                pasos_desarrollo += "\\\\ t_{2} = " + verificar_redondeo(tiempo2, String.valueOf(tiempo2), true);
                                pasos_desarrollo += "\\end{cases}" + cierro;

                                // Zero counts as a valid time. Example: V_0 = 20, g = 10 and h =
                                // -25 give a discriminant of 900, raiz 30, t_1 = 5 and t_2 = -1,
                                // so only t_1 is highlighted. When both roots are non-negative, or
                                // both are negative, nothing is highlighted.
                                boolean b1 = tiempo1 >= 0.0;
                                boolean b2 = tiempo2 >= 0.0;

                                // si solo una de las raices es positiva, se resalta como la solucion
                                if (b1 && !b2) {
                                    pasos_desarrollo += abro + " \\color{red}{ t = " + verificar_redondeo(tiempo1, String.valueOf(tiempo1), true) + "}" + uni_tiempo + cierro;
                                } else if (!b1 && b2) {
                                    pasos_desarrollo += abro + " \\color{red}{ t = " + verificar_redondeo(tiempo2, String.valueOf(tiempo2), true) + "}" + uni_tiempo + cierro;
                                }
                            }
                        }
                        break;
                    }
                    case 3: { //se despeja altura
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "h = V_{0}t - \\frac{1}{2}gt^2" + cierro;
                        pasos_desarrollo += abro + "h = \\left( " + ecua3 + " \\right) \\left( " + ecua2 + " \\right) - \\frac{1}{2} \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right)^2" + cierro;

                        // There is no division, so no zero check. Example: V_0 = 20, t = 2 and g =
                        // 10 give producto 40, t^2 = 4, g t^2 = 40, mitad 20 and h = 20.
                        double producto = valor3 * valor2;
                        double cuadrado_tiempo = valor2 * valor2;
                        pasos_desarrollo += abro + "h = " + verificar_redondeo(producto, String.valueOf(producto), true) + " - \\frac{1}{2} \\left( " + ecua1 + " \\right) \\left( " + verificar_redondeo(cuadrado_tiempo, String.valueOf(cuadrado_tiempo), true) + " \\right)" + cierro;

                        double gravedad_tiempo = valor1 * valor2 * valor2;
                        // This line shows g t^2 before it is halved; mitad on the next line holds
                        // the halved term that is actually subtracted.
                        pasos_desarrollo += abro + "h = " + verificar_redondeo(producto, String.valueOf(producto), true) + " - \\frac{1}{2}  \\left( " + verificar_redondeo(gravedad_tiempo, String.valueOf(gravedad_tiempo), true) + " \\right)" + cierro;

                        double mitad = valor1 * 0.5 * valor2 * valor2;
                        pasos_desarrollo += abro + "h = " + verificar_redondeo(producto, String.valueOf(producto), true) + " - " + verificar_redondeo(mitad, String.valueOf(mitad), true) + uni_longitud + cierro;

                        double resultado = producto - mitad;
                        pasos_desarrollo += abro + "h = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_longitud + cierro;
                        if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                            pasos_desarrollo += abro + "h = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_longitud + cierro;
                        }
                        break;
                    }
                    case 4: { //se despeja velocidad inicial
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

                        valor1 = valor_ecua(casillas_variable1);
                        valor2 = valor_ecua(casillas_variable2);
                        valor3 = valor_ecua(casillas_variable3);

                        ecua1 = construir_ecua(casillas_variable1);
                        ecua2 = construir_ecua(casillas_variable2);
                        ecua3 = construir_ecua(casillas_variable3);

                        pasos_desarrollo += abro + "h = V_{0}t - \\frac{1}{2}gt^2" + cierro;
                        pasos_desarrollo += abro + "V_{0} = \\frac{h + \\frac{1}{2}gt^2 }{t}" + cierro;
                        pasos_desarrollo += abro + "V_{0} = \\frac{" + ecua3 + " + \\frac{1}{2} \\left( " + ecua1 + " \\right) \\left( " + ecua2 + " \\right)^2 }{" + ecua2 + "}" + cierro;

                        // Worked example: h = 20, g = 10 and t = 2 give t^2 = 4, g t^2 = 40, mitad
                        // 20, numerador 40 and V_0 = 20.
                        double cuadrado_tiempo = valor2 * valor2;
                        pasos_desarrollo += abro + "V_{0} = \\frac{" + ecua3 + " + \\frac{1}{2} \\left( " + ecua1 + " \\right) \\left( " + verificar_redondeo(cuadrado_tiempo, String.valueOf(cuadrado_tiempo), true) + " \\right) }{" + ecua2 + "}" + cierro;

                        double gravedad_tiempo = valor1 * valor2 * valor2;
                        pasos_desarrollo += abro + "V_{0} = \\frac{" + ecua3 + " + \\frac{1}{2} \\left( " + verificar_redondeo(gravedad_tiempo, String.valueOf(gravedad_tiempo), true) + " \\right) }{" + ecua2 + "}" + cierro;

                        double mitad = valor1 * 0.5 * valor2 * valor2;
                        pasos_desarrollo += abro + "V_{0} = \\frac{" + ecua3 + " + \\left( " + verificar_redondeo(mitad, String.valueOf(mitad), true) + " \\right) }{" + ecua2 + "}" + cierro;

                        double numerador = valor3 + mitad;
                        pasos_desarrollo += abro + "V_{0} = \\frac{ " + verificar_redondeo(numerador, String.valueOf(numerador), true) + " }{" + ecua2 + "}" + cierro;

                        // Only an exactly zero time is rejected. The numerator line has already
                        // been appended by then.
                        if (valor2 == 0.0) {
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            pasos_desarrollo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double resultado = numerador / valor2;
                            pasos_desarrollo += abro + "V_{0} = " + verificar_redondeo(resultado, String.valueOf(resultado), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(resultado, String.valueOf(resultado), true).equals(verificar_redondeo(resultado, String.valueOf(resultado), false))) {
                                pasos_desarrollo += abro + "V_{0} = " + verificar_redondeo(resultado, String.valueOf(resultado), false) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                }// switch (cual_variable)
                break;
        }// switch (cual_ecuacion)

        // The canvas is made visible and then receives the whole step list in a single setText
        // call, which replaces whatever it showed before.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(pasos_desarrollo);
        // fullScroll(FOCUS_DOWN) moves the scroll view to its bottom, and scroolToMitad is called
        // only after that.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);

        scroolToMitad();
    }
}
