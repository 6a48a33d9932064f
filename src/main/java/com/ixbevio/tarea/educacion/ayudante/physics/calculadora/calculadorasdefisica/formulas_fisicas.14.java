package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that builds step-by-step LaTeX solutions for projectile-motion formulas and shows them
 * in MathView widgets. A solution is a chain of display blocks, each framed by abro and cierro,
 * and is rendered all at once in lienzo_procesos.
 */
public class formulas_fisicas extends AppCompatActivity {

    /**
     * These boxes echo the values the user entered, each followed by its unit. In a given case
     * only the first N are filled, where N is the count passed to visibilidad_casillas just
     * before.
     */
    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    MathView numerovariable4;
    MathView numerovariable5;

    /**
     * Receives the whole worked solution as one LaTeX string at the end of
     * calcular_movimiento_parabolico3.
     */
    MathView lienzo_procesos;

    /**
     * Labels for the five input boxes. Each case resets the labels it uses, so label N names the
     * quantity stored in casillas_variableN for the current formula.
     */
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    TextView textovariable4;
    TextView textovariable5;

    ScrollView scrollvertical;

    /**
     * Raw input for each box. Every case reads each array twice: construir_ecua gives the text
     * substituted into the formula lines, and valor_ecua gives the double used in the arithmetic.
     * The shown value and the computed value therefore come from the same source.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    String[] casillas_variable4;
    String[] casillas_variable5;

    /**
     * These units are appended straight after numbers inside the math block, so whatever they hold
     * must be valid in that LaTeX context.
     */
    String uni_longitud,uni_tiempo, uni_velocidad, uni_aceleracion, uni_grados;

    /**
     * The unit last shown in each box. Every case sets uni_variableN together with the
     * numerovariableN text, so the two stay in step. Boxes beyond the count in use keep the unit
     * from an earlier case.
     */
    String uni_variable1="", uni_variable2="", uni_variable3="", uni_variable4="", uni_variable5="";

    /**
     * cual_ecuacion picks the formula: 1 V_f, 2 impact angle, 3 V_0x, 4 V_y, 5 Y_max, 6 x_max, 7
     * t_v, 8 t_s, 9 x(t), 10 y(t). cual_variable picks which quantity is solved for within it. A
     * pair with no matching case leaves the solution text empty.
     */
    int cual_ecuacion = 0;
    int cual_variable = 0;

    boolean etapa3 = false;

    /**
     * abro opens a display block and three braces, for size, colour and sans-serif font. cierro
     * closes exactly those three braces and the block. Every line of a solution must be framed as
     * abro + content + cierro, or the braces no longer balance and the joined string stops
     * rendering.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    //movimiento parabolico
    public void calcular_movimiento_parabolico3(){

        // Builds and shows the worked solution for the current cual_ecuacion and cual_variable. It
        // sets the labels and the echoed inputs, reads the values, then appends one display block
        // per step. Steps that divide or take a root come only after the guard for that step, so a
        // rejected input still shows the formula with values substituted, followed by a message
        // and a request to revise. etapa3 is set first, so it is true even when no case matches.
        etapa3 = true;
        // If neither switch matches, this empty string is what ends up in lienzo_procesos.
        String latex = "";

        // There is no default branch. Unknown values drop through to the display code with latex
        // still empty.
        switch (cual_ecuacion){

            case 1: //V_f
                switch (cual_variable){

                    // Box order here: 1 = V_0, 2 = g, 3 = y_0. Box meanings change from case to
                    // case, so the arithmetic must read the arrays in the order the labels are set
                    // just above.
                    case 1: { //V_f
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_aceleracion+cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_longitud+cierro);
                        uni_variable3 = uni_longitud;

                        double V_p = valor_ecua(casillas_variable1);
                        double g_p = valor_ecua(casillas_variable2);
                        double yomega= valor_ecua(casillas_variable3);

                        String V_pv = construir_ecua(casillas_variable1);
                        String g_pv = construir_ecua(casillas_variable2);
                        String yomegav = construir_ecua(casillas_variable3);

                        // V_f = V_0·sqrt(1 + 2g·y_0/V_0²). Example: V_0 = 10, g = 9.8, y_0 = 5
                        // give 98/100 = 0.98, sqrt(1.98) ≈ 1.4071, and V_f ≈ 14.071.
                        latex = abro+"V_f = V_{0} \\sqrt{1 + \\frac{ 2 \\cdot g \\cdot y_{0} }{ V_{0}^2 } }"+cierro;
                        // Substituted values sit inside \left( \right), so a negative entry keeps
                        // its sign under squaring and products: it reads (−3)², not −3².
                        latex += abro+"V_f = "+V_pv+" \\cdot \\sqrt{1 + \\frac{ 2 \\left( "+g_pv+" \\right) \\left( "+yomegav+" \\right) }{ \\left( "+V_pv+" \\right)^2 } }"+cierro;
                        // This step prints 2g·y_0 and V_0² separately without dividing, so it can
                        // appear before the zero check.
                        latex += abro+"V_f = "+V_pv+" \\cdot \\sqrt{1 + \\frac{ "+verificar_redondeo(g_p*2*yomega,String.valueOf(g_p*2*yomega),true)+" }{ "+verificar_redondeo(V_p*V_p,String.valueOf(V_p*V_p),true)+" } }"+cierro;
                        // V_0 = 0 is rejected because this form divides by V_0², even though V_f
                        // itself would be finite. Double division by zero in Java yields Infinity
                        // or NaN instead of throwing, so without the guard those would be printed
                        // as the result.
                        if(V_p != 0){
                            latex += abro+"V_f = "+V_pv+" \\cdot \\sqrt{1 + "+verificar_redondeo((g_p*2*yomega)/(V_p*V_p),String.valueOf((g_p*2*yomega)/(V_p*V_p)),true)+" }"+cierro;
                            latex += abro+"V_f = "+V_pv+" \\cdot \\sqrt{"+verificar_redondeo(1+((g_p*2*yomega)/(V_p*V_p)),String.valueOf(1+((g_p*2*yomega)/(V_p*V_p))),true)+" }"+cierro;
                            // The radicand is negative when 2g·y_0 < −V_0². Math.sqrt would then
                            // return NaN, so the imaginary-component message is shown instead.
                            if((1+((g_p*2*yomega)/(V_p*V_p))) < 0){
                                // Problem messages always come in pairs: the reason, from
                                // indeterminado or componenteimaginario, then porfavorrevisa.
                                // indeterminado covers a zero divisor and a ratio outside the
                                // arcsine or arccosine domain; componenteimaginario covers a
                                // negative radicand. Each resource string passes through
                                // tildes_y_espacios before it goes inside the math block.
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else{
                                latex += abro+"V_f = "+V_pv+" \\cdot "+verificar_redondeo(Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p))),String.valueOf(Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p)))),true)+cierro;
                                latex += abro +"V_f = "+verificar_redondeo(V_p*Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p))),String.valueOf(V_p * Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p)))),true) + uni_velocidad + cierro;
                                // The result goes through verificar_redondeo twice, once with the
                                // flag true and once with it false. The false form is appended
                                // only when its text differs, so a value that reads the same
                                // either way appears once. The same pattern closes every case that
                                // has a single numeric result.
                                if(!verificar_redondeo(V_p*Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p))),String.valueOf(V_p * Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p)))),true).equals
                                        (verificar_redondeo(V_p*Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p))),String.valueOf(V_p * Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p)))),false))){
                                    latex += abro +"V_f = "+verificar_redondeo(V_p*Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p))),String.valueOf(V_p * Math.sqrt(1+((g_p*2*yomega)/(V_p*V_p)))),false) + uni_velocidad + cierro;
                                }
                            }
                        }
                        else{
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }

                        break;
                    }
                }
                break;

            case 2: //angulo de impacto
                switch (cual_variable){

                    // Box order: 1 = α in degrees, 2 = V_0, 3 = g, 4 = y_0.
                    case 1: { //Alpha
                        visibilidad_casillas(4);
                        textovariable1.setText("Alpha (\u00ba)");
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1 = uni_grados;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_longitud+cierro);
                        uni_variable4 = uni_longitud;

                        double grados = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double altura_inicial = valor_ecua(casillas_variable4);

                        // seno_grados holds sin² α, not sin α. It is squared once here and used as
                        // is in every later line.
                        double seno_grados = Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados));
                        double cos_grados = Math.cos(Math.toRadians(grados));

                        String gradosv = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String altura_inicialv = construir_ecua(casillas_variable4);


                        // Impact angle: tan φ = −sqrt(sin²α + 2g·y_0/V_0²)/cos α. Example: α = 30,
                        // V_0 = 10, g = 9.8, y_0 = 5 give sqrt(0.25 + 0.98) ≈ 1.1091. Divided by
                        // cos 30° ≈ 0.8660 this is 1.2807, so φ = arctan(−1.2807) ≈ −52.0°.
                        latex= abro+"tan \\space \\varphi = - \\frac{ \\sqrt{sin^2 \\alpha \\space + \\frac{ 2 \\cdot g \\cdot y_{0} }{ V_{0}^2 }  } } { cos \\space \\alpha }"+cierro;
                        latex += abro+" \\varphi = \\arctan \\left( - \\frac{ \\sqrt{sin^2 \\alpha \\space + \\frac{ 2 \\cdot g \\cdot y_{0} }{ V_{0}^2 }  } } { cos \\space \\alpha } \\right) "+cierro;
                        latex += abro+" \\varphi = \\arctan \\left( - \\frac{ \\sqrt{sin^2 \\left( "+gradosv+" \\right) \\space + \\frac{ 2 \\left( "+gravedadv+" \\right) \\left( "+altura_inicialv+" \\right) }{ \\left( "+rapidezv+" \\right)^2 }  } } { cos \\left( "+gradosv+" \\right) } \\right) "+cierro;
                        latex += abro+" \\varphi = \\arctan \\left( - \\frac{ \\sqrt{"+verificar_redondeo(seno_grados,String.valueOf(seno_grados),true)+" + \\frac{ "+verificar_redondeo(gravedad*2*altura_inicial,String.valueOf(gravedad*2*altura_inicial),true)+" }{ "+verificar_redondeo(rapidez*rapidez,String.valueOf(rapidez*rapidez),true)+" }  } } { "+verificar_redondeo(cos_grados,String.valueOf(cos_grados),true)+"} \\right) "+cierro;

                        // V_0 is the divisor in 2g·y_0/V_0², so zero is rejected before any step
                        // divides by it.
                        if(rapidez!=0) {
                            latex += abro+" \\varphi = \\arctan \\left( - \\frac{ \\sqrt{"+verificar_redondeo(seno_grados,String.valueOf(seno_grados),true)+" + \\left( "+verificar_redondeo((gravedad * 2 * altura_inicial)/(rapidez * rapidez),String.valueOf((gravedad * 2 * altura_inicial)/(rapidez * rapidez)),true)+" \\right) } } { "+verificar_redondeo(cos_grados,String.valueOf(cos_grados),true)+"} \\right) "+cierro;
                            latex += abro+" \\varphi = \\arctan \\left( - \\frac{ \\sqrt{"+verificar_redondeo(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)),String.valueOf(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez))),true)+" } } { "+verificar_redondeo(cos_grados,String.valueOf(cos_grados),true)+"} \\right) "+cierro;
                            // A negative sum would make Math.sqrt return NaN, so it gets the
                            // imaginary-component message.
                            if((seno_grados + ((gravedad*2*altura_inicial)/(rapidez*rapidez))) < 0){
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else {
                                latex += abro+" \\varphi = \\arctan \\left( - \\frac{ "+verificar_redondeo(Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez))),String.valueOf(Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))),true)+"} { "+verificar_redondeo(cos_grados,String.valueOf(cos_grados),true)+"} \\right) "+cierro;

                                // el coseno se anula en los multiplos impares de 90
                                if (Math.abs(grados) % 90 != 0 || Math.abs(grados) % 180 == 0 || Math.abs(grados) == 0){
                                    // Reached only when α is not an odd multiple of 90. The guard
                                    // tests the angle in degrees rather than cos_grados == 0
                                    // because Math.cos(Math.toRadians(90)) is about 6.1e-17, not
                                    // zero; dividing by it would print a huge number instead of
                                    // the message. The test is exact: 90 is rejected, while 89.99
                                    // passes and divides by a cosine of about 1.7e-4.
                                    latex += abro+" \\varphi = \\arctan \\left( - \\left( "+verificar_redondeo((Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez))))/cos_grados,String.valueOf((Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez))))/cos_grados),true)+"\\right) \\right) "+cierro;
                                    latex += abro+" \\varphi = \\arctan \\left( "+verificar_redondeo((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados,String.valueOf((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados),true)+"\\right) "+cierro;
                                    // Math.atan returns a value in (−90°, 90°), so φ is reported
                                    // in that range. It is negative when cos α > 0 and positive
                                    // when cos α < 0.
                                    latex += abro+" \\varphi = "+verificar_redondeo(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados)),String.valueOf(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados))),true) + uni_grados + cierro;
                                    if(!verificar_redondeo(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados)),String.valueOf(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados))),true).equals
                                            (verificar_redondeo(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados)),String.valueOf(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados))),false))){
                                        latex += abro+" \\varphi = "+verificar_redondeo(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados)),String.valueOf(Math.toDegrees(Math.atan((-1 * Math.sqrt(seno_grados+((gravedad*2*altura_inicial)/(rapidez*rapidez)))) / cos_grados))),false) + uni_grados + cierro;
                                    }
                                }
                                else{
                                    // Reached for odd multiples of 90°, where cos α is zero.
                                    latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                    latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                                }
                            }
                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }

                        break;
                    }
                }
                break;

            case 3: //V_0x

                switch (cual_variable){

                    case 1: { //V_0x

                        // V_0x = V_0·cos α. Box order: 1 = V_0, 2 = α. Example: V_0 = 20, α = 60
                        // give cos ≈ 0.5 and V_0x ≈ 10. Nothing here divides, so no input is
                        // rejected.
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);

                        double coseno = Math.cos(Math.toRadians(grados));

                        latex = abro+"V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro;
                        latex += abro+"V_{0x} = \\left( "+rapidezv+" \\right) \\cdot cos \\space \\left( "+gradosv+uni_grados+" \\right)"+cierro;
                        latex += abro+"V_{0x} = \\left( "+rapidezv+" \\right) \\cdot \\left( "+verificar_redondeo(coseno,String.valueOf(coseno),true)+" \\right)"+cierro;
                        latex += abro+"V_{0x} = "+verificar_redondeo(coseno*rapidez,String.valueOf(coseno*rapidez),true)+uni_velocidad+cierro;
                        if(!verificar_redondeo(coseno*rapidez,String.valueOf(coseno*rapidez),true).equals
                                (verificar_redondeo(coseno*rapidez,String.valueOf(coseno*rapidez),false))){
                            latex += abro+"V_{0x} = "+verificar_redondeo(coseno*rapidez,String.valueOf(rapidez*coseno),false)+uni_velocidad+cierro;
                        }

                        break;
                    }

                    case 2: { //Alpha

                        // α = arccos(V_0x/V_0). Box order: 1 = V_0, 2 = V_0x.
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicialenejex));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;

                        double rapidez = valor_ecua(casillas_variable1);
                        double velocidadx = valor_ecua(casillas_variable2);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String velocidadxv = construir_ecua(casillas_variable2);

                        latex = abro+"V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro;
                        latex += abro+" \\alpha = \\arccos \\left( \\frac{V_{0x}}{V_{0}} \\right)"+cierro;
                        latex += abro+" \\alpha = \\arccos \\left( \\frac{"+velocidadxv+"}{"+rapidezv+"} \\right)"+cierro;
                        // V_0 is the divisor of the ratio, so zero is rejected.
                        if (rapidez!=0) {
                            latex += abro + " \\alpha = \\arccos \\left( " + verificar_redondeo(velocidadx / rapidez, String.valueOf(velocidadx / rapidez), true) + " \\right)" + cierro;
                            // Math.acos returns NaN outside [−1, 1], so a ratio there is rejected;
                            // this happens when |V_0x| > |V_0|. Example: V_0 = 20, V_0x = 10 give
                            // 0.5 and α = 60°.
                            if ((velocidadx / rapidez) > 1 || (velocidadx / rapidez) < -1) {
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                // Math.acos yields a value in [0°, 180°], so the angle shown is
                                // never negative.
                                latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos(velocidadx / rapidez)), String.valueOf(Math.toDegrees(Math.acos(velocidadx / rapidez))), true) + uni_grados + cierro;
                                if (!verificar_redondeo(Math.toDegrees(Math.acos(velocidadx / rapidez)), String.valueOf(Math.toDegrees(Math.acos(velocidadx / rapidez))), true).equals
                                        (verificar_redondeo(Math.toDegrees(Math.acos(velocidadx / rapidez)), String.valueOf(Math.toDegrees(Math.acos(velocidadx / rapidez))), false))) {
                                    latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos(velocidadx / rapidez)), String.valueOf(Math.toDegrees(Math.acos(velocidadx / rapidez))), false) + uni_grados + cierro;
                                }
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                    case 3: { //V_0

                        // V_0 = V_0x/cos α. Box order: 1 = V_0x, 2 = α. Example: V_0x = 10, α = 60
                        // give V_0 ≈ 20.
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicialenejex));
                        textovariable2.setText(getResources().getString(R.string.angulo2));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;

                        double velocidadx = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);

                        String velocidadxv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);

                        double coseno = Math.cos(Math.toRadians(grados));

                        latex = abro+"V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro;
                        latex += abro+"V_{0} = \\frac{V_{0x}}{cos \\space \\alpha}"+cierro;
                        latex += abro+"V_{0} = \\frac{"+velocidadxv+"}{cos \\space \\left( "+gradosv+uni_grados+" \\right) }"+cierro;
                        latex += abro+"V_{0} = \\frac{"+velocidadxv+"}{"+verificar_redondeo(coseno,String.valueOf(coseno),true)+" }"+cierro;

                        // Same odd-multiple-of-90 test as for the impact angle, since cos α is the
                        // divisor. Examples: 270 gives 270 % 90 = 0 and 270 % 180 = 90, so it is
                        // rejected; 180 gives cos = −1 and is accepted; 45 is accepted.
                        if (Math.abs(grados) % 90 != 0 || Math.abs(grados) % 180 == 0 || Math.abs(grados) == 0){
                            latex += abro+"V_{0} = "+verificar_redondeo(velocidadx/coseno,String.valueOf(velocidadx/coseno),true) + uni_velocidad +cierro;

                            if(!verificar_redondeo(velocidadx/coseno,String.valueOf(velocidadx/coseno),true).equals
                                    (verificar_redondeo(velocidadx/coseno,String.valueOf(velocidadx/coseno),false))){
                                latex += abro+"V_{0} = "+verificar_redondeo(velocidadx/coseno,String.valueOf(velocidadx/coseno),false) + uni_velocidad +cierro;
                            }
                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }

                        break;
                    }
                }

                break;

            case 4: //V_y

                switch (cual_variable){

                    case 1: { //V_y

                        // V_y = V_0·sin α − g·t. Box order: 1 = V_0, 2 = α, 3 = g, 4 = t. Example:
                        // 20, 30°, 9.8, 1 give 10 − 9.8 = 0.2. Nothing here divides, so no input
                        // is rejected.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4 = uni_tiempo;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double tiempo = valor_ecua(casillas_variable4);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String tiempov = construir_ecua(casillas_variable4);

                        double seno = Math.sin(Math.toRadians(grados));
                        // g·t is computed once, so every step line shows the same number.
                        double gt = gravedad*tiempo;

                        latex = abro+"V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        latex += abro+"V_{y} = "+rapidezv+" \\cdot sin \\space \\left( "+gradosv+uni_grados+" \\right) - \\left( "+gravedadv+" \\right) \\left( "+tiempov+" \\right) "+cierro;
                        latex += abro+"V_{y} = "+rapidezv+" \\cdot \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right) - \\left( "+verificar_redondeo(gt,String.valueOf(gt),true)+" \\right) "+cierro;
                        latex += abro+"V_{y} =  \\left( "+verificar_redondeo(seno*rapidez,String.valueOf(seno*rapidez),true)+" \\right) - \\left( "+verificar_redondeo(gt,String.valueOf(gt),true)+" \\right) "+cierro;
                        latex += abro+"V_{y} =  "+verificar_redondeo(seno*rapidez-gt,String.valueOf(seno*rapidez-gt),true) + uni_velocidad + cierro;
                        if (!verificar_redondeo(seno*rapidez-gt,String.valueOf(seno*rapidez-gt),true).equals
                                (verificar_redondeo(seno*rapidez-gt,String.valueOf(seno*rapidez-gt),false))){
                            latex += abro+"V_{y} =  "+verificar_redondeo(seno*rapidez-gt,String.valueOf(rapidez*seno-gt),false) + uni_velocidad + cierro;
                        }

                        break;
                    }

                    case 2: { //V_0

                        // V_0 = (V_y + g·t)/sin α. Box order: 1 = V_y, 2 = α, 3 = g, 4 = t.
                        // Example: 0.2, 30°, 9.8, 1 give 10/0.5 = 20.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4 = uni_tiempo;

                        double velocidad_en_y = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double tiempo = valor_ecua(casillas_variable4);

                        String velocidad_en_yv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String tiempov = construir_ecua(casillas_variable4);

                        latex = abro+"V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        latex += abro+"V_{0} = \\frac{V_{y} + gt}{sin \\space \\alpha}"+cierro;
                        latex += abro+"V_{0} = \\frac{"+velocidad_en_yv+" + \\left( "+gravedadv+" \\right) \\left( "+tiempov+" \\right)}{sin \\space \\left( "+gradosv+" \\right) }"+cierro;

                        // sin α is zero at every multiple of 180, so those angles are rejected
                        // before any step divides by it. The check is on degrees because
                        // Math.sin(Math.toRadians(180)) is about 1.2e-16, not zero. Example: 360
                        // is rejected, 90 is accepted.
                        if (Math.abs(grados) % 180 == 0 || Math.abs(grados) == 0){
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        else{
                            // Computed only after the angle passes, so the intermediate lines
                            // never show a division by a near-zero sine.
                            double seno = Math.sin(Math.toRadians(grados));
                            double gt = gravedad*tiempo;
                            double numerador = velocidad_en_y + gt;
                            latex += abro+"V_{0} = \\frac{"+velocidad_en_yv+" + \\left( "+verificar_redondeo(gt,String.valueOf(gt),true)+" \\right) }{"+verificar_redondeo(seno,String.valueOf(seno),true)+" }"+cierro;
                            latex += abro+"V_{0} = \\frac{"+verificar_redondeo(numerador,String.valueOf(numerador),true)+"}{"+verificar_redondeo(seno,String.valueOf(seno),true)+" }"+cierro;
                            latex += abro+"V_{0} = "+verificar_redondeo(numerador/seno,String.valueOf(numerador/seno),true)+uni_velocidad+cierro;
                            if(!verificar_redondeo(numerador/seno,String.valueOf(numerador/seno),true).equals
                                    (verificar_redondeo(numerador/seno,String.valueOf(numerador/seno),false))){
                                latex += abro+"V_{0} = "+verificar_redondeo(numerador/seno,String.valueOf(numerador/seno),false)+uni_velocidad+cierro;
                            }
                        }
                        break;
                    }

                    case 3: { //Alpha

                        // α = arcsin((V_y + g·t)/V_0). Box order: 1 = V_y, 2 = V_0, 3 = g, 4 = t.
                        // Example: 0.2, 20, 9.8, 1 give 10/20 = 0.5, so α = 30°.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4 = uni_tiempo;

                        double velocidad_en_y = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double tiempo = valor_ecua(casillas_variable4);

                        String velocidad_en_yv = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String tiempov = construir_ecua(casillas_variable4);

                        latex = abro+"V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{V_{y} + gt}{V_{0}} \\right)"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{"+velocidad_en_yv+" + \\left( "+gravedadv+" \\right) \\left( "+tiempov+" \\right) }{"+rapidezv+"} \\right)"+cierro;
                        if(rapidez!=0){
                            double gt = gravedad*tiempo;
                            double numerador = velocidad_en_y+gt;
                            double cociente = numerador/rapidez;
                            latex += abro+" \\alpha = \\arcsin \\left( \\frac{"+velocidad_en_yv+" + \\left( "+verificar_redondeo(gt,String.valueOf(gt),true)+" \\right)}{"+rapidezv+"} \\right)"+cierro;
                            latex += abro+" \\alpha = \\arcsin \\left( \\frac{"+verificar_redondeo(numerador,String.valueOf(numerador),true)+"}{"+rapidezv+"} \\right)"+cierro;
                            latex += abro+" \\alpha = \\arcsin \\left( "+verificar_redondeo(cociente,String.valueOf(cociente),true)+" \\right) "+cierro;
                            // Math.asin returns NaN outside [−1, 1], so such quotients are
                            // rejected. Results that pass lie in [−90°, 90°].
                            if (cociente>1 || cociente<-1){
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else{
                                latex += abro+" \\alpha = "+verificar_redondeo(Math.toDegrees(Math.asin(cociente)),String.valueOf(Math.toDegrees(Math.asin(cociente))),true) + uni_grados + cierro;
                                if(!verificar_redondeo(Math.toDegrees(Math.asin(cociente)),String.valueOf(Math.toDegrees(Math.asin(cociente))),true).equals(verificar_redondeo(Math.toDegrees(Math.asin(cociente)),String.valueOf(Math.toDegrees(Math.asin(cociente))),false))){
                                    latex += abro+" \\alpha = "+verificar_redondeo(Math.toDegrees(Math.asin(cociente)),String.valueOf(Math.toDegrees(Math.asin(cociente))),false) + uni_grados + cierro;
                                }
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }
                        break;
                    }

                    case 4: { //Gravedad

                        // g = (V_0·sin α − V_y)/t. Box order: 1 = V_y, 2 = V_0, 3 = α, 4 = t.
                        // Example: 20·0.5 − 0.2 = 9.8, and with t = 1 the result is 9.8.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3 = uni_grados;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4 = uni_tiempo;

                        double velocidad_en_y = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double grados = valor_ecua(casillas_variable3);
                        double tiempo = valor_ecua(casillas_variable4);

                        String velocidad_en_yv = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gradosv = construir_ecua(casillas_variable3);
                        String tiempov = construir_ecua(casillas_variable4);

                        latex = abro+"V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        latex += abro+"g = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{t}"+cierro;
                        latex += abro+"g = \\frac{ "+rapidezv+" \\cdot sin \\space \\left( "+gradosv+uni_grados+" \\right) - \\left( "+velocidad_en_yv+" \\right) }{"+tiempov+"}"+cierro;

                        // t is the divisor. The sine is computed inside this branch because only
                        // these lines use it.
                        if (tiempo!=0) {
                            double seno = Math.sin(Math.toRadians(grados));
                            latex += abro + "g = \\frac{ " + rapidezv + " \\cdot \\left( " + verificar_redondeo(seno, String.valueOf(seno), true) + " \\right) - \\left( " + velocidad_en_yv + " \\right) }{" + tiempov + "}" + cierro;
                            latex += abro + "g = \\frac{ " + verificar_redondeo(seno * rapidez, String.valueOf(seno * rapidez), true) + "  - \\left( " + velocidad_en_yv + " \\right) }{" + tiempov + "}" + cierro;
                            latex += abro + "g = \\frac{ " + verificar_redondeo(seno * rapidez - velocidad_en_y, String.valueOf(seno * rapidez - velocidad_en_y), true) + "}{" + tiempov + "}" + cierro;
                            latex += abro + "g = " + verificar_redondeo((seno * rapidez - velocidad_en_y) / tiempo, String.valueOf((seno * rapidez - velocidad_en_y) / tiempo), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo((seno * rapidez - velocidad_en_y) / tiempo, String.valueOf((seno * rapidez - velocidad_en_y) / tiempo), true).equals
                                    (verificar_redondeo((seno * rapidez - velocidad_en_y) / tiempo, String.valueOf((seno * rapidez - velocidad_en_y) / tiempo), false))) {
                                latex += abro + "g = " + verificar_redondeo((seno * rapidez - velocidad_en_y) / tiempo, String.valueOf((rapidez * seno - velocidad_en_y) / tiempo), false) + uni_aceleracion + cierro;
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                    case 5: { //Tiempo

                        // t = (V_0·sin α − V_y)/g. Box order: 1 = V_y, 2 = V_0, 3 = α, 4 = g.
                        // Example: (10 − 0.2)/9.8 = 1. A negative result is shown as computed,
                        // with no sign check.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3 = uni_grados;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4 = uni_aceleracion;

                        double velocidad_en_y = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double grados = valor_ecua(casillas_variable3);
                        double gravedad = valor_ecua(casillas_variable4);

                        String velocidad_en_yv = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gradosv = construir_ecua(casillas_variable3);
                        String gravedadv = construir_ecua(casillas_variable4);

                        latex = abro+"V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        latex += abro+"t = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{g}"+cierro;
                        latex += abro+"t = \\frac{ "+rapidezv+" \\cdot sin \\space \\left( "+gradosv+uni_grados+" \\right) - \\left( "+velocidad_en_yv+" \\right) }{"+gravedadv+"}"+cierro;

                        // g is the divisor, so zero is rejected.
                        if (gravedad!=0) {
                            double seno = Math.sin(Math.toRadians(grados));
                            latex += abro + "t = \\frac{ " + rapidezv + " \\cdot \\left( " + verificar_redondeo(seno, String.valueOf(seno), true) + " \\right) - \\left( " + velocidad_en_yv + " \\right) }{" + gravedadv + "}" + cierro;
                            latex += abro + "t = \\frac{ " + verificar_redondeo(seno * rapidez, String.valueOf(seno * rapidez), true) + "  - \\left( " + velocidad_en_yv + " \\right) }{" + gravedadv + "}" + cierro;
                            latex += abro + "t = \\frac{ " + verificar_redondeo(seno * rapidez - velocidad_en_y, String.valueOf(seno * rapidez - velocidad_en_y), true) + "}{" + gravedadv + "}" + cierro;
                            latex += abro + "t = " + verificar_redondeo((seno * rapidez - velocidad_en_y) / gravedad, String.valueOf((seno * rapidez - velocidad_en_y) / gravedad), true) + uni_tiempo + cierro;
                            if (!verificar_redondeo((seno * rapidez - velocidad_en_y) / gravedad, String.valueOf((seno * rapidez - velocidad_en_y) / gravedad), true).equals
                                    (verificar_redondeo((seno * rapidez - velocidad_en_y) / gravedad, String.valueOf((seno * rapidez - velocidad_en_y) / gravedad), false))) {
                                latex += abro + "t = " + verificar_redondeo((seno * rapidez - velocidad_en_y) / gravedad, String.valueOf((rapidez * seno - velocidad_en_y) / gravedad), false) + uni_tiempo + cierro;
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }
                        break;
                    }

                }

                break;

            case 5: //Y_max

                switch (cual_variable){

                    case 1: { //Y_max

                        // Y_max = V_0²·sin²α/(2g). Box order: 1 = V_0, 2 = α, 3 = g. Example: 20,
                        // 30°, 9.8 give 400·0.25/19.6 ≈ 5.102.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);

                        latex = abro+"Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        latex += abro+"Y_{max} = \\frac{ \\left( "+rapidezv+" \\right)^2 \\cdot sin^2 \\left( "+gradosv+" \\right) }{2 \\left( "+gravedadv+" \\right) }"+cierro;
                        // This step shows V_0² and 2g without dividing, so it comes before the g
                        // check.
                        latex += abro+"Y_{max} = \\frac{ "+verificar_redondeo(rapidez*rapidez,String.valueOf(rapidez*rapidez),true)+" \\cdot sin^2 \\left( "+gradosv+" \\right) }{"+verificar_redondeo(2*gravedad,String.valueOf(2*gravedad),true)+"}"+cierro;

                        // Only g = 0 is rejected. A negative g yields a negative height, which is
                        // shown as computed.
                        if(gravedad != 0) {
                            latex += abro + "Y_{max} = \\frac{ " + verificar_redondeo(rapidez * rapidez, String.valueOf(rapidez * rapidez), true) + " \\cdot \\left( " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * Math.sin(Math.toRadians(grados)), String.valueOf(Math.sin(Math.toRadians(grados)) * Math.sin(Math.toRadians(grados))), true) + " \\right) }{" + verificar_redondeo(2 * gravedad, String.valueOf(2 * gravedad), true) + "}" + cierro;
                            latex += abro + "Y_{max} = \\frac{ " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados))), true) + " }{" + verificar_redondeo(2 * gravedad, String.valueOf(2 * gravedad), true) + "}" + cierro;
                            latex += abro + "Y_{max} = " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad)), true) + uni_longitud + cierro;
                            if (!verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad)), true).equals
                                    (verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad)), false))) {
                                latex += abro + "Y_{max} = " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (2 * gravedad), String.valueOf((rapidez * rapidez) * Math.sin(Math.toRadians(grados)) * Math.sin(Math.toRadians(grados)) / (2 * gravedad)), false) + uni_longitud + cierro;
                            }
                        }
                        else{

                            latex+= abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        }

                        break;
                    }

                    case 2: { //V_0

                        // V_0 = sqrt(2g·Y_max/sin²α). Box order: 1 = Y_max, 2 = α, 3 = g. Example:
                        // 5.102, 30°, 9.8 give about 100/0.25 = 400, so V_0 ≈ 20.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;

                        double altura_maxima = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);

                        String altura_maximav = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);

                        latex = abro+"Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        latex += abro+"V_{0} = \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{sin^2 \\alpha }   }"+cierro;
                        latex += abro+"V_{0} = \\sqrt{ \\frac{ 2 \\left( "+gravedadv+" \\right) \\cdot \\left( "+altura_maximav+" \\right) }{sin^2 \\left( "+gradosv+" \\right) }   }"+cierro;
                        latex += abro+"V_{0} = \\sqrt{ \\frac{ "+verificar_redondeo(gravedad*2*altura_maxima,String.valueOf(gravedad*2*altura_maxima),true)+" }{sin^2 \\left( "+gradosv+" \\right) }   }"+cierro;

                        // sin² α is the denominator, so multiples of 180 are rejected before any
                        // step divides by it.
                        if (Math.abs(grados) % 180 == 0 || Math.abs(grados) == 0){
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        else {
                            latex += abro+"V_{0} = \\sqrt{ \\frac{ "+verificar_redondeo(gravedad*2*altura_maxima,String.valueOf(gravedad*2*altura_maxima),true)+" }{"+verificar_redondeo(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados)),String.valueOf(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))),true)+" }   }"+cierro;
                            latex += abro+"V_{0} = \\sqrt{ "+verificar_redondeo((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))),String.valueOf((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados)))),true)+"  }"+cierro;

                            // The quotient is negative when g and Y_max have opposite signs.
                            // Math.sqrt would then return NaN, so the imaginary-component message
                            // is shown.
                            if((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))) < 0){
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else{
                                latex += abro+"V_{0} = "+verificar_redondeo(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados)))),String.valueOf(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))))),true) + uni_velocidad + cierro;
                                if(!verificar_redondeo(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados)))),String.valueOf(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))))),true).equals
                                        (verificar_redondeo(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados)))),String.valueOf(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))))),false))){
                                    latex += abro+"V_{0} = "+verificar_redondeo(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados)))),String.valueOf(Math.sqrt((gravedad*2*altura_maxima)/(Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados))))),false) + uni_velocidad + cierro;
                                }
                            }
                        }

                        break;
                    }

                    case 3: { //Alpha

                        // α = arcsin(sqrt(2g·Y_max/V_0²)). Box order: 1 = Y_max, 2 = V_0, 3 = g.
                        // Example: about 100/400 = 0.25, square root 0.5, so α = 30°.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;

                        double altura_maxima = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);

                        String altura_maximav = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);

                        latex = abro+"Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{ V_{0}^2 }  } "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\sqrt{ \\frac{ 2 \\left( "+gravedadv+" \\right) \\cdot \\left( "+altura_maximav+" \\right) }{ \\left( "+rapidezv+" \\right)^2 }  } "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\sqrt{ \\frac{ "+verificar_redondeo(gravedad*2*altura_maxima,String.valueOf(gravedad*2*altura_maxima),true)+" }{ "+verificar_redondeo(rapidez*rapidez,String.valueOf(rapidez*rapidez),true)+" }  } "+cierro;

                        if(rapidez != 0) {
                            latex += abro + " \\alpha = \\arcsin \\sqrt{ " + verificar_redondeo((gravedad * 2 * altura_maxima) / (rapidez * rapidez), String.valueOf((gravedad * 2 * altura_maxima) / (rapidez * rapidez)), true) + " } " + cierro;
                            // A negative quotient has no real square root, so it gets the
                            // imaginary-component message.
                            if (((gravedad * 2 * altura_maxima) / (rapidez * rapidez)) < 0) {
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                latex += abro + " \\alpha = \\arcsin \\left( " + verificar_redondeo(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)), String.valueOf(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez))), true) + " \\right) " + cierro;
                                // The square root is never negative, so a passing result lies in
                                // [0°, 90°], and only values above 1 can be rejected here.
                                if (Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)) > 1 || Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)) < -1) {
                                    latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                    latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                                } else {

                                    latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez))))), true) + uni_grados + cierro;
                                    if (!verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez))))), true).equals
                                            (verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez))))), false))) {
                                        latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez)))), String.valueOf(Math.toDegrees(Math.asin(Math.sqrt((gravedad * 2 * altura_maxima) / (rapidez * rapidez))))), false) + uni_grados + cierro;
                                    }
                                }
                            }
                        }
                        else{

                            latex+= abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        }

                        break;
                    }

                    case 4: { //g

                        // g = V_0²·sin²α/(2·Y_max). Box order: 1 = Y_max, 2 = V_0, 3 = α. Example:
                        // 100/(2·5.102) ≈ 9.8.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3 = uni_grados;

                        double altura_maxima = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double grados = valor_ecua(casillas_variable3);

                        String altura_maximav = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gradosv = construir_ecua(casillas_variable3);

                        latex = abro+"Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        latex += abro+"g = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2 \\cdot ymax}"+cierro;
                        latex += abro+"g = \\frac{ \\left( "+rapidezv+" \\right)^2 \\cdot sin^2 \\left( "+gradosv+" \\right) }{2 \\left( "+altura_maximav+" \\right) }"+cierro;
                        latex += abro+"g = \\frac{ "+verificar_redondeo(rapidez*rapidez,String.valueOf(rapidez*rapidez),true)+" \\cdot sin^2 \\left( "+gradosv+" \\right) }{"+verificar_redondeo(altura_maxima*2,String.valueOf(altura_maxima*2),true)+"}"+cierro;

                        // Y_max is the divisor, so zero is rejected.
                        if (altura_maxima!=0) {

                            latex += abro + "g = \\frac{ " + verificar_redondeo(rapidez * rapidez, String.valueOf(rapidez * rapidez), true) + " \\cdot \\left( " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * Math.sin(Math.toRadians(grados)), String.valueOf(Math.sin(Math.toRadians(grados)) * Math.sin(Math.toRadians(grados))), true) + " \\right) }{" + verificar_redondeo(altura_maxima * 2, String.valueOf(altura_maxima * 2), true) + "}" + cierro;
                            latex += abro + "g = \\frac{ " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados))), true) + " }{" + verificar_redondeo(altura_maxima * 2, String.valueOf(altura_maxima * 2), true) + "}" + cierro;
                            latex += abro + "g = " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2)), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2)), true).equals
                                    (verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2), String.valueOf(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2)), false))) {
                                latex += abro + "g = " + verificar_redondeo(Math.sin(Math.toRadians(grados)) * (rapidez * rapidez) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2), String.valueOf((rapidez * rapidez) * Math.sin(Math.toRadians(grados)) * Math.sin(Math.toRadians(grados)) / (altura_maxima * 2)), false) + uni_aceleracion + cierro;

                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }
                }

                break;

            case 6: //x_max

                switch (cual_variable){

                    case 1: { //x_max

                        // Box order: 1 = V_0, 2 = α, 3 = g, 4 = y_0.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_longitud+cierro);
                        uni_variable4 = uni_longitud;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double altura_inicial = valor_ecua(casillas_variable4);

                        // These trigonometric values are computed once because every step line
                        // reuses them. seno_cuadrado is sin² α and seno_alfa is sin α.
                        double seno_cuadrado = Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados));
                        double coseno_alfa = Math.cos(Math.toRadians(grados));
                        double seno_alfa = Math.sin(Math.toRadians(grados));

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String altura_inicialv = construir_ecua(casillas_variable4);

                        // V_0² and 2g·y_0 involve no division, so they can be printed before the
                        // guard.
                        double rapidez2 = rapidez*rapidez;
                        double dos_g_y0 = 2.0*gravedad*altura_inicial;

                        // Example: V_0 = 20, α = 30, g = 9.8, y_0 = 0 give factor 400/9.8 ≈ 40.816
                        // and sin α + sqrt(sin²α) = 1. Times cos α ≈ 0.8660 this is ≈ 35.35, which
                        // matches V_0²·sin 2α/g for level ground.
                        latex = abro+"X_{max} = \\frac{V_{0}^2}{g} \\left(  sin \\space \\alpha \\space + \\sqrt{sin^2 \\alpha \\space + \\frac{ 2 \\cdot g \\cdot y_{0} }{ V_{0}^2 }  }  \\right) cos \\space \\alpha"+cierro;
                        latex += abro+"X_{max} = \\frac{ \\left( "+rapidezv+" \\right)^2}{ "+gravedadv+" } \\left(  sin \\left( "+gradosv+" \\right) + \\sqrt{sin^2 \\left( "+gradosv+" \\right) + \\frac{ 2 \\left( "+gravedadv+" \\right) \\left( "+altura_inicialv+" \\right) }{ \\left( "+rapidezv+" \\right)^2 }  }  \\right) cos \\left( "+gradosv+" \\right) "+cierro;
                        latex += abro+"X_{max} = \\frac{ "+verificar_redondeo(rapidez2,String.valueOf(rapidez2),true)+"}{ "+gravedadv+" } \\left(  "+verificar_redondeo(seno_alfa,String.valueOf(seno_alfa),true)+"  + \\sqrt{"+verificar_redondeo(seno_cuadrado,String.valueOf(seno_cuadrado),true)+" + \\frac{ "+verificar_redondeo(dos_g_y0,String.valueOf(dos_g_y0),true)+" }{ "+verificar_redondeo(rapidez2,String.valueOf(rapidez2),true)+" }  }  \\right) \\left( "+verificar_redondeo(coseno_alfa,String.valueOf(coseno_alfa),true)+" \\right) "+cierro;
                        latex += abro+"X_{max} = \\frac{ "+verificar_redondeo(rapidez2,String.valueOf(rapidez2),true)+"}{ "+gravedadv+" } \\left(  "+verificar_redondeo(seno_alfa,String.valueOf(seno_alfa),true)+"  + \\sqrt{"+verificar_redondeo(seno_cuadrado,String.valueOf(seno_cuadrado),true)+" + \\frac{ "+verificar_redondeo(dos_g_y0,String.valueOf(dos_g_y0),true)+" }{ "+verificar_redondeo(rapidez2,String.valueOf(rapidez2),true)+" }  }  \\right) \\left( "+verificar_redondeo(coseno_alfa,String.valueOf(coseno_alfa),true)+" \\right) "+cierro;

                        // Both g and V_0 are divisors, in V_0²/g and in 2g·y_0/V_0², so either one
                        // being zero is rejected.
                        if(gravedad != 0 && rapidez!=0) {

                            double factor = rapidez2/gravedad;
                            double cociente = dos_g_y0/rapidez2;
                            double radicando = seno_cuadrado+cociente;

                            latex += abro + "X_{max} = " + verificar_redondeo(factor, String.valueOf(factor), true) + "  \\left(  " + verificar_redondeo(seno_alfa, String.valueOf(seno_alfa), true) + "  + \\sqrt{" + verificar_redondeo(seno_cuadrado, String.valueOf(seno_cuadrado), true) + " + \\left( " + verificar_redondeo(cociente, String.valueOf(cociente), true) + " \\right) }  \\right) \\left( " + verificar_redondeo(coseno_alfa, String.valueOf(coseno_alfa), true) + " \\right) " + cierro;
                            latex += abro + "X_{max} = " + verificar_redondeo(factor, String.valueOf(factor), true) + "  \\left(  " + verificar_redondeo(seno_alfa, String.valueOf(seno_alfa), true) + "  + \\sqrt{" + verificar_redondeo(radicando, String.valueOf(radicando), true) + " }  \\right) \\left( " + verificar_redondeo(coseno_alfa, String.valueOf(coseno_alfa), true) + " \\right) " + cierro;

                            // A negative radicand has no real square root, so it gets the
                            // imaginary-component message.
                            if(radicando < 0){
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else{

                                latex += abro + "X_{max} = " + verificar_redondeo(factor, String.valueOf(factor), true) + "  \\left(  " + verificar_redondeo(seno_alfa, String.valueOf(seno_alfa), true) + "  + " + verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), true) + " \\right) \\left( " + verificar_redondeo(coseno_alfa, String.valueOf(coseno_alfa), true) + " \\right) " + cierro;
                                latex += abro + "X_{max} = " + verificar_redondeo(factor, String.valueOf(factor), true) + "  \\left(  " + verificar_redondeo(Math.sqrt(radicando) + seno_alfa, String.valueOf(seno_alfa + Math.sqrt(radicando)), true) + " \\right) \\left( " + verificar_redondeo(coseno_alfa, String.valueOf(coseno_alfa), true) + " \\right) " + cierro;
                                // cos α is folded into the factor before the final product, so the
                                // last line equals (sqrt + sin α)·(cos α·V_0²/g).
                                double factor_coseno = coseno_alfa * factor;
                                latex += abro + "X_{max} =   " + verificar_redondeo((Math.sqrt(radicando) + seno_alfa) * factor_coseno, String.valueOf(factor_coseno * (seno_alfa + Math.sqrt(radicando))), true) + uni_longitud + cierro;

                            }

                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                }

                break;

            case 7: //t_v

                switch (cual_variable){

                    case 1: { //t_v

                        // t_v = (V_0/g)(sin α + sqrt(sin²α + 2g·y_0/V_0²)). Box order: 1 = V_0, 2
                        // = α, 3 = g, 4 = y_0. Example: 20, 30°, 9.8, 0 give 2.0408·(0.5 + 0.5) ≈
                        // 2.041, which equals 2·V_0·sin α/g when y_0 = 0.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_longitud+cierro);
                        uni_variable4 = uni_longitud;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double altura_inicial = valor_ecua(casillas_variable4);
                        // sop holds sin α and sinLolol holds sin² α. Both are reused by every
                        // later step.
                        double sop = Math.sin(Math.toRadians(grados));
                        double sinLolol = Math.sin(Math.toRadians(grados))*Math.sin(Math.toRadians(grados));

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String altura_inicialv = construir_ecua(casillas_variable4);

                        latex = abro+"t_{v} = \\frac{V_{0}}{g} \\left(  sin \\space \\alpha + \\sqrt{sin^2 \\alpha + \\frac{ 2 \\cdot g \\cdot y_{0} }{ V_{0}^2 }  } \\right)"+cierro;
                        latex += abro+"t_{v} = \\frac{ "+rapidezv+"}{"+gravedadv+"} \\left(  sin \\left( "+gradosv+" \\right) + \\sqrt{sin^2 \\left( "+gradosv+"  \\right)+ \\frac{ 2 \\left( "+gravedadv+" \\right) \\left( "+altura_inicialv+" \\right) }{ \\left( "+rapidezv+" \\right)^2 }  } \\right)"+cierro;
                        latex += abro+"t_{v} = \\frac{ "+rapidezv+"}{"+gravedadv+"} \\left(  "+verificar_redondeo(sop,String.valueOf(sop),true)+" + \\sqrt{ \\left( "+verificar_redondeo(sinLolol,String.valueOf(sinLolol),true)+"  \\right)+ \\frac{ "+verificar_redondeo(2*gravedad*altura_inicial,String.valueOf(2*gravedad*altura_inicial),true)+" }{ "+verificar_redondeo(rapidez*rapidez,String.valueOf(rapidez*rapidez),true)+" }  } \\right)"+cierro;

                        // g and V_0 both divide, in V_0/g and in 2g·y_0/V_0², so either one being
                        // zero is rejected.
                        if(gravedad != 0 && rapidez!=0) {
                            latex += abro + "t_{v} = " + verificar_redondeo(rapidez / gravedad, String.valueOf(rapidez / gravedad), true) + " \\left(  " + verificar_redondeo(sop, String.valueOf(sop), true) + " + \\sqrt{ \\left( " + verificar_redondeo(sinLolol, String.valueOf(sinLolol), true) + "  \\right)+ \\left( " + verificar_redondeo((2 * gravedad * altura_inicial) / (rapidez * rapidez), String.valueOf((2 * gravedad * altura_inicial) / (rapidez * rapidez)), true) + " \\right) } \\right)" + cierro;
                            latex += abro + "t_{v} = " + verificar_redondeo(rapidez / gravedad, String.valueOf(rapidez / gravedad), true) + " \\left(  " + verificar_redondeo(sop, String.valueOf(sop), true) + " + \\sqrt{ " + verificar_redondeo(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez)), String.valueOf(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))), true) + " } \\right)" + cierro;
                            // A negative radicand has no real square root, so it gets the
                            // imaginary-component message.
                            if ((sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez)))<0){
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else {
                                latex += abro + "t_{v} = " + verificar_redondeo(rapidez / gravedad, String.valueOf(rapidez / gravedad), true) + " \\left(  " + verificar_redondeo(sop, String.valueOf(sop), true) + " + " + verificar_redondeo(Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))), String.valueOf(Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez)))), true) + " \\right)" + cierro;
                                latex += abro + "t_{v} = " + verificar_redondeo(rapidez / gravedad, String.valueOf(rapidez / gravedad), true) + " \\left( " + verificar_redondeo(Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop, String.valueOf(Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop), true) + " \\right)" + cierro;
                                latex += abro + "t_{v} = " + verificar_redondeo((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad), String.valueOf((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad)), true) + uni_tiempo + cierro;
                                if (!verificar_redondeo((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad), String.valueOf((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad)), true).equals
                                        (verificar_redondeo((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad), String.valueOf((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad)), false))) {
                                    latex += abro + "t_{v} = " + verificar_redondeo((Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))) + sop) * (rapidez / gravedad), String.valueOf((rapidez / gravedad) * (sop + Math.sqrt(sinLolol + ((2 * gravedad * altura_inicial) / (rapidez * rapidez))))), false) + uni_tiempo + cierro;
                                }
                            }
                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }
                }

                break;

            case 8: //t_s

                switch (cual_variable){

                    case 1: { //t_s

                        // t_s = V_0·sin α/g. Box order: 1 = V_0, 2 = α, 3 = g. Example: 20·0.5/9.8
                        // ≈ 1.0204.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);

                        latex = abro+"t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        latex += abro+"t_{s} = \\frac{\\left( "+rapidezv+" \\right) \\cdot sin \\space \\left( "+gradosv+" \\right) }{"+gravedadv+"}"+cierro;
                        latex += abro+"t_{s} = \\frac{ "+rapidezv+"  \\cdot \\left( "+verificar_redondeo(Math.sin(Math.toRadians(grados)),String.valueOf(Math.sin(Math.toRadians(grados))),true)+" \\right) }{"+gravedadv+"}"+cierro;
                        latex += abro+"t_{s} = \\frac{ "+verificar_redondeo(rapidez*Math.sin(Math.toRadians(grados)),String.valueOf(rapidez*Math.sin(Math.toRadians(grados))),true)+" }{"+gravedadv+"}"+cierro;

                        // g is the divisor. The numerator lines above do not divide, so they
                        // appear even when g is zero.
                        if (gravedad!=0) {
                            latex += abro + "t_{s} = " + verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / gravedad, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / gravedad), true) + uni_tiempo + cierro;
                            if (!verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / gravedad, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / gravedad), true).equals
                                    (verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / gravedad, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / gravedad), false))) {
                                latex += abro + "t_{s} = " + verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / gravedad, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / gravedad), false) + uni_tiempo + cierro;
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                    case 2: { //V_0

                        // V_0 = t_s·g/sin α. Box order: 1 = t_s, 2 = α, 3 = g. Example:
                        // 1.0204·9.8/0.5 ≈ 20.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempodesubida));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_tiempo+cierro);
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;

                        double tiempo = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);

                        String tiempov = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);

                        latex = abro+"t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        latex += abro+"V_{0} = \\frac{t_{s} \\cdot g}{ sin \\space \\alpha}"+cierro;
                        latex += abro+"V_{0} = \\frac{ \\left( "+tiempov+" \\right) \\left( "+gravedadv+" \\right) }{ sin \\space \\left( "+gradosv+" \\right) }"+cierro;
                        latex += abro+"V_{0} = \\frac{ "+verificar_redondeo(tiempo*gravedad,String.valueOf(tiempo*gravedad),true)+" }{ "+verificar_redondeo(Math.sin(Math.toRadians(grados)),String.valueOf(Math.sin(Math.toRadians(grados))),true)+"}"+cierro;

                        // sin α is the divisor and is zero at every multiple of 180, so those
                        // angles are rejected.
                        if (Math.abs(grados) % 180 == 0 || Math.abs(grados) == 0){
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        else {
                            latex += abro + "V_{0} = " + verificar_redondeo((tiempo * gravedad) / Math.sin(Math.toRadians(grados)), String.valueOf((tiempo * gravedad) / Math.sin(Math.toRadians(grados))), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo((tiempo * gravedad) / Math.sin(Math.toRadians(grados)), String.valueOf((tiempo * gravedad) / Math.sin(Math.toRadians(grados))), true).equals
                                    (verificar_redondeo((tiempo * gravedad) / Math.sin(Math.toRadians(grados)), String.valueOf((tiempo * gravedad) / Math.sin(Math.toRadians(grados))), false))) {
                                latex += abro + "V_{0} = " + verificar_redondeo((tiempo * gravedad) / Math.sin(Math.toRadians(grados)), String.valueOf((tiempo * gravedad) / Math.sin(Math.toRadians(grados))), false) + uni_velocidad + cierro;
                            }
                        }

                        break;
                    }

                    case 3: { //Alpha

                        // α = arcsin(t_s·g/V_0). Box order: 1 = t_s, 2 = V_0, 3 = g. Example:
                        // 10/20 = 0.5, so α = 30°.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempodesubida));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_tiempo+cierro);
                        uni_variable1 = uni_tiempo;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;

                        double tiempode_subida = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);

                        String tiempov = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);

                        latex = abro+"t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left(  \\frac{t_{s} \\cdot g }{V_{0} } \\right)"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left(  \\frac{ "+tiempov+" \\cdot \\left( "+gravedadv+" \\right) }{"+rapidezv+" } \\right)"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left(  \\frac{ "+verificar_redondeo(tiempode_subida*gravedad,String.valueOf(tiempode_subida*gravedad),true)+" }{ "+rapidezv+" } \\right)"+cierro;

                        if(rapidez != 0) {
                            double cociente = (tiempode_subida * gravedad) / rapidez;
                            latex += abro + " \\alpha = \\arcsin \\left(  " + verificar_redondeo(cociente, String.valueOf(cociente), true) + " \\right)" + cierro;
                            // Math.asin returns NaN outside [−1, 1], so those quotients are
                            // rejected.
                            if (cociente > 1 || cociente < -1) {
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), true) + uni_grados + cierro;
                                if (!verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), true).equals
                                        (verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), false))) {
                                    latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), false) + uni_grados + cierro;
                                }
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }
                        break;
                    }

                    case 4: { //g

                        // g = V_0·sin α/t_s. Box order: 1 = V_0, 2 = α, 3 = t_s; unlike the other
                        // t_s cases, the time is in the last box. Example: 10/1.0204 ≈ 9.8.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempodesubida));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);

                        latex = abro+"t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        latex += abro+"g = \\frac{V_{0} \\cdot sin \\space \\alpha }{t_{s}}"+cierro;
                        latex += abro+"g = \\frac{\\left( "+rapidezv+" \\right) \\cdot sin \\space \\left( "+gradosv+" \\right) }{"+tiempovar+"}"+cierro;
                        latex += abro+"g = \\frac{ "+rapidezv+"  \\cdot \\left( "+verificar_redondeo(Math.sin(Math.toRadians(grados)),String.valueOf(Math.sin(Math.toRadians(grados))),true)+" \\right) }{"+tiempovar+"}"+cierro;
                        latex += abro+"g = \\frac{ "+verificar_redondeo(rapidez*Math.sin(Math.toRadians(grados)),String.valueOf(rapidez*Math.sin(Math.toRadians(grados))),true)+" }{"+tiempovar+"}"+cierro;

                        // t_s is the divisor, so zero is rejected.
                        if (tiempo!=0) {
                            latex += abro + "g = " + verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / tiempo, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / tiempo), true) + uni_aceleracion + cierro;
                            if (!verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / tiempo, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / tiempo), true).equals
                                    (verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / tiempo, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / tiempo), false))) {
                                latex += abro + "g = " + verificar_redondeo((rapidez * Math.sin(Math.toRadians(grados))) / tiempo, String.valueOf((rapidez * Math.sin(Math.toRadians(grados))) / tiempo), false) + uni_aceleracion + cierro;
                            }
                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }

                        break;
                    }
                }

                break;

            case 9: //x(t)

                switch (cual_variable){

                    case 1: { //x

                        // x = V_0·cos α·t. Box order: 1 = V_0, 2 = α, 3 = t. Example: 20·0.5·2 =
                        // 20. Nothing here divides, so no input is rejected.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);

                        latex = abro+"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        latex += abro+"x= \\left( "+rapidezv+" \\right) \\cdot cos \\space \\left( "+gradosv+uni_grados+" \\right) \\cdot \\left( "+tiempovar+" \\right) "+cierro;
                        latex += abro+"x= \\left( "+rapidezv+" \\right) \\cdot \\left( "+verificar_redondeo(Math.cos(Math.toRadians(grados)),String.valueOf(Math.cos(Math.toRadians(grados))),true)+" \\right) \\cdot \\left( "+tiempovar+" \\right) "+cierro;
                        latex += abro+"x=  "+verificar_redondeo(Math.cos(Math.toRadians(grados))*(rapidez*tiempo),String.valueOf(Math.cos(Math.toRadians(grados))*(rapidez*tiempo)),true)+uni_longitud+cierro;
                        if (!verificar_redondeo(Math.cos(Math.toRadians(grados))*(rapidez*tiempo),String.valueOf(Math.cos(Math.toRadians(grados))*(rapidez*tiempo)),true).equals(
                                verificar_redondeo(Math.cos(Math.toRadians(grados))*(rapidez*tiempo),String.valueOf(Math.cos(Math.toRadians(grados))*(rapidez*tiempo)),false))){
                            latex += abro+"x=  "+verificar_redondeo(Math.cos(Math.toRadians(grados))*(rapidez*tiempo),String.valueOf((rapidez*tiempo)*Math.cos(Math.toRadians(grados))),false)+uni_longitud+cierro;
                        }

                        break;
                    }

                    case 2: { //V_0

                        // V_0 = x/(cos α·t). Box order: 1 = x, 2 = α, 3 = t. Example: 20/(0.5·2) =
                        // 20.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;

                        double distancia = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);

                        String distanciav = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);

                        latex = abro+"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        latex += abro+"V_{0} = \\frac{x}{cos \\space \\alpha \\cdot t} "+cierro;
                        latex += abro+"V_{0} = \\frac{"+distanciav+"}{cos \\space \\left( "+gradosv+" \\right) \\cdot \\left( "+tiempovar+" \\right) } "+cierro;
                        latex += abro+"V_{0} = \\frac{"+distanciav+"}{\\left( "+verificar_redondeo(Math.cos(Math.toRadians(grados)),String.valueOf(Math.cos(Math.toRadians(grados))),true)+" \\right) \\cdot \\left( "+tiempovar+" \\right) } "+cierro;
                        latex += abro+"V_{0} = \\frac{"+distanciav+"}{"+verificar_redondeo(Math.cos(Math.toRadians(grados)) * tiempo,String.valueOf(Math.cos(Math.toRadians(grados)) * tiempo),true)+"} "+cierro;

                        // Two nested guards. The angle test comes first, so an odd multiple of 90
                        // is reported even when t is also zero. Both lead to the same pair of
                        // messages.
                        if (((Math.abs(grados) % 90) != 0) || ((Math.abs(grados) % 180 == 0)) || (Math.abs(grados) == 0)){
                            if (tiempo != 0) {
                                latex += abro + "V_{0} = " + verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo), String.valueOf((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo)), true) + uni_velocidad + cierro;
                                if (!verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo), String.valueOf((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo)), true).equals
                                        (verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo), String.valueOf((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo)), false))) {
                                    latex += abro + "V_{0} = " + verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * tiempo), String.valueOf((distancia) / (tiempo * Math.cos(Math.toRadians(grados)))), false) + uni_velocidad + cierro;
                                }
                            }
                            else{
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }
                        break;
                    }

                    case 3: { //Alpha

                        // α = arccos(x/(V_0·t)). Box order: 1 = x, 2 = V_0, 3 = t. Example:
                        // 20/(20·2) = 0.5, so α = 60°.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2 = uni_velocidad;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;

                        double distancia = valor_ecua(casillas_variable1);
                        double rapidez = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);

                        String distanciav = construir_ecua(casillas_variable1);
                        String rapidezv = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);

                        latex = abro+"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        latex += abro+" \\alpha = \\arccos \\left( \\frac{x}{V_{0} \\cdot t} \\right) "+cierro;
                        latex += abro+" \\alpha = \\arccos \\left( \\frac{"+distanciav+"}{ \\left( "+rapidezv+" \\right) \\cdot \\left( "+tiempovar+" \\right) } \\right) "+cierro;
                        latex += abro+" \\alpha = \\arccos \\left( \\frac{"+distanciav+"}{ "+verificar_redondeo((rapidez*tiempo),String.valueOf((rapidez*tiempo)),true)+" } \\right) "+cierro;

                        // Testing the product covers V_0 = 0 and t = 0 in one check.
                        if(rapidez*tiempo != 0){
                            latex += abro+" \\alpha = \\arccos \\left( "+verificar_redondeo((distancia/(rapidez*tiempo)),String.valueOf((distancia/(rapidez*tiempo))),true)+" \\right) "+cierro;
                            // Math.acos returns NaN outside [−1, 1], so such ratios are rejected.
                            // A passing angle lies in [0°, 180°].
                            if ((distancia/(rapidez*tiempo)) > 1 || (distancia/(rapidez*tiempo)) < -1) {

                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                            else {
                                latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo))), String.valueOf(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo)))), true) + uni_grados + cierro;
                                if (!verificar_redondeo(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo))), String.valueOf(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo)))), true).equals
                                        (verificar_redondeo(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo))), String.valueOf(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo)))), false))) {
                                    latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo))), String.valueOf(Math.toDegrees(Math.acos(distancia / (rapidez * tiempo)))), false) + uni_grados + cierro;
                                }
                            }
                        }
                        else{

                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                    case 4: { //Tiempo

                        // t = x/(cos α·V_0). Box order: 1 = x, 2 = α, 3 = V_0. Example:
                        // 20/(0.5·20) = 2. A negative time is shown as computed.
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_velocidad+cierro);
                        uni_variable3 = uni_velocidad;

                        double distancia = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double rapidez = valor_ecua(casillas_variable3);

                        String distanciav = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String rapidezv = construir_ecua(casillas_variable3);

                        latex = abro+"x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        latex += abro+"t = \\frac{x}{cos \\space \\alpha \\cdot V_{0}} "+cierro;
                        latex += abro+"t = \\frac{"+distanciav+"}{cos \\space \\left( "+gradosv+" \\right) \\cdot \\left( "+rapidezv+" \\right) } "+cierro;
                        latex += abro+"t = \\frac{"+distanciav+"}{\\left( "+verificar_redondeo(Math.cos(Math.toRadians(grados)),String.valueOf(Math.cos(Math.toRadians(grados))),true)+" \\right) \\cdot \\left( "+rapidezv+" \\right) } "+cierro;
                        latex += abro+"t = \\frac{"+distanciav+"}{"+verificar_redondeo(Math.cos(Math.toRadians(grados)) * rapidez,String.valueOf(Math.cos(Math.toRadians(grados)) * rapidez),true)+"} "+cierro;

                        if (((Math.abs(grados) % 90) != 0) || ((Math.abs(grados) % 180 == 0)) || (Math.abs(grados) == 0)){
                            if (rapidez != 0) {
                                latex += abro + "t = " + verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez), String.valueOf((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez)), true) + uni_tiempo + cierro;
                                if (!verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez), String.valueOf((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez)), true).equals
                                        (verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez), String.valueOf((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez)), false))) {
                                    latex += abro + "t = " + verificar_redondeo((distancia) / (Math.cos(Math.toRadians(grados)) * rapidez), String.valueOf((distancia) / (rapidez * Math.cos(Math.toRadians(grados)))), false) + uni_tiempo + cierro;
                                }
                            }
                            else{
                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }
                        else{
                            latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }

                break;

            case 10: //y(t)

                switch (cual_variable){

                    case 1: { //y

                        // y = y_0 + V_0·sin α·t − ½g·t². Box order: 1 = V_0, 2 = α, 3 = t, 4 = g,
                        // 5 = y_0. Example: 20, 30°, 1, 9.8, 5 give 5 + 10 − 4.9 = 10.1. Nothing
                        // here divides, so no input is rejected.
                        visibilidad_casillas(5);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        textovariable5.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4 = uni_aceleracion;
                        numerovariable5.setText(abro+construir_ecua(casillas_variable5)+uni_longitud+cierro);
                        uni_variable5 = uni_longitud;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);
                        double gravedad = valor_ecua(casillas_variable4);
                        double altura_inicial = valor_ecua(casillas_variable5);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);
                        String gravedadv = construir_ecua(casillas_variable4);
                        String altura_inicialv = construir_ecua(casillas_variable5);

                        // The partial products are computed once, so every step line shows the
                        // same numbers; altura is the final y.
                        double seno = Math.sin(Math.toRadians(grados));
                        double tiempo2 = tiempo*tiempo;
                        double vt = rapidez*tiempo;
                        double gt2 = gravedad*tiempo*tiempo;
                        double medio_gt2 = 0.5*gravedad*tiempo*tiempo;
                        double altura = altura_inicial + seno*vt - medio_gt2;

                        latex = abro+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        latex += abro+"y = "+altura_inicialv+" + \\left( "+rapidezv+" \\right) \\cdot sin \\space \\left( "+gradosv+" \\right) \\cdot \\left( "+tiempovar+" \\right) - \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+tiempovar+" \\right)^2"+cierro;
                        latex += abro+"y = "+altura_inicialv+" + \\left( "+rapidezv+" \\right) \\cdot \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right) \\cdot \\left( "+tiempovar+" \\right) - \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" \\right)"+cierro;
                        latex += abro+"y = "+altura_inicialv+" + \\left( "+verificar_redondeo(seno*vt,String.valueOf(seno*vt),true)+" \\right) - \\frac{1}{2} \\left( "+verificar_redondeo(gt2,String.valueOf(gt2),true)+" \\right)"+cierro;
                        latex += abro+"y = "+altura_inicialv+" + \\left( "+verificar_redondeo(seno*vt,String.valueOf(seno*vt),true)+" \\right) - \\left( "+verificar_redondeo(medio_gt2,String.valueOf(medio_gt2),true)+" \\right)"+cierro;
                        latex += abro+"y = "+verificar_redondeo(altura,String.valueOf(altura),true)+uni_longitud+cierro;
                        if(!verificar_redondeo(altura,String.valueOf(altura),true).equals
                                (verificar_redondeo(altura,String.valueOf(altura),false))){
                            latex += abro+"y = "+verificar_redondeo(altura,String.valueOf(altura_inicial+vt*seno-medio_gt2),false)+uni_longitud+cierro;
                        }

                        break;
                    }

                    case 2: { //Alpha

                        // α = arcsin((y − y_0 + ½g·t²)/(V_0·t)). Box order: 1 = V_0, 2 = y, 3 = t,
                        // 4 = g, 5 = y_0. Example: (10.1 − 5 + 4.9)/20 = 0.5, so α = 30°.
                        visibilidad_casillas(5);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        textovariable5.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4 = uni_aceleracion;
                        numerovariable5.setText(abro+construir_ecua(casillas_variable5)+uni_longitud+cierro);
                        uni_variable5 = uni_longitud;

                        double rapidez = valor_ecua(casillas_variable1);
                        double altura = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);
                        double gravedad = valor_ecua(casillas_variable4);
                        double altura_inicial = valor_ecua(casillas_variable5);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String alturav = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);
                        String gravedadv = construir_ecua(casillas_variable4);
                        String altura_inicialv = construir_ecua(casillas_variable5);

                        double tiempo2 = tiempo*tiempo;
                        double vt = rapidez*tiempo;
                        double gt2 = gravedad*tiempo*tiempo;
                        double medio_gt2 = gravedad*0.5*tiempo*tiempo;
                        double numerador = altura-altura_inicial+medio_gt2;

                        latex = abro+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{ y - y_{0} + \\frac{1}{2}gt^2 }{ V_{0} \\cdot t}   \\right) "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{ "+alturav+" - \\left( "+altura_inicialv+" \\right) + \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+tiempovar+" \\right)^2 }{ \\left( "+rapidezv+" \\right) \\left( "+tiempovar+" \\right) }   \\right) "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{ "+alturav+" - \\left( "+altura_inicialv+" \\right) + \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" \\right) }{ "+verificar_redondeo(vt,String.valueOf(vt),true)+" }   \\right) "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{ "+alturav+" - \\left( "+altura_inicialv+" \\right) + \\frac{1}{2} \\left( "+verificar_redondeo(gt2,String.valueOf(gt2),true)+" \\right) }{ "+verificar_redondeo(vt,String.valueOf(vt),true)+" }   \\right) "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{ "+alturav+" - \\left(  "+altura_inicialv+" \\right) + \\left( "+verificar_redondeo(medio_gt2,String.valueOf(medio_gt2),true)+" \\right) }{ "+verificar_redondeo(vt,String.valueOf(vt),true)+" }   \\right) "+cierro;
                        latex += abro+" \\alpha = \\arcsin \\left( \\frac{  "+verificar_redondeo(numerador,String.valueOf(numerador),true)+" }{ "+verificar_redondeo(vt,String.valueOf(vt),true)+" }   \\right) "+cierro;

                        // A zero V_0·t, from either factor, is the divisor and is rejected.
                        if(vt != 0) {
                            double cociente = numerador/vt;
                            latex += abro + " \\alpha = \\arcsin \\left( " + verificar_redondeo(cociente, String.valueOf(cociente), true) + "  \\right) " + cierro;
                            // Math.asin returns NaN outside [−1, 1], so such quotients are
                            // rejected.
                            if (cociente > 1 || cociente < -1) {
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                            } else {
                                latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), true) + uni_grados + cierro;
                                if (!verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), true).equals
                                        (verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), false))) {
                                    latex += abro + " \\alpha = " + verificar_redondeo(Math.toDegrees(Math.asin(cociente)), String.valueOf(Math.toDegrees(Math.asin(cociente))), false) + uni_grados + cierro;
                                }
                            }
                        }
                        else{
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                    case 3: { //V_0

                        // V_0 = (y − y_0 + ½g·t²)/(sin α·t). Box order: 1 = α, 2 = y, 3 = t, 4 =
                        // g, 5 = y_0. Example: 10/(0.5·1) = 20.
                        visibilidad_casillas(5);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        textovariable5.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1 = uni_grados;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4 = uni_aceleracion;
                        numerovariable5.setText(abro+construir_ecua(casillas_variable5)+uni_longitud+cierro);
                        uni_variable5 = uni_longitud;

                        double grados = valor_ecua(casillas_variable1);
                        double altura = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);
                        double gravedad = valor_ecua(casillas_variable4);
                        double altura_inicial = valor_ecua(casillas_variable5);

                        String gradosv = construir_ecua(casillas_variable1);
                        String alturav = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);
                        String gravedadv = construir_ecua(casillas_variable4);
                        String altura_inicialv = construir_ecua(casillas_variable5);

                        double seno = Math.sin(Math.toRadians(grados));
                        double tiempo2 = tiempo*tiempo;
                        double gt2 = gravedad*tiempo*tiempo;
                        double medio_gt2 = gravedad*0.5*tiempo*tiempo;
                        double numerador = altura-altura_inicial+medio_gt2;

                        latex = abro+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        latex += abro+" V_{0} = \\frac{ y - y_{0} + \\frac{1}{2}gt^2 }{ sin \\space \\alpha \\cdot t} "+cierro;
                        latex += abro+" V_{0} = \\frac{ "+alturav+" - \\left( "+altura_inicialv+"  \\right) + \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+tiempovar+" \\right)^2 }{ sin \\space \\left( "+gradosv+" \\right) \\cdot \\left( "+tiempovar+" \\right) } "+cierro;
                        latex += abro+" V_{0} = \\frac{ "+alturav+" - \\left( "+altura_inicialv+" \\right) + \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" \\right) }{ \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right) \\cdot \\left( "+tiempovar+" \\right) } "+cierro;
                        latex += abro+" V_{0} = \\frac{ "+alturav+" - \\left( "+altura_inicialv+" \\right) + \\frac{1}{2} \\left( "+verificar_redondeo(gt2,String.valueOf(gt2),true)+" \\right) }{ "+verificar_redondeo(seno*tiempo,String.valueOf(seno*tiempo),true)+" } "+cierro;
                        latex += abro+" V_{0} = \\frac{ "+alturav+" - \\left( "+altura_inicialv+"  \\right) + \\left( "+verificar_redondeo(medio_gt2,String.valueOf(medio_gt2),true)+" \\right) }{ "+verificar_redondeo(seno*tiempo,String.valueOf(seno*tiempo),true)+" } "+cierro;
                        latex += abro+" V_{0} = \\frac{  "+verificar_redondeo(numerador,String.valueOf(numerador),true)+" }{ "+verificar_redondeo(seno*tiempo,String.valueOf(seno*tiempo),true)+" } "+cierro;

                        // The angle is checked before t. Both are factors of the divisor, and
                        // rejecting either gives the same pair of messages.
                        if (Math.abs(grados) % 180 == 0 || Math.abs(grados) == 0) {
                            latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }
                        else if (tiempo != 0) {
                            latex += abro + " V_{0} = " + verificar_redondeo(numerador / (seno * tiempo), String.valueOf(numerador / (seno * tiempo)), true) + uni_velocidad + cierro;
                            if (!verificar_redondeo(numerador / (seno * tiempo), String.valueOf(numerador / (seno * tiempo)), true).equals
                                    (verificar_redondeo(numerador / (seno * tiempo), String.valueOf(numerador / (seno * tiempo)), false))) {
                                latex += abro + " V_{0} = " + verificar_redondeo(numerador / (seno * tiempo), String.valueOf(numerador / (tiempo * seno)), false) + uni_velocidad + cierro;
                            }
                        }
                        else {
                            latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        }

                        break;
                    }

                    case 4: { //Gravedad

                        // g = 2(V_0·sin α·t − y + y_0)/t². Box order: 1 = α, 2 = y, 3 = t, 4 =
                        // V_0, 5 = y_0. Example: 2·(10 − 10.1 + 5)/1 = 9.8.
                        visibilidad_casillas(5);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable5.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1 = uni_grados;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_velocidad+cierro);
                        uni_variable4 = uni_velocidad;
                        numerovariable5.setText(abro+construir_ecua(casillas_variable5)+uni_longitud+cierro);
                        uni_variable5 = uni_longitud;

                        double grados = valor_ecua(casillas_variable1);
                        double altura = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);
                        double rapidez = valor_ecua(casillas_variable4);
                        double altura_inicial = valor_ecua(casillas_variable5);

                        String gradosv = construir_ecua(casillas_variable1);
                        String alturav = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);
                        String rapidezv = construir_ecua(casillas_variable4);
                        String altura_inicialv = construir_ecua(casillas_variable5);

                        double seno = Math.sin(Math.toRadians(grados));
                        double tiempo2 = tiempo*tiempo;
                        double vt = rapidez*tiempo;

                        latex = abro+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        latex += abro+"g = \\frac{ 2 \\cdot \\left(  V_{0} \\cdot sin \\space \\alpha \\cdot t - y + y_{0} \\right) }{ t^2  }   "+cierro;
                        latex += abro+"g = \\frac{ 2 \\cdot \\left(  \\left( "+rapidezv+" \\right) \\cdot sin \\space \\left( "+gradosv+" \\right) \\cdot \\left( "+tiempovar+" \\right) - \\left( "+alturav+" \\right) + \\left( "+altura_inicialv+" \\right) \\right) }{ \\left( "+tiempovar+" \\right)^2  }   "+cierro;
                        latex += abro+"g = \\frac{ 2 \\cdot \\left(  \\left( "+rapidezv+" \\right) \\cdot \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right) \\cdot \\left( "+tiempovar+" \\right) - \\left( "+alturav+" \\right) + \\left( "+altura_inicialv+" \\right) \\right) }{ "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" }   "+cierro;
                        latex += abro+"g = \\frac{ 2 \\cdot \\left(  "+verificar_redondeo(seno*vt,String.valueOf(seno*vt),true)+" - \\left( "+alturav+" \\right) + \\left( "+altura_inicialv+" \\right) \\right) }{ "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" }   "+cierro;
                        latex += abro+"g = \\frac{ 2 \\cdot \\left(  "+verificar_redondeo(seno*vt-altura,String.valueOf(seno*vt-altura+altura_inicial),true)+" \\right) }{ "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" }   "+cierro;
                        latex += abro+"g = \\frac{ "+verificar_redondeo((seno*vt-altura)*2.0,String.valueOf((seno*vt-altura+altura_inicial)*2.0),true)+" }{ "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" }   "+cierro;

                        if(tiempo != 0){
                            // resultado includes y_0. t = 0 is rejected because t² is the divisor.
                            double resultado = (seno*vt-altura+altura_inicial)*2.0/tiempo2;
                            latex += abro+"g = "+verificar_redondeo(resultado,String.valueOf(resultado),true)+uni_aceleracion+cierro;
                            if(!verificar_redondeo(resultado,String.valueOf(resultado),true).equals
                                    (verificar_redondeo(resultado,String.valueOf(resultado),false))){
                                latex += abro+"g = "+verificar_redondeo(resultado,String.valueOf((vt*seno-altura+altura_inicial)*2.0/tiempo2),false)+uni_aceleracion+cierro;
                            }
                        }
                        else{
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                        }

                        break;
                    }

                    case 5: { //Tiempo

                        // Box order: 1 = α, 2 = y, 3 = g, 4 = V_0, 5 = y_0.
                        visibilidad_casillas(5);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable5.setText(getResources().getString(R.string.alturainicial));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1 = uni_grados;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_velocidad+cierro);
                        uni_variable4 = uni_velocidad;
                        numerovariable5.setText(abro+construir_ecua(casillas_variable5)+uni_longitud+cierro);
                        uni_variable5 = uni_longitud;

                        double grados = valor_ecua(casillas_variable1);
                        double altura = valor_ecua(casillas_variable2);
                        double gravedad = valor_ecua(casillas_variable3);
                        double rapidez = valor_ecua(casillas_variable4);
                        double altura_inicial = valor_ecua(casillas_variable5);

                        String gradosv = construir_ecua(casillas_variable1);
                        String alturav = construir_ecua(casillas_variable2);
                        String gravedadv = construir_ecua(casillas_variable3);
                        String rapidezv = construir_ecua(casillas_variable4);
                        String altura_inicialv = construir_ecua(casillas_variable5);

                        // Solves ½g·t² − V_0·sin α·t + (y − y_0) = 0. After cancelling the 2 and
                        // the ½, the discriminant is (V_0·sin α)² − 2g(y − y_0) and the roots are
                        // (V_0·sin α ± sqrt)/g. Example: V_0 = 20, α = 30, g = 9.8, y = 10.1, y_0
                        // = 5 give 100 − 99.96 = 0.04 and root 0.2, so t1 ≈ 1.041 and t2 = 1.
                        double seno = Math.sin(Math.toRadians(grados));
                        double dos_g_h = 2.0*gravedad*(altura-altura_inicial);
                        // This is computed before any check on g. With g = 0 it equals (V_0·sin
                        // α)², which is never negative. So g = 0 always reaches one of the later g
                        // checks and gets the indeterminate message; the linear equation left when
                        // g = 0 is not solved.
                        double discriminante = seno*rapidez*(seno*rapidez) - dos_g_h;

                        latex = abro+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        latex += abro+"\\frac{1}{2}gt^2 - V_{0} \\cdot sin \\space \\alpha \\cdot t + \\left( y - y_{0} \\right) = 0 "+cierro;
                        latex += abro+"t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 4 \\left( \\frac{1}{2} g \\right) \\left( y - y_{0} \\right) }}{2 \\left( \\frac{1}{2} g \\right)}"+cierro;
                        latex += abro+"t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 2g \\left( y - y_{0} \\right) }}{ g }"+cierro;
                        latex += abro+"t_{1,2} = \\frac{ \\left( "+rapidezv+" \\cdot sin \\space \\left( "+gradosv+" \\right)  \\right) \\pm \\sqrt{ \\left( "+rapidezv+" \\cdot sin \\space \\left( "+gradosv+" \\right)  \\right)^2 - 2 \\left( "+gravedadv+" \\right) \\left( "+alturav+" - \\left( "+altura_inicialv+" \\right) \\right) }}{ "+gravedadv+" }"+cierro;
                        latex += abro+"t_{1,2} = \\frac{ \\left( "+rapidezv+" \\cdot \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right)  \\right) \\pm \\sqrt{ \\left( "+rapidezv+" \\cdot \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right)  \\right)^2 - \\left( "+verificar_redondeo(dos_g_h,String.valueOf(dos_g_h),true)+" \\right)  }}{ "+gravedadv+" }"+cierro;
                        latex += abro+"t_{1,2} = \\frac{ \\left(  "+verificar_redondeo(seno*rapidez,String.valueOf(seno*rapidez),true)+" \\right) \\pm \\sqrt{ \\left( "+verificar_redondeo(seno*rapidez,String.valueOf(seno*rapidez),true)+" \\right)^2 - \\left( "+verificar_redondeo(dos_g_h,String.valueOf(dos_g_h),true)+" \\right)  }}{ "+gravedadv+" }"+cierro;
                        latex += abro+"t_{1,2} = \\frac{"+verificar_redondeo(seno*rapidez,String.valueOf(seno*rapidez),true)+" \\pm \\sqrt{ "+verificar_redondeo(seno*rapidez*(seno*rapidez),String.valueOf(seno*rapidez*(seno*rapidez)),true)+" - \\left( "+verificar_redondeo(dos_g_h,String.valueOf(dos_g_h),true)+" \\right)  }}{ "+gravedadv+" }"+cierro;
                        latex += abro+"t_{1,2} = \\frac{"+verificar_redondeo(seno*rapidez,String.valueOf(seno*rapidez),true)+" \\pm \\sqrt{ "+verificar_redondeo(discriminante,String.valueOf(discriminante),true)+" }}{ "+gravedadv+" }"+cierro;

                        // un discriminante en (-0.009, 0] se toma como raiz doble
                        if(discriminante > -0.009 && discriminante <= 0){
                            // Reached when the discriminant lies in (−0.009, 0]. This band is
                            // tested before the discriminante < 0 branch, so a value just below
                            // zero from rounding gives the single root V_0·sin α/g instead of the
                            // imaginary-component message. Example: V_0·sin α = 10 and 2g(y − y_0)
                            // = 100.005 give −0.005, so t = 10/g is shown. The band is absolute,
                            // so it does not scale with the units entered.
                            latex += abro+"t = \\frac{"+verificar_redondeo(seno*rapidez,String.valueOf(rapidez*seno),true)+"}{ "+gravedadv+" }"+cierro;
                            if(gravedad != 0){
                                latex += abro+"t = "+verificar_redondeo(seno * rapidez / gravedad,String.valueOf(seno * rapidez / gravedad),true)+uni_tiempo+cierro;
                                if(!verificar_redondeo(seno * rapidez / gravedad,String.valueOf(seno * rapidez / gravedad),true).equals
                                        (verificar_redondeo(seno * rapidez / gravedad,String.valueOf(seno * rapidez / gravedad),false))){
                                    latex += abro+"t = "+verificar_redondeo(seno * rapidez / gravedad,String.valueOf(rapidez * seno / gravedad),false)+uni_tiempo+cierro;
                                }
                            }
                            else{

                                latex+= abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;

                            }

                        }
                        else if(discriminante < 0){
                            // Only discriminants at or below −0.009 reach here.
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                            latex += abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        else {
                            // The discriminant is strictly positive here, so the two roots differ.
                            double raiz = Math.sqrt(discriminante);
                            latex += abro + "t_{1,2} = \\frac{" + verificar_redondeo(seno * rapidez, String.valueOf(seno * rapidez), true) + " \\pm " + verificar_redondeo(raiz, String.valueOf(raiz), true) + " }{ " + gravedadv + " }" + cierro;

                            if (gravedad != 0) {
                                latex += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(seno * rapidez, String.valueOf(seno * rapidez), true) + " + " + verificar_redondeo(raiz, String.valueOf(raiz), true) + " }{ " + gravedadv + " }";
                                // An extra row written in white keeps t1 and t2 apart inside the
                                // cases block. The block spans several appends: only its first
                                // part opens with abro and only the last part closes with cierro.
                                latex += " \\\\ \\color{#ffffff}{a}";
                                latex += "\\\\ t_{2} = \\frac{" + verificar_redondeo(seno * rapidez, String.valueOf(seno * rapidez), true) + " - " + verificar_redondeo(raiz, String.valueOf(raiz), true) + " }{ " + gravedadv + " }";
                                latex += "\\end{cases}" + cierro;

                                latex += abro + "t = \\begin{cases}t_{1} = \\frac{" + verificar_redondeo(seno * rapidez + raiz, String.valueOf(seno * rapidez + raiz), true) + " }{ " + gravedadv + " }";
                                latex += " \\\\ \\color{#ffffff}{a}";
                                latex += "\\\\ t_{2} = \\frac{" + verificar_redondeo(seno * rapidez - raiz, String.valueOf(seno * rapidez - raiz), true) + " }{ " + gravedadv + " }";
                                latex += "\\end{cases}" + cierro;

                                // With g > 0, t1 ≥ t2; with g < 0 the order flips. The highlight
                                // test below therefore checks each root on its own.
                                double t1 = (seno * rapidez + raiz) / gravedad;
                                double t2 = (seno * rapidez - raiz) / gravedad;

                                latex += abro + "t = \\begin{cases}t_{1} = " + verificar_redondeo(t1, String.valueOf(t1), true) + uni_tiempo;
                                latex += "\\\\ t_{2} = " + verificar_redondeo(t2, String.valueOf(t2), true) + uni_tiempo;
                                latex += "\\end{cases}" + cierro;

                                // si solo una raiz es no negativa se resalta
                                if (t1 >= 0 && !(t2 >= 0)) {
                                    // The test is written as !(t >= 0) rather than t < 0, so a NaN
                                    // root also counts as unusable. When both roots are
                                    // non-negative, or both negative, nothing is highlighted.
                                    // Example: y = 0, y_0 = 5, V_0 = 20, α = 30, g = 9.8 give
                                    // discriminant 198, t1 ≈ 2.456 and t2 ≈ −0.415, so t1 is shown
                                    // in red.
                                    latex += abro + " \\color{red}{ t = " + verificar_redondeo(t1, String.valueOf(t1), true) + "}" + uni_tiempo + cierro;
                                } else if (!(t1 >= 0) && t2 >= 0) {
                                    latex += abro + " \\color{red}{ t = " + verificar_redondeo(t2, String.valueOf(t2), true) + "}" + uni_tiempo + cierro;
                                }
                            }
                            else {
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                latex += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            }
                        }
                        break;
                    }

                    case 6: { //y_0

                        // y_0 = y − V_0·sin α·t + ½g·t². Box order: 1 = V_0, 2 = α, 3 = t, 4 = g,
                        // 5 = y. Example: 10.1 − 10 + 4.9 = 5.0. Nothing here divides, so no input
                        // is rejected.
                        visibilidad_casillas(5);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        textovariable5.setText(getResources().getString(R.string.altura));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2 = uni_grados;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3 = uni_tiempo;
                        numerovariable4.setText(abro+construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4 = uni_aceleracion;
                        numerovariable5.setText(abro+construir_ecua(casillas_variable5)+uni_longitud+cierro);
                        uni_variable5 = uni_longitud;

                        double rapidez = valor_ecua(casillas_variable1);
                        double grados = valor_ecua(casillas_variable2);
                        double tiempo = valor_ecua(casillas_variable3);
                        double gravedad = valor_ecua(casillas_variable4);
                        double altura = valor_ecua(casillas_variable5);

                        String rapidezv = construir_ecua(casillas_variable1);
                        String gradosv = construir_ecua(casillas_variable2);
                        String tiempovar = construir_ecua(casillas_variable3);
                        String gravedadv = construir_ecua(casillas_variable4);
                        String alturav = construir_ecua(casillas_variable5);

                        double seno = Math.sin(Math.toRadians(grados));
                        double tiempo2 = tiempo*tiempo;
                        double vt = rapidez*tiempo;
                        double gt2 = gravedad*tiempo*tiempo;
                        double medio_gt2 = gravedad*0.5*tiempo*tiempo;
                        double altura_inicial = altura - seno*vt + medio_gt2;

                        latex = abro+"y = y_{0} + V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        latex += abro+"y_{0} = y - V_{0} \\cdot sin \\space \\alpha \\cdot t + \\frac{1}{2}gt^2"+cierro;
                        latex += abro+"y_{0} = "+alturav+" - \\left( "+rapidezv+" \\right) \\cdot sin \\space \\left( "+gradosv+" \\right) \\cdot \\left( "+tiempovar+" \\right) + \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+tiempovar+" \\right)^2"+cierro;
                        latex += abro+"y_{0} = "+alturav+" - \\left( "+rapidezv+" \\right) \\cdot \\left( "+verificar_redondeo(seno,String.valueOf(seno),true)+" \\right) \\cdot \\left( "+tiempovar+" \\right) + \\frac{1}{2} \\left( "+gravedadv+" \\right) \\left( "+verificar_redondeo(tiempo2,String.valueOf(tiempo2),true)+" \\right)"+cierro;
                        latex += abro+"y_{0} = "+alturav+" - \\left( "+verificar_redondeo(seno*vt,String.valueOf(seno*vt),true)+" \\right) + \\frac{1}{2} \\left( "+verificar_redondeo(gt2,String.valueOf(gt2),true)+" \\right)"+cierro;
                        latex += abro+"y_{0} = "+alturav+" - \\left( "+verificar_redondeo(seno*vt,String.valueOf(seno*vt),true)+" \\right) + \\left( "+verificar_redondeo(medio_gt2,String.valueOf(medio_gt2),true)+" \\right)"+cierro;
                        latex += abro+"y_{0} = "+verificar_redondeo(altura_inicial,String.valueOf(altura_inicial),true)+uni_longitud+cierro;
                        if(!verificar_redondeo(altura_inicial,String.valueOf(altura_inicial),true).equals
                                (verificar_redondeo(altura_inicial,String.valueOf(altura_inicial),false))){
                            latex += abro+"y_{0} = "+verificar_redondeo(altura_inicial,String.valueOf(altura - vt*seno + medio_gt2),false)+uni_longitud+cierro;
                        }

                        break;
                    }
                }

                break;
        }

        // Reached for every pair, including unmatched ones; in that case the canvas is shown with
        // an empty string.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(latex);
        // fullScroll runs before scroolToMitad, so any scrolling that call does starts from the
        // bottom of scrollvertical.
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();

    }
}
