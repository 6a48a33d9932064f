package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that shows a step-by-step derivation for uniform circular motion. Each step is rendered
 * as one line of TeX in a MathView, and the steps are collected in a single string.
 */
public class formulas_fisicas extends AppCompatActivity {

    /**
     * Receives the whole derivation string at the end of calcular_movimiento_circular_uniforme and
     * is made visible only then.
     */
    MathView lienzo_procesos;

    ScrollView scrollvertical;

    /**
     * These show the entered values with their unit appended, built from the same arrays used for
     * the numeric calculation.
     */
    MathView  numerovariable1;
    MathView  numerovariable2;

    TextView textovariable1;
    TextView textovariable2;

    /**
     * Input arrays for the first and second known quantity. Each one is read twice: by valor_ecua
     * for the number and by construir_ecua for the TeX shown to the user.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;

    /**
     * Unit suffixes appended after values in the TeX output. They are concatenated directly, so
     * any spacing must already be inside the strings.
     */
    String uni_tiempo;
    String uni_frec_hz;
    String uni_longitud;
    String uni_velocidad;
    String uni_velocidad_angular;
    String uni_rad;
    String uni_aceleracion;

    /**
     * Set to the unit of each displayed input on every calculation. It becomes empty when the
     * quantity has no unit, as with the number of turns.
     */
    String uni_variable1 = "";
    String uni_variable2 = "";

    /**
     * cual_ecuacion picks the formula group (1 to 8) and cual_variable picks which quantities are
     * known within it (1 to 3). Any other pair matches no case, so the canvas is shown with an
     * empty string.
     */
    int cual_ecuacion = 0;
    int cual_variable = 0;

    boolean etapa3 = false;

    /**
     * Each displayed line is wrapped as abro + content + cierro. abro opens display math ($$) plus
     * three brace groups: size, a fixed color and sans-serif. cierro closes exactly those three
     * groups and the $$. Using one without the other leaves the TeX unbalanced.
     */
    String abro   = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    // Builds the formulas and results for uniform circular motion and shows them on screen.
    public void calcular_movimiento_circular_uniforme(){
        // Set at the start, before any branch, so it is true even when no case matches.
        etapa3 = true;
        String teoria = "";
        // Every branch follows the same order. It sets box visibility and labels, echoes the
        // inputs with units, reads numbers and TeX, appends the general formula, then the
        // substituted formula, then the result.
        switch (cual_ecuacion){
            case 1: //PERIODO Y NUMERO DE VUELTAS
            {
                switch (cual_variable){
                    case 1: //Tiempo y Numero de vueltas
                    {
                        // Two inputs here: time and number of turns.
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.tiempo));
                        textovariable2.setText(getResources().getString(R.string.numerodevueltas));

                        // The first input is echoed with the time unit. The second is a pure
                        // count, so no unit is appended and uni_variable2 is cleared.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);
                        uni_variable2 = "";

                        // Each case declares its own locals inside braces, so the same names can
                        // be reused across cases without clashing.
                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + "T = \\frac{t}{n}" + cierro;
                        teoria += abro + "T = \\frac{" + variable1 + "}{" + variable2 + "}" + cierro;

                        // Double division by zero does not throw; it would produce Infinity or
                        // NaN. The explicit check shows the "undetermined" message instead of such
                        // a value. Because the comparison is exact, 0.0 and -0.0 are caught but a
                        // tiny nonzero divisor is not.
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: t = 10 s and n = 4 give T = 10/4 = 2.5 s.
                            teoria += abro + "T = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + uni_tiempo + cierro;

                            // The result is formatted twice, with the flag true and with false.
                            // The second line is added only when the two strings differ, so the
                            // same value is never printed twice.
                            if(!verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true).equals(verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false))){
                                teoria += abro + "T = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false) + uni_tiempo + cierro;
                            }
                        }
                        break;
                    }
                    case 2: //Periodo y Numero de vueltas
                    {

                        // Period and turns are multiplied, so no zero check is needed in this
                        // case.
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.periodo));
                        textovariable2.setText(getResources().getString(R.string.numerodevueltas));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);
                        uni_variable2 = "";

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + "T = \\frac{t}{n}" + cierro;
                        // The formula is rearranged to t = T·n. Example: T = 2.5 s and n = 4 give
                        // t = 10 s.
                        teoria += abro + "t = T \\cdot n" + cierro;
                        teoria += abro + "t = \\left( " + variable1 + " \\right) \\cdot \\left( " + variable2 + " \\right) " + cierro;
                        teoria += abro + "t = " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true) + uni_tiempo + cierro;

                        if(!verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true).equals(verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),false))){
                            teoria += abro + "t = " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),false) + uni_tiempo + cierro;
                        }

                        break;
                    }
                    case 3: //Tiempo y Periodo
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.tiempo));
                        textovariable2.setText(getResources().getString(R.string.periodo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        // Both inputs are times, so both get the time unit.
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + "T = \\frac{t}{n}" + cierro;
                        // n = t/T is a count, so the result lines carry no unit.
                        teoria += abro + "n = \\frac{t}{T}" + cierro;
                        teoria += abro + "n = \\frac{" + variable1 + "}{" + variable2 + "}" + cierro;

                        // Here the divisor is the period (the second input).
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            teoria += abro + "n = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + cierro;

                            if(!verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true).equals(verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false))){
                                teoria += abro + "n = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false) + cierro;
                            }
                        }

                        break;
                    }

                }
                break;
            }
            case 2: //FRECUENCIA Y PERIODO
            {
                switch (cual_variable){
                    // Within this group, cual_variable 2 means frequency is known and period is
                    // computed. Case 1 is the reverse.
                    case 2: //Frecuencia
                    {
                        visibilidad_casillas(1);

                        textovariable1.setText(getResources().getString(R.string.frecuencia));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_frec_hz + cierro);
                        uni_variable1 = uni_frec_hz;

                        double numero1 = 0;
                        String variable1 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable1);

                        teoria += abro + "f = \\frac{1}{T}" + cierro;
                        teoria += abro + "T = \\frac{1}{f}" + cierro;
                        teoria += abro + "T = \\frac{1}{" + variable1 + "}" + cierro;

                        // The zero check covers the single input, which is the divisor of 1/f.
                        if(numero1 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: f = 4 Hz gives T = 1/4 = 0.25 s.
                            teoria += abro + "T = " + verificar_redondeo((1/numero1),String.valueOf((1/numero1)),true) + uni_tiempo + cierro;

                            if(!verificar_redondeo((1/numero1),String.valueOf((1/numero1)),true).equals(verificar_redondeo((1/numero1),String.valueOf((1/numero1)),false))){
                                teoria += abro + "T = " + verificar_redondeo((1/numero1),String.valueOf((1/numero1)),false) + uni_tiempo + cierro;
                            }
                        }
                        break;
                    }
                    case 1: //Periodo
                    {
                        visibilidad_casillas(1);

                        textovariable1.setText(getResources().getString(R.string.periodo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        double numero1 = 0;
                        String variable1 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable1);

                        teoria += abro + "f = \\frac{1}{T}" + cierro;
                        teoria += abro + "f = \\frac{1}{" + variable1 + "}" + cierro;

                        // Same guard for the period, since it is the divisor in f = 1/T.
                        if(numero1 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: T = 0.25 s gives f = 4 Hz.
                            teoria += abro + "f = " + verificar_redondeo((1/numero1),String.valueOf((1/numero1)),true) + uni_frec_hz + cierro;

                            if(!verificar_redondeo((1/numero1),String.valueOf((1/numero1)),true).equals(verificar_redondeo((1/numero1),String.valueOf((1/numero1)),false))){
                                teoria += abro + "f = " + verificar_redondeo((1/numero1),String.valueOf((1/numero1)),false) + uni_frec_hz + cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 3: //LONGITUD RADIO Y VELOCIDAD TANGENCIAL O LINEAL
            {
                switch (cual_variable){
                    // V = ω·R is a product, so this case has no zero guard.
                    case 1: //Velocidad Angular y Radio
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadangular));
                        textovariable2.setText(getResources().getString(R.string.radio));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad_angular + cierro);
                        uni_variable1 = uni_velocidad_angular;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + "V = \\omega \\cdot R" + cierro;
                        teoria += abro + "V = \\left( " + variable1 + " \\right) \\cdot \\left( " + variable2 + " \\right)" + cierro;
                        // Example: ω = 2 and R = 5 give V = 10 in the velocity unit.
                        teoria += abro + "V = " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true) + uni_velocidad + cierro;

                        if(!verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true).equals(verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),false))){
                            teoria += abro + "V = " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),false) + uni_velocidad + cierro;
                        }
                        break;
                    }
                    case 2: //Velocidad y Radio
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadlinealotangencial));
                        textovariable2.setText(getResources().getString(R.string.radio));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + "V = \\omega \\cdot R" + cierro;
                        teoria += abro + " \\omega = \\frac{V}{R}" + cierro;
                        teoria += abro + " \\omega = \\frac{" + variable1 + "}{" + variable2 + "}" + cierro;

                        // The radius is the divisor in ω = V/R.
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: V = 10 and R = 5 give ω = 2.
                            teoria += abro + " \\omega = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + uni_velocidad_angular + cierro;

                            if(!verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true).equals(verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false))){
                                teoria += abro + " \\omega = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false) + uni_velocidad_angular + cierro;
                            }
                        }

                        break;
                    }
                    case 3: //Velocidad y Velocidad Angular
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadlinealotangencial));
                        textovariable2.setText(getResources().getString(R.string.velocidadangular));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad_angular + cierro);
                        uni_variable2 = uni_velocidad_angular;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + "V = \\omega \\cdot R" + cierro;
                        teoria += abro + " R = \\frac{V}{ \\omega }" + cierro;
                        teoria += abro + " R = \\frac{" + variable1 + "}{" + variable2 + "}" + cierro;

                        // The angular velocity (the second input) is the divisor in R = V/ω.
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: V = 10 and ω = 2 give R = 5 in the length unit.
                            teoria += abro + " R = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + uni_longitud + cierro;

                            if(!verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true).equals(verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false))){
                                teoria += abro + " R = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false) + uni_longitud + cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 4: //TIEMPO ANGULO RADIAN Y VELOCIDAD ANGULAR
            {
                switch (cual_variable){
                    case 1: //Angulo y Tiempo
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.angulorad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_rad + cierro);
                        uni_variable1 = uni_rad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + " \\omega = \\frac{ \\theta }{t}" + cierro;
                        teoria += abro + " \\omega = \\frac{ " + variable1 + " }{" + variable2 + "}" + cierro;

                        // The time (the second input) is the divisor in ω = θ/t.
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: θ = 6 rad and t = 3 s give ω = 2.
                            teoria += abro + " \\omega = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + uni_velocidad_angular + cierro;

                            if(!verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true).equals(verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false))){
                                teoria += abro + "\\omega = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false) + uni_velocidad_angular + cierro;
                            }
                        }
                        break;
                    }
                    case 2: //Velocidad Angular y Tiempo
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadangular));
                        textovariable2.setText(getResources().getString(R.string.tiempo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad_angular + cierro);
                        uni_variable1 = uni_velocidad_angular;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + " \\omega = \\frac{ \\theta }{t}" + cierro;
                        teoria += abro + " \\theta = \\omega \\cdot t" + cierro;
                        teoria += abro + " \\theta = \\left( " + variable1 + " \\right) \\cdot \\left( " + variable2 + " \\right) " + cierro;
                        // Example: ω = 2 and t = 3 s give θ = 6 rad.
                        teoria += abro + " \\theta = " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true) + uni_rad + cierro;

                        if(!verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true).equals(verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),false))){
                            teoria += abro + " \\theta = " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),false) + uni_rad + cierro;
                        }

                        break;
                    }
                    case 3: //Velocidad Angular y Angulo
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadangular));
                        textovariable2.setText(getResources().getString(R.string.angulorad));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad_angular + cierro);
                        uni_variable1 = uni_velocidad_angular;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_rad + cierro);
                        uni_variable2 = uni_rad;

                        // The numeric and TeX locals are deliberately crossed. numero1 and
                        // variable1 take the angle from casillas_variable2, and numero2 and
                        // variable2 take the angular velocity from casillas_variable1. This way
                        // the shared pattern numero1/numero2 yields t = θ/ω, and the zero check on
                        // numero2 guards the angular velocity. Reordering these lines changes both
                        // the formula shown and the guard.
                        double numero2 = 0;
                        double numero1 = 0;

                        String variable2 = "";
                        String variable1 = "";
                        numero2    = valor_ecua(casillas_variable1);
                        numero1    = valor_ecua(casillas_variable2);
                        variable2  = construir_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable2);

                        teoria += abro + " \\omega = \\frac{ \\theta }{t}" + cierro;
                        teoria += abro + "t = \\frac{ \\theta }{ \\omega }" + cierro;
                        // variable1 is the angle and variable2 the angular velocity, so θ is
                        // printed above ω.
                        teoria += abro + "t = \\frac{" + variable1 + "}{" + variable2 + "}" + cierro;

                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: θ = 6 rad and ω = 2 give t = 3 s.
                            teoria += abro + "t = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + uni_tiempo + cierro;

                            if(!verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true).equals(verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false))){
                                teoria += abro + "t = " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),false) + uni_tiempo + cierro;
                            }
                        }

                        break;
                    }
                }
                break;
            }
            case 5: //PERIODO Y VELOCIDAD ANGULAR
            {
                switch (cual_variable){
                    case 1: //Periodo
                    {
                        visibilidad_casillas(1);

                        textovariable1.setText(getResources().getString(R.string.periodo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_tiempo + cierro);
                        uni_variable1 = uni_tiempo;

                        double numero1 = 0;
                        String variable1 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable1);

                        // 2π is written as the literal double value of π, the same value as
                        // Math.PI. The TeX lines show the symbol, not the number.
                        teoria += abro + " \\omega = \\frac{ 2 \\pi }{T}" + cierro;
                        teoria += abro + " \\omega = \\frac{ 2 \\pi }{" + variable1 + "}" + cierro;

                        // The period is the divisor in ω = 2π/T.
                        if(numero1 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: T = 2 s gives ω = 2π/2 ≈ 3.14159.
                            teoria += abro + " \\omega = " + verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),true) + uni_velocidad_angular + cierro;

                            if(!verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),true).equals(verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),false))){
                                teoria += abro + " \\omega = " + verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),false) + uni_velocidad_angular + cierro;
                            }
                        }
                        break;
                    }
                    case 2: //Velocidad Angular
                    {
                        visibilidad_casillas(1);

                        textovariable1.setText(getResources().getString(R.string.velocidadangular));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad_angular + cierro);
                        uni_variable1 = uni_velocidad_angular;

                        double numero1 = 0;
                        String variable1 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable1);

                        teoria += abro + " \\omega = \\frac{ 2 \\pi }{T}" + cierro;
                        teoria += abro + "T = \\frac{ 2 \\pi }{ \\omega }" + cierro;
                        teoria += abro + "T = \\frac{ 2 \\pi }{" + variable1 + "}" + cierro;

                        // The angular velocity is the divisor in T = 2π/ω.
                        if(numero1 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: ω ≈ 3.14159 gives T ≈ 2 s.
                            teoria += abro + "T = " + verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),true) + uni_tiempo + cierro;

                            if(!verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),true).equals(verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),false))){
                                teoria += abro + "T = " + verificar_redondeo(((2*3.141592653589793)/numero1),String.valueOf(((2*3.141592653589793)/numero1)),false) + uni_tiempo + cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 6: //VELOCIDAD ANGULAR Y FRECUENCIA
            {
                switch (cual_variable){
                    case 1: //Frecuencia
                    {
                        visibilidad_casillas(1);

                        textovariable1.setText(getResources().getString(R.string.frecuencia));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_frec_hz + cierro);
                        uni_variable1 = uni_frec_hz;

                        double numero1 = 0;
                        String variable1 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable1);

                        // This is a multiplication by the constant 2π, so no zero guard is needed.
                        teoria += abro + " \\omega = 2 \\pi f " + cierro;
                        teoria += abro + " \\omega = 2 \\pi \\cdot \\left( " + variable1 + " \\right) " + cierro;
                        // Example: f = 1 Hz gives ω = 2π ≈ 6.28319.
                        teoria += abro + " \\omega = " + verificar_redondeo((numero1*(2*3.141592653589793)),String.valueOf((numero1*(2*3.141592653589793))),true) + uni_velocidad_angular + cierro;

                        if(!verificar_redondeo((numero1*(2*3.141592653589793)),String.valueOf((numero1*(2*3.141592653589793))),true).equals(verificar_redondeo((numero1*(2*3.141592653589793)),String.valueOf((numero1*(2*3.141592653589793))),false))){
                            teoria += abro + " \\omega = " + verificar_redondeo((numero1*(2*3.141592653589793)),String.valueOf((numero1*(2*3.141592653589793))),false) + uni_velocidad_angular + cierro;
                        }
                        break;
                    }
                    case 2: //Velocidad Angular
                    {
                        visibilidad_casillas(1);

                        textovariable1.setText(getResources().getString(R.string.velocidadangular));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad_angular + cierro);
                        uni_variable1 = uni_velocidad_angular;

                        double numero1 = 0;
                        String variable1 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        variable1  = construir_ecua(casillas_variable1);

                        teoria += abro + " \\omega = 2 \\pi f " + cierro;
                        teoria += abro + "f = \\frac{ \\omega }{ 2 \\pi }" + cierro;
                        teoria += abro + "f = \\frac{ " + variable1 + "}{2 \\pi }" + cierro;
                        // The divisor is the constant 2π, which is never zero, so no guard is
                        // needed. Example: ω ≈ 6.28319 gives f ≈ 1 Hz.
                        teoria += abro + "f = " + verificar_redondeo((numero1/(2*3.141592653589793)),String.valueOf((numero1/(2*3.141592653589793))),true) + uni_frec_hz + cierro;

                        if(!verificar_redondeo((numero1/(2*3.141592653589793)),String.valueOf((numero1/(2*3.141592653589793))),true).equals(verificar_redondeo((numero1/(2*3.141592653589793)),String.valueOf((numero1/(2*3.141592653589793))),false))){
                            teoria += abro + "f = " + verificar_redondeo((numero1/(2*3.141592653589793)),String.valueOf((numero1/(2*3.141592653589793))),false) + uni_frec_hz + cierro;
                        }

                        break;
                    }
                }
                break;
            }
            // Inside this group the cases are listed in the order 1, 3, 2. Dispatch is by value,
            // so the order does not matter.
            case 7: // ACELECARION CENTRIPETA, VELOCIDAD ANGULAR Y RADIO
            {
                switch (cual_variable){
                    case 1: //Velocidad Angular y Radio
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadangular));
                        textovariable2.setText(getResources().getString(R.string.radio));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad_angular + cierro);
                        uni_variable1 = uni_velocidad_angular;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        // No division here, so zero inputs produce a result of 0 rather than a
                        // message.
                        teoria += abro + " a_c = \\omega ^2 \\cdot R " + cierro;
                        teoria += abro + " a_c = \\left( " + variable1 + " \\right)^2 \\cdot \\left( " + variable2 + " \\right) " + cierro;
                        // This intermediate line shows ω² only, always with the true flag.
                        // Example: ω = 3 shows 9, and with R = 2 the next line gives a_c = 18.
                        teoria += abro + " a_c = " + verificar_redondeo((numero1*numero1),String.valueOf((numero1*numero1)),true) + " \\cdot \\left( " + variable2 + " \\right) " + cierro;
                        teoria += abro + " a_c = " + verificar_redondeo(((numero1*numero1)*numero2),String.valueOf(((numero1*numero1)*numero2)),true) + uni_aceleracion + cierro;
                        teoria += abro + " a_c = " + verificar_redondeo(((numero1*numero1)*numero2),String.valueOf(((numero1*numero1)*numero2)),true) + uni_aceleracion + cierro;

                        if(!verificar_redondeo(((numero1*numero1)*numero2),String.valueOf(((numero1*numero1)*numero2)),true).equals(verificar_redondeo(((numero1*numero1)*numero2),String.valueOf(((numero1*numero1)*numero2)),false))){
                            teoria += abro + " a_c = " + verificar_redondeo(((numero1*numero1)*numero2),String.valueOf(((numero1*numero1)*numero2)),false) + uni_aceleracion + cierro;
                        }
                        break;
                    }
                    case 3: //Aceleración Centripeta y Velocidad Angular
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.aceleracioncentripeta));
                        textovariable2.setText(getResources().getString(R.string.velocidadangular));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad_angular + cierro);
                        uni_variable2 = uni_velocidad_angular;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        // Here numero1 is the centripetal acceleration and numero2 the angular
                        // velocity.
                        teoria += abro + " a_c = \\omega ^2 \\cdot R " + cierro;
                        teoria += abro + " R = \\frac{a_c}{ \\omega ^2} " + cierro;
                        teoria += abro + " R = \\frac{" + variable1 + "}{ \\left( " + variable2 + " \\right) ^2} " + cierro;
                        // ω² is printed before the zero check. When ω is 0, this line shows 0 in
                        // the denominator and is then followed by the "undetermined" message.
                        teoria += abro + " R = \\frac{" + variable1 + "}{ " + verificar_redondeo((numero2*numero2),String.valueOf((numero2*numero2)),true) + " } " + cierro;

                        // Checking ω for zero covers ω², the actual divisor.
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: a_c = 18 and ω = 3 give R = 18/9 = 2.
                            teoria += abro + " R = " + verificar_redondeo((numero1/(numero2*numero2)),String.valueOf((numero1/(numero2*numero2))),true) + uni_longitud + cierro;

                            if(!verificar_redondeo((numero1/(numero2*numero2)),String.valueOf((numero1/(numero2*numero2))),true).equals(verificar_redondeo((numero1/(numero2*numero2)),String.valueOf((numero1/(numero2*numero2))),false))){
                                teoria += abro + " R = " + verificar_redondeo((numero1/(numero2*numero2)),String.valueOf((numero1/(numero2*numero2))),false) + uni_longitud + cierro;
                            }
                        }
                        break;
                    }
                    case 2: //Aceleración Centripeta y Radio
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.aceleracioncentripeta));
                        textovariable2.setText(getResources().getString(R.string.radio));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + " a_c = \\omega ^2 \\cdot R " + cierro;
                        teoria += abro + " \\omega = \\sqrt{ \\frac{a_c}{R}  } " + cierro;
                        teoria += abro + " \\omega = \\sqrt{ \\frac{" + variable1 + "}{" + variable2 + "} } " + cierro;

                        // The radius is checked for zero first, because the square-root step below
                        // needs the quotient a_c/R.
                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // The quotient under the root is shown before its sign is checked, so
                            // a negative value appears in this line.
                            teoria += abro + " \\omega = \\sqrt{ " + verificar_redondeo((numero1/numero2),String.valueOf((numero1/numero2)),true) + " } " + cierro;

                            // Math.sqrt of a negative double returns NaN, so a negative quotient
                            // shows the imaginary-component message instead of a result.
                            if((numero1/numero2)<0){
                                teoria += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                                teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else{
                                // Example: a_c = 8 and R = 2 give ω = √4 = 2.
                                teoria += abro + " \\omega = " + verificar_redondeo((Math.sqrt((numero1/numero2))),String.valueOf((Math.sqrt((numero1/numero2)))),true) + uni_velocidad_angular + cierro;

                                if(!verificar_redondeo((Math.sqrt((numero1/numero2))),String.valueOf((Math.sqrt((numero1/numero2)))),true).equals(verificar_redondeo((Math.sqrt((numero1/numero2))),String.valueOf((Math.sqrt((numero1/numero2)))),false))){
                                    teoria += abro + " \\omega = " + verificar_redondeo((Math.sqrt((numero1/numero2))),String.valueOf((Math.sqrt((numero1/numero2)))),false) + uni_velocidad_angular + cierro;
                                }
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 8: //ACELERACION CENTRIPETA, VELOCIDAD TANGENCIAL O LINEAL Y RADIO
            {
                switch (cual_variable){
                    case 1: //Velocidad y Radio
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.velocidadlinealotangencial));
                        textovariable2.setText(getResources().getString(R.string.radio));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        // The first input is V and the second is R. V² is shown before R is
                        // checked for zero.
                        teoria += abro + " a_c = \\frac{V^2}{R} " + cierro;
                        teoria += abro + " a_c = \\frac{ \\left( " + variable1 + " \\right)^2}{" + variable2 + "} " + cierro;
                        teoria += abro + " a_c = \\frac{ " + verificar_redondeo((numero1*numero1),String.valueOf((numero1*numero1)),true) + "}{" + variable2 + "} " + cierro;

                        if(numero2 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: V = 3 and R = 2 give a_c = 9/2 = 4.5.
                            teoria += abro + " a_c = " + verificar_redondeo(((numero1*numero1)/numero2),String.valueOf(((numero1*numero1)/numero2)),true) + uni_aceleracion + cierro;

                            if(!verificar_redondeo(((numero1*numero1)/numero2),String.valueOf(((numero1*numero1)/numero2)),true).equals(verificar_redondeo(((numero1*numero1)/numero2),String.valueOf(((numero1*numero1)/numero2)),false))){
                                teoria += abro + " a_c = " + verificar_redondeo(((numero1*numero1)/numero2),String.valueOf(((numero1*numero1)/numero2)),false) + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    case 2: //Aceleración Centripeta y Radio
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.aceleracioncentripeta));
                        textovariable2.setText(getResources().getString(R.string.radio));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        teoria += abro + " a_c = \\frac{V^2}{R} " + cierro;
                        // V = √(a_c·R) only multiplies, so there is no zero guard. A zero input
                        // gives V = 0.
                        teoria += abro + " V = \\sqrt{a_c \\cdot R} " + cierro;
                        teoria += abro + " V = \\sqrt{ \\left( " + variable1 + " \\right) \\cdot \\left( " + variable2 + " \\right)} " + cierro;
                        teoria += abro + " V = \\sqrt{ " + verificar_redondeo((numero1*numero2),String.valueOf((numero1*numero2)),true) + " } " + cierro;

                        // A negative product (inputs of opposite sign) would make Math.sqrt return
                        // NaN, so the imaginary-component message is shown instead.
                        if((numero1*numero2)<0){
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else{
                            // Example: a_c = 8 and R = 2 give V = √16 = 4.
                            teoria += abro + " V = " + verificar_redondeo((Math.sqrt((numero1*numero2))),String.valueOf((Math.sqrt((numero1*numero2)))),true) + uni_velocidad + cierro;

                            if(!verificar_redondeo((Math.sqrt((numero1*numero2))),String.valueOf((Math.sqrt((numero1*numero2)))),true).equals(verificar_redondeo((Math.sqrt((numero1*numero2))),String.valueOf((Math.sqrt((numero1*numero2)))),false))){
                                teoria += abro + " V = " + verificar_redondeo((Math.sqrt((numero1*numero2))),String.valueOf((Math.sqrt((numero1*numero2)))),false) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                    case 3: //Aceleración Centripeta y Velocidad
                    {
                        visibilidad_casillas(2);

                        textovariable1.setText(getResources().getString(R.string.aceleracioncentripeta));
                        textovariable2.setText(getResources().getString(R.string.velocidadlinealotangencial));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_velocidad + cierro);
                        uni_variable2 = uni_velocidad;

                        double numero1 = 0;
                        double numero2 = 0;

                        String variable1 = "";
                        String variable2 = "";
                        numero1    = valor_ecua(casillas_variable1);
                        numero2    = valor_ecua(casillas_variable2);
                        variable1  = construir_ecua(casillas_variable1);
                        variable2  = construir_ecua(casillas_variable2);

                        // Here the roles are reversed: numero1 is a_c and numero2 is V. The
                        // formula places variable2 squared over variable1.
                        teoria += abro + " a_c = \\frac{V^2}{R} " + cierro;
                        teoria += abro + " R = \\frac{V^2}{ a_c } " + cierro;
                        teoria += abro + " R = \\frac{ \\left( " + variable2 + " \\right)^2 }{ " + variable1 + " } " + cierro;
                        teoria += abro + " R = \\frac{" + verificar_redondeo((numero2*numero2),String.valueOf((numero2*numero2)),true) + "}{ " + variable1 + " } " + cierro;

                        // The guard is on numero1 because a_c is the divisor in R = V²/a_c.
                        if(numero1 == 0)
                        {
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            teoria += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else{
                            // Example: V = 4 and a_c = 8 give R = 16/8 = 2.
                            teoria += abro + " R = " + verificar_redondeo(((numero2*numero2)/numero1),String.valueOf(((numero2*numero2)/numero1)),true) + uni_longitud + cierro;

                            if(!verificar_redondeo(((numero2*numero2)/numero1),String.valueOf(((numero2*numero2)/numero1)),true).equals(verificar_redondeo(((numero2*numero2)/numero1),String.valueOf(((numero2*numero2)/numero1)),false))){
                                teoria += abro + " R = " + verificar_redondeo(((numero2*numero2)/numero1),String.valueOf(((numero2*numero2)/numero1)),false) + uni_longitud + cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // This runs after the switch for every case, including unmatched ones. In that situation
        // the canvas is made visible with an empty string.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(teoria);
        // fullScroll(FOCUS_DOWN) moves the ScrollView to its bottom first. scroolToMitad runs
        // right after it.
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();
    }
}
