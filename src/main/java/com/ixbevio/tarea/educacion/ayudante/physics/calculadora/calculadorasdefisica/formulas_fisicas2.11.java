package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public class formulas_fisicas2 extends AppCompatActivity {

    String uni_aceleracion;
    /**
     * These start empty and are overwritten in each case with the unit shown beside the matching
     * input box.
     */
    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    String uni_masa_kg_o_lb;
    /**
     * At 0 no branch of calcular_alambert2 matches. Both must be set before it is called.
     */
    int cual_ecuacion = 0;
    int cual_variable = 0;
    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    ScrollView scrollvertical;
    /**
     * Each array is read twice per case: construir_ecua gives the text to display and valor_ecua
     * gives the number used in the arithmetic.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    MathView lienzo_procesos;
    boolean etapa3 = false;

    /**
     * Every step is wrapped in its own $$ … $$ block, so MathView renders each step as a separate
     * large, coloured, sans-serif line.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    // Builds and shows the step-by-step solution of a = m2 g / (m1 + m2) for the chosen unknown.
    public void calcular_alambert2() {

        // Set before any branch, so it stays true even when input is rejected or no case matches.
        etapa3 = true;
        String procedimiento = "";


        // Only equation 1 is handled. For any other value procedimiento stays empty and an empty
        // canvas is shown.
        if (cual_ecuacion == 1) {

            if (cual_variable == 1) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                // The entered values are echoed with their units above the solution, and the unit
                // used is stored for each box.
                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                // Only the magnitude of g is used. Its display string has every minus sign removed
                // so the shown number matches the value in the arithmetic.
                double g = Math.abs(valor_ecua(casillas_variable3));

                String str_m1 = construir_ecua(casillas_variable1);
                String str_m2 = construir_ecua(casillas_variable2);
                String str_g = construir_ecua(casillas_variable3).replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // m2 is tested before m1, so when both are negative only the m2 message appears
                // and no calculation steps follow.
                if (m2 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else if (m1 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " a = \\dfrac{ \\left( " + str_m2 + " \\right) \\left( " + str_g + " \\right) }{ " + str_m1 + " + " + str_m2 + " }" + cierro;
                    procedimiento += abro + " a = \\dfrac{ \\left( " + verificar_redondeo2(m2, true) + " \\right) \\left( " + str_g + " \\right) }{ " + verificar_redondeo2(m1 + m2, true) + " }" + cierro;
                    procedimiento += abro + " a = \\dfrac{ " + verificar_redondeo2(m2 * g, true) + " }{ " + verificar_redondeo2(m1 + m2, true) + " }" + cierro;


                    // The zero check runs only after the substituted steps are appended, so the
                    // fraction with a 0 denominator is shown before the indeterminate message.
                    // Because both masses are already known to be non-negative, this exact double
                    // comparison is true only when both are 0.
                    if ((m1 + m2) == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: m1 = 3, m2 = 2, g = 9.8 gives 19.6 / 5 = 3.92 in the
                        // acceleration unit.
                        double número = ((m2 * g) / (m1 + m2));
                        procedimiento += abro + " a = " + verificar_redondeo2(número, true) + uni_aceleracion + cierro;


                        // A second result line is added only when the two verificar_redondeo2
                        // formats give different text. Equal text would otherwise print the same
                        // line twice.
                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " a = " + verificar_redondeo2(número, false) + uni_aceleracion + cierro;
                        }
                    }
                }

            } else if (cual_variable == 2) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.aceleracion));
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double a = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);

                // Both a and g are used as magnitudes, and their display strings lose their minus
                // signs to match.
                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);

                String str_a_con_signo = construir_ecua(casillas_variable1);
                String str_m2 = construir_ecua(casillas_variable2);
                String str_g = construir_ecua(casillas_variable3).replace("-", "");
                String str_a = str_a_con_signo.replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;

                if (m2 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} \\right) g " + cierro;
                    procedimiento += abro + " am_{1} + am_{2} = m_{2} g " + cierro;

                    procedimiento += abro + " am_{1} = m_{2} g - am_{2} " + cierro;
                    procedimiento += abro + " am_{1} = m_{2} (g - a) " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ m_{2} (g - a) } { a } " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ m_{2} (g - a) } { a } " + cierro;

                    procedimiento += abro + " m_{1} = \\dfrac{ " + str_m2 + " \\left( " + str_g + " - " + str_a + "  \\right) } { " + str_a + " } " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ " + str_m2 + " \\left( " + verificar_redondeo2((g_positivo - a_positivo), true) + "  \\right) } { " + verificar_redondeo2((a_positivo), true) + " } " + cierro;
                    procedimiento += abro + " m_{1} = \\dfrac{ " + verificar_redondeo2((m2 * (g_positivo - a_positivo)), true) + " } { " + verificar_redondeo2((a_positivo), true) + " } " + cierro;


                    // An acceleration of exactly 0 makes m1 undefined. As with the other cases,
                    // this is reported after the substituted steps are already listed.
                    if ((a_positivo) == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: m2 = 2, g = 9.8, a = 3.92 gives 2 · 5.88 / 3.92 = 3.
                        double número = (((m2 * (g_positivo - a_positivo)) / a_positivo));
                        procedimiento += abro + " m_{1} = " + verificar_redondeo2(número, true) + uni_masa_kg_o_lb + cierro;


                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " m_{1} = " + verificar_redondeo2(número, false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            } else if (cual_variable == 3) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.aceleracion));
                textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                uni_variable1 = uni_aceleracion;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                // In this case the second box holds m1, not m2, so the order of the valor_ecua
                // results differs from case 1.
                double a = valor_ecua(casillas_variable1);
                double m1 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);

                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);

                String str_a_con_signo = construir_ecua(casillas_variable1);
                String str_m1 = construir_ecua(casillas_variable2);
                String str_g = construir_ecua(casillas_variable3).replace("-", "");
                String str_a = str_a_con_signo.replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;

                if (m1 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} \\right) g " + cierro;
                    procedimiento += abro + " am_{1} + am_{2} = m_{2} g " + cierro;

                    // The terms are regrouped so m2 can be factored out. The next line flips both
                    // signs to give the positive form a m1 / (g − a).
                    procedimiento += abro + " am_{2} - m_{2} g = - am_{1} " + cierro;
                    procedimiento += abro + " m_{2} ( a - g) = - am_{1} " + cierro;
                    procedimiento += abro + " m_{2} = \\dfrac{ -am_{1} } { a - g } " + cierro;

                    //elimina signos
                    procedimiento += abro + " m_{2} = \\dfrac{ a m_{1} } { g - a } " + cierro;


                    procedimiento += abro + " m_{2} = \\dfrac{ " + str_a + " \\left( " + str_m1 + " \\right) } { " + str_g + " - " + str_a + " } " + cierro;
                    procedimiento += abro + " m_{2} = \\dfrac{ " + str_a + " \\left( " + verificar_redondeo2(m1, true) + " \\right) } { " + verificar_redondeo2((g_positivo - a_positivo), true) + " } " + cierro;
                    procedimiento += abro + " m_{2} = \\dfrac{ " + verificar_redondeo2((m1 * a_positivo), true) + " } { " + verificar_redondeo2((g_positivo - a_positivo), true) + " } " + cierro;


                    // When |g| equals |a| the denominator g − a is exactly 0 and the result is
                    // reported as indeterminate.
                    if ((g_positivo - a_positivo) == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: a = 3.92, m1 = 3, g = 9.8 gives 11.76 / 5.88 = 2.
                        double número = (((m1 * a_positivo) / (g_positivo - a_positivo)));
                        procedimiento += abro + " m_{2} = " + verificar_redondeo2(número, true) + uni_masa_kg_o_lb + cierro;


                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " m_{2} = " + verificar_redondeo2(número, false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            } else if (cual_variable == 4) {

                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.aceleracion));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                // The third box holds the acceleration here. It is taken as a magnitude and
                // labelled with the acceleration unit, the same unit the result g gets.
                double a = Math.abs(valor_ecua(casillas_variable3));

                String str_m1 = construir_ecua(casillas_variable1);
                String str_m2 = construir_ecua(casillas_variable2);
                String str_a = construir_ecua(casillas_variable3).replace("-", "");


                procedimiento += abro + " a = \\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro;
                // The rearranged formula for g is appended before the mass checks, so it is shown
                // even when a mass is rejected.
                procedimiento += abro + " g = \\dfrac{ \\left( m_{1} + m_{2} \\right) a }{ m_{2} }" + cierro;

                if (m2 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else if (m1 < 0) {
                    procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    procedimiento += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                } else {

                    procedimiento += abro + " g = \\dfrac{ \\left( " + str_m1 + " + " + str_m2 + " \\right) " + str_a + " }{ " + str_m2 + " }" + cierro;
                    procedimiento += abro + " g = \\dfrac{ \\left( " + verificar_redondeo2(m1 + m2, true) + " \\right) " + str_a + " }{ " + verificar_redondeo2(m2, true) + " }" + cierro;
                    procedimiento += abro + " g = \\dfrac{ " + verificar_redondeo2((m1 + m2) * a, true) + " }{ " + verificar_redondeo2(m2, true) + " }" + cierro;


                    // Only m2 divides here. m1 = 0 is allowed and still gives a finite g.
                    if (m2 == 0) {
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        procedimiento += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                    } else {

                        // Worked example: m1 = 3, m2 = 2, a = 3.92 gives 5 · 3.92 / 2 = 9.8.
                        double número = (((m1 + m2) * a) / m2);
                        procedimiento += abro + " g = " + verificar_redondeo2(número, true) + uni_aceleracion + cierro;


                        if (!verificar_redondeo2(número, true).equals(verificar_redondeo2(número, false))) {
                            procedimiento += abro + " g = " + verificar_redondeo2(número, false) + uni_aceleracion + cierro;
                        }
                    }
                }
            }
        }

        // The text is set before scrolling so that fullScroll(FOCUS_DOWN) moves toward the newly
        // added steps.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(procedimiento);
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();
    }

}
