package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.kexanie.library.MathView;

public class formulas_fisicas2 extends AppCompatActivity {

    String[] casillas_variable1, casillas_variable2, casillas_variable3;

    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "",  uni_area, uni_velocidad;

    MathView lienzo_procesos, numerovariable1, numerovariable2, numerovariable3;
    TextView textovariable1, textovariable2, textovariable3;
    int cual_ecuacion = 0;
    int cual_variable = 0;
    boolean etapa3 = false;

    ScrollView scrollvertical;

    /**
     * Each step is wrapped in its own $$ block, so every step renders as a separate large,
     * coloured, sans-serif line.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ " , cierro = " }}}$$" ;

    //CALCULAR TEOREMA CONTINUIDAD
    public void calcular_teoremadecontinuidad (){
        // Set before any branch, so it is true even when the input is rejected or nothing is
        // solved.
        etapa3 = true;
        String hasta = "";
        if(cual_ecuacion == 1){
            switch (cual_variable) {
                // Here field 1 holds A2, field 2 holds V1 and field 3 holds V2; the labels below
                // must keep that order.
                case 1: //AREA 1
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 2");
                    textovariable2.setText(getResources().getString(R.string.velocidad)+" 1");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 2");
                    // Each field is redrawn with its unit, and uni_variableN records that same
                    // unit so the stored unit always matches the label.
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                    uni_variable2 = uni_velocidad;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a2_1 = valor_ecua(casillas_variable1);
                    double v1_1 = valor_ecua(casillas_variable2);
                    double v2_1 = valor_ecua(casillas_variable3);

                    // Zero and negative values are rejected, so the divisor V1 is never zero here.
                    if (!(a2_1 <= 0) && !(v1_1 <= 0) && !(v2_1 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // Steps: general formula, solved form, substituted values, product of the
                        // numerator, the cancelling velocity units in red, then the result.
                        // Example: A2 = 2, V1 = 4, V2 = 6 gives 12 over 4, so A1 = 3.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " A_{1} = \\dfrac{ A_{2} \\cdot V_{2} }{ V_{1} } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + st1 + uni_area + " \\cdot " + st3 + uni_velocidad + " }{ " + st2 + uni_velocidad + " } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + verificar_redondeo2(a2_1 * v2_1, true) + uni_area + " \\cdot " + uni_velocidad + " }{ " + st2 + uni_velocidad + " } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + verificar_redondeo2(a2_1 * v2_1, true) + uni_area + " \\cdot \\color{red}{ " + uni_velocidad + " } }{ " + st2 + " \\color{red}{ " + uni_velocidad + " } } " + cierro
                                + abro + " A_{1} = \\dfrac{ " + verificar_redondeo2(a2_1 * v2_1, true) + uni_area + " }{ " + st2 + " } " + cierro
                                + abro + " A_{1} = " + verificar_redondeo2(((a2_1 * v2_1) / v1_1), true) + uni_area + cierro;
                        // The result is formatted with the flag true and with false; a second
                        // result line is added only when the two texts differ, so an identical
                        // value is never shown twice.
                        if (!verificar_redondeo2(((a2_1 * v2_1) / v1_1), true).equals(verificar_redondeo2((((a2_1 * v2_1) / v1_1)), false))) {
                            hasta = hasta + abro + " A_{1} = " + verificar_redondeo2((((a2_1 * v2_1) / v1_1)), false) + uni_area + cierro;
                        }
                    } else {
                        // On rejection the message is both toasted and written to the canvas,
                        // replacing any steps.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
                // Here field 1 holds A1, field 2 holds V1 and field 3 holds V2.
                case 2: //AREA 2
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 1");
                    textovariable2.setText(getResources().getString(R.string.velocidad)+" 1");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 2");
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                    uni_variable2 = uni_velocidad;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a1_2 = valor_ecua(casillas_variable1);
                    double v1_2 = valor_ecua(casillas_variable2);
                    double v2_2 = valor_ecua(casillas_variable3);

                    if (!(a1_2 <= 0) && !(v1_2 <= 0) && !(v2_2 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // Example: A1 = 3, V1 = 4, V2 = 6 gives 12 over 6, so A2 = 2.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " A_{2} = \\dfrac{ A_{1} \\cdot V_{1} }{ V_{2} } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + st1 + uni_area + " \\cdot " + st2 + uni_velocidad + " }{ " + st3 + uni_velocidad + " } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + verificar_redondeo2(a1_2 * v1_2, true) + uni_area + " \\cdot " + uni_velocidad + " }{ " + st3 + uni_velocidad + " } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + verificar_redondeo2(a1_2 * v1_2, true) + uni_area + " \\cdot \\color{red}{ " + uni_velocidad + " } }{ " + st3 + " \\color{red}{ " + uni_velocidad + " } } " + cierro
                                + abro + " A_{2} = \\dfrac{ " + verificar_redondeo2(a1_2 * v1_2, true) + uni_area + " }{ " + st3 + " } " + cierro
                                + abro + " A_{2} = " + verificar_redondeo2(((a1_2 * v1_2) / v2_2), true) + uni_area + cierro;
                        if (!verificar_redondeo2(((a1_2 * v1_2) / v2_2), true).equals(verificar_redondeo2((((a1_2 * v1_2) / v2_2)), false))) {
                            hasta = hasta + abro + " A_{2} = " + verificar_redondeo2((((a1_2 * v1_2) / v2_2)), false) + uni_area + cierro;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
                // Here field 1 holds A1, field 2 holds A2 and field 3 holds V2.
                case 3: //VELOCIDAD 1
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 1");
                    textovariable2.setText(getResources().getString(R.string.area)+" 2");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 2");
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_area + cierro);
                    uni_variable2 = uni_area;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a1_3 = valor_ecua(casillas_variable1);
                    double a2_3 = valor_ecua(casillas_variable2);
                    double v2_3 = valor_ecua(casillas_variable3);

                    // Zero and negative values are rejected, so the divisor A1 is never zero here.
                    if (!(a1_3 <= 0) && !(a2_3 <= 0) && !(v2_3 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // The cancelled unit is now the area, leaving a velocity. Example: A1 = 2,
                        // A2 = 3, V2 = 4 gives 12 over 2, so V1 = 6.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " V_{1} = \\dfrac{ A_{2} \\cdot V_{2} }{ A_{1} } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + st2 + uni_area + " \\cdot " + st3 + uni_velocidad + " }{ " + st1 + uni_area + " } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + verificar_redondeo2(a2_3 * v2_3, true) + uni_velocidad + " \\cdot " + uni_area + " }{ " + st1 + uni_area + " } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + verificar_redondeo2(a2_3 * v2_3, true) + uni_velocidad + " \\cdot \\color{red}{ " + uni_area + " } }{ " + st1 + " \\color{red}{ " + uni_area + " } } " + cierro
                                + abro + " V_{1} = \\dfrac{ " + verificar_redondeo2(a2_3 * v2_3, true) + uni_velocidad + " }{ " + st1 + " } " + cierro
                                + abro + " V_{1} = " + verificar_redondeo2(((a2_3 * v2_3) / a1_3), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo2(((a2_3 * v2_3) / a1_3), true).equals(verificar_redondeo2((((a2_3 * v2_3) / a1_3)), false))) {
                            hasta = hasta + abro + " V_{1} = " + verificar_redondeo2((((a2_3 * v2_3) / a1_3)), false) + uni_velocidad + cierro;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
                // Here field 1 holds A1, field 2 holds A2 and field 3 holds V1, unlike case 3,
                // where field 3 is V2.
                case 4: //VELOCIDAD 2
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.area)+" 1");
                    textovariable2.setText(getResources().getString(R.string.area)+" 2");
                    textovariable3.setText(getResources().getString(R.string.velocidad)+" 1");
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_area + cierro);
                    uni_variable1 = uni_area;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_area + cierro);
                    uni_variable2 = uni_area;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                    uni_variable3 = uni_velocidad;

                    double a1_4 = valor_ecua(casillas_variable1);
                    double a2_4 = valor_ecua(casillas_variable2);
                    double v1_4 = valor_ecua(casillas_variable3);

                    if (!(a1_4 <= 0) && !(a2_4 <= 0) && !(v1_4 <= 0)) {
                        String st1 = construir_ecua(casillas_variable1);
                        String st2 = construir_ecua(casillas_variable2);
                        String st3 = construir_ecua(casillas_variable3);

                        // Example: A1 = 2, A2 = 3, V1 = 6 gives 12 over 3, so V2 = 4.
                        hasta = abro + " A_{1} \\cdot V_{1} = A_{2} \\cdot V_{2} " + cierro + abro + " V_{2} = \\dfrac{ A_{1} \\cdot V_{1} }{ A_{2} } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + st1 + uni_area + " \\cdot " + st3 + uni_velocidad + " }{ " + st2 + uni_area + " } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + verificar_redondeo2(a1_4 * v1_4, true) + uni_velocidad + " \\cdot " + uni_area + " }{ " + st2 + uni_area + " } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + verificar_redondeo2(a1_4 * v1_4, true) + uni_velocidad + " \\cdot \\color{red}{ " + uni_area + " } }{ " + st2 + " \\color{red}{ " + uni_area + " } } " + cierro
                                + abro + " V_{2} = \\dfrac{ " + verificar_redondeo2(a1_4 * v1_4, true) + uni_velocidad + " }{ " + st2 + " } " + cierro
                                + abro + " V_{2} = " + verificar_redondeo2(((a1_4 * v1_4) / a2_4), true) + uni_velocidad + cierro;
                        if (!verificar_redondeo2(((a1_4 * v1_4) / a2_4), true).equals(verificar_redondeo2((((a1_4 * v1_4) / a2_4)), false))) {
                            hasta = hasta + abro + " V_{2} = " + verificar_redondeo2((((a1_4 * v1_4) / a2_4)), false) + uni_velocidad + cierro;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                        hasta = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;
                    }

                    break;
            }
        }

        // The canvas is made visible and overwritten even when hasta is empty, so steps from an
        // earlier calculation never remain.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(hasta);
        // Scrolls to the bottom first, then scroolToMitad adjusts the position.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }



}
