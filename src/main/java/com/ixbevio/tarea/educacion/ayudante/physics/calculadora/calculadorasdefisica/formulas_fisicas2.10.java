package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * This activity shows physics formulas rendered as LaTeX in MathView widgets. Each step of a
 * solution is a separate $$ block.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    TextView textovariable1,textovariable2,textovariable3;

    // latex
    MathView numerovariable1, numerovariable2, numerovariable3;
    /**
     * Each field holds the unit appended to the matching displayed value. It is assigned together
     * with that value's text so the two stay in step.
     */
    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "";


    MathView lienzo_procesos;
    ScrollView scrollvertical;

    /**
     * Only equation 1 is handled by calcular_alambert1. Any other value leaves html empty, so the
     * canvas is shown blank.
     */
    int cual_ecuacion = 0;
    /**
     * This picks the unknown. 4 solves for g, 3 for m2, 2 for m1 and 1 for a. Any other value
     * produces no steps.
     */
    int cual_variable = 0;

    boolean etapa3 = false;

    // concatenadores de latex
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    /**
     * Every displayed fragment must be wrapped in abro and cierro. abro opens three braces and a
     * display-math block, and cierro closes exactly those, so either one alone leaves the LaTeX
     * unbalanced.
     */
    String cierro = " }}}$$";

    String uni_aceleracion;
    String uni_masa_kg_o_lb;
    /**
     * Each array feeds both construir_ecua (for display text) and valor_ecua (for the numeric
     * value), so the shown input and the computed input come from the same source.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;



    // Atwood machine: a = (m2 - m1) g / (m1 + m2), solved for the selected unknown with every step in LaTeX
    public void calcular_alambert1(){
        // The result is built as a series of separate display-math blocks, one per step, and is
        // shown all at once at the end.
        String html = "";
        // This is set before any branch runs, so it is true even when the inputs are rejected.
        etapa3 = true;

        // ecuacion 1
        if (cual_ecuacion == 1){

            // conocidos masa 1, masa 2, aceleracion
            if (cual_variable == 4){
                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.aceleracion));

                // The labels, values and units are set before validation, so the entered values
                // stay visible even when an error message follows.
                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                // Acceleration is taken as a magnitude, and line 67 strips every minus sign from
                // its text, so the shown substitution matches the number actually used.
                double a = Math.abs(valor_ecua(casillas_variable3));
                String m1_str = construir_ecua(casillas_variable1);
                String m2_str = construir_ecua(casillas_variable2);
                String a_str = construir_ecua(casillas_variable3).replace("-","");

                // plantilla
                    html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;
                    // This rearrangement is shown before the inputs are checked, so it appears
                    // even when the masses are rejected.
                    html = html + abro +  " g = \\dfrac{ \\left( m_{1} + m_{2} \\right) a }{ m_{2} - m_{1} }" + cierro;

                // 1 > 2 negativo
                if (m1 > m2){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermayorque)) + " \\space m_{2}" + cierro;

                // m2 < 0
                }else if (m2 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{2} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                // m1 < 0
                }else if (m1 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                }else {
                    // Mass texts are used unstripped because both masses have passed the
                    // non-negative checks. Example: m1 = 2, m2 = 3, a = 1.96 gives g = (5 × 1.96)
                    // / 1 = 9.8.
                    html = html + abro + " g = \\dfrac{ \\left( "+m1_str+" + "+m2_str+" \\right) "+a_str+" }{ "+m2_str+" - "+m1_str+" }" + cierro;
                    html = html + abro +  " g = \\dfrac{ \\left( "+verificar_redondeo2(m1+m2,true)+" \\right) "+a_str+" }{ "+verificar_redondeo2(m2-m1,true)+" }" + cierro;
                    html = html + abro +  " g = \\dfrac{ "+verificar_redondeo2((m1+m2)*a,true)+" }{ "+verificar_redondeo2(m2-m1,true)+" }" + cierro;

                    // divicion entre 0
                    if ((m2-m1) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " g = " + verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), true) + uni_aceleracion + cierro;

                        // A second result line appears only when the two verificar_redondeo2
                        // renderings differ, so an identical value is not printed twice.
                        if (!verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), true).equals(verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), false))) {
                            html = html + abro + " g = " + verificar_redondeo2(((m1 + m2) * a) / (m2 - m1), false) + uni_aceleracion + cierro;
                        }
                    }
                }
            // conocidos aceleracion, masa 1, gravedad
            }else if (cual_variable == 3){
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

                // Here a and g are used as magnitudes, and m2 = m1 (g + a) / (g − a). Example: m1
                // = 2, g = 9.8, a = 2 gives m2 = 23.6 / 7.8 ≈ 3.03.
                double a = valor_ecua(casillas_variable1);
                double m1 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);
                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);
                String a_str = construir_ecua(casillas_variable1);
                String m1_str = construir_ecua(casillas_variable2);
                String g_str = construir_ecua(casillas_variable3).replace("-","");
                String a_str_pos = a_str.replace("-","");


                // plantilla
                html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // m1 negativo
                if (m1 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                }else {
                    html = html + abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} - m_{1} \\right) g " + cierro;
                    html = html + abro +  " am_{1} + am_{2} = m_{2} g - m_{1} g " + cierro;
                    html = html + abro +  " am_{2} - m_{2} g = - m_{1} g - am_{1} " + cierro;
                    html = html + abro +  " m_{2} ( a - g) = - m_{1} (g + a) " + cierro;
                    // These two lines show the same result with the signs moved: both the
                    // numerator and the denominator are multiplied by −1.
                    html = html + abro +  " m_{2} = \\dfrac{ -m_{1} (g + a) } { a - g } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ m_{1} (g + a) } { g - a } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ "+m1_str+" \\left( "+g_str+" + "+a_str_pos+" \\right) } { "+g_str+" - "+a_str_pos+" } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ "+m1_str+" \\left( "+verificar_redondeo2(g_positivo+a_positivo,true)+" \\right) } { "+verificar_redondeo2(g_positivo-a_positivo,true)+" } " + cierro;
                    html = html + abro +  " m_{2} = \\dfrac{ "+verificar_redondeo2(m1*(g_positivo+a_positivo),true)+" } { "+verificar_redondeo2(g_positivo-a_positivo,true)+" } " + cierro;
                    // divicion entre 0
                    if ((g_positivo-a_positivo) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " m_{2} = " + verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,true) + uni_masa_kg_o_lb + cierro;
                        if (!verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,true).equals(verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,false))){
                            html = html + abro + " m_{2} = " + verificar_redondeo2( (m1*(g_positivo+a_positivo))/ (g_positivo-a_positivo) ,false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            // conocidos aceleracion, masa 2, gravedad
            }else if (cual_variable == 2){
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

                // This solves for m1 = m2 (g − a) / (g + a) with a and g as magnitudes. Example:
                // m2 = 3, g = 9.8, a = 2 gives m1 = 23.4 / 11.8 ≈ 1.98.
                double a = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                double g = valor_ecua(casillas_variable3);
                double a_positivo = Math.abs(a);
                double g_positivo = Math.abs(g);
                String a_str = construir_ecua(casillas_variable1);
                String m2_str = construir_ecua(casillas_variable2);
                String g_str = construir_ecua(casillas_variable3).replace("-","");
                String a_str_pos = a_str.replace("-","");


                // plantilla
                html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // m2 negativo
                if (m2 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{2} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                }else {
                    html = html + abro + " a \\left( m_{1} + m_{2} \\right) = \\left( m_{2} - m_{1} \\right) g " + cierro;
                    html = html + abro +  " am_{1} + am_{2} = m_{2} g - m_{1} g " + cierro;
                    html = html + abro +  " am_{1} + m_{1} g = m_{2} g - am_{2} " + cierro;
                    html = html + abro +  " m_{1} ( a + g) = m_{2} (g - a) " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ m_{2} (g - a) } { a + g } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ m_{2} (g - a) } { a + g } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ "+m2_str+" \\left( "+g_str+" - "+a_str_pos+"  \\right) } { "+a_str_pos+" + "+g_str+" } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ "+m2_str+" \\left( "+verificar_redondeo2(g_positivo-a_positivo,true)+"  \\right) } { "+verificar_redondeo2(g_positivo+a_positivo,true)+" } " + cierro;
                    html = html + abro +  " m_{1} = \\dfrac{ "+verificar_redondeo2(m2*(g_positivo-a_positivo),true)+" } { "+verificar_redondeo2(g_positivo+a_positivo,true)+" } " + cierro;

                    // divicion entre 0
                    if ((g_positivo+a_positivo) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " m_{1} = " + verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,true) + uni_masa_kg_o_lb + cierro;
                        if (!verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,true).equals(verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,false))){
                            html = html + abro + " m_{1} = " + verificar_redondeo2( (m2*(g_positivo-a_positivo))/ (g_positivo+a_positivo) ,false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                }
            // conocidos masa 1, masa 2, gravedad
            }else if (cual_variable == 1){
                visibilidad_casillas(3);
                textovariable1.setText(getResources().getString(R.string.masa) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa) + " 2");
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_masa_kg_o_lb + cierro);
                uni_variable1 = uni_masa_kg_o_lb;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);
                uni_variable2 = uni_masa_kg_o_lb;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                // This solves for a = (m2 − m1) g / (m1 + m2), with g as a magnitude. Example: m1
                // = 2, m2 = 3, g = 9.8 gives a = 9.8 / 5 = 1.96.
                double m1 = valor_ecua(casillas_variable1);
                double m2 = valor_ecua(casillas_variable2);
                double g = Math.abs(valor_ecua(casillas_variable3));
                String m1_str = construir_ecua(casillas_variable1);
                String m2_str = construir_ecua(casillas_variable2);
                String g_str = construir_ecua(casillas_variable3).replace("-","");

                // plantilla
                html = html + abro + " a = \\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro;

                // 1 > 2 negativo
                if (m1 > m2){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermayorque)) + " \\space m_{2}" + cierro;

                    // m2 < 0
                }else if (m2 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{2} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;

                    // m1 < 0
                }else if (m1 < 0){
                    html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                    html = html + abro + " m_{1} \\space " + this.tildes_y_espacios(getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                }else{
                    html = html + abro +  " a = \\dfrac{ \\left( "+m2_str+" - "+m1_str+" \\right) \\left( "+g_str+" \\right) }{ "+m1_str+" + "+m2_str+" }" + cierro;
                    html = html + abro +  " a = \\dfrac{ \\left( "+verificar_redondeo2(m2-m1,true)+" \\right) \\left( "+g_str+" \\right) }{ "+verificar_redondeo2(m1+m2,true)+" }" + cierro;
                    html = html + abro +  " a = \\dfrac{ "+verificar_redondeo2((m2-m1)*g,true)+" }{ "+verificar_redondeo2(m1+m2,true)+" }" + cierro;

                    // divicion entre 0
                    if ((m1+m2) == 0){
                        html = html + abro + this.tildes_y_espacios(getString(R.string.porfavorrevisa))+ cierro;
                        html = html + abro + this.tildes_y_espacios(getString(R.string.indeterminado)) + cierro;

                    }else {
                        html = html + abro + " a = " + verificar_redondeo2(((m2-m1)*g)/(m1+m2),true) + uni_aceleracion + cierro;

                        if (!verificar_redondeo2(((m2-m1)*g)/(m1+m2),true).equals(verificar_redondeo2(((m2-m1)*g)/(m1+m2),false))){
                            html = html + abro +  " a = " + verificar_redondeo2(((m2-m1)*g)/(m1+m2),false) + uni_aceleracion + cierro;
                        }
                    }
                }
            }
        }

        // The canvas becomes visible and receives the text before the scroll calls, so the
        // scrolling acts on the new content.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(html);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }


}
