package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public class formulas_fisicas extends AppCompatActivity {

    //UI de la app
    TextView textovariable1;
    /**
     * MathView renders the LaTeX strings built with abro and cierro, not plain text.
     */
    MathView numerovariable1;

    TextView textovariable2;
    MathView numerovariable2;

    /**
     * This receives the whole explanation as one string of concatenated display blocks.
     */
    MathView lienzo_procesos;
    ScrollView scrollvertical;

    //estas cadenas de texto van a cambiar el idioma de las unidades de multiplicacion
    String uni_longitud;
    String uni_tiempo;
    String uni_velocidad;
    String uni_aceleracion;

    //unidades de las variables que introduce el usuario
    String uni_variable1 = "";
    String uni_variable2 = "";


    //banderas de la app
    //estas indican en que ecuacion se encuentra el usuario
    int cual_ecuacion = 0;
    //estas indican cual variable es la que se quiere resolver en la ecuacion
    int cual_variable = 0;

    boolean etapa3 = false;


    /**
     * Both arrays are read by construir_ecua for the LaTeX text and by valor_ecua for the number.
     * The first array feeds the upper input box and the second the lower one.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;

    //estas cadenas de texto van a aplicar tipo latex a las formulas que introduzca el usuario
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    /**
     * cierro closes exactly the three groups left open by abro (\large, \color and \mathsf) and
     * then ends the display block. Changing the brace count in either string breaks every rendered
     * line.
     */
    String cierro = " }}}$$";

    /**
     * Builds the worked solution for the formula chosen by cual_ecuacion: 3 is horizontal
     * displacement, 2 is vertical fall and 1 is velocity components. The unknown is chosen by
     * cual_variable, from 1 to 3. The checks are separate ifs, but neither flag changes inside the
     * method, so at most one case runs. With any other pair, lasolucion stays empty and the canvas
     * is shown blank.
     */
    public void calcular_movimiento_parabolico6() {
        // This is set on every call, before any branch, even when no case matches.
        etapa3 = true;
        String lasolucion = "";

        //CASO PARA MOVIMIENTO PARABOLICO DE TIRO HORIZONTAL
        //Caso para movimiento en X
        if (cual_ecuacion == 3) {


            //Desplazamiento
            if (cual_variable == 1) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                textovariable2.setText(getResources().getString(R.string.tiempo));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_velocidad + "" + cierro);
                // uni_variable1 and uni_variable2 are assigned together with the text of each box,
                // so they always name the unit just shown beside that input.
                uni_variable1 = uni_velocidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_tiempo + "" + cierro);
                uni_variable2 = uni_tiempo;

                //definir las variables necesarias
                double v_0 = valor_ecua(casillas_variable1);
                double t = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1v_0 = construir_ecua(casillas_variable1);
                String c1t = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "x = V_{0}t";
                // The substituted values are wrapped in \left( \right) so that negative inputs
                // read correctly when multiplied or squared.
                String P1b = "x = \\left( " + c1v_0 + " \\right) \\left( " + c1t + "\\right)";


                //determinar la posicion final
                double Q = v_0 * t;


                String explicacion1 = "";
                explicacion1 += abro + P1a + "" + cierro;
                explicacion1 += abro + P1b + "" + cierro;


                explicacion1 += abro + "x = " + verificar_redondeo(Q, String.valueOf(Q), true) + "" + uni_longitud + "" + cierro;

                // The second form of the result is appended only when it differs from the first,
                // so a value that gives the same text both ways is shown once.
                if (!verificar_redondeo(Q, String.valueOf(Q), true).equals(verificar_redondeo(Q, String.valueOf(Q), false)))
                    explicacion1 += abro + "x = " + verificar_redondeo(Q, String.valueOf(Q), false) + "" + uni_longitud + "" + cierro;


                lasolucion = explicacion1;

            }


            //Tiempo
            if (cual_variable == 2) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                textovariable2.setText(getResources().getString(R.string.desplazamiento));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_velocidad + "" + cierro);
                uni_variable1 = uni_velocidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_longitud + "" + cierro);
                uni_variable2 = uni_longitud;

                //definir las variables necesarias
                double v_0 = valor_ecua(casillas_variable1);
                double x = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1v_0 = construir_ecua(casillas_variable1);
                String c1x = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "x = V_{0}t";
                // The rearranged formula comes first, then the substituted one, so the derivation
                // reads top to bottom.
                String P1b = "t = \\frac{x}{V_{0}}";
                String P1c = "t = \\frac{" + c1x + "}{" + c1v_0 + "}";


                //determinar el resultado y la unidad de tiempo
                double t = 0;
                // unidadmedida is only set in the branch that produces a number, so the error
                // lines never carry a unit.
                String unidadmedida = "";
                //si la velocidad en eje X es igual a cero, no se puede dividir
                if (v_0 == 0) {

                    // The undefined branch still lists every formula step, so the user can see
                    // where the zero divisor comes from. No unit is attached, because unidadmedida
                    // stays empty.
                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;

                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + "" + cierro;
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;


                    lasolucion = explicacion1;

                }
                //si hay valor de velocidad en eje x podemos dividir
                else {

                    // For example, x = 10 and V_0 = 2 give t = 5.
                    t = x / v_0;
                    unidadmedida = uni_tiempo;

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;


                    explicacion1 += abro + "t = " + verificar_redondeo(t, String.valueOf(t), true) + "" + unidadmedida + "" + cierro;

                    // The same rule applies: a second line appears only when the two forms of t
                    // differ.
                    if (!verificar_redondeo(t, String.valueOf(t), true).equals(verificar_redondeo(t, String.valueOf(t), false)))
                        explicacion1 += abro + "t = " + verificar_redondeo(t, String.valueOf(t), false) + "" + unidadmedida + "" + cierro;


                    lasolucion = explicacion1;

                }
            }

            if (cual_variable == 3) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.tiempo));
                textovariable2.setText(getResources().getString(R.string.desplazamiento));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_tiempo + "" + cierro);
                uni_variable1 = uni_tiempo;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_longitud + "" + cierro);
                uni_variable2 = uni_longitud;

                //definir las variables necesarias
                double t = valor_ecua(casillas_variable1);
                double x = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1t = construir_ecua(casillas_variable1);
                String c1x = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "x = V_{0}t";
                String P1b = "V_{0} = \\frac{x}{t}";
                String P1c = "V_{0} = \\frac{" + c1x + "}{" + c1t + "}";


                //determinar la velocidad horizontal
                //determinar el resultado y la unidad de velocidad
                double v_0 = 0;
                String unidadmedida = "";
                //si el tiempo es igual a cero, no se puede dividir
                if (t == 0) {

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;

                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + "" + cierro;
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;


                    lasolucion = explicacion1;

                }
                //si hay valor de tiempo podemos dividir
                else {

                    // For example, x = 10 and t = 4 give V_0 = 2.5.
                    v_0 = x / t;
                    unidadmedida = uni_velocidad;

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;


                    explicacion1 += abro + "V_{0} = " + verificar_redondeo(v_0, String.valueOf(v_0), true) + "" + unidadmedida + "" + cierro;

                    if (!verificar_redondeo(v_0, String.valueOf(v_0), true).equals(verificar_redondeo(v_0, String.valueOf(v_0), false)))
                        explicacion1 += abro + "V_{0} = " + verificar_redondeo(v_0, String.valueOf(v_0), false) + "" + unidadmedida + "" + cierro;


                    lasolucion = explicacion1;

                }
            }

        }


        //Quieres dar solucion a la ecuacion para el eje Y?
        if (cual_ecuacion == 2) {

            //Quieres calcular la gravedad?
            if (cual_variable == 1) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.altura));
                textovariable2.setText(getResources().getString(R.string.tiempo));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_longitud + "" + cierro);
                uni_variable1 = uni_longitud;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_tiempo + "" + cierro);
                uni_variable2 = uni_tiempo;

                //definir las variables necesarias
                double t = valor_ecua(casillas_variable2);
                // Height comes from the first input box and time from the second. c3g therefore
                // holds the height text, and that text fills the numerator in P1c.
                double y = valor_ecua(casillas_variable1);


                //definir cadenas limites para formar explicacion 1
                String c2t = construir_ecua(casillas_variable2);
                String c3g = construir_ecua(casillas_variable1);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "y = \\frac{1}{2} gt^2";
                String P1b = "g = \\frac{2y}{t^2}";
                String P1c = "g = \\frac{2 \\left( " + c3g + " \\right) }{\\left( " + c2t + " \\right)^2}";
                // This string is built before the zero check, so the undefined branch still shows
                // 2y over t squared, with a zero denominator.
                String P1d = "g = \\frac{" + verificar_redondeo(2 * y, String.valueOf(2 * y), true) + "}{" + verificar_redondeo(t * t, String.valueOf(t * t), true) + "}";

                //determinar el resultado y la unidad
                double g = 0;
                String unidadmedida = "";
                //si el tiempo es igual a cero, no se puede dividir
                if (t * t == 0) {

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;
                    explicacion1 += abro + P1d + "" + cierro;

                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + "" + cierro;
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;


                    lasolucion = explicacion1;

                }
                //si el tiempo tiene un valor, podemos dividir
                else {

                    //determinar el resultado
                    g = (2 * y) / (t * t);

                    unidadmedida = uni_aceleracion;


                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;
                    explicacion1 += abro + P1d + "" + cierro;


                    explicacion1 += abro + "g = " + verificar_redondeo(g, String.valueOf(g), true) + "" + unidadmedida + "" + cierro;

                    if (!verificar_redondeo(g, String.valueOf(g), true).equals(verificar_redondeo(g, String.valueOf(g), false)))
                        explicacion1 += abro + "g = " + verificar_redondeo(g, String.valueOf(g), false) + "" + unidadmedida + "" + cierro;


                    lasolucion = explicacion1;

                }


            }

            //Quieres calcular la altura?
            if (cual_variable == 2) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.gravedad));
                textovariable2.setText(getResources().getString(R.string.tiempo));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_aceleracion + "" + cierro);
                uni_variable1 = uni_aceleracion;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_tiempo + "" + cierro);
                uni_variable2 = uni_tiempo;

                //definir las variables necesarias
                double g = valor_ecua(casillas_variable1);
                double t = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1g = construir_ecua(casillas_variable1);
                String c2t = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "y = \\frac{1}{2} gt^2";
                String P1b = "y = \\frac{1}{2} \\left( " + c1g + " \\right) \\left( " + c2t + "\\right)^2";
                String P1c = "y = \\frac{1}{2} \\left( " + c1g + " \\right) \\left( " + verificar_redondeo(t * t, String.valueOf(t * t), true) + "\\right)";
                String P1d = "y = \\frac{1}{2} \\left( " + verificar_redondeo(g * t * t, String.valueOf(g * t * t), true) + "\\right)";


                //determinar el resultado
                double y = (.5 * g * t * t);
                String unidadmedida = uni_longitud;

                String explicacion1 = "";
                explicacion1 += abro + P1a + "" + cierro;
                explicacion1 += abro + P1b + "" + cierro;
                explicacion1 += abro + P1c + "" + cierro;
                explicacion1 += abro + P1d + "" + cierro;


                explicacion1 += abro + "y = " + verificar_redondeo(y, String.valueOf(y), true) + "" + unidadmedida + "" + cierro;

                if (!verificar_redondeo(y, String.valueOf(y), true).equals(verificar_redondeo(y, String.valueOf(y), false)))
                    explicacion1 += abro + "y = " + verificar_redondeo(y, String.valueOf(y), false) + "" + unidadmedida + "" + cierro;


                lasolucion = explicacion1;


            }

            //Quieres calcular el tiempo?
            if (cual_variable == 3) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.gravedad));
                textovariable2.setText(getResources().getString(R.string.altura));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_aceleracion + "" + cierro);
                uni_variable1 = uni_aceleracion;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_longitud + "" + cierro);
                uni_variable2 = uni_longitud;

                //definir las variables necesarias
                double g = valor_ecua(casillas_variable1);
                double y = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1g = construir_ecua(casillas_variable1);
                String c2y = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "y = \\frac{1}{2} gt^2";
                // This step is shown before the division even though g may turn out to be zero.
                String P1b = "t = \\sqrt{\\frac{2y}{g}}";
                String P1c = "t = \\sqrt{\\frac{2 \\left( " + c2y + " \\right) }{" + c1g + "}}";
                // The numerator shows 2y already computed, while the denominator keeps the raw
                // text of g.
                String P1d = "t = \\sqrt{\\frac{" + verificar_redondeo(2 * y, String.valueOf(2 * y), true) + "}{" + c1g + "}}";


                //determinar el tiempo
                double t = 2 * y;
                String unidadmedida = "";

                String explicacion1 = "";
                explicacion1 += abro + P1a + "" + cierro;
                explicacion1 += abro + P1b + "" + cierro;
                explicacion1 += abro + P1c + "" + cierro;
                explicacion1 += abro + P1d + "" + cierro;

                //si la gravedad es igual a cero, no se puede dividir
                if (g == 0) {
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + "" + cierro;
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;
                } else {
                    //el tiempo si puede dar valores negativos, si no se puede sacar la raiz cuadrada muestras un error
                    t = t / g;
                    // The radicand is shown before its sign is checked, so a negative value still
                    // appears as a step ahead of the imaginary-component message.
                    explicacion1 += abro + "t = \\sqrt{" + verificar_redondeo(t, String.valueOf(t), true) + "}" + cierro;

                    // The radicand 2y/g is negative when height and gravity have opposite signs.
                    // Math.sqrt would return NaN there, so this branch reports an imaginary
                    // component instead. A radicand of exactly zero takes the else branch and
                    // gives t = 0.
                    if (t < 0) {
                        explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + "" + cierro;
                        explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;

                    //en caso contrario mostramos el resultado de la raiz cuadrada de t
                    }else{
                        t = Math.sqrt(t);
                        unidadmedida = uni_tiempo;
                        explicacion1 += abro + "t = " + verificar_redondeo(t, String.valueOf(t), true) + "" + unidadmedida + "" + cierro;

                        if (!verificar_redondeo(t, String.valueOf(t), true).equals(verificar_redondeo(t, String.valueOf(t), false)))
                            explicacion1 += abro + "t = " + verificar_redondeo(t, String.valueOf(t), false) + "" + unidadmedida + "" + cierro;

                    }
                }

                lasolucion = explicacion1;
            }



        }


        //Quieres calcular alguna "V" para alguna ecuacion?
        if (cual_ecuacion == 1) {

            //Quieres calcular la "Velocidad" total?
            if (cual_variable == 1) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.velocidadenejex));
                textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_velocidad + "" + cierro);
                uni_variable1 = uni_velocidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_velocidad + "" + cierro);
                uni_variable2 = uni_velocidad;

                //definir las variables necesarias
                double V_x = valor_ecua(casillas_variable1);
                double V_y = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1V_x = construir_ecua(casillas_variable1);
                String c2V_y = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "V = \\sqrt{ V_{x}^2 + V_{y}^2 }";
                String P1b = "V = \\sqrt{ \\left( " + c1V_x + "\\right)^2 + \\left( " + c2V_y + " \\right)^2 }";
                // The squares and then their sum are shown as separate steps before the root.
                String P1c = "V = \\sqrt{ " + verificar_redondeo(V_x * V_x, String.valueOf(V_x * V_x), true) + " + " + verificar_redondeo(V_y * V_y, String.valueOf(V_y * V_y), true) + "}";
                String P1d = "V = \\sqrt{ " + verificar_redondeo(V_x * V_x + V_y * V_y, String.valueOf(V_x * V_x + V_y * V_y), true) + "}";


                //determinar el resultado
                double V = Math.sqrt(V_x * V_x + V_y * V_y);
                String unidadmedida = uni_velocidad;

                String explicacion1 = "";
                explicacion1 += abro + P1a + "" + cierro;
                explicacion1 += abro + P1b + "" + cierro;
                explicacion1 += abro + P1c + "" + cierro;
                explicacion1 += abro + P1d + "" + cierro;


                explicacion1 += abro + "V = " + verificar_redondeo(V, String.valueOf(V), true) + "" + unidadmedida + "" + cierro;

                if (!verificar_redondeo(V, String.valueOf(V), true).equals(verificar_redondeo(V, String.valueOf(V), false)))
                    explicacion1 += abro + "V = " + verificar_redondeo(V, String.valueOf(V), false) + "" + unidadmedida + "" + cierro;


                lasolucion = explicacion1;


            }


            //Quieres calcular la "Velocidad" en el eje x?
            if (cual_variable == 2) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.velocidad));
                textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_velocidad + "" + cierro);
                uni_variable1 = uni_velocidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_velocidad + "" + cierro);
                uni_variable2 = uni_velocidad;

                //definir las variables necesarias
                double V = valor_ecua(casillas_variable1);
                double V_y = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1V = construir_ecua(casillas_variable1);
                String c2V_y = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "V = \\sqrt{ V_{x}^2 + V_{y}^2 }";
                String P1b = "V_{x} = \\sqrt{ V^2 - V_{y}^2 }";
                String P1c = "V_{x} = \\sqrt{ \\left( " + c1V + "\\right)^2 - \\left( " + c2V_y + " \\right)^2 }";
                // The squares are shown computed before subtraction, and P1e shows the difference
                // that is about to be square-rooted.
                String P1d = "V_{x} = \\sqrt{ " + verificar_redondeo(V * V, String.valueOf(V * V), true) + " - " + verificar_redondeo(V_y * V_y, String.valueOf(V_y * V_y), true) + "}";
                String P1e = "V_{x} = \\sqrt{ " + verificar_redondeo(V * V - V_y * V_y, String.valueOf(V * V - V_y * V_y), true) + "}";


                //determinar el resultado
                double V_x = 0;
                String unidadmedida = "";

                //esta la raiz cuadrada de un numero negativo
                if ((V * V - V_y * V_y) < 0) {

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;
                    explicacion1 += abro + P1d + "" + cierro;
                    explicacion1 += abro + P1e + "" + cierro;


                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + "" + cierro;
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;


                    lasolucion = explicacion1;

                } else {
                    // For example, V = 5 and V_y = 3 give 25 - 9 = 16, so V_x = 4. The result is
                    // never negative, because Math.sqrt returns the non-negative root.
                    V_x = Math.sqrt(V * V - V_y * V_y);
                    unidadmedida = uni_velocidad;

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;
                    explicacion1 += abro + P1d + "" + cierro;
                    explicacion1 += abro + P1e + "" + cierro;


                    explicacion1 += abro + "V_{x} = " + verificar_redondeo(V_x, String.valueOf(V_x), true) + "" + unidadmedida + "" + cierro;

                    if (!verificar_redondeo(V_x, String.valueOf(V_x), true).equals(verificar_redondeo(V_x, String.valueOf(V_x), false)))
                        explicacion1 += abro + "V_{x} = " + verificar_redondeo(V_x, String.valueOf(V_x), false) + "" + unidadmedida + "" + cierro;


                    lasolucion = explicacion1;

                }

            }

            //Quieres calcular la "Velocidad" en el eje y?
            if (cual_variable == 3) {
                //Setear cajas de input
                visibilidad_casillas(2);
                //determinar en pantalla las variables ha calcular
                textovariable1.setText(getResources().getString(R.string.velocidad));
                textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                //seleccionar la ecuacion y unidades ha utilizar para explicar la resolucion

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + "" + uni_velocidad + "" + cierro);
                uni_variable1 = uni_velocidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + "" + uni_velocidad + "" + cierro);
                uni_variable2 = uni_velocidad;

                //definir las variables necesarias
                double V = valor_ecua(casillas_variable1);
                double V_x = valor_ecua(casillas_variable2);


                //definir cadenas limites para formar explicacion 1
                String c1V = construir_ecua(casillas_variable1);
                String c2V_x = construir_ecua(casillas_variable2);

                //definir palabras que se repetiran en la explicacion 1
                String P1a = "V = \\sqrt{ V_{x}^2 + V_{y}^2 }";
                String P1b = "V_{y} = \\sqrt{ V^2 - V_{x}^2 }";
                String P1c = "V_{y} = \\sqrt{ \\left( " + c1V + "\\right)^2 - \\left( " + c2V_x + " \\right)^2 }";
                String P1d = "V_{y} = \\sqrt{ " + verificar_redondeo(V * V, String.valueOf(V * V), true) + " - " + verificar_redondeo(V_x * V_x, String.valueOf(V_x * V_x), true) + "}";
                String P1e = "V_{y} = \\sqrt{ " + verificar_redondeo(V * V - V_x * V_x, String.valueOf(V * V - V_x * V_x), true) + "}";


                //determinar el resultado
                double V_y = 0;
                String unidadmedida = "";

                //esta la raiz cuadrada de un numero negativo
                if ((V * V - V_x * V_x) < 0) {

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;
                    explicacion1 += abro + P1d + "" + cierro;
                    explicacion1 += abro + P1e + "" + cierro;


                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + "" + cierro;
                    explicacion1 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + "" + cierro;


                    lasolucion = explicacion1;

                } else {
                    V_y = Math.sqrt(V * V - V_x * V_x);
                    unidadmedida = uni_velocidad;

                    String explicacion1 = "";
                    explicacion1 += abro + P1a + "" + cierro;
                    explicacion1 += abro + P1b + "" + cierro;
                    explicacion1 += abro + P1c + "" + cierro;
                    explicacion1 += abro + P1d + "" + cierro;
                    explicacion1 += abro + P1e + "" + cierro;


                    explicacion1 += abro + "V_{y} = " + verificar_redondeo(V_y, String.valueOf(V_y), true) + "" + unidadmedida + "" + cierro;

                    if (!verificar_redondeo(V_y, String.valueOf(V_y), true).equals(verificar_redondeo(V_y, String.valueOf(V_y), false)))
                        explicacion1 += abro + "V_{y} = " + verificar_redondeo(V_y, String.valueOf(V_y), false) + "" + unidadmedida + "" + cierro;


                    lasolucion = explicacion1;

                }

            }




        }


        //mostrar la solucion
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(lasolucion);
        //mover el scroll hacia el final
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        //mover el scroll a la mitad
        scroolToMitad();

    }


}
