package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that shows step-by-step worked solutions for the friction-force formulas. Each step is
 * a separate display-math block in one MathView.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    /**
     * Receives the whole worked solution built by calcular_fuerza_rozamiento as a single string of
     * stacked display-math blocks.
     */
    MathView lienzo_procesos;
    /**
     * Labels for the input slots. Which quantity each slot holds depends on cual_ecuacion and
     * cual_variable, so the labels are rewritten on every call.
     */
    TextView textovariable1, textovariable2, textovariable3, textovariable4, textovariable5;
    /**
     * Shows each slot's entry followed by its unit, wrapped in abro and cierro like the solution
     * steps.
     */
    MathView numerovariable1, numerovariable2, numerovariable3, numerovariable4, numerovariable5;
    ScrollView scrollvertical;
    /**
     * One array per input slot. It is passed both to construir_ecua for the displayed text and to
     * valor_ecua for the number used in the arithmetic.
     */
    String casillas_variable1[], casillas_variable2[], casillas_variable3[],
            casillas_variable4[], casillas_variable5[];
    /**
     * Unit text of each slot, assigned next to its display. The coefficient of friction slot
     * always gets an empty unit because it is dimensionless.
     */
    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "", uni_variable4 = "", uni_variable5 = "";
    String idioma;
    /**
     * Which friction formula to use. 1 is F_r = μmg, 2 is F_r = μ(mg + F sin θ), 3 is F_r = μ(mg −
     * F sin θ). Any other value leaves the solution canvas empty.
     */
    int cual_ecuacion = 0;
    /**
     * Which quantity is solved for. 1 is friction force, 2 is μ, 3 is m, 4 is g, 5 is F, 6 is θ.
     * Formula 1 has only cases 1 to 4, and a value with no case leaves the canvas empty.
     */
    int cual_variable = 0;

    // Unidades dependiendo del sistema de unidades elegido
     String uni_masa_kg_o_lb, uni_grados, uni_fuerza_N_olbf, uni_aceleracion;

    /**
     * Set to true at the start of calcular_fuerza_rozamiento, even when no case matches.
     */
    boolean etapa3 = false;
    /**
     * Opens a $$ display block with three nested groups: size, fixed colour and sans-serif font.
     * Every step is wrapped separately, so the steps stack one per line in the MathView.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    /**
     * Closes exactly the three groups and the $$ opened by abro. Changing the brace count in one
     * without the other breaks every rendered step.
     */
    String cierro = " }}}$$";


    // Muestra paso a paso la ecuacion de la fuerza de rozamiento despejada para la variable elegida
    public void calcular_fuerza_rozamiento (){

        // Flagged before any branch runs, so it is true even if the inputs are rejected or no case
        // matches.
        etapa3 = true;
        String simbolo_fuerza = "";

        // idioma must not be null, because equals on null throws NullPointerException. Any value
        // other than "eng", "esp" or "por" leaves the force symbol empty in every step.
        if (idioma.equals("eng")){
            simbolo_fuerza = "F_{frict}";
        } else if (idioma.equals("esp")){
            simbolo_fuerza = "F_r";
        } else if (idioma.equals("por")){
            simbolo_fuerza = "F_{at}";
        }


        // teoria and siguiente_etapa take turns accumulating the solution. Each assignment must
        // start from whichever of the two was written last, or earlier steps drop out of the final
        // text.
        String siguiente_etapa = "";
        String teoria = "";
        // Hold the final result formatted both ways through verificar_redondeo2, so the second
        // form is appended only when its text differs from the first.
        String undefin1 = "";
        String undefin2 = "";

        // The values stay 0 for slots a case does not read. Formula 1 uses only valor1 to valor3.
        double valor1 = 0;
        double valor2 = 0;
        double valor3 = 0;
        double valor4 = 0;
        double valor5 = 0;

        String ecua1 = "";
        String ecua2= "";
        String ecua3= "";
        String ecua4= "";
        String ecua5= "";


        // Formula 3: F_r = μ(mg − F sin θ).
        if (cual_ecuacion == 3) {
            // Each case sets five slots in a fixed order. valorN and ecuaN must follow the same
            // order as the labels set just above them.
            switch (cual_variable) {

                // Solve for friction force. Slots are μ, m, g, F and angle in degrees.
                case 1:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    // μ has no unit, so nothing is appended and uni_variable1 is cleared.
                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + cierro); uni_variable1 = "";
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    // valor_ecua results are read before the absolute values below. The ecuaN
                    // texts come from the raw entries and never pass through Math.abs.
                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    // Restarts the solution with the general formula, discarding nothing because
                    // teoria was empty before this point.
                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Only the first four values are made positive. The angle keeps its sign, so a
                    // negative angle makes sin θ negative and changes the result.
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    // The μ > 1 rule is tested after Math.abs, so −1.5 is also rejected. The break
                    // only leaves the switch, so the formula and the warning are still displayed
                    // below.
                    if (valor1 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ // Revise el valor Porfavor
                            cierro + abro + " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+ //No puede ser mayor a uno
                            cierro;  break;}

                    // First step: substitutes the entered texts into the formula, with no
                    // arithmetic yet.
                    siguiente_etapa = teoria + abro+  simbolo_fuerza + " = " + ecua1 + " \\left( \\left( " + ecua2
                            + " \\right) \\left( " + ecua3 + " \\right) - \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  \\right)" + cierro;

                    // Angles are entered in degrees and Math.sin takes radians, hence toRadians on
                    // every sine.
                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  \\right)" + cierro;

                    siguiente_etapa = teoria + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  \\right)" + cierro;

                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2((valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true) +
                            " \\right)" + cierro;


                    // Example: μ 0.5, m 10, g 9.8, F 20, θ 30 gives 0.5 × (98 − 10) = 44.
                    teoria = teoria + abro +
                            simbolo_fuerza + " = " + verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true)+ uni_fuerza_N_olbf + cierro;
                    // Both formats of the same final value are compared, and a second result line
                    // is added only if they render differently.
                    undefin1 = verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true);
                    undefin2 = verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false);

                    if (!undefin1.equals(undefin2)){
                        teoria = teoria + abro +
                                simbolo_fuerza + " = " + verificar_redondeo2( valor1*(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false)+ uni_fuerza_N_olbf + cierro;
                    }

                    break;
                // Solve for μ. Slots are friction force, m, g, F and angle. The input μ > 1 check
                // does not apply here because μ is the result.
                case 2:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;


                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form μ = F_r / (mg − F sin θ), shown before any substitution.
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + simbolo_fuerza + " }{ mg - F sin \\theta  } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);


                    // Substitutes the entered texts into the rearranged form.
                    siguiente_etapa = teoria + abro+ " \\mu = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2
                            + " \\right) \\left( " + ecua3 + " \\right) - \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  } " + cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } " +
                            cierro;


                    siguiente_etapa = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  } " +
                            cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2((valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true) +
                            "  } " + cierro;

                    // Only an exact zero divisor is caught. When F sin θ exceeds mg the divisor is
                    // negative and the μ shown is negative.
                    if (valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4 == 0){


                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {


                        // Example: F_r 44, m 10, g 9.8, F 20, θ 30 gives 44 / (98 − 10) = 0.5.
                        teoria = teoria + abro + " \\mu = " +
                                verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true) +
                                cierro;

                        undefin1 = verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),true);
                        undefin2 = verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false);

                        if (!undefin1.equals(undefin2)){teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3 - Math.sin(Math.toRadians(valor5)) * valor4),false) +
                                cierro;
                        }

                    }

                    break;
                // Solve for mass. Slots are friction force, μ, g, F and angle.
                case 3:


                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;



                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form m = F_r/(μg) + F sin θ/g, which follows from dividing the
                    // formula by μg.
                    teoria = teoria + abro + " m = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot g  } + \\dfrac{ F sin \\theta }{g} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    // Here μ is slot 2, so valor2 is the value checked against 1.
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    // ecua3 (g) appears in both denominators, matching the two fractions of the
                    // rearranged form.
                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } + \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // The product is zero whenever μ or g is zero, which also guards the later
                    // division by valor3 alone.
                    if (valor2*valor3 == 0){


                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        // Example: F_r 44, μ 0.5, g 9.8, F 20, θ 30 gives 8.98 + 1.02, so m is
                        // about 10.
                        teoria = siguiente_etapa + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        teoria = teoria + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3) + Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + uni_masa_kg_o_lb  +
                                cierro;


                        // The sum is written in the other order here, and the result equals the
                        // one shown just above.
                        undefin1 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " m = " + verificar_redondeo2(  valor1/(valor2*valor3) + valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_masa_kg_o_lb + cierro;
                        }
                    }
                    break;
                // Solve for g. Slots are friction force, μ, m, F and angle.
                case 4:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form g = F_r/(μm) + F sin θ/m.
                    teoria = teoria + abro + " g = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot m  } + \\dfrac{ F sin \\theta }{m} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } + \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } + \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // A zero μ or zero m makes the product zero, which also covers the division by
                    // valor3 (m) alone.
                    if (valor2*valor3 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else{

                        // Example: F_r 44, μ 0.5, m 10, F 20, θ 30 gives 8.8 + 1 = 9.8.
                        teoria = siguiente_etapa + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        teoria = teoria + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3) + Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + uni_aceleracion  +
                                cierro;

                        undefin1 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(  Math.sin(Math.toRadians(valor5)) * valor4/valor3 + valor1/(valor2*valor3),false);


                        if (!undefin1.equals(undefin2)){

                            teoria = teoria + abro + " g = " + verificar_redondeo2(  valor1/(valor2*valor3) + valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_aceleracion + cierro;
                        }
                    }
                    break;
                // Solve for the applied force. Slots are friction force, μ, m, g and angle.
                case 5:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro); uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form F = −F_r/(μ sin θ) + mg/sin θ. The leading minus is carried
                    // into the numbers as valor1*-1.
                    teoria = teoria + abro + " F = - \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot sin \\theta  } + \\dfrac{ mg }{ sin \\theta } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " F = - \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot sin \\left( " + ecua5 + " \\right)  } + \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ sin \\left( " + ecua5 + " \\right) } "+ cierro;

                    teoria = siguiente_etapa + abro+ " F = - \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } + \\dfrac{ " +
                            verificar_redondeo2(valor3*valor4,true) +" }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) +" } " + cierro;

                    siguiente_etapa = teoria + abro+ " F = - \\dfrac{ " + ecua1 + " }{ " +
                            verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor2,true) + " } + \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +
                            " }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) +" } " + cierro;

                    // Only an exact zero is caught. sin(toRadians(180)) is about 1.2e-16, not
                    // zero, so 180 degrees goes on to the division and gives a very large value.
                    if (Math.sin(Math.toRadians(valor5)) * valor2 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else  {

                        // valor1*-1 supplies the minus sign written in front of the first
                        // fraction.
                        teoria = siguiente_etapa + abro + " F = " + verificar_redondeo2((valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2),true) +
                                " + \\left( " + verificar_redondeo2(valor3*valor4/Math.sin(Math.toRadians(valor5)),true) + " \\right) "
                                + cierro;

                        // Example: F_r 44, μ 0.5, m 10, g 9.8, θ 30 gives −176 + 196 = 20.
                        teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2) + valor3*valor4/ Math.sin(Math.toRadians(valor5)),true) +
                                uni_fuerza_N_olbf + cierro;


                        undefin1 = verificar_redondeo2( (valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2) + valor3*valor4/ Math.sin(Math.toRadians(valor5)),true);
                        undefin2 = verificar_redondeo2( (valor1*-1)/(Math.sin(Math.toRadians(valor5)) * valor2) + valor3*valor4/ Math.sin(Math.toRadians(valor5)),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1*-1)/(valor2 * Math.sin(Math.toRadians(valor5))) + valor3 *valor4/ Math.sin(Math.toRadians(valor5)),false) +
                                    uni_fuerza_N_olbf + cierro;
                        }
                    }


                    break;
                // Solve for the angle. Slots are friction force, μ, m, g and applied force.
                case 6:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    // Slot 5 holds the applied force in this case, not an angle, and it gets the
                    // force unit.
                    textovariable5.setText(getResources().getString(R.string.fuerza));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_fuerza_N_olbf + cierro); uni_variable5=uni_fuerza_N_olbf;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg - F sin \\theta  \\right)" + cierro;
                    // Rearranged form sin θ = −F_r/(μF) + mg/F. The angle itself comes last
                    // through the inverse sine.
                    teoria = teoria + abro + " sin \\theta = - \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot F  } + \\dfrac{ mg }{ F } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    // valor5 is made positive here only because it holds the force. In the other
                    // cases slot 5 is the angle and keeps its sign.
                    valor5 = Math.abs(valor5);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    siguiente_etapa = teoria + abro+ " sin \\theta = - \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua5 + " \\right)  } + \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ " + ecua5 + " } "+ cierro;

                    // The denominators use ecua5 (the force text), and the product μF is computed.
                    teoria = siguiente_etapa + abro+ " sin \\theta = - \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor5,true)
                            + " } + \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +" }{ "+ ecua5 +" } " + cierro;

                    // The product is zero when μ or F is zero, which also guards the division by
                    // valor5 alone.
                    if (valor2*valor5 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2((valor1*-1)/(valor2 * valor5),true) +
                                " + \\left( " + verificar_redondeo2(valor3*valor4/valor5,true) + " \\right) "
                                + cierro;

                        // Example: F_r 44, μ 0.5, m 10, g 9.8, F 20 gives −4.4 + 4.9 = 0.5.
                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2(  (valor1*-1)/(valor2 * valor5) + valor3*valor4/ valor5,true)
                                + cierro;

                        teoria = teoria + abro + " \\theta = sin^{-1} \\left( " + verificar_redondeo2(  (valor1*-1)/(valor2 * valor5) + valor3*valor4/ valor5,true)
                                + " \\right) " + cierro;

                        // Math.asin returns NaN when its argument lies outside −1 to 1, and
                        // nothing checks that range first. toDegrees turns the radians back into
                        // degrees, so 0.5 gives 30.
                        teoria = teoria + abro + " \\theta = " + verificar_redondeo2( Math.toDegrees(Math.asin( (valor1*-1)/(valor2 * valor5) + valor3*valor4/valor5 )),true)    //Arco Seno
                                + uni_grados + cierro;



                    }
                    break;

            }
        }
        else if (cual_ecuacion == 2) {
            // Formula 2: F_r = μ(mg + F sin θ). Cases mirror formula 3 with the sign of the F sin
            // θ term flipped.
            switch (cual_variable) {

                // Solve for friction force. Slots are μ, m, g, F and angle.
                case 1:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + cierro); uni_variable1 = "";
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    // μ is slot 1 in this case, so valor1 is checked. The break keeps the formula
                    // and the warning for display.
                    if (valor1 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro + " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+  simbolo_fuerza +
                            " = " + ecua1 + " \\left( \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) + \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  \\right)" + cierro;

                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true) +
                            " + \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  \\right)" + cierro;

                    siguiente_etapa = teoria + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(valor2*valor3,true) +
                            " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  \\right)" + cierro;

                    teoria = siguiente_etapa + abro +  simbolo_fuerza + " = " + ecua1 + " \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3,true) +
                            " \\right)" + cierro;


                    // Example: μ 0.5, m 10, g 9.8, F 20, θ 30 gives 0.5 × (98 + 10) = 54.
                    teoria = teoria + abro +
                            simbolo_fuerza + " = " + verificar_redondeo2(  (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3)  *valor1,true)+ uni_fuerza_N_olbf + cierro;

                    undefin1 = verificar_redondeo2(  (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3)  *valor1,true);
                    undefin2 = verificar_redondeo2(  (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3)  *valor1,false);


                    // Same value as undefin2 with the terms reordered, so the extra line repeats
                    // undefin2.
                    if (!undefin1.equals(undefin2)){ teoria = teoria + abro +
                            simbolo_fuerza + " = " + verificar_redondeo2( valor1*(valor2*valor3 + Math.sin(Math.toRadians(valor5)) * valor4),false)+ uni_fuerza_N_olbf + cierro;
                    }

                    break;
                // Solve for μ. Slots are friction force, m, g, F and angle. No μ > 1 check applies
                // because μ is the result.
                case 2:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + simbolo_fuerza + " }{ mg + F sin \\theta  } "  + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);


                    siguiente_etapa = teoria + abro+ " \\mu = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2
                            + " \\right) \\left( " + ecua3 + " \\right) + \\left( " + ecua4 + " \\right) sin \\left( " + ecua5 + " \\right)  } " + cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " + \\left( " + ecua4 + " \\right) \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } " +
                            cierro;


                    siguiente_etapa = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)+
                            " + \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) + " \\right)  } " +
                            cierro;

                    teoria = siguiente_etapa + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3,true) +
                            "  } " + cierro;


                    // After Math.abs only sin θ can be negative, so the divisor is zero only when
                    // everything is zero or a negative angle cancels mg exactly.
                    if (Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;

                    } else {

                        // Example: F_r 54, m 10, g 9.8, F 20, θ 30 gives 54 / 108 = 0.5.
                        teoria = teoria + abro + " \\mu = " +
                                verificar_redondeo2(valor1/(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3),true) +
                                cierro;

                        undefin1 = verificar_redondeo2(valor1/(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3),true);
                        undefin2 = verificar_redondeo2(valor1/(Math.sin(Math.toRadians(valor5)) * valor4+valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3 + Math.sin(Math.toRadians(valor5)) * valor4),false) +
                                    cierro;
                        }
                    }
                    break;
                // Solve for mass. Slots are friction force, μ, g, F and angle.
                case 3:

                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;



                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Rearranged form m = F_r/(μg) − F sin θ/g.
                    teoria = teoria + abro + " m = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot g  } - \\dfrac{ F sin \\theta }{g} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } - \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // A zero μ or zero g makes the product zero, which also guards the division by
                    // valor3 (g) alone.
                    if (valor2*valor3 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = siguiente_etapa + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, g 9.8, F 20, θ 30 gives 11.02 − 1.02, so m is
                        // about 10.
                        teoria = teoria + abro + " m = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,true) + uni_masa_kg_o_lb  +
                                cierro;

                        undefin1 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,true);
                        undefin2 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,false);


                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " m = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_masa_kg_o_lb + cierro;
                        }
                    }
                    break;
                // Solve for g. Slots are friction force, μ, m, F and angle.
                case 4:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.fuerza));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_fuerza_N_olbf + cierro);uni_variable4=uni_fuerza_N_olbf;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Rearranged form g = F_r/(μm) − F sin θ/m.
                    teoria = teoria + abro + " g = \\dfrac{ " +  simbolo_fuerza + " }{ \\mu \\cdot m  } - \\dfrac{ F sin \\theta }{m} " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua3 + " \\right) } - \\dfrac{ " + ecua4 +
                            " \\cdot sin \\left( " + ecua5 + " \\right) }{"+ ecua3 +"} " + cierro;

                    teoria = siguiente_etapa + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + ecua4 +
                            " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right) }{"+ ecua3 +"} " + cierro;

                    siguiente_etapa = teoria + abro+ " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true)
                            + " } - \\dfrac{ " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4,true) +
                            " }{"+ ecua3 +"} " + cierro;

                    // A zero μ or zero m makes the product zero, which also guards the division by
                    // valor3 (m) alone.
                    if (valor2*valor3 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else{

                        teoria = siguiente_etapa + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),true) +
                                " - \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor4/valor3,true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, m 10, F 20, θ 30 gives 10.8 − 1 = 9.8.
                        teoria = teoria + abro + " g = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,true) + uni_aceleracion  +
                                cierro;

                        undefin1 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,true);
                        undefin2 = verificar_redondeo2(  valor1/(valor2*valor3) - Math.sin(Math.toRadians(valor5)) * valor4/valor3,false);


                        if (!undefin1.equals(undefin2)){

                            teoria = teoria + abro + " g = " + verificar_redondeo2(  valor1/(valor2*valor3) - valor4 * Math.sin(Math.toRadians(valor5)) /valor3,false)
                                    + uni_aceleracion + cierro;
                        }
                    }
                    break;
                // Solve for the applied force. Slots are friction force, μ, m, g and angle.
                case 5:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    textovariable5.setText(getResources().getString(R.string.angulo));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf  + cierro);uni_variable1 = uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro); uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro); uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_grados + cierro);uni_variable5=uni_grados;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    // Rearranged form F = F_r/(μ sin θ) − mg/sin θ. There is no leading minus,
                    // unlike formula 3.
                    teoria = teoria + abro + " F = \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot sin \\theta  } - \\dfrac{ mg }{ sin \\theta } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}

                    siguiente_etapa = teoria + abro+ " F = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot sin \\left( " + ecua5 + " \\right)  } - \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ sin \\left( " + ecua5 + " \\right) } "+ cierro;

                    teoria = siguiente_etapa + abro+ " F = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) + " \\right)  } - \\dfrac{ " +
                            verificar_redondeo2(valor3*valor4,true) +" }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true) +" } " + cierro;

                    siguiente_etapa = teoria + abro+ " F = \\dfrac{ " + ecua1 + " }{ " +
                            verificar_redondeo2(Math.sin(Math.toRadians(valor5)) * valor2,true) + " } - \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +
                            " }{ "+ verificar_redondeo2(Math.sin(Math.toRadians(valor5)),true)+" } " + cierro;

                    // Only an exact zero is caught, so an angle of 180 degrees passes with a sine
                    // of about 1.2e-16.
                    if (Math.sin(Math.toRadians(valor5)) * valor2 == 0){
                        teoria = siguiente_etapa + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = siguiente_etapa + abro + " F = " + verificar_redondeo2((valor1)/(Math.sin(Math.toRadians(valor5)) * valor2),true) +
                                " - \\left( " + verificar_redondeo2(valor3*valor4/Math.sin(Math.toRadians(valor5)),true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, m 10, g 9.8, θ 30 gives 216 − 196 = 20.
                        teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1)/(Math.sin(Math.toRadians(valor5)) * valor2) - valor3*valor4/ Math.sin(Math.toRadians(valor5)),true) +
                                uni_fuerza_N_olbf + cierro;


                        undefin1 = verificar_redondeo2( (valor1)/(Math.sin(Math.toRadians(valor5)) * valor2) - valor3*valor4/ Math.sin(Math.toRadians(valor5)),true);
                        undefin2 = verificar_redondeo2( (valor1)/(Math.sin(Math.toRadians(valor5)) * valor2) - valor3*valor4/ Math.sin(Math.toRadians(valor5)),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " F = " + verificar_redondeo2( (valor1)/(valor2 * Math.sin(Math.toRadians(valor5))) - valor3 *valor4/ Math.sin(Math.toRadians(valor5)),false) +
                                    uni_fuerza_N_olbf + cierro;
                        }
                    }

                    break;
                // Solve for the angle. Slots are friction force, μ, m, g and applied force.
                case 6:
                    visibilidad_casillas(5);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));
                    textovariable4.setText(getResources().getString(R.string.gravedad));
                    textovariable5.setText(getResources().getString(R.string.fuerza));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2="";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;
                    numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_aceleracion + cierro);uni_variable4=uni_aceleracion;
                    numerovariable5.setText(abro + construir_ecua(casillas_variable5) + uni_fuerza_N_olbf + cierro); uni_variable5=uni_fuerza_N_olbf;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);
                    valor4  = valor_ecua(casillas_variable4);
                    valor5  = valor_ecua(casillas_variable5);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);
                    ecua4 = construir_ecua(casillas_variable4);
                    ecua5 = construir_ecua(casillas_variable5);

                    teoria = abro + simbolo_fuerza + " = \\mu \\left( mg + F sin \\theta  \\right)" + cierro;
                    teoria = teoria + abro + " sin \\theta = \\dfrac{ " +  simbolo_fuerza +
                            " }{ \\mu \\cdot F  } - \\dfrac{ mg }{ F } " + cierro;

                    // Valores absolutos de los valores para evitar errores al sustituir en las formulas
                    valor1 = Math.abs(valor1);
                    // valor5 holds the force in this case, so it is made positive along with the
                    // others.
                    valor5 = Math.abs(valor5);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);
                    valor4 = Math.abs(valor4);

                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    siguiente_etapa = teoria + abro+ " sin \\theta = \\dfrac{ " + ecua1 + " }{ " + ecua2
                            + " \\cdot \\left( " + ecua5 + " \\right)  } - \\dfrac{ \\left( " + ecua3 +
                            " \\right) \\left( " + ecua4 + " \\right) }{ " + ecua5 + " } "+ cierro;

                    teoria = siguiente_etapa + abro+ " sin \\theta = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor5,true)
                            + " } - \\dfrac{ " + verificar_redondeo2(valor3*valor4,true) +" }{ "+ ecua5 +" } " + cierro;

                    // The product is zero when μ or F is zero, which also guards the division by
                    // valor5 alone.
                    if (valor2*valor5 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    } else {

                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2((valor1 )/(valor2 * valor5),true) +
                                " - \\left( " + verificar_redondeo2(valor3*valor4/valor5,true) + " \\right) "
                                + cierro;

                        // Example: F_r 54, μ 0.5, m 10, g 9.8, F 20 gives 5.4 − 4.9 = 0.5.
                        teoria = teoria + abro + " sin \\theta = " + verificar_redondeo2(  (valor1)/(valor2 * valor5) - valor3*valor4/ valor5,true)
                                + cierro;

                        teoria = teoria + abro + " \\theta = sin^{-1} \\left( " + verificar_redondeo2(  (valor1)/(valor2 * valor5) - valor3*valor4/ valor5,true)
                                + " \\right) " + cierro;

                        // Math.asin returns NaN for arguments beyond −1 to 1, for example when
                        // F_r/(μF) exceeds mg/F by more than 1.
                        teoria = teoria + abro + " \\theta = " + verificar_redondeo2( Math.toDegrees(Math.asin( (valor1)/(valor2 * valor5) - valor3*valor4/valor5 )),true)    //Arco Seno
                                + uni_grados + cierro;
                    }
                    break;

            }
        }
        else if (cual_ecuacion == 1) {

            // Formula 1: F_r = μmg with three slots only. The case order here does not affect
            // which case runs.
            switch (cual_variable) {

                // Solve for g. Slots are friction force, μ and m.
                case 4:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.masa));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_masa_kg_o_lb + cierro);uni_variable3=uni_masa_kg_o_lb;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;

                    // μ is slot 2 here. The break keeps only the formula and the warning for
                    // display.
                    if (valor2 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    teoria = teoria + abro + " g = \\dfrac{ " + simbolo_fuerza + " }{ \\mu m }" + cierro;
                    teoria = teoria + abro + " g = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) }" + cierro;
                    teoria = teoria + abro + " g = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true) + " }" + cierro;
                    // A zero μ or zero m stops before dividing and shows the undetermined message
                    // instead.
                    if (valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    }else {
                        // Example: F_r 49, μ 0.5, m 10 gives 49 / 5 = 9.8.
                        teoria = teoria + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),true) + uni_aceleracion + cierro;
                        undefin1 = verificar_redondeo2(valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(valor1/(valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " g = " + verificar_redondeo2(valor1/(valor2*valor3),false) + uni_aceleracion + cierro;
                        }
                    }
                    break;
                // Solve for mass. Slots are friction force, μ and g.
                case 3:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable3.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + cierro);uni_variable2 = "";
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;
                    if (valor2 > 1) {
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + //Revise el valor Porfavor
                                cierro + abro + " \\mu \\space " +
                                tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                                cierro;
                        // Leaves the switch only. The canvas is still updated with the formula and
                        // the warning.
                        break;
                    }


                    teoria = teoria + abro + " m = \\dfrac{ " + simbolo_fuerza + " }{ \\mu g }" + cierro;
                    teoria = teoria + abro + " m = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) }" + cierro;
                    teoria = teoria + abro + " m = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true) + " }" + cierro;
                    if (valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    }else {
                        // Example: F_r 49, μ 0.5, g 9.8 gives 49 / 4.9 = 10.
                        teoria = teoria + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),true) + uni_masa_kg_o_lb + cierro;
                        undefin1 = verificar_redondeo2(valor1/(valor2*valor3),true);
                        undefin2 = verificar_redondeo2(valor1/(valor2*valor3),false);

                        if (!undefin1.equals(undefin2)){
                            teoria = teoria + abro + " m = " + verificar_redondeo2(valor1/(valor2*valor3),false) + uni_masa_kg_o_lb + cierro;
                        }
                    }
                    break;
                // Solve for μ. Slots are friction force, m and g. No μ > 1 check applies because μ
                // is the result.
                case 2:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.fuerzafriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);uni_variable1=uni_fuerza_N_olbf;
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro);uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);uni_variable3=uni_aceleracion;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + simbolo_fuerza + " }{ mg }" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) }" + cierro;
                    teoria = teoria + abro + " \\mu = \\dfrac{ " + ecua1 + " }{ " + verificar_redondeo2(valor2*valor3,true) + " }" + cierro;
                    if (valor2*valor3 == 0){
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.indeterminado))+ //Indeterminado
                                cierro;
                        teoria = teoria + abro +
                                tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                                cierro;
                    }else {
                        // Example: F_r 49, m 10, g 9.8 gives 49 / 98 = 0.5.
                        teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3),true) + cierro;
                        if (!verificar_redondeo2(valor1/(valor2*valor3),true).equals(verificar_redondeo2(valor1/(valor2*valor3),false))){
                            teoria = teoria + abro + " \\mu = " + verificar_redondeo2(valor1/(valor2*valor3),false) + cierro;
                        }
                    }
                    break;
                // Solve for friction force. Slots are μ, m and g.
                case 1:
                    visibilidad_casillas(3);
                    textovariable1.setText(getResources().getString(R.string.coeficientefriccion));
                    textovariable2.setText(getResources().getString(R.string.masa));
                    textovariable3.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro + construir_ecua(casillas_variable1) + cierro); uni_variable1 = "";
                    numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_masa_kg_o_lb + cierro); uni_variable2=uni_masa_kg_o_lb;
                    numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro); uni_variable3=uni_aceleracion;

                    valor1  = valor_ecua(casillas_variable1);
                    valor2  = valor_ecua(casillas_variable2);
                    valor3  = valor_ecua(casillas_variable3);

                    ecua1 = construir_ecua(casillas_variable1);
                    ecua2 = construir_ecua(casillas_variable2);
                    ecua3 = construir_ecua(casillas_variable3);

                    teoria = abro+ simbolo_fuerza + " = \\mu mg" + cierro;
                    valor1 = Math.abs(valor1);
                    valor2 = Math.abs(valor2);
                    valor3 = Math.abs(valor3);

                    // μ is slot 1 here, so valor1 is tested after Math.abs.
                    if (valor1 > 1) {teoria = teoria + abro +
                            tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+ //Revise el valor Porfavor
                            cierro + abro +  " \\mu \\space " +
                            tildes_y_espacios(getResources().getString(R.string.nopuedesermayorauno))+
                            cierro;  break;}


                    siguiente_etapa = teoria+ abro+ simbolo_fuerza + " = \\left( " + ecua1 + "  \\right) \\left( " + ecua2 + " \\right) \\left( " + ecua3 + " \\right) " + cierro;
                    teoria = siguiente_etapa + abro+ simbolo_fuerza + " = \\left( " + ecua1 + "  \\right) \\left( " + verificar_redondeo2(valor2*valor3,true)+ " \\right) " + cierro;

                    // Example: μ 0.5, m 10, g 9.8 gives 49.
                    teoria = teoria + abro + simbolo_fuerza + " = " + verificar_redondeo2( valor1*valor2*valor3,true) + uni_fuerza_N_olbf + cierro;

                    undefin1 = verificar_redondeo2( valor1*valor2*valor3,true);
                    undefin2 = verificar_redondeo2( valor1*valor2*valor3,false);

                    if (!undefin1.equals(undefin2)){
                        teoria = teoria + abro + simbolo_fuerza + " = " + verificar_redondeo2( valor1*valor2*valor3,false) + uni_fuerza_N_olbf + cierro;
                    }
                    break;

            }

        }

        // Reached after every case, including a μ > 1 break. If no case matched, an empty string
        // is shown.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(teoria);

        // Scrolls only after the new text is set, so the scroll acts on the updated content.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();

    }

}
