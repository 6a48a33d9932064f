package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.kexanie.library.MathView;

/**
 * Activity holding the input slots, their units and the step display used by
 * calcular_hidrostaticaprincipiopascal to build the worked solution as a MathView string.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    MathView lienzo_procesos;
    TextView textovariable1, textovariable2, textovariable3, textovariable4;
    MathView numerovariable1, numerovariable2, numerovariable3, numerovariable4;
    ScrollView scrollvertical;

    /**
     * Each array backs one input slot. The same array goes to construir_ecua for display and to
     * valor_ecua for the number, so the shown value and the computed value come from one source.
     */
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4;

    /**
     * Overwritten in each branch with the unit of the quantity in that slot. uni_variable4 is only
     * assigned in equation 2, which uses a fourth slot.
     */
    String uni_variable1="", uni_variable2="", uni_variable3="", uni_variable4="";

    String uni_masa_kg_o_lb, uni_fuerza_N_olbf, uni_area, uni_aceleracion;

    /**
     * Both selectors start at 0, which matches no branch in calcular_hidrostaticaprincipiopascal.
     */
    int cual_ecuacion=0, cual_variable=0;

    boolean etapa3=false;

    /**
     * Every displayed line is wrapped as abro + content + cierro, so each step is its own
     * display-math block. abro opens three brace groups after the $$, and cierro closes exactly
     * those three. A group added to one must be matched in the other, or every block renders
     * broken.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String  cierro =" }}}$$";

    // Builds and shows the step-by-step solution of Pascal's principle for the selected equation and unknown
    public void calcular_hidrostaticaprincipiopascal(){
        String respuestamostrar = "";

        // Set before validation, so it is true even when the inputs are rejected.
        etapa3=true;
        // mul_forzada2 is only used when the denominator is itself a product, which happens in
        // equation 2 for unknowns 2, 3 and 4.
        double mul_forzada, mul_forzada2, div_forzada;
        String constructor_ecuacion1="";

        // Equation 1 relates four quantities, so cual_variable runs from 1 to 4 here; equation 2
        // adds mass and gravity and runs from 1 to 5. Any other combination leaves
        // respuestamostrar empty, and the canvas is shown with nothing in it.
        if (cual_ecuacion==1){ //fuerza 1 sobre area 1 = fuerza 2 sobre area 2

            if (cual_variable==1){//fuerza 1

                // The three input slots are reused. Slot 1, 2 and 3 hold whichever quantities are
                // known for this unknown, in the order of the labels set below. The unit stored in
                // uni_variableN must match the label of slot N, or the echoed inputs show the
                // wrong unit.
                visibilidad_casillas(3);

                String e_area1= getResources().getString(R.string.area) + " 1";
                String e_fuerza2= getResources().getString(R.string.fuerza) + " 2";
                String e_area2= getResources().getString(R.string.area) + " 2";

                textovariable1.setText(e_area1);
                textovariable2.setText(e_fuerza2);
                textovariable3.setText(e_area2);

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_area +cierro);
                uni_variable1 = uni_area;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                // The values come from the same casillas arrays just echoed, so each echoed input
                // is the number used in the arithmetic.
                double area1 = valor_ecua(casillas_variable1), fuerza2 = valor_ecua(casillas_variable2), area2 = valor_ecua(casillas_variable3);


                // Zero and negative inputs are both rejected. Rejecting zero also keeps the later
                // division by area2 from having a zero divisor. On rejection the message goes to a
                // toast and into the canvas, and no step is built.
                if ( area1<=0 || fuerza2<=0 || area2 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String aa1=construir_ecua(casillas_variable1);
                    String ff2=construir_ecua(casillas_variable2);
                    String aa2=construir_ecua(casillas_variable3);


                    // The first two lines show the general equation and its rearrangement. The
                    // following lines substitute the entered values in the order of that
                    // rearrangement.
                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ F_{2} \\cdot A_{1} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ " +ff2 + uni_fuerza_N_olbf +" \\cdot "+ aa1 + uni_area + " }{ " + aa2 + uni_area +" } " +cierro;

                    // Worked numbers: F2 = 100, A1 = 2, A2 = 4 gives mul_forzada = 200, then F1 =
                    // 200 / 4 = 50.
                    mul_forzada = fuerza2*area1;

                    // Red marks the area unit that appears in both numerator and denominator; it
                    // cancels and leaves a force.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space "+ uni_fuerza_N_olbf +" \\cdot \\color{red}{ "+uni_area +" } }{ "+ aa2 +" \\color{red}{ "+uni_area +" } } " +cierro;

                    div_forzada = mul_forzada/area2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,true) +" \\space "+ uni_fuerza_N_olbf +cierro;

                    // The boolean picks one of two renderings of the same number. The second line
                    // is added only when the two renderings differ as strings, so a result that
                    // renders the same both ways is shown once.
                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,false) +" \\space "+ uni_fuerza_N_olbf +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==2){//fuerza 2

                // Three slots again: with F2 unknown the known quantities are A1, F1 and A2.
                visibilidad_casillas(3);

                String e_area1= getResources().getString(R.string.area) + " 1";
                String e_fuerza1= getResources().getString(R.string.fuerza) + " 1";
                String e_area2= getResources().getString(R.string.area) + " 2";

                textovariable1.setText(e_area1);
                textovariable2.setText(e_fuerza1);
                textovariable3.setText(e_area2);

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_area +cierro);
                uni_variable1 = uni_area;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                double area1 = valor_ecua(casillas_variable1), fuerza1 = valor_ecua(casillas_variable2), area2 = valor_ecua(casillas_variable3);


                if ( area1<=0 || fuerza1<=0 || area2 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String aa1=construir_ecua(casillas_variable1);
                    String ff1=construir_ecua(casillas_variable2);
                    String aa2=construir_ecua(casillas_variable3);

                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = \\dfrac{ F_{1} \\cdot A_{2} }{ A_{1} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = \\dfrac{ "+ ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 +uni_area +" }{ "+ aa1 +uni_area +" } " +cierro;

                    // Worked numbers: F1 = 50, A2 = 4, A1 = 2 gives mul_forzada = 200, then F2 =
                    // 200 / 2 = 100.
                    mul_forzada = fuerza1*area2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space "+ uni_fuerza_N_olbf +" \\cdot \\color{red}{ "+uni_area +" } }{ "+ aa1 +" \\color{red}{ "+uni_area +" } } " +cierro;

                    div_forzada = mul_forzada/area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = "+verificar_redondeo2(div_forzada,true) +" \\space "+ uni_fuerza_N_olbf +cierro;

                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{2} = "+verificar_redondeo2(div_forzada,false) +" \\space "+ uni_fuerza_N_olbf +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==3){//area 1

                // With A1 unknown both forces are inputs, so slots 1 and 2 carry the force unit
                // and slot 3 the area unit.
                visibilidad_casillas(3);

                String e_fuerza1= getResources().getString(R.string.fuerza) + " 1";
                String e_fuerza2= getResources().getString(R.string.fuerza) + " 2";
                String e_area2= getResources().getString(R.string.area) + " 2";

                textovariable1.setText(e_fuerza1);
                textovariable2.setText(e_fuerza2);
                textovariable3.setText(e_area2);

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), fuerza2 = valor_ecua(casillas_variable2), area2 = valor_ecua(casillas_variable3);


                if ( fuerza1<=0 || fuerza2<=0 || area2 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String ff2=construir_ecua(casillas_variable2);
                    String aa2=construir_ecua(casillas_variable3);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ F_{1} \\cdot A_{2} }{ F_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area + " }{ " + ff2 + uni_fuerza_N_olbf +" } " +cierro;

                    // Worked numbers: F1 = 50, A2 = 4, F2 = 100 gives mul_forzada = 200, then A1 =
                    // 200 / 100 = 2. The force unit is red because it cancels and leaves an area.
                    mul_forzada = fuerza1*area2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space \\color{red}{ "+ uni_fuerza_N_olbf + " } \\cdot "+ uni_area +" }{ " + ff2 +" \\color{red}{ "+ uni_fuerza_N_olbf + " } } " +cierro;

                    div_forzada = mul_forzada/fuerza2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+verificar_redondeo2(div_forzada,true) +" \\space "+uni_area +cierro;

                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+verificar_redondeo2(div_forzada,false) +" \\space "+uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==4){//area 2

                // With A2 unknown, slot 3 holds area 1 while slots 1 and 2 hold the forces.
                visibilidad_casillas(3);

                String e_fuerza1= getResources().getString(R.string.fuerza) + " 1";
                String e_fuerza2= getResources().getString(R.string.fuerza) + " 2";
                String e_area1= getResources().getString(R.string.area) + " 1";

                textovariable1.setText(e_fuerza1);
                textovariable2.setText(e_fuerza2);
                textovariable3.setText(e_area1);


                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_fuerza_N_olbf +cierro);
                uni_variable2 = uni_fuerza_N_olbf;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_area +cierro);
                uni_variable3 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), fuerza2 = valor_ecua(casillas_variable2), area1 = valor_ecua(casillas_variable3);


                if ( fuerza1<=0 || fuerza2<=0 || area1 <=0 ){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String ff2=construir_ecua(casillas_variable2);
                    String aa1=construir_ecua(casillas_variable3);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ F_{2} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ F_{2} \\cdot A_{1} }{ F_{1} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ " +ff2 + uni_fuerza_N_olbf + " \\cdot " + aa1 + uni_area +" }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;

                    // Worked numbers: F2 = 100, A1 = 2, F1 = 50 gives mul_forzada = 200, then A2 =
                    // 200 / 50 = 4.
                    mul_forzada = fuerza2*area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+" A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space \\color{red}{ "+ uni_fuerza_N_olbf + " } \\cdot "+  uni_area +" }{ " + ff1 +" \\color{red}{ "+ uni_fuerza_N_olbf + " } } " +cierro;

                    div_forzada = mul_forzada/fuerza1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+verificar_redondeo2(div_forzada,true) +" \\space "+ uni_area +cierro;

                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+verificar_redondeo2(div_forzada,false) +" \\space "+ uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }

        }else if (cual_ecuacion==2){ //fuerza 1 sobre area 1 = m * g / area 2

            if (cual_variable==1){//fuerza 1

                // Four slots are used because m and g are entered separately rather than as one
                // force.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.area) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa));
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_area +cierro);
                uni_variable1 = uni_area;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_masa_kg_o_lb +cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;


                double area1 = valor_ecua(casillas_variable1), masa = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);

                if ( area1<=0 || masa <=0 || area2 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    // Each value is rebuilt with construir_ecua so the substituted line looks the
                    // same as the echoed inputs above it.
                    String aa1=construir_ecua(casillas_variable1);
                    String mm=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ m \\cdot g \\cdot A_{1} }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ " +mm + uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" \\cdot "+  aa1 + uni_area+" }{ " + aa2 + uni_area +" } " +cierro;

                    // Worked numbers: m = 10, g = 9.8, A1 = 2, A2 = 4 gives mul_forzada = 196,
                    // then F1 = 196 / 4 = 49.
                    mul_forzada = masa*gravedad*area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = \\dfrac{ "+ verificar_redondeo2(mul_forzada,true) +" \\space "+ uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +" \\cdot \\color{red}{ "+ uni_area +" } }{ "+ aa2 +" \\color{red}{ "+ uni_area +" } } " +cierro;

                    div_forzada = mul_forzada/area2;

                    // The result is shown first with mass times acceleration units and then, with
                    // the same number, with the force unit; both lines state one quantity.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,true)+" \\space "+ uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,true)+" \\space "+ uni_fuerza_N_olbf + cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " F_{1} = "+verificar_redondeo2(div_forzada,false)+" \\space "+ uni_fuerza_N_olbf + cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==2){//area 1

                // Slot 1 becomes the force here, since area 1 is the unknown.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa));
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_masa_kg_o_lb +cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), masa = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || masa <=0 || area2 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String mm=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ F_{1} \\cdot A_{2} } { m \\cdot g } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area + " } { " + mm + uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" } " +cierro;


                    // Blue states the unit identity used to rewrite the force unit as mass times
                    // acceleration, so it can cancel against the units of m·g in the denominator.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ " +ff1 +" \\space "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion + " \\cdot "+ aa2 + uni_area +" } { " + mm +" \\space "+ uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" } " +cierro;


                    // Numerator and denominator are kept apart because both are products. Worked
                    // numbers: F1 = 49, A2 = 4, m = 10, g = 9.8 gives 196 / 98, so A1 = 2.
                    mul_forzada = fuerza1*area2;
                    mul_forzada2 = masa*gravedad;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) +" \\space \\color{red}{ "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } \\cdot "+ uni_area + " } { " + verificar_redondeo2(mul_forzada2,true) +" \\space \\color{red}{ "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } } " +cierro;

                    div_forzada = mul_forzada/mul_forzada2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+ verificar_redondeo2(div_forzada,true) + uni_area +cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{1} = "+ verificar_redondeo2(div_forzada,false) + uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==3){//masa

                // Slot 2 holds area 1 and slot 3 holds gravity, because mass is the unknown.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.area) + " 1");
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_area +cierro);
                uni_variable2 = uni_area;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), area1 = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || area1 <=0 || area2 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String aa1=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);

                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ F_{1} \\cdot A_{2} }{ A_{1} \\cdot g } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area +" }{ " + aa1 + uni_area +" \\cdot "+ gg + uni_aceleracion +" } " +cierro;

                    // Worked numbers: F1 = 49, A2 = 4, A1 = 2, g = 9.8 gives 196 / 19.6, so m =
                    // 10.
                    mul_forzada = fuerza1*area2;
                    mul_forzada2 = area1*gravedad;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf + " \\cdot \\color{red}{ "+ uni_area +" } }{ "+ verificar_redondeo2(mul_forzada2,true) +" \\color{red}{ "+ uni_area +" } \\cdot "+ uni_aceleracion +" } " +cierro;

                    div_forzada = mul_forzada/mul_forzada2;

                    // The area unit has cancelled, so the quotient is restated with only force
                    // over acceleration left.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf +" }{ "+verificar_redondeo2(mul_forzada2,true) +uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + " \\dfrac{ "+ uni_fuerza_N_olbf +" }{ "+ uni_aceleracion +" } " +cierro;


                    // The force-over-acceleration unit is reduced to a mass through the blue
                    // identity. The acceleration unit then cancels in red over the next two lines.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + " \\dfrac{ "+ uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +" }{ "+ uni_aceleracion +" } " +cierro;

                    // Red marks the acceleration unit in numerator and denominator, which cancels
                    // and leaves the mass unit alone.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + " \\dfrac{ "+ uni_masa_kg_o_lb +" \\cdot \\color{red}{ "+ uni_aceleracion +" } }{ \\color{red}{ "+ uni_aceleracion +" } } " +cierro;


                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,true) + uni_masa_kg_o_lb +cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " m = "+verificar_redondeo2(div_forzada,false) + uni_masa_kg_o_lb +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==4){//gravedad

                // Mass moves to slot 3 because gravity is the unknown.
                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.area) + " 1");
                textovariable3.setText(getResources().getString(R.string.masa));
                textovariable4.setText(getResources().getString(R.string.area) + " 2");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_area +cierro);
                uni_variable2 = uni_area;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_masa_kg_o_lb +cierro);
                uni_variable3 = uni_masa_kg_o_lb;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;

                double fuerza1 = valor_ecua(casillas_variable1), area1 = valor_ecua(casillas_variable2), masa = valor_ecua(casillas_variable3), area2 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || area1 <=0 || area2 <=0 || masa <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String aa1=construir_ecua(casillas_variable2);
                    String mm=construir_ecua(casillas_variable3);
                    String aa2=construir_ecua(casillas_variable4);

                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ F_{1} \\cdot A_{2} }{ A_{1} \\cdot m } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ " +ff1 + uni_fuerza_N_olbf +" \\cdot "+ aa2 + uni_area + " }{ " + aa1 + uni_area +" \\cdot "+ mm + uni_masa_kg_o_lb +" } " +cierro;

                    // Worked numbers: F1 = 49, A2 = 4, A1 = 2, m = 10 gives 196 / 20, so g = 9.8.
                    mul_forzada = fuerza1*area2;
                    mul_forzada2 = area1*masa;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf +" \\cdot \\color{red}{ "+ uni_area + " } }{ "+ verificar_redondeo2(mul_forzada2,true) +" \\color{red}{ "+ uni_area +" } \\cdot "+  uni_masa_kg_o_lb +" } " +cierro;

                    div_forzada = mul_forzada/mul_forzada2;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_fuerza_N_olbf +" }{ "+ verificar_redondeo2(mul_forzada2,true) + uni_masa_kg_o_lb +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+verificar_redondeo2(div_forzada,true)+" \\dfrac{ "+ uni_fuerza_N_olbf +" }{ "+  uni_masa_kg_o_lb +" } " +cierro;


                    // Same reduction as for mass: the force unit is rewritten through the blue
                    // identity, then the mass unit cancels in red and only acceleration remains.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+ verificar_redondeo2(div_forzada,true)+" \\dfrac{ "+  uni_masa_kg_o_lb +" \\cdot "+ uni_aceleracion +" }{ "+  uni_masa_kg_o_lb +" } " +cierro;

                    // Red marks the mass unit on both sides of the fraction, which cancels and
                    // leaves acceleration.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+ verificar_redondeo2(div_forzada,true)+" \\dfrac{ \\color{red}{ "+  uni_masa_kg_o_lb +" } \\cdot "+ uni_aceleracion +" }{ \\color{red}{ "+  uni_masa_kg_o_lb +" } } " +cierro;


                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+verificar_redondeo2(div_forzada,true)+ uni_aceleracion + cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " g = "+verificar_redondeo2(div_forzada,false)+ uni_aceleracion + cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }else if (cual_variable==5){//area 2

                visibilidad_casillas(4);

                textovariable1.setText(getResources().getString(R.string.fuerza) + " 1");
                textovariable2.setText(getResources().getString(R.string.masa));
                textovariable3.setText(getResources().getString(R.string.gravedad));
                textovariable4.setText(getResources().getString(R.string.area) + " 1");

                numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_masa_kg_o_lb +cierro);
                uni_variable2 = uni_masa_kg_o_lb;

                numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_aceleracion +cierro);
                uni_variable3 = uni_aceleracion;

                numerovariable4.setText(abro+construir_ecua(casillas_variable4)+ uni_area +cierro);
                uni_variable4 = uni_area;


                double fuerza1 = valor_ecua(casillas_variable1), masa = valor_ecua(casillas_variable2), gravedad = valor_ecua(casillas_variable3), area1 = valor_ecua(casillas_variable4);


                if ( fuerza1<=0 || masa<=0 || area1 <=0 || gravedad <=0){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    respuestamostrar = abro+ tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) +cierro;
                }else{

                    String ff1=construir_ecua(casillas_variable1);
                    String mm=construir_ecua(casillas_variable2);
                    String gg=construir_ecua(casillas_variable3);
                    String aa1=construir_ecua(casillas_variable4);


                    constructor_ecuacion1 = abro+ " \\dfrac{ F_{1} }{ A_{1} } = \\dfrac{ m \\cdot g }{ A_{2} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ A_{1} \\cdot m \\cdot g }{ F_{1} } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ " +aa1 + uni_area +" \\cdot "+ mm + uni_masa_kg_o_lb +" \\cdot "+ gg + uni_aceleracion +" }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;

                    // Worked numbers: A1 = 2, m = 10, g = 9.8, F1 = 49 gives mul_forzada = 196,
                    // then A2 = 196 / 49 = 4. The numerator carries area times mass times
                    // acceleration until the blue steps turn it into area times force.
                    mul_forzada = masa*gravedad*area1;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_area +" \\cdot "+ uni_masa_kg_o_lb +" \\cdot "+  uni_aceleracion +" }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;


                    // Here the identity runs the other way. The mass times acceleration in the
                    // numerator is replaced by the force unit, so it can cancel against F1 below.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " \\color{blue}{ "+ uni_fuerza_N_olbf + " = "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_area + " \\cdot \\color{blue}{ "+ uni_masa_kg_o_lb + " \\cdot "+ uni_aceleracion +" } }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;

                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(mul_forzada,true) + uni_area + " \\cdot \\color{blue}{ "+ uni_fuerza_N_olbf + " } }{ " + ff1 + uni_fuerza_N_olbf +" } " +cierro;


                    // Divides only by fuerza1, which the check above guarantees is positive.
                    div_forzada = mul_forzada/fuerza1;

                    // The force unit now appears above and below; the next line marks it red as
                    // cancelled, leaving only the area unit.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(div_forzada,true) + uni_area +" \\cdot "+ uni_fuerza_N_olbf +" }{ "+  uni_fuerza_N_olbf +" } " +cierro;


                    // Red marks the force unit above and below, which cancels and leaves the area
                    // unit.
                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = \\dfrac{ "+verificar_redondeo2(div_forzada,true) + uni_area + " \\cdot \\color{red}{ "+ uni_fuerza_N_olbf + " } }{ \\color{red}{  "+ uni_fuerza_N_olbf + " } } " +cierro;


                    constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+ verificar_redondeo2(div_forzada,true) + uni_area +cierro;


                    if (!(verificar_redondeo2(div_forzada,true).equals(verificar_redondeo2(div_forzada,false)))) {
                        constructor_ecuacion1=  constructor_ecuacion1 + abro+ " A_{2} = "+ verificar_redondeo2(div_forzada,false) + uni_area +cierro;
                    }

                    respuestamostrar = constructor_ecuacion1;
                }

            }

        }

        // The canvas is made visible on every path, including the rejection message and the empty
        // result.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(respuestamostrar);

        // The scroll runs only after the canvas text has been replaced, so it acts on the new
        // steps.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();



    }


}
