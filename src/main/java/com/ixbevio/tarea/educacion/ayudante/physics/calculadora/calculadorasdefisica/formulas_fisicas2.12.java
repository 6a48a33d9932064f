package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public class formulas_fisicas2 extends AppCompatActivity {

    /**
     * Each array holds the entry of one input box. construir_ecua turns it into display text and
     * valor_ecua turns it into the number used in the arithmetic, so the shown and computed values
     * come from the same box.
     */
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4;
    /**
     * While either field is 0, no case runs and the canvas is shown without formula lines.
     */
    int cual_ecuacion = 0, cual_variable = 0;
    MathView numerovariable1, numerovariable2, numerovariable3, numerovariable4, lienzo_procesos;
    TextView textovariable1, textovariable2, textovariable3, textovariable4;
    /**
     * The uni_variableN fields record the unit shown beside each box and are set in the same step
     * as that box's displayed value. uni_masa_kg_o_lb and uni_aceleracion are appended after
     * numbers in the results.
     */
    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "", uni_variable4 = "",
            uni_masa_kg_o_lb, uni_aceleracion;
    ScrollView scrollvertical;

    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    boolean etapa3 = false;

    /**
     * Builds the worked solution for a = (m1 − m3) g / (m1 + m2 + m3). It relabels the four input
     * boxes for the chosen unknown, shows the formula, checks the masses, then substitutes the
     * inputs step by step into one TeX string.
     */
    public void calcular_alambert3() {
        String todo = "";
        etapa3 = true;
        if (cual_ecuacion == 1) {
            // cual_variable: 1 = a, 2 = m1, 3 = m2, 4 = m3, 5 = g
            switch (cual_variable) {
                case 1: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 3");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                    uni_variable1 = uni_masa_kg_o_lb;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    // Gravity goes through Math.abs, so a negative entry for g gives the same
                    // result as the positive one. The sign of a then depends only on m1 − m3.
                    double m1 = valor_ecua(casillas_variable1),
                            m2 = valor_ecua(casillas_variable2),
                            m3 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4));
                    // Minus signs are stripped from the displayed g so the substituted text
                    // matches the absolute value used in the arithmetic. replace removes every '-'
                    // in the text, not only a leading one.
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // Only the first failing check is reported. The order (m3 above m1, then m2,
                    // m1 and m3 below zero) decides which message appears when several inputs are
                    // wrong. Any failure skips all substitution lines.
                    if (m3 > m1) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque))+" \\space m_{1}" + cierro;
                    } else if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else {
                        todo += abro + " a = \\dfrac{ \\left( " + cas1 + " - " + cas3 + " \\right) " + cas4 + " }{ " + cas1 + " + " + cas2 + " + " + cas3 + " }" + cierro;
                        todo += abro + " a = \\dfrac{ \\left( " + verificar_redondeo2((m1 - m3), true) + " \\right) " + cas4 + " }{ " + verificar_redondeo2((m1 + m2 + m3), true) + " }" + cierro;
                        todo += abro + " a = \\dfrac{ " + verificar_redondeo2(((m1 - m3) * gravedad), true) + " }{ " + verificar_redondeo2((m1 + m2 + m3), true) + " }" + cierro;

                        // After the checks above all three masses are zero or more. The sum is
                        // therefore zero only when all three are zero, and this exact 0.0
                        // comparison shows the indeterminate notice instead of dividing.
                        if ((m1 + m2 + m3) == 0.0) {
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: m1 = 3, m2 = 5.8, m3 = 1, g = 9.8 gives 2 · 9.8 /
                            // 9.8 = 2 for a. The checks force m1 ≥ m3 and g is an absolute value,
                            // so this result is never negative.
                            todo += abro + " a = " + verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), true) + uni_aceleracion + cierro;

                            // The result is printed through verificar_redondeo2 with true. A
                            // second line with false is added only when the two texts differ, so a
                            // value that comes out the same both ways appears once. Every call
                            // repeats the whole expression, so a change to the formula must be
                            // made in each copy.
                            if (!verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), true).equals(verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), false))) {
                                todo += abro + " a = " + verificar_redondeo2((((m1 - m3) * gravedad) / (m1 + m2 + m3)), false) + uni_aceleracion + cierro;
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 3");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    // The raw a is kept only to take its absolute value. Every later formula uses
                    // aceleracion, so the sign entered for a never changes m1.
                    double a = valor_ecua(casillas_variable1),
                            m2 = valor_ecua(casillas_variable2),
                            m3 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4)),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", ""),
                            cas5 = cas1.replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // m1 is the unknown here, so only m2 and m3 are checked, and the m3 against m1
                    // rule cannot be applied.
                    if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else {

                            // These rearrangement steps are fixed text and are the same for every
                            // input; only the later lines carry numbers.
                            todo += abro + " a \\left( m_{1} + m_{2} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{1} + am_{2} + am_{3} = m_{1} g - m_{3} g " + cierro;
                            todo += abro + " am_{1} - m_{1} g =  - m_{3} g - am_{2} - am_{3}" + cierro;
                            todo += abro + " m_{1} g - am_{1} =  m_{3} g + am_{2} + am_{3}" + cierro;
                            todo += abro + " m_{1} \\left( g - a \\right)  =  m_{3} \\left( g + a \\right) + am_{2} " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  m_{3} \\left( g + a \\right) + am_{2} }{ g - a } " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  " + cas3 + " \\left( " + cas4 + " + " + cas5 + " \\right) + \\left( " + cas5 + " \\right) \\left( " + cas2 + " \\right) }{ " + cas4 + " - " + cas5 + " } " + cierro;

                            todo += abro + " m_{1} = \\dfrac{  " + cas3 + " \\left( " + verificar_redondeo2((gravedad + aceleracion), true) + " \\right) + " + verificar_redondeo2((aceleracion * m2), true) + " }{ " + verificar_redondeo2((gravedad - aceleracion), true) + " } " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  " + verificar_redondeo2(((gravedad + aceleracion) * m3), true) + " + " + verificar_redondeo2((aceleracion * m2), true) + " }{ " + verificar_redondeo2((gravedad - aceleracion), true) + " } " + cierro;
                            todo += abro + " m_{1} = \\dfrac{  " + verificar_redondeo2(((gravedad + aceleracion) * m3) + (aceleracion * m2), true) + " }{ " + verificar_redondeo2((gravedad - aceleracion), true) + " } " + cierro;

                        // The denominator is g minus the size of a. It is zero exactly when the
                        // entered acceleration matches gravity in size (for example a = 9.8 with g
                        // = 9.8), and then the indeterminate notice replaces the result.
                        if ((gravedad - aceleracion) == 0.0) {
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            }else{
                                // Worked example: m2 = 2, m3 = 1, g = 9.8, a = 2 gives (11.8 · 1 +
                                // 2 · 2) / 7.8 = 15.8 / 7.8 ≈ 2.03 for m1. Putting that back into
                                // the forward formula returns a ≈ 2.
                                todo += abro + " m_{1} = " + verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), true) + uni_masa_kg_o_lb + cierro;
                                if (!verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), true).equals(verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), false))) {
                                    todo += abro + " m_{1} = " + verificar_redondeo2((((((gravedad + aceleracion) * m3) + (aceleracion * m2))) / (gravedad - aceleracion)), false) + uni_masa_kg_o_lb + cierro;
                                }
                            }

                    }
                    break;
                }
                case 3: {
                    visibilidad_casillas(4);

                    // The boxes do not follow the mass numbers. Here the second box holds mass 1
                    // and the third holds mass 3, so casillas_variable2 is read as m1 and
                    // casillas_variable3 as m3 below.
                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 3");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    double a = valor_ecua(casillas_variable1),
                            m1 = valor_ecua(casillas_variable2),
                            m3 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4)),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", ""),
                            cas5 = cas1.replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // m2 is the unknown here, so m3 is compared with m1 and both are checked for
                    // sign, but m2 is not.
                    if (m3 > m1) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque))+" \\space m_{1}" + cierro;
                    } else if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    } else {

                            todo += abro + " a \\left( m_{1} + m_{2} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{2} + a \\left( m_{1} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{2} = \\left( m_{1} - m_{3} \\right) g - a \\left( m_{1} + m_{3} \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( m_{1} - m_{3} \\right) g - a \\left( m_{1} + m_{3} \\right) }{ a } " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ a } - \\left( m_{1} + m_{3} \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( " + cas2 + " - " + cas3 + " \\right) \\left( " + cas4 + " \\right)  }{ " + cas5 + " } - \\left( " + cas2 + " + " + cas3 + " \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ \\left( " + verificar_redondeo2((m1 - m3), true) + " \\right) \\left( " + cas4 + " \\right)  }{ " + cas5 + " } - \\left( " + verificar_redondeo2((m1 + m3), true) + " \\right) " + cierro;
                            todo += abro + " m_{2} = \\dfrac{ " + verificar_redondeo2(((m1 - m3) * gravedad), true) + " }{ " + cas5 + " } - \\left( " + verificar_redondeo2((m1 + m3), true) + " \\right) " + cierro;

                            // The unknown mass is divided by the size of the acceleration, so a
                            // zero acceleration cannot give m2 and the indeterminate notice is
                            // shown.
                            if (aceleracion == 0.0) {
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            }else{
                                // Worked example: m1 = 3, m3 = 1, g = 9.8, a = 2 gives (2 · 9.8) /
                                // 2 − 4 = 9.8 − 4 = 5.8 for m2. Then 19.6 / (3 + 5.8 + 1) returns
                                // a = 2.
                                todo += abro + " m_{2} = " + verificar_redondeo2((((m1 - m3) * gravedad) / aceleracion), true) + " - \\left( " + verificar_redondeo2((m1 + m3), true) + " \\right) " + cierro;
                                todo += abro + " m_{2} = " + verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), true) + uni_masa_kg_o_lb + cierro;
                                if (!verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), true).equals(verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), false))) {
                                    todo += abro + " m_{2} = " + verificar_redondeo2(((((m1 - m3) * gravedad) / aceleracion) - (m1 + m3)), false) + uni_masa_kg_o_lb + cierro;
                                }
                            }

                    }
                    break;
                }
                case 4: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;

                    double a = valor_ecua(casillas_variable1),
                            m1 = valor_ecua(casillas_variable2),
                            m2 = valor_ecua(casillas_variable3),
                            gravedad = Math.abs(valor_ecua(casillas_variable4)),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4).replace("-", ""),
                            cas5 = cas1.replace("-", "");
                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // m3 is the unknown here, so only m1 and m2 are checked.
                    if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else {

                            todo += abro + " a \\left( m_{1} + m_{2} + m_{3} \\right) = \\left( m_{1} - m_{3} \\right) g " + cierro;
                            todo += abro + " am_{3} + a \\left( m_{1} + m_{2} \\right) = m_{1} g - m_{3} g " + cierro;
                            todo += abro + " am_{3} + m_{3} g = m_{1} g - a \\left( m_{1} + m_{2} \\right) " + cierro;
                            todo += abro + " m_{3} ( a + g ) = m_{1} g - a \\left( m_{1} + m_{2} \\right) " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ m_{1} g - a \\left( m_{1} + m_{2} \\right) }{ a + g } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ \\left( " + cas2 + " \\right) \\left( " + cas4 + " \\right) - " + cas5 + " \\left( " + cas2 + " + " + cas3 + " \\right) }{ " + cas5 + " + " + cas4 + " } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ " + verificar_redondeo2((m1 * gravedad), true) + " - " + cas5 + " \\left( " + verificar_redondeo2((m1 + m2), true) + " \\right) }{ " + verificar_redondeo2((aceleracion + gravedad), true) + " } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ " + verificar_redondeo2((m1 * gravedad), true) + " - " + verificar_redondeo2((aceleracion * (m1 + m2)), true) + " }{ " + verificar_redondeo2((aceleracion + gravedad), true) + " } " + cierro;
                            todo += abro + " m_{3} = \\dfrac{ " + verificar_redondeo2(((m1 * gravedad) - (aceleracion * (m1 + m2))), true) + " }{ " + verificar_redondeo2((aceleracion + gravedad), true) + " } " + cierro;
                        // Both terms are absolute values, so this sum is zero only when the
                        // entered acceleration and gravity are both zero.
                        if ((aceleracion + gravedad) == 0.0) {
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            }else{
                                // Worked example: m1 = 5, m2 = 2, g = 9.8, a = 2 gives (49 − 14) /
                                // 11.8 ≈ 2.97 for m3.
                                todo += abro + " m_{3} = " + verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), true) + uni_masa_kg_o_lb + cierro;
                                if (!verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), true).equals(verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), false))) {
                                    todo += abro + " m_{3} = " + verificar_redondeo2(((((m1 * gravedad) - (aceleracion * (m1 + m2)))) / (aceleracion + gravedad)), false) + uni_masa_kg_o_lb + cierro;
                                }
                            }

                        }
                    break;
                }

                case 5: {
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    // With g as the unknown, the fourth box holds mass 3 instead of gravity. Its
                    // unit is therefore the mass unit and cas4 keeps its sign.
                    textovariable4.setText(getResources().getString(R.string.masa) + " 3");

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_masa_kg_o_lb + cierro);
                    uni_variable4 = uni_masa_kg_o_lb;

                    double a = valor_ecua(casillas_variable1),
                            m1 = valor_ecua(casillas_variable2),
                            m2 = valor_ecua(casillas_variable3),
                            m3 = valor_ecua(casillas_variable4),
                            aceleracion = Math.abs(a);
                    String cas1 = construir_ecua(casillas_variable1),
                            cas2 = construir_ecua(casillas_variable2),
                            cas3 = construir_ecua(casillas_variable3),
                            cas4 = construir_ecua(casillas_variable4),
                            cas5 = cas1.replace("-", "");

                    todo += abro + " a = \\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro;

                    // The rearranged form for g is added before the checks, so it appears even
                    // when an input is rejected.
                    todo += abro + " g = \\dfrac{ \\left( m_{1} + m_{2} + m_{3} \\right) a }{ m_{1} - m_{3} }" + cierro;

                    if (m3 > m1) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque))+" \\space m_{1}" + cierro;
                    } else if (m2 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{2} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m1 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{1} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else if (m3 < 0) {
                        todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        todo += abro + " m_{3} \\space "+tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque))+" \\space 0" + cierro;
                    }else {
                        todo += abro + " g = \\dfrac{ \\left( " + cas2 + " + " + cas3 + " + " + cas4 + " \\right) \\cdot " + cas5 + " }{ " + cas2 + " - " + cas4 + " }" + cierro;
                        todo += abro + " g = \\dfrac{ \\left( " + verificar_redondeo2((m1 + m2 + m3), true) + " \\right) \\cdot " + cas5 + " }{ " + verificar_redondeo2((m1 - m3), true) + " }" + cierro;
                        todo += abro + " g = \\dfrac{ " + verificar_redondeo2((aceleracion * (m1 + m2 + m3)), true) + " }{ " + verificar_redondeo2((m1 - m3), true) + " }" + cierro;
                        // The checks above reject only m3 greater than m1, so equal masses reach
                        // this point and make the denominator zero.
                        if ((m1 - m3) == 0.0) {
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            todo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a = 2, m1 = 3, m2 = 5.8, m3 = 1 gives 2 · 9.8 / 2 =
                            // 9.8 for g.
                            todo += abro + " g = " + verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), true).equals(verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), false))) {
                                todo += abro + " g = " + verificar_redondeo2(((aceleracion * (m1 + m2 + m3)) / (m1 - m3)), false) + uni_aceleracion + cierro;
                            }
                        }
                    }
                    break;
                }
            }
        }

        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(todo);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }
}
