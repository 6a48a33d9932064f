package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class formulas_fisicas extends AppCompatActivity {
    /**
     * The ten equation rows toggled by visibilidad_ecuaciones. They must be assigned before that
     * method runs.
     */
    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3,solicitud_ecua4,solicitud_ecua5,solicitud_ecua6,solicitud_ecua7,solicitud_ecua8,solicitud_ecua9,solicitud_ecua10;

    /**
     * Unset, this is false, which selects the imperial branch in declarar_unidades.
     */
    boolean sistema_metrico;
    /**
     * Stays 0.0 until declarar_unidades assigns 9.81 or 32.17, so any use before that call sees
     * zero gravity.
     */
    double gravedad;

    String uni_tiempo;
    String uni_grados;
    String uni_rad;
    String uni_tiempo2;
    String uni_velocidad;
    String uni_aceleracion;
    String uni_longitud;
    String uni_area;
    String uni_volumen;
    String uni_frec_hz;
    String uni_velocidad_angular;
    String uni_constante_elastica;
    String uni_fuerza_N_olbf;
    String uni_m_o_in;



    /**
     * Animates the HorizontalScrollView matemato to a fixed horizontal offset over 500 ms and sets
     * the vertical scroll to 0 in the same animation.
     */
    public void scroolToMitad(){
        final HorizontalScrollView scrollH = (HorizontalScrollView) findViewById(R.id.matemato);


       // The target is three eighths of the tripleancho width. The dimension is read in pixels,
       // divided by density to get dp, and turned back into whole pixels. It is then halved and
       // cast to int, and "* 3 / 4" uses integer division. For example, 900 px at density 2 gives
       // 450 dp, then 900 px, then 450, then 1350 / 4 = 337.
       ObjectAnimator scroolAniH = ObjectAnimator.ofInt(scrollH, "scrollX", (int) (convertDpToPixel(getResources().getDimension(R.dimen.tripleancho) / getResources().getDisplayMetrics().density) / 2.0F) * 3 / 4 );
            // A HorizontalScrollView normally has no vertical scroll, so this animator only holds
            // scrollY at 0 for the duration of the set.
            ObjectAnimator scroolAniV = ObjectAnimator.ofInt(scrollH, "scrollY",0);
            AnimatorSet set = new AnimatorSet();
            // The duration is set on the set, so both child animators run for 500 ms together.
            set.setDuration(500);
            set.playTogether(scroolAniH,scroolAniV);
           set.addListener(new Animator.AnimatorListener() {
               @Override
               public void onAnimationStart(Animator animation) {

               }
               @Override
               public void onAnimationEnd(Animator animation) {

               }

               @Override
               public void onAnimationCancel(Animator animation) {

               }

               @Override
               public void onAnimationRepeat(Animator animation) {

               }
           });
            set.start();
    }

    /**
     * Converts dp to pixels using the system density, where densityDpi / 160 is the scale. For
     * example, 10 dp at 480 dpi gives 10 × 3 = 30 px. The result is rounded to a whole pixel but
     * returned as a float.
     */
    public static float  convertDpToPixel(float dp) {
        // The system metrics come from the system-wide resources rather than an activity, which is
        // why this method can be static.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }



    /**
     * Converts text to LaTeX by turning each space into \space and each listed accented letter
     * into an accent command. Characters not listed pass through unchanged, an empty string comes
     * back empty, and a null argument throws NullPointerException.
     */
    public String tildes_y_espacios(String palabra){
        // Spaces must be replaced first. Every later replacement adds plain spaces around its
        // command, and those must stay plain separators rather than become \space too. For
        // example, "á b" becomes " \acute{a}  \space  b".
        palabra = palabra.replace(" ", " \\space ");
        //mayusculas
        palabra = palabra.replace("Á"," \\acute{A} ");
        palabra = palabra.replace("É"," \\acute{E} ");
        palabra = palabra.replace("Í"," \\acute{I} ");
        palabra = palabra.replace("Ó"," \\acute{O} ");
        palabra = palabra.replace("Ú"," \\acute{U} ");
        //minusculas
        palabra = palabra.replace("á"," \\acute{a} ");
        palabra = palabra.replace("é"," \\acute{e} ");
        palabra = palabra.replace("í"," \\acute{i} ");
        palabra = palabra.replace("ó"," \\acute{o} ");
        palabra = palabra.replace("ú"," \\acute{u} ");
        //caracteres especiales
        palabra = palabra.replace("Ñ"," \\tilde{N} ");
        palabra = palabra.replace("ñ"," \\tilde{n} ");
        palabra = palabra.replace("Ã"," \\tilde{A} ");
        palabra = palabra.replace("Õ"," \\tilde{O} ");
        //minusculas
        palabra = palabra.replace("ã"," \\tilde{a} ");
        palabra = palabra.replace("õ"," \\tilde{o} ");

        //circun
        //mayusculas
        palabra = palabra.replace("Â"," \\hat{A} ");
        palabra = palabra.replace("Ê"," \\hat{E} ");
        palabra = palabra.replace("Ô"," \\hat{O} ");
        palabra = palabra.replace("Î"," \\hat{I} ");
        palabra = palabra.replace("Û"," \\hat{U} ");
        //minusculas
        palabra = palabra.replace("â"," \\hat{a} ");
        palabra = palabra.replace("ê"," \\hat{e} ");
        palabra = palabra.replace("ô"," \\hat{o} ");
        palabra = palabra.replace("î"," \\hat{i} ");
        palabra = palabra.replace("û"," \\hat{u} ");

        //grave
        //mayusculas
        palabra = palabra.replace("À"," \\grave{A} ");
        palabra = palabra.replace("È"," \\grave{E} ");
        palabra = palabra.replace("Ì"," \\grave{I} ");
        palabra = palabra.replace("Ò"," \\grave{O} ");
        palabra = palabra.replace("Ù"," \\grave{U} ");
        //minusculas
        palabra = palabra.replace("à"," \\grave{a} ");
        palabra = palabra.replace("è"," \\grave{e} ");
        palabra = palabra.replace("ì"," \\grave{i} ");
        palabra = palabra.replace("ò"," \\grave{o} ");
        palabra = palabra.replace("ù"," \\grave{u} ");

        //dieresis
        //mayusculas
        palabra = palabra.replace("Ä"," \\ddot{A} ");
        palabra = palabra.replace("Ë"," \\ddot{E} ");
        palabra = palabra.replace("Ï"," \\ddot{I} ");
        palabra = palabra.replace("Ö"," \\ddot{O} ");
        palabra = palabra.replace("Ü"," \\ddot{U} ");
        //minusculas
        palabra = palabra.replace("ä"," \\ddot{a} ");
        palabra = palabra.replace("ë"," \\ddot{e} ");
        palabra = palabra.replace("ï"," \\ddot{i} ");
        palabra = palabra.replace("ö"," \\ddot{o} ");
        palabra = palabra.replace("ü"," \\ddot{u} ");
        palabra = palabra.replace("ÿ"," \\ddot{y} ");

        //cedilla
        palabra = palabra.replace("Ç"," \\varsigma ");
        palabra = palabra.replace("ç"," \\varsigma ");
        return palabra;
    }

    /**
     * The twelve buttons toggled by visibilidad_botones, numbered in the order they are revealed.
     */
    Button calcularvariable1,calcularvariable2,calcularvariable3, calcularvariable4,calcularvariable5,calcularvariable6
                                          ,calcularvariable7,calcularvariable8,calcularvariable9,calcularvariable10
                                          ,calcularvariable11,calcularvariable12;

    /**
     * Hides all twelve calcularvariable buttons, then shows the first cantidad of them. Any value
     * outside 1 to 12, including 0 or a negative number, leaves every button hidden. All twelve
     * fields must be assigned before this is called, or the first setVisibility throws
     * NullPointerException.
     */
    public void visibilidad_botones(int cantidad){
        // Hiding everything first means a smaller count than the previous call also hides the
        // extra buttons left visible before.
        calcularvariable1.setVisibility(View.GONE);
        calcularvariable2.setVisibility(View.GONE);
        calcularvariable3.setVisibility(View.GONE);
        calcularvariable4.setVisibility(View.GONE);
        calcularvariable5.setVisibility(View.GONE);
        calcularvariable6.setVisibility(View.GONE);
        calcularvariable7.setVisibility(View.GONE);
        calcularvariable8.setVisibility(View.GONE);
        calcularvariable9.setVisibility(View.GONE);
        calcularvariable10.setVisibility(View.GONE);
        calcularvariable11.setVisibility(View.GONE);
        calcularvariable12.setVisibility(View.GONE);

        switch (cantidad){
            case 1:
                calcularvariable1.setVisibility(View.VISIBLE);
                break;
            case 2:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                break;
            case 3:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                break;
            case 4:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                break;
            case 5:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                break;
            case 6:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                break;
            case 7:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                break;
            case 8:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                break;
            case 9:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                break;
            case 10:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                break;
            case 11:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                calcularvariable11.setVisibility(View.VISIBLE);
                break;
            case 12:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                calcularvariable11.setVisibility(View.VISIBLE);
                calcularvariable12.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * The twelve input rows toggled by visibilidad_casillas. Row n is visible only when the count
     * is at least n.
     */
    LinearLayout solicitudvariable1,solicitudvariable2,solicitudvariable3,solicitudvariable4;
    LinearLayout solicitudvariable5,solicitudvariable6,solicitudvariable7,solicitudvariable8;
    LinearLayout solicitudvariable9,solicitudvariable10,solicitudvariable11,solicitudvariable12;

    /**
     * Same rule as visibilidad_botones, applied to the twelve solicitudvariable rows. Only 1 to 12
     * show anything, and every row must already be assigned.
     */
    public void visibilidad_casillas(int cantidad){

        solicitudvariable1.setVisibility(View.GONE);
        solicitudvariable2.setVisibility(View.GONE);
        solicitudvariable3.setVisibility(View.GONE);
        solicitudvariable4.setVisibility(View.GONE);
        solicitudvariable5.setVisibility(View.GONE);
        solicitudvariable6.setVisibility(View.GONE);
        solicitudvariable7.setVisibility(View.GONE);
        solicitudvariable8.setVisibility(View.GONE);
        solicitudvariable9.setVisibility(View.GONE);
        solicitudvariable10.setVisibility(View.GONE);
        solicitudvariable11.setVisibility(View.GONE);
        solicitudvariable12.setVisibility(View.GONE);

        switch (cantidad){
            case 1:
                solicitudvariable1.setVisibility(View.VISIBLE);
                break;
            case 2:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                break;
            case 3:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                break;
            case 4:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                break;
            case 5:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                break;
            case 6:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                break;
            case 7:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                break;
            case 8:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                break;
            case 9:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                break;
            case 10:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                break;
            case 11:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                solicitudvariable11.setVisibility(View.VISIBLE);
                break;
            case 12:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                solicitudvariable11.setVisibility(View.VISIBLE);
                solicitudvariable12.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same rule for the ten solicitud_ecua rows. The range is only 1 to 10, so 11 or 12, which are
     * valid for the other two methods, leave every equation row hidden here.
     */
    public void visibilidad_ecuaciones(int cantidad){

        solicitud_ecua1.setVisibility(View.GONE);
        solicitud_ecua2.setVisibility(View.GONE);
        solicitud_ecua3.setVisibility(View.GONE);
        solicitud_ecua4.setVisibility(View.GONE);
        solicitud_ecua5.setVisibility(View.GONE);
        solicitud_ecua6.setVisibility(View.GONE);
        solicitud_ecua7.setVisibility(View.GONE);
        solicitud_ecua8.setVisibility(View.GONE);
        solicitud_ecua9.setVisibility(View.GONE);
        solicitud_ecua10.setVisibility(View.GONE);


        switch (cantidad){
            case 1:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                break;
            case 2:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                break;
            case 3:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                break;
            case 4:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                break;
            case 5:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                break;
            case 6:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                break;
            case 7:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                break;
            case 8:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                break;
            case 9:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                solicitud_ecua9.setVisibility(View.VISIBLE);
                break;
            case 10:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                solicitud_ecua9.setVisibility(View.VISIBLE);
                solicitud_ecua10.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills every unit label and gravedad for the current value of sistema_metrico. It must run
     * after sistema_metrico is set and before any label is used, because the fields are null and
     * gravedad is 0.0 until then. Calling it again after the system changes overwrites every
     * unit-dependent field.
     */
    public void declarar_unidades(){
        // Time, angle, frequency and angular speed labels are the same in both systems, so they
        // are set outside the branch.
        uni_tiempo = " \\space s ";
        uni_tiempo2= " \\space s^2 ";
        // The superscript o stands in for the degree sign. Unlike the other labels, this one has
        // no leading plain space.
        uni_grados = "\\space ^o";
        uni_rad = " \\space rad";
        uni_frec_hz = " \\space Hz";

        uni_velocidad_angular = " \\space \\frac{rad}{s}";

        // Java initializes sistema_metrico to false, so if nothing sets it before this call, the
        // imperial labels and 32.17 are used.
        if(sistema_metrico) {
            uni_velocidad = " \\space \\frac{m}{s} ";
            uni_aceleracion = " \\space \\frac{m}{s^2} ";
            uni_longitud = " \\space m ";
            uni_area = " \\space m^2 ";
            uni_volumen = " \\space m^3 ";
            // Standard gravity in m/s², matching the metric acceleration label.
            gravedad = 9.81;
            uni_constante_elastica = " \\space \\dfrac{ N }{ m }";

            uni_m_o_in = " \\space m ";
            uni_fuerza_N_olbf = " \\space N ";
        }else{
            uni_velocidad = " \\space \\frac{ft}{s} ";
            uni_aceleracion = " \\space \\frac{ft}{s^2} ";
            uni_longitud = " \\space ft ";
            uni_area = " \\space ft^2 ";
            uni_volumen = " \\space ft^3 ";
            // Standard gravity in ft/s², matching the imperial acceleration label.
            gravedad = 32.17;
            // The imperial spring constant is per inch, and uni_m_o_in below is also inches, while
            // uni_longitud is feet. Values shown with these two labels must therefore be in
            // inches, not feet.
            uni_constante_elastica = " \\space \\dfrac{ lbf }{ in }";

            uni_m_o_in = " \\space in ";
            uni_fuerza_N_olbf = " \\space lbf ";
        }
    }
}
