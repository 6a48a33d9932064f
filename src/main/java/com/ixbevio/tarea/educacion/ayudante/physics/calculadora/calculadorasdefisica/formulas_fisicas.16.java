package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;
import static java.lang.Math.toRadians;

public class formulas_fisicas extends AppCompatActivity {

    /**
     * The four per-box unit strings start as "", so they have text before any formula stores a
     * unit in them. The uni_velocidad group has no initial value. It must be assigned before this
     * method runs, because Java string concatenation would insert the literal text null into the
     * LaTeX.
     */
    String   uni_variable1="" ,   uni_variable2="" ,   uni_variable3="" ,   uni_variable4="";
    String[] casillas_variable1 , casillas_variable2 , casillas_variable3 , casillas_variable4;
    String uni_velocidad,uni_aceleracion,uni_longitud,uni_tiempo,uni_grados;
    TextView textovariable1,textovariable2,textovariable3,textovariable4;
    MathView numerovariable1,numerovariable2,numerovariable3,numerovariable4;
    MathView lienzo_procesos;
    ScrollView scrollvertical;
    /**
     * cual_ecuacion chooses the formula (cases 1 to 10) and cual_variable chooses which quantity
     * is solved for within it. The starting value 0 matches no case.
     */
    int cual_ecuacion=0, cual_variable=0;
    boolean etapa3=false;
    /**
     * abro opens a displayed MathJax block in large, sans-serif text coloured #006880, and cierro
     * closes its three braces and the $$. Every row is built as abro + body + cierro, so the
     * braces inside a body must balance, or later rows render incorrectly.
     */
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro=" }}}$$";

    // Escribe paso a paso la ecuación de tiro parabólico elegida, despejando la variable pedida
    public void calcular_movimiento_parabolico5() {
        // Every branch below builds the same kind of page. First it labels and fills the input
        // rows. Then it appends rows to cuerpoecua: the general formula, the formula with the raw
        // entries substituted, and rows of growing numeric evaluation ending in the result. Each
        // row is wrapped in its own abro…cierro pair, so each step renders as a separate display
        // block. etapa3 is set to true on every call, before any branch is chosen, even if
        // cual_ecuacion or cual_variable match no case.
        etapa3=true;
        String cuerpoecua="";
        double variable1, variable2, variable3, variable4;
        String vari1, vari2, vari3, vari4;

        switch (cual_ecuacion){
            // plano inclinado: tiempo de vuelo
            case 1:
                switch (cual_variable){
                    case 1: {
                        // visibilidad_casillas gets the number of input rows this formula uses: 4
                        // here, 2 or 3 for shorter formulas.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.anguloinclinacion) + " (alpha)");
                        textovariable4.setText(getResources().getString(R.string.angulodelplano) + " (theta)");
                        // Each input row is echoed back with the unit string that fits its role in
                        // this formula. The same unit is stored in the matching uni_variableN
                        // field, so those fields always match the last formula shown.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_aceleracion+cierro);
                        uni_variable2=uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3=uni_grados;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_grados+cierro);
                        uni_variable4=uni_grados;

                        // Each casillas array gives two things: a number for the arithmetic, from
                        // valor_ecua, and LaTeX text for the substitution rows, from
                        // construir_ecua. Both are read after the labels are set. The meaning of
                        // variable1…variable4 depends on which case is running, so a given
                        // variableN is a different quantity in each branch.
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);

                        // All three trig values are computed before the angle checks below,
                        // because the partial evaluation row needs them. For an odd multiple of 90
                        // degrees they are huge but finite numbers (tan near 1.63e16, cos near
                        // 6e-17), and they may appear in that row before the indeterminate
                        // message.
                        double tan_alpha=tan(toRadians(variable3)) ;
                        double cos_alpha=cos(toRadians(variable3)) ;
                        double tan_theta=tan(toRadians(variable4)) ;

                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "t_{v} = \\frac{2 V_{0}}{g} \\left( tan \\alpha - tan \\theta "+"  \\right) cos \\alpha "+cierro;
                        cuerpoecua = cuerpoecua+ abro + "t_{v} = \\frac{2 \\left( " + vari1 + " \\right) }{ " +
                                vari2 + " } \\left( tan \\left( " + vari3 + " \\right) - tan \\left( " +
                                vari4 + " \\right)   \\right) cos \\left( " + vari3 + " \\right) "+cierro;

                        // This test lets an angle through when it is not a multiple of 90, or when
                        // it is a multiple of 180. So it rejects only the odd multiples of 90,
                        // such as 90, 270, -90 and 450, where the tangent has no value. Using
                        // Math.abs makes negative angles behave like their positive counterparts.
                        // The test is on the entered degrees and not on tan_alpha, because in
                        // double arithmetic tan(toRadians(90)) comes out near 1.63e16 instead of
                        // failing. So a check on the computed tangent would never see the
                        // undefined case.
                        if ((Math.abs(variable3) % 90 != 0) || (Math.abs(variable3) % 180 == 0) || (Math.abs(variable3) == 0)){
                            // The plane angle θ goes through the same odd-multiple-of-90 test as
                            // α, because tan θ has no value there either. Failing either angle
                            // gives the tangent-undefined message, not the general indeterminate
                            // one.
                            if ( (Math.abs(variable4) % 90 != 0) || (Math.abs(variable4) % 180 == 0) || (Math.abs(variable4) == 0)) {
                                double parte1=variable1*2;
                                cuerpoecua=cuerpoecua+ abro + "t_{v} = \\frac{ " + (verificar_redondeo( parte1, String.valueOf(parte1), true)) + " }{ " +
                                        vari2 + " } \\left( \\left( " + (verificar_redondeo( tan_alpha, String.valueOf(tan_alpha), true)) + " \\right) - \\left( " +
                                        (verificar_redondeo( tan_theta, String.valueOf(tan_theta), true)) + " \\right)   \\right) \\left( " +
                                        (verificar_redondeo(cos_alpha, String.valueOf(cos_alpha), true)) + " \\right) "+cierro;

                                // The inner test covers only the tangents. Gravity is the divisor
                                // of 2V0, so g = 0 gets its own message here after both angles
                                // have passed.
                                if (variable2 != 0) {
                                    double cociente=parte1/variable2;
                                    cuerpoecua=cuerpoecua+ abro + "t_{v} = " + (verificar_redondeo( cociente, String.valueOf(cociente), true))+ " \\left( " +
                                            (verificar_redondeo( tan_alpha-tan_theta, String.valueOf(tan_alpha-tan_theta), true)) + " \\right) \\left( " +
                                            (verificar_redondeo(cos_alpha, String.valueOf(cos_alpha), true)) + " \\right) "+cierro;
                                    // Worked example: V0 = 10, g = 9.8, α = 60, θ = 30. Then
                                    // parte1 = 20, cociente ≈ 2.041, tan 60 − tan 30 ≈ 1.155 and
                                    // cos 60 = 0.5. So tv ≈ 1.18 time units.
                                    double resultado=cociente*(tan_alpha-tan_theta)*cos_alpha;
                                    cuerpoecua=cuerpoecua+ abro + "t_{v} = " + (verificar_redondeo( resultado, String.valueOf(resultado), true))+ uni_tiempo +cierro;
                                    // The final value is printed first through verificar_redondeo
                                    // with true. A second line is added only when calling it with
                                    // false gives different text. So the same value is never
                                    // printed twice, and any value whose two renderings differ
                                    // always gets both lines. The same pattern closes every branch
                                    // below.
                                    if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                           (verificar_redondeo( resultado, String.valueOf(resultado), false)) ) ){
                                        cuerpoecua=cuerpoecua+ abro + "t_{v} = " + (verificar_redondeo( resultado, String.valueOf(resultado), false))+ uni_tiempo +cierro;
                                    }
                                }else{
                                    // Every failure path appends exactly two rows: a reason
                                    // (indeterminado, tangenteindeterminada or
                                    // componenteimaginario) and then porfavorrevisa. Both resource
                                    // strings pass through tildes_y_espacios before being placed
                                    // inside the LaTeX wrapper. The rows built before the failure
                                    // stay on the page, so the user sees how far the evaluation
                                    // got.
                                    cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                    cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.tangenteindeterminada))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.tangenteindeterminada))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // plano inclinado: alcance
            case 2:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.anguloinclinacion) + " (alpha)");
                        textovariable4.setText(getResources().getString(R.string.angulodelplano) + " (theta)");
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_aceleracion+cierro);
                        uni_variable2=uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3=uni_grados;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_grados+cierro);
                        uni_variable4=uni_grados;

                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);

                        // The angle difference is taken in degrees before converting. The row
                        // below prints a2 itself as the sine argument, so changing the order would
                        // change what the user sees.
                        double a2=variable3-variable4;
                        double SenA2=sin(toRadians(a2));
                        double CosAlpha = cos(toRadians(variable3));
                        double Costodo = cos(toRadians(variable4))*cos(toRadians(variable4));

                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "R = \\frac{ 2 V_{0}^2 }{ g } sin \\left( \\alpha - \\theta \\right) \\frac{ cos \\alpha }{ cos^2 \\theta }  "+cierro;
                        cuerpoecua = cuerpoecua+ abro + "R = \\frac{ 2 \\left( " + vari1 + " \\right)^2 }{ " +
                                vari2 + " } sin \\left( \\left( " + vari3 + " \\right) - \\left( " +
                                vari4 + " \\right) \\right) \\frac{ cos \\left( " + vari3 + " \\right) }{ cos^2 \\left( " +
                                vari4 + " \\right) }  "+cierro;

                        // parte1 is V0², shown inside 2(…) in this row. parte2 is 2V0², shown in
                        // the next row. For V0 = 10 they are 100 and 200.
                        double parte1=variable1*variable1;
                        cuerpoecua=cuerpoecua+ abro + "R = \\frac{ 2 \\left( " + (verificar_redondeo( parte1, String.valueOf(parte1), true)) + " \\right) }{ " +
                                vari2 + " } sin \\left( " + (verificar_redondeo( a2, String.valueOf(a2), true)) + " \\right) \\frac{ \\left( " +
                                (verificar_redondeo( CosAlpha, String.valueOf(CosAlpha), true)) + " \\right) }{ \\left( " +
                                (verificar_redondeo( Costodo, String.valueOf(Costodo), true)) + " \\right) }  "+cierro;

                        double parte2=2*variable1*variable1;
                        cuerpoecua=cuerpoecua+ abro + "R = \\frac{ " + (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}{ " +
                                vari2 + " } \\left( " + (verificar_redondeo( SenA2, String.valueOf(SenA2), true)) + " \\right) \\frac{ \\left( " +
                                (verificar_redondeo(CosAlpha, String.valueOf(CosAlpha), true)) + " \\right) }{ \\left( " +
                                (verificar_redondeo(Costodo, String.valueOf(Costodo), true)) + " \\right) }  "+cierro;

                        // g is checked before the plane angle, so a zero gravity entry shows the
                        // indeterminate message even when θ is also an odd multiple of 90. The θ
                        // test matters because Costodo = cos² θ is the divisor of fraccion.
                        // cos(toRadians(90)) squared is about 3.7e-33 and not 0, so only the
                        // degree test prevents a huge result.
                        if (variable2!=0){
                            if ((Math.abs(variable4) % 90 != 0) || (Math.abs(variable4) % 180 == 0) || (Math.abs(variable4) == 0)) {
                                double cociente=parte2/variable2;
                                double fraccion=CosAlpha/Costodo;
                                cuerpoecua=cuerpoecua+ abro + "R = " + (verificar_redondeo( cociente, String.valueOf(cociente), true))+ " \\left( " +
                                        (verificar_redondeo( SenA2, String.valueOf(SenA2), true)) + " \\right) \\left( " +
                                        (verificar_redondeo( fraccion, String.valueOf(fraccion), true)) + " \\right) "+cierro;
                                // Worked example: V0 = 10, g = 9.8, α = 60, θ = 30. Then parte2 =
                                // 200, cociente ≈ 20.41, sin 30 = 0.5 and fraccion = 0.5 / 0.75 ≈
                                // 0.667. So R ≈ 6.80 length units.
                                double resultado=cociente*SenA2*fraccion;
                                cuerpoecua=cuerpoecua+ abro + "R = " + (verificar_redondeo( resultado, String.valueOf(resultado), true))+ uni_longitud +cierro;
                                if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo( resultado, String.valueOf(resultado), false)) ) ){
                                    cuerpoecua=cuerpoecua+ abro + "R = " + (verificar_redondeo( resultado, String.valueOf(resultado), false))+ uni_longitud +cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // componente horizontal de la velocidad inicial
            case 3:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        double coseno=cos(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0x} = \\left( " + vari1 + " \\right) \\cdot cos \\space \\left( " + vari2 + uni_grados + " \\right)"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0x} = \\left( " + vari1 + " \\right) \\cdot \\left( " +
                                (verificar_redondeo(coseno, String.valueOf(coseno), true)) + " \\right)"+cierro;
                        // There is no division here, so no input is rejected. At α = 90 the result
                        // is about V0·6e-17, not exactly 0, before rounding. Worked example: V0 =
                        // 10 and α = 60 give 5.
                        double resultado=coseno*variable1;
                        cuerpoecua=cuerpoecua+ abro + "V_{0x} = " + (verificar_redondeo( resultado, String.valueOf(resultado), true))+ uni_velocidad +cierro;
                        if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                (verificar_redondeo( resultado, String.valueOf(resultado), false) )) ){
                            cuerpoecua=cuerpoecua+ abro + "V_{0x} = " + (verificar_redondeo( resultado, String.valueOf(resultado), false) )+ uni_velocidad +cierro;
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicialenejex));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        cuerpoecua = cuerpoecua + abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( \\frac{V_{0x}}{V_{0}} \\right)"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( \\frac{" + vari2 + "}{" + vari1 + "} \\right)"+cierro;

                        if (variable1!=0){
                            // V0 = 0 is excluded above, so this ratio is finite. Worked example:
                            // Vx = 5 and V0 = 10 give 0.5.
                            double arreglofraccion=variable2/variable1;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( " + (verificar_redondeo( arreglofraccion, String.valueOf(arreglofraccion), true)) + " \\right)"+cierro;
                            // Math.acos accepts only [-1, 1] and returns NaN outside it. The range
                            // is tested first so a ratio like Vx = 12 with V0 = 10 (1.2) shows the
                            // indeterminate message and not NaN degrees. An exact 1 or -1 passes
                            // and gives 0 or 180 degrees.
                            if((arreglofraccion>1 ) || (arreglofraccion<-1)) {
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }else{
                                // acos returns a value in [0, π], so the angle shown is always
                                // between 0 and 180 degrees. For example, 5 / 10 = 0.5 gives 60.
                                double angulo=Math.toDegrees(Math.acos(arreglofraccion));
                                cuerpoecua = cuerpoecua + abro + " \\alpha = " + (verificar_redondeo( angulo, String.valueOf(angulo), true)) +uni_grados+ cierro;
                                if ( !(verificar_redondeo( angulo, String.valueOf(angulo), true)).equals(
                                        (verificar_redondeo( angulo, String.valueOf(angulo), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + " \\alpha = " + (verificar_redondeo( angulo, String.valueOf(angulo), false ))+uni_grados + cierro;
                                }
                            }
                        }else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 3: {
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicialenejex));
                        textovariable2.setText(getResources().getString(R.string.angulo2));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        double coseno=cos(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "V_{0x} = V_{0} \\cdot cos \\space \\alpha"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{V_{0x}}{cos \\space \\alpha}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + "}{cos \\space \\left( " + vari2 + uni_grados + " \\right) }"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + "}{" +
                                (verificar_redondeo(coseno, String.valueOf(coseno), true))+ " }"+cierro;

                        // V0x / cos α has no value at odd multiples of 90, so the same degree test
                        // is used as for the tangent. Worked example: V0x = 5 and α = 60 give 5 /
                        // 0.5 = 10.
                        if ((Math.abs(variable2) % 90 != 0) || (Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)){
                            double resultado=variable1/coseno;
                            cuerpoecua = cuerpoecua + abro + "V_{0} = " +  verificar_redondeo(resultado, String.valueOf(resultado), true) +uni_velocidad+cierro;
                            if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                    (verificar_redondeo( resultado, String.valueOf(resultado), false )) ) ){
                                cuerpoecua = cuerpoecua + abro + "V_{0} = " +  verificar_redondeo(resultado, String.valueOf(resultado), false ) +uni_velocidad+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // componente vertical de la velocidad
            case 4:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        double seno=sin(toRadians(variable2));
                        double producto=variable3*variable4;
                        cuerpoecua = cuerpoecua + abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{y} = " + vari1 + " \\cdot sin \\space \\left( " + vari2 + uni_grados + " \\right) - \\left( " + vari3 + " \\right) \\left( " + vari4 + " \\right) "+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{y} = " + vari1 + " \\cdot \\left( " +
                                (verificar_redondeo (seno, String.valueOf(seno), true)) +
                                " \\right) - \\left( " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " \\right) "+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{y} =  \\left( " + (verificar_redondeo (seno*variable1, String.valueOf(seno*variable1), true)) +
                                " \\right) - \\left( " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " \\right) "+cierro;
                        // Worked example: V0 = 20, α = 30, g = 9.8, t = 1. Then seno·V0 = 10 and
                        // producto = 9.8, so Vy = 0.2. There is no divisor, so every input gives a
                        // number.
                        double resultado=seno*variable1-producto;
                        cuerpoecua = cuerpoecua + abro + "V_{y} =  " + (verificar_redondeo (resultado, String.valueOf(resultado), true)) + uni_velocidad+cierro;
                        if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                (verificar_redondeo( resultado, String.valueOf(resultado), false) )) ) {
                            cuerpoecua=cuerpoecua+abro + "V_{y} =  " + (verificar_redondeo (resultado, String.valueOf(resultado), false))+ uni_velocidad +cierro;
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        cuerpoecua = cuerpoecua + abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{V_{y} + gt}{sin \\space \\alpha}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + " + \\left( " + vari3 + " \\right) \\left( " + vari4 + " \\right)}{sin \\space \\left( " + vari2 + " \\right) }"+cierro;
                        // This test rejects only multiples of 180 (0, 180, -180, 360 and so on),
                        // which are the angles where sin α is zero and the division would fail. It
                        // tests the entered degrees because sin(toRadians(180)) is about 1.2e-16
                        // in double arithmetic and not zero, so a check on seno itself would let
                        // 180 through and print a huge velocity.
                        if ((Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)) {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            double producto=variable3*variable4;
                            double seno=sin(toRadians(variable2));
                            cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + " + \\left( " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " \\right) }{" +
                                    (verificar_redondeo(seno, String.valueOf(seno), true)) + " }"+cierro;
                            double suma=variable1+producto;
                            cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + (verificar_redondeo(suma, String.valueOf(suma), true)) + "}{" +
                                    (verificar_redondeo(seno, String.valueOf(seno), true)) + " }"+cierro;
                            // Worked example: Vy = 0.2, g = 9.8, t = 1, α = 30. Then suma = 10,
                            // and 10 / 0.5 gives V0 = 20.
                            double resultado=suma/seno;
                            cuerpoecua = cuerpoecua + abro + "V_{0} = " + (verificar_redondeo(resultado, String.valueOf(resultado), true)) + uni_velocidad+cierro;
                            if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                    (verificar_redondeo(resultado, String.valueOf(resultado), false) ) ) ){
                                cuerpoecua = cuerpoecua + abro + "V_{0} = " + (verificar_redondeo(resultado, String.valueOf(resultado), false)) + uni_velocidad+cierro;
                            }
                        }
                        break;
                    }
                    case 3: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        cuerpoecua = cuerpoecua + abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{V_{y} + gt}{V_{0}} \\right)"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{" + vari1 + " + \\left( " + vari3 + " \\right) \\left( " + vari4 + " \\right) }{" + vari2 + "} \\right)"+cierro;

                        // V0 is the divisor of the arcsine argument, so V0 = 0 stops here before
                        // the range test.
                        if (variable2!=0){
                            double producto=variable3*variable4;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{" + vari1 + " + \\left( " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " \\right)}{" + vari2 + "} \\right)"+cierro;
                            double suma=variable1+producto;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{" + (verificar_redondeo(suma, String.valueOf(suma), true)) + "}{" + vari2 + "} \\right)"+cierro;
                            // Worked example: Vy = 0.2, g = 9.8, t = 1, V0 = 20. Then producto =
                            // 9.8, suma = 10 and variable5 = 0.5, which gives α = 30 degrees.
                            double variable5=suma/variable2;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( " + (verificar_redondeo(variable5, String.valueOf(variable5), true)) + " \\right) "+cierro;
                            // Math.asin also accepts only [-1, 1]. Outside it the indeterminate
                            // message is shown instead of NaN. asin returns [-π/2, π/2], so the
                            // angle is between -90 and 90 degrees.
                            if ((variable5>1)||(variable5<-1)){
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }else{
                                double angulo=Math.toDegrees(asin(variable5));
                                cuerpoecua = cuerpoecua + abro + " \\alpha = " +  (verificar_redondeo(angulo, String.valueOf(angulo), true) )+uni_grados+cierro;
                                if ( !(verificar_redondeo(angulo, String.valueOf(angulo), true)).equals(
                                        (verificar_redondeo(angulo, String.valueOf(angulo), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + " \\alpha = " +  (verificar_redondeo(angulo, String.valueOf(angulo), false) )+uni_grados+cierro;
                                }
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 4: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        textovariable4.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3=uni_grados;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_tiempo+cierro);
                        uni_variable4=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        cuerpoecua = cuerpoecua + abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{t}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ " + vari2 + " \\cdot sin \\space \\left( " +
                                vari3 + uni_grados + " \\right) - \\left( " + vari1 + " \\right) }{" + vari4 + "}"+cierro;
                        // t is the divisor, so t = 0 is rejected before the sine is computed.
                        // Worked example: V0 = 20, α = 30, Vy = 0.2, t = 1 gives g = (10 − 0.2) /
                        // 1 = 9.8.
                        if (variable4 != 0) {
                            double seno=sin(toRadians(variable3));
                            cuerpoecua = cuerpoecua + abro + "g = \\frac{ " + vari2 + " \\cdot \\left( " +
                                    (verificar_redondeo( seno, String.valueOf(seno), true)) + " \\right) - \\left( " + vari1 + " \\right) }{" + vari4 + "}"+cierro;
                            cuerpoecua = cuerpoecua + abro + "g = \\frac{ " + (verificar_redondeo(seno * variable2, String.valueOf(seno * variable2), true)) + "  - \\left( " + vari1 + " \\right) }{" + vari4 + "}"+cierro;
                            cuerpoecua = cuerpoecua + abro + "g = \\frac{ " + (verificar_redondeo( seno * variable2 - variable1, String.valueOf(seno * variable2 - variable1), true)) + "}{" + vari4 + "}"+cierro;
                            double grabvalor = (seno * variable2 - variable1)/variable4;
                            cuerpoecua = cuerpoecua + abro + "g = " + (verificar_redondeo(grabvalor, String.valueOf(grabvalor), true)) + uni_aceleracion+cierro;
                            if ( !(verificar_redondeo(grabvalor, String.valueOf(grabvalor), true)).equals(
                                    (verificar_redondeo(grabvalor, String.valueOf(grabvalor), false) ) ) ){
                                cuerpoecua = cuerpoecua + abro + "g = " + (verificar_redondeo(grabvalor, String.valueOf(grabvalor), false)) + uni_aceleracion+cierro;
                            }
                        } else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 5: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadenejey));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3=uni_grados;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        cuerpoecua = cuerpoecua + abro + "V_{y} = V_{0} \\cdot sin \\space \\alpha - gt"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t = \\frac{ V_{0} \\cdot sin \\space \\alpha - V_{y}}{g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t = \\frac{ " + vari2 + " \\cdot sin \\space \\left( " +
                                vari3 + uni_grados + " \\right) - \\left( " + vari1 + " \\right) }{" + vari4 + "}"+cierro;
                        // This case mirrors the gravity case with the roles of g and t swapped.
                        // Here variable4 is the gravity entry, so g = 0 is the rejected divisor.
                        // With the same numbers, t = 9.8 / 9.8 = 1.
                        if (variable4 != 0) {
                            double seno=sin(toRadians(variable3));
                            cuerpoecua = cuerpoecua + abro + "t = \\frac{ " + vari2 + " \\cdot \\left( " + (verificar_redondeo( seno, String.valueOf(seno), true)) +
                                    " \\right) - \\left( " + vari1 + " \\right) }{" + vari4 + "}"+cierro;
                            cuerpoecua = cuerpoecua + abro + "t = \\frac{ " + (verificar_redondeo(seno * variable2, String.valueOf(seno * variable2), true)) + "  - \\left( " + vari1 + " \\right) }{" + vari4 + "}"+cierro;
                            cuerpoecua = cuerpoecua + abro + "t = \\frac{ " + (verificar_redondeo( seno * variable2 - variable1, String.valueOf(seno * variable2 - variable1), true)) + "}{" + vari4 +"}"+cierro;
                            double grabvalor = (seno * variable2 - variable1)/variable4;
                            cuerpoecua = cuerpoecua + abro + "t = " + (verificar_redondeo(grabvalor, String.valueOf(grabvalor), true)) + uni_tiempo+cierro;
                            if ( !(verificar_redondeo(grabvalor, String.valueOf(grabvalor), true)).equals(
                                    (verificar_redondeo(grabvalor, String.valueOf(grabvalor), false) ) ) ){
                                cuerpoecua = cuerpoecua + abro + "t = " + (verificar_redondeo(grabvalor, String.valueOf(grabvalor), false)) + uni_tiempo+cierro;
                            }
                        } else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // altura maxima
            case 5:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);

                        cuerpoecua = cuerpoecua + abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "Y_{max} = \\frac{ \\left( " + vari1 + " \\right)^2 \\cdot sin^2 \\left( " +
                                vari2 + " \\right) }{2 \\left( " + vari3 + " \\right) }"+cierro;
                        double parte1=(variable1*variable1);
                        double parte2=2*variable3;
                        cuerpoecua=cuerpoecua+ abro + "Y_{max} = \\frac{ " + (verificar_redondeo(parte1, String.valueOf(parte1), true)) + " \\cdot sin^2 \\left( " + vari2 + " \\right) }{" +
                                (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}"+cierro;

                        // The test is on g, because parte2 = 2g is the divisor. parte1 and parte2
                        // are already computed and shown above whatever the result of this test.
                        if (variable3!=0){
                            double seno=sin(toRadians(variable2));
                            cuerpoecua=cuerpoecua+ abro + "Y_{max} = \\frac{ " + (verificar_redondeo(parte1, String.valueOf(parte1), true)) + " \\cdot \\left( " +
                                    (verificar_redondeo ( seno*seno, String.valueOf(seno*seno), true)) +
                                    " \\right) }{" + (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}"+cierro;
                            cuerpoecua=cuerpoecua+ abro + "Y_{max} = \\frac{ " + (verificar_redondeo ( seno*parte1*seno, String.valueOf(seno*parte1*seno), true)) + " }{" +
                                    (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}"+cierro;
                            // Worked example: V0 = 20, α = 30, g = 9.8. Then parte1 = 400, seno² =
                            // 0.25 and parte2 = 19.6, so Ymax ≈ 5.10 length units.
                            double resultado=seno*parte1*seno/parte2;
                            cuerpoecua = cuerpoecua + abro + "Y_{max} = " + (verificar_redondeo ( resultado, String.valueOf(resultado), true)) + uni_longitud+cierro;
                            if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                    (verificar_redondeo( resultado, String.valueOf(resultado), false)) ) ){
                                cuerpoecua = cuerpoecua + abro + "Y_{max} = " + (verificar_redondeo ( resultado, String.valueOf(resultado), false)) + uni_longitud+cierro;
                            }
                        }else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        cuerpoecua = cuerpoecua + abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{sin^2 \\alpha }   }"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\sqrt{ \\frac{ 2 \\left( " + vari3 + " \\right) \\cdot \\left( " + vari1 + " \\right) }{sin^2 \\left( " + vari2 + " \\right) }   }"+cierro;
                        double parte1=variable3*2*variable1;
                        cuerpoecua=cuerpoecua+abro +"V_{0} = \\sqrt{ \\frac{ " + (verificar_redondeo(parte1, String.valueOf(parte1), true)) + " }{sin^2 \\left( "+vari2+" \\right) }   }"+cierro;
                        // The angle is checked before seno is computed, because sin² α is the
                        // divisor. Multiples of 180 are rejected for the same rounding reason as
                        // in the other sine divisions.
                        if ((Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)) {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            double seno=sin(toRadians(variable2));
                            cuerpoecua=cuerpoecua+abro +"V_{0} = \\sqrt{ \\frac{ " + (verificar_redondeo(parte1, String.valueOf(parte1), true)) + " }{" + (verificar_redondeo(seno * seno, String.valueOf(seno * seno), true)) + " }   }"+cierro;
                            // Worked example: g = 9.8, Ymax = 5.102, α = 30. Then parte1 ≈ 100,
                            // seno² = 0.25 and radicando ≈ 400, so V0 ≈ 20. The angle test above
                            // has already ruled out seno² = 0.
                            double radicando=parte1/(seno*seno);
                            cuerpoecua=cuerpoecua+abro +"V_{0} = \\sqrt{ " + (verificar_redondeo( radicando, String.valueOf(radicando), true)) + "  }"+cierro;
                            // The radicand is negative when g and Ymax have opposite signs, for
                            // example a positive height with a negative gravity entry. That path
                            // shows the imaginary-component message instead of taking a square
                            // root. A radicand of exactly 0 is allowed and gives V0 = 0.
                            if ( !( radicando<0 )){
                                double resultado=sqrt(radicando);
                                cuerpoecua=cuerpoecua+abro +"V_{0} = " + (verificar_redondeo(resultado, String.valueOf(resultado), true)) +uni_velocidad+cierro;
                                if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo(resultado, String.valueOf(resultado), false)) ) ){
                                    cuerpoecua=cuerpoecua+abro +"V_{0} = " + (verificar_redondeo(resultado, String.valueOf(resultado), false)) +uni_velocidad+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }
                        break;
                    }
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        cuerpoecua = cuerpoecua + abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ 2g \\cdot Y_{max} }{ V_{0}^2 }  } "+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ 2 \\left( " + vari3 + " \\right) \\cdot \\left( " + vari1 + " \\right) }{ \\left( " + vari2 + " \\right)^2 }  } "+cierro;
                        // fn2 and fn4 are computed before the V0 check because the row just below
                        // shows them even when the division will be refused.
                        double fn2=variable3*2*variable1;
                        double fn4=variable2*variable2;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\sqrt{ \\frac{ " + (verificar_redondeo(fn2, String.valueOf(fn2), true)) + " }{ " +
                                (verificar_redondeo(fn4, String.valueOf(fn4), true)) + " }  } "+cierro;
                        if (variable2!=0){
                            // Worked example: Y = 5.102, V0 = 20, g = 9.8. Then fn2 ≈ 100, fn4 =
                            // 400 and fn ≈ 0.25, so the square root is 0.5 and α = 30 degrees.
                            double fn=fn2/fn4;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\sqrt{ " + (verificar_redondeo(fn, String.valueOf(fn), true)) + " } "+cierro;
                            // fn = 2gY / V0² must be 0 or more for the square root. A negative
                            // value, from opposite signs of g and Y, shows the imaginary-component
                            // message.
                            if (!(fn<0)){
                                cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( " +  (verificar_redondeo(sqrt(fn), String.valueOf(sqrt(fn)), true)) + " \\right) "+cierro;
                                // The square root is never negative, so only the upper bound can
                                // fail here: 2gY / V0² greater than 1 has no arcsine. Because the
                                // argument is not negative, the angle comes out between 0 and 90
                                // degrees.
                                if ((sqrt(fn)>1) || (sqrt(fn)<-1)){
                                    cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                    cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                                }else{
                                    double angulo=Math.toDegrees(asin(sqrt(fn)));
                                    cuerpoecua = cuerpoecua + abro + " \\alpha = " + (verificar_redondeo(angulo, String.valueOf(angulo), true) )  +uni_grados+cierro;
                                    if ( !(verificar_redondeo(angulo, String.valueOf(angulo), true)).equals(
                                            (verificar_redondeo(angulo, String.valueOf(angulo), false )) ) ){
                                        cuerpoecua = cuerpoecua + abro + " \\alpha = " + (verificar_redondeo(angulo, String.valueOf(angulo), false) )  +uni_grados+cierro;
                                    }
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.alturamaxima));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.angulo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_grados+cierro);
                        uni_variable3=uni_grados;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        cuerpoecua = cuerpoecua + abro + "Y_{max} = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{V_{0}^2 \\cdot sin^2 \\alpha }{2 \\cdot ymax}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ \\left( " + vari2 + " \\right)^2 \\cdot sin^2 \\left( " +
                                vari3 + " \\right) }{2 \\left( " + vari1 + " \\right) }"+cierro;

                        double parte1=(variable2*variable2);
                        double parte2=2*variable1;
                        cuerpoecua=cuerpoecua+ abro + "g = \\frac{ " + (verificar_redondeo(parte1, String.valueOf(parte1), true)) + " \\cdot sin^2 \\left( " + vari3 + " \\right) }{" +
                                (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}"+cierro;

                        // Here Ymax is the divisor through parte2 = 2·Ymax, so a zero height is
                        // rejected. Worked example: V0 = 20, α = 30, Ymax = 5.102 gives g ≈ 400 ·
                        // 0.25 / 10.204 ≈ 9.8.
                        if (variable1!=0){
                            double seno=sin(toRadians(variable3));
                            cuerpoecua=cuerpoecua+ abro + "g = \\frac{ " + (verificar_redondeo(parte1, String.valueOf(parte1), true)) + " \\cdot \\left( " +
                                    (verificar_redondeo ( seno*seno, String.valueOf(seno*seno), true)) + " \\right) }{" +
                                    (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}"+cierro;
                            cuerpoecua=cuerpoecua+ abro + "g = \\frac{ " + (verificar_redondeo ( seno*parte1*seno, String.valueOf(seno*parte1*seno), true)) + " }{" +
                                    (verificar_redondeo(parte2, String.valueOf(parte2), true)) + "}"+cierro;
                            double resultado=seno*parte1*seno/parte2;
                            cuerpoecua = cuerpoecua + abro + "g = " + (verificar_redondeo ( resultado, String.valueOf(resultado), true)) + uni_aceleracion+cierro;
                            if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                    (verificar_redondeo( resultado, String.valueOf(resultado), false)) ) ) {
                                cuerpoecua=cuerpoecua+abro + "g = " + (verificar_redondeo ( resultado, String.valueOf(resultado), false))+ uni_aceleracion +cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // alcance horizontal cayendo a otra altura
            case 6:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturafinal));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_longitud+cierro);
                        uni_variable4=uni_longitud;

                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);

                        // The doubled angle is formed in degrees before the conversion, so
                        // sin(toRadians(2α)) is the sin 2α of the formula.
                        double operacion1 = variable2*2;
                        double operacion3 = sin(toRadians(operacion1));
                        double operacion4 = sin(toRadians(variable2));
                        double operacion5 = sin(toRadians(variable2));
                        // operacion6 is sin² α, formed as the product of two equal sine values. It
                        // multiplies V0² to form the inner denominador.
                        double operacion6 = operacion4*operacion5;
                        double operacion2 = variable1*variable1;

                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        cuerpoecua = cuerpoecua + abro + "X_{f} = \\frac{V_{0}^2 sin \\left(2 \\alpha \\right) }{2g} \\left( 1 + \\sqrt{1 - \\frac{ 2gh  }{ V_{0}^2 sin^2 \\alpha } } \\right)"+cierro;
                        cuerpoecua = cuerpoecua + abro + "X_{f} = \\frac{ \\left( " + vari1 + " \\right)^2 sin \\left(2 \\left( " + vari2 + " \\right) \\right) }{2 \\left( " + vari3 + " \\right) } \\left( 1 + \\sqrt{1 - \\frac{ 2 \\left( " + vari3 + " \\right) \\left( " + vari4 + " \\right)  }{ \\left( " + vari1 + " \\right)^2 sin^2 \\left( " + vari2 + " \\right) } } \\right)"+cierro;
                        double operacion7 = 2*variable3;
                        double operacion8 = variable4*operacion7;
                        cuerpoecua = cuerpoecua + abro + "X_{f} = \\frac{ \\left( " + (verificar_redondeo(operacion2, String.valueOf(operacion2), true)) + " \\right) sin \\left("+(verificar_redondeo( operacion1, String.valueOf(operacion1), true))+" \\right) }{ "+(verificar_redondeo( operacion7, String.valueOf(operacion7), true))+ " } \\left( 1 + \\sqrt{1 - \\frac{ "+(verificar_redondeo( operacion8, String.valueOf(operacion8), true))+" }{ \\left( "+(verificar_redondeo( operacion2, String.valueOf(operacion2), true))+" \\right) \\left( "+(verificar_redondeo( operacion6, String.valueOf(operacion6), true))+" \\right) } } \\right)"+cierro;
                        double denominador = operacion6*operacion2;
                        cuerpoecua = cuerpoecua + abro + "X_{f} = \\frac{ \\left( " + (verificar_redondeo(operacion2, String.valueOf(operacion2), true)) + " \\right) \\left("+(verificar_redondeo( operacion3, String.valueOf(operacion3), true))+" \\right) }{ "+(verificar_redondeo( operacion7, String.valueOf(operacion7), true))+ " } \\left( 1 + \\sqrt{1 - \\frac{ "+(verificar_redondeo( operacion8, String.valueOf(operacion8), true))+" }{ "+(verificar_redondeo( denominador, String.valueOf(denominador), true))+" } } \\right)"+cierro;

                        // The zero checks run first because 2g is the outer divisor and V0² sin² α
                        // is the inner one. With either at zero the formula has no value. The
                        // sine-zero angles are rejected separately next, for the same rounding
                        // reason as elsewhere.
                        if ( (variable3==0) || (variable1==0) ){
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else if ((Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)) {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Worked example: V0 = 20, α = 30, g = 9.8, h = 0. Then operacion2 =
                            // 400, sin 60 ≈ 0.866, operacion7 = 19.6, operacion8 = 0 and
                            // denominador = 100. So cociente = 0, operacion9 ≈ 17.67 and Xf ≈
                            // 35.35. With h = 0 the bracket equals 2, so the result matches the
                            // level range V0² sin 2α / g.
                            double numerador = operacion2*operacion3;
                            double cociente = operacion8/denominador;
                            cuerpoecua = cuerpoecua + abro + "X_{f} = \\frac{ " + (verificar_redondeo(numerador, String.valueOf(numerador), true)) + " }{ "+(verificar_redondeo( operacion7, String.valueOf(operacion7), true))+ " } \\left( 1 + \\sqrt{1 - \\left( " + (verificar_redondeo( cociente, String.valueOf(cociente), true)) + " \\right) } \\right)"+cierro;
                            double operacion9=numerador/operacion7;
                            double operacion10= 1.0-cociente;
                            cuerpoecua = cuerpoecua + abro + "X_{f} = "+(verificar_redondeo( operacion9, String.valueOf(operacion9), true)) + " \\left( 1 + \\sqrt{ "+(verificar_redondeo(operacion10, String.valueOf(operacion10), true))+" } \\right)"+cierro;
                            // The radicand 1 − 2gh / (V0² sin² α) is negative when, with positive
                            // g and h, the height h is above V0² sin² α / (2g), the maximum height
                            // from the altura-maxima case. That input shows the
                            // imaginary-component message. A radicand of exactly 0 gives a single
                            // landing point.
                            if (!(operacion10<0)) {
                                cuerpoecua = cuerpoecua + abro + "X_{f} = "+(verificar_redondeo( operacion9, String.valueOf(operacion9), true))
                                        + " \\left( 1 + "+(verificar_redondeo(sqrt(operacion10), String.valueOf(sqrt(operacion10)), true))+ " \\right)"+cierro;
                                cuerpoecua = cuerpoecua + abro + "X_{f} = "+(verificar_redondeo( operacion9, String.valueOf(operacion9), true))
                                        + " \\left( "+(verificar_redondeo(sqrt(operacion10)+1.0, String.valueOf(sqrt(operacion10)), true))
                                        + " \\right)"+cierro;
                                double resultado=(sqrt(operacion10)+1.0)*operacion9;
                                cuerpoecua = cuerpoecua + abro + "X_{f} = "+(verificar_redondeo( resultado, String.valueOf(resultado), true))+ uni_longitud+cierro;
                                if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo( resultado, String.valueOf(resultado), false) ) ) ){
                                    cuerpoecua = cuerpoecua + abro + "X_{f} = "+(verificar_redondeo( resultado, String.valueOf(resultado), false) ) + uni_longitud+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            // tiempo de vuelo cayendo a otra altura
            case 7:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.alturafinal));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_longitud+cierro);
                        uni_variable4=uni_longitud;

                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);

                        // fn3 holds sin² α and fn4 holds sin α. Both take the angle in degrees.
                        double fn3 = sin(toRadians(variable2))*sin(toRadians(variable2));
                        double fn4 = sin(toRadians(variable2));
                        double operacion1 = variable1*variable1;

                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "t_{v} = \\frac{ V_{0} sin \\alpha }{ g } \\left( 1 + \\sqrt{1 - \\frac{ 2gh }{ V_{0}^2 sin^2 \\alpha } } \\right) "+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{v} = \\frac{ \\left( " + vari1 + " \\right) sin \\left( " + vari2 + " \\right) }{ " + vari3 + " } \\left( 1 + \\sqrt{1 - \\frac{ 2 \\left( " + vari3 + " \\right) \\left( " + vari4 + " \\right)  }{ \\left( " + vari1 + " \\right)^2 sin^2 \\left( " + vari2 + " \\right) } } \\right)"+cierro;

                        double fn2 = 2.0*variable3*variable4;
                        cuerpoecua = cuerpoecua + abro + "t_{v} = \\frac{ \\left( " + vari1 + " \\right) \\left( " + (verificar_redondeo(fn4, String.valueOf(fn4), true)) + " \\right) }{ " + vari3 + " } \\left( 1 + \\sqrt{1 - \\frac{ " + (verificar_redondeo( fn2, String.valueOf(fn2), true))+" }{ \\left( "+(verificar_redondeo( operacion1, String.valueOf(operacion1), true))+" \\right) \\left( "+(verificar_redondeo( fn3, String.valueOf(fn3), true))+" \\right) } } \\right)"+cierro;
                        double operacion11=variable1*fn4;
                        double denominador=operacion1*fn3;
                        cuerpoecua = cuerpoecua + abro + "t_{v} = \\frac{ "+(verificar_redondeo( operacion11, String.valueOf(operacion11), true))+" }{ "+ vari3+ " } \\left( 1 + \\sqrt{1 - \\frac{ " + (verificar_redondeo( fn2, String.valueOf(fn2), true))+" }{ "+(verificar_redondeo( denominador, String.valueOf(denominador), true))+" } } \\right)"+cierro;

                        // As in the landing-distance case, g = 0 or V0 = 0 makes either the outer
                        // divisor g or the inner divisor V0² sin² α zero. Those inputs are
                        // rejected before the sine-zero angles.
                        if ( (variable3==0) || (variable1==0) ){
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else if ((Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)) {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Worked example: V0 = 20, α = 30, g = 9.8, h = 0. Then operacion11 =
                            // 10 and factor ≈ 1.0204. The radicand is 1, so tv ≈ 2.0408, which is
                            // twice the rise time from case 8.
                            double factor=operacion11/variable3;
                            double operacion12= fn2/denominador;
                            cuerpoecua = cuerpoecua + abro + "t_{v} = "+(verificar_redondeo( factor, String.valueOf(factor), true))+" \\left( 1 + \\sqrt{1 - \\left( "+ (verificar_redondeo( operacion12, String.valueOf(operacion12), true))+" \\right) } \\right)"+cierro;
                            double radicando=1.0-operacion12;
                            cuerpoecua = cuerpoecua + abro + "t_{v} = "+(verificar_redondeo( factor, String.valueOf(factor), true))+" \\left( 1 + \\sqrt{ "+ (verificar_redondeo( radicando, String.valueOf(radicando), true))+" } \\right)"+cierro;
                            // A negative radicand means the height h cannot be reached with these
                            // inputs, so the imaginary-component message replaces the square root.
                            // Zero is allowed.
                            if (!(radicando<0)) {
                                cuerpoecua = cuerpoecua + abro + "t_{v} = "+(verificar_redondeo( factor, String.valueOf(factor), true))
                                        + " \\left( 1 + "+(verificar_redondeo(Math.sqrt(radicando), String.valueOf(Math.sqrt(radicando)), true))+ " \\right)"+cierro;
                                cuerpoecua = cuerpoecua + abro + "t_{v} = "+(verificar_redondeo( factor, String.valueOf(factor), true))
                                        + " \\left( "+(verificar_redondeo(Math.sqrt(radicando)+1.0, String.valueOf(Math.sqrt(radicando)+1.0), true))
                                        + " \\right)"+cierro;
                                double resultado=(Math.sqrt(radicando)+1.0)*factor;
                                cuerpoecua = cuerpoecua + abro + "t_{v} = "+(verificar_redondeo( resultado, String.valueOf(resultado), true))+ uni_tiempo+cierro;
                                if ( !(verificar_redondeo( resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo( resultado, String.valueOf(resultado), false) ) ) ){
                                    cuerpoecua = cuerpoecua + abro + "t_{v} = "+(verificar_redondeo( resultado, String.valueOf(resultado), false) ) + uni_tiempo+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            // tiempo de subida
            case 8:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        double seno=sin(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{\\left( " + vari1 + " \\right) \\cdot sin \\space \\left( " + vari2 + " \\right) }{" + vari3 + "}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{ " + vari1 + "  \\cdot \\left( " +
                                (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right) }{" + vari3 + "}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{ " +  (verificar_redondeo(seno*variable1, String.valueOf(seno*variable1), true)) + " }{" + vari3 + "}"+cierro;
                        if (variable3!=0){
                            // Worked example: V0 = 20, α = 30, g = 9.8. Then seno·V0 = 10, so ts ≈
                            // 1.0204. Only g = 0 is rejected, because it is the only divisor.
                            double resultado=seno*variable1/variable3;
                            cuerpoecua = cuerpoecua + abro + "t_{s} = " +  (verificar_redondeo(resultado, String.valueOf(resultado), true))+uni_tiempo+cierro;
                            if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                    (verificar_redondeo(resultado, String.valueOf(resultado), false )) ) ){
                                cuerpoecua = cuerpoecua + abro + "t_{s} = " +  (verificar_redondeo(resultado, String.valueOf(resultado), false) )+uni_tiempo+cierro;
                            }
                        } else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempodesubida));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_tiempo+cierro);
                        uni_variable1=uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{t_{s} \\cdot g}{ sin \\space \\alpha}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{ \\left( " + vari1 + " \\right) \\left( " + vari3 + " \\right) }{ sin \\space \\left( " + vari2 + " \\right) }"+cierro;
                        double producto=variable1*variable3;
                        double seno=sin(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{ " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " }{ " +
                                (verificar_redondeo(seno, String.valueOf(seno), true))+ "}"+cierro;
                        if ((Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)) {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // The sine-zero angles were rejected just above, so seno is not zero
                            // here. Worked example: ts = 1.0204, g = 9.8, α = 30 gives producto ≈
                            // 10 and V0 ≈ 20.
                            double variable5=producto/seno;
                            cuerpoecua = cuerpoecua + abro + "V_{0} = " +  (verificar_redondeo(variable5, String.valueOf(variable5), true))+uni_velocidad+cierro;
                            if ( !(verificar_redondeo(variable5, String.valueOf(variable5), true)).equals(
                                    (verificar_redondeo(variable5, String.valueOf(variable5), false )) ) ){
                                cuerpoecua = cuerpoecua + abro + "V_{0} = " +  (verificar_redondeo(variable5, String.valueOf(variable5), false ))+uni_velocidad+cierro;
                            }
                        }
                        break;
                    }
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.tiempodesubida));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_tiempo+cierro);
                        uni_variable1=uni_tiempo;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left(  \\frac{t_{s} \\cdot g }{V_{0} } \\right)"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left(  \\frac{ " + vari1 + " \\cdot \\left( " + vari3 + " \\right) }{" + vari2 + " } \\right)"+cierro;
                        double producto=variable1*variable3;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left(  \\frac{ " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " }{ " + vari2 + " } \\right)"+cierro;

                        if (variable2!=0){
                            // V0 = 0 was excluded above. The quotient must still lie in [-1, 1]
                            // for the arcsine. Worked example: ts = 1.0204, g = 9.8, V0 = 20 gives
                            // about 0.5, so α = 30 degrees.
                            double variable5=producto/variable2;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left(  " + (verificar_redondeo(variable5, String.valueOf(variable5), true)) + " \\right)"+cierro;
                            if ((variable5>1)||(variable5<-1)){
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }else{
                                double angulo=Math.toDegrees(asin(variable5));
                                cuerpoecua = cuerpoecua + abro + " \\alpha = " +  (verificar_redondeo(angulo, String.valueOf(angulo), true) )+uni_grados+cierro;
                                if ( !(verificar_redondeo(angulo, String.valueOf(angulo), true)).equals(
                                        (verificar_redondeo(angulo, String.valueOf(angulo), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + " \\alpha = " +  (verificar_redondeo(angulo, String.valueOf(angulo), false) )+uni_grados+cierro;
                                }
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempodesubida));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        double seno=sin(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "t_{s} = \\frac{V_{0} \\cdot sin \\space \\alpha }{g}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{V_{0} \\cdot sin \\space \\alpha }{t_{s}}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{\\left( " + vari1 + " \\right) \\cdot sin \\space \\left( " + vari2 + " \\right) }{" + vari3 + "}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ " + vari1 + "  \\cdot \\left( " +
                                (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right) }{" + vari3 + "}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ " +  (verificar_redondeo(seno*variable1, String.valueOf(seno*variable1), true)) + " }{" + vari3 + "}"+cierro;
                        if (variable3!=0){
                            // The rise time is the divisor here, so ts = 0 is rejected. With V0 =
                            // 20, α = 30 and ts = 1.0204, g ≈ 9.8.
                            double resultado=seno*variable1/variable3;
                            cuerpoecua = cuerpoecua + abro + "g = " +  (verificar_redondeo(resultado, String.valueOf(resultado), true))+uni_aceleracion+cierro;
                            if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                    (verificar_redondeo(resultado, String.valueOf(resultado), false )) ) ){
                                cuerpoecua = cuerpoecua + abro + "g = " +  (verificar_redondeo(resultado, String.valueOf(resultado), false) )+uni_aceleracion+cierro;
                            }
                        } else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // desplazamiento horizontal
            case 9:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        double coseno=cos(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        cuerpoecua = cuerpoecua + abro + "x= \\left( " + vari1 + " \\right) \\cdot cos \\space \\left( " + vari2 + uni_grados + " \\right) \\cdot \\left( " + vari3 + " \\right) "+cierro;
                        cuerpoecua = cuerpoecua + abro + "x= \\left( " + vari1 + " \\right) \\cdot \\left( " + (verificar_redondeo(coseno, String.valueOf(coseno), true)) + " \\right) \\cdot \\left( " + vari3 + " \\right) "+cierro;
                        double producto=variable1*variable3;
                        // Worked example: V0 = 20, α = 60, t = 2. Then cos 60 = 0.5 and producto =
                        // 40, so x = 20. There is no division, so every input gives a number.
                        double parte=coseno*producto;
                        cuerpoecua = cuerpoecua + abro + "x=  " + (verificar_redondeo( parte, String.valueOf(parte), true)) + uni_longitud+cierro;
                        if ( !(verificar_redondeo( parte, String.valueOf(parte), true)).equals(
                                (verificar_redondeo( parte, String.valueOf(parte), false) ) ) ){
                            cuerpoecua = cuerpoecua + abro + "x=  " + (verificar_redondeo( parte, String.valueOf(parte), false) ) + uni_longitud+cierro;
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        double coseno=cos(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{x}{cos \\space \\alpha \\cdot t} "+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + "}{cos \\space \\left( " + vari2 + " \\right) \\cdot \\left( " + vari3 + " \\right) } "+cierro;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + "}{\\left( " + (verificar_redondeo(coseno, String.valueOf(coseno), true)) + " \\right) \\cdot \\left( " + vari3 + " \\right) } "+cierro;
                        double interno1=coseno*variable3;
                        cuerpoecua = cuerpoecua + abro + "V_{0} = \\frac{" + vari1 + "}{" + (verificar_redondeo( interno1, String.valueOf(interno1), true) )+"} "+cierro;

                        // Same odd-multiple-of-90 test as the inclined-plane case. At those angles
                        // cos α is zero, which would empty the denominator. cos(toRadians(90)) is
                        // about 6.1e-17 and not exactly 0, so only the degree test catches it. The
                        // angle is checked before the time, so an input that fails both shows the
                        // indeterminate message from the angle check.
                        if ((Math.abs(variable2) % 90 != 0) || (Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)){
                            // t = 0 also empties the denominator interno1 = cos α·t. It gets its
                            // own branch, but both branches show the same messages.
                            if (variable3!=0){
                                double resultado=variable1/interno1;
                                cuerpoecua = cuerpoecua + abro + "V_{0} = " +  (verificar_redondeo(resultado, String.valueOf(resultado), true)) +uni_velocidad+cierro;
                                if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo(resultado, String.valueOf(resultado), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + "V_{0} = " +  (verificar_redondeo(resultado, String.valueOf(resultado), false )) +uni_velocidad+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_velocidad+cierro);
                        uni_variable2=uni_velocidad;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        cuerpoecua = cuerpoecua + abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( \\frac{x}{V_{0} \\cdot t} \\right) "+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( \\frac{" + vari1 + "}{ \\left( " + vari2 + " \\right) \\cdot \\left( " + vari3 + " \\right) } \\right) "+cierro;
                        double producto=variable2*variable3;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( \\frac{" + vari1 + "}{ " + (verificar_redondeo(producto, String.valueOf(producto), true)) + " } \\right) "+cierro;
                        // One test on producto = V0·t covers a zero entry in either factor, since
                        // both empty the arccos denominator.
                        if (producto!=0){
                            // Worked example: x = 20, V0 = 20, t = 2. The ratio is 0.5 and α = 60
                            // degrees. Ratios outside [-1, 1] are turned away before Math.acos.
                            double arreglofraccion=variable1/producto;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arccos \\left( " + (verificar_redondeo(arreglofraccion, String.valueOf(arreglofraccion), true)) + " \\right) "+cierro;
                            if ((arreglofraccion>1) || (arreglofraccion<-1)){
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }else{
                                double angulo=Math.toDegrees(Math.acos(arreglofraccion));
                                cuerpoecua = cuerpoecua + abro + " \\alpha = " + (verificar_redondeo(angulo, String.valueOf(angulo), true)) +uni_grados+cierro;
                                if ( !(verificar_redondeo(angulo, String.valueOf(angulo), true)).equals(
                                        (verificar_redondeo(angulo, String.valueOf(angulo), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + " \\alpha = " + (verificar_redondeo(angulo, String.valueOf(angulo), false )) +uni_grados+cierro;
                                }
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_longitud+cierro);
                        uni_variable1=uni_longitud;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_velocidad+cierro);
                        uni_variable3=uni_velocidad;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        double coseno=cos(toRadians(variable2));
                        cuerpoecua = cuerpoecua + abro + "x= V_{0} \\cdot cos \\space \\alpha \\cdot t"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t = \\frac{x}{cos \\space \\alpha \\cdot V_{0}} "+cierro;
                        cuerpoecua = cuerpoecua + abro + "t = \\frac{" + vari1 + "}{cos \\space \\left( " + vari2 + " \\right) \\cdot \\left( " + vari3 + " \\right) } "+cierro;
                        cuerpoecua = cuerpoecua + abro + "t = \\frac{" + vari1 + "}{\\left( " + (verificar_redondeo(coseno, String.valueOf(coseno), true)) + " \\right) \\cdot \\left( " + vari3 + " \\right) } "+cierro;
                        double interno1=coseno*variable3;
                        cuerpoecua = cuerpoecua + abro + "t = \\frac{" + vari1 + "}{" + (verificar_redondeo( interno1, String.valueOf(interno1), true) )+"} "+cierro;

                        // Same structure as the initial-velocity case: odd multiples of 90 zero
                        // the cos α factor of the divisor, and V0 = 0 zeroes the other factor.
                        // Worked example: x = 20, α = 60, V0 = 20 gives t = 20 / 10 = 2.
                        if ((Math.abs(variable2) % 90 != 0) || (Math.abs(variable2) % 180 == 0) || (Math.abs(variable2) == 0)){
                            if (variable3!=0){
                                double resultado=variable1/interno1;
                                cuerpoecua = cuerpoecua + abro + "t = " +  (verificar_redondeo(resultado, String.valueOf(resultado), true)) +uni_tiempo+cierro;
                                if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo(resultado, String.valueOf(resultado), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + "t = " +  (verificar_redondeo(resultado, String.valueOf(resultado), false )) +uni_tiempo+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
            // altura en funcion del tiempo
            case 10:
                switch (cual_variable){
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.angulo));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_grados+cierro);
                        uni_variable2=uni_grados;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        cuerpoecua = cuerpoecua + abro + "y = \\left( " + vari1 + " \\right) \\cdot sin \\space \\left( " + vari2 + " \\right) \\cdot \\left( " + vari3 + " \\right) - \\frac{1}{2} \\left( " + vari4 + " \\right) \\left( " + vari3 + " \\right)^2"+cierro;
                        double seno=sin(toRadians(variable2));
                        double t_cuadrado=variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + "y = \\left( " + vari1 + " \\right) \\cdot \\left( " +
                                (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right) \\cdot \\left( " + vari3 + " \\right) - \\frac{1}{2} \\left( " + vari4 + " \\right) \\left( " +
                                (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " \\right)" + cierro;
                        double v0_t=variable1*variable3;
                        double g_t2=variable4*variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + "y = " + (verificar_redondeo(seno*v0_t, String.valueOf(seno*v0_t), true)) + " - \\frac{1}{2} \\left( "
                                + (verificar_redondeo(g_t2, String.valueOf(g_t2), true)) + " \\right)" + cierro;
                        // This is half of g_t2, computed directly from the inputs so the ½gt² term
                        // can be shown both before and after halving.
                        double medio_g_t2=0.5*variable4*variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + "y = " + (verificar_redondeo(seno*v0_t, String.valueOf(seno*v0_t), true)) + " - \\left( "
                                + (verificar_redondeo(medio_g_t2, String.valueOf(medio_g_t2), true)) + " \\right)" + cierro;
                        // Worked example: V0 = 20, α = 30, t = 2, g = 9.8. Then seno·v0_t = 20 and
                        // medio_g_t2 = 19.6, so y = 0.4.
                        double resultado=seno*v0_t-medio_g_t2;
                        cuerpoecua = cuerpoecua + abro + "y = " + (verificar_redondeo(resultado, String.valueOf(resultado), true)) + uni_longitud+cierro;
                        if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                (verificar_redondeo(resultado, String.valueOf(resultado), false )) ) ){
                            cuerpoecua = cuerpoecua + abro + "y = " + (verificar_redondeo(resultado, String.valueOf(resultado), false ))+uni_longitud+cierro;
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_velocidad+cierro);
                        uni_variable1=uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{ y + \\frac{1}{2}gt^2 }{ V_{0} \\cdot t}   \\right) "+cierro;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{ " + vari2 + " + \\frac{1}{2} \\left( " + vari4 + " \\right) \\left( " + vari3 + " \\right)^2 }{ \\left( " + vari1 + " \\right) \\left( " + vari3 + " \\right) }   \\right) "+cierro;
                        double t_cuadrado=variable3*variable3;
                        double v0_t=variable1*variable3;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{ " + vari2 + " + \\frac{1}{2} \\left( " + vari4 + " \\right) \\left( " +
                                (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " \\right) }{ " +
                                (verificar_redondeo(v0_t, String.valueOf(v0_t), true)) + " }   \\right) "+cierro;
                        double g_t2=variable4*variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{ " + vari2 + " + \\frac{1}{2} \\left( " +
                                (verificar_redondeo(g_t2, String.valueOf(g_t2), true)) + " \\right) }{ " +
                                (verificar_redondeo(v0_t, String.valueOf(v0_t), true)) + " }   \\right) "+cierro;
                        double medio_g_t2=variable4*0.5*variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{ " + vari2 + " + \\left( " + (verificar_redondeo(medio_g_t2, String.valueOf(medio_g_t2), true)) + " \\right) }{ " +
                                (verificar_redondeo(v0_t, String.valueOf(v0_t), true)) + " }   \\right) "+cierro;
                        double suma=variable2+medio_g_t2;
                        cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( \\frac{  " + (verificar_redondeo(suma, String.valueOf(suma), true)) + " }{ " +
                                (verificar_redondeo(v0_t, String.valueOf(v0_t), true)) + " }   \\right) "+cierro;
                        // v0_t = V0·t is the arcsine denominator, so a zero in either entry is
                        // rejected with a single test.
                        if (v0_t!=0){
                            // Worked example: y = 0.4, g = 9.8, t = 2, V0 = 20. Then suma = 20 and
                            // v0_t = 40, giving 0.5 and α = 30 degrees.
                            double grabvalor2 = suma/v0_t;
                            cuerpoecua = cuerpoecua + abro + " \\alpha = \\arcsin \\left( " + (verificar_redondeo(grabvalor2, String.valueOf(grabvalor2), true)) + "  \\right) "+cierro;
                            if ( (grabvalor2>1) || (grabvalor2<-1)){
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }else{
                                double angulo=Math.toDegrees(asin(grabvalor2));
                                cuerpoecua = cuerpoecua + abro + " \\alpha = " +  (verificar_redondeo(angulo, String.valueOf(angulo), true) )+uni_grados+cierro;
                                if ( !(verificar_redondeo(angulo, String.valueOf(angulo), true)).equals(
                                        (verificar_redondeo(angulo, String.valueOf(angulo), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + " \\alpha = " +  (verificar_redondeo(angulo, String.valueOf(angulo), false) )+uni_grados+cierro;
                                }
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 3: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.gravedad));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1=uni_grados;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_aceleracion+cierro);
                        uni_variable4=uni_aceleracion;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        cuerpoecua = cuerpoecua + abro + " V_{0} = \\frac{ y + \\frac{1}{2}gt^2 }{ sin \\space \\alpha \\cdot t} "+cierro;
                        cuerpoecua = cuerpoecua + abro + " V_{0} = \\frac{ " + vari2 + " + \\frac{1}{2} \\left( " + vari4 + " \\right) \\left( " + vari3 + " \\right)^2 }{ sin \\space \\left( " + vari1 + " \\right) \\cdot \\left( " + vari3 + " \\right) } "+cierro;
                        double seno=sin(toRadians(variable1));
                        double t_cuadrado=variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + " V_{0} = \\frac{ " + vari2 + " + \\frac{1}{2} \\left( " + vari4 + " \\right) \\left( " + (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " \\right) }{ \\left( " +
                                (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right) \\cdot \\left( " + vari3 + " \\right) } "+cierro;
                        double g_t2=variable4*variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + " V_{0} = \\frac{ " + vari2 + " + \\frac{1}{2} \\left( " + (verificar_redondeo(g_t2, String.valueOf(g_t2), true)) + " \\right) }{ " +
                                (verificar_redondeo(seno*variable3, String.valueOf(seno*variable3), true)) + " } "+cierro;
                        double medio_g_t2=variable4*0.5*variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + " V_{0} = \\frac{ " + vari2 + " + \\left( " + (verificar_redondeo(medio_g_t2, String.valueOf(medio_g_t2), true)) + " \\right) }{ " +
                                (verificar_redondeo(seno*variable3, String.valueOf(seno*variable3), true)) + " } "+cierro;
                        double suma=variable2+medio_g_t2;
                        cuerpoecua = cuerpoecua + abro + " V_{0} = \\frac{  " + (verificar_redondeo(suma, String.valueOf(suma), true)) + " }{ " +
                                (verificar_redondeo(seno*variable3, String.valueOf(seno*variable3), true)) + " } "+cierro;
                        // The angle is tested before t, because sin α·t is the divisor and either
                        // factor can make it zero. Worked example: α = 30, y = 0.4, t = 2, g = 9.8
                        // gives suma = 20 and V0 = 20 / 1 = 20.
                        if ((Math.abs(variable1) % 180 == 0) || (Math.abs(variable1) == 0)) {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }else if ( (variable3!=0) ){
                            double resultado=suma/(seno*variable3);
                            cuerpoecua = cuerpoecua + abro + " V_{0} = " + (verificar_redondeo( resultado, String.valueOf( resultado ), true)) +uni_velocidad+cierro;
                            if ( !(verificar_redondeo( resultado, String.valueOf( resultado ), true)).equals(
                                    (verificar_redondeo( resultado, String.valueOf( resultado ), false) )) ){
                                cuerpoecua = cuerpoecua + abro + " V_{0} = " + (verificar_redondeo( resultado, String.valueOf( resultado ), false) ) +uni_velocidad+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 4: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.tiempo));
                        textovariable4.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1=uni_grados;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_tiempo+cierro);
                        uni_variable3=uni_tiempo;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_velocidad+cierro);
                        uni_variable4=uni_velocidad;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);

                        cuerpoecua = cuerpoecua + abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ 2 \\cdot \\left(  V_{0} \\cdot sin \\space \\alpha \\cdot t - y \\right) }{ t^2  }   "+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ 2 \\cdot \\left(  \\left( " + vari4 + " \\right) \\cdot sin \\space \\left( " + vari1 + " \\right) \\cdot \\left( " + vari3 + " \\right) - \\left( " + vari2 + " \\right) \\right) }{ \\left( " + vari3 + " \\right)^2  }   "+cierro;
                        double seno=sin(toRadians(variable1));
                        double t_cuadrado=variable3*variable3;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ 2 \\cdot \\left(  \\left( " + vari4 + " \\right) \\cdot \\left( " +
                                (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right) \\cdot \\left( " + vari3 + " \\right) - \\left( " + vari2 + " \\right) \\right) }{ " +
                                (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " }   "+cierro;
                        double v0_t=variable4*variable3;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ 2 \\cdot \\left(  "  + (verificar_redondeo(seno*v0_t, String.valueOf(seno*v0_t), true)) + " - \\left( " + vari2 + " \\right) \\right) }{ " +
                                (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " }   "+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ 2 \\cdot \\left(  "  + (verificar_redondeo(seno*v0_t-variable2, String.valueOf(seno*v0_t-variable2), true)) + " \\right) }{ " +
                                (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " }   "+cierro;
                        cuerpoecua = cuerpoecua + abro + "g = \\frac{ " + (verificar_redondeo((seno*v0_t-variable2)*2.0, String.valueOf((seno*v0_t-variable2)*2.0), true)) + " }{ " +
                                (verificar_redondeo(t_cuadrado, String.valueOf(t_cuadrado), true)) + " }   "+cierro;
                        // t² is the divisor, so only t = 0 is rejected. Worked example: α = 30, y
                        // = 0.4, t = 2, V0 = 20 gives (20 − 0.4) · 2 / 4 = 9.8.
                        if (variable3!=0){
                            double grabvalor = (seno*v0_t-variable2)*2.0/t_cuadrado;
                            cuerpoecua = cuerpoecua + abro + "g = " + (verificar_redondeo(grabvalor, String.valueOf(grabvalor), true))+uni_aceleracion+cierro;
                            if ( !(verificar_redondeo(grabvalor, String.valueOf(grabvalor), true)).equals(
                                    (verificar_redondeo(grabvalor, String.valueOf(grabvalor), false )) ) ) {
                                cuerpoecua = cuerpoecua + abro + "g = " + (verificar_redondeo(grabvalor, String.valueOf(grabvalor), false )) + uni_aceleracion+cierro;
                            }
                        } else {
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                    case 5: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.angulo));
                        textovariable2.setText(getResources().getString(R.string.altura));
                        textovariable3.setText(getResources().getString(R.string.gravedad));
                        textovariable4.setText(getResources().getString(R.string.velocidadinicial));
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)+uni_grados+cierro);
                        uni_variable1=uni_grados;
                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)+uni_longitud+cierro);
                        uni_variable2=uni_longitud;
                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)+uni_aceleracion+cierro);
                        uni_variable3=uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua(casillas_variable4)+uni_velocidad+cierro);
                        uni_variable4=uni_velocidad;
                        variable1 = valor_ecua(casillas_variable1);
                        variable2 = valor_ecua(casillas_variable2);
                        variable3 = valor_ecua(casillas_variable3);
                        variable4 = valor_ecua(casillas_variable4);
                        vari1 = construir_ecua(casillas_variable1);
                        vari2 = construir_ecua(casillas_variable2);
                        vari3 = construir_ecua(casillas_variable3);
                        vari4 = construir_ecua(casillas_variable4);
                        cuerpoecua = cuerpoecua + abro + "y = V_{0} \\cdot sin \\space \\alpha \\cdot t - \\frac{1}{2}gt^2"+cierro;
                        cuerpoecua = cuerpoecua + abro + "\\frac{1}{2}gt^2 - V_{0} \\cdot sin \\space \\alpha \\cdot t + y = 0 "+cierro;
                        // This rewrites y = V0·sin α·t − ½gt² as the quadratic ½g·t² − (V0·sin
                        // α)·t + y = 0. The next row simplifies the general root: 4·(½g)·y becomes
                        // 2gy and 2·(½g) becomes g. That simplification is why dos_g_y and the
                        // plain g denominator are used below.
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 4 \\left( \\frac{1}{2} g \\right) \\left( y \\right) }}{2 \\left( \\frac{1}{2} g \\right)}"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right) \\pm \\sqrt{ \\left( V_{0} \\cdot sin \\space \\alpha  \\right)^2 - 2gy }}{ g }"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{ \\left( " + vari4 + " \\cdot sin \\space \\left( " + vari1 + " \\right)  \\right) \\pm \\sqrt{ \\left( " + vari4 + " \\cdot sin \\space \\left( " + vari1 + " \\right)  \\right)^2 - 2 \\left( " + vari3 + " \\right) \\left( " + vari2 + " \\right) }}{ " + vari3 + " }"+cierro;
                        double seno=sin(toRadians(variable1));
                        double dos_g_y=variable3*2.0*variable2;
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{ \\left( " + vari4 + " \\cdot \\left( " + (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right)  \\right) \\pm \\sqrt{ \\left( " + vari4 + " \\cdot \\left( " + (verificar_redondeo(seno, String.valueOf(seno), true)) + " \\right)  \\right)^2 - \\left( " + (verificar_redondeo(dos_g_y, String.valueOf(dos_g_y), true)) + " \\right)  }}{ " + vari3 + " }"+cierro;
                        // Worked example: α = 30, y = 0.4, g = 9.8, V0 = 20. Then componente = 10,
                        // dos_g_y = 7.84, discriminante = 92.16 and raiz = 9.6. So t1 = 19.6 / 9.8
                        // = 2 and t2 = 0.4 / 9.8 ≈ 0.0408. Both are non-negative, so neither is
                        // highlighted.
                        double componente=seno*variable4;
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{ \\left(  " + (verificar_redondeo(componente, String.valueOf(componente), true)) + " \\right) \\pm \\sqrt{ \\left( " + (verificar_redondeo(componente, String.valueOf(componente), true)) + " \\right)^2 - \\left( " + (verificar_redondeo(dos_g_y, String.valueOf(dos_g_y), true)) + " \\right)  }}{ " + vari3 + " }"+cierro;
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{" + (verificar_redondeo(componente, String.valueOf(componente), true)) + " \\pm \\sqrt{ " + (verificar_redondeo(componente*componente, String.valueOf(componente*componente), true)) + " - \\left( " + (verificar_redondeo(dos_g_y, String.valueOf(dos_g_y), true)) + " \\right)  }}{ " + vari3 + " }"+cierro;
                        // The discriminant is sorted into three bands. Values in (-0.009, 0] are
                        // treated as a double root, so a result that should be exactly zero but
                        // comes out slightly negative from rounding still gives one time. Values
                        // above 0, however small, give two roots. Values at or below -0.009 give
                        // the imaginary-component message. For example, -0.005 gives one root,
                        // 0.001 gives two nearly equal roots, and -0.02 gives the imaginary
                        // message.
                        double discriminante=componente*componente-dos_g_y;
                        cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{" + (verificar_redondeo(componente, String.valueOf(componente), true)) + " \\pm \\sqrt{ " + (verificar_redondeo(discriminante, String.valueOf(discriminante), true)) + " }}{ " + vari3 + " }"+cierro;

                        // un discriminante casi nulo se toma como raiz doble
                        if ((discriminante > -0.009) && (discriminante <= 0)){
                            // The double-root row shows componente / g without the ± term, because
                            // the square root of a value in (-0.009, 0] is treated as zero.
                            cuerpoecua = cuerpoecua + abro + "t = \\frac{" + (verificar_redondeo(componente, String.valueOf(componente), true)) + "}{ " + vari3 + " }"+cierro;
                            // Even for a double root, g = 0 would make the division infinite, so
                            // it is caught here and not in the shared discriminant test.
                            if (variable3!=0){
                                double resultado=componente/variable3;
                                cuerpoecua = cuerpoecua + abro + "t = " + (verificar_redondeo(resultado, String.valueOf(resultado), true)) + uni_tiempo+cierro;
                                if ( !(verificar_redondeo(resultado, String.valueOf(resultado), true)).equals(
                                        (verificar_redondeo(resultado, String.valueOf(resultado), false )) ) ){
                                    cuerpoecua = cuerpoecua + abro + "t = " + (verificar_redondeo(resultado, String.valueOf(resultado), false )) + uni_tiempo+cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else if (!(discriminante < 0)){
                            // Math.sqrt is reached only when discriminante is 0 or more, so raiz
                            // is never NaN here. The g check follows inside, because the same g
                            // divides both roots.
                            double raiz=Math.sqrt(discriminante);
                            cuerpoecua = cuerpoecua + abro + "t_{1,2} = \\frac{" + (verificar_redondeo(componente, String.valueOf(componente), true)) + " \\pm " + (verificar_redondeo(raiz, String.valueOf(raiz), true)) + " }{ " + vari3 + " }"+cierro;
                            if (variable3!=0){
                                // abro opens here, but cierro is added only after \end{cases}
                                // three lines below. The cases environment spans several
                                // concatenations, and the opening and closing must stay paired
                                // around the whole block, or the renderer gets an unbalanced
                                // expression.
                                cuerpoecua = cuerpoecua + abro + "t = \\begin{cases}t_{1} = \\frac{" + (verificar_redondeo(componente, String.valueOf(componente), true)) + " + " + (verificar_redondeo(raiz, String.valueOf(raiz), true)) + " }{ " + vari3 + " }";
                                // A letter drawn in colour #ffffff sits on its own row between t₁
                                // and t₂. It adds vertical space between the two cases without any
                                // visible text, as long as the background is white.
                                cuerpoecua = cuerpoecua + " \\\\ \\color{#ffffff}{a}";
                                cuerpoecua = cuerpoecua + "\\\\ t_{2} = \\frac{" + (verificar_redondeo(componente, String.valueOf(componente), true)) + " - " + (verificar_redondeo(raiz, String.valueOf(raiz), true)) + " }{ " + vari3 + " }";
                                cuerpoecua = cuerpoecua + "\\end{cases}" + cierro;
                                cuerpoecua = cuerpoecua + abro + "t = \\begin{cases}t_{1} = \\frac{" + (verificar_redondeo(componente+raiz, String.valueOf(componente+raiz), true)) + " }{ " + vari3 + " }";
                                cuerpoecua = cuerpoecua + " \\\\ \\color{#ffffff}{a}";
                                cuerpoecua = cuerpoecua + "\\\\ t_{2} = \\frac{" + (verificar_redondeo(componente-raiz, String.valueOf(componente-raiz), true)) + " }{ " + vari3 + " }";
                                cuerpoecua = cuerpoecua + "\\end{cases}" + cierro;
                                double t1=(componente+raiz)/variable3;
                                double t2=(componente-raiz)/variable3;
                                cuerpoecua = cuerpoecua + abro + "t = \\begin{cases}t_{1} = " + (verificar_redondeo(t1, String.valueOf(t1), true)) + uni_tiempo;
                                cuerpoecua = cuerpoecua + "\\\\ t_{2} = " + (verificar_redondeo(t2, String.valueOf(t2), true)) + uni_tiempo;
                                cuerpoecua = cuerpoecua + "\\end{cases}" + cierro;
                                // si solo una de las dos raices es no negativa, se resalta
                                if ((t1 >= 0) && !(t2 >= 0)){
                                    // A time is printed in red only when exactly one root is 0 or
                                    // more. When both roots are non-negative, as in the worked
                                    // example, or both are negative, no single time is picked out.
                                    cuerpoecua = cuerpoecua + abro + " \\color{red}{ t = " + (verificar_redondeo(t1, String.valueOf(t1), true)) + "}" + uni_tiempo + cierro;
                                }else if (!(t1 >= 0) && (t2 >= 0)){
                                    cuerpoecua = cuerpoecua + abro + " \\color{red}{ t = " + (verificar_redondeo(t2, String.valueOf(t2), true)) + "}" + uni_tiempo + cierro;
                                }
                            }else{
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                                cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                            }
                        }else{
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.componenteimaginario))+cierro;
                            cuerpoecua=cuerpoecua+abro +tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        }
                        break;
                    }
                }
                break;
        }

        // This runs after every branch, including the case where no formula matched and cuerpoecua
        // is still "". In that case the canvas is shown empty. The text is set before the scrolls,
        // so they act on the new content.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(cuerpoecua);
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();
    }

}
