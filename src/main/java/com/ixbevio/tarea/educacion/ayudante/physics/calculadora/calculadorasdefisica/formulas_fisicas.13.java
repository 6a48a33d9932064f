package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * This part of the activity is the projectile-motion solver. For the chosen formula and unknown it
 * echoes each given value with its unit and writes every algebra step as LaTeX into
 * lienzo_procesos.
 */
public class formulas_fisicas extends AppCompatActivity {

    /**
     * uni_variable1 to uni_variable4 record the unit each input box was last shown with. A case
     * writes only as many of them as it has inputs, so after a two-input case uni_variable3 and
     * uni_variable4 keep whatever an earlier run set; they start out as "".
     */
    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";
    String uni_variable4 = "";

    /**
     * The unit strings are concatenated right after numbers inside the \mathsf group, so they must
     * be valid LaTeX in that position. A null unit would be concatenated as the text "null".
     */
    String uni_longitud;
    String uni_tiempo;
    String uni_velocidad;
    String uni_aceleracion;
    String uni_grados;

    /**
     * In every case, the label set on textovariableN, the array casillas_variableN and the unit
     * stored in uni_variableN describe the same quantity. Changing one of the three means changing
     * the other two.
     */
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    TextView textovariable4;

    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    MathView numerovariable4;
    /**
     * lienzo_procesos receives the whole worked solution as one string at the end of
     * calcular_movimiento_parabolico2.
     */
    MathView lienzo_procesos;

    /**
     * Each case passes the same casillas_variableN array to construir_ecua for the echoed text and
     * to valor_ecua for the number used in the arithmetic. The printed input and the computed
     * result therefore come from one source.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    String[] casillas_variable4;

    ScrollView scrollvertical;

    /**
     * abro opens a $$ display block and three brace groups: \large, \color{#006880} and \mathsf.
     * cierro closes exactly those three braces and the $$. Each step gets its own abro…cierro
     * pair, so each shows as a separate displayed equation, and anything placed between them must
     * keep its braces balanced.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    /**
     * cual_ecuacion selects the formula (1 to 10) and cual_variable selects which quantity of it
     * is solved for. A pair with no case appends nothing.
     */
    int cual_ecuacion = 0;
    int cual_variable = 0;
    /**
     * etapa3 is set to true at the start of every solve; this method never reads it.
     */
    boolean etapa3 = false;

    /**
     * Builds the step-by-step solution for formula cual_ecuacion solved for unknown cual_variable.
     * Each case labels its inputs, echoes them with units, records those units and reads the
     * numbers. It then appends the general formula, the rearranged form, the substituted values,
     * each reduction and the result. A zero denominator, an arcsin/arccos argument outside [−1, 1]
     * or a negative radicand ends the chain with two resource messages, because double arithmetic
     * would otherwise yield Infinity or NaN silently. All angles are read in degrees through
     * Math.toRadians, and angle results come back through Math.toDegrees.
     */
    public void calcular_movimiento_parabolico2() {
        etapa3 = true;

        String ecuacion2 = "";

        // Outer switch on the formula, inner switch on the unknown. Every inner switch ends in
        // break, so a cual_variable value without a case adds no text.
        switch (cual_ecuacion) {
            case 1:
                switch (cual_variable) {
                    case 1:
                        // The argument equals the number of input arrays this case reads: 2 here,
                        // and 3 or 4 in later formulas.
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadenejex));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                        // The echoed value comes from construir_ecua and the arithmetic from
                        // valor_ecua on the same array; the unit is appended after the value
                        // inside the same math block.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double vx = valor_ecua(casillas_variable1);
                        double vy = valor_ecua(casillas_variable2);

                        String numvx = construir_ecua(casillas_variable1);
                        String numvy = construir_ecua(casillas_variable2);

                        // Resultant speed from its components. Example: Vx = 3, Vy = 4 gives √(9 +
                        // 16) = √25 = 5.
                        ecuacion2 += abro + "V = \\sqrt{ V_{x}^2 + V_{y}^2 }" + cierro;
                        ecuacion2 += abro + "V = \\sqrt{ \\left( " + numvx + "\\right)^2 + \\left( " + numvy + " \\right)^2 }" + cierro;
                        ecuacion2 += abro + "V = \\sqrt{ "+ verificar_redondeo( (vx*vx), String.valueOf( vx*vx ), true ) +" + "+ verificar_redondeo( (vy*vy), String.valueOf( vy*vy ) , true ) + "}" + cierro;
                        ecuacion2 += abro + "V = \\sqrt{ "+ verificar_redondeo( (vx*vx)+(vy*vy), String.valueOf( (vx*vx)+(vy*vy) ) , true ) + "}" + cierro;
                        ecuacion2 += abro + "V = "+ verificar_redondeo( Math.sqrt( (vx*vx)+(vy*vy) ) , String.valueOf( Math.sqrt( (vx*vx)+(vy*vy) ) ) , true ) +  uni_velocidad + cierro;
                        // This pattern follows every final result. The value is passed through
                        // verificar_redondeo with true and with false, and the second form is
                        // appended only when the two strings differ, so an identical result is
                        // never printed twice. The same expression is repeated in full in the
                        // display line, in both arguments of each call and in the conditional
                        // line; changing the formula means changing every copy in the block.
                        if( !verificar_redondeo( Math.sqrt( (vx*vx)+(vy*vy) ) , String.valueOf( Math.sqrt( (vx*vx)+(vy*vy) ) ) , true ).equals( verificar_redondeo( Math.sqrt( (vx*vx)+(vy*vy) ) , String.valueOf( Math.sqrt( (vx*vx)+(vy*vy) ) ) , false ) ) ){
                            ecuacion2 += abro + "V = "+ verificar_redondeo( Math.sqrt( (vx*vx)+(vy*vy) ) , String.valueOf( Math.sqrt( (vx*vx)+(vy*vy) ) ) , false ) +  uni_velocidad + cierro;
                        }
                        break;

                    case 2:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double vt2 = valor_ecua(casillas_variable1);
                        double vy2 = valor_ecua(casillas_variable2);

                        String numvt2 = construir_ecua(casillas_variable1);
                        String numvy2 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "V = \\sqrt{ V_{x}^2 + V_{y}^2 }" + cierro;
                        // Vx = √(V² − Vy²). Example: V = 5, Vy = 3 gives √16 = 4.
                        ecuacion2 += abro + "V_{x} = \\sqrt{ V^2 - V_{y}^2 }" + cierro;
                        ecuacion2 += abro + "V_{x} = \\sqrt{ \\left( " + numvt2 + "\\right)^2 - \\left( " + numvy2 + " \\right)^2 }" + cierro;
                        ecuacion2 += abro + "V_{x} = \\sqrt{ "+ verificar_redondeo( (vt2*vt2), String.valueOf( vt2*vt2 ), true ) +" - "+ verificar_redondeo( (vy2*vy2), String.valueOf( vy2*vy2 ) , true ) + "}" + cierro;
                        ecuacion2 += abro + "V_{x} = \\sqrt{ "+ verificar_redondeo( (vt2*vt2)-(vy2*vy2), String.valueOf( (vt2*vt2)-(vy2*vy2) ) , true ) + "}" + cierro;

                        // The radicand is negative when the entered component exceeds the total
                        // speed: V = 3 with Vy = 5 gives −16, and Math.sqrt would return NaN. Line
                        // 107 has already printed the negative radicand before this test.
                        if( (vt2*vt2)-(vy2*vy2) < 0 ){
                            // en caso de que tengamos una raiz negativa
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Math.sqrt gives only the non-negative root, so the computed Vx is
                            // never negative, whatever sign the component had.
                            ecuacion2 += abro + "V_{x} = "+ verificar_redondeo( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) , String.valueOf( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) , String.valueOf( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) ) , true ).equals( verificar_redondeo( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) , String.valueOf( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) ) , false ) ) ){
                                ecuacion2 += abro + "V_{x} = "+ verificar_redondeo( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) , String.valueOf( Math.sqrt( (vt2*vt2)-(vy2*vy2) ) ) , false ) +  uni_velocidad + cierro;
                            }
                        }
                        break;

                    case 3:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double vt = valor_ecua(casillas_variable1);
                        double vx3 = valor_ecua(casillas_variable2);

                        String numvt = construir_ecua(casillas_variable1);
                        String numvx3 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "V = \\sqrt{ V_{x}^2 + V_{y}^2 }" + cierro;
                        // Vy = √(V² − Vx²). Example: V = 5, Vx = 4 gives √9 = 3.
                        ecuacion2 += abro + "V_{y} = \\sqrt{ V^2 - V_{x}^2 }" + cierro;
                        ecuacion2 += abro + "V_{y} = \\sqrt{ \\left( " + numvt + "\\right)^2 - \\left( " + numvx3 + " \\right)^2 }" + cierro;
                        ecuacion2 += abro + "V_{y} = \\sqrt{ "+ verificar_redondeo( (vt*vt), String.valueOf( vt*vt ), true ) +" - "+ verificar_redondeo( (vx3*vx3), String.valueOf( vx3*vx3 ) , true ) + "}" + cierro;
                        ecuacion2 += abro + "V_{y} = \\sqrt{ "+ verificar_redondeo( (vt*vt)-(vx3*vx3), String.valueOf( (vt*vt)-(vx3*vx3) ) , true ) + "}" + cierro;

                        // Same rule as the Vx case: Vx larger in size than V makes the radicand
                        // negative.
                        if( (vt*vt)-(vx3*vx3) < 0 ){
                            // en caso de que tengamos una raiz negativa
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // As with Vx, only the non-negative root is produced.
                            ecuacion2 += abro + "V_{y} = "+ verificar_redondeo( Math.sqrt( (vt*vt)-(vx3*vx3) ) , String.valueOf( Math.sqrt( (vt*vt)-(vx3*vx3) ) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( Math.sqrt( (vt*vt)-(vx3*vx3) ) , String.valueOf( Math.sqrt( (vt*vt)-(vx3*vx3) ) ) , true ).equals( verificar_redondeo( Math.sqrt( (vt*vt)-(vx3*vx3) ) , String.valueOf( Math.sqrt( (vt*vt)-(vx3*vx3) ) ) , false ) ) ){
                                ecuacion2 += abro + "V_{y} = "+ verificar_redondeo( Math.sqrt( (vt*vt)-(vx3*vx3) ) , String.valueOf( Math.sqrt( (vt*vt)-(vx3*vx3) ) ) , false ) +  uni_velocidad + cierro;
                            }
                        }
                        break;
                }
                break;

            case 2:
                switch (cual_variable) {
                    case 1:
                        visibilidad_casillas(2);

                        // Here box 1 holds Vy and box 2 holds Vx, the reverse of the
                        // resultant-speed case; the valor_ecua reads below follow this order.
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double vy1 = valor_ecua(casillas_variable1);
                        double vx1 = valor_ecua(casillas_variable2);

                        String numvy1 = construir_ecua(casillas_variable1);
                        String numvx1 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}" + cierro;
                        ecuacion2 += abro + "\\alpha = \\arctan \\left( \\frac{ V_{y}}{V_{x}} \\right)" + cierro;
                        ecuacion2 += abro + "\\alpha = \\arctan \\left( \\frac{ " + numvy1 + "}{" + numvx1 + "} \\right)" + cierro;

                        // The test is on the entered Vx rather than on the quotient; vx1 == 0 is
                        // also true for −0.0. Without it, line 188 would print Infinity or NaN for
                        // Vy/Vx.
                        if( vx1 == 0 ){
                            // la componente en x igual a 0 deja el cociente indeterminado
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }else {
                            ecuacion2 += abro + "\\alpha = \\arctan \\left( "+ verificar_redondeo( (vy1/vx1), String.valueOf( (vy1/vx1) ) , true ) +"\\right)" + cierro;
                            // Math.atan2 keeps the quadrant, so results lie in (−180, 180]. Vy = 3
                            // with Vx = −3 gives 135°, even though the quotient printed on the
                            // line above is −1. Vy = Vx = 3 gives 45°.
                            ecuacion2 += abro + "\\alpha = "+ verificar_redondeo( Math.toDegrees(Math.atan2(vy1, vx1)), String.valueOf( Math.toDegrees(Math.atan2(vy1, vx1)) ) , true ) +"\\space ^o" + cierro;
                            if( !verificar_redondeo( Math.toDegrees(Math.atan2(vy1, vx1)), String.valueOf( Math.toDegrees(Math.atan2(vy1, vx1)) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.atan2(vy1, vx1)), String.valueOf( Math.toDegrees(Math.atan2(vy1, vx1)) ) , false ) ) ){
                                ecuacion2 += abro + "\\alpha = "+ verificar_redondeo( Math.toDegrees(Math.atan2(vy1, vx1)), String.valueOf( Math.toDegrees(Math.atan2(vy1, vx1)) ) , false ) +"\\space ^o" + cierro;
                            }
                        }
                        break;

                    case 2:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                        uni_variable1 = uni_grados;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double a2 = valor_ecua(casillas_variable1);
                        double vx2 = valor_ecua(casillas_variable2);

                        String numa2 = construir_ecua(casillas_variable1);
                        String numvx2 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}" + cierro;
                        // Vy = tan α·Vx. Example: α = 45, Vx = 10. Math.tan(Math.toRadians(45)) is
                        // 0.9999999999999999, so Vy is just under 10.
                        ecuacion2 += abro + "V_{y} = tan \\space \\alpha \\cdot V_{x}" + cierro;
                        ecuacion2 += abro + "V_{y} = tan \\space \\left(" + numa2 + uni_grados + " \\right) \\cdot \\left( " + numvx2 + " \\right)" + cierro;

                        // The test is exact: Math.abs(α) % 90 == 0 together with % 180 != 0 holds
                        // only for odd multiples of 90 (90, 270, −90, …). The third clause never
                        // changes the result, because 0 % 180 is already 0. The test is needed
                        // because Math.toRadians(90) is not exactly π/2, so Math.tan returns about
                        // 1.633e16 instead of an infinity and the result would otherwise print as
                        // a finite answer. An angle such as 89.9999 passes the test and is
                        // computed normally.
                        if( Math.abs(a2) % 90 == 0 && Math.abs(a2) % 180 != 0 && Math.abs(a2) != 0 ){
                            // tan = inf ---> en número la tangente es valor muy elevado
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.tangenteindeterminada)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }else{
                            // Reached for any angle except odd multiples of 90; multiples of 180
                            // give a tangent near 0 and Vy near 0.
                            ecuacion2 += abro + "V_{y} = \\left("+ verificar_redondeo( Math.tan(Math.toRadians(a2)) , String.valueOf( Math.tan(Math.toRadians(a2)) ) , true ) +" \\right) \\cdot \\left( " + numvx2 + " \\right)" + cierro;
                            ecuacion2 += abro + "V_{y} = "+ verificar_redondeo( Math.tan(Math.toRadians(a2))*vx2 , String.valueOf( Math.tan(Math.toRadians(a2))*vx2 ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( Math.tan(Math.toRadians(a2))*vx2 , String.valueOf( Math.tan(Math.toRadians(a2))*vx2 ) , true ).equals( verificar_redondeo( Math.tan(Math.toRadians(a2))*vx2 , String.valueOf( Math.tan(Math.toRadians(a2))*vx2 ) , false ) ) ){
                                ecuacion2 += abro + "V_{y} = "+ verificar_redondeo( Math.tan(Math.toRadians(a2))*vx2 , String.valueOf( Math.tan(Math.toRadians(a2))*vx2 ) , false ) +  uni_velocidad + cierro;
                            }
                        }

                        break;

                    case 3:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_grados + cierro);
                        uni_variable1 = uni_grados;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double at = valor_ecua(casillas_variable1);
                        double vy3 = valor_ecua(casillas_variable2);

                        String numat = construir_ecua(casillas_variable1);
                        String numvy3 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "tan \\space \\alpha = \\frac{ V_{y}}{V_{x}}" + cierro;
                        // Vx = Vy/tan α. Example: Vy = 10, α = 45 gives 10/0.9999999999999999,
                        // just over 10.
                        ecuacion2 += abro + "V_{x} = \\frac{V_{y}}{tan \\space \\alpha}" + cierro;
                        ecuacion2 += abro + "V_{x} = \\frac{" + numvy3 + "}{tan \\space \\left( " + numat + uni_grados +" \\right) }" + cierro;

                        // Same odd-multiple-of-90 test as the Vy case. Here the tangent is the
                        // denominator, so the next branch also rejects multiples of 180, where the
                        // tangent is zero.
                        if( Math.abs(at) % 90 == 0 && Math.abs(at) % 180 != 0 && Math.abs(at) != 0 ){
                            // tan = inf ---> en número la tangente es valor muy elevado
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.tangenteindeterminada)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else if (Math.abs(at) % 180 == 0 || Math.abs(at) == 0) {
                            // tan = 0 ---> indeterminado porque se estaría haciendo N / 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) +cierro;
                        }else{
                            // Reached only for angles that are not multiples of 90.
                            ecuacion2 += abro + "V_{x} = \\frac{" + numvy3 + "}{"+ verificar_redondeo( Math.tan(Math.toRadians(at)) , String.valueOf( Math.tan(Math.toRadians(at)) ) , true ) +"}" + cierro;
                            ecuacion2 += abro + "V_{x} = "+ verificar_redondeo( vy3/Math.tan(Math.toRadians(at)) , String.valueOf( vy3/Math.tan(Math.toRadians(at)) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( vy3/Math.tan(Math.toRadians(at)) , String.valueOf( vy3/Math.tan(Math.toRadians(at)) ) , true ).equals( verificar_redondeo( vy3/Math.tan(Math.toRadians(at)) , String.valueOf( vy3/Math.tan(Math.toRadians(at)) ) , false ) ) ){
                                ecuacion2 += abro + "V_{x} = "+ verificar_redondeo( vy3/Math.tan(Math.toRadians(at)) , String.valueOf( vy3/Math.tan(Math.toRadians(at)) ) , false ) +  uni_velocidad + cierro;
                            }
                        }

                        break;
                }
                break;

            case 3:
                switch (cual_variable) {
                    case 1:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        double vo1 = valor_ecua(casillas_variable1);
                        double a1 = valor_ecua(casillas_variable2);

                        String numvo1 = construir_ecua(casillas_variable1);
                        String numa1 = construir_ecua(casillas_variable2);

                        // Horizontal launch component. Example: V0 = 10, α = 60.
                        // Math.cos(Math.toRadians(60)) is 0.5000000000000001, so V0x is just over
                        // 5.
                        ecuacion2 += abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha" + cierro;
                        ecuacion2 += abro + "V_{0x} = \\left( " + numvo1 + " \\right) \\cdot cos \\space \\left( " + numa1 + uni_grados + " \\right)" + cierro;
                        ecuacion2 += abro + "V_{0x} = \\left( " + numvo1 + " \\right) \\cdot \\left( "+ verificar_redondeo( Math.cos(Math.toRadians(a1)) , String.valueOf( Math.cos(Math.toRadians(a1)) ) , true ) +" \\right)" + cierro;
                        ecuacion2 += abro + "V_{0x} = "+ verificar_redondeo( Math.cos(Math.toRadians(a1))*vo1 , String.valueOf( Math.cos(Math.toRadians(a1))*vo1 ) , true ) +  uni_velocidad + cierro;
                        if( !verificar_redondeo( Math.cos(Math.toRadians(a1))*vo1 , String.valueOf( Math.cos(Math.toRadians(a1))*vo1 ) , true ).equals( verificar_redondeo( Math.cos(Math.toRadians(a1))*vo1 , String.valueOf( Math.cos(Math.toRadians(a1))*vo1 ) , false ) ) ){
                            // The String argument multiplies in the other order; for two doubles
                            // the product is the same either way.
                            ecuacion2 += abro + "V_{0x} = "+ verificar_redondeo( Math.cos(Math.toRadians(a1))*vo1 , String.valueOf( vo1*Math.cos(Math.toRadians(a1)) ) , false ) +  uni_velocidad + cierro;
                        }
                        break;

                    case 2:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicialenejex));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double vo2 = valor_ecua(casillas_variable1);
                        double vox2 = valor_ecua(casillas_variable2);

                        String numvo2 = construir_ecua(casillas_variable1);
                        String numvox2 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha" + cierro;
                        // α = arccos(V0x/V0). After conversion Math.acos yields [0, 180]°, so a
                        // negative angle never comes out.
                        ecuacion2 += abro + " \\alpha = \\arccos \\left( \\frac{V_{0x}}{V_{0}} \\right)" + cierro;
                        ecuacion2 += abro + " \\alpha = \\arccos \\left( \\frac{" + numvox2 + "}{" + numvo2 + "} \\right)" + cierro;

                        // V0 is the only denominator. V0x = 0 with V0 ≠ 0 is allowed and gives
                        // 90°.
                        if( vo2 == 0 ){
                            // si v0 = 0 se divide entre 0: indeterminado
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }else{
                            ecuacion2 += abro + " \\alpha = \\arccos \\left( "+ verificar_redondeo( vox2/vo2 , String.valueOf( vox2/vo2 ) , true ) + " \\right)" + cierro;
                            // Math.acos returns NaN outside [−1, 1]; a V0x larger in size than V0
                            // (V0x = 6, V0 = 5 gives 1.2) lands here. Example of a valid input:
                            // V0x = 3, V0 = 5 gives 0.6, about 53.13°.
                            if ( ( vox2/vo2 ) > 1 || ( vox2/vo2 ) < -1 ) {
                                // valor fuera de [-1, 1] dentro del arcocoseno
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.acos(vox2/vo2)) , String.valueOf( Math.toDegrees(Math.acos(vox2/vo2)) ) , true ) +  uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.acos(vox2/vo2)) , String.valueOf( Math.toDegrees(Math.acos(vox2/vo2)) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.acos(vox2/vo2)) , String.valueOf( Math.toDegrees(Math.acos(vox2/vo2)) ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.acos(vox2/vo2)) , String.valueOf( Math.toDegrees(Math.acos(vox2/vo2)) ) , false ) +  uni_grados + cierro;
                                }
                            }
                        }

                        break;

                    case 3:
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadinicialenejex));
                        textovariable2.setText(getResources().getString(R.string.angulo2));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        double vox3 = valor_ecua(casillas_variable1);
                        double a3 = valor_ecua(casillas_variable2);

                        String numvox3 = construir_ecua(casillas_variable1);
                        String numa3 = construir_ecua(casillas_variable2);

                        ecuacion2 += abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha" + cierro;
                        // V0 = V0x/cos α. With V0x = 3 and α = 60 the cosine is
                        // 0.5000000000000001, so the quotient is 5.999999999999999 rather than 6.
                        ecuacion2 += abro + "V_{0} = \\frac{V_{0x}}{cos \\space \\alpha}" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{" + numvox3 + "}{cos \\space \\left( " + numa3 + uni_grados + " \\right) }" + cierro;
                        // The cosine is printed before the angle test below, so for α = 90 this
                        // line still shows a value near 6.12e-17.
                        ecuacion2 += abro + "V_{0} = \\frac{" + numvox3 + "}{"+ verificar_redondeo( Math.cos(Math.toRadians(a3)) , String.valueOf( Math.cos(Math.toRadians(a3)) ) , true ) +" }" + cierro;

                        // Odd multiples of 90 make cos α the zero denominator.
                        // Math.cos(Math.toRadians(90)) is about 6.12e-17, not 0, so without this
                        // test on the angle V0x/cos α would print as an enormous finite number.
                        // Line 366 has already printed that tiny cosine before this test runs.
                        if( Math.abs(a3) % 90 == 0 && Math.abs(a3) % 180 != 0 && Math.abs(a3) != 0 ){
                            // cos = 0 ---> N / 0 indeterminado
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }else{
                            ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( vox3/Math.cos(Math.toRadians(a3)) , String.valueOf( vox3/Math.cos(Math.toRadians(a3)) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( vox3/Math.cos(Math.toRadians(a3)) , String.valueOf( vox3/Math.cos(Math.toRadians(a3)) ) , true ).equals( verificar_redondeo( vox3/Math.cos(Math.toRadians(a3)) , String.valueOf( vox3/Math.cos(Math.toRadians(a3)) ) , false ) ) ){
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( vox3/Math.cos(Math.toRadians(a3)) , String.valueOf( vox3/Math.cos(Math.toRadians(a3)) ) , false ) +  uni_velocidad + cierro;
                            }
                        }

                        break;
                }
                break;

            case 4:
                switch (cual_variable) {
                    case 1:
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

                        double vv4 = valor_ecua(casillas_variable1);
                        double aa4 = valor_ecua(casillas_variable2);
                        double gg4 = valor_ecua(casillas_variable3);
                        double tt4 = valor_ecua(casillas_variable4);

                        String numvv4 = construir_ecua(casillas_variable1);
                        String numaa4 = construir_ecua(casillas_variable2);
                        String numgg4 = construir_ecua(casillas_variable3);
                        String numtt4 = construir_ecua(casillas_variable4);

                        // Vertical velocity at time t. Example: V0 = 20, α = 30, g = 9.8, t = 1
                        // gives about 10 − 9.8 = 0.2.
                        ecuacion2 += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        ecuacion2 += abro + "V_{y} = " + numvv4 + " \\cdot sin \\space \\left( " + numaa4 + uni_grados + " \\right) - \\left( " + numgg4 + " \\right) \\left( " + numtt4 + " \\right) " + cierro;
                        // g·t is shown combined here while V0 is still shown as entered; its
                        // product with the sine comes on the next line.
                        ecuacion2 += abro + "V_{y} = " + numvv4 + " \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa4)) , String.valueOf( Math.sin(Math.toRadians(aa4)) ) , true ) +" \\right) - \\left( "+ verificar_redondeo( gg4*tt4 , String.valueOf( gg4*tt4 ) , true ) +" \\right) " + cierro;
                        ecuacion2 += abro + "V_{y} =  \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa4))*vv4 , String.valueOf( Math.sin(Math.toRadians(aa4))*vv4 ) , true ) +" \\right) - \\left( "+ verificar_redondeo( gg4*tt4 , String.valueOf( gg4*tt4 ) , true ) +" \\right) " + cierro;
                        ecuacion2 += abro + "V_{y} =  "+ verificar_redondeo( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 , String.valueOf( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 ) , true ) +  uni_velocidad + cierro;
                        if( !verificar_redondeo( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 , String.valueOf( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 , String.valueOf( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 ) , false ) ) ){
                            ecuacion2 += abro + "V_{y} =  "+ verificar_redondeo( Math.sin(Math.toRadians(aa4))*vv4-gg4*tt4 , String.valueOf( vv4*Math.sin(Math.toRadians(aa4))-gg4*tt4 ) , false ) +  uni_velocidad + cierro;
                        }
                        break;

                    case 2:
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

                        double vy4b = valor_ecua(casillas_variable1);
                        double aa4b = valor_ecua(casillas_variable2);
                        double gg4b = valor_ecua(casillas_variable3);
                        double tt4b = valor_ecua(casillas_variable4);

                        String numvy4b = construir_ecua(casillas_variable1);
                        String numaa4b = construir_ecua(casillas_variable2);
                        String numgg4b = construir_ecua(casillas_variable3);
                        String numtt4b = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        // V0 = (Vy + g·t)/sin α. Example: Vy = 0.2, g = 9.8, t = 1, α = 30 gives
                        // about 10/0.5 = 20.
                        ecuacion2 += abro + "V_{0} = \\frac{V_{y} + gt}{sin \\space \\alpha}" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{" + numvy4b + " + \\left( " + numgg4b + " \\right) \\left( " + numtt4b + " \\right)}{sin \\space \\left( " + numaa4b + " \\right) }" + cierro;
                        // sin α is the denominator here. Math.abs(α) % 180 == 0 catches 0, 180,
                        // 360 and their negatives; the second clause adds nothing, since 0 % 180
                        // is already 0. The test is on the angle rather than on the computed sine
                        // because Math.sin(Math.toRadians(180)) is about 1.22e-16, not 0.
                        if( Math.abs(aa4b) % 180 == 0 || Math.abs(aa4b) == 0 ){
                            // para ángulos de 180 o 0 el seno da 0, generando una división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }else{
                            // Reached only for angles that are not multiples of 180.
                            ecuacion2 += abro + "V_{0} = \\frac{" + numvy4b + " + \\left( "+ verificar_redondeo( gg4b*tt4b , String.valueOf( gg4b*tt4b ) , true ) +" \\right) }{"+ verificar_redondeo( Math.sin(Math.toRadians(aa4b)) , String.valueOf( Math.sin(Math.toRadians(aa4b)) ) , true ) +" }" + cierro;
                            ecuacion2 += abro + "V_{0} = \\frac{"+ verificar_redondeo( vy4b+gg4b*tt4b , String.valueOf( vy4b+gg4b*tt4b ) , true ) +"}{"+ verificar_redondeo( Math.sin(Math.toRadians(aa4b)) , String.valueOf( Math.sin(Math.toRadians(aa4b)) ) , true ) +" }" + cierro;
                            ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) , String.valueOf( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) , String.valueOf( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) ) , true ).equals( verificar_redondeo( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) , String.valueOf( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) ) , false ) ) ){
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) , String.valueOf( (vy4b+gg4b*tt4b)/Math.sin(Math.toRadians(aa4b)) ) , false ) +  uni_velocidad + cierro;
                            }
                        }
                        break;

                    case 3:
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

                        double vy4c = valor_ecua(casillas_variable1);
                        double vv4c = valor_ecua(casillas_variable2);
                        double gg4c = valor_ecua(casillas_variable3);
                        double tt4c = valor_ecua(casillas_variable4);

                        String numvy4c = construir_ecua(casillas_variable1);
                        String numvv4c = construir_ecua(casillas_variable2);
                        String numgg4c = construir_ecua(casillas_variable3);
                        String numtt4c = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        // α = arcsin((Vy + g·t)/V0). Math.asin returns [−90, 90]°, so only one of
                        // the two angles with that sine is given. Example: (0.2 + 9.8)/20 = 0.5
                        // gives about 30°.
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{V_{y} + gt}{V_{0}} \\right)" + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{" + numvy4c + " + \\left( " + numgg4c + " \\right) \\left( " + numtt4c + " \\right) }{" + numvv4c + "} \\right)" + cierro;
                        // V0 is the denominator; V0 = 0 ends in the final else with the same
                        // message pair.
                        if( vv4c != 0 ){
                            ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{" + numvy4c + " + \\left( "+ verificar_redondeo( gg4c*tt4c , String.valueOf( gg4c*tt4c ) , true ) +" \\right)}{" + numvv4c + "} \\right)" + cierro;
                            ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{"+ verificar_redondeo( vy4c+gg4c*tt4c , String.valueOf( vy4c+gg4c*tt4c ) , true ) +"}{" + numvv4c + "} \\right)" + cierro;
                            ecuacion2 += abro + " \\alpha = \\arcsin \\left( "+ verificar_redondeo( (vy4c+gg4c*tt4c)/vv4c , String.valueOf( (vy4c+gg4c*tt4c)/vv4c ) , true ) +" \\right) " + cierro;
                            // Math.asin returns NaN outside [−1, 1]; Vy + g·t = 30 with V0 = 20
                            // gives 1.5 and lands here.
                            if( (vy4c+gg4c*tt4c)/vv4c > 1 || (vy4c+gg4c*tt4c)/vv4c < -1 ){
                                // valor fuera de [-1, 1] dentro del arcoseno
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }else{
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) , String.valueOf( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) ) , true ) + uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) , String.valueOf( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) , String.valueOf( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) , String.valueOf( Math.toDegrees(Math.asin((vy4c+gg4c*tt4c)/vv4c)) ) , false ) + uni_grados + cierro;
                                }
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 4:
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

                        double vy4d = valor_ecua(casillas_variable1);
                        double vv4d = valor_ecua(casillas_variable2);
                        double aa4d = valor_ecua(casillas_variable3);
                        double tt4d = valor_ecua(casillas_variable4);

                        String numvy4d = construir_ecua(casillas_variable1);
                        String numvv4d = construir_ecua(casillas_variable2);
                        String numaa4d = construir_ecua(casillas_variable3);
                        String numtt4d = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        // g = (V0·sin α − Vy)/t. Example: V0 = 20, α = 30, Vy = 0.2, t = 1 gives
                        // about 9.8.
                        ecuacion2 += abro + "g = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{t}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ " + numvv4d + " \\cdot sin \\space \\left( " + numaa4d + uni_grados + " \\right) - \\left( " + numvy4d + " \\right) }{" + numtt4d + "}" + cierro;
                        // t is the only denominator; the substituted formula on line 557 is
                        // printed before this test.
                        if( tt4d != 0 ){
                            ecuacion2 += abro + "g = \\frac{ " + numvv4d + " \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa4d)) , String.valueOf( Math.sin(Math.toRadians(aa4d)) ) , true ) +" \\right) - \\left( " + numvy4d + " \\right) }{" + numtt4d + "}" + cierro;
                            ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa4d))*vv4d , String.valueOf( Math.sin(Math.toRadians(aa4d))*vv4d ) , true ) +"  - \\left( " + numvy4d + " \\right) }{" + numtt4d + "}" + cierro;
                            ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa4d))*vv4d-vy4d , String.valueOf( Math.sin(Math.toRadians(aa4d))*vv4d-vy4d ) , true ) + "}{" + numtt4d + "}" + cierro;
                            ecuacion2 += abro + "g = "+ verificar_redondeo( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d , String.valueOf( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d ) , true ) +  uni_aceleracion + cierro;
                            if( !verificar_redondeo( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d , String.valueOf( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d ) , true ).equals( verificar_redondeo( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d , String.valueOf( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d ) , false ) ) ){
                                ecuacion2 += abro + "g = "+ verificar_redondeo( (Math.sin(Math.toRadians(aa4d))*vv4d-vy4d)/tt4d , String.valueOf( (vv4d*Math.sin(Math.toRadians(aa4d))-vy4d)/tt4d ) , false ) +  uni_aceleracion + cierro;
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 5:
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

                        double vy4e = valor_ecua(casillas_variable1);
                        double vv4e = valor_ecua(casillas_variable2);
                        double aa4e = valor_ecua(casillas_variable3);
                        double gg4e = valor_ecua(casillas_variable4);

                        String numvy4e = construir_ecua(casillas_variable1);
                        String numvv4e = construir_ecua(casillas_variable2);
                        String numaa4e = construir_ecua(casillas_variable3);
                        String numgg4e = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt" + cierro;
                        // t = (V0·sin α − Vy)/g. Example: (10 − 0.2)/9.8 gives about 1. A Vy
                        // larger than V0·sin α with positive g yields a negative time, which is
                        // printed as is.
                        ecuacion2 += abro + "t = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{g}" + cierro;
                        ecuacion2 += abro + "t = \\frac{ " + numvv4e + " \\cdot sin \\space \\left( " + numaa4e + uni_grados + " \\right) - \\left( " + numvy4e + " \\right) }{" + numgg4e + "}" + cierro;
                        // g is the only denominator; the substituted formula is printed before
                        // this test.
                        if( gg4e != 0 ){
                            ecuacion2 += abro + "t = \\frac{ " + numvv4e + " \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa4e)) , String.valueOf( Math.sin(Math.toRadians(aa4e)) ) , true ) +" \\right) - \\left( " + numvy4e + " \\right) }{" + numgg4e + "}" + cierro;
                            ecuacion2 += abro + "t = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa4e))*vv4e , String.valueOf( Math.sin(Math.toRadians(aa4e))*vv4e ) , true ) +"  - \\left( " + numvy4e + " \\right) }{" + numgg4e + "}" + cierro;
                            ecuacion2 += abro + "t = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa4e))*vv4e-vy4e , String.valueOf( Math.sin(Math.toRadians(aa4e))*vv4e-vy4e ) , true ) + "}{" + numgg4e + "}" + cierro;
                            ecuacion2 += abro + "t = "+ verificar_redondeo( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e , String.valueOf( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e ) , true ) +  uni_tiempo + cierro;
                            if( !verificar_redondeo( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e , String.valueOf( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e ) , true ).equals( verificar_redondeo( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e , String.valueOf( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e ) , false ) ) ){
                                ecuacion2 += abro + "t = "+ verificar_redondeo( (Math.sin(Math.toRadians(aa4e))*vv4e-vy4e)/gg4e , String.valueOf( (vv4e*Math.sin(Math.toRadians(aa4e))-vy4e)/gg4e ) , false ) +  uni_tiempo + cierro;
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                }
                break;

            case 5:
                switch (cual_variable) {
                    case 1:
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

                        double vv5 = valor_ecua(casillas_variable1);
                        double aa5 = valor_ecua(casillas_variable2);
                        double gg5 = valor_ecua(casillas_variable3);

                        String numvv5 = construir_ecua(casillas_variable1);
                        String numaa5 = construir_ecua(casillas_variable2);
                        String numgg5 = construir_ecua(casillas_variable3);

                        // Ymax = V0²·sin²α/(2g). Example: V0 = 20, α = 30, g = 10 gives
                        // 400·0.25/20, about 5.
                        ecuacion2 += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        ecuacion2 += abro + "Y_{max} = \\frac{ \\left( " + numvv5 + " \\right)^2 \\cdot sin^2 \\left( " + numaa5 + " \\right) }{2 \\left( " + numgg5 + " \\right) }" + cierro;
                        // Printed before the g test, so 2g shows as 0 when g is 0.
                        ecuacion2 += abro + "Y_{max} = \\frac{ "+verificar_redondeo((vv5*vv5), String.valueOf((vv5*vv5)), true) +" \\cdot sin^2 \\left( " + numaa5 + " \\right) }{"+verificar_redondeo((2*gg5), String.valueOf((2*gg5)), true)+"}" + cierro;
                        if( gg5 != 0 ){
                            ecuacion2 += abro + "Y_{max} = \\frac{ "+verificar_redondeo((vv5*vv5), String.valueOf((vv5*vv5)), true) +" \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa5))*Math.sin(Math.toRadians(aa5)) , String.valueOf( Math.sin(Math.toRadians(aa5))*Math.sin(Math.toRadians(aa5)) ) , true ) +" \\right) }{"+verificar_redondeo((2*gg5), String.valueOf((2*gg5)), true)+"}" + cierro;
                            ecuacion2 += abro + "Y_{max} = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5)) , String.valueOf( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5)) ) , true ) +" }{"+verificar_redondeo((2*gg5), String.valueOf((2*gg5)), true)+"}" + cierro;
                            // The sine enters as two separate factors rather than a power; the
                            // conditional line below orders the same factors differently in its
                            // String argument.
                            ecuacion2 += abro + "Y_{max} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) , String.valueOf( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) ) , true ) +  uni_longitud + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) , String.valueOf( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) , String.valueOf( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) ) , false ) ) ){
                                ecuacion2 += abro + "Y_{max} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa5))*(vv5*vv5)*Math.sin(Math.toRadians(aa5))/(2*gg5) , String.valueOf( (vv5*vv5)*Math.sin(Math.toRadians(aa5))*Math.sin(Math.toRadians(aa5))/(2*gg5) ) , false ) +  uni_longitud + cierro;
                            }
                        } else {
                            // una aceleracion de la gravedad igual a 0 genera división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 2:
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

                        double yy5b = valor_ecua(casillas_variable1);
                        double aa5b = valor_ecua(casillas_variable2);
                        double gg5b = valor_ecua(casillas_variable3);

                        String numyy5b = construir_ecua(casillas_variable1);
                        String numaa5b = construir_ecua(casillas_variable2);
                        String numgg5b = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        // V0 = √(2g·Ymax/sin²α). Example: g = 10, Ymax = 5, α = 30 gives 100/0.25
                        // = 400, so V0 = 20.
                        ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{sin^2 \\alpha }   }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ 2 \\left( " + numgg5b + " \\right) \\cdot \\left( " + numyy5b + " \\right) }{sin^2 \\left( " + numaa5b + " \\right) }   }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ "+verificar_redondeo((gg5b*2*yy5b), String.valueOf((gg5b*2*yy5b)), true)+" }{sin^2 \\left( " + numaa5b + " \\right) }   }" + cierro;

                        // sin²α is the denominator, and multiples of 180 (including 0) make it
                        // zero. As with the other sine tests, the computed sine at 180 is about
                        // 1.22e-16 rather than 0, so only this angle test stops a huge finite
                        // quotient.
                        if( Math.abs(aa5b) % 180 == 0 || Math.abs(aa5b) == 0 ){
                            // el seno es 0 y se divide entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ "+verificar_redondeo((gg5b*2*yy5b), String.valueOf((gg5b*2*yy5b)), true)+" }{"+verificar_redondeo( Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b)) , String.valueOf( Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b)) ) , true ) +" }   }" + cierro;
                            ecuacion2 += abro + "V_{0} = \\sqrt{ "+verificar_redondeo( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) , String.valueOf( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) , true )+"  }" + cierro;
                            // sin²α is never negative, so the radicand is negative only when g and
                            // Ymax have opposite signs, for example g = 10 and Ymax = −5.
                            if( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) < 0 ){
                                // raíz negativa
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) +cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) , String.valueOf( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) ) , true ) +  uni_velocidad + cierro;
                                if( !verificar_redondeo( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) , String.valueOf( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) ) , true ).equals( verificar_redondeo( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) , String.valueOf( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) ) , false ) ) ){
                                    ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) , String.valueOf( Math.sqrt( (gg5b*2*yy5b) / (Math.sin(Math.toRadians(aa5b))*Math.sin(Math.toRadians(aa5b))) ) ) , false ) +  uni_velocidad + cierro;
                                }
                            }
                        }
                        break;

                    case 3:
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

                        double yy5c = valor_ecua(casillas_variable1);
                        double vv5c = valor_ecua(casillas_variable2);
                        double gg5c = valor_ecua(casillas_variable3);

                        String numyy5c = construir_ecua(casillas_variable1);
                        String numvv5c = construir_ecua(casillas_variable2);
                        String numgg5c = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        // α = arcsin √(2g·Ymax/V0²). The square root is never negative, so the
                        // angle always lies in [0, 90]° and the < −1 half of the later range test
                        // cannot be true.
                        ecuacion2 += abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{ V_{0}^2 }  } " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ 2 \\left( " + numgg5c + " \\right) \\cdot \\left( " + numyy5c + " \\right) }{ \\left( " + numvv5c + " \\right)^2 }  } " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ "+verificar_redondeo((gg5c*2*yy5c), String.valueOf((gg5c*2*yy5c)), true)+" }{ "+verificar_redondeo((vv5c*vv5c), String.valueOf((vv5c*vv5c)), true)+" }  } " + cierro;
                        // V0² is the denominator, and only V0 = 0 makes it zero.
                        if( vv5c != 0 ){
                            ecuacion2 += abro + " \\alpha = \\arcsin \\sqrt{ "+verificar_redondeo((gg5c*2*yy5c)/(vv5c*vv5c), String.valueOf((gg5c*2*yy5c)/(vv5c*vv5c)), true)+" } " + cierro;
                            // As in the V0 case, the radicand is negative only when g·Ymax < 0.
                            if( (gg5c*2*yy5c)/(vv5c*vv5c) < 0 ){
                                // raíz negativa
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) +cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                ecuacion2 += abro + " \\alpha = \\arcsin \\left( "+verificar_redondeo(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)), String.valueOf(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c))), true)+" \\right) " + cierro;
                                // Example: g = 10, Ymax = 5, V0 = 20 gives 100/400 = 0.25, root
                                // 0.5, about 30°. When 2g·Ymax exceeds V0² the root passes 1 and
                                // the chain ends here.
                                if( Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)) > 1 || Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)) < -1 ){
                                    // valor fuera de [-1, 1] dentro del arcoseno
                                    ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                    ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                } else {
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) , String.valueOf( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) ) , true ) + uni_grados + cierro;
                                    if( !verificar_redondeo( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) , String.valueOf( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) , String.valueOf( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) ) , false ) ) ){
                                        ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) , String.valueOf( Math.toDegrees(Math.asin(Math.sqrt((gg5c*2*yy5c)/(vv5c*vv5c)))) ) , false ) + uni_grados + cierro;
                                    }
                                }
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 4:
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

                        double yy5d = valor_ecua(casillas_variable1);
                        double vv5d = valor_ecua(casillas_variable2);
                        double aa5d = valor_ecua(casillas_variable3);

                        String numyy5d = construir_ecua(casillas_variable1);
                        String numvv5d = construir_ecua(casillas_variable2);
                        String numaa5d = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}" + cierro;
                        // g = V0²·sin²α/(2·Ymax). Example: V0 = 20, α = 30, Ymax = 5 gives 100/10,
                        // about 10.
                        ecuacion2 += abro + "g = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2 \\cdot ymax}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ \\left( " + numvv5d + " \\right)^2 \\cdot sin^2 \\left( " + numaa5d + " \\right) }{2 \\left( " + numyy5d + " \\right) }" + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+verificar_redondeo((vv5d*vv5d), String.valueOf((vv5d*vv5d)), true) +" \\cdot sin^2 \\left( " + numaa5d + " \\right) }{"+verificar_redondeo((2*yy5d), String.valueOf((2*yy5d)), true)+"}" + cierro;
                        // Ymax is the only denominator; line 793 prints 2·Ymax before this test.
                        if( yy5d != 0 ){
                            ecuacion2 += abro + "g = \\frac{ "+verificar_redondeo((vv5d*vv5d), String.valueOf((vv5d*vv5d)), true) +" \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa5d))*Math.sin(Math.toRadians(aa5d)) , String.valueOf( Math.sin(Math.toRadians(aa5d))*Math.sin(Math.toRadians(aa5d)) ) , true ) +" \\right) }{"+verificar_redondeo((2*yy5d), String.valueOf((2*yy5d)), true)+"}" + cierro;
                            ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d)) , String.valueOf( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d)) ) , true ) +" }{"+verificar_redondeo((2*yy5d), String.valueOf((2*yy5d)), true)+"}" + cierro;
                            ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) , String.valueOf( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) ) , true ) +  uni_aceleracion + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) , String.valueOf( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) , String.valueOf( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) ) , false ) ) ){
                                ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa5d))*(vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))/(2*yy5d) , String.valueOf( (vv5d*vv5d)*Math.sin(Math.toRadians(aa5d))*Math.sin(Math.toRadians(aa5d))/(2*yy5d) ) , false ) +  uni_aceleracion + cierro;
                            }
                        } else {
                            // altura máxima igual a 0 genera división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                }
                break;

            case 6:
                switch (cual_variable) {
                    case 1:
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

                        double vv6 = valor_ecua(casillas_variable1);
                        double aa6 = valor_ecua(casillas_variable2);
                        double gg6 = valor_ecua(casillas_variable3);

                        String numvv6 = construir_ecua(casillas_variable1);
                        String numaa6 = construir_ecua(casillas_variable2);
                        String numgg6 = construir_ecua(casillas_variable3);

                        // Xmax = V0²·sin 2α/g. The doubled angle is formed in degrees (α·2) before
                        // Math.toRadians. Example: V0 = 20, α = 15, g = 10 gives 400·0.5/10, about
                        // 20.
                        ecuacion2 += abro + "X_{max} = \\frac{V_{0}^2 \\cdot sin \\space 2 \\alpha }{g}" + cierro;
                        ecuacion2 += abro + "X_{max} = \\frac{ \\left( " + numvv6 + " \\right)^2 \\cdot sin \\left( 2 \\cdot \\left( " + numaa6 + " \\right) \\right) }{" + numgg6 + "}" + cierro;
                        // The doubled angle is printed in degrees; this line comes before the g
                        // test.
                        ecuacion2 += abro + "X_{max} = \\frac{ "+verificar_redondeo((vv6*vv6), String.valueOf((vv6*vv6)), true) +" \\cdot sin \\left( "+verificar_redondeo((aa6*2), String.valueOf((aa6*2)), true)+" \\right) }{" + numgg6 + "}" + cierro;
                        // g is the only denominator here.
                        if( gg6 != 0 ){
                            ecuacion2 += abro + "X_{max} = \\frac{ "+verificar_redondeo((vv6*vv6), String.valueOf((vv6*vv6)), true) +" \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa6*2)) , String.valueOf( Math.sin(Math.toRadians(aa6*2)) ) , true ) +" \\right) }{" + numgg6 + "}" + cierro;
                            ecuacion2 += abro + "X_{max} = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6) , String.valueOf( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6) ) , true ) +" }{" + numgg6 + "}" + cierro;
                            ecuacion2 += abro + "X_{max} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 , String.valueOf( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 ) , true ) +  uni_longitud + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 , String.valueOf( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 , String.valueOf( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 ) , false ) ) ){
                                ecuacion2 += abro + "X_{max} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa6*2))*(vv6*vv6)/gg6 , String.valueOf( (vv6*vv6)*Math.sin(Math.toRadians(aa6*2))/gg6 ) , false ) +  uni_longitud + cierro;
                            }
                        } else {
                            // la gravedad es 0: división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 2:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.alcancemaximo));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        double xx6b = valor_ecua(casillas_variable1);
                        double aa6b = valor_ecua(casillas_variable2);
                        double gg6b = valor_ecua(casillas_variable3);

                        String numxx6b = construir_ecua(casillas_variable1);
                        String numaa6b = construir_ecua(casillas_variable2);
                        String numgg6b = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "X_{max} = \\frac{V_{0}^2 \\cdot sin \\space 2 \\alpha }{g}" + cierro;
                        // V0 = √(g·Xmax/sin 2α). Example: g = 10, Xmax = 20, α = 15 gives 200/0.5
                        // = 400, so V0 = 20.
                        ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ g \\cdot X_{max} }{sin 2 \\alpha }   }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ \\left( " + numgg6b + " \\right) \\cdot \\left( " + numxx6b + " \\right) }{sin \\left( 2 \\cdot \\left( " + numaa6b + " \\right) \\right) }   }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ "+verificar_redondeo((gg6b*xx6b), String.valueOf((gg6b*xx6b)), true)+" }{sin \\left( "+verificar_redondeo((aa6b*2), String.valueOf((aa6b*2)), true)+" \\right) }   }" + cierro;

                        // The test is on the doubled angle, so α at any multiple of 90 (0, 90,
                        // 180, −90) is rejected, because sin 2α is zero there. α = 45 passes,
                        // since 90 % 180 is 90.
                        if( Math.abs(aa6b*2) % 180 == 0 || Math.abs(aa6b*2) == 0 ){
                            // el seno es 0 y se divide entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            ecuacion2 += abro + "V_{0} = \\sqrt{ \\frac{ "+verificar_redondeo((gg6b*xx6b), String.valueOf((gg6b*xx6b)), true)+" }{"+verificar_redondeo( Math.sin(Math.toRadians(aa6b*2)) , String.valueOf( Math.sin(Math.toRadians(aa6b*2)) ) , true ) +" }   }" + cierro;
                            ecuacion2 += abro + "V_{0} = \\sqrt{ "+verificar_redondeo( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) , String.valueOf( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) , true )+"  }" + cierro;
                            // The radicand is negative when g·Xmax and sin 2α differ in sign. For
                            // example, α = 100 gives sin 200° < 0 with positive g and Xmax.
                            if( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) < 0 ){
                                // raíz negativa
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) +cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) , String.valueOf( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) ) , true ) +  uni_velocidad + cierro;
                                if( !verificar_redondeo( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) , String.valueOf( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) ) , true ).equals( verificar_redondeo( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) , String.valueOf( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) ) , false ) ) ){
                                    ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) , String.valueOf( Math.sqrt( (gg6b*xx6b) / Math.sin(Math.toRadians(aa6b*2)) ) ) , false ) +  uni_velocidad + cierro;
                                }
                            }
                        }
                        break;

                    case 3:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.alcancemaximo));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        double ss6c = valor_ecua(casillas_variable1);
                        double vv6c = valor_ecua(casillas_variable2);
                        double gg6c = valor_ecua(casillas_variable3);

                        String numss6c = construir_ecua(casillas_variable1);
                        String numvv6c = construir_ecua(casillas_variable2);
                        String numgg6c = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "X_{max} = \\frac{V_{0}^2 \\cdot sin \\space 2 \\alpha }{g}" + cierro;
                        // α = arcsin(g·Xmax/V0²)/2. Math.asin limits the halved result to [−45,
                        // 45]°, so when two launch angles reach the same range only the lower one
                        // is given. Example: g = 10, Xmax = 20, V0 = 20 gives 0.5, then 30°, then
                        // 15°, although 75° reaches the same range.
                        ecuacion2 += abro + " \\alpha = \\frac{ \\arcsin \\left(  \\frac{ g \\cdot X_{max} }{ V_{0}^2 } \\right) }{ 2 } " + cierro;
                        ecuacion2 += abro + " \\alpha = \\frac{ \\arcsin \\left(  \\frac{ \\left( " + numgg6c + " \\right) \\left( " + numss6c + " \\right) }{ \\left( " + numvv6c + " \\right)^2 } \\right) }{ 2 } " + cierro;
                        ecuacion2 += abro + " \\alpha = \\frac{ \\arcsin \\left(  \\frac{ "+verificar_redondeo((gg6c*ss6c), String.valueOf((gg6c*ss6c)), true) +" }{ "+verificar_redondeo((vv6c*vv6c), String.valueOf((vv6c*vv6c)), true)+" } \\right) }{ 2 } " + cierro;
                        // V0² is the denominator.
                        if( vv6c != 0 ){
                            ecuacion2 += abro + " \\alpha = \\frac{ \\arcsin \\left(  "+verificar_redondeo((gg6c*ss6c)/(vv6c*vv6c), String.valueOf((gg6c*ss6c)/(vv6c*vv6c)), true)+" \\right) }{ 2 } " + cierro;
                            // Example: g·Xmax = 500 with V0 = 20 gives 1.25, outside the arcsine
                            // domain.
                            if( (gg6c*ss6c)/(vv6c*vv6c) > 1 || (gg6c*ss6c)/(vv6c*vv6c) < -1 ){
                                // valor fuera de [-1, 1] dentro del arcoseno
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                ecuacion2 += abro + " \\alpha = \\frac{ "+ verificar_redondeo( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c))) , String.valueOf( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c))) ) , true ) + uni_grados + " }{ 2 } " + cierro;
                                // The halving happens after the conversion to degrees; the line
                                // before prints the undivided arcsine with the /2 still shown.
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 , String.valueOf( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 ) , true ) + uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 , String.valueOf( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 , String.valueOf( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 , String.valueOf( Math.toDegrees(Math.asin((gg6c*ss6c)/(vv6c*vv6c)))/2 ) , false ) + uni_grados + cierro;
                                }
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 4:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.alcancemaximo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_longitud + cierro);
                        uni_variable3 = uni_longitud;

                        double vv6d = valor_ecua(casillas_variable1);
                        double aa6d = valor_ecua(casillas_variable2);
                        double ss6d = valor_ecua(casillas_variable3);

                        String numvv6d = construir_ecua(casillas_variable1);
                        String numaa6d = construir_ecua(casillas_variable2);
                        String numss6d = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "X_{max} = \\frac{V_{0}^2 \\cdot sin \\space 2 \\alpha }{g}" + cierro;
                        // g = V0²·sin 2α/Xmax. Example: V0 = 20, α = 15, Xmax = 20 gives 200/20,
                        // about 10.
                        ecuacion2 += abro + "g = \\frac{V_{0}^2 \\cdot sin \\space 2 \\alpha }{X_{max}}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ \\left( " + numvv6d + " \\right)^2 \\cdot sin \\left( 2 \\cdot \\left( " + numaa6d + " \\right) \\right) }{" + numss6d + "}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+verificar_redondeo((vv6d*vv6d), String.valueOf((vv6d*vv6d)), true) +" \\cdot sin \\left( "+verificar_redondeo((aa6d*2), String.valueOf((aa6d*2)), true)+" \\right) }{" + numss6d + "}" + cierro;
                        // Xmax is the only denominator; the steps before this test already show
                        // it.
                        if( ss6d != 0 ){
                            ecuacion2 += abro + "g = \\frac{ "+verificar_redondeo((vv6d*vv6d), String.valueOf((vv6d*vv6d)), true) +" \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa6d*2)) , String.valueOf( Math.sin(Math.toRadians(aa6d*2)) ) , true ) +" \\right) }{" + numss6d + "}" + cierro;
                            ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d) , String.valueOf( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d) ) , true ) +" }{" + numss6d + "}" + cierro;
                            ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d , String.valueOf( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d ) , true ) +  uni_aceleracion + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d , String.valueOf( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d , String.valueOf( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d ) , false ) ) ){
                                ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa6d*2))*(vv6d*vv6d)/ss6d , String.valueOf( (vv6d*vv6d)*Math.sin(Math.toRadians(aa6d*2))/ss6d ) , false ) +  uni_aceleracion + cierro;
                            }
                        } else {
                            // alcance igual a 0 en el denominador genera división entre 0
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                }
                break;

            case 7:
                switch (cual_variable) {
                    case 1:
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

                        double vv7 = valor_ecua(casillas_variable1);
                        double aa7 = valor_ecua(casillas_variable2);
                        double gg7 = valor_ecua(casillas_variable3);

                        String vvnum7 = construir_ecua(casillas_variable1);
                        String aanum7 = construir_ecua(casillas_variable2);
                        String ggnum7 = construir_ecua(casillas_variable3);

                        // Time of flight, tv = 2·V0·sin α/g. Example: V0 = 20, α = 30, g = 10
                        // gives about 20/10 = 2.
                        ecuacion2 += abro + "t_{v} = \\frac{2 \\cdot V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        ecuacion2 += abro + "t_{v} = \\frac{2 \\cdot \\left( " + vvnum7 + " \\right) \\cdot sin \\space \\left( " + aanum7 + " \\right) }{" + ggnum7 + "}" + cierro;
                        ecuacion2 += abro + "t_{v} = \\frac{ "+verificar_redondeo((vv7*2), String.valueOf((vv7*2)), true) +"  \\cdot sin \\space \\left( " + aanum7 + " \\right) }{" + ggnum7 + "}" + cierro;
                        ecuacion2 += abro + "t_{v} = \\frac{ "+verificar_redondeo((vv7*2), String.valueOf((vv7*2)), true) +"  \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa7)) , String.valueOf( Math.sin(Math.toRadians(aa7)) ) , true ) +" \\right) }{" + ggnum7 + "}" + cierro;
                        ecuacion2 += abro + "t_{v} = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa7))*(vv7*2) , String.valueOf( Math.sin(Math.toRadians(aa7))*(vv7*2) ) , true ) +" }{" + ggnum7 + "}" + cierro;
                        // Every step up to the numerator is printed before this test; only the
                        // final quotient depends on g ≠ 0.
                        if( gg7 != 0 ){
                            ecuacion2 += abro + "t_{v} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 , String.valueOf( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 ) , true ) +  uni_tiempo + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 , String.valueOf( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 , String.valueOf( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 ) , false ) ) ){
                                ecuacion2 += abro + "t_{v} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa7))*(vv7*2)/gg7 , String.valueOf( (vv7*2)*Math.sin(Math.toRadians(aa7))/gg7 ) , false ) +  uni_tiempo + cierro;
                            }
                        } else{
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }

                        break;

                    case 2:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.tiempodevuelo));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        double tt7b = valor_ecua(casillas_variable1);
                        double aa7b = valor_ecua(casillas_variable2);
                        double gg7b = valor_ecua(casillas_variable3);

                        String numtt7b = construir_ecua(casillas_variable1);
                        String numaa7b = construir_ecua(casillas_variable2);
                        String numgg7b = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "t_{v} = \\frac{2 \\cdot V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        // V0 = tv·g/(2·sin α). Example: tv = 2, g = 10, α = 30 gives about 20/1 =
                        // 20.
                        ecuacion2 += abro + "V_{0} = \\frac{t_{v} \\cdot g}{ 2 \\cdot sin \\space \\alpha}" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{ \\left( " + numtt7b + " \\right) \\left( " + numgg7b + " \\right) }{ 2 \\cdot sin \\space \\left( " + numaa7b + " \\right) }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{ "+verificar_redondeo((tt7b*gg7b), String.valueOf((tt7b*gg7b)), true) +" }{ 2 \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa7b)) , String.valueOf( Math.sin(Math.toRadians(aa7b)) ) , true ) +" \\right) }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{ "+verificar_redondeo((tt7b*gg7b), String.valueOf((tt7b*gg7b)), true) +" }{ "+verificar_redondeo( Math.sin(Math.toRadians(aa7b))*2 , String.valueOf( Math.sin(Math.toRadians(aa7b))*2 ) , true )+" }" + cierro;
                        // Same sine-zero test as the other sine denominators; line 1064 has
                        // already printed 2·sin α.
                        if( Math.abs(aa7b) % 180 == 0 || Math.abs(aa7b) == 0 ){
                            // el seno es 0 y se divide entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) , String.valueOf( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) , String.valueOf( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) ) , true ).equals( verificar_redondeo( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) , String.valueOf( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) ) , false ) ) ){
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) , String.valueOf( (tt7b*gg7b)/(Math.sin(Math.toRadians(aa7b))*2) ) , false ) +  uni_velocidad + cierro;
                            }
                        }
                        break;

                    case 3:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.tiempodevuelo));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        double tt7c = valor_ecua(casillas_variable1);
                        double vv7c = valor_ecua(casillas_variable2);
                        double gg7c = valor_ecua(casillas_variable3);

                        String numtt7c = construir_ecua(casillas_variable1);
                        String numvv7c = construir_ecua(casillas_variable2);
                        String numgg7c = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "t_{v} = \\frac{2 \\cdot V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        // α = arcsin(tv·g/(2·V0)). Example: tv = 2, g = 10, V0 = 20 gives 20/40 =
                        // 0.5, about 30°.
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left(  \\frac{t_{v} \\cdot g }{2 \\cdot V_{0} } \\right)" + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left(  \\frac{ " + numtt7c + " \\cdot \\left( " + numgg7c + " \\right) }{2 \\left( " + numvv7c + " \\right) } \\right)" + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left(  \\frac{ "+verificar_redondeo((tt7c*gg7c), String.valueOf((tt7c*gg7c)), true) +" }{ "+ verificar_redondeo( vv7c*2 , String.valueOf( vv7c*2 ) , true ) +" } \\right)" + cierro;
                        // 2·V0 is the denominator, zero only when V0 is 0.
                        if( vv7c != 0 ){
                            ecuacion2 += abro + " \\alpha = \\arcsin \\left(  "+ verificar_redondeo( (tt7c*gg7c)/(vv7c*2) , String.valueOf( (tt7c*gg7c)/(vv7c*2) ) , true ) +" \\right)" + cierro;
                            // The argument exceeds 1 when tv·g > 2·V0; tv = 5, g = 10, V0 = 20
                            // gives 1.25.
                            if ( (tt7c*gg7c)/(vv7c*2) > 1 || (tt7c*gg7c)/(vv7c*2) < -1 ){
                                // valor fuera de [-1, 1] dentro del arcoseno
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }else{
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) , String.valueOf( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) ) , true ) + uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) , String.valueOf( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) , String.valueOf( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) , String.valueOf( Math.toDegrees(Math.asin((tt7c*gg7c)/(vv7c*2))) ) , false ) + uni_grados + cierro;
                                }
                            }
                        } else {
                            // división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }

                        break;

                    case 4:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempodevuelo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                        uni_variable3 = uni_tiempo;

                        double vv7d = valor_ecua(casillas_variable1);
                        double aa7d = valor_ecua(casillas_variable2);
                        double tt7d = valor_ecua(casillas_variable3);

                        String numvv7d = construir_ecua(casillas_variable1);
                        String numaa7d = construir_ecua(casillas_variable2);
                        String numtt7d = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "t_{v} = \\frac{2 \\cdot V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        // g = 2·V0·sin α/tv. Example: V0 = 20, α = 30, tv = 2 gives about 20/2 =
                        // 10.
                        ecuacion2 += abro + "g = \\frac{2 \\cdot V_{0} \\cdot sin \\space \\alpha }{t_{v}}" + cierro;
                        ecuacion2 += abro + "g = \\frac{2 \\cdot \\left( " + numvv7d + " \\right) \\cdot sin \\space \\left( " + numaa7d + " \\right) }{" + numtt7d + "}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( (vv7d*2) , String.valueOf( (vv7d*2) ) , true ) +"  \\cdot sin \\space \\left( " + numaa7d + " \\right) }{" + numtt7d + "}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( (vv7d*2) , String.valueOf( (vv7d*2) ) , true ) +"  \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa7d)) , String.valueOf( Math.sin(Math.toRadians(aa7d)) ) , true ) +" \\right) }{" + numtt7d + "}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa7d))*(vv7d*2) , String.valueOf( Math.sin(Math.toRadians(aa7d))*(vv7d*2) ) , true ) +" }{" + numtt7d + "}" + cierro;
                        // tv is the only denominator.
                        if( tt7d != 0 ){
                            ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d , String.valueOf( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d ) , true ) +  uni_aceleracion + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d , String.valueOf( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d , String.valueOf( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d ) , false ) ) ){
                                ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa7d))*(vv7d*2)/tt7d , String.valueOf( (vv7d*2)*Math.sin(Math.toRadians(aa7d))/tt7d ) , false ) +  uni_aceleracion + cierro;
                            }
                        } else {
                            // división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                }
                break;

            case 8:
                switch (cual_variable) {
                    case 1:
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

                        double vv8 = valor_ecua(casillas_variable1);
                        double aa8 = valor_ecua(casillas_variable2);
                        double gg8 = valor_ecua(casillas_variable3);

                        String numvv8 = construir_ecua(casillas_variable1);
                        String numaa8 = construir_ecua(casillas_variable2);
                        String numgg8 = construir_ecua(casillas_variable3);

                        // Rise time, ts = V0·sin α/g, which is half of the time-of-flight formula.
                        // Example: 20·0.5/10 gives about 1.
                        ecuacion2 += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        ecuacion2 += abro + "t_{s} = \\frac{\\left( " + numvv8 + " \\right) \\cdot sin \\space \\left( " + numaa8 + " \\right) }{" + numgg8 + "}" + cierro;
                        ecuacion2 += abro + "t_{s} = \\frac{ " + numvv8 + "  \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa8)) , String.valueOf( Math.sin(Math.toRadians(aa8)) ) , true ) +" \\right) }{" + numgg8 + "}" + cierro;
                        ecuacion2 += abro + "t_{s} = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa8))*vv8 , String.valueOf( Math.sin(Math.toRadians(aa8))*vv8 ) , true ) +" }{" + numgg8 + "}" + cierro;
                        // g is the only denominator; the numerator steps print first.
                        if( gg8 != 0 ){
                            ecuacion2 += abro + "t_{s} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa8))*vv8/gg8 , String.valueOf( Math.sin(Math.toRadians(aa8))*vv8/gg8 ) , true ) +  uni_tiempo + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa8))*vv8/gg8 , String.valueOf( Math.sin(Math.toRadians(aa8))*vv8/gg8 ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa8))*vv8/gg8 , String.valueOf( Math.sin(Math.toRadians(aa8))*vv8/gg8 ) , false ) ) ){
                                ecuacion2 += abro + "t_{s} = "+ verificar_redondeo( Math.sin(Math.toRadians(aa8))*vv8/gg8 , String.valueOf( (vv8*Math.sin(Math.toRadians(aa8)))/gg8 ) , false ) +  uni_tiempo + cierro;
                            }
                        } else {
                            // división entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }

                        break;

                    case 2:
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

                        double tt8b = valor_ecua(casillas_variable1);
                        double aa8b = valor_ecua(casillas_variable2);
                        double gg8b = valor_ecua(casillas_variable3);

                        String numtt8b = construir_ecua(casillas_variable1);
                        String numaa8b = construir_ecua(casillas_variable2);
                        String numgg8b = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        // V0 = ts·g/sin α. Example: ts = 1, g = 10, α = 30 gives about 20.
                        ecuacion2 += abro + "V_{0} = \\frac{t_{s} \\cdot g}{ sin \\space \\alpha}" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{ \\left( " + numtt8b + " \\right) \\left( " + numgg8b + " \\right) }{ sin \\space \\left( " + numaa8b + " \\right) }" + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{ "+verificar_redondeo((tt8b*gg8b), String.valueOf((tt8b*gg8b)), true) +" }{ "+verificar_redondeo( Math.sin(Math.toRadians(aa8b)) , String.valueOf( Math.sin(Math.toRadians(aa8b)) ) , true )+"}" + cierro;
                        // Same sine-zero rule; line 1239 has already printed the sine.
                        if( Math.abs(aa8b) % 180 == 0 || Math.abs(aa8b) == 0 ){
                            // el seno es 0 y se divide entre 0
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) , String.valueOf( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) , String.valueOf( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) ) , true ).equals( verificar_redondeo( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) , String.valueOf( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) ) , false ) ) ){
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) , String.valueOf( (tt8b*gg8b)/Math.sin(Math.toRadians(aa8b)) ) , false ) +  uni_velocidad + cierro;
                            }
                        }
                        break;

                    case 3:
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

                        double tt8c = valor_ecua(casillas_variable1);
                        double vv8c = valor_ecua(casillas_variable2);
                        double gg8c = valor_ecua(casillas_variable3);

                        String numtt8c = construir_ecua(casillas_variable1);
                        String numvv8c = construir_ecua(casillas_variable2);
                        String numgg8c = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        // α = arcsin(ts·g/V0). Example: 10/20 = 0.5 gives about 30°.
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left(  \\frac{t_{s} \\cdot g }{V_{0} } \\right)" + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left(  \\frac{ " + numtt8c + " \\cdot \\left( " + numgg8c + " \\right) }{" + numvv8c + " } \\right)" + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left(  \\frac{ "+verificar_redondeo((tt8c*gg8c), String.valueOf((tt8c*gg8c)), true) +" }{ " + numvv8c + " } \\right)" + cierro;
                        // V0 is the only denominator.
                        if( vv8c != 0){
                            ecuacion2 += abro + " \\alpha = \\arcsin \\left(  "+ verificar_redondeo( (tt8c*gg8c)/vv8c , String.valueOf( (tt8c*gg8c)/vv8c ) , true ) +" \\right)" + cierro;
                            // ts·g larger in size than V0 pushes the argument outside [−1, 1].
                            if ( (tt8c*gg8c)/vv8c > 1 || (tt8c*gg8c)/vv8c < -1 ){
                                // valor fuera de [-1, 1] dentro del arcoseno
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }else{
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) , String.valueOf( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) ) , true ) + uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) , String.valueOf( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) , String.valueOf( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) , String.valueOf( Math.toDegrees(Math.asin((tt8c*gg8c)/vv8c)) ) , false ) + uni_grados + cierro;
                                }
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 4:
                        visibilidad_casillas(3);

                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempodesubida));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_tiempo + cierro);
                        uni_variable3 = uni_tiempo;

                        double vv8d = valor_ecua(casillas_variable1);
                        double aa8d = valor_ecua(casillas_variable2);
                        double tt8d = valor_ecua(casillas_variable3);

                        String numvv8d = construir_ecua(casillas_variable1);
                        String numaa8d = construir_ecua(casillas_variable2);
                        String numtt8d = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}" + cierro;
                        // g = V0·sin α/ts. Example: 10/1 gives about 10.
                        ecuacion2 += abro + "g = \\frac{V_{0} \\cdot sin \\space \\alpha }{t_{s}}" + cierro;
                        ecuacion2 += abro + "g = \\frac{\\left( " + numvv8d + " \\right) \\cdot sin \\space \\left( " + numaa8d + " \\right) }{" + numtt8d + "}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ " + numvv8d + "  \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa8d)) , String.valueOf( Math.sin(Math.toRadians(aa8d)) ) , true ) +" \\right) }{" + numtt8d + "}" + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( Math.sin(Math.toRadians(aa8d))*vv8d , String.valueOf( Math.sin(Math.toRadians(aa8d))*vv8d ) , true ) +" }{" + numtt8d + "}" + cierro;
                        // ts is the only denominator.
                        if( tt8d != 0 ){
                            ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d , String.valueOf( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d ) , true ) +  uni_aceleracion + cierro;
                            if( !verificar_redondeo( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d , String.valueOf( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d , String.valueOf( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d ) , false ) ) ){
                                ecuacion2 += abro + "g = "+ verificar_redondeo( Math.sin(Math.toRadians(aa8d))*vv8d/tt8d , String.valueOf( (vv8d*Math.sin(Math.toRadians(aa8d)))/tt8d ) , false ) +  uni_aceleracion + cierro;
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                }
                break;

            case 9:
                switch (cual_variable) {
                    case 1:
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

                        double vv9 = valor_ecua(casillas_variable1);
                        double aa9 = valor_ecua(casillas_variable2);
                        double tt9 = valor_ecua(casillas_variable3);

                        String numvv9 = construir_ecua(casillas_variable1);
                        String numaa9 = construir_ecua(casillas_variable2);
                        String numtt9 = construir_ecua(casillas_variable3);

                        // Horizontal position, x = V0·cos α·t. Example: V0 = 20, α = 60, t = 2
                        // gives about 20.
                        ecuacion2 += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        ecuacion2 += abro + "x= \\left( " + numvv9 + " \\right) \\cdot cos \\space \\left( " + numaa9 + uni_grados + " \\right) \\cdot \\left( " + numtt9 + " \\right) " + cierro;
                        ecuacion2 += abro + "x= \\left( " + numvv9 + " \\right) \\cdot \\left( "+ verificar_redondeo( Math.cos(Math.toRadians(aa9)) , String.valueOf( Math.cos(Math.toRadians(aa9)) ) , true ) +" \\right) \\cdot \\left( " + numtt9 + " \\right) " + cierro;
                        // V0·t is multiplied first and then by the cosine. The conditional line
                        // swaps these two factors, which gives the same double.
                        ecuacion2 += abro + "x=  "+ verificar_redondeo( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) , String.valueOf( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) ) , true ) + uni_longitud + cierro;
                        if( !verificar_redondeo( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) , String.valueOf( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) ) , true ).equals( verificar_redondeo( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) , String.valueOf( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) ) , false ) ) ){
                            ecuacion2 += abro + "x=  "+ verificar_redondeo( Math.cos(Math.toRadians(aa9)) * (vv9 * tt9) , String.valueOf( (vv9 * tt9) * Math.cos(Math.toRadians(aa9)) ) , false ) + uni_longitud + cierro;
                        }
                        break;

                    case 2:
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

                        double xx9b = valor_ecua(casillas_variable1);
                        double aa9b = valor_ecua(casillas_variable2);
                        double tt9b = valor_ecua(casillas_variable3);

                        String numxx9b = construir_ecua(casillas_variable1);
                        String numaa9b = construir_ecua(casillas_variable2);
                        String numtt9b = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        // V0 = x/(cos α·t). Example: x = 20, α = 60, t = 2 gives about 20/(0.5·2)
                        // = 20.
                        ecuacion2 += abro + "V_{0} = \\frac{x}{cos \\space \\alpha \\cdot t} " + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{" + numxx9b + "}{cos \\space \\left( " + numaa9b + " \\right) \\cdot \\left( " + numtt9b + " \\right) } " + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{" + numxx9b + "}{\\left( "+ verificar_redondeo( Math.cos(Math.toRadians(aa9b)) , String.valueOf( Math.cos(Math.toRadians(aa9b)) ) , true ) +" \\right) \\cdot \\left( " + numtt9b + " \\right) } " + cierro;
                        ecuacion2 += abro + "V_{0} = \\frac{" + numxx9b + "}{"+ verificar_redondeo( Math.cos(Math.toRadians(aa9b)) * tt9b , String.valueOf( Math.cos(Math.toRadians(aa9b)) * tt9b ) , true ) +"} " + cierro;
                        // There are two separate zero tests, and the angle test comes first. When
                        // both cos α and t are zero, only the angle message pair is printed. The
                        // cosine printed on line 1402 for α = 90 is about 6.12e-17.
                        if( Math.abs(aa9b) % 90 == 0 && Math.abs(aa9b) % 180 != 0 && Math.abs(aa9b) != 0 ){
                            // cos = 0 ---> N / 0 indeterminado
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else if( tt9b != 0 ){
                            // Reached only when α is not an odd multiple of 90 and t is not zero.
                            ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) , String.valueOf( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) ) , true ) +  uni_velocidad + cierro;
                            if( !verificar_redondeo( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) , String.valueOf( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) ) , true ).equals( verificar_redondeo( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) , String.valueOf( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) ) , false ) ) ){
                                ecuacion2 += abro + "V_{0} = "+ verificar_redondeo( xx9b/( Math.cos(Math.toRadians(aa9b)) * tt9b ) , String.valueOf( xx9b/( tt9b*Math.cos(Math.toRadians(aa9b)) ) ) , false ) +  uni_velocidad + cierro;
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 3:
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

                        double xx9c = valor_ecua(casillas_variable1);
                        double vv9c = valor_ecua(casillas_variable2);
                        double tt9c = valor_ecua(casillas_variable3);

                        String numxx9c = construir_ecua(casillas_variable1);
                        String numvv9c = construir_ecua(casillas_variable2);
                        String numtt9c = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        // α = arccos(x/(V0·t)), with results in [0, 180]°. Example: x = 20, V0 =
                        // 20, t = 2 gives 0.5, about 60°.
                        ecuacion2 += abro + " \\alpha = \\arccos \\left( \\frac{x}{V_{0} \\cdot t} \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arccos \\left( \\frac{" + numxx9c + "}{ \\left( " + numvv9c + " \\right) \\cdot \\left( " + numtt9c + " \\right) } \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arccos \\left( \\frac{" + numxx9c + "}{ "+ verificar_redondeo( (vv9c*tt9c) , String.valueOf( (vv9c*tt9c) ) , true ) +" } \\right) " + cierro;
                        // One test on the product covers both V0 = 0 and t = 0.
                        if( vv9c*tt9c != 0 ){
                            ecuacion2 += abro + " \\alpha = \\arccos \\left( "+ verificar_redondeo( xx9c/(vv9c*tt9c) , String.valueOf( xx9c/(vv9c*tt9c) ) , true ) +" \\right) " + cierro;
                            // Math.acos returns NaN outside [−1, 1]; an x larger in size than V0·t
                            // lands here.
                            if( xx9c/(vv9c*tt9c) > 1 || xx9c/(vv9c*tt9c) < -1){
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }else{
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) , String.valueOf( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) ) , true ) + uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) , String.valueOf( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) , String.valueOf( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) , String.valueOf( Math.toDegrees(Math.acos(xx9c/(vv9c*tt9c))) ) , false ) + uni_grados + cierro;
                                }
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 4:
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

                        double xx9d = valor_ecua(casillas_variable1);
                        double aa9d = valor_ecua(casillas_variable2);
                        double vv9d = valor_ecua(casillas_variable3);

                        String numxx9d = construir_ecua(casillas_variable1);
                        String numaa9d = construir_ecua(casillas_variable2);
                        String numvv9d = construir_ecua(casillas_variable3);

                        ecuacion2 += abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t" + cierro;
                        // t = x/(cos α·V0). Example: x = 20, α = 60, V0 = 20 gives about 2.
                        ecuacion2 += abro + "t = \\frac{x}{cos \\space \\alpha \\cdot V_{0}} " + cierro;
                        ecuacion2 += abro + "t = \\frac{" + numxx9d + "}{cos \\space \\left( " + numaa9d + " \\right) \\cdot \\left( " + numvv9d + " \\right) } " + cierro;
                        ecuacion2 += abro + "t = \\frac{" + numxx9d + "}{\\left( "+ verificar_redondeo( Math.cos(Math.toRadians(aa9d)) , String.valueOf( Math.cos(Math.toRadians(aa9d)) ) , true ) +" \\right) \\cdot \\left( " + numvv9d + " \\right) } " + cierro;
                        ecuacion2 += abro + "t = \\frac{" + numxx9d + "}{"+ verificar_redondeo( Math.cos(Math.toRadians(aa9d)) * vv9d , String.valueOf( Math.cos(Math.toRadians(aa9d)) * vv9d ) , true ) +"} " + cierro;
                        // As in the V0 case, the angle is tested before V0, so only one message
                        // pair is printed when both are invalid.
                        if( Math.abs(aa9d) % 90 == 0 && Math.abs(aa9d) % 180 != 0 && Math.abs(aa9d) != 0 ){
                            // cos = 0 ---> N / 0 indeterminado
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else if( vv9d != 0 ){
                            ecuacion2 += abro + "t = "+ verificar_redondeo( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) , String.valueOf( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) ) , true ) +  uni_tiempo + cierro;
                            if( !verificar_redondeo( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) , String.valueOf( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) ) , true ).equals( verificar_redondeo( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) , String.valueOf( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) ) , false ) ) ){
                                ecuacion2 += abro + "t = "+ verificar_redondeo( xx9d/( Math.cos(Math.toRadians(aa9d)) * vv9d ) , String.valueOf( xx9d/( vv9d*Math.cos(Math.toRadians(aa9d)) ) ) , false ) +  uni_tiempo + cierro;
                            }
                        } else {
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;
                }
                break;

            case 10:
                switch (cual_variable) {
                    case 1:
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

                        double vv10a = valor_ecua(casillas_variable1);
                        double aa10a = valor_ecua(casillas_variable2);
                        double tt10a = valor_ecua(casillas_variable3);
                        double gg10a = valor_ecua(casillas_variable4);

                        String numvv10a = construir_ecua(casillas_variable1);
                        String numaa10a = construir_ecua(casillas_variable2);
                        String numtt10a = construir_ecua(casillas_variable3);
                        String numgg10a = construir_ecua(casillas_variable4);

                        // Height at time t, y = V0·sin α·t − ½g·t². Example: V0 = 20, α = 30, t =
                        // 1, g = 10 gives about 10 − 5 = 5.
                        ecuacion2 += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                        ecuacion2 += abro + "y = \\left( " + numvv10a + " \\right) \\cdot sin \\space \\left( " + numaa10a + " \\right) \\cdot \\left( " + numtt10a + " \\right) - \\frac{1}{2} \\left( " + numgg10a + " \\right) \\left( " + numtt10a + " \\right)^2" + cierro;
                        ecuacion2 += abro + "y = \\left( " + numvv10a + " \\right) \\cdot \\left( "+ verificar_redondeo( Math.sin(Math.toRadians(aa10a)) , String.valueOf( Math.sin(Math.toRadians(aa10a)) ) , true ) +" \\right) \\cdot \\left( " + numtt10a + " \\right) - \\frac{1}{2} \\left( " + numgg10a + " \\right) \\left( "+ verificar_redondeo( tt10a*tt10a , String.valueOf( tt10a*tt10a ) , true ) +" \\right)" + cierro;
                        // The ½ stays symbolic on this line and becomes 0.5 on the next, so g·t²
                        // and ½g·t² each get their own step.
                        ecuacion2 += abro + "y = "+ verificar_redondeo( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a) , String.valueOf( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a) ) , true ) +" - \\frac{1}{2} \\left( "+ verificar_redondeo( gg10a*tt10a*tt10a , String.valueOf( gg10a*tt10a*tt10a ) , true ) +" \\right)" + cierro;
                        ecuacion2 += abro + "y = "+ verificar_redondeo( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a) , String.valueOf( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a) ) , true ) +" - \\left( "+ verificar_redondeo( 0.5*gg10a*tt10a*tt10a , String.valueOf( 0.5*gg10a*tt10a*tt10a ) , true ) +" \\right)" + cierro;
                        ecuacion2 += abro + "y = "+ verificar_redondeo( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a , String.valueOf( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a ) , true ) +  uni_longitud + cierro;
                        if( !verificar_redondeo( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a , String.valueOf( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a ) , true ).equals( verificar_redondeo( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a , String.valueOf( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a ) , false ) ) ){
                            ecuacion2 += abro + "y = "+ verificar_redondeo( Math.sin(Math.toRadians(aa10a))*(vv10a*tt10a)-0.5*gg10a*tt10a*tt10a , String.valueOf( (vv10a*tt10a)*Math.sin(Math.toRadians(aa10a))-0.5*gg10a*tt10a*tt10a ) , false ) +  uni_longitud + cierro;
                        }
                        break;

                    case 2:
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

                        double vv10b = valor_ecua(casillas_variable1);
                        double yy10b = valor_ecua(casillas_variable2);
                        double tt10b = valor_ecua(casillas_variable3);
                        double gg10b = valor_ecua(casillas_variable4);

                        String numvv10b = construir_ecua(casillas_variable1);
                        String numyy10b = construir_ecua(casillas_variable2);
                        String numtt10b = construir_ecua(casillas_variable3);
                        String numgg10b = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                        // α = arcsin((y + ½g·t²)/(V0·t)). Example: y = 5, g = 10, t = 1, V0 = 20
                        // gives 10/20 = 0.5, about 30°.
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{ y + \\frac{1}{2}gt^2 }{ V_{0} \\cdot t}   \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{ "+numyy10b+" + \\frac{1}{2} \\left( "+numgg10b+" \\right) \\left( "+numtt10b+" \\right)^2 }{ \\left( "+numvv10b+" \\right) \\left( "+numtt10b+" \\right) }   \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{ "+numyy10b+" + \\frac{1}{2} \\left( "+numgg10b+" \\right) \\left( "+verificar_redondeo( (tt10b*tt10b) , String.valueOf( (tt10b*tt10b) ) , true ) +" \\right) }{ "+verificar_redondeo( (vv10b*tt10b) , String.valueOf( (vv10b*tt10b) ) , true ) +" }   \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{ "+numyy10b+" + \\frac{1}{2} \\left( "+verificar_redondeo( (gg10b*tt10b*tt10b) , String.valueOf( (gg10b*tt10b*tt10b) ) , true ) +" \\right) }{ "+verificar_redondeo( (vv10b*tt10b) , String.valueOf( (vv10b*tt10b) ) , true ) +" }   \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{ "+numyy10b+" + \\left( "+verificar_redondeo( (gg10b*0.5*tt10b*tt10b) , String.valueOf( (gg10b*0.5*tt10b*tt10b) ) , true ) +" \\right) }{ "+verificar_redondeo( (vv10b*tt10b) , String.valueOf( (vv10b*tt10b) ) , true ) +" }   \\right) " + cierro;
                        ecuacion2 += abro + " \\alpha = \\arcsin \\left( \\frac{  "+verificar_redondeo( (yy10b+gg10b*0.5*tt10b*tt10b) , String.valueOf( (yy10b+gg10b*0.5*tt10b*tt10b) ) , true ) +" }{ "+verificar_redondeo( (vv10b*tt10b) , String.valueOf( (vv10b*tt10b) ) , true ) +" }   \\right) " + cierro;
                        // The product V0·t is the denominator, so zero in either factor ends in
                        // the message branch.
                        if( (vv10b*tt10b) != 0 ){
                            ecuacion2 += abro + " \\alpha = \\arcsin \\left( "+ verificar_redondeo( (yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b) , String.valueOf( (yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b) ) , true ) +"  \\right) " + cierro;
                            // Math.asin returns NaN outside [−1, 1]; this test keeps such
                            // arguments from reaching it.
                            if( (yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b) > 1 || (yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b) < -1){
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }else{
                                ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) , String.valueOf( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) ) , true ) + uni_grados + cierro;
                                if( !verificar_redondeo( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) , String.valueOf( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) ) , true ).equals( verificar_redondeo( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) , String.valueOf( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) ) , false ) ) ){
                                    ecuacion2 += abro + " \\alpha = "+ verificar_redondeo( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) , String.valueOf( Math.toDegrees(Math.asin((yy10b+gg10b*0.5*tt10b*tt10b)/(vv10b*tt10b))) ) , false ) + uni_grados + cierro;
                                }
                            }
                        } else {
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 3:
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

                        double aa10c = valor_ecua(casillas_variable1);
                        double yy10c = valor_ecua(casillas_variable2);
                        double tt10c = valor_ecua(casillas_variable3);
                        double gg10c = valor_ecua(casillas_variable4);

                        String numaa10c = construir_ecua(casillas_variable1);
                        String numyy10c = construir_ecua(casillas_variable2);
                        String numtt10c = construir_ecua(casillas_variable3);
                        String numgg10c = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                        // V0 = (y + ½g·t²)/(sin α·t). Example: y = 5, g = 10, t = 1, α = 30 gives
                        // about 10/0.5 = 20.
                        ecuacion2 += abro + " V_{0} = \\frac{ y + \\frac{1}{2}gt^2 }{ sin \\space \\alpha \\cdot t} " + cierro;
                        ecuacion2 += abro + " V_{0} = \\frac{ "+numyy10c+" + \\frac{1}{2} \\left( "+numgg10c+" \\right) \\left( "+numtt10c+" \\right)^2 }{ sin \\space \\left( "+numaa10c+" \\right) \\cdot \\left( "+numtt10c+" \\right) } " + cierro;
                        ecuacion2 += abro + " V_{0} = \\frac{ "+numyy10c+" + \\frac{1}{2} \\left( "+numgg10c+" \\right) \\left( "+verificar_redondeo( (tt10c*tt10c) , String.valueOf( (tt10c*tt10c) ) , true ) +" \\right) }{ \\left( "+verificar_redondeo( Math.sin(Math.toRadians(aa10c)) , String.valueOf( Math.sin(Math.toRadians(aa10c)) ) , true ) +" \\right) \\cdot \\left( "+numtt10c+" \\right) } " + cierro;
                        ecuacion2 += abro + " V_{0} = \\frac{ "+numyy10c+" + \\frac{1}{2} \\left( "+verificar_redondeo( (gg10c*tt10c*tt10c) , String.valueOf( (gg10c*tt10c*tt10c) ) , true ) +" \\right) }{ "+verificar_redondeo( (Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (Math.sin(Math.toRadians(aa10c))*tt10c) ) , true ) +" } " + cierro;
                        ecuacion2 += abro + " V_{0} = \\frac{ "+numyy10c+" + \\left( "+verificar_redondeo( (gg10c*0.5*tt10c*tt10c) , String.valueOf( (gg10c*0.5*tt10c*tt10c) ) , true ) +" \\right) }{ "+verificar_redondeo( (Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (Math.sin(Math.toRadians(aa10c))*tt10c) ) , true ) +" } " + cierro;
                        ecuacion2 += abro + " V_{0} = \\frac{  "+verificar_redondeo( (yy10c+gg10c*0.5*tt10c*tt10c) , String.valueOf( (yy10c+gg10c*0.5*tt10c*tt10c) ) , true ) +" }{ "+verificar_redondeo( (Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (Math.sin(Math.toRadians(aa10c))*tt10c) ) , true ) +" } " + cierro;
                        // The angle is tested before t, so with both sin α = 0 and t = 0 only one
                        // message pair is printed.
                        if( Math.abs(aa10c) % 180 == 0 || Math.abs(aa10c) == 0 ){
                            ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // t is the second factor of the denominator and is tested separately.
                            if (tt10c != 0){
                                ecuacion2 += abro + " V_{0} = "+ verificar_redondeo( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) ) , true ) +  uni_velocidad + cierro;
                                if( !verificar_redondeo( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) ) , true ).equals( verificar_redondeo( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) ) , false ) ) ){
                                    ecuacion2 += abro + " V_{0} = "+ verificar_redondeo( (yy10c+gg10c*0.5*tt10c*tt10c)/(Math.sin(Math.toRadians(aa10c))*tt10c) , String.valueOf( (yy10c+gg10c*0.5*tt10c*tt10c)/(tt10c*Math.sin(Math.toRadians(aa10c))) ) , false ) +  uni_velocidad + cierro;
                                }
                            } else {
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        }
                        break;

                    case 4:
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

                        double aa10d = valor_ecua(casillas_variable1);
                        double yy10d = valor_ecua(casillas_variable2);
                        double tt10d = valor_ecua(casillas_variable3);
                        double vv10d = valor_ecua(casillas_variable4);

                        String numaa10d = construir_ecua(casillas_variable1);
                        String numyy10d = construir_ecua(casillas_variable2);
                        String numtt10d = construir_ecua(casillas_variable3);
                        String numvv10d = construir_ecua(casillas_variable4);

                        ecuacion2 += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                        // g = 2·(V0·sin α·t − y)/t². Example: V0 = 20, α = 30, t = 1, y = 5 gives
                        // about 2·5/1 = 10.
                        ecuacion2 += abro + "g = \\frac{ 2 \\cdot \\left(  V_{0} \\cdot sin \\space \\alpha \\cdot t - y \\right) }{ t^2  }   " + cierro;
                        ecuacion2 += abro + "g = \\frac{ 2 \\cdot \\left(  \\left( "+numvv10d+" \\right) \\cdot sin \\space \\left( "+numaa10d+" \\right) \\cdot \\left( "+numtt10d+" \\right) - \\left( "+numyy10d+" \\right) \\right) }{ \\left( "+numtt10d+" \\right)^2  }   " + cierro;
                        ecuacion2 += abro + "g = \\frac{ 2 \\cdot \\left(  \\left( "+numvv10d+" \\right) \\cdot \\left( "+verificar_redondeo( Math.sin(Math.toRadians(aa10d)) , String.valueOf( Math.sin(Math.toRadians(aa10d)) ) , true ) +" \\right) \\cdot \\left( "+numtt10d+" \\right) - \\left( "+numyy10d+" \\right) \\right) }{ "+ verificar_redondeo( (tt10d*tt10d) , String.valueOf( (tt10d*tt10d) ) , true ) +" }   " + cierro;
                        ecuacion2 += abro + "g = \\frac{ 2 \\cdot \\left(  "+verificar_redondeo( Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d) , String.valueOf( Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d) ) , true ) +" - \\left( "+numyy10d+" \\right) \\right) }{ "+ verificar_redondeo( (tt10d*tt10d) , String.valueOf( (tt10d*tt10d) ) , true ) +" }   " + cierro;
                        ecuacion2 += abro + "g = \\frac{ 2 \\cdot \\left(  "+verificar_redondeo( Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d , String.valueOf( Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d ) , true ) +" \\right) }{ "+ verificar_redondeo( (tt10d*tt10d) , String.valueOf( (tt10d*tt10d) ) , true ) +" }   " + cierro;
                        ecuacion2 += abro + "g = \\frac{ "+ verificar_redondeo( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2 , String.valueOf( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2 ) , true ) +" }{ "+ verificar_redondeo( (tt10d*tt10d) , String.valueOf( (tt10d*tt10d) ) , true ) +" }   " + cierro;
                        // t² is the denominator; the steps printed before this test already show
                        // it as 0.
                        if( tt10d != 0 ){
                            ecuacion2 += abro + "g = "+ verificar_redondeo( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) , String.valueOf( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) ) , true ) +  uni_aceleracion + cierro;
                            if( !verificar_redondeo( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) , String.valueOf( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) ) , true ).equals( verificar_redondeo( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) , String.valueOf( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) ) , false ) ) ){
                                ecuacion2 += abro + "g = "+ verificar_redondeo( (Math.sin(Math.toRadians(aa10d))*(vv10d*tt10d)-yy10d)*2/(tt10d*tt10d) , String.valueOf( ((vv10d*tt10d)*Math.sin(Math.toRadians(aa10d))-yy10d)*2/(tt10d*tt10d) ) , false ) +  uni_aceleracion + cierro;
                            }
                        } else {
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        break;

                    case 5:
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

                        double aa10e = valor_ecua(casillas_variable1);
                        double yy10e = valor_ecua(casillas_variable2);
                        double gg10e = valor_ecua(casillas_variable3);
                        double vv10e = valor_ecua(casillas_variable4);

                        String numaa10e = construir_ecua(casillas_variable1);
                        String numyy10e = construir_ecua(casillas_variable2);
                        String numgg10e = construir_ecua(casillas_variable3);
                        String numvv10e = construir_ecua(casillas_variable4);

                        // componentes de la ecuación cuadrática en t
                        double seno10e = Math.sin(Math.toRadians(aa10e));
                        // 2·g·y, the term subtracted under the root. With g = 10 and y = 3.75 it
                        // is 75.
                        double dosgy10e = 2 * gg10e * yy10e;
                        // Discriminant of ½g·t² − V0·sin α·t + y = 0 with the 4·(½g) factor
                        // already folded in: (V0·sin α)² − 2gy. It is computed once and reused by
                        // every later line and by the branch tests, so it must stay in step with
                        // the formula text on line 1746. Example: V0 = 20, α = 30, g = 10, y =
                        // 3.75 gives 100 − 75 = 25.
                        double discriminante10e = seno10e * vv10e * (seno10e * vv10e) - dosgy10e;

                        ecuacion2 += abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2" + cierro;
                        // The equation is rearranged so the quadratic formula applies with a = ½g,
                        // b = −V0·sin α and c = y. The next two lines show the general formula and
                        // then the reduced form the code actually computes.
                        ecuacion2 += abro + "\\frac{1}{2}gt^2 - V_{0} \\cdot sin \\space \\alpha \\cdot t + y = 0 " + cierro;
                        ecuacion2 += abro + "t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 4 \\left( \\frac{1}{2} g \\right) \\left( y \\right) }}{2 \\left( \\frac{1}{2} g \\right)}" + cierro;
                        // Dividing by 2·(½g) leaves g alone in the denominator and turns 4·(½g)·y
                        // into 2gy. All numbers below follow this reduced form.
                        ecuacion2 += abro + "t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 2gy }}{ g }" + cierro;
                        ecuacion2 += abro + "t_{1,2} = \\frac{ \\left( "+numvv10e+" \\cdot sin \\space \\left( "+numaa10e+" \\right)  \\right) \\pm \\sqrt{ \\left( "+numvv10e+" \\cdot sin \\space \\left( "+numaa10e+" \\right)  \\right)^2 - 2 \\left( "+numgg10e+" \\right) \\left( "+numyy10e+" \\right) }}{ "+ numgg10e +" }" + cierro;
                        ecuacion2 += abro + "t_{1,2} = \\frac{ \\left( "+numvv10e+" \\cdot \\left( "+verificar_redondeo( seno10e , String.valueOf( seno10e ) , true ) +" \\right)  \\right) \\pm \\sqrt{ \\left( "+numvv10e+" \\cdot \\left( "+verificar_redondeo( seno10e , String.valueOf( seno10e ) , true ) +" \\right)  \\right)^2 - \\left( "+verificar_redondeo( dosgy10e , String.valueOf( dosgy10e ) , true ) +" \\right)  }}{ "+ numgg10e +" }" + cierro;
                        ecuacion2 += abro + "t_{1,2} = \\frac{ \\left(  "+verificar_redondeo( seno10e*vv10e , String.valueOf( seno10e*vv10e ) , true ) +" \\right) \\pm \\sqrt{ \\left( "+verificar_redondeo( seno10e*vv10e , String.valueOf( seno10e*vv10e ) , true ) +" \\right)^2 - \\left( "+verificar_redondeo( dosgy10e , String.valueOf( dosgy10e ) , true ) +" \\right)  }}{ "+ numgg10e +" }" + cierro;
                        ecuacion2 += abro + "t_{1,2} = \\frac{"+verificar_redondeo( 1.0*vv10e*seno10e , String.valueOf( seno10e*(1.0*vv10e) ) , true ) + " \\pm \\sqrt{ "+verificar_redondeo( seno10e*vv10e*(seno10e*vv10e) , String.valueOf( seno10e*vv10e*(seno10e*vv10e) ) , true ) +" - \\left( "+verificar_redondeo( dosgy10e , String.valueOf( dosgy10e ) , true ) +" \\right)  }}{ "+ numgg10e +" }" + cierro;
                        ecuacion2 += abro + "t_{1,2} = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e) , String.valueOf( seno10e*(1.0*vv10e) ) , true ) + " \\pm \\sqrt{ "+verificar_redondeo( discriminante10e , String.valueOf( discriminante10e ) , true ) +" }}{ "+ numgg10e +" }" + cierro;
                        // The discriminant counts as zero anywhere in (-0.009, 0], not only at
                        // exactly 0, because rounding can push a true zero slightly negative.
                        // Example: V0 = 20, α = 30, g = 10, y = 5 should give 10² − 100 = 0. But
                        // Math.sin(Math.toRadians(30)) is 0.49999999999999994, so V0·sin α is
                        // 9.999999999999998 and the discriminant comes out near −3e-14. Without
                        // this band that input would be reported as imaginary. A value of −0.009
                        // or below goes to the imaginary branch, and any positive value, however
                        // small, goes to the two-root branch.
                        if( discriminante10e > -0.009 && discriminante10e <= 0.0 ) {
                            // discriminante prácticamente nulo: una sola raíz
                            ecuacion2 += abro + "t = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e) , String.valueOf( (1.0*vv10e)*seno10e ) , true ) +"}{ "+ numgg10e +" }" + cierro;
                            if( gg10e != 0 ){
                                ecuacion2 += abro + "t = "+ verificar_redondeo( seno10e*vv10e/gg10e , String.valueOf( seno10e*vv10e/gg10e ) , true ) +  uni_tiempo + cierro;
                                if( !verificar_redondeo( seno10e*vv10e/gg10e , String.valueOf( seno10e*vv10e/gg10e ) , true ).equals( verificar_redondeo( seno10e*vv10e/gg10e , String.valueOf( seno10e*vv10e/gg10e ) , false ) ) ){
                                    ecuacion2 += abro + "t = "+ verificar_redondeo( seno10e*vv10e/gg10e , String.valueOf( vv10e*seno10e/gg10e ) , false ) +  uni_tiempo + cierro;
                                }
                            } else {
                                ecuacion2 += abro+ tildes_y_espacios(getResources().getString(R.string.indeterminado)) +cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        }else if( discriminante10e < 0.0 && discriminante10e != 0 ) {
                            // Reached only for a discriminant at or below −0.009; Math.sqrt of it
                            // would return NaN.
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Two distinct roots, t = (V0·sin α ± √D)/g. Example: V0 = 20, α = 30,
                            // g = 10, y = 3.75 gives D = 25, so t1 = (10 + 5)/10 = 1.5 and t2 =
                            // (10 − 5)/10 = 0.5.
                            ecuacion2 += abro + "t_{1,2} = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e) , String.valueOf( seno10e*(1.0*vv10e) ) , true ) +" \\pm "+verificar_redondeo( Math.sqrt(discriminante10e) , String.valueOf( Math.sqrt(discriminante10e) ) , true ) +" }{ "+ numgg10e +" }" + cierro;
                            // g = 0 would make both roots a division by zero. In Java that gives
                            // Infinity or NaN rather than an exception, so the message lines
                            // replace the roots. With g = 0 the discriminant is (V0·sin α)², which
                            // is never negative, so zero gravity always ends in this branch or the
                            // single-root one.
                            if( gg10e != 0 ){
                                // The cases block is built across four appends, and only the last
                                // one adds cierro. These appends must stay together and in order,
                                // or the $$ and brace groups opened by abro are left open.
                                ecuacion2 += abro + "t = \\begin{cases}t_{1} = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e) , String.valueOf( seno10e*(1.0*vv10e) ) , true ) +" + "+verificar_redondeo( Math.sqrt(discriminante10e) , String.valueOf( Math.sqrt(discriminante10e) ) , true ) +" }{ "+ numgg10e +" }";
                                // An extra row holding the letter a in #ffffff sits between the t1
                                // and t2 rows and spaces the two fractions apart. It stays inside
                                // the same $$ block, so the block's braces remain balanced.
                                ecuacion2 += " \\\\ \\color{#ffffff}{a}";
                                ecuacion2 += "\\\\ t_{2} = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e) , String.valueOf( seno10e*(1.0*vv10e) ) , true ) +" - "+verificar_redondeo( Math.sqrt(discriminante10e) , String.valueOf( Math.sqrt(discriminante10e) ) , true ) +" }{ "+ numgg10e +" }";
                                ecuacion2 += "\\end{cases}" + cierro;

                                ecuacion2 += abro + "t = \\begin{cases}t_{1} = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e)+Math.sqrt(discriminante10e) , String.valueOf( seno10e*(1.0*vv10e)+Math.sqrt(discriminante10e) ) , true ) +" }{ "+ numgg10e +" }";
                                ecuacion2 += " \\\\ \\color{#ffffff}{a}";
                                ecuacion2 += "\\\\ t_{2} = \\frac{"+verificar_redondeo( seno10e*(1.0*vv10e)-Math.sqrt(discriminante10e) , String.valueOf( seno10e*(1.0*vv10e)-Math.sqrt(discriminante10e) ) , true ) +" }{ "+ numgg10e +" }";
                                ecuacion2 += "\\end{cases}" + cierro;

                                // t1 is always the + root and t2 the − root. With g > 0, t1 ≥ t2;
                                // a negative g reverses that order.
                                ecuacion2 += abro + "t = \\begin{cases}t_{1} = "+verificar_redondeo( (seno10e*(1.0*vv10e)+Math.sqrt(discriminante10e))/gg10e , String.valueOf( (seno10e*(1.0*vv10e)+Math.sqrt(discriminante10e))/gg10e ) , true ) +  uni_tiempo;
                                ecuacion2 += "\\\\ t_{2} = "+ verificar_redondeo( (seno10e*(1.0*vv10e)-Math.sqrt(discriminante10e))/gg10e , String.valueOf( (seno10e*(1.0*vv10e)-Math.sqrt(discriminante10e))/gg10e ) , true ) +  uni_tiempo;
                                ecuacion2 += "\\end{cases}" + cierro;

                                // se resalta el único tiempo no negativo, si lo hay
                                int t1_positivo = 0;
                                int t2_positivo = 0;
                                // A root counts when it is zero or positive. Only when exactly one
                                // root counts is it repeated in red; when both count, or neither
                                // does, nothing is highlighted. Example: y = 3.75 gives 1.5 and
                                // 0.5, so nothing is highlighted. With y = −15 the discriminant is
                                // 400 and the roots are (10 + 20)/10 = 3 and (10 − 20)/10 = −1, so
                                // t = 3 is highlighted.
                                if( (seno10e*(1.0*vv10e)+Math.sqrt(discriminante10e))/gg10e >= 0 ){
                                    t1_positivo++;
                                }
                                if( (seno10e*(1.0*vv10e)-Math.sqrt(discriminante10e))/gg10e >= 0 ){
                                    t2_positivo++;
                                }
                                if( t1_positivo != 0 && t2_positivo == 0 ){
                                    ecuacion2 += abro + " \\color{red}{ t = "+ verificar_redondeo( (seno10e*(1.0*vv10e)+Math.sqrt(discriminante10e))/gg10e , String.valueOf( ((1.0*vv10e)*seno10e+Math.sqrt(discriminante10e))/gg10e ) , true ) + "}" +  uni_tiempo + cierro;
                                } else if ( t1_positivo == 0 && t2_positivo != 0 ) {
                                    ecuacion2 += abro + " \\color{red}{ t = "+ verificar_redondeo( (seno10e*(1.0*vv10e)-Math.sqrt(discriminante10e))/gg10e , String.valueOf( ((1.0*vv10e)*seno10e-Math.sqrt(discriminante10e))/gg10e ) , true )+ "}" +  uni_tiempo + cierro;
                                }
                            }else {
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                ecuacion2 += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        }
                        break;
                }
                break;
        }
        // Runs for every pair of cual_ecuacion and cual_variable; with no matching case nothing
        // was appended, yet the canvas is still made visible.
        lienzo_procesos.setVisibility(View.VISIBLE);
        // The whole chain is set in one call, so the canvas never shows a partial solution.
        lienzo_procesos.setText(ecuacion2);

        // fullScroll runs after setText and before scroolToMitad; keep this order when editing the
        // end of the method.
        scrollvertical.fullScroll(View.FOCUS_DOWN);

        scroolToMitad();
    }
}
