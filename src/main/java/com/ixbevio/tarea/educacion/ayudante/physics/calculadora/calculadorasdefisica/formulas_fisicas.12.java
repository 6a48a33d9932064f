package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/*
 * This file shows one section of the formulas_fisicas activity class. The section builds the
 * projectile-motion results: it fills the input fields and labels for the chosen equation and
 * variable, writes the step-by-step formulas with their values, and displays them in the
 * results view. The rest of the class is declared in other sections of the file.
 *
 * Members used here but declared elsewhere:
 *   public void scroolToMitad()
 *   public String tildes_y_espacios(String s)
 *   public void visibilidad_casillas(int i)
 *   public double valor_ecua(String[] ss)
 *   public String construir_ecua(String[] ss)
 *   public String verificar_redondeo(double d, String s, boolean z)
 */
public class formulas_fisicas extends AppCompatActivity {

    //casillas calculadora movimiento parabolico
    TextView textovariable1;
    TextView textovariable2;
    String [] casillas_variable1;
    String [] casillas_variable2;
    MathView numerovariable1;
    MathView numerovariable2;
    String uni_longitud;
    String uni_tiempo;
    String uni_velocidad;
    String uni_aceleracion;
    String uni_variable1="";
    String uni_variable2="";
    ScrollView scrollvertical;
    MathView lienzo_procesos;

    //metodo y variables globales calculadora de movimiento parabolico
    int cual_ecuacion=0;
    int cual_variable=0;
    boolean etapa3=false;
    /**
     * abro and cierro wrap each line as its own display-math block. Every piece appended to
     * formula must be enclosed by both, or the block structure that MathView renders breaks.
     */
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro=" }}}$$";



    /**
     * Builds the step-by-step working for one projectile-motion formula, chosen by cual_ecuacion
     * (1: V = √(Vx²+Vy²), 2: y = ½gt², 3: x = V0·t) and cual_variable (which quantity is solved
     * for). Any other pair of values leaves formula empty, and an empty text is still shown in
     * lienzo_procesos.
     */
    public void calcular_movimiento_parabolico1(){
        // This flag is set before the switch, so it is true even when no case matches.
        etapa3=true;
        String formula="";
        switch(cual_ecuacion){
            case(1):
                switch(cual_variable){
                    case(1):
                        // Every case uses two input boxes. The labels, units and shown values are
                        // then set to match what that case reads from casillas_variable1 and
                        // casillas_variable2.
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejex));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));
                        // The shown input and the number used below both come from the same cell
                        // array, through construir_ecua and valor_ecua, so the displayed
                        // expression and the value used in the calculation stay in step.
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        // The units stored here must match the unit text appended to the box just
                        // above. Whenever a case changes a box's unit, this assignment has to
                        // change with it.
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;

                        double vx=valor_ecua(casillas_variable1);
                        double vy=valor_ecua(casillas_variable2);
                        String string_vx=construir_ecua(casillas_variable1);
                        String string_vy=construir_ecua(casillas_variable2);
                        formula=abro+"V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+cierro;

                        //demostracion del despeje
                        formula+=abro+"V = \\sqrt{ \\left( "+string_vx+"\\right)^2 + \\left( "+string_vy+" \\right)^2 }"+cierro;
                        double vx_cuadrado=vx*vx;
                        double vy_cuadrado=vy*vy;
                        formula+=abro+"V = \\sqrt{ "+verificar_redondeo(vx_cuadrado,String.valueOf(vx_cuadrado),true)+" + "+verificar_redondeo(vy_cuadrado,String.valueOf(vy_cuadrado),true)+"}"+cierro;
                        // No sign check is needed here because a sum of two squares is never
                        // negative. For example, Vx = 3 and Vy = 4 give 9 + 16 = 25, so V = 5.
                        double suma_v=vx_cuadrado+vy_cuadrado;
                        formula+=abro+"V = \\sqrt{ "+verificar_redondeo(suma_v,String.valueOf(suma_v),true)+"}"+cierro;
                        formula+=abro+"V = "+verificar_redondeo(Math.sqrt(suma_v),String.valueOf(Math.sqrt(suma_v)),true)+uni_velocidad+cierro;
                        // verificar_redondeo is called with true and with false on the same value.
                        // The true form is always shown, and the false form is added as a second
                        // line only when the two strings differ, so an identical result is never
                        // printed twice. Every result block below follows this pattern.
                        if(!verificar_redondeo(Math.sqrt(suma_v),String.valueOf(Math.sqrt(suma_v)),true).equals(verificar_redondeo(Math.sqrt(suma_v),String.valueOf(Math.sqrt(suma_v)),false))){
                            formula+=abro+"V = "+verificar_redondeo(Math.sqrt(suma_v),String.valueOf(Math.sqrt(suma_v)),false)+uni_velocidad+cierro;
                        }
                        break;
                    case(2):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejey));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;

                        double v_2=valor_ecua(casillas_variable1);
                        double vy_2=valor_ecua(casillas_variable2);
                        String string_v_2=construir_ecua(casillas_variable1);
                        String string_vy_2=construir_ecua(casillas_variable2);
                        formula=abro+"V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+cierro;
                        //despejes de variable
                        formula+=abro+"V_{x} = \\sqrt{ V^2 - V_{y}^2 }"+cierro;

                        //demostracion del despeje
                        formula+=abro+"V_{x} = \\sqrt{ \\left( "+string_v_2+"\\right)^2 - \\left( "+string_vy_2+" \\right)^2 }"+cierro;
                        double v_cuadrado_2=v_2*v_2;
                        double vy_cuadrado_2=vy_2*vy_2;
                        formula+=abro+"V_{x} = \\sqrt{ "+verificar_redondeo(v_cuadrado_2,String.valueOf(v_cuadrado_2),true)+" - "+verificar_redondeo(vy_cuadrado_2,String.valueOf(vy_cuadrado_2),true)+"}"+cierro;
                        double resta_vx=v_cuadrado_2-vy_cuadrado_2;
                        formula+=abro+"V_{x} = \\sqrt{ "+verificar_redondeo(resta_vx,String.valueOf(resta_vx),true)+"}"+cierro;

                        // A negative radicand would make Math.sqrt return NaN. Instead, the
                        // imaginary-component and please-check messages replace the result. For
                        // example, V = 3 and Vy = 5 give 9 − 25 = −16.
                        if(resta_vx<0){
                            // The resource text goes through tildes_y_espacios before wrapping,
                            // because it is placed inside the same math block as the formulas.
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else{
                            formula+=abro+"V_{x} = "+verificar_redondeo(Math.sqrt(resta_vx),String.valueOf(Math.sqrt(resta_vx)),true)+uni_velocidad+cierro;
                            if(!verificar_redondeo(Math.sqrt(resta_vx),String.valueOf(Math.sqrt(resta_vx)),true).equals(verificar_redondeo(Math.sqrt(resta_vx),String.valueOf(Math.sqrt(resta_vx)),false))){
                                formula+=abro+"V_{x} = "+verificar_redondeo(Math.sqrt(resta_vx),String.valueOf(Math.sqrt(resta_vx)),false)+uni_velocidad+cierro;
                            }
                        }
                        break;
                    case(3):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.velocidadenejex));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;

                        double v_3=valor_ecua(casillas_variable1);
                        double vx_3=valor_ecua(casillas_variable2);
                        String string_v_3=construir_ecua(casillas_variable1);
                        String string_vx_3=construir_ecua(casillas_variable2);
                        formula=abro+"V = \\sqrt{ V_{x}^2 + V_{y}^2 }"+cierro;
                        //despejes de variable
                        formula+=abro+"V_{y} = \\sqrt{ V^2 - V_{x}^2 }"+cierro;

                        //demostracion del despeje
                        formula+=abro+"V_{y} = \\sqrt{ \\left( "+string_v_3+"\\right)^2 - \\left( "+string_vx_3+" \\right)^2 }"+cierro;
                        double v_cuadrado_3=v_3*v_3;
                        double vx_cuadrado_3=vx_3*vx_3;
                        formula+=abro+"V_{y} = \\sqrt{ "+verificar_redondeo(v_cuadrado_3,String.valueOf(v_cuadrado_3),true)+" - "+verificar_redondeo(vx_cuadrado_3,String.valueOf(vx_cuadrado_3),true)+"}"+cierro;
                        double resta_vy=v_cuadrado_3-vx_cuadrado_3;
                        formula+=abro+"V_{y} = \\sqrt{ "+verificar_redondeo(resta_vy,String.valueOf(resta_vy),true)+"}"+cierro;

                        if(resta_vy<0){
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else{
                            formula+=abro+"V_{y} = "+verificar_redondeo(Math.sqrt(resta_vy),String.valueOf(Math.sqrt(resta_vy)),true)+uni_velocidad+cierro;
                            if(!verificar_redondeo(Math.sqrt(resta_vy),String.valueOf(Math.sqrt(resta_vy)),true).equals(verificar_redondeo(Math.sqrt(resta_vy),String.valueOf(Math.sqrt(resta_vy)),false))){
                                formula+=abro+"V_{y} = "+verificar_redondeo(Math.sqrt(resta_vy),String.valueOf(Math.sqrt(resta_vy)),false)+uni_velocidad+cierro;
                            }
                        }
                        break;
                }
                break;
            case(2):
                switch(cual_variable){
                    case(1):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.altura));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        // In this equation the two inputs carry different units, so uni_variable2
                        // is set separately from uni_variable1.
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_tiempo+cierro);
                        uni_variable2=uni_tiempo;

                        double y=valor_ecua(casillas_variable1);
                        double t_2=valor_ecua(casillas_variable2);
                        String string_y=construir_ecua(casillas_variable1);
                        String string_t_2=construir_ecua(casillas_variable2);
                        // The general formula is written first, then the rearranged one, then the
                        // substitution, and finally the result. Each case keeps this order so the
                        // derivation reads top to bottom.
                        formula=abro+"y = \\frac{1}{2} gt^2"+cierro;
                        //despejes de variable
                        formula+=abro+"g = \\frac{2y}{t^2}"+cierro;

                        //demostracion del despeje
                        formula+=abro+"g = \\frac{2 \\left( "+string_y+" \\right) }{\\left( "+string_t_2+" \\right)^2}"+cierro;
                        double doble_y=y*2;
                        double t_cuadrado=t_2*t_2;
                        formula+=abro+"g = \\frac{"+verificar_redondeo(doble_y,String.valueOf(doble_y),true)+"}{"+verificar_redondeo(t_cuadrado,String.valueOf(t_cuadrado),true)+"}"+cierro;

                        // Only an exact zero is caught. Double division by zero would print
                        // Infinity or NaN instead of throwing, so this guard is what shows the
                        // indeterminate message. For example, y = 4.9 and t = 1 give g = 9.8 / 1 =
                        // 9.8.
                        if(t_cuadrado==0){
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else{
                            double g_resultado=doble_y/t_cuadrado;
                            formula+=abro+"g = "+verificar_redondeo(g_resultado,String.valueOf(g_resultado),true)+uni_aceleracion+cierro;
                            if(!verificar_redondeo(g_resultado,String.valueOf(g_resultado),true).equals(verificar_redondeo(g_resultado,String.valueOf(g_resultado),false))){
                                formula+=abro+"g = "+verificar_redondeo(g_resultado,String.valueOf(g_resultado),false)+uni_aceleracion+cierro;
                            }
                        }
                        break;
                    case(2):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_aceleracion+cierro);
                        uni_variable1=uni_aceleracion;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_tiempo+cierro);
                        uni_variable2=uni_tiempo;

                        double g=valor_ecua(casillas_variable1);
                        double t_3=valor_ecua(casillas_variable2);
                        String string_g=construir_ecua(casillas_variable1);
                        String string_t_3=construir_ecua(casillas_variable2);
                        formula=abro+"y = \\frac{1}{2} gt^2"+cierro;

                        // This case solves y directly, so no rearranged formula is shown.
                        formula+=abro+"y = \\frac{1}{2} \\left( "+string_g+" \\right) \\left( "+string_t_3+"\\right)^2"+cierro;
                        double t_cuadrado_3=t_3*t_3;
                        formula+=abro+"y = \\frac{1}{2} \\left( "+string_g+" \\right) \\left( "+verificar_redondeo(t_cuadrado_3,String.valueOf(t_cuadrado_3),true)+"\\right)"+cierro;
                        // The product and the final y are computed from the full-precision inputs,
                        // not from the rounded strings printed in the steps above. The last line
                        // can therefore differ slightly from redoing the shown steps by hand. For
                        // example, g = 9.8 and t = 2 give t² = 4, g·t² = 39.2 and y = 19.6.
                        double g_t_cuadrado=g*t_3*t_3;
                        formula+=abro+"y = \\frac{1}{2} \\left( "+verificar_redondeo(g_t_cuadrado,String.valueOf(g_t_cuadrado),true)+"\\right)"+cierro;
                        // Multiplying by 0.5 gives the same value as dividing g·t² by 2, and it is
                        // computed in one expression from the inputs.
                        double y_resultado=g*0.5*t_3*t_3;
                        formula+=abro+"y = "+verificar_redondeo(y_resultado,String.valueOf(y_resultado),true)+uni_longitud+cierro;
                        if(!verificar_redondeo(y_resultado,String.valueOf(y_resultado),true).equals(verificar_redondeo(y_resultado,String.valueOf(y_resultado),false))){
                            formula+=abro+"y = "+verificar_redondeo(y_resultado,String.valueOf(y_resultado),false)+uni_longitud+cierro;
                        }
                        break;
                    case(3):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.gravedad));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_aceleracion+cierro);
                        uni_variable1=uni_aceleracion;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;

                        double g_1=valor_ecua(casillas_variable1);
                        double y_2_1=valor_ecua(casillas_variable2);
                        String string_g_2_1=construir_ecua(casillas_variable1);
                        String string_y_2_1=construir_ecua(casillas_variable2);
                        formula=abro+"y = \\frac{1}{2} gt^2"+cierro;
                        //despejes de variable
                        formula+=abro+"t = \\sqrt{\\frac{2y}{g}}"+cierro;

                        //demostracion del despeje
                        formula+=abro+"t = \\sqrt{\\frac{2 \\left( "+string_y_2_1+" \\right) }{"+string_g_2_1+"}}"+cierro;
                        double doble_y_2_1=y_2_1*2;
                        // The denominator is shown as the expression text from construir_ecua, not
                        // as a rounded number.
                        formula+=abro+"t = \\sqrt{\\frac{"+verificar_redondeo(doble_y_2_1,String.valueOf(doble_y_2_1),true)+"}{"+string_g_2_1+"}}"+cierro;

                        // The g = 0 check has to come before the division, and the sign check on
                        // cociente can only come after it. A negative quotient, from y and g of
                        // opposite sign, is reported as imaginary rather than passed to Math.sqrt.
                        if(g_1==0){
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else{
                            // For example, y = 19.6 and g = 9.8 give 39.2 / 9.8 = 4, so t = 2.
                            double cociente=doble_y_2_1/g_1;
                            formula+=abro+"t = \\sqrt{"+verificar_redondeo(cociente,String.valueOf(cociente),true)+"}"+cierro;
                            if(cociente<0){
                                formula+=abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }else{
                                formula+=abro+"t = "+verificar_redondeo(Math.sqrt(cociente),String.valueOf(Math.sqrt(cociente)),true)+uni_tiempo+cierro;
                                if(!verificar_redondeo(Math.sqrt(cociente),String.valueOf(Math.sqrt(cociente)),true).equals(verificar_redondeo(Math.sqrt(cociente),String.valueOf(Math.sqrt(cociente)),false))){
                                    formula+=abro+"t = "+verificar_redondeo(Math.sqrt(cociente),String.valueOf(Math.sqrt(cociente)),false)+uni_tiempo+cierro;
                                }
                            }
                        }

                        break;
                }
                break;
            case(3):
                switch(cual_variable){
                    case(1):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_tiempo+cierro);
                        uni_variable2=uni_tiempo;

                        double v0=valor_ecua(casillas_variable1);
                        double t=valor_ecua(casillas_variable2);
                        String string_v0=construir_ecua(casillas_variable1);
                        String string_t=construir_ecua(casillas_variable2);

                        // This case solves x directly, so the rearrangement step is skipped and
                        // the substitution follows the formula.
                        formula=abro+"x = V_{0}t"+cierro;
                        formula+=abro+"x = \\left( "+string_v0+" \\right) \\left( "+string_t+"\\right)"+cierro;
                        // There is no guard here because this case only multiplies. For example,
                        // V0 = 5 and t = 2 give x = 10.
                        double x_resultado=v0*t;
                        formula+=abro+"x = "+verificar_redondeo(x_resultado,String.valueOf(x_resultado),true)+uni_longitud+cierro;
                        if(!verificar_redondeo(x_resultado,String.valueOf(x_resultado),true).equals(verificar_redondeo(x_resultado,String.valueOf(x_resultado),false))){
                            formula+=abro+"x = "+verificar_redondeo(x_resultado,String.valueOf(x_resultado),false)+uni_longitud+cierro;
                        }

                        break;
                    case(2):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.desplazamiento));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;

                        double v0_2=valor_ecua(casillas_variable1);
                        double x_2=valor_ecua(casillas_variable2);
                        String string_v0_2=construir_ecua(casillas_variable1);
                        String string_x_2=construir_ecua(casillas_variable2);
                        formula=abro+"x = V_{0}t"+cierro;
                        //despejes de variable
                        formula+=abro+"t = \\frac{x}{V_{0}}"+cierro;

                        //demostracion del despeje
                        formula+=abro+"t = \\frac{"+string_x_2+"}{"+string_v0_2+"}"+cierro;

                        // An exact zero velocity is reported as indeterminate instead of dividing.
                        // For example, x = 10 and V0 = 5 give t = 2.
                        if(v0_2==0){
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else{
                            double t_resultado=x_2/v0_2;
                            formula+=abro+"t = "+verificar_redondeo(t_resultado,String.valueOf(t_resultado),true)+uni_tiempo+cierro;
                            if(!verificar_redondeo(t_resultado,String.valueOf(t_resultado),true).equals(verificar_redondeo(t_resultado,String.valueOf(t_resultado),false))){
                                formula+=abro+"t = "+verificar_redondeo(t_resultado,String.valueOf(t_resultado),false)+uni_tiempo+cierro;
                            }
                        }
                        break;
                    case(3):
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.tiempo));
                        textovariable2.setText(getResources().getString(R.string.desplazamiento));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_tiempo+cierro);
                        uni_variable1=uni_tiempo;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;

                        double t_x3=valor_ecua(casillas_variable1);
                        double x_3=valor_ecua(casillas_variable2);
                        String string_t_x3=construir_ecua(casillas_variable1);
                        String string_x_3=construir_ecua(casillas_variable2);
                        formula=abro+"x = V_{0}t"+cierro;
                        //despejes de variable
                        formula+=abro+"V_{0} = \\frac{x}{t}"+cierro;

                        //demostracion del despeje
                        formula+=abro+"V_{0} = \\frac{"+string_x_3+"}{"+string_t_x3+"}"+cierro;

                        // An exact zero time is reported as indeterminate instead of dividing. For
                        // example, x = 10 and t = 2 give V0 = 5.
                        if(t_x3==0){
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            formula+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else{
                            double v0_resultado=x_3/t_x3;
                            formula+=abro+"V_{0} = "+verificar_redondeo(v0_resultado,String.valueOf(v0_resultado),true)+uni_velocidad+cierro;
                            if(!verificar_redondeo(v0_resultado,String.valueOf(v0_resultado),true).equals(verificar_redondeo(v0_resultado,String.valueOf(v0_resultado),false))){
                                formula+=abro+"V_{0} = "+verificar_redondeo(v0_resultado,String.valueOf(v0_resultado),false)+uni_velocidad+cierro;
                            }
                        }
                        break;
                }
                break;
        }

        // The canvas is made visible before its text is set, so the result appears in a shown
        // view.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(formula);

        // The view scrolls down to the results after the text is set, and only then does
        // scroolToMitad run.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }

}
