package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Solves Hooke's law for one unknown and renders each algebra step as LaTeX in a MathView.
 * cual_ecuacion picks the form (1: F = -K(x - x0), 2: F = -K Δx) and cual_variable picks the
 * unknown, so the three input fields are relabeled and given different units per branch.
 */
public class formulas_fisicas2 extends AppCompatActivity {
    MathView numerovariable1, numerovariable2, numerovariable3;
    TextView textovariable1, textovariable2, textovariable3;
    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "";
    /**
     * Both start at 0, which matches no case in calcular_fuerza_elastica, so the step list stays
     * empty until they are set to a valid pair.
     */
    int cual_ecuacion = 0, cual_variable = 0;
    String[] casillas_variable1, casillas_variable2, casillas_variable3;
    MathView lienzo_procesos;
    String uni_fuerza_N_olbf, uni_m_o_in, uni_constante_elastica;
    boolean etapa3=false;
    /**
     * Every rendered line is wrapped as abro + content + cierro. abro opens three braces and
     * cierro closes them, so the two must always be used as a pair or the LaTeX block breaks.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ", cierro=" }}}$$";
    ScrollView scrollvertical;

    /**
     * Builds the step list for the chosen formula and unknown, then shows it and scrolls to it. If
     * no case matches, ecuacion stays "" and an empty canvas is shown.
     */
    public void calcular_fuerza_elastica(){
        // Set before the switch, so it is true even when no branch runs.
        etapa3=true;
        String ecuacion="";
        switch (cual_ecuacion){
            case 1://F = -K (x - x0)
                switch (cual_variable){
                    case 1://Fuerza
                        visibilidad_casillas(3);
                        textovariable1.setText("K");
                        textovariable2.setText("x");
                        textovariable3.setText("x0");
                        // Each field shows its value with the unit it holds in this branch.
                        // uni_variableN records that unit because the same field holds K, F or a
                        // length depending on the unknown.
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_constante_elastica +cierro);
                        uni_variable1= uni_constante_elastica;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double k1=valor_ecua(casillas_variable1);
                        double x1=valor_ecua(casillas_variable2);
                        double x01=valor_ecua(casillas_variable3);
                        String numerador1=construir_ecua(casillas_variable1);
                        String denominador1=construir_ecua(casillas_variable2);
                        String resulnum1=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"F = - \\left( "+numerador1+ " \\right) \\cdot \\left( "+denominador1+" - "+resulnum1+" \\right)"+cierro;

                        // The negation is computed first so the middle step shows -K as one signed
                        // number. Example: K=5, x=4, x0=2 gives -5 · (2), so F = -10.
                        double menosk1=k1*-1.0;
                        String resultado1=verificar_redondeo2(menosk1, true);
                        double diferencia1=x1-x01;
                        ecuacion+=abro+"F = "+resultado1+ " \\cdot \\left( "+verificar_redondeo2(diferencia1, true)+" \\right)"+cierro;
                        double ff1=menosk1*diferencia1;
                        ecuacion+=abro+"F = "+verificar_redondeo2(ff1, true)+ uni_fuerza_N_olbf +cierro;
                        // Segundo formato solo si difiere del primero
                        if (!verificar_redondeo2(ff1, true).equals(verificar_redondeo2(ff1, false))){
                            ecuacion+=abro+"F = "+verificar_redondeo2(ff1, false)+ uni_fuerza_N_olbf +cierro;
                        }
                        break;
                    case 2://Constante
                        visibilidad_casillas(3);
                        textovariable1.setText("F");
                        textovariable2.setText("x");
                        textovariable3.setText("x0");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double ff2=valor_ecua(casillas_variable1);
                        double x2=valor_ecua(casillas_variable2);
                        double x02=valor_ecua(casillas_variable3);
                        String numerador2=construir_ecua(casillas_variable1);
                        String denominador2=construir_ecua(casillas_variable2);
                        String resulnum2=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"K = - \\dfrac{F}{ \\left( x - x_0 \\right) }"+cierro;
                        ecuacion+=abro+"K = - \\dfrac{"+numerador2+ "}{ \\left( "+denominador2+" - "+resulnum2+" \\right) }"+cierro;

                        double diferencia2=x2-x02;
                        // This line shows the numerator as typed but the difference already
                        // reduced, as an intermediate step.
                        ecuacion+=abro+"K = - \\dfrac{"+numerador2+ "}{ \\left( "+verificar_redondeo2(diferencia2, true)+" \\right) }"+ uni_constante_elastica +cierro;
                        // Divisor cero: resultado indeterminado
                        if (diferencia2==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Example: F=-10, x=4, x0=2 gives diferencia2=2 and K = 10/2 = 5.
                            double k2=ff2*-1.0/diferencia2;
                            ecuacion+=abro+"K = "+verificar_redondeo2(k2, true)+ uni_constante_elastica +cierro;
                            if (!verificar_redondeo2(k2, true).equals(verificar_redondeo2(k2, false))){
                                ecuacion+=abro+"K = "+verificar_redondeo2(k2, false)+ uni_constante_elastica +cierro;
                            }
                        }
                        break;
                    case 3://x
                        visibilidad_casillas(3);
                        textovariable1.setText("F");
                        textovariable2.setText("K");
                        textovariable3.setText("x0");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_constante_elastica +cierro);
                        uni_variable2= uni_constante_elastica;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double ff3=valor_ecua(casillas_variable1);
                        double k3=valor_ecua(casillas_variable2);
                        double x03=valor_ecua(casillas_variable3);
                        String numerador3=construir_ecua(casillas_variable1);
                        String denominador3=construir_ecua(casillas_variable2);
                        String resulnum3=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"x = - \\dfrac{F}{K} + \\left( x_0 \\right) "+cierro;
                        ecuacion+=abro+"x = - \\dfrac{"+numerador3+ "}{"+denominador3+"} + \\left( "+resulnum3+" \\right) "+cierro;

                        // The comparison with 0.0 is exact, and -0.0 also matches. A tiny nonzero
                        // K passes and yields a very large x.
                        if (k3==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Example: F=-10, K=5, x0=2 gives cociente3 = 2, so x = 4.
                            double cociente3=ff3*-1.0/k3;
                            ecuacion+=abro+"x = "+verificar_redondeo2(cociente3, true)+" + \\left( "+resulnum3+" \\right) "+cierro;
                            double x3=cociente3+x03;
                            ecuacion+=abro+"x = "+verificar_redondeo2(x3, true)+ uni_m_o_in +cierro;
                            if (!verificar_redondeo2(x3, true).equals(verificar_redondeo2(x3, false))){
                                ecuacion+=abro+"x = "+verificar_redondeo2(x3, false)+ uni_m_o_in +cierro;
                            }
                        }
                        break;
                    case 4://x0
                        visibilidad_casillas(3);
                        textovariable1.setText("F");
                        textovariable2.setText("K");
                        textovariable3.setText("x");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_constante_elastica +cierro);
                        uni_variable2= uni_constante_elastica;
                        numerovariable3.setText(abro+construir_ecua(casillas_variable3)+ uni_m_o_in +cierro);
                        uni_variable3= uni_m_o_in;
                        double ff4=valor_ecua(casillas_variable1);
                        double k4=valor_ecua(casillas_variable2);
                        double x4=valor_ecua(casillas_variable3);
                        String numerador4=construir_ecua(casillas_variable1);
                        String denominador4=construir_ecua(casillas_variable2);
                        String resulnum4=construir_ecua(casillas_variable3);

                        ecuacion=abro+"F = -K \\cdot \\left( x - x_0 \\right)"+cierro;
                        ecuacion+=abro+"x_0 = \\dfrac{F}{K} + \\left( x \\right) "+cierro;
                        ecuacion+=abro+"x_0 = \\dfrac{"+numerador4+ "}{"+denominador4+"} + \\left( "+resulnum4+" \\right) "+cierro;

                        if (k4==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Unlike the x branch there is no minus sign here, because x0 = F/K +
                            // x. Example: F=-10, K=5, x=4 gives -2 + 4 = 2.
                            double cociente4=ff4/k4;
                            ecuacion+=abro+"x_0 = "+verificar_redondeo2(cociente4, true)+" + \\left( "+resulnum4+" \\right) "+cierro;
                            double x04=cociente4+x4;
                            ecuacion+=abro+"x_0 = "+verificar_redondeo2(x04, true)+ uni_m_o_in +cierro;
                            if (!verificar_redondeo2(x04, true).equals(verificar_redondeo2(x04, false))){
                                ecuacion+=abro+"x_0 = "+verificar_redondeo2(x04, false)+ uni_m_o_in +cierro;
                            }
                        }
                        break;
                }
                break;
            case 2://F = -K Δx
                switch (cual_variable){
                    case 1://Fuerza
                        // This form has only two inputs, so the third field is not used and
                        // casillas_variable3 is never read here.
                        visibilidad_casillas(2);
                        textovariable1.setText("K");
                        textovariable2.setText(getResources().getString(R.string.deformaciondelresorte));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_constante_elastica +cierro);
                        uni_variable1= uni_constante_elastica;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        double k5=valor_ecua(casillas_variable1);
                        double dx5=valor_ecua(casillas_variable2);
                        String numerador5=construir_ecua(casillas_variable1);
                        String denominador5=construir_ecua(casillas_variable2);

                        ecuacion=abro+"F = -K \\cdot \\Delta x "+cierro;
                        ecuacion+=abro+"F = - \\left( "+numerador5+ " \\right) \\cdot \\left( "+denominador5+" \\right)"+cierro;

                        // Example: K=5, Δx=2 gives F = -10.
                        double ff5=k5*-1.0*dx5;
                        ecuacion+=abro+"F = "+verificar_redondeo2(ff5, true)+ uni_fuerza_N_olbf +cierro;
                        if (!verificar_redondeo2(ff5, true).equals(verificar_redondeo2(ff5, false))){
                            ecuacion+=abro+"F = "+verificar_redondeo2(ff5, false)+ uni_fuerza_N_olbf +cierro;
                        }
                        break;
                    case 2://Constante
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.fuerza));
                        textovariable2.setText(getResources().getString(R.string.deformaciondelresorte));
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_m_o_in +cierro);
                        uni_variable2= uni_m_o_in;
                        double ff6=valor_ecua(casillas_variable1);
                        double dx6=valor_ecua(casillas_variable2);
                        String numerador6=construir_ecua(casillas_variable1);
                        String denominador6=construir_ecua(casillas_variable2);

                        ecuacion=abro+"F = -K \\cdot \\Delta x "+cierro;
                        ecuacion+=abro+"K = - \\dfrac{F}{ \\Delta x }"+cierro;
                        ecuacion+=abro+"K = - \\dfrac{"+numerador6+ "}{ "+denominador6+" }"+cierro;

                        // Same exact-zero rule as the K branch of the first form: only Δx equal to
                        // ±0.0 avoids the division.
                        if (dx6==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            double k6=ff6*-1.0/dx6;
                            ecuacion+=abro+"K = "+verificar_redondeo2(k6, true)+ uni_constante_elastica +cierro;
                            if (!verificar_redondeo2(k6, true).equals(verificar_redondeo2(k6, false))){
                                ecuacion+=abro+"K = "+verificar_redondeo2(k6, false)+ uni_constante_elastica +cierro;
                            }
                        }
                        break;
                    case 3://Delta X
                        visibilidad_casillas(2);
                        textovariable1.setText(getResources().getString(R.string.fuerza));
                        textovariable2.setText("K");
                        numerovariable1.setText(abro+construir_ecua(casillas_variable1)+ uni_fuerza_N_olbf +cierro);
                        uni_variable1= uni_fuerza_N_olbf;
                        numerovariable2.setText(abro+construir_ecua(casillas_variable2)+ uni_constante_elastica +cierro);
                        uni_variable2= uni_constante_elastica;
                        double ff7=valor_ecua(casillas_variable1);
                        double k7=valor_ecua(casillas_variable2);
                        String numerador7=construir_ecua(casillas_variable1);
                        String denominador7=construir_ecua(casillas_variable2);

                        ecuacion=abro+"F = -K \\cdot \\Delta x "+cierro;
                        ecuacion+=abro+" \\Delta x = - \\dfrac{F}{ K }"+cierro;
                        ecuacion+=abro+" \\Delta x = - \\dfrac{"+numerador7+ "}{ "+denominador7+" }"+cierro;

                        if (k7==0.0){
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.indeterminado))+cierro;
                            ecuacion+=abro+tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))+cierro;
                        } else {
                            // Example: F=-10, K=5 gives Δx = 2.
                            double dx7=ff7*-1.0/k7;
                            ecuacion+=abro+" \\Delta x = "+verificar_redondeo2(dx7, true)+ uni_m_o_in +cierro;
                            if (!verificar_redondeo2(dx7, true).equals(verificar_redondeo2(dx7, false))){
                                ecuacion+=abro+" \\Delta x = "+verificar_redondeo2(dx7, false)+ uni_m_o_in +cierro;
                            }
                        }
                        break;
                }
                break;
        }
        // The canvas is made visible before its text is set.
        lienzo_procesos.setVisibility(View.VISIBLE);
        // The whole step list is set in one call, so every line is rendered together.
        lienzo_procesos.setText(ecuacion);
        // 130 is View.FOCUS_DOWN, so the vertical scroll jumps to the bottom where the steps are.
        scrollvertical.fullScroll(130);

        scroolToMitad();
    }

    //scrool horizontal animado hacia el centro
    public void scroolToMitad(){
        HorizontalScrollView matemato=(HorizontalScrollView) findViewById(R.id.matemato);
        // getDimension returns pixels, and dividing by the app density turns that back into dp
        // before convertDpToPixel scales it with the system densityDpi. The halving is truncated
        // to int, then *3/4 is integer division. Example: tripleancho=300dp at density 2 gives
        // 600px, then 300dp, then 600px, then 300, then 225.
        int desdeizquierda=(int) (convertDpToPixel(getResources().getDimension(R.dimen.tripleancho)
                / getResources().getDisplayMetrics().density) / 2f) * 3 / 4;
        // With a single value, ofInt animates from the current scrollX to that target.
        ObjectAnimator panLeftAnim = ObjectAnimator.ofInt(matemato, "scrollX", new int[] {desdeizquierda});
        ObjectAnimator panDownAnim = ObjectAnimator.ofInt(matemato, "scrollY", new int[]{0});
        AnimatorSet panAnimSet = new AnimatorSet();
        panAnimSet.setDuration(500);
        panAnimSet.playTogether(new Animator[] { panLeftAnim, panDownAnim });
        // AnimatorListener requires all four callbacks. None of them acts here.
        panAnimSet.addListener(new Animator.AnimatorListener() {

            public void onAnimationStart(Animator animation) {

            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {

            }

            public void onAnimationCancel(Animator animation) {
            }
        });
        panAnimSet.start();
    }

    /**
     * Scales dp by densityDpi/160 using the system display metrics, not the activity's, and
     * returns the rounded result as a float. Example: 10dp at 480 dpi gives 30.
     */
    public static float convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * Makes a plain resource string renderable inside a LaTeX block. Spaces in math mode are
     * otherwise dropped, and accented letters become accent commands on the base letter.
     */
    public String tildes_y_espacios(String s){
        String ss="";
        ss=s;
        // Spaces must be replaced first. Every later replacement inserts spaces around its
        // command, and those would turn into visible \space if this ran afterwards.
        ss=ss.replace(" ", " \\space ");
        // The spaces around each command keep it from merging with a following letter into an
        // unknown command name. In math mode they are not rendered.
        ss=ss.replace("Á", " \\acute{A} ");
        ss=ss.replace("É", " \\acute{E} ");
        ss=ss.replace("Í", " \\acute{I} ");
        ss=ss.replace("Ó", " \\acute{O} ");
        ss=ss.replace("Ú", " \\acute{U} ");

        ss=ss.replace("á", " \\acute{a} ");
        ss=ss.replace("é", " \\acute{e} ");
        ss=ss.replace("í", " \\acute{i} ");
        ss=ss.replace("ó", " \\acute{o} ");
        ss=ss.replace("ú", " \\acute{u} ");

        ss=ss.replace("Ñ", " \\tilde{N} ");
        ss=ss.replace("ñ", " \\tilde{n} ");
        ss=ss.replace("Ã", " \\tilde{A} ");
        ss=ss.replace("Õ", " \\tilde{O} ");
        ss=ss.replace("ã", " \\tilde{a} ");
        ss=ss.replace("õ", " \\tilde{o} ");

        ss=ss.replace("Â", " \\hat{A} ");
        ss=ss.replace("Ê", " \\hat{E} ");
        ss=ss.replace("Ô", " \\hat{O} ");
        ss=ss.replace("Î", " \\hat{I} ");
        ss=ss.replace("Û", " \\hat{U} ");

        ss=ss.replace("â", " \\hat{a} ");
        ss=ss.replace("ê", " \\hat{e} ");
        ss=ss.replace("ô", " \\hat{o} ");
        ss=ss.replace("î", " \\hat{i} ");
        ss=ss.replace("û", " \\hat{u} ");

        ss=ss.replace("À", " \\grave{A} ");
        ss=ss.replace("È", " \\grave{E} ");
        ss=ss.replace("Ì", " \\grave{I} ");
        ss=ss.replace("Ò", " \\grave{O} ");
        ss=ss.replace("Ù", " \\grave{U} ");

        ss=ss.replace("à", " \\grave{a} ");
        ss=ss.replace("è", " \\grave{e} ");
        ss=ss.replace("ì", " \\grave{i} ");
        ss=ss.replace("ò", " \\grave{o} ");
        ss=ss.replace("ù", " \\grave{u} ");

        ss=ss.replace("Ä", " \\ddot{A} ");
        ss=ss.replace("Ë", " \\ddot{E} ");
        ss=ss.replace("Ï", " \\ddot{I} ");
        ss=ss.replace("Ö", " \\ddot{O} ");
        ss=ss.replace("Ü", " \\ddot{U} ");

        ss=ss.replace("ä", " \\ddot{a} ");
        ss=ss.replace("ë", " \\ddot{e} ");
        ss=ss.replace("ï", " \\ddot{i} ");
        ss=ss.replace("ö", " \\ddot{o} ");
        ss=ss.replace("ü", " \\ddot{u} ");

        ss=ss.replace("ÿ", " \\ddot{y} ");

        // Upper and lower case both map to the same symbol.
        ss=ss.replace("Ç", " \\varsigma ");
        ss=ss.replace("ç", " \\varsigma ");

        return ss;
    }

}
