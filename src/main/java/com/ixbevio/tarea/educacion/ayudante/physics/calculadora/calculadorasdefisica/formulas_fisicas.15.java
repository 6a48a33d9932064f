package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public class formulas_fisicas extends AppCompatActivity {

    /**
     * Receives the whole procesos string once, after all steps are appended. It is made visible
     * even when no case matched.
     */
    MathView lienzo_procesos;

    // Layout components
    // ===========================
    TextView textovariable1, textovariable2, textovariable3, textovariable4;
    /**
     * Each shows one entered value with its unit, using the same abro/cierro wrapping as the
     * steps.
     */
    MathView numerovariable1, numerovariable2, numerovariable3, numerovariable4;
    ScrollView scrollvertical;

    //variables units
    String uni_grados;
    /**
     * The unit strings are concatenated straight after a number inside an abro…cierro block, so
     * their text is read as LaTeX, not plain text.
     */
    String uni_velocidad;
    String uni_tiempo;
    String uni_longitud;
    String uni_aceleracion;
    /**
     * Each case writes only the slots it displays. After a 2- or 3-input case, the higher slots
     * keep whatever an earlier calculation stored. Every uni_variableN assignment mirrors the unit
     * appended to numerovariableN just before it.
     */
    String uni_variable1 ="", uni_variable2 = "", uni_variable3 = "", uni_variable4 = "";

    // Parsed equation values entered by user
    // ===========================
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4;

    // Shared state variables used across calculations
    // ===========================
    int cual_ecuacion = 0, cual_variable = 0;

    // Flags indicating the current mode/state of the calculation
    // ===========================
    boolean etapa3 = false;

    // LaTeX block delimiters for MathView rendering
    // ===========================
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ " ;
    /**
     * abro opens three brace groups after $$, and cierro closes exactly three before $$. Every
     * block added to procesos needs one of each, or the braces in the rendered LaTeX no longer
     * balance.
     */
    String cierro = " }}}$$" ;

    // Algorithmic core: processes user input, applies formulas, and generates detailed step-by-step LaTeX solutions
    // ===========================

    // compute projectile motion independent parts
    public void calcular_movimiento_parabolico4(){
        // cual_ecuacion selects the equation (1 to 10) and cual_variable the unknown within it.
        // Each case labels and fills the input rows, then appends the general formula, the formula
        // solved for the unknown, the substituted inputs, the intermediate values and the result.
        // etapa3 is set first and unconditionally, so it is true even when no case matches.
        etapa3 = true;
        // Each += adds one rendered block in display order, and nothing is removed afterwards.
        String procesos = "";

        // Values outside 1 to 10, including the initial 0, reach default. Nothing is appended, but
        // the empty procesos is still rendered below.
        switch (cual_ecuacion){
            //************ecuacion 1 *************************
            case 1:
                // An unmatched cual_variable likewise appends nothing and falls through to
                // rendering.
                switch (cual_variable){
                    //calcular velocidad total conociendo velocidad en x y en y
                    case 1 : {
                        // The count passed must match the number of label and value rows filled
                        // below: 2 here, and 3 or 4 in later equations. Rows above that count are
                        // left untouched.
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejex));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                        // The value row shows the expression as typed, via construir_ecua, with
                        // its unit. The arithmetic below uses valor_ecua on the same array, so
                        // slot N's label, display and value all come from casillas_variableN.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        // The unit stored here must match the one appended on the line above.
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        double valorx1case1 = valor_ecua(casillas_variable1);
                        double valory1case1 = valor_ecua(casillas_variable2);

                        String text_x1case1 = construir_ecua(casillas_variable1);
                        String text_y1case1 = construir_ecua(casillas_variable2);


                        procesos += abro + "V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+ cierro;
                        procesos += abro + "V = \\sqrt{ \\left( " + text_x1case1 + "\\right)^2 + \\left( " + text_y1case1 + " \\right)^2 }"+ cierro;
                        procesos += abro + "V = \\sqrt{ " + verificar_redondeo(valorx1case1*valorx1case1, String.valueOf(valorx1case1*valorx1case1), true) + " + " + verificar_redondeo(valory1case1*valory1case1, String.valueOf(valory1case1*valory1case1), true) + "}" + cierro;
                        procesos += abro + "V = \\sqrt{ " + verificar_redondeo(valorx1case1*valorx1case1+valory1case1*valory1case1, String.valueOf(valorx1case1*valorx1case1+valory1case1*valory1case1), true) + "}"+ cierro;

                        // Example: V_x = 3, V_y = 4 gives 9 + 16 = 25 and V = 5. No check is
                        // needed because a sum of squares is never negative.
                        procesos += abro + "V = " + verificar_redondeo(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1), String.valueOf(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1)), true)
                                + uni_velocidad + cierro;

                        // The result is first shown with the true flag. A second line with the
                        // false flag is added only when the two renderings differ as strings, so a
                        // value that renders the same either way appears once. Every result in
                        // this method follows this pattern. Each call repeats the full expression,
                        // so a change to a formula must be made in every copy or the comparison
                        // tests a different value from the one shown.
                        if( ! ( verificar_redondeo(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1), String.valueOf(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1)), true).equals(verificar_redondeo(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1), String.valueOf(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1)), false)) )){
                            procesos += abro + "V = " + verificar_redondeo(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1), String.valueOf(Math.sqrt(valorx1case1*valorx1case1+valory1case1*valory1case1)), false) + uni_velocidad + cierro;
                        }
                        break;
                    }

                    //calcular velocidad en x conociendo la velocidad total y en y
                    case 2 : {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        double valorvcase2 = valor_ecua(casillas_variable1);
                        double valorycase2 = valor_ecua(casillas_variable2);

                        String text_vcase2 = construir_ecua(casillas_variable1);
                        String text_ycase2 = construir_ecua(casillas_variable2);


                        procesos += abro + "V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+ cierro;
                        procesos += abro + "V_{x} = \\sqrt{ V^2 - V_{y}^2 }"+ cierro;
                        procesos += abro + "V_{x} = \\sqrt{ \\left( " + text_vcase2 + "\\right)^2 - \\left( " + text_ycase2 + " \\right)^2 }"+ cierro;
                        procesos += abro + "V_{x} = \\sqrt{ " + verificar_redondeo(valorvcase2*valorvcase2, String.valueOf(valorvcase2*valorvcase2), true) + " - " + verificar_redondeo(valorycase2*valorycase2, String.valueOf(valorycase2*valorycase2), true) + "}" + cierro;
                        procesos += abro + "V_{x} = \\sqrt{ " + verificar_redondeo(valorvcase2*valorvcase2-valorycase2*valorycase2, String.valueOf(valorvcase2*valorvcase2-valorycase2*valorycase2), true) + "}"+ cierro;

                        // A negative difference means |V_y| exceeds |V|, which no real component
                        // can satisfy. Math.sqrt would return NaN, so the messages replace the
                        // result line. Example: V = 5, V_y = 3 gives 25 − 9 = 16 and V_x = 4.
                        if(valorvcase2*valorvcase2-valorycase2*valorycase2 < 0){
                            // Every failure path appends its specific message followed by
                            // porfavorrevisa, and no result line.
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            procesos += abro + "V_{x} = " + verificar_redondeo(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2), String.valueOf(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2)), true)
                                    + uni_velocidad + cierro;

                            if( ! ( verificar_redondeo(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2), String.valueOf(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2)), true)
                                    .equals(verificar_redondeo(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2), String.valueOf(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2)), false)) ) ){
                                procesos += abro + "V_{x} = " + verificar_redondeo(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2), String.valueOf(Math.sqrt(valorvcase2*valorvcase2-valorycase2*valorycase2)), false)
                                        + uni_velocidad + cierro;

                            }
                        }
                        break;
                    }

                    //calcular velocidad en y conociendo la velocidad total y en x
                    case 3: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        double valorvcase3 = valor_ecua(casillas_variable1);
                        double valorxcase3 = valor_ecua(casillas_variable2);

                        String text_vcase3 = construir_ecua(casillas_variable1);
                        String text_xcase3 = construir_ecua(casillas_variable2);


                        procesos += abro + "V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+ cierro;
                        procesos += abro + "V_{y} = \\sqrt{ V^2 - V_{x}^2 }"+ cierro;
                        procesos += abro + "V_{y} = \\sqrt{ \\left( " + text_vcase3 + "\\right)^2 - \\left( " + text_xcase3 + " \\right)^2 }"+ cierro;
                        procesos += abro + "V_{y} = \\sqrt{ " + verificar_redondeo(valorvcase3*valorvcase3, String.valueOf(valorvcase3*valorvcase3), true) + " - " + verificar_redondeo(valorxcase3*valorxcase3, String.valueOf(valorxcase3*valorxcase3), true) + "}" + cierro;
                        procesos += abro + "V_{y} = \\sqrt{ " + verificar_redondeo(valorvcase3*valorvcase3-valorxcase3*valorxcase3, String.valueOf(valorvcase3*valorvcase3-valorxcase3*valorxcase3), true) + "}"+ cierro;


                        // The same case with V_x: if |V_x| exceeds |V|, no real V_y exists.
                        // Example: V = 5, V_x = 4 gives 25 − 16 = 9 and V_y = 3.
                        if(valorvcase3*valorvcase3-valorxcase3*valorxcase3 < 0){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {

                            procesos += abro + "V_{y} = " + verificar_redondeo(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3), String.valueOf(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3)), true)
                                    + uni_velocidad + cierro;

                            if( ! ( verificar_redondeo(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3), String.valueOf(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3)), true)
                                    .equals(verificar_redondeo(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3), String.valueOf(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3)), false)) ) ){
                                procesos += abro + "V_{y} = " + verificar_redondeo(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3), String.valueOf(Math.sqrt(valorvcase3*valorvcase3-valorxcase3*valorxcase3)), false)
                                        + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }

                    default: break;
                }
                break;

            //************ecuacion 2 *************************
            case 2:
                switch (cual_variable){
                    // Calcular el angulo conociendo la velocidad en y y en x
                    case 1: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        // Here slot 1 holds V_y and slot 2 holds V_x, the reverse of the first
                        // equation. Values are read in label order, so the labels and the
                        // valor_ecua reads must change together.
                        double valory1case1 = valor_ecua(casillas_variable1);
                        double valorx1case1 = valor_ecua(casillas_variable2);

                        String text_y1case1 = construir_ecua(casillas_variable1);
                        String text_x1case1 = construir_ecua(casillas_variable2);


                        procesos += abro + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}"+ cierro;
                        procesos += abro + "\\alpha = \\arctan \\left( \\frac{ V_{y}}{V_{x}} \\right)" + cierro;
                        procesos += abro + "\\alpha = \\arctan \\left( \\frac{ " + text_y1case1 + "}{"+text_x1case1+"} \\right)" + cierro;


                        // V_x is the divisor of the ratio shown on the next line, so a zero V_x
                        // takes the undetermined branch before any division.
                        if( valorx1case1 != 0){
                            procesos += abro + "\\alpha = \\arctan \\left( "+verificar_redondeo((valory1case1/valorx1case1), String.valueOf(valory1case1/valorx1case1),true)+"\\right)" + cierro;

                            // atan2 is used instead of the arctan of the ratio because it keeps
                            // the quadrant. V_y = 3, V_x = -3 gives 135, while the ratio shown
                            // above is -1, whose plain arctan is -45. Results lie in (-180, 180].
                            procesos += abro + "\\alpha = " + verificar_redondeo(Math.toDegrees(Math.atan2(valory1case1, valorx1case1)), String.valueOf(Math.toDegrees(Math.atan2(valory1case1, valorx1case1))), true)+"\\space ^o" + cierro;

                            if( ! ( verificar_redondeo(Math.toDegrees(Math.atan2(valory1case1, valorx1case1)), String.valueOf(Math.toDegrees(Math.atan2(valory1case1, valorx1case1))), true)
                                    .equals(verificar_redondeo(Math.toDegrees(Math.atan2(valory1case1, valorx1case1)), String.valueOf(Math.toDegrees(Math.atan2(valory1case1, valorx1case1))), false))) ){
                                procesos += abro + "\\alpha = " + verificar_redondeo(Math.toDegrees(Math.atan2(valory1case1, valorx1case1)), String.valueOf(Math.toDegrees(Math.atan2(valory1case1, valorx1case1))), false)+"\\space ^o" + cierro;
                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    //Calcular velocidad en y conociendo el angulo de la velocidad y la velocidad en x
                    case 2: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                        uni_variable1 = uni_grados;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        double valoranglecase2 = valor_ecua(casillas_variable1);
                        double valor_xcase2 = valor_ecua(casillas_variable2);

                        String text_anglecase2 = construir_ecua(casillas_variable1);
                        String text_xcase2 = construir_ecua(casillas_variable2);


                        procesos += abro + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}"+ cierro;
                        procesos += abro + "V_{y} = tan \\space \\alpha \\cdot V_{x}" + cierro;
                        procesos += abro + "V_{y} = tan \\space \\left(" + text_anglecase2 + uni_grados + " \\right) \\cdot \\left( " + text_xcase2 + " \\right)" + cierro;


                        // True unless |α| is an odd multiple of 90 (90, 270, ...), where the
                        // tangent is undefined. 45 passes. 90 fails because 90 % 180 is 90. 180
                        // passes because 180 % 180 is 0. The test is needed because
                        // Math.tan(Math.toRadians(90)) returns about 1.6e16 rather than infinity,
                        // so no error would surface otherwise. The match is exact, so an angle
                        // like 90.0001 passes and gives a very large result.
                        if(Math.abs(valoranglecase2) % 90 != 0 || Math.abs(valoranglecase2) % 180 == 0 || Math.abs(valoranglecase2) == 0  ){

                            // Example: α = 45, V_x = 10. The tangent is 0.9999999999999999 in
                            // doubles, so V_y comes out just below 10. At 180 the product is a
                            // tiny negative number rather than exactly 0.
                            procesos += abro + "V_{y} = \\left(" + verificar_redondeo(Math.tan(Math.toRadians(valoranglecase2)),String.valueOf(Math.tan(Math.toRadians(valoranglecase2))), true) + " \\right) \\cdot \\left( " + text_xcase2 + " \\right)" + cierro;


                            procesos += abro + "V_{y} = " + verificar_redondeo(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2, String.valueOf(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2), true)
                                    + uni_velocidad + cierro;

                            if( ! ( verificar_redondeo(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2, String.valueOf(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2), true)
                                    .equals(verificar_redondeo(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2, String.valueOf(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2), false)) ) ){
                                procesos += abro + "V_{y} = " + verificar_redondeo(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2, String.valueOf(Math.tan(Math.toRadians(valoranglecase2))*valor_xcase2), false)
                                        + uni_velocidad + cierro;
                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.tangenteindeterminada)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular velocidad en x conociendo el angulo de la velocidad y la velocidad en y
                    case 3: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                        uni_variable1 = uni_grados;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        double valoranglecase3 = valor_ecua(casillas_variable1);
                        double valor_ycase3 = valor_ecua(casillas_variable2);

                        String text_anglecase3 = construir_ecua(casillas_variable1);
                        String text_ycase3 = construir_ecua(casillas_variable2);


                        procesos += abro + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}"+ cierro;
                        procesos += abro + "V_{x} = \\frac{V_{y}}{tan \\space \\alpha}" + cierro;
                        procesos += abro + "V_{x} = \\frac{" + text_ycase3 + "}{tan \\space \\left( " + text_anglecase3 + uni_grados + " \\right) }" + cierro;

                        // Same test as for V_y: an odd multiple of 90 goes to the
                        // undefined-tangent message.
                        if(Math.abs(valoranglecase3) % 90 != 0 || Math.abs(valoranglecase3) % 180 == 0 || Math.abs(valoranglecase3) == 0  ){
                            // Multiples of 180, including 0, have a tangent of zero, and the
                            // tangent is the divisor here. Math.tan(Math.toRadians(180)) is about
                            // -1.2e-16, not 0, so these angles must be screened before dividing or
                            // the quotient would be enormous.
                            if(Math.abs(valoranglecase3) % 180 == 0 || Math.abs(valoranglecase3) == 0){
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                // Reached only for angles that are not multiples of 90. Example:
                                // V_y = 10, α = 45. Math.tan(Math.toRadians(45)) is
                                // 0.9999999999999999, so V_x comes out just above 10 before
                                // rendering.
                                procesos += abro + "V_{x} = \\frac{" + text_ycase3 + "}{" + verificar_redondeo(Math.tan(Math.toRadians(valoranglecase3)), String.valueOf(Math.tan(Math.toRadians(valoranglecase3))), true) + "}" + cierro;

                                procesos += abro + "V_{x} = " + verificar_redondeo(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3)), String.valueOf(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3))), true)
                                        + uni_velocidad + cierro;

                                if( ! ( verificar_redondeo(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3)), String.valueOf(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3))), true)
                                        .equals(verificar_redondeo(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3)), String.valueOf(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3))), false)) ) ){
                                    procesos += abro + "V_{x} = " + verificar_redondeo(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3)), String.valueOf(valor_ycase3/Math.tan(Math.toRadians(valoranglecase3))), false)
                                            + uni_velocidad + cierro;
                                }
                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.tangenteindeterminada)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }
                    default: break;
                }
                break;

            //**************ecuacion 3 ********************
            case 3:
                switch (cual_variable){
                    // Calcular velocidad inicial en x conociendo la velocidad inicial y el angulo
                    case 1: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;


                        double valor_v1case1 = valor_ecua(casillas_variable1);
                        double valor_angle1case1 = valor_ecua(casillas_variable2);

                        String text_v1case1 = construir_ecua(casillas_variable1);
                        String text_angle1case1 = construir_ecua(casillas_variable2);


                        procesos += abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+ cierro;
                        procesos += abro + "V_{0x} = \\left( " + text_v1case1 + " \\right) \\cdot cos \\space \\left( " + text_angle1case1 + uni_grados + " \\right)" + cierro;

                        // No guard is needed because cosine is defined for every angle. Example:
                        // V_0 = 10, α = 60. cos 60 in doubles is 0.5000000000000001, so V_0x comes
                        // out a hair above 5 before rendering.
                        procesos += abro + "V_{0x} = \\left( " + text_v1case1 + " \\right) \\cdot \\left( " + verificar_redondeo(Math.cos(Math.toRadians(valor_angle1case1)), String.valueOf(Math.cos(Math.toRadians(valor_angle1case1))), true) + " \\right)" + cierro;
                        procesos += abro + "V_{0x} = " + verificar_redondeo(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1, String.valueOf(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1), true) + uni_velocidad + cierro;
                        if( ! ( verificar_redondeo(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1, String.valueOf(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1), true)
                                .equals( verificar_redondeo(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1, String.valueOf(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1), false)) ) ){
                            procesos += abro + "V_{0x} = " + verificar_redondeo(Math.cos(Math.toRadians(valor_angle1case1))*valor_v1case1, String.valueOf(valor_v1case1*Math.cos(Math.toRadians(valor_angle1case1))), false) + uni_velocidad + cierro;
                        }
                        break;
                    }

                    //Calcular angulo conociendo velocidad en x y la velocidad inicial
                    case 2: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicialenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;


                        double valor_vicase2 = valor_ecua(casillas_variable1);
                        double valor_xcase2 = valor_ecua(casillas_variable2);

                        String text_vicase2 = construir_ecua(casillas_variable1);
                        String text_xcase2 = construir_ecua(casillas_variable2);


                        procesos += abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+ cierro;
                        procesos += abro + " \\alpha = \\arccos \\left( \\frac{V_{0x}}{V_{0}} \\right)" + cierro;
                        procesos += abro + " \\alpha = \\arccos \\left( \\frac{" + text_xcase2 + "}{" + text_vicase2 + "} \\right)" + cierro;


                        // V_0 is the divisor of the ratio, so a zero V_0 is reported before any
                        // division.
                        if( valor_vicase2 != 0){
                            procesos += abro + " \\alpha = \\arccos \\left( "+verificar_redondeo((valor_xcase2/valor_vicase2),String.valueOf(valor_xcase2/valor_vicase2), true) + " \\right)" + cierro;
                            // Math.acos returns NaN outside [-1, 1], so a horizontal component
                            // larger in magnitude than V_0 is rejected. The substituted ratio is
                            // appended before this test, so an out-of-range ratio is still shown.
                            // Example: V_0x = 5, V_0 = 10 gives 0.5 and α = 60. Results lie in [0,
                            // 180].
                            if(valor_xcase2/valor_vicase2 > 1 || valor_xcase2/valor_vicase2 < -1){

                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {
                                procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2)), String.valueOf(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2))), true)+uni_grados + cierro;
                                if( ! ( verificar_redondeo(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2)), String.valueOf(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2))), true)
                                        .equals(verificar_redondeo(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2)), String.valueOf(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2))), false))) ){
                                    procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2)), String.valueOf(Math.toDegrees(Math.acos(valor_xcase2/valor_vicase2))), false)+uni_grados + cierro;
                                }
                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular velocidad inicial conociendo la velocidad inicial en x y el angulo
                    case 3: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicialenejex));
                        textovariable2.setText(getResources().getString(R.string.angulo2));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;


                        double valor_xcase3 = valor_ecua(casillas_variable1);
                        double valor_anglecase3 = valor_ecua(casillas_variable2);

                        String text_xcase3 = construir_ecua(casillas_variable1);
                        String text_anglecase3 = construir_ecua(casillas_variable2);


                        procesos += abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+ cierro;
                        procesos += abro + "V_{0} = \\frac{V_{0x}}{cos \\space \\alpha}" + cierro;
                        procesos += abro + "V_{0} = \\frac{" + text_xcase3 + "}{cos \\space \\left( " + text_anglecase3 + uni_grados + " \\right) }" + cierro;
                        // This line shows cos α and is appended before the angle check. For 90 the
                        // computed cosine is about 6.1e-17, not 0, and the undetermined message
                        // follows it.
                        procesos += abro + "V_{0} = \\frac{" + text_xcase3 + "}{" + verificar_redondeo(Math.cos(Math.toRadians(valor_anglecase3)), String.valueOf(Math.cos(Math.toRadians(valor_anglecase3))), true) + " }" + cierro;

                        // Passes unless |α| is an odd multiple of 90, where cos α is zero. Because
                        // the computed cosine there is about 6.1e-17, dividing without this test
                        // would return roughly 1.6e16 times V_0x instead of failing. Example: V_0x
                        // = 5, α = 60 gives V_0 ≈ 10.
                        if(Math.abs(valor_anglecase3) % 90 != 0 || Math.abs(valor_anglecase3) % 180 == 0  || Math.abs(valor_anglecase3) == 0    ){
                            procesos += abro + "V_{0} = " + verificar_redondeo(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3)), String.valueOf(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3))), true) + uni_velocidad + cierro;

                            if( ! ( verificar_redondeo(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3)), String.valueOf(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3))), true)
                                    .equals(verificar_redondeo(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3)), String.valueOf(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3))), false)) ) ){
                                procesos += abro + "V_{0} = " + verificar_redondeo(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3)), String.valueOf(valor_xcase3/Math.cos(Math.toRadians(valor_anglecase3))), false) + uni_velocidad + cierro;

                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }
                    default: break;
                }
                break;

            //****************ecuacion 4*********************
            case 4:
                switch (cual_variable){
                    // Calcular velocidad en y conociendo velocidad inicial, angulo, gravedad y tiempo
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_tiempo + cierro);
                        uni_variable4 = uni_tiempo;


                        double valorvicase1 = valor_ecua(casillas_variable1);
                        double valorangulocase1 = valor_ecua(casillas_variable2);
                        double valorgcase1 = valor_ecua(casillas_variable3);
                        double valortiempocase1 = valor_ecua(casillas_variable4);

                        String textvicase1 = construir_ecua(casillas_variable1);
                        String textangulocase1 = construir_ecua(casillas_variable2);
                        String textgcase1 = construir_ecua(casillas_variable3);
                        String texttimcase1 = construir_ecua(casillas_variable4);



                        // g is taken as a positive magnitude: the formula subtracts gt, so a
                        // negative g would increase V_y. Example: V_0 = 20, α = 30, g = 9.8, t = 1
                        // gives about 10 − 9.8 = 0.2.
                        procesos += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        procesos += abro + "V_{y} = "+textvicase1+" \\cdot sin \\space \\left( "+ textangulocase1+uni_grados +" \\right) - \\left( "+ textgcase1 +" \\right) \\left( "+texttimcase1+" \\right) " + cierro;

                        procesos += abro + "V_{y} = "+textvicase1+" \\cdot \\left( "+ verificar_redondeo(Math.sin(Math.toRadians(valorangulocase1)), String.valueOf(Math.sin(Math.toRadians(valorangulocase1))), true) +" \\right) - \\left( "+ verificar_redondeo(valorgcase1*valortiempocase1, String.valueOf(valorgcase1*valortiempocase1), true) +" \\right) " + cierro;

                        procesos += abro + "V_{y} =  \\left( "+ verificar_redondeo(Math.sin(Math.toRadians(valorangulocase1)) * valorvicase1,String.valueOf(Math.sin(Math.toRadians(valorangulocase1)) * valorvicase1), true) +" \\right) - \\left( " +verificar_redondeo(valorgcase1*valortiempocase1, String.valueOf(valorgcase1*valortiempocase1), true) +" \\right) " + cierro;

                        procesos += abro + "V_{y} =  " + verificar_redondeo(Math.sin(Math.toRadians(valorangulocase1)) * valorvicase1 - valorgcase1*valortiempocase1, String.valueOf(Math.sin(Math.toRadians(valorangulocase1)) * valorvicase1 - valorgcase1*valortiempocase1), true) + uni_velocidad + cierro;

                        if( !( verificar_redondeo(Math.sin(Math.toRadians(valorangulocase1))*valorvicase1 - valorgcase1*valortiempocase1,String.valueOf(Math.sin(Math.toRadians(valorangulocase1))*valorvicase1 - valorgcase1*valortiempocase1), true)
                                .equals( verificar_redondeo(Math.sin(Math.toRadians(valorangulocase1))*valorvicase1 - valorgcase1*valortiempocase1,String.valueOf(Math.sin(Math.toRadians(valorangulocase1))*valorvicase1 - valorgcase1*valortiempocase1), false)) ) ){

                            procesos += abro + "V_{y} =  " + verificar_redondeo(Math.sin(Math.toRadians(valorangulocase1))*valorvicase1 - valorgcase1*valortiempocase1,String.valueOf(valorvicase1 * Math.sin(Math.toRadians(valorangulocase1)) - valorgcase1*valortiempocase1), false) + uni_velocidad + cierro;

                        }
                        break;
                    }

                    // Calcular velocidad inicial conociendo velocidad en y, angulo, gravedad y tiempo
                    case 2: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_tiempo + cierro);
                        uni_variable4 = uni_tiempo;


                        double valorvycase2 = valor_ecua(casillas_variable1);
                        double valorangulocase2 = valor_ecua(casillas_variable2);
                        double valorgcase2 = valor_ecua(casillas_variable3);
                        double valortiempocase2 = valor_ecua(casillas_variable4);

                        String textvycase2 = construir_ecua(casillas_variable1);
                        String textangulocase2 = construir_ecua(casillas_variable2);
                        String textgcase2 = construir_ecua(casillas_variable3);
                        String texttimcase2 = construir_ecua(casillas_variable4);


                        procesos += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        procesos += abro + "V_{0} = \\frac{V_{y} + gt}{sin \\space \\alpha}" + cierro;
                        procesos += abro + "V_{0} = \\frac{" + textvycase2 + " + \\left( " + textgcase2 + " \\right) \\left( " + texttimcase2 + " \\right)}{sin \\space \\left( " + textangulocase2 + " \\right) }" + cierro;

                        // sin α is the divisor. Multiples of 180 are rejected, negatives included
                        // through Math.abs. Math.sin(Math.toRadians(180)) is about 1.2e-16 rather
                        // than 0 and would yield a huge quotient.
                        if(Math.abs(valorangulocase2) % 180 == 0 || Math.abs(valorangulocase2) == 0){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Example: V_y = 0.2, g = 9.8, t = 1, α = 30. Then gt = 9.8, the
                            // numerator is 10, and V_0 ≈ 10 / 0.5 = 20.
                            double gtcase2 = valorgcase2*valortiempocase2;
                            procesos += abro + "V_{0} = \\frac{" + textvycase2 + " + \\left( " + verificar_redondeo(gtcase2, String.valueOf(gtcase2), true) + " \\right) }{" + verificar_redondeo(Math.sin(Math.toRadians(valorangulocase2)), String.valueOf(Math.sin(Math.toRadians(valorangulocase2))), true) + " }" + cierro;

                            double numeradorcase2 = valorvycase2 + gtcase2;
                            procesos += abro + "V_{0} = \\frac{" + verificar_redondeo(numeradorcase2, String.valueOf(numeradorcase2), true) + "}{" + verificar_redondeo(Math.sin(Math.toRadians(valorangulocase2)), String.valueOf(Math.sin(Math.toRadians(valorangulocase2))), true) + " }" + cierro;

                            procesos += abro + "V_{0} = " + verificar_redondeo(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2)), String.valueOf(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2))), true) + uni_velocidad + cierro;

                            if( !( verificar_redondeo(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2)), String.valueOf(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2))), true)
                                    .equals( verificar_redondeo(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2)), String.valueOf(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2))), false)) ) ){
                                procesos += abro + "V_{0} = " + verificar_redondeo(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2)), String.valueOf(numeradorcase2/Math.sin(Math.toRadians(valorangulocase2))), false) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }

                    // Calcular angulo conociendo velocidad en y, velocidad inicial, gravedad y tiempo
                    case 3: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_tiempo + cierro);
                        uni_variable4 = uni_tiempo;


                        double valorvycase3 = valor_ecua(casillas_variable1);
                        double valorivcase3 = valor_ecua(casillas_variable2);
                        double valorgcase3 = valor_ecua(casillas_variable3);
                        double valortiempocase3 = valor_ecua(casillas_variable4);

                        String textvycase3 = construir_ecua(casillas_variable1);
                        String textivcase3 = construir_ecua(casillas_variable2);
                        String textgcase3 = construir_ecua(casillas_variable3);
                        String texttimcase3 = construir_ecua(casillas_variable4);


                        procesos += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        procesos += abro + " \\alpha = \\arcsin \\left( \\frac{V_{y} + gt}{V_{0}} \\right)" + cierro;
                        procesos += abro + " \\alpha = \\arcsin \\left( \\frac{" + textvycase3 + " + \\left( "+textgcase3 + " \\right) \\left( "+texttimcase3+" \\right) }{" + textivcase3 + "} \\right)" + cierro;
                        // V_0 is the divisor of the sine, so zero is rejected before dividing.
                        if(valorivcase3 != 0){
                            double gtcase3 = valorgcase3*valortiempocase3;
                            procesos += abro + " \\alpha = \\arcsin \\left( \\frac{" + textvycase3 + " + \\left( "+verificar_redondeo(gtcase3, String.valueOf(gtcase3), true)+" \\right)}{" + textivcase3 + "} \\right)" + cierro;
                            double numeradorcase3 = valorvycase3 + gtcase3;
                            procesos += abro + " \\alpha = \\arcsin \\left( \\frac{" + verificar_redondeo(numeradorcase3, String.valueOf(numeradorcase3), true) + "}{" + textivcase3 + "} \\right)" + cierro;

                            double senocase3 = numeradorcase3/valorivcase3;
                            procesos += abro + " \\alpha = \\arcsin \\left( "+verificar_redondeo(senocase3, String.valueOf(senocase3), true)+" \\right) " + cierro;

                            // Math.asin returns NaN outside [-1, 1]. That happens when V_y + gt
                            // exceeds V_0 in magnitude. Example: V_y = 0.2, g = 9.8, t = 1, V_0 =
                            // 20 gives 10/20 = 0.5 and α ≈ 30. Results lie in [-90, 90].
                            if(senocase3 > 1 || senocase3 < -1){
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {

                                procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(senocase3)), String.valueOf(Math.toDegrees(Math.asin(senocase3))), true)+uni_grados + cierro;
                                if( ! ( verificar_redondeo(Math.toDegrees(Math.asin(senocase3)), String.valueOf(Math.toDegrees(Math.asin(senocase3))), true)
                                        .equals(verificar_redondeo(Math.toDegrees(Math.asin(senocase3)), String.valueOf(Math.toDegrees(Math.asin(senocase3))), false)) ) ){
                                    procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(senocase3)), String.valueOf(Math.toDegrees(Math.asin(senocase3))), false)+uni_grados + cierro;
                                }

                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular gravedad conociendo velocidad en y, velocidad inicial, angulo y tiempo
                    case 4: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        textovariable4.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                        uni_variable3 = uni_grados;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_tiempo + cierro);
                        uni_variable4 = uni_tiempo;


                        double valorvycase4 = valor_ecua(casillas_variable1);
                        double valorivcase4 = valor_ecua(casillas_variable2);
                        double valorangulocase4 = valor_ecua(casillas_variable3);
                        double valortimcase4 = valor_ecua(casillas_variable4);

                        String textvycase4 = construir_ecua(casillas_variable1);
                        String textivcase4 = construir_ecua(casillas_variable2);
                        String textangulocase4 = construir_ecua(casillas_variable3);
                        String texttimcase4 = construir_ecua(casillas_variable4);



                        procesos += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        procesos += abro + "g = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{t}" + cierro;
                        procesos += abro + "g = \\frac{ " + textivcase4 + " \\cdot sin \\space \\left( "+textangulocase4+ uni_grados+" \\right) - \\left( " + textvycase4 + " \\right) }{" + texttimcase4 + "}" + cierro;

                        // t is the divisor. Like every zero guard here, this compares the double
                        // exactly, so a tiny non-zero entry passes and yields a very large result.
                        // Example: V_y = 0.2, V_0 = 20, α = 30, t = 1 gives (10 − 0.2) / 1 ≈ 9.8.
                        if(valortimcase4 != 0){
                            procesos += abro + "g = \\frac{ " + textivcase4 + " \\cdot \\left( "+verificar_redondeo(Math.sin(Math.toRadians(valorangulocase4)),String.valueOf(Math.sin(Math.toRadians(valorangulocase4))), true)+ " \\right) - \\left( " + textvycase4 + " \\right) }{" + texttimcase4 + "}" + cierro;
                            procesos += abro + "g = \\frac{ " + verificar_redondeo(valorivcase4*Math.sin(Math.toRadians(valorangulocase4)), String.valueOf(Math.sin(Math.toRadians(valorangulocase4))*valorivcase4), true)+ "  - \\left( " + textvycase4 + " \\right) }{" + texttimcase4 + "}" + cierro;
                            procesos += abro + "g = \\frac{ " + verificar_redondeo(Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4, String.valueOf(Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4), true)+ "}{" + texttimcase4 + "}" + cierro;
                            procesos += abro + "g = " + verificar_redondeo((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4, String.valueOf((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4), true) + uni_aceleracion + cierro;

                            if( !( verificar_redondeo((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4, String.valueOf((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4), true)
                                    .equals( verificar_redondeo((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4, String.valueOf((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4), false)) ) ){
                                procesos += abro + "g = " + verificar_redondeo((Math.sin(Math.toRadians(valorangulocase4))*valorivcase4-valorvycase4)/valortimcase4, String.valueOf((valorivcase4*Math.sin(Math.toRadians(valorangulocase4))-valorvycase4)/valortimcase4), false) + uni_aceleracion+ cierro;
                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular tiempo conociendo velocidad en y, velocidad inicial, angulo y gravedad
                    case 5: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                        uni_variable3 = uni_grados;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                        uni_variable4 = uni_aceleracion;


                        double valorvycase5 = valor_ecua(casillas_variable1);
                        double valorivcase5 = valor_ecua(casillas_variable2);
                        double valoranguloc5 = valor_ecua(casillas_variable3);
                        double valorgcase5 = valor_ecua(casillas_variable4);

                        String textvycase5 = construir_ecua(casillas_variable1);
                        String textivcase5 = construir_ecua(casillas_variable2);
                        String textangulocase5 = construir_ecua(casillas_variable3);
                        String textgcase5 = construir_ecua(casillas_variable4);



                        procesos += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        procesos += abro + "t = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{g}" + cierro;
                        procesos += abro + "t = \\frac{ " + textivcase5 + " \\cdot sin \\space \\left( "+textangulocase5+ uni_grados+" \\right) - \\left( " + textvycase5 + " \\right) }{" + textgcase5 + "}" + cierro;

                        // g is the divisor. Example: V_y = 0.2, V_0 = 20, α = 30, g = 9.8 gives
                        // 9.8 / 9.8 ≈ 1.
                        if(valorgcase5 != 0){
                            procesos += abro + "t = \\frac{ " + textivcase5 + " \\cdot \\left( "+verificar_redondeo(Math.sin(Math.toRadians(valoranguloc5)),String.valueOf(Math.sin(Math.toRadians(valoranguloc5))), true)+ " \\right) - \\left( " + textvycase5 + " \\right) }{" + textgcase5 + "}" + cierro;
                            procesos += abro + "t = \\frac{ " + verificar_redondeo(valorivcase5*Math.sin(Math.toRadians(valoranguloc5)),String.valueOf(Math.sin(Math.toRadians(valoranguloc5))*valorivcase5), true) + "  - \\left( " + textvycase5 + " \\right) }{" + textgcase5 + "}" + cierro;
                            procesos += abro + "t = \\frac{ "  + verificar_redondeo(Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5,String.valueOf(Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5), true)+ "}{" + textgcase5 + "}" + cierro;
                            procesos += abro + "t = " + verificar_redondeo((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5,String.valueOf((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5), true) + uni_tiempo + cierro;

                            if( !( verificar_redondeo((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5,String.valueOf((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5), true)
                                    .equals( verificar_redondeo((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5,String.valueOf((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5), false)) ) ){
                                procesos += abro + "t = " + verificar_redondeo((Math.sin(Math.toRadians(valoranguloc5))*valorivcase5-valorvycase5)/valorgcase5,String.valueOf((valorivcase5*Math.sin(Math.toRadians(valoranguloc5))-valorvycase5)/valorgcase5), false) + uni_tiempo + cierro;

                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    default: break;
                }
                break;

            //**********ecuacion 5 ***********
            case 5:
                switch (cual_variable) {
                    // Calcular altura maxima con velocidad inicial, angulo y gravedad
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;


                        double valorivcase1 = valor_ecua(casillas_variable1);
                        double valoranglecase1 = valor_ecua(casillas_variable2);
                        double valorgcase1 = valor_ecua(casillas_variable3);

                        String textivcase1 = construir_ecua(casillas_variable1);
                        String textanglecase1 = construir_ecua(casillas_variable2);
                        String textgcase1 = construir_ecua(casillas_variable3);

                        // These are computed once and reused by every displayed step and by the
                        // final result, so the shown intermediates and the answer come from the
                        // same values.
                        double ivpow2case1 = valorivcase1*valorivcase1;
                        double dosgcase1 = 2.0*valorgcase1;
                        double sinang1case1 = Math.sin(Math.toRadians(valoranglecase1));


                        procesos += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        procesos += abro + "Y_{max} = \\frac{ \\left( " + textivcase1 + " \\right)^2 \\cdot sin^2 \\left( " + textanglecase1 + " \\right) }{2 \\left( " + textgcase1 + " \\right) }" + cierro;
                        // V_0² and 2g are shown before g is checked. Only the later division needs
                        // the guard.
                        procesos += abro + "Y_{max} = \\frac{ " + verificar_redondeo(ivpow2case1, String.valueOf(ivpow2case1), true) + " \\cdot sin^2 \\left( " + textanglecase1 + " \\right) }{" + verificar_redondeo(dosgcase1, String.valueOf(dosgcase1), true) + "}" + cierro;

                        // Example: V_0 = 20, α = 30, g = 9.8. Then 400 · 0.25 = 100, and 100 /
                        // 19.6 ≈ 5.102.
                        if(valorgcase1 != 0){
                            procesos += abro + "Y_{max} = \\frac{ " + verificar_redondeo(ivpow2case1, String.valueOf(ivpow2case1), true) + " \\cdot \\left( " + verificar_redondeo(sinang1case1*sinang1case1, String.valueOf(sinang1case1*sinang1case1), true) + " \\right) }{" + verificar_redondeo(dosgcase1, String.valueOf(dosgcase1), true) + "}" + cierro;
                            procesos += abro + "Y_{max} = \\frac{ " + verificar_redondeo(sinang1case1*ivpow2case1*sinang1case1, String.valueOf(sinang1case1*ivpow2case1*sinang1case1), true) + " }{" + verificar_redondeo(dosgcase1, String.valueOf(dosgcase1), true) + "}" + cierro;
                            procesos += abro + "Y_{max} = " + verificar_redondeo(sinang1case1*ivpow2case1*sinang1case1/dosgcase1, String.valueOf(sinang1case1*ivpow2case1*sinang1case1/dosgcase1), true) + uni_longitud + cierro;

                            if( !( verificar_redondeo(sinang1case1*ivpow2case1*sinang1case1/dosgcase1, String.valueOf(sinang1case1*ivpow2case1*sinang1case1/dosgcase1), true)
                                    .equals( verificar_redondeo(sinang1case1*ivpow2case1*sinang1case1/dosgcase1, String.valueOf(sinang1case1*ivpow2case1*sinang1case1/dosgcase1), false)) ) ){
                                procesos += abro + "Y_{max} = " + verificar_redondeo(sinang1case1*ivpow2case1*sinang1case1/dosgcase1, String.valueOf(ivpow2case1*sinang1case1*sinang1case1/dosgcase1), false) + uni_longitud + cierro;
                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular velocidad inicial conociendo altura maxima, angulo y gravedad
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;


                        double valorycase2 = valor_ecua(casillas_variable1);
                        double valorangcase2 = valor_ecua(casillas_variable2);
                        double valorgcase2 = valor_ecua(casillas_variable3);

                        String textycase2 = construir_ecua(casillas_variable1);
                        String textangcase2 = construir_ecua(casillas_variable2);
                        String textgcase2 = construir_ecua(casillas_variable3);



                        procesos += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        procesos += abro + "V_{0} = \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{sin^2 \\alpha }   }" + cierro;
                        procesos += abro + "V_{0} = \\sqrt{ \\frac{ 2 \\left( " + textgcase2 + " \\right) \\cdot \\left( " + textycase2 + " \\right) }{sin^2 \\left( " + textangcase2 + " \\right) }   }" + cierro;

                        procesos += abro + "V_{0} = \\sqrt{ \\frac{ " + verificar_redondeo(valorgcase2*2.0*valorycase2, String.valueOf(valorgcase2*2.0*valorycase2), true) + " }{sin^2 \\left( " + textangcase2 + " \\right) }   }" + cierro;
                        // sin²α is the divisor here. For multiples of 180 the computed value is
                        // near 1.5e-32 rather than 0, so the test has to be explicit.
                        if(Math.abs(valorangcase2) % 180 == 0 || Math.abs(valorangcase2) == 0 ){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            procesos += abro + "V_{0} = \\sqrt{ \\frac{ " + verificar_redondeo(valorgcase2*2.0*valorycase2, String.valueOf(valorgcase2*2.0*valorycase2), true) + " }{" + verificar_redondeo(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2)), String.valueOf(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))), true) + " }   }" + cierro;
                            procesos += abro + "V_{0} = \\sqrt{ " + verificar_redondeo(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))), String.valueOf(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2)))), true) + "  }" + cierro;

                            // sin²α is never negative, so the radicand is negative only when g and
                            // Y_max have opposite signs. Math.sqrt would return NaN.
                            if( valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))) < 0){
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {

                                // Example: Y_max ≈ 5.102, α = 30, g = 9.8. 2gY is about 100, and
                                // dividing by sin²30 = 0.25 gives 400 under the root, so V_0 = 20.
                                procesos += abro + "V_{0} = " + verificar_redondeo(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2)))), String.valueOf(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))))), true) + uni_velocidad + cierro;
                                if( !( verificar_redondeo(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2)))), String.valueOf(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))))), true)
                                        .equals( verificar_redondeo(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2)))), String.valueOf(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))))), false)) )){

                                    procesos += abro + "V_{0} = " + verificar_redondeo(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2)))), String.valueOf(Math.sqrt(valorgcase2*2.0*valorycase2/(Math.sin(Math.toRadians(valorangcase2))*Math.sin(Math.toRadians(valorangcase2))))), false) + uni_velocidad + cierro;
                                }
                            }
                        }
                        break;
                    }

                    // Calcular angulo con altura maxima velocidad inicial y gravedad
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;


                        double valorymaxcase3 = valor_ecua(casillas_variable1);
                        double valorivcase3 = valor_ecua(casillas_variable2);
                        double valorgcase3 = valor_ecua(casillas_variable3);

                        String textymaxcase3 = construir_ecua(casillas_variable1);
                        String textivcase3 = construir_ecua(casillas_variable2);
                        String textgcase3 = construir_ecua(casillas_variable3);



                        procesos += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        procesos += abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{ V_{0}^2 }  } " + cierro;

                        procesos += abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ 2 \\left( " + textgcase3 + " \\right) \\cdot \\left( " + textymaxcase3 + " \\right) }{ \\left( " + textivcase3 + " \\right)^2 }  } " + cierro;
                        procesos += abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ " + verificar_redondeo(valorgcase3*2.0*valorymaxcase3, String.valueOf(valorgcase3*2.0*valorymaxcase3), true) + " }{ " + verificar_redondeo(valorivcase3*valorivcase3, String.valueOf(valorivcase3*valorivcase3), true) + " }  } " + cierro;
                        // V_0² is the divisor of the fraction under the root.
                        if(valorivcase3 != 0){
                            procesos += abro + " \\alpha = \\arcsin \\sqrt{ " + verificar_redondeo(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3), String.valueOf(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)), true) + " } " + cierro;
                            // Negative when g and Y_max have opposite signs, since V_0² is
                            // positive here. Math.sqrt would give NaN.
                            if((valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)) < 0){
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else{

                                procesos += abro + " \\alpha = \\arcsin \\left( " + verificar_redondeo(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)), String.valueOf(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3))), true) + " \\right) " + cierro;
                                // Math.asin accepts at most 1. The root exceeds 1 when 2g·Y_max is
                                // larger than V_0², that is, when the height asked for is beyond
                                // what V_0 can reach. The root is non-negative, so results lie in
                                // [0, 90]. Example: Y_max ≈ 5.102, V_0 = 20, g = 9.8 gives 100/400
                                // = 0.25, root 0.5, α = 30.
                                if(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)) > 1 || Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)) < -1 ){
                                    procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                    procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                                } else {
                                    procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3))))), true)+uni_grados + cierro;

                                    if( ! ( verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3))))), true)
                                            .equals(verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3))))), false)) ) ){
                                        procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt(valorgcase3*2.0*valorymaxcase3/(valorivcase3*valorivcase3))))), false)+uni_grados + cierro;

                                    }
                                }

                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular gravedad con altura maxima, velocidad inicial y angulo
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                        uni_variable3 = uni_grados;


                        double valorymaxcase4 = valor_ecua(casillas_variable1);
                        double valorivcase4 = valor_ecua(casillas_variable2);
                        double valoranglecase4 = valor_ecua(casillas_variable3);

                        String textymaxcase4 = construir_ecua(casillas_variable1);
                        String textivcase4 = construir_ecua(casillas_variable2);
                        String textanglecase4 = construir_ecua(casillas_variable3);



                        procesos += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        procesos += abro + "g = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2 \\cdot ymax}" + cierro;


                        procesos += abro + "g = \\frac{ \\left( " + textivcase4 + " \\right)^2 \\cdot sin^2 \\left( "+ textanglecase4 + " \\right) }{2 \\left( " + textymaxcase4 + " \\right) }" + cierro;
                        // 2·Y_max is shown before the zero check. Nothing is divided at this
                        // point.
                        procesos += abro + "g = \\frac{ " + verificar_redondeo(valorivcase4*valorivcase4, String.valueOf(valorivcase4*valorivcase4), true) + " \\cdot sin^2 \\left( "+ textanglecase4 + " \\right) }{" + verificar_redondeo(2.0*valorymaxcase4, String.valueOf(2.0*valorymaxcase4), true) + "}" + cierro;

                        // Y_max is the divisor. Example: V_0 = 20, α = 30, Y_max ≈ 5.102 gives 100
                        // / 10.204 ≈ 9.8.
                        if(valorymaxcase4 != 0){
                            procesos += abro + "g = \\frac{ " + verificar_redondeo(valorivcase4*valorivcase4, String.valueOf(valorivcase4*valorivcase4), true) + " \\cdot \\left( "+verificar_redondeo(Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4)), String.valueOf(Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))), true)+" \\right) }{" + verificar_redondeo(2.0*valorymaxcase4, String.valueOf(2.0*valorymaxcase4), true) + "}" + cierro;

                            procesos += abro + "g = \\frac{ " + verificar_redondeo(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4)), String.valueOf(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))), true) + " }{" + verificar_redondeo(2.0*valorymaxcase4, String.valueOf(2.0*valorymaxcase4), true) + "}" + cierro;

                            procesos += abro + "g = " + verificar_redondeo(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4), String.valueOf(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4)), true) + uni_aceleracion + cierro;

                            if( !( verificar_redondeo(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4), String.valueOf(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4)), true)
                                    .equals( verificar_redondeo(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4), String.valueOf(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4)), false)) ) ){

                                procesos += abro + "g = " + verificar_redondeo(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4), String.valueOf(valorivcase4*valorivcase4*Math.sin(Math.toRadians(valoranglecase4))*Math.sin(Math.toRadians(valoranglecase4))/(2.0*valorymaxcase4)), false) + uni_aceleracion + cierro;

                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }
                    default: break;
                }
                break;

            //**********ecuacion 6 ***********
            case 6:
                switch (cual_variable){
                    // Calcular desplazamiento maximo conociendo velocidad inicial, angulo, gravedad y altura final
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturafinal));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;


                        double valorivcase1 = valor_ecua(casillas_variable1);
                        double valoranglecase1 = valor_ecua(casillas_variable2);
                        double valorgcase1 = valor_ecua(casillas_variable3);
                        double valoryacase1 = valor_ecua(casillas_variable4);

                        // The angle is doubled in degrees before conversion to radians, giving
                        // sin(2α) for the range term. Example: α = 30 gives sin 60 ≈ 0.866.
                        double dosanglecase1 = valoranglecase1*2.0;
                        double sin2anglecase1 = Math.sin(Math.toRadians(dosanglecase1));
                        double sinp2case1 = Math.sin(Math.toRadians(valoranglecase1))*Math.sin(Math.toRadians(valoranglecase1));
                        double ivpow2case1 = valorivcase1*valorivcase1;

                        String textivcase1 = construir_ecua(casillas_variable1);
                        String textanglecase1 = construir_ecua(casillas_variable2);
                        String textgcase1 = construir_ecua(casillas_variable3);
                        String textyacase1 = construir_ecua(casillas_variable4);


                        // With h = 0 the root is 1 and this reduces to V0²·sin(2α) / g. h is the
                        // final height relative to the launch point.
                        procesos += abro + "X_{f} = \\frac{V_{0}^2 sin \\left(2 \\alpha \\right) }{2g} \\left( 1 + \\sqrt{1 - \\frac{ 2gh  }{ V_{0}^2 sin^2 \\alpha } } \\right)" + cierro;

                        procesos += abro + "X_{f} = \\frac{ \\left( " + textivcase1 + " \\right)^2 sin \\left(2 \\left( " + textanglecase1 + " \\right) \\right) }{2 \\left( " + textgcase1 + " \\right) } \\left( 1 + \\sqrt{1 - \\frac{ 2 \\left( " + textgcase1 + " \\right) \\left( " + textyacase1 + " \\right)  }{ \\left( " + textivcase1 + " \\right)^2 sin^2 \\left( " + textanglecase1 + " \\right) } } \\right)" + cierro;

                        double dosgcase1 = 2.0*valorgcase1;
                        double dosghcase1 = valoryacase1*dosgcase1;
                        procesos += abro + "X_{f} = \\frac{ \\left( " + verificar_redondeo(ivpow2case1, String.valueOf(ivpow2case1),true)+ " \\right) sin \\left(" + verificar_redondeo(dosanglecase1, String.valueOf(dosanglecase1),true) + " \\right) }{ " + verificar_redondeo(dosgcase1,String.valueOf(dosgcase1),true) + " } \\left( 1 + \\sqrt{1 - \\frac{ " + verificar_redondeo(dosghcase1,String.valueOf(dosghcase1),true) + " }{ \\left( " + verificar_redondeo(ivpow2case1,String.valueOf(ivpow2case1),true) + " \\right) \\left( " + verificar_redondeo(sinp2case1,String.valueOf(sinp2case1),true) + " \\right) } } \\right)" + cierro;

                        double denominadorcase1 = ivpow2case1*sinp2case1;
                        procesos += abro + "X_{f} = \\frac{ \\left( " + verificar_redondeo(ivpow2case1, String.valueOf(ivpow2case1),true)+ " \\right) \\left(" + verificar_redondeo(sin2anglecase1, String.valueOf(sin2anglecase1),true) +" \\right) }{ " + verificar_redondeo(dosgcase1,String.valueOf(dosgcase1),true) + " } \\left( 1 + \\sqrt{1 - \\frac{ " + verificar_redondeo(dosghcase1,String.valueOf(dosghcase1),true) + " }{ " + verificar_redondeo(denominadorcase1,String.valueOf(denominadorcase1),true) + " } } \\right)" + cierro;


                        // These checks come after the two substitution lines, which multiply and
                        // display but never divide. Below, fraccioncase1 divides by V0²·sin²α, so
                        // V0 must be non-zero (the angle is checked next). factorcase1 divides by
                        // 2g, so g must be non-zero.
                        if((valorgcase1 == 0) || (valorivcase1 == 0)){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            // This break leaves only the inner switch over cual_variable. Control
                            // still reaches the outer break and then the rendering at the end of
                            // the method. The formula and substituted lines already appended are
                            // therefore shown above the two messages.
                            break;
                        }

                        // An angle that is a multiple of 180 makes sin²α zero, and with it the
                        // denominator of the fraction under the root. Negative angles are covered
                        // through Math.abs. The test must stay exact and explicit:
                        // Math.sin(Math.toRadians(180)) returns about 1.2e-16, not 0, so the
                        // division alone would give a huge fraction rather than fail.
                        if(Math.abs(valoranglecase1) % 180 == 0 || Math.abs(valoranglecase1) == 0 ){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            break;
                        }

                        // Example: V0 = 20, α = 30, g = 9.8, h = 0 gives numerator 400·sin60 ≈
                        // 346.41, factor ≈ 17.67, fraction 0 and radicand 1. That makes X_f ≈
                        // 35.35, which is the range on level ground.
                        double numeradorcase1 = ivpow2case1*sin2anglecase1;
                        double fraccioncase1 = dosghcase1/denominadorcase1;
                        procesos += abro + "X_{f} = \\frac{ " + verificar_redondeo(numeradorcase1, String.valueOf(numeradorcase1),true)+ " }{ " + verificar_redondeo(dosgcase1,String.valueOf(dosgcase1),true) + " } \\left( 1 + \\sqrt{1 - \\left( " + verificar_redondeo(fraccioncase1,String.valueOf(fraccioncase1),true) + " \\right) } \\right)" + cierro;

                        double factorcase1 = numeradorcase1/dosgcase1;
                        double radicandocase1 = 1.0 - fraccioncase1;
                        procesos += abro + "X_{f} = " + verificar_redondeo(factorcase1,String.valueOf(factorcase1),true) + " \\left( 1 + \\sqrt{ " + verificar_redondeo(radicandocase1,String.valueOf(radicandocase1),true) + " } \\right)" + cierro;

                        // The radicand is negative when 2gh exceeds V0²·sin²α. That means the
                        // final height h lies above the peak height V0²·sin²α / 2g, so the
                        // trajectory never reaches it. Math.sqrt would return NaN, so the messages
                        // replace the remaining steps.
                        if( radicandocase1 < 0){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            procesos += abro + "X_{f} = " + verificar_redondeo(factorcase1,String.valueOf(factorcase1),true) + " \\left( 1 + " + verificar_redondeo(Math.sqrt(radicandocase1),String.valueOf(Math.sqrt(radicandocase1)),true) + " \\right)" + cierro;
                            procesos += abro + "X_{f} = " + verificar_redondeo(factorcase1,String.valueOf(factorcase1),true) + " \\left( " + verificar_redondeo(Math.sqrt(radicandocase1)+1.0, String.valueOf(Math.sqrt(radicandocase1)),true) + " \\right)" + cierro;
                            procesos += abro + "X_{f} = " + verificar_redondeo((Math.sqrt(radicandocase1)+1.0)*factorcase1,String.valueOf((Math.sqrt(radicandocase1)+1.0)*factorcase1),true) + uni_longitud + cierro;
                            if( !( verificar_redondeo((Math.sqrt(radicandocase1)+1.0)*factorcase1,String.valueOf((Math.sqrt(radicandocase1)+1.0)*factorcase1),true)
                                    .equals(verificar_redondeo((Math.sqrt(radicandocase1)+1.0)*factorcase1,String.valueOf((Math.sqrt(radicandocase1)+1.0)*factorcase1),false)) ) ){

                                procesos += abro + "X_{f} = " + verificar_redondeo((Math.sqrt(radicandocase1)+1.0)*factorcase1,String.valueOf(factorcase1*(Math.sqrt(radicandocase1)+1.0)),false) + uni_longitud + cierro;
                            }
                        }
                        break;
                    }

                    default: break;
                }
                break;

            //**********ecuacion 7 ***********
            case 7:
                switch (cual_variable){
                    // Calcular tiempo de vuelo conociendo velocidad angulo gravedad y altura final
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturafinal));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;


                        double valorivatiempocase1 = valor_ecua(casillas_variable1);
                        double valorangtiempocase1 = valor_ecua(casillas_variable2);
                        double valorggtiempocase1 = valor_ecua(casillas_variable3);
                        double valoryatiempocase1 = valor_ecua(casillas_variable4);

                        Math.sin(Math.toRadians(valorangtiempocase1*2.0));
                        double sinp2_tiempo_c1 = Math.sin(Math.toRadians(valorangtiempocase1))*Math.sin(Math.toRadians(valorangtiempocase1));
                        double sintiempo_c1 = Math.sin(Math.toRadians(valorangtiempocase1));
                        double ivcaspow2 = valorivatiempocase1 * valorivatiempocase1;

                        String textivatiempocase1 = construir_ecua(casillas_variable1);
                        String textangtiempocase1 = construir_ecua(casillas_variable2);
                        String textggtiempocase1 = construir_ecua(casillas_variable3);
                        String textyatiempocase1 = construir_ecua(casillas_variable4);


                        // With h = 0 the root is 1 and this reduces to 2·V0·sinα / g.
                        procesos += abro + "t_{v} = \\frac{ V_{0} sin \\alpha }{ g } \\left( 1 + \\sqrt{1 - \\frac{ 2gh }{ V_{0}^2 sin^2 \\alpha } } \\right) " + cierro;
                        procesos += abro + "t_{v} = \\frac{ \\left( " + textivatiempocase1 + " \\right) sin \\left( " + textangtiempocase1 + " \\right) }{ " + textggtiempocase1 + " } \\left( 1 + \\sqrt{1 - \\frac{ 2 \\left( " + textggtiempocase1 + " \\right) \\left( " + textyatiempocase1 + " \\right)  }{ \\left( " + textivatiempocase1 + " \\right)^2 sin^2 \\left( " + textangtiempocase1 + " \\right) } } \\right)" + cierro;

                        // This is 2gh with h the final height. It is computed before V0 or g are
                        // checked, which is harmless because nothing is divided yet.
                        double dosghtiempo_c1 = valoryatiempocase1*(2.0*valorggtiempocase1);
                        procesos += abro + "t_{v} = \\frac{ \\left( " + textivatiempocase1 + " \\right) \\left( " + verificar_redondeo(sintiempo_c1, String.valueOf(sintiempo_c1),true) + " \\right) }{ " + textggtiempocase1 + " } \\left( 1 + \\sqrt{1 - \\frac{ " + verificar_redondeo(dosghtiempo_c1,String.valueOf(dosghtiempo_c1),true) + " }{ \\left( " + verificar_redondeo(ivcaspow2,String.valueOf(ivcaspow2),true) + " \\right) \\left( " + verificar_redondeo(sinp2_tiempo_c1,String.valueOf(sinp2_tiempo_c1),true) + " \\right) } } \\right)" + cierro;

                        double numeradortiempo_c1 = sintiempo_c1*valorivatiempocase1;
                        double denominadortiempo_c1 = sinp2_tiempo_c1*ivcaspow2;
                        procesos += abro + "t_{v} = \\frac{ " + verificar_redondeo(numeradortiempo_c1, String.valueOf(numeradortiempo_c1),true)+ " }{ " + textggtiempocase1 + " } \\left( 1 + \\sqrt{1 - \\frac{ " + verificar_redondeo(dosghtiempo_c1,String.valueOf(dosghtiempo_c1),true) + " }{ " + verificar_redondeo(denominadortiempo_c1,String.valueOf(denominadortiempo_c1),true) + " } } \\right)" + cierro;

                        // Both divisions below need non-zero inputs. factortiempo_c1 divides by g.
                        // The fraction under the root divides by V0²·sin²α, so V0 is tested here
                        // and the angle on the next check.
                        if((valorggtiempocase1 == 0) || (valorivatiempocase1 == 0)){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            // As in the range equation, this break exits only the cual_variable
                            // switch. The steps already appended stay in procesos and are still
                            // rendered, followed by the two messages.
                            break;
                        }

                        if(Math.abs(valorangtiempocase1) % 180 == 0 || Math.abs(valorangtiempocase1) == 0 ){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            break;
                        }

                        // Example: V0 = 20, α = 30, g = 9.8, h = 0 gives factor ≈ 10/9.8 ≈ 1.0204
                        // and radicand 1. The flight time t_v ≈ 2.0408 is then twice the rise
                        // time.
                        double factortiempo_c1 = numeradortiempo_c1/valorggtiempocase1;
                        double fracciontiempo_c1 = dosghtiempo_c1/denominadortiempo_c1;
                        procesos += abro + "t_{v} = " + verificar_redondeo(factortiempo_c1, String.valueOf(factortiempo_c1), true) + " \\left( 1 + \\sqrt{1 - \\left( " + verificar_redondeo(fracciontiempo_c1,String.valueOf(fracciontiempo_c1),true) + " \\right) } \\right)" + cierro;

                        double radicandotiempo_c1 = 1.0 - fracciontiempo_c1;
                        procesos += abro + "t_{v} = " + verificar_redondeo(factortiempo_c1, String.valueOf(factortiempo_c1), true) + " \\left( 1 + \\sqrt{ " + verificar_redondeo(radicandotiempo_c1,String.valueOf(radicandotiempo_c1),true) + " } \\right)" + cierro;

                        // Negative when the requested final height lies above the peak of the
                        // trajectory. Math.sqrt would return NaN, so the messages stand in for the
                        // result.
                        if( radicandotiempo_c1 < 0){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            procesos += abro + "t_{v} = " + verificar_redondeo(factortiempo_c1,String.valueOf(factortiempo_c1),true) + " \\left( 1 + " + verificar_redondeo(Math.sqrt(radicandotiempo_c1),String.valueOf(Math.sqrt(radicandotiempo_c1)),true) + " \\right)" + cierro;
                            procesos += abro + "t_{v} = " + verificar_redondeo(factortiempo_c1,String.valueOf(factortiempo_c1),true) + " \\left( " + verificar_redondeo(Math.sqrt(radicandotiempo_c1)+1.0, String.valueOf(Math.sqrt(radicandotiempo_c1)+1.0),true) + " \\right)" + cierro;
                            procesos += abro + "t_{v} = " + verificar_redondeo((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1,String.valueOf((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1),true) + uni_tiempo + cierro;
                            if( !( verificar_redondeo((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1,String.valueOf((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1),true)
                                    .equals(verificar_redondeo((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1,String.valueOf((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1),false)) ) ){

                                procesos += abro + "t_{v} = " + verificar_redondeo((Math.sqrt(radicandotiempo_c1)+1.0)*factortiempo_c1,String.valueOf(factortiempo_c1*(Math.sqrt(radicandotiempo_c1)+1.0)),false) + uni_tiempo + cierro;
                            }
                        }
                        break;
                    }
                    default: break;
                }
                break;

            //**********ecuacion 8 ***********
            case 8:
                switch (cual_variable) {
                    // Calcular tiempo de subida con velocidad inicial, angulo y gravedad
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;


                        double valorivcase1 = valor_ecua(casillas_variable1);
                        double valoranglecase1 = valor_ecua(casillas_variable2);
                        double valorgcase1 = valor_ecua(casillas_variable3);

                        String textivcase1 = construir_ecua(casillas_variable1);
                        String textanglecase1 = construir_ecua(casillas_variable2);
                        String textgcase1 = construir_ecua(casillas_variable3);



                        procesos += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        procesos += abro + "t_{s} = \\frac{\\left( " + textivcase1 + " \\right) \\cdot sin \\space \\left( " + textanglecase1 + " \\right) }{" + textgcase1 + "}" + cierro;
                        procesos += abro + "t_{s} = \\frac{ " + textivcase1 + "  \\cdot \\left( " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase1)),String.valueOf(Math.sin(Math.toRadians(valoranglecase1))), true) + " \\right) }{" + textgcase1 + "}" + cierro;
                        procesos += abro + "t_{s} = \\frac{ " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1, String.valueOf(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1), true) + " }{" + textgcase1 + "}" + cierro;

                        // Example: V_0 = 20, α = 30, g = 9.8 gives t_s ≈ 10 / 9.8 ≈ 1.0204.
                        if(valorgcase1 != 0){

                            procesos += abro + "t_{s} = " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1,String.valueOf(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1), true) + uni_tiempo + cierro;
                            if( !( verificar_redondeo(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1,String.valueOf(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1), true)
                                    .equals( verificar_redondeo(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1,String.valueOf(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1), false)) ) ){

                                procesos += abro + "t_{s} = " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase1)) * valorivcase1/valorgcase1,String.valueOf(valorivcase1 * Math.sin(Math.toRadians(valoranglecase1))/valorgcase1), false) + uni_tiempo + cierro;
                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular velocidad inicial con tiempo de subida angulo y gravedad
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempodesubida));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;


                        double valortscase2 = valor_ecua(casillas_variable1);
                        double valoranglecase2 = valor_ecua(casillas_variable2);
                        double valorggscase2 = valor_ecua(casillas_variable3);

                        String texttscase2 = construir_ecua(casillas_variable1);
                        String textangcase2 = construir_ecua(casillas_variable2);
                        String textgscase2 = construir_ecua(casillas_variable3);



                        procesos += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        procesos += abro + "V_{0} = \\frac{t_{s} \\cdot g}{ sin \\space \\alpha}" + cierro;

                        procesos += abro + "V_{0} = \\frac{ \\left( " + texttscase2 + " \\right) \\left( " + textgscase2 + " \\right) }{ sin \\space \\left( " + textangcase2 + " \\right) }" + cierro;


                        procesos += abro + "V_{0} = \\frac{ " + verificar_redondeo(valortscase2*valorggscase2,String.valueOf(valortscase2*valorggscase2),true) + " }{ " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase2)),String.valueOf(Math.sin(Math.toRadians(valoranglecase2))),true) + "}" + cierro;


                        // sin α is the divisor of t_s·g / sin α. Multiples of 180 are stopped
                        // before dividing because Math.sin does not return exactly 0 there.
                        // Example: t_s ≈ 1.0204, g = 9.8, α = 30 gives V_0 ≈ 20.
                        if(Math.abs(valoranglecase2) % 180 == 0 || Math.abs(valoranglecase2) == 0 ){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {
                            procesos += abro + "V_{0} = " + verificar_redondeo(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2)),String.valueOf(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2))),true) + uni_velocidad + cierro;

                            if( !( verificar_redondeo(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2)),String.valueOf(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2))),true)
                                    .equals(verificar_redondeo(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2)),String.valueOf(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2))),false)) )){

                                procesos += abro + "V_{0} = " + verificar_redondeo(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2)),String.valueOf(valortscase2*valorggscase2/Math.sin(Math.toRadians(valoranglecase2))),false) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }

                    // Calcular angulo con tiempo velocidad inicial y gravedad
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempodesubida));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;


                        double valortscase3 = valor_ecua(casillas_variable1);
                        double valorivscase3 = valor_ecua(casillas_variable2);
                        double valorggscase3 = valor_ecua(casillas_variable3);

                        String texttscase3 = construir_ecua(casillas_variable1);
                        String textivcase3 = construir_ecua(casillas_variable2);
                        String textgscase3 = construir_ecua(casillas_variable3);



                        procesos += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        procesos += abro + " \\alpha = \\arcsin \\left(  \\frac{t_{s} \\cdot g }{V_{0} } \\right)" + cierro;

                        procesos += abro + " \\alpha = \\arcsin \\left(  \\frac{ " + texttscase3 + " \\cdot \\left( " + textgscase3 + " \\right) }{" + textivcase3 + " } \\right)" + cierro;
                        procesos += abro + " \\alpha = \\arcsin \\left(  \\frac{ " + verificar_redondeo(valortscase3*valorggscase3,String.valueOf(valortscase3*valorggscase3),true) + " }{ " + textivcase3 + " } \\right)" + cierro;

                        // V_0 is the divisor of the sine.
                        if(valorivscase3 != 0){
                            procesos += abro + " \\alpha = \\arcsin \\left(  " + verificar_redondeo(valortscase3*valorggscase3/valorivscase3,String.valueOf(valortscase3*valorggscase3/valorivscase3),true) + " \\right)" + cierro;
                            // Math.asin returns NaN outside [-1, 1], which happens when t_s·g
                            // exceeds V_0 in magnitude. Example: 1.0204 · 9.8 ≈ 10, divided by 20
                            // gives 0.5 and α ≈ 30.
                            if(valortscase3*valorggscase3/valorivscase3 > 1 || valortscase3*valorggscase3/valorivscase3 < -1 ){
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {
                                procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3)),String.valueOf(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3))),true)  + uni_grados + cierro;

                                if( !( verificar_redondeo(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3)),String.valueOf(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3))),true)
                                        .equals(verificar_redondeo(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3)),String.valueOf(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3))),false)) ) ){
                                    procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3)),String.valueOf(Math.toDegrees(Math.asin(valortscase3*valorggscase3/valorivscase3))),false) + uni_grados + cierro;
                                }
                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular gravedad con tiempo de subida velocidad inicial y angulo
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        // The slot order here is V_0, angle, t_s, and the valor_ecua reads below
                        // follow the same order. Labels and reads must change together.
                        textovariable3.setText(getResources().getString(R.string.tiempodesubida));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                        uni_variable3 = uni_tiempo;


                        double valorivgravedadcase4 = valor_ecua(casillas_variable1);
                        double valoranggravedadcase4 = valor_ecua(casillas_variable2);
                        double valortsgravedadcase4 = valor_ecua(casillas_variable3);

                        String textivgravedadcase4 = construir_ecua(casillas_variable1);
                        String textanggravedadcase4 = construir_ecua(casillas_variable2);
                        String texttsgravedadcase4 = construir_ecua(casillas_variable3);



                        procesos += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        procesos += abro + "g = \\frac{V_{0} \\cdot sin \\space \\alpha }{t_{s}}" + cierro;

                        procesos += abro + "g = \\frac{\\left( " + textivgravedadcase4 + " \\right) \\cdot sin \\space \\left( " + textanggravedadcase4 + " \\right) }{" + texttsgravedadcase4 + "}" + cierro;

                        procesos += abro + "g = \\frac{ " + textivgravedadcase4 + "  \\cdot \\left( " + verificar_redondeo(Math.sin(Math.toRadians(valoranggravedadcase4)),String.valueOf(Math.sin(Math.toRadians(valoranggravedadcase4))), true) + " \\right) }{" + texttsgravedadcase4 + "}" + cierro;
                        procesos += abro + "g = \\frac{ " + verificar_redondeo(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4, String.valueOf(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4), true) + " }{" + texttsgravedadcase4 + "}" + cierro;

                        // t_s is the divisor. Example: V_0 = 20, α = 30, t_s ≈ 1.0204 gives g ≈
                        // 9.8.
                        if(valortsgravedadcase4 != 0){

                            procesos += abro + "g = " + verificar_redondeo(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4,String.valueOf(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4), true) + uni_aceleracion + cierro;
                            if( !( verificar_redondeo(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4,String.valueOf(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4), true)
                                    .equals( verificar_redondeo(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4,String.valueOf(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4), false)) ) ){

                                procesos += abro + "g = " + verificar_redondeo(Math.sin(Math.toRadians(valoranggravedadcase4)) * valorivgravedadcase4/valortsgravedadcase4,String.valueOf(valorivgravedadcase4 * Math.sin(Math.toRadians(valoranggravedadcase4))/valortsgravedadcase4), false) + uni_aceleracion + cierro;
                            }

                        } else {

                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        }
                        break;
                    }
                    default: break;
                }
                break;

            //**********ecuacion 9 ***********
            case 9:
                switch (cual_variable) {
                    // Calcular el desplazamiento con velocidad inicial, angulo y tiempo
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                        uni_variable3 = uni_tiempo;


                        double valorivdesplazamiento = valor_ecua(casillas_variable1);
                        double valorangdesplazamiento = valor_ecua(casillas_variable2);
                        double valortdesplazamiento = valor_ecua(casillas_variable3);

                        String textivdesplazamiento = construir_ecua(casillas_variable1);
                        String textangdesplazamiento = construir_ecua(casillas_variable2);
                        String texttdesplazamiento = construir_ecua(casillas_variable3);

                        procesos += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;

                        procesos += abro + "x= \\left( " + textivdesplazamiento + " \\right) \\cdot cos \\space \\left( " + textangdesplazamiento + uni_grados+ " \\right) \\cdot \\left( " + texttdesplazamiento + " \\right) "+ cierro;

                        procesos += abro + "x= \\left( " + textivdesplazamiento + " \\right) \\cdot \\left( " + verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento)), String.valueOf(Math.cos(Math.toRadians(valorangdesplazamiento))), true) + " \\right) \\cdot \\left( " + texttdesplazamiento + " \\right) "+ cierro;

                        double vtdesplazamiento = valorivdesplazamiento*valortdesplazamiento;
                        // V_0·t is multiplied first, then the cosine. Example: V_0 = 20, α = 60, t
                        // = 2 gives 40 · cos 60 ≈ 20.
                        procesos += abro + "x=  " + verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento, String.valueOf(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento), true) + uni_longitud + cierro;
                        if( ! ( verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento, String.valueOf(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento), true)
                                .equals( verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento, String.valueOf(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento), false)) ) ){

                            procesos += abro + "x=  " + verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento))*vtdesplazamiento, String.valueOf(vtdesplazamiento*Math.cos(Math.toRadians(valorangdesplazamiento))), false) + uni_longitud + cierro;
                        }
                        break;
                    }

                    // Calcular la velocidad inicial si es desconocida
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                        uni_variable3 = uni_tiempo;


                        double valorxcase2 = valor_ecua(casillas_variable1);
                        double valoranglecase2 = valor_ecua(casillas_variable2);
                        double valortcase2 = valor_ecua(casillas_variable3);

                        String textxcase2 = construir_ecua(casillas_variable1);
                        String textanglecase2 = construir_ecua(casillas_variable2);
                        String texttcase2 = construir_ecua(casillas_variable3);



                        procesos += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        procesos += abro + "V_{0} = \\frac{x}{cos \\space \\alpha \\cdot t} " + cierro;

                        procesos += abro + "V_{0} = \\frac{" + textxcase2 + "}{cos \\space \\left( " + textanglecase2 + " \\right) \\cdot \\left( " + texttcase2 + " \\right) } " + cierro;
                        procesos += abro + "V_{0} = \\frac{" + textxcase2 + "}{\\left( " + verificar_redondeo(Math.cos(Math.toRadians(valoranglecase2)),String.valueOf(Math.cos(Math.toRadians(valoranglecase2))), true) + " \\right) \\cdot \\left( " + texttcase2 + " \\right) } " + cierro;
                        procesos += abro + "V_{0} = \\frac{" + textxcase2 + "}{" + verificar_redondeo(Math.cos(Math.toRadians(valoranglecase2))*valortcase2,String.valueOf(Math.cos(Math.toRadians(valoranglecase2))*valortcase2), true) + "} " + cierro;

                        // This is the tangent test negated, so it is true only for odd multiples
                        // of 90. There cos α is zero and x / (cos α · t) has no finite value.
                        if(!(Math.abs(valoranglecase2) % 90 != 0 || Math.abs(valoranglecase2) % 180 == 0  || Math.abs(valoranglecase2) == 0 )){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {
                            // t is checked only after the angle, so an angle of 90 together with t
                            // = 0 reports through the angle branch. Both branches append the same
                            // two messages.
                            if(valortcase2 != 0){
                                // Example: x = 20, α = 60, t = 2 gives 20 / (0.5 · 2) ≈ 20.
                                procesos += abro + "V_{0} = " + verificar_redondeo(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2), String.valueOf(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2)), true) + uni_velocidad + cierro;

                                if( ! ( verificar_redondeo(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2), String.valueOf(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2)), true)
                                        .equals(verificar_redondeo(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2), String.valueOf(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2)), false)) ) ){

                                    procesos += abro + "V_{0} = " + verificar_redondeo(valorxcase2/(Math.cos(Math.toRadians(valoranglecase2))*valortcase2), String.valueOf(valorxcase2/(valortcase2 * Math.cos(Math.toRadians(valoranglecase2)))), false) + uni_velocidad + cierro;
                                }
                            } else {
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        }
                        break;
                    }

                    // Calcular angulo si es desconocido
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                        uni_variable3 = uni_tiempo;


                        double valorxcase3 = valor_ecua(casillas_variable1);
                        double valorivcase3 = valor_ecua(casillas_variable2);
                        double valortcase3 = valor_ecua(casillas_variable3);

                        String textxcase3 = construir_ecua(casillas_variable1);
                        String textivcase3 = construir_ecua(casillas_variable2);
                        String texttcase3 = construir_ecua(casillas_variable3);



                        procesos += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        procesos += abro + " \\alpha = \\arccos \\left( \\frac{x}{V_{0} \\cdot t} \\right) " + cierro;

                        procesos += abro + " \\alpha = \\arccos \\left( \\frac{" + textxcase3 + "}{ \\left( " + textivcase3 + " \\right) \\cdot \\left( " + texttcase3 + " \\right) } \\right) " + cierro;
                        procesos += abro + " \\alpha = \\arccos \\left( \\frac{" + textxcase3 + "}{ " + verificar_redondeo(valorivcase3*valortcase3, String.valueOf(valorivcase3*valortcase3), true) + " } \\right) " + cierro;
                        // The product covers both V_0 = 0 and t = 0 in one test.
                        if(valorivcase3*valortcase3 != 0){

                            procesos += abro + " \\alpha = \\arccos \\left( "+verificar_redondeo((valorxcase3/(valorivcase3*valortcase3)),String.valueOf(valorxcase3/(valorivcase3*valortcase3)), true) + " \\right) " + cierro;

                            // Math.acos returns NaN outside [-1, 1], so x larger in magnitude than
                            // V_0·t is rejected. Example: x = 20, V_0 = 20, t = 2 gives 0.5 and α
                            // = 60.
                            if((valorxcase3/(valorivcase3*valortcase3)) > 1 || (valorxcase3/(valorivcase3*valortcase3)) < -1  ){
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {
                                procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3)))), String.valueOf(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3))))), true)+uni_grados + cierro;

                                if( !( verificar_redondeo(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3)))), String.valueOf(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3))))), true)
                                        .equals(verificar_redondeo(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3)))), String.valueOf(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3))))), false)) ) ){
                                    procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3)))), String.valueOf(Math.toDegrees(Math.acos((valorxcase3/(valorivcase3*valortcase3))))), false)+uni_grados + cierro;
                                }
                            }

                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                    }

                    // Calcular el tiempo si es desconocido
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;


                        double valorxdesplazamiento = valor_ecua(casillas_variable1);
                        double valorangdesplazamiento = valor_ecua(casillas_variable2);
                        double valorivdesplazamiento = valor_ecua(casillas_variable3);

                        String textxdesplazamiento = construir_ecua(casillas_variable1);
                        String textangdesplazamiento = construir_ecua(casillas_variable2);
                        String textivdesplazamiento = construir_ecua(casillas_variable3);


                        procesos += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        procesos += abro + "t = \\frac{x}{cos \\space \\alpha \\cdot V_{0}} " + cierro;

                        procesos += abro + "t = \\frac{" + textxdesplazamiento + "}{cos \\space \\left( " + textangdesplazamiento + " \\right) \\cdot \\left( " + textivdesplazamiento + " \\right) } " + cierro;
                        procesos += abro + "t = \\frac{" + textxdesplazamiento + "}{\\left( " + verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento)), String.valueOf(Math.cos(Math.toRadians(valorangdesplazamiento))), true) + " \\right) \\cdot \\left( " + textivdesplazamiento + " \\right) } " + cierro;
                        procesos += abro + "t = \\frac{" + textxdesplazamiento + "}{" + verificar_redondeo(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento, String.valueOf(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento), true) + "} " + cierro;



                        // Same negated test as for V_0: odd multiples of 90 zero the cosine in the
                        // divisor.
                        if( !(Math.abs(valorangdesplazamiento) % 90 != 0 || Math.abs(valorangdesplazamiento) % 180 == 0 || Math.abs(valorangdesplazamiento) == 0  ) ){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {

                            // V_0 is the other factor of the divisor. Example: x = 10, α = 60, V_0
                            // = 10 gives cos 60 · 10 ≈ 5, so t ≈ 2.
                            if(valorivdesplazamiento != 0){
                                procesos += abro + "t = " + verificar_redondeo(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento), String.valueOf(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento)), true) + uni_tiempo + cierro;
                                if( ! ( verificar_redondeo(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento), String.valueOf(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento)), true)
                                        .equals( verificar_redondeo(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento), String.valueOf(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento)), false)) ) ){

                                    procesos += abro + "t = " + verificar_redondeo(valorxdesplazamiento/(Math.cos(Math.toRadians(valorangdesplazamiento))*valorivdesplazamiento), String.valueOf(valorxdesplazamiento/(valorivdesplazamiento*Math.cos(Math.toRadians(valorangdesplazamiento)))), false) + uni_tiempo + cierro;
                                }
                            } else {
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        }
                        break;
                    }

                    default: break;
                }
                break;

            //**********ecuacion 10 ***********
            case 10: switch (cual_variable){
                // Calcular la altura con velocidad inicial, angulo, tiempo y gravedad
                case 1: {
                    visibilidad_casillas(4);
                    textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                    textovariable2.setText(getResources().getString(R.string.angulo));
                    textovariable3.setText(getResources().getString(R.string.tiempo));
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                    uni_variable1 = uni_velocidad;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                    uni_variable2 = uni_grados;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                    uni_variable3 = uni_tiempo;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;


                    double valorivcase1 = valor_ecua(casillas_variable1);
                    double valoranglecase1 = valor_ecua(casillas_variable2);
                    double valortcase1 = valor_ecua(casillas_variable3);
                    double valorgcase1 = valor_ecua(casillas_variable4);

                    String textivcase1 = construir_ecua(casillas_variable1);
                    String textanglecase1 = construir_ecua(casillas_variable2);
                    String texttcase1 = construir_ecua(casillas_variable3);
                    String textgcase1 = construir_ecua(casillas_variable4);

                    double sinanglecase1 = Math.sin(Math.toRadians(valoranglecase1));

                    procesos += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                    procesos += abro + "y = \\left( " + textivcase1 + " \\right) \\cdot sin \\space \\left( " + textanglecase1 + " \\right) \\cdot \\left( " + texttcase1 + " \\right) - \\frac{1}{2} \\left( " + textgcase1 + " \\right) \\left( " + texttcase1 + " \\right)^2" + cierro;

                    // t² is shown as its own step before g is applied. Example: V_0 = 20, α = 30,
                    // t = 1, g = 9.8 gives y = 10 − 4.9 = 5.1.
                    double tpow2case1 = valortcase1*valortcase1;
                    procesos += abro + "y = \\left( " + textivcase1 + " \\right) \\cdot \\left( " + verificar_redondeo(sinanglecase1, String.valueOf(sinanglecase1), true) + " \\right) \\cdot \\left( " + texttcase1 + " \\right) - \\frac{1}{2} \\left( " + textgcase1 + " \\right) \\left( " + verificar_redondeo(tpow2case1, String.valueOf(tpow2case1), true) + " \\right)" + cierro;

                    double vtcase1 = valorivcase1*valortcase1;
                    double gtpow2case1 = valorgcase1*valortcase1*valortcase1;
                    procesos += abro + "y = " + verificar_redondeo(sinanglecase1*vtcase1, String.valueOf(sinanglecase1*vtcase1), true) + " - \\frac{1}{2} \\left( " + verificar_redondeo(gtpow2case1, String.valueOf(gtpow2case1), true) + " \\right)" + cierro;

                    // This is ½gt² with a different grouping from gtpow2case1. With g = 9.8 and t
                    // = 1 it equals 4.9.
                    double mediogtpow2case1 = valortcase1*(0.5*valorgcase1*valortcase1);
                    procesos += abro + "y = " + verificar_redondeo(sinanglecase1*vtcase1, String.valueOf(sinanglecase1*vtcase1), true) + " - \\left( " + verificar_redondeo(mediogtpow2case1, String.valueOf(mediogtpow2case1), true) + " \\right)" + cierro;

                    procesos += abro + "y = " + verificar_redondeo(sinanglecase1*vtcase1 - mediogtpow2case1, String.valueOf(sinanglecase1*vtcase1 - mediogtpow2case1), true) + uni_longitud + cierro;
                    if( !( verificar_redondeo(sinanglecase1*vtcase1 - mediogtpow2case1, String.valueOf(sinanglecase1*vtcase1 - mediogtpow2case1), true)
                            .equals(verificar_redondeo(sinanglecase1*vtcase1 - mediogtpow2case1, String.valueOf(sinanglecase1*vtcase1 - mediogtpow2case1), false)) ) ){
                        procesos += abro + "y = " + verificar_redondeo(sinanglecase1*vtcase1 - mediogtpow2case1, String.valueOf(vtcase1*sinanglecase1 - mediogtpow2case1), false) + uni_longitud + cierro;
                    }
                    break;
                }

                // Calcular el angulo con velocidad inicial, altura, tiempo y gravedad
                case 2: {
                    visibilidad_casillas(4);
                    textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                    textovariable2.setText(getResources().getString(R.string.altura));
                    textovariable3.setText(getResources().getString(R.string.tiempo));
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                    uni_variable1 = uni_velocidad;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                    uni_variable2 = uni_longitud;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                    uni_variable3 = uni_tiempo;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;


                    double valorivcase2 = valor_ecua(casillas_variable1);
                    double valorycase2 = valor_ecua(casillas_variable2);
                    double valortcase2 = valor_ecua(casillas_variable3);
                    double valorgcase2 = valor_ecua(casillas_variable4);

                    String textivcase2 = construir_ecua(casillas_variable1);
                    String textycase2 = construir_ecua(casillas_variable2);
                    String texttcase2 = construir_ecua(casillas_variable3);
                    String textgcase2 = construir_ecua(casillas_variable4);

                    procesos += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                    procesos += abro + " \\alpha = \\arcsin \\left( \\frac{ y + \\frac{1}{2}gt^2 }{ V_{0} \\cdot t}   \\right) " + cierro;
                    procesos += abro + " \\alpha = \\arcsin \\left( \\frac{ " + textycase2 + " + \\frac{1}{2} \\left( " + textgcase2 + " \\right) \\left( " + texttcase2 + " \\right)^2 }{ \\left( " + textivcase2 + " \\right) \\left( " + texttcase2 + " \\right) }   \\right) " + cierro;

                    double tpow2case2 = valortcase2*valortcase2;
                    double vtcase2 = valorivcase2*valortcase2;
                    procesos += abro + " \\alpha = \\arcsin \\left( \\frac{ " + textycase2 + " + \\frac{1}{2} \\left( " + textgcase2 + " \\right) \\left( " + verificar_redondeo(tpow2case2, String.valueOf(tpow2case2), true) + " \\right) }{ " + verificar_redondeo(vtcase2, String.valueOf(vtcase2), true) + " }   \\right) " + cierro;

                    double gtpow2case2 = valorgcase2*valortcase2*valortcase2;
                    procesos += abro + " \\alpha = \\arcsin \\left( \\frac{ " + textycase2 + " + \\frac{1}{2} \\left( " + verificar_redondeo(gtpow2case2, String.valueOf(gtpow2case2), true) + " \\right) }{ " + verificar_redondeo(vtcase2, String.valueOf(vtcase2), true) + " }   \\right) " + cierro;

                    double mediogtpow2case2 = valorgcase2*0.5*valortcase2*valortcase2;
                    procesos += abro + " \\alpha = \\arcsin \\left( \\frac{ " + textycase2 + " + \\left( " + verificar_redondeo(mediogtpow2case2, String.valueOf(mediogtpow2case2), true) + " \\right) }{ " + verificar_redondeo(vtcase2, String.valueOf(vtcase2), true) + " }   \\right) " + cierro;

                    double numeradorcase2 = valorycase2 + mediogtpow2case2;
                    procesos += abro + " \\alpha = \\arcsin \\left( \\frac{  " + verificar_redondeo(numeradorcase2, String.valueOf(numeradorcase2), true) + " }{ " + verificar_redondeo(vtcase2, String.valueOf(vtcase2), true) + " }   \\right) " + cierro;

                    // V_0·t is the divisor, and it is zero when either factor is zero.
                    if(vtcase2 != 0){
                        double senocase2 = numeradorcase2/vtcase2;
                        procesos += abro + " \\alpha = \\arcsin \\left( " + verificar_redondeo(senocase2, String.valueOf(senocase2), true) + "  \\right) " + cierro;
                        // Math.asin returns NaN outside [-1, 1]. Example: y = 5.1, g = 9.8, t = 1,
                        // V_0 = 20 gives (5.1 + 4.9)/20 = 0.5 and α ≈ 30.
                        if(senocase2 > 1 || senocase2 < -1){
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(senocase2)), String.valueOf(Math.toDegrees(Math.asin(senocase2))), true) + uni_grados + cierro;
                            if( !( verificar_redondeo(Math.toDegrees(Math.asin(senocase2)), String.valueOf(Math.toDegrees(Math.asin(senocase2))), true)
                                    .equals(verificar_redondeo(Math.toDegrees(Math.asin(senocase2)), String.valueOf(Math.toDegrees(Math.asin(senocase2))), false)) ) ){
                                procesos += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(senocase2)), String.valueOf(Math.toDegrees(Math.asin(senocase2))), false) + uni_grados + cierro;
                            }
                        }
                    } else {
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    }
                    break;
                }

                // Calcular la velocidad inicial con angulo, altura, tiempo y gravedad
                case 3: {
                    visibilidad_casillas(4);
                    textovariable1.setText(getResources().getString(R.string.angulo));
                    textovariable2.setText(getResources().getString(R.string.altura));
                    textovariable3.setText(getResources().getString(R.string.tiempo));
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                    uni_variable1 = uni_grados;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                    uni_variable2 = uni_longitud;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                    uni_variable3 = uni_tiempo;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);
                    uni_variable4 = uni_aceleracion;


                    double valoranglecase3 = valor_ecua(casillas_variable1);
                    double valorycase3 = valor_ecua(casillas_variable2);
                    double valortcase3 = valor_ecua(casillas_variable3);
                    double valorgcase3 = valor_ecua(casillas_variable4);

                    String textanglecase3 = construir_ecua(casillas_variable1);
                    String textycase3 = construir_ecua(casillas_variable2);
                    String texttcase3 = construir_ecua(casillas_variable3);
                    String textgcase3 = construir_ecua(casillas_variable4);

                    procesos += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                    procesos += abro + " V_{0} = \\frac{ y + \\frac{1}{2}gt^2 }{ sin \\space \\alpha \\cdot t} " + cierro;
                    procesos += abro + " V_{0} = \\frac{ " + textycase3 + " + \\frac{1}{2} \\left( " + textgcase3 + " \\right) \\left( " + texttcase3 + " \\right)^2 }{ sin \\space \\left( " + textanglecase3 + " \\right) \\cdot \\left( " + texttcase3 + " \\right) } " + cierro;

                    double tpow2case3 = valortcase3*valortcase3;
                    procesos += abro + " V_{0} = \\frac{ " + textycase3 + " + \\frac{1}{2} \\left( " + textgcase3 + " \\right) \\left( " + verificar_redondeo(tpow2case3, String.valueOf(tpow2case3), true) + " \\right) }{ \\left( " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase3)), String.valueOf(Math.sin(Math.toRadians(valoranglecase3))), true) + " \\right) \\cdot \\left( " + texttcase3 + " \\right) } " + cierro;

                    double gtpow2case3 = valorgcase3*valortcase3*valortcase3;
                    procesos += abro + " V_{0} = \\frac{ " + textycase3 + " + \\frac{1}{2} \\left( " + verificar_redondeo(gtpow2case3, String.valueOf(gtpow2case3), true) + " \\right) }{ " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase3))*valortcase3, String.valueOf(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), true) + " } " + cierro;

                    double mediogtpow2case3 = valorgcase3*0.5*valortcase3*valortcase3;
                    procesos += abro + " V_{0} = \\frac{ " + textycase3 + " + \\left( " + verificar_redondeo(mediogtpow2case3, String.valueOf(mediogtpow2case3), true) + " \\right) }{ " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase3))*valortcase3, String.valueOf(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), true) + " } " + cierro;

                    double numeradorcase3 = valorycase3 + mediogtpow2case3;
                    procesos += abro + " V_{0} = \\frac{  " + verificar_redondeo(numeradorcase3, String.valueOf(numeradorcase3), true) + " }{ " + verificar_redondeo(Math.sin(Math.toRadians(valoranglecase3))*valortcase3, String.valueOf(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), true) + " } " + cierro;

                    // The angle is tested first, then t. A multiple of 180 zeroes sin α and t = 0
                    // zeroes the other factor of the divisor sin α · t. Both branches append the
                    // same two messages.
                    if(Math.abs(valoranglecase3) % 180 == 0 || Math.abs(valoranglecase3) == 0){
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    } else if(valortcase3 != 0){
                        // Example: α = 30, y = 5.1, t = 1, g = 9.8. The numerator is 5.1 + 4.9 =
                        // 10, the divisor is 0.5, and V_0 ≈ 20.
                        procesos += abro + " V_{0} = " + verificar_redondeo(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), String.valueOf(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3)), true) + uni_velocidad + cierro;
                        if( !( verificar_redondeo(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), String.valueOf(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3)), true)
                                .equals(verificar_redondeo(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), String.valueOf(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3)), false)) ) ){
                            procesos += abro + " V_{0} = " + verificar_redondeo(numeradorcase3/(Math.sin(Math.toRadians(valoranglecase3))*valortcase3), String.valueOf(numeradorcase3/(valortcase3*Math.sin(Math.toRadians(valoranglecase3)))), false) + uni_velocidad + cierro;
                        }
                    } else {
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    }
                    break;
                }

                // Calcular la gravedad con angulo, altura, tiempo y velocidad inicial
                case 4: {
                    visibilidad_casillas(4);
                    textovariable1.setText(getResources().getString(R.string.angulo));
                    textovariable2.setText(getResources().getString(R.string.altura));
                    textovariable3.setText(getResources().getString(R.string.tiempo));
                    textovariable4.setText(getResources().getString(R.string.velocidadinicial));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                    uni_variable1 = uni_grados;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                    uni_variable2 = uni_longitud;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                    uni_variable3 = uni_tiempo;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_velocidad + cierro);
                    uni_variable4 = uni_velocidad;


                    double valor_angulocase4 = valor_ecua(casillas_variable1);
                    double valor_yacase4 = valor_ecua(casillas_variable2);
                    double valor_tiempocase4 = valor_ecua(casillas_variable3);
                    double valor_vi2case4 = valor_ecua(casillas_variable4);

                    String text_anglecase4 = construir_ecua(casillas_variable1);
                    String text_yacase4 = construir_ecua(casillas_variable2);
                    String text_tiempocase4 = construir_ecua(casillas_variable3);
                    String text_vi2case4 = construir_ecua(casillas_variable4);

                    double sin_angulocase4 = Math.sin(Math.toRadians(valor_angulocase4));
                    double tpow2case4 = valor_tiempocase4*valor_tiempocase4;
                    double vtcase4 = valor_vi2case4*valor_tiempocase4;

                    procesos += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                    procesos += abro + "g = \\frac{ 2 \\cdot \\left(  V_{0} \\cdot sin \\space \\alpha \\cdot t - y \\right) }{ t^2  }   " + cierro;

                    procesos += abro + "g = \\frac{ 2 \\cdot \\left(  \\left( " + text_vi2case4 + " \\right) \\cdot sin \\space \\left( " + text_anglecase4 + " \\right) \\cdot \\left( " + text_tiempocase4 + " \\right) - \\left( " + text_yacase4 + " \\right) \\right) }{ \\left( " + text_tiempocase4 + " \\right)^2  }   " + cierro;

                    procesos += abro + "g = \\frac{ 2 \\cdot \\left(  \\left( " + text_vi2case4 + " \\right) \\cdot \\left( " + verificar_redondeo(sin_angulocase4,String.valueOf(sin_angulocase4),true) + " \\right) \\cdot \\left( " + text_tiempocase4 + " \\right) - \\left( " + text_yacase4 + " \\right) \\right) }{ " + verificar_redondeo(tpow2case4, String.valueOf(tpow2case4),true) + " }   " + cierro;

                    procesos += abro + "g = \\frac{ 2 \\cdot \\left(  " + verificar_redondeo(sin_angulocase4*vtcase4,String.valueOf(sin_angulocase4*vtcase4),true) + " - \\left( " + text_yacase4 + " \\right) \\right) }{ " + verificar_redondeo(tpow2case4, String.valueOf(tpow2case4),true) + " }   " + cierro;

                    procesos += abro + "g = \\frac{ 2 \\cdot \\left(  " + verificar_redondeo(sin_angulocase4*vtcase4-valor_yacase4,String.valueOf(sin_angulocase4*vtcase4-valor_yacase4),true) + " \\right) }{ " + verificar_redondeo(tpow2case4, String.valueOf(tpow2case4),true) + " }   " + cierro;

                    // The doubled numerator and t² are shown before t is checked. Nothing is
                    // divided at this point.
                    procesos += abro + "g = \\frac{ " + verificar_redondeo((sin_angulocase4*vtcase4-valor_yacase4)*2.0,String.valueOf((sin_angulocase4*vtcase4-valor_yacase4)*2.0),true) + " }{ " + verificar_redondeo(tpow2case4, String.valueOf(tpow2case4),true) + " }   " + cierro;

                    // t² is the divisor, and checking t is enough because t² is zero only when t
                    // is. Example: α = 30, y = 5.1, t = 1, V_0 = 20 gives 2 · (10 − 5.1) / 1 ≈
                    // 9.8.
                    if(valor_tiempocase4!=0){
                        procesos += abro + "g = " + verificar_redondeo((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4,String.valueOf((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4),true) + uni_aceleracion + cierro;
                        if(! (verificar_redondeo((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4,String.valueOf((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4),true)
                                .equals(verificar_redondeo((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4,String.valueOf((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4),false)) ) ){

                            procesos += abro + "g = " + verificar_redondeo((sin_angulocase4*vtcase4-valor_yacase4)*2.0/tpow2case4,String.valueOf((vtcase4*sin_angulocase4-valor_yacase4)*2.0/tpow2case4),false) + uni_aceleracion + cierro;

                        }

                    } else {
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    }
                    break;
                }

                // Calcular el tiempo con angulo, altura, gravedad y velocidad inicial
                case 5: {
                    visibilidad_casillas(4);
                    textovariable1.setText(getResources().getString(R.string.angulo));
                    textovariable2.setText(getResources().getString(R.string.altura));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.velocidadinicial));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                    uni_variable1 = uni_grados;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                    uni_variable2 = uni_longitud;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                    uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_velocidad + cierro);
                    uni_variable4 = uni_velocidad;


                    double valoranglecase5 = valor_ecua(casillas_variable1);
                    double valorycase5 = valor_ecua(casillas_variable2);
                    double valorgcase5 = valor_ecua(casillas_variable3);
                    double valorivcase5 = valor_ecua(casillas_variable4);

                    String textanglecase5 = construir_ecua(casillas_variable1);
                    String textycase5 = construir_ecua(casillas_variable2);
                    String textgcase5 = construir_ecua(casillas_variable3);
                    String textivcase5 = construir_ecua(casillas_variable4);

                    double sinanglecase5 = Math.sin(Math.toRadians(valoranglecase5));

                    procesos += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                    // All terms are moved to one side with a positive ½g coefficient. The
                    // quadratic formula then uses a = ½g, b = −V0·sinα, c = y.
                    procesos += abro + "\\frac{1}{2}gt^2 - V_{0} \\cdot sin \\space \\alpha \\cdot t + y = 0 " + cierro;
                    procesos += abro + "t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 4 \\left( \\frac{1}{2} g \\right) \\left( y \\right) }}{2 \\left( \\frac{1}{2} g \\right)}" + cierro;
                    // 4·(½g)·y is simplified to 2gy and 2·(½g) to g. The later numeric lines use
                    // this reduced form.
                    procesos += abro + "t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 2gy }}{ g }" + cierro;
                    procesos += abro + "t_{1,2} = \\frac{ \\left( " + textivcase5 + " \\cdot sin \\space \\left( " + textanglecase5 + " \\right)  \\right) \\pm \\sqrt{ \\left( " + textivcase5 + " \\cdot sin \\space \\left( " + textanglecase5 + " \\right)  \\right)^2 - 2 \\left( " + textgcase5 + " \\right) \\left( " + textycase5 + " \\right) }}{ " + textgcase5 + " }" + cierro;

                    double dosgycase5 = 2.0*valorgcase5*valorycase5;
                    procesos += abro + "t_{1,2} = \\frac{ \\left( " + textivcase5 + " \\cdot \\left( " + verificar_redondeo(sinanglecase5, String.valueOf(sinanglecase5), true) + " \\right)  \\right) \\pm \\sqrt{ \\left( " + textivcase5 + " \\cdot \\left( " + verificar_redondeo(sinanglecase5, String.valueOf(sinanglecase5), true) + " \\right)  \\right)^2 - \\left( " + verificar_redondeo(dosgycase5, String.valueOf(dosgycase5), true) + " \\right)  }}{ " + textgcase5 + " }" + cierro;
                    procesos += abro + "t_{1,2} = \\frac{ \\left(  " + verificar_redondeo(sinanglecase5*valorivcase5, String.valueOf(sinanglecase5*valorivcase5), true) + " \\right) \\pm \\sqrt{ \\left( " + verificar_redondeo(sinanglecase5*valorivcase5, String.valueOf(sinanglecase5*valorivcase5), true) + " \\right)^2 - \\left( " + verificar_redondeo(dosgycase5, String.valueOf(dosgycase5), true) + " \\right)  }}{ " + textgcase5 + " }" + cierro;

                    double vicase5 = 1.0*valorivcase5;
                    double cuadradocase5 = sinanglecase5*valorivcase5*(sinanglecase5*valorivcase5);
                    procesos += abro + "t_{1,2} = \\frac{" + verificar_redondeo(vicase5*sinanglecase5, String.valueOf(sinanglecase5*vicase5), true) + " \\pm \\sqrt{ " + verificar_redondeo(cuadradocase5, String.valueOf(cuadradocase5), true) + " - \\left( " + verificar_redondeo(dosgycase5, String.valueOf(dosgycase5), true) + " \\right)  }}{ " + textgcase5 + " }" + cierro;

                    // This is the discriminant of ½g·t² − V0·sinα·t + y = 0, written as (V0·sinα)²
                    // − 2gy. Example: V0 = 20, α = 30, g = 9.8, y = 5.1 gives about 100 − 99.96 =
                    // 0.04. Its sign picks one of three paths: two roots, one root, or the
                    // imaginary message.
                    double discriminantecase5 = cuadradocase5 - dosgycase5;
                    procesos += abro + "t_{1,2} = \\frac{" + verificar_redondeo(sinanglecase5*vicase5, String.valueOf(sinanglecase5*vicase5), true) + " \\pm \\sqrt{ " + verificar_redondeo(discriminantecase5, String.valueOf(discriminantecase5), true) + " }}{ " + textgcase5 + " }" + cierro;

                    // a discriminant slightly below zero is treated as a single root
                    if(!(discriminantecase5 > -0.009) || !(discriminantecase5 <= 0.0)){
                        // Reached only when the discriminant is above zero or at or below -0.009,
                        // because values in between took the single-root path. Of those, only a
                        // non-negative value passes this test, so Math.sqrt never receives a
                        // negative number here. Everything at or below -0.009 gets the
                        // imaginary-component message instead of roots.
                        if(!(discriminantecase5 < 0.0) || discriminantecase5 == 0.0){
                            double raizcase5 = Math.sqrt(discriminantecase5);
                            procesos += abro + "t_{1,2} = \\frac{" + verificar_redondeo(sinanglecase5*vicase5, String.valueOf(sinanglecase5*vicase5), true) + " \\pm " + verificar_redondeo(raizcase5, String.valueOf(raizcase5), true) + " }{ " + textgcase5 + " }" + cierro;
                            // Division by g happens only inside this guard. The substituted lines
                            // above print g only as typed text and do no arithmetic with it.
                            if(valorgcase5 != 0){
                                // With the example above, t1 = (10 + 0.2)/9.8 ≈ 1.0408 and t2 =
                                // (10 − 0.2)/9.8 = 1.0. The root is never negative, so t1 is the
                                // larger root exactly when g is positive. If g is negative, t1 and
                                // t2 swap order.
                                double tiempo1case5 = (sinanglecase5*vicase5 + raizcase5)/valorgcase5;
                                double tiempo2case5 = (sinanglecase5*vicase5 - raizcase5)/valorgcase5;

                                // This LaTeX block spans several += statements. abro opens it
                                // here, and cierro is appended only after \\end{cases}. Anything
                                // added between these statements lands inside the cases
                                // environment.
                                procesos += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(sinanglecase5*vicase5, String.valueOf(sinanglecase5*vicase5), true) + " + " + verificar_redondeo(raizcase5, String.valueOf(raizcase5), true) + " }{ " + textgcase5 + " }";
                                // Adds an extra row between the t1 and t2 rows holding a letter
                                // coloured #ffffff. It spaces the two fractions apart and is not
                                // part of the result.
                                procesos += " \\\\ \\color{#ffffff}{a}";
                                procesos += "\\\\ t_{2} = \\frac{" + verificar_redondeo(sinanglecase5*vicase5, String.valueOf(sinanglecase5*vicase5), true) + " - " + verificar_redondeo(raizcase5, String.valueOf(raizcase5), true) + " }{ " + textgcase5 + " }";
                                procesos += "\\end{cases}" + cierro;

                                procesos += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(sinanglecase5*vicase5 + raizcase5, String.valueOf(sinanglecase5*vicase5 + raizcase5), true) + " }{ " + textgcase5 + " }";
                                procesos += " \\\\ \\color{#ffffff}{a}";
                                procesos += "\\\\ t_{2} = \\frac{" + verificar_redondeo(sinanglecase5*vicase5 - raizcase5, String.valueOf(sinanglecase5*vicase5 - raizcase5), true) + " }{ " + textgcase5 + " }";
                                procesos += "\\end{cases}" + cierro;

                                // Unlike the two blocks above, this one has no spacer row, so the
                                // two numeric roots sit on adjacent rows.
                                procesos += abro + "t = \\begin{cases}t_{1} = " + verificar_redondeo(tiempo1case5, String.valueOf(tiempo1case5), true) + uni_tiempo;
                                procesos += "\\\\ t_{2} = " + verificar_redondeo(tiempo2case5, String.valueOf(tiempo2case5), true) + uni_tiempo;
                                procesos += "\\end{cases}" + cierro;

                                // Root flags use 1 for non-negative and 0 otherwise; a root of
                                // exactly 0 counts as non-negative. A red line is added only when
                                // exactly one root is non-negative. When both are non-negative (as
                                // in the example, about 1.04 and 1.0, the body passing height y on
                                // the way up and again on the way down) no root is singled out.
                                // The same holds when both are negative.
                                int t1 = 0, t2 = 0; //0 = false
                                if(tiempo1case5 >= 0){
                                    t1 = 1; //1 = true
                                }
                                if(tiempo2case5 >= 0){
                                    t2 = 1; //1 = true
                                }

                                // highlight the only non-negative root
                                if(t1 != 0 && t2 == 0){
                                    procesos += abro + " \\color{red}{ t = " + verificar_redondeo(tiempo1case5, String.valueOf((vicase5*sinanglecase5 + Math.sqrt(sinanglecase5*valorivcase5*(valorivcase5*sinanglecase5) - dosgycase5))/valorgcase5), true) + "}" + uni_tiempo + cierro;
                                } else if (t1 == 0 && t2 != 0){
                                    procesos += abro + " \\color{red}{ t = " + verificar_redondeo(tiempo2case5, String.valueOf((vicase5*sinanglecase5 - Math.sqrt(sinanglecase5*valorivcase5*(valorivcase5*sinanglecase5) - dosgycase5))/valorgcase5), true) + "}" + uni_tiempo + cierro;
                                }
                            } else {
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                    } else {
                        // Single-root path for a discriminant in (-0.009, 0], exactly zero
                        // included. The square-root term is dropped and t = V0·sinα / g. The
                        // -0.009 bound is absolute and measured in the squared units of the
                        // inputs, so how much it tolerates depends on the units the user chose.
                        // Example: V0 = 20, α = 30, g = 9.8 gives t ≈ 1.0204.
                        procesos += abro + "t = \\frac{" + verificar_redondeo(sinanglecase5*vicase5, String.valueOf(vicase5*sinanglecase5), true) + "}{ " + textgcase5 + " }" + cierro;
                        if(valorgcase5 != 0){
                            procesos += abro + "t = " + verificar_redondeo(sinanglecase5*valorivcase5/valorgcase5, String.valueOf(sinanglecase5*valorivcase5/valorgcase5), true) + uni_tiempo + cierro;
                            if( !( verificar_redondeo(sinanglecase5*valorivcase5/valorgcase5, String.valueOf(sinanglecase5*valorivcase5/valorgcase5), true)
                                    .equals(verificar_redondeo(sinanglecase5*valorivcase5/valorgcase5, String.valueOf(sinanglecase5*valorivcase5/valorgcase5), false)) ) ){
                                procesos += abro + "t = " + verificar_redondeo(sinanglecase5*valorivcase5/valorgcase5, String.valueOf(valorivcase5*sinanglecase5/valorgcase5), false) + uni_tiempo + cierro;
                            }
                        } else {
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesos += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                    }
                    break;
                }

                default: break;
            }
                break;

            default: break;
        } /// end of main choice
        // Runs only after the whole switch, so the view is updated once per call whichever branch
        // ran.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(procesos);

        /// scroll to the bottom, then back to the middle
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    } ///end of method independent parts
}
