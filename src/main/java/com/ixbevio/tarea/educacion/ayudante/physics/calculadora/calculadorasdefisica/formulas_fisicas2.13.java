package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public class formulas_fisicas2 extends AppCompatActivity {
    /**
     * These hold the unit shown for each input slot. Every case reassigns all five, because the
     * unit of a slot depends on which quantity is unknown.
     */
    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "", uni_variable4 = "", uni_variable5 = "";

    MathView lienzo_procesos, numerovariable1, numerovariable2, numerovariable3, numerovariable4, numerovariable5;
    TextView textovariable1, textovariable2, textovariable3, textovariable4, textovariable5;

    String uni_masa_kg_o_lb, uni_grados, uni_aceleracion;
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4, casillas_variable5;

    ScrollView scrollvertical;

    /**
     * cual_ecuacion selects the equation and cual_variable selects the unknown solved for. Both
     * are read here and never changed.
     */
    int cual_ecuacion = 0, cual_variable = 0;

    boolean etapa3 = false;

    /**
     * Each step is wrapped in its own display-math block, so every piece appended to lienzo
     * renders as a separate line. cierro closes the three braces that abro opens.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    /*
     * Builds the step-by-step solution for two masses on inclined planes
     * (angles theta and alpha) and shows it in the process view.
     */
    public void calcular_alambert4() {
        // This flag is set before the equation is checked, so it is true after every call.
        etapa3 = true;

        String lienzo = "";

        // Only equation 1 is handled. For any other value the text stays empty, and an empty
        // process view is still made visible.
        if (cual_ecuacion == 1) {

            // Values 1 to 6 select the unknown: a, m1, m2, theta, alpha or g. Any other value
            // leaves the text empty.
            switch (cual_variable) {

                case 1://Se solicita a

                    visibilidad_casillas(5);

                    // The slot labels and units are rewritten on every call, because the same five
                    // boxes hold different quantities depending on the unknown.
                    textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                    uni_variable1 = uni_masa_kg_o_lb;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    // These locals are declared inside case 1 but stay in scope for the whole
                    // switch, so cases 2 to 6 assign them without declaring them again. Moving or
                    // deleting this declaration breaks the later cases. Gravity is read as its
                    // magnitude, so a negative entry does not flip the sign of the result.
                    double variable1 = valor_ecua(casillas_variable1), variable2 = valor_ecua(casillas_variable2), variable3 = valor_ecua(casillas_variable3), variable4 = valor_ecua(casillas_variable4), variable5 = Math.abs(valor_ecua(casillas_variable5));


                    // These are the LaTeX forms of the entered expressions. They are used in the
                    // substitution lines, while the numeric work uses the variableN values.
                    String plantilla1 = construir_ecua(casillas_variable1);
                    String plantilla2 = construir_ecua(casillas_variable2);
                    String plantilla3 = construir_ecua(casillas_variable3);
                    String plantilla4 = construir_ecua(casillas_variable4);
                    // Stripping the minus sign makes the displayed g agree with the Math.abs value
                    // used in the arithmetic. replace removes every '-' in the built text, not
                    // only a leading one.
                    String plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    // The general equation is shown first in every case, before any validation
                    // message or substitution.
                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    // Only the first failing check is reported, and nothing after it is computed.
                    // Masses of zero pass this check, and only angles above 90 are rejected.
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable1 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // Substitution step. The entered expressions are shown as typed, before
                        // any evaluation.
                        lienzo += abro + " a = \\dfrac{ \\left( " + plantilla1 + " \\cdot sin \\left( " + plantilla3 + "  \\right) - " + plantilla2 + " sin \\left( " + plantilla4 + " \\right) \\right) \\cdot " + plantilla5 + " }{ " + plantilla1 + " + " + plantilla2 + " }" + cierro;

                        // x1 and x2 are rounded strings used only for display. Every later line
                        // recomputes Math.sin from the raw angle, so the shown intermediate
                        // numbers may not multiply out exactly to the final value.
                        String x1 = verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true);
                        String x2 = verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true);
                        double x3 = variable1 + variable2;
                        lienzo += abro + " a = \\dfrac{ \\left( " + plantilla1 + " \\cdot \\left( " + x1 + "  \\right) - " + plantilla2 + " \\left( " + x2 + " \\right) \\right) \\cdot " + plantilla5 + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        // Each following line evaluates one more operation, so the student can
                        // follow the arithmetic step by step.
                        lienzo += abro + " a = \\dfrac{ \\left( \\left( " + verificar_redondeo2(variable1 * Math.sin(Math.toRadians(variable3)), true) + "  \\right) - \\left( " + verificar_redondeo2(variable2 * Math.sin(Math.toRadians(variable4)), true) + " \\right) \\right) \\cdot " + plantilla5 + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        lienzo += abro + " a = \\dfrac{ \\left( " + verificar_redondeo2((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4)), true) + " \\right) \\cdot " + plantilla5 + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        lienzo += abro + " a = \\dfrac{ " + verificar_redondeo2(((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5, true) + " }{ " + verificar_redondeo2(x3, true) + " }" + cierro;
                        // The zero test runs after the substituted steps have been added, so the
                        // user sees the steps and then the "indeterminado" notice in place of a
                        // result. Because the masses have already been checked as non-negative,
                        // the sum is exactly zero only when both masses are zero.
                        if (x3 == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: m1=4, m2=2, theta=30, alpha=30, g=9.8. This gives
                            // (4·0.5 − 2·0.5)·9.8 / 6 = 9.8/6, about 1.633.
                            lienzo += abro + " a = " + verificar_redondeo2((((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, true) + uni_aceleracion + cierro;
                            // The result is formatted twice, with true and with false as the
                            // second argument. The second line is added only when the two strings
                            // differ, so equal formats produce a single result line.
                            if (!verificar_redondeo2((((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, true).equals(verificar_redondeo2((((variable1 * Math.sin(Math.toRadians(variable3))) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, false))) {
                                lienzo += abro + " a = " + verificar_redondeo2(((variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))) * variable5) / x3, false) + uni_aceleracion + cierro;
                            }
                        }
                    }

                    break;

                case 2://Se solicita m1
                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    // In the solving cases the acceleration is used as a magnitude, so entering -1
                    // or 1 gives the same result. plantilla1M removes the minus sign so the
                    // substituted lines show the value that is actually used.
                    double variable1M = Math.abs(variable1);
                    String plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // These are the symbolic rearrangement steps for isolating m1. They hold
                        // no numbers, so they are identical for any valid input.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " am_{1} + am_{2} = m_{1} g sin \\theta - m_{2} g sin \\alpha " + cierro;
                        lienzo += abro + " am_{1} - m_{1} g sin \\theta =  - m_{2} g sin \\alpha - am_{2}" + cierro;
                        lienzo += abro + " m_{1} ( a - g sin \\theta ) =  - m_{2} ( g sin \\alpha + a ) " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ - m_{2} ( g sin \\alpha + a ) }{  a - g sin \\theta  } " + cierro;
                        // Multiplying the numerator and the denominator by -1 removes the leading
                        // minus sign from the numerator. The result is the form that is
                        // substituted below.
                        lienzo += abro + " m_{1} = \\dfrac{ m_{2} ( g sin \\alpha + a ) }{  g sin \\theta - a  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " sin \\left( " + plantilla4 + " \\right) + \\left( " + plantilla1M + " \\right)  \\right)) }{  " + plantilla5 + " sin \\left( " + plantilla3 + " \\right) - \\left( " + plantilla1M + " \\right)  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) + \\left( " + plantilla1M + " \\right)  \\right)) }{  " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true) + " \\right) - \\left( " + plantilla1M + " \\right)  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable4)), true) + " + \\left( " + plantilla1M + " \\right)  \\right)) }{  " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable3)), true) + " - \\left( " + plantilla1M + " \\right)  } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M, true) + " \\right)  }{  " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M, true) + " } " + cierro;
                        lienzo += abro + " m_{1} = \\dfrac{  " + verificar_redondeo2(variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), true) + " }{  " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M, true) + " } " + cierro;
                        // The denominator is g·sin(theta) − |a|. It becomes exactly zero when the
                        // magnitude of a equals the component of g along theta.
                        if (((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m2=2, theta=30, alpha=30, g=10. The numerator
                            // is 2·(5+1) = 12 and the denominator is 5 − 1 = 4, so m1 = 3. This
                            // matches case 1, which gives a = 1 for these masses.
                            lienzo += abro + " m_{1} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), true) + uni_masa_kg_o_lb + cierro;
                            if (!verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), true).equals(verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), false))) {
                                lienzo += abro + " m_{1} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), false) + uni_masa_kg_o_lb + cierro;
                            }

                        }
                    }
                    break;

                case 3://Se solicita m2
                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    variable1M = Math.abs(variable1);
                    plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // These are the rearrangement steps for isolating m2, shown before any
                        // numbers are substituted.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " am_{1} + am_{2} = m_{1} g sin \\theta - m_{2} g sin \\alpha " + cierro;
                        lienzo += abro + " am_{2} + m_{2} g sin \\alpha = m_{1} g sin \\theta - am_{1} " + cierro;
                        lienzo += abro + " m_{2} ( a + g sin \\alpha ) = m_{1} ( g sin \\theta - a ) " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ m_{1} ( g sin \\theta - a ) }{ a + g sin \\alpha } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " sin \\left( " + plantilla3 + " \\right) - " + plantilla1M + " \\right) }{ " + plantilla1M + " + " + plantilla5 + " sin \\left( " + plantilla4 + " \\right) } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true) + " \\right) - " + plantilla1M + " \\right) }{ " + plantilla1M + " + " + plantilla5 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable3)), true) + " - " + plantilla1M + " \\right) }{ " + plantilla1M + " +  \\left( " + verificar_redondeo2(variable5 * Math.sin(Math.toRadians(variable4)), true) + " \\right) } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M, true) + " \\right) }{ " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M, true) + " } " + cierro;
                        lienzo += abro + " m_{2} = \\dfrac{ " + verificar_redondeo2(variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M), true) + " }{ " + verificar_redondeo2((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M, true) + " } " + cierro;

                        // The denominator is |a| + g·sin(alpha). The result is computed only when
                        // this sum is exactly non-zero.
                        if (((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m1=3, theta=30, alpha=30, g=10. This gives 3·(5
                            // − 1)/(1 + 5) = 12/6 = 2.
                            lienzo += abro + " m_{2} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), true) + uni_masa_kg_o_lb + cierro;
                            if (!verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), true).equals(verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / ((variable5 * Math.sin(Math.toRadians(variable4))) + variable1M), false))) {
                                lienzo += abro + " m_{2} = " + verificar_redondeo2((variable2 * ((variable5 * Math.sin(Math.toRadians(variable3))) - variable1M)) / (variable1M + (variable5 * Math.sin(Math.toRadians(variable4)))), false) + uni_masa_kg_o_lb + cierro;
                            }

                        }
                    }
                    break;

                case 4://Se solicita theta
                    visibilidad_casillas(5);

                    // The meaning of each slot changes with the unknown. Here slots 2 and 3 are
                    // the two masses, and the angle checks below apply only to slot 4.
                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    // Slot 3 is mass 2 in this case, so it takes the mass unit rather than
                    // degrees.
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    variable1M = Math.abs(variable1);
                    plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    // With theta as the unknown, variable2 is m1 and variable3 is m2, so the
                    // messages name the masses rather than the slots.
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {
                        // Dividing by g is shown first, and then by m1, so that sin(theta) stands
                        // alone before Math.asin is applied.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } = m_{1} sin \\theta - m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } + m_{2} sin \\alpha = m_{1} sin \\theta " + cierro;
                        // Dividing by m1 here is why m1 must be non-zero. That condition is tested
                        // below together with g.
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{1} g } + \\dfrac{ m_{2} sin \\alpha }{ m_{1} } = sin \\theta " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{1} g } + \\dfrac{ m_{2} sin \\alpha }{ m_{1} } " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ " + plantilla1M + " \\left( " + plantilla2 + " + " + plantilla3 + " \\right) }{ " + plantilla2 + " \\cdot " + plantilla5 + " } + \\dfrac{ " + plantilla3 + " \\cdot sin \\left( " + plantilla4 + " \\right) }{ " + plantilla2 + " } " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ " + plantilla1M + " \\left( " + verificar_redondeo2(variable2 + variable3, true) + " \\right) }{ " + verificar_redondeo2(variable2 * variable5, true) + " } + \\dfrac{ " + plantilla3 + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) }{ " + plantilla2 + " } " + cierro;
                        lienzo += abro + " sin \\theta = \\dfrac{ " + verificar_redondeo2(variable1M * (variable2 + variable3), true) + " }{ " + verificar_redondeo2(variable2 * variable5, true) + " } + \\dfrac{ " + verificar_redondeo2(variable3 * Math.sin(Math.toRadians(variable4)), true) + " }{ " + plantilla2 + " } " + cierro;
                        // The product m1·g is zero if either factor is zero. This single test also
                        // covers dividing the second term by m1 alone.
                        if ((variable2 * variable5) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m1=3, m2=2, alpha=30, g=10. The terms are
                            // 1·5/30 + 2·0.5/3, which is 0.1667 + 0.3333 = 0.5, so theta = 30
                            // degrees.
                            lienzo += abro + " sin \\theta = " + verificar_redondeo2((variable1M * (variable2 + variable3)) / (variable2 * variable5), true) + " + \\left( " + verificar_redondeo2((variable3 * Math.sin(Math.toRadians(variable4))) / variable2, true) + " \\right) " + cierro;
                            lienzo += abro + " sin \\theta = " + verificar_redondeo2((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5), true) + cierro;
                            // A value above 1 stops the solution before Math.asin is reached.
                            if (((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5)) > 1) {
                                lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                lienzo += abro + " sin \\theta  \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 1" + cierro;
                            } else {
                                lienzo += abro + " \\theta = sin^{-1} \\left( " + verificar_redondeo2((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5), true) + " \\right) " + cierro;
                                // Math.asin returns radians, so the result is converted back to
                                // degrees to match uni_grados.
                                lienzo += abro + " \\theta = " + verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), true) + uni_grados + cierro;
                                if (!verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), true).equals(verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), false))) {
                                    lienzo += abro + " \\theta = " + verificar_redondeo2(Math.toDegrees(Math.asin((variable3 * Math.sin(Math.toRadians(variable4))) / variable2 + (variable1M * (variable2 + variable3)) / (variable2 * variable5))), false) + uni_grados + cierro;
                                }

                            }
                        }
                    }
                    break;

                case 5://Se solicita alpha
                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.aceleracion));
                    textovariable2.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable3.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable5.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                    uni_variable1 = uni_aceleracion;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);
                    uni_variable3 = uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    variable1M = Math.abs(variable1);
                    plantilla1M = construir_ecua(casillas_variable1).replace("-", "");

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    // In this case slot 4 is theta, so the angle message names theta even though
                    // alpha is the unknown.
                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {
                        // Here sin(alpha) is isolated, with the m1·sin(theta) term moved across so
                        // that m2·sin(alpha) keeps a positive sign.
                        lienzo += abro + " a ( m_{1} + m_{2} )= \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } = m_{1} sin \\theta - m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " \\dfrac{ a ( m_{1} + m_{2} ) }{ g } - m_{1} sin \\theta =  - m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " m_{1} sin \\theta - \\dfrac{ a ( m_{1} + m_{2} ) }{ g } =  m_{2} sin \\alpha " + cierro;
                        lienzo += abro + " \\dfrac{ m_{1} sin \\theta }{ m_{2} } - \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{2} g } =  sin \\alpha " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ m_{1} sin \\theta }{ m_{2} } - \\dfrac{ a ( m_{1} + m_{2} ) }{ m_{2} g } " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ " + plantilla2 + " sin \\left( " + plantilla4 + " \\right) }{ " + plantilla3 + " } - \\dfrac{ " + plantilla1M + " \\left( " + plantilla2 + " + " + plantilla3 + " \\right) }{ " + plantilla3 + " \\cdot " + plantilla5 + " } " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ " + plantilla2 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right) }{ " + plantilla3 + " } - \\dfrac{ " + plantilla1M + " \\left( " + verificar_redondeo2(variable2 + variable3, true) + " \\right) }{ " + verificar_redondeo2(variable3 * variable5, true) + " } " + cierro;
                        lienzo += abro + " sin \\alpha = \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)) * variable2, true) + " }{ " + plantilla3 + " } - \\dfrac{ " + verificar_redondeo2(variable1M * (variable2 + variable3), true) + "  }{ " + verificar_redondeo2(variable3 * variable5, true) + " } " + cierro;
                        // The product m2·g covers both divisors used on this line: m2 alone, and
                        // m2 times g.
                        if ((variable3 * variable5) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: a=1, m1=3, m2=2, theta=30, g=10. The terms are
                            // 3·0.5/2 − 1·5/20, which is 0.75 − 0.25 = 0.5, so alpha = 30 degrees.
                            lienzo += abro + " sin \\alpha = " + verificar_redondeo2((Math.sin(Math.toRadians(variable4)) * variable2) / variable3, true) + " - \\left( " + verificar_redondeo2((variable1M * (variable2 + variable3)) / (variable3 * variable5), true) + " \\right) " + cierro;
                            lienzo += abro + " sin \\alpha = " + verificar_redondeo2((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5), true) + cierro;
                            // The absolute value rejects results below -1 as well as above 1, so
                            // Math.asin only receives arguments within its domain.
                            if (Math.abs((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5)) > 1) {
                                lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                lienzo += abro + " sin \\alpha  \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 1" + cierro;
                            } else {
                                lienzo += abro + " \\alpha = sin^{-1} \\left( " + verificar_redondeo2((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5), true) + " \\right) " + cierro;
                                // The result is converted from radians to degrees in the same way
                                // as for theta.
                                lienzo += abro + " \\alpha = " + verificar_redondeo2(Math.toDegrees(Math.asin((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), true) + uni_grados + cierro;
                                if (!verificar_redondeo2(Math.toDegrees(Math.asin((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), true).equals(verificar_redondeo2(Math.toDegrees(Math.asin((Math.sin(Math.toRadians(variable4)) * variable2) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), false))) {
                                    lienzo += abro + " \\alpha = " + verificar_redondeo2(Math.toDegrees(Math.asin((variable2 * Math.sin(Math.toRadians(variable4))) / variable3 - (variable1M * (variable2 + variable3)) / (variable3 * variable5))), false) + uni_grados + cierro;
                                }

                            }
                        }
                    }
                    break;

                case 6: //Se solicita g

                    visibilidad_casillas(5);

                    textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                    textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                    textovariable3.setText(getResources().getString(R.string.angulo) + " theta");
                    textovariable4.setText(getResources().getString(R.string.angulo) + " alpha");
                    // When g is the unknown, slot 5 holds the acceleration rather than gravity.
                    // variable5 and plantilla5 therefore carry the magnitude of a in this case.
                    textovariable5.setText(getResources().getString(R.string.aceleracion));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                    uni_variable1 = uni_masa_kg_o_lb;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                    uni_variable2 = uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                    uni_variable3 = uni_grados;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_grados + cierro);
                    uni_variable4 = uni_grados;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_aceleracion + cierro);
                    uni_variable5 = uni_aceleracion;

                    variable1 = valor_ecua(casillas_variable1);
                    variable2 = valor_ecua(casillas_variable2);
                    variable3 = valor_ecua(casillas_variable3);
                    variable4 = valor_ecua(casillas_variable4);
                    // This is the acceleration, taken as a magnitude in the same way gravity is
                    // taken in the other cases.
                    variable5 = Math.abs(valor_ecua(casillas_variable5));

                    plantilla1 = construir_ecua(casillas_variable1);
                    plantilla2 = construir_ecua(casillas_variable2);
                    plantilla3 = construir_ecua(casillas_variable3);
                    plantilla4 = construir_ecua(casillas_variable4);
                    plantilla5 = construir_ecua(casillas_variable5).replace("-", "");

                    lienzo = abro + " a = \\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro;

                    if (variable2 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{2} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable1 < 0) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " m_{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                    } else if (variable3 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\theta \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else if (variable4 > 90) {
                        lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        lienzo += abro + " \\alpha \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermayorque)) + " \\space 90^{o}" + cierro;
                    } else {

                        // Rearranged for g: g = (m1 + m2)·a / (m1·sin(theta) − m2·sin(alpha)).
                        lienzo += abro + " g = \\dfrac{  \\left( m_{1} + m_{2} \\right) a }{ m_{1} sin \\theta - m_{2} sin \\alpha }" + cierro;
                        lienzo += abro + " g = \\dfrac{  \\left( " + plantilla1 + " + " + plantilla2 + " \\right) \\cdot " + plantilla5 + " }{ " + plantilla1 + " \\cdot sin \\left( " + plantilla3 + " \\right) - " + plantilla2 + " \\cdot sin \\left( " + plantilla4 + " \\right)  }" + cierro;
                        lienzo += abro + " g = \\dfrac{  \\left( " + verificar_redondeo2(variable1 + variable2, true) + " \\right) \\cdot " + plantilla5 + " }{ " + plantilla1 + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable3)), true) + " \\right) - " + plantilla2 + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(variable4)), true) + " \\right)  }" + cierro;
                        lienzo += abro + " g = \\dfrac{  " + verificar_redondeo2(variable5 * (variable1 + variable2), true) + " }{ \\left( " + verificar_redondeo2(variable1 * Math.sin(Math.toRadians(variable3)), true) + " \\right) - \\left( " + verificar_redondeo2(variable2 * Math.sin(Math.toRadians(variable4)), true) + " \\right)  }" + cierro;
                        lienzo += abro + " g = \\dfrac{  " + verificar_redondeo2(variable5 * (variable1 + variable2), true) + " }{ " + verificar_redondeo2(variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4)), true) + " }" + cierro;
                        // The denominator is m1·sin(theta) − m2·sin(alpha). It is zero, for
                        // instance, when the masses are equal and the angles are equal.
                        if ((variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))) == 0) {
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            lienzo += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                        } else {
                            // Worked example: m1=3, m2=2, theta=30, alpha=30, a=1. This gives
                            // 5·1/(1.5 − 1) = 10.
                            lienzo += abro + " g = " + verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), true).equals(verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), false))) {
                                lienzo += abro + " g = " + verificar_redondeo2(variable5 * (variable1 + variable2) / (variable1 * Math.sin(Math.toRadians(variable3)) - variable2 * Math.sin(Math.toRadians(variable4))), false) + uni_aceleracion + cierro;
                            }
                        }
                    }
                    break;

            }
        }
        // The view is shown and filled before scrolling, so the scroll acts on the new content.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(lienzo);
        // This scrolls the container to its bottom before scroolToMitad is called.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();

    }
}
