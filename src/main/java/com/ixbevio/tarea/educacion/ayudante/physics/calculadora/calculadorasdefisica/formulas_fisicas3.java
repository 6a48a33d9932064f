/*
 * Shows a physics formula as TeX in MathView widgets, lets the user pick an equation and an
 * unknown, gathers each known value from a separate numeric-keyboard activity, and prints a worked
 * solution for the hydrostatic relation P1 = P2 + ρgy. onCreate runs cargar_views (preferences,
 * units, views, listeners) before the topic's views_ method draws the equation list. Tapping an
 * input row calls abrir_teclado, which passes a random token and the row's packed digits through
 * shared preferences. onResume runs recibir_teclado, then recomputes if a result is on screen.
 * Each value is a ten-field string array that valor_ecua evaluates and construir_ecua draws.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Arrays;

public class formulas_fisicas3 extends AppCompatActivity {


    /**
     * Jumped to the bottom after each calculation so the newest solution steps come into view.
     */
    ScrollView scrollvertical;

    /**
     * Prompts whose visibility marks the stage: tx_elige_ecuacion while the equation list shows,
     * tx_elige_variable once an equation card has been tapped, and tx_variables alongside the
     * symbol legend.
     */
    TextView tx_variables, tx_titulo, tx_subtitulo, tx_elige_ecuacion, tx_elige_variable, tx_ingrese_datos;

    /**
     * Topic figure; cargar_views hides it and the topic screen shows it with its own drawable.
     */
    ImageView imagen;

    /**
     * solicitudvariableN are the tappable input rows, each opening the keyboard for value N;
     * solicitud_ecuaN are the tappable equation cards. The visibilidad_ helpers show each group as
     * a prefix 1..n and hide the rest.
     */
    LinearLayout
            solicitudvariable1, solicitudvariable2, solicitudvariable3, solicitudvariable4,
            solicitudvariable5, solicitudvariable6, solicitudvariable7, solicitudvariable8,
            solicitudvariable9, solicitudvariable10, solicitudvariable11, solicitudvariable12,
            solicitud_ecua1, solicitud_ecua2, solicitud_ecua3, solicitud_ecua4, solicitud_ecua5,
            solicitud_ecua6, solicitud_ecua7, solicitud_ecua8, solicitud_ecua9, solicitud_ecua10;
    /**
     * Unit selectors beside each input row; cargar_spinner fills them, and each listener copies
     * the chosen index into the matching spin_pos_N.
     */
    Spinner
            textovariable1, textovariable2, textovariable3, textovariable4, textovariable5, textovariable6,
            textovariable7, textovariable8, textovariable9, textovariable10, textovariable11, textovariable12;
    /**
     * Last selected spinner index per row, 0 until a selection event arrives for that row.
     */
    int spin_pos_1 = 0, spin_pos_2 = 0, spin_pos_3 = 0, spin_pos_4 = 0, spin_pos_5 = 0, spin_pos_6 = 0,
            spin_pos_7 = 0, spin_pos_8 = 0, spin_pos_9 = 0, spin_pos_10 = 0, spin_pos_11 = 0, spin_pos_12 = 0;
    /**
     * uni_variableN is the TeX unit drawn after input N; it stays empty until a calculation
     * assigns it, so a value typed before any calculation is redrawn without a unit. The other
     * uni_ strings are filled by declarar_unidades from the chosen measuring system.
     */
    String uni_variable1 = "", uni_variable2 = "", uni_variable3 = "", uni_variable4 = "",
            uni_variable5 = "", uni_variable6 = "", uni_variable7 = "", uni_variable8 = "",
            uni_variable9 = "", uni_variable10 = "", uni_variable11 = "", uni_variable12 = "",
            uni_rad, uni_velocidad, uni_tiempo, uni_tiempo2, uni_aceleracion, uni_frec_hz,
            uni_longitud, uni_area, uni_grados, uni_velocidad_angular,
            uni_presion, uni_fuerza_N_olbf, uni_densidad, uni_masa_kg_o_lb,
            uni_constante_elastica, uni_m_o_in, uni_volumen, uni_presion_pascal;
    /**
     * TeX render targets: ecuacionN hold the equation cards, aclaracion_ecuaciones the symbol
     * legend, numerovariableN the current value of input N, and lienzo_procesos the solution
     * steps.
     */
    MathView ecuacion1, ecuacion2, ecuacion3, ecuacion4, ecuacion5, ecuacion6, ecuacion7, ecuacion8,
            ecuacion9, ecuacion10, aclaracion_ecuaciones, lienzo_procesos, numerovariable1, numerovariable2, numerovariable3,
            numerovariable4, numerovariable5, numerovariable6,
            numerovariable7, numerovariable8, numerovariable9, numerovariable10, numerovariable11, numerovariable12;
    /**
     * calcularvariableN buttons choose which variable to solve for; the separate calcular button
     * is hidden in cargar_views.
     */
    Button calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4,
            calcularvariable5, calcularvariable6, calcularvariable7, calcularvariable8, calcularvariable9,
            calcularvariable10, calcularvariable11, calcularvariable12, calcular;
    /**
     * Selected equation card and unknown, both 1-based; 0 means nothing chosen yet, in which case
     * the calculation matches no branch and the canvas is filled with an empty string.
     */
    int cual_ecuacion = 0;
    int cual_variable = 0;
    /**
     * etapa2 is set once an equation card is tapped, so Back returns to the list; etapa3 is set
     * once a calculation runs, so onResume redraws the result with freshly entered values.
     * sistema_metrico comes from preferences and defaults to true.
     */
    boolean sistema_metrico, etapa2 = false, etapa3 = false;
    /**
     * tema selects the topic screen that onCreate and onBackPressed draw; quien_pide names the
     * input row ("variable1" to "variable12") that last opened the keyboard and decides where
     * recibir_teclado stores the reply.
     */
    String idioma, tema, quien_pide;
    /**
     * Bold face loaded from the app assets, applied to both collapsed and dropped-down spinner
     * items.
     */
    Typeface negrita;

    /**
     * Each abro…cierro pair wraps a fragment as its own $$ display block in large sans-serif
     * tinted #006880, so concatenated blocks render one per line; the _blanco pair renders white
     * text for the equation cards.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";
    /**
     * Packed inputs: fields 0–5 are the number parts p1..p6, field 6 the display mode, field 7 the
     * overall sign, fields 8 and 9 further signs. cargar_views loads them from preferences and
     * recibir_teclado replaces a whole array at once.
     */
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4,
            casillas_variable5, casillas_variable6, casillas_variable7, casillas_variable8,
            casillas_variable9, casillas_variable10, casillas_variable11, casillas_variable12;
    /**
     * Random id of the last keyboard request; recibir_teclado accepts a reply only when the stored
     * token matches it. Holds "0" before any request.
     */
    String token_teclado = "0";
    /**
     * 9.81 or 32.17 depending on the measuring system, set by declarar_unidades.
     */
    double gravedad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas_fisicas3);

        idioma = getResources().getString(R.string.pais);
        // Loaded before any adapter is built, since both adapter overrides in cargar_spinner apply
        // this face.
        negrita = Typeface.createFromAsset(getAssets(), "NiramitBold.ttf");

        // Sets tema and binds every view, so it has to run before the tema check and before any
        // views_ method touches a widget.
        cargar_views();

        // Any other tema, including the default "mrua", leaves the layout with equations, buttons
        // and input rows hidden.
        if (tema.equals("hidrostaticaprincipiogeneral")){
            views_hidrostaticaprincipiogeneral();
        }

    }

    /**
     * Back works on two levels: from an opened equation it clears both stage flags and redraws the
     * equation list, and from the list it leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (etapa2){
            etapa2 = false;
            // Clearing etapa3 stops onResume from recomputing the old result once the list is back
            // on screen.
            etapa3 = false;
            if (tema.equals("hidrostaticaprincipiogeneral")){
                views_hidrostaticaprincipiogeneral();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard reply is read first so that the recompute below already uses the updated
        // casillas arrays.
        recibir_teclado();

        if (etapa3){
            if (tema.equals("hidrostaticaprincipiogeneral")){
                calcular_hidrostaticaprincipiogeneral();
            }
        }

    }

    /**
     * Draws the hydrostatics screen: one equation card, a symbol legend, and no buttons or input
     * rows until the card is tapped. Calling it again, as Back does, resets the screen without
     * stacking handlers, because setOnClickListener replaces the previous listener instead of
     * adding one.
     */
    public void views_hidrostaticaprincipiogeneral(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.hidrostaticaprincipiogeneral));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionprincipiogralhidrostatica));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.hidrogeneral);
        // This topic uses only the first card.
        visibilidad_ecuaciones(1);
        // Two white display blocks on the card: the relation P1 − P2 = ρgy and the condition P1 >
        // P2.
        ecuacion1.setText(abro_blanco + " P_{1} - P_{2} = \\rho g y " + cierro_blanco +
                abro_blanco + "P_{1} > P_{2}" + cierro_blanco);

        // Localized names go through tildes_y_espacios so that spaces and accented letters survive
        // inside TeX math mode, where plain spaces are ignored.
        String aclaracion = abro + " P_{1,2} =" +tildes_y_espacios(getResources().getString(R.string.presion)) + cierro;
        aclaracion = aclaracion + abro + " \\rho = " + tildes_y_espacios(getResources().getString(R.string.densidaddelfluido)) + cierro;
        aclaracion = aclaracion + abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        aclaracion = aclaracion + abro + " y = " + tildes_y_espacios(getResources().getString(R.string.altura)) + " \\space \\theta " + cierro;
        aclaracion = aclaracion + abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;

        aclaracion_ecuaciones.setText(aclaracion);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // Buttons and input rows stay hidden until an equation is chosen, and the canvas is hidden
        // so an earlier result disappears.
        visibilidad_botones(0);
        visibilidad_casillas(0);


        // Tapping the card moves to stage 2: every card is hidden and the tapped one is shown
        // again, the legend gives way to the variable prompt, and five solve buttons appear with
        // labels and handlers.
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etapa2 = true;
                visibilidad_ecuaciones(0);
                // visibilidad_ecuaciones(0) has just hidden every card including v; this brings
                // back only the selected one.
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(5);
                // Read by calcular_hidrostaticaprincipiogeneral to choose the formula branch.
                cual_ecuacion = 1;

                // Labels follow the order P1, P2, ρ, g, y, matching cual_variable values 1 to 5 in
                // the handlers below.
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " +
                        getResources().getString(R.string.presion) + " 1");
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " +
                        getResources().getString(R.string.presion) + " 2");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " +
                        getResources().getString(R.string.densidaddelfluido));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " +
                        getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " +
                        getResources().getString(R.string.altura));

                // Each button records its variable number and solves at once. These handlers are
                // set inside the card handler, so they exist only after the card has been tapped.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 1;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 2;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 3;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 4;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cual_variable = 5;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

            }
        });



    }

    /**
     * Gives a spinner a fresh adapter whose items are simbolo followed by a unit in parentheses.
     * opcuales "presion" selects the six pressure units; any other value selects the three
     * placeholder items A, B, C, which ignore simbolo.
     */
    public void cargar_spinner(Spinner spin, String simbolo, String opcuales){

        String[] opcionespresion = new String[]{
                simbolo + "(Pa)",
                simbolo + "(kgf/m\u00b2)",
                simbolo + "(psi)",
                simbolo + "(psf)",
                simbolo + "(Bar)",
                simbolo + "(milibar)"

        };
        String[] opcionesdefecto = new String[]{
                " A ", " B ", " C "
        };
        String[] opciones = opcionesdefecto;


        if (opcuales.equals("presion")){
            opciones = opcionespresion;
        }


        // The ArrayList copy gives the adapter a resizable list; an ArrayAdapter built on the
        // fixed-size list from Arrays.asList throws UnsupportedOperationException on add or
        // remove.
        ArrayList<String> lista_de_items = new ArrayList<>(Arrays.asList(opciones));

        // Anonymous subclass so that both the collapsed view and each drop-down row get the bold
        // face.
        ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, lista_de_items) {

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {

                View view = super.getDropDownView(position, convertView, parent);
                // The cast requires R.layout.spinner_item to be a bare TextView; any other root
                // view would throw ClassCastException here and in getView.
                TextView tv = (TextView) view;
                tv.setTypeface(negrita);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cast the spinner collapsed item (non-popup item) as a text view
                TextView tv = (TextView) super.getView(position, convertView, parent);

                // Set the spinner text bold style
                // Using custom font
                tv.setTypeface(negrita);

                return tv;
            }
        };

        // Drop-down rows reuse the same one-TextView layout, which the cast in getDropDownView
        // relies on.
        ArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spin.setAdapter(ArrayAdapter);

    }

    /**
     * Builds the solution canvas for the current cual_ecuacion and cual_variable. etapa3 is set
     * first, so a later onResume, such as the return from the keyboard, redraws the canvas with
     * the new inputs. For equation 1, variable 1 (solve for P1) it lays out four input rows with
     * units, evaluates them, checks them, and appends the substitution steps as separate display
     * blocks.
     */
    public void calcular_hidrostaticaprincipiogeneral(){

        etapa3 = true;

        String lienzo = "";


        if (cual_ecuacion == 1){
            if (cual_variable == 1){
                // Four input rows are shown, read in this order from casillas_variable1 to 4: P2,
                // ρ, g and y.
                visibilidad_casillas(4);
                // The first row gets the pressure unit list, labeled with the name for pressure
                // followed by 2.
                cargar_spinner(textovariable1, getResources().getString(R.string.presion) + " 2 ", "presion");

                // Each value is redrawn with its unit, and the unit is kept in uni_variableN so
                // that a value typed later through the keyboard is redrawn with the same unit.
                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_presion + cierro);
                uni_variable1 = uni_presion;
                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_densidad + cierro);
                uni_variable2 = uni_densidad;
                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;
                numerovariable4.setText(abro + construir_ecua(casillas_variable4) + uni_longitud + cierro);
                uni_variable4 = uni_longitud;

                // Values come from the saved casillas, so with the preference defaults (10, 5, 8,
                // 6) the result matches the worked example below.
                double p2 = valor_ecua(casillas_variable1);
                double rho = valor_ecua(casillas_variable2);
                // The sign of g is dropped, so an entered −9.81 computes like 9.81.
                double g = Math.abs(valor_ecua(casillas_variable3));
                double y = valor_ecua(casillas_variable4);
                double p1 = p2 + rho * g * y;

                String p2string = construir_ecua(casillas_variable1);
                String rhostring = construir_ecua(casillas_variable2);
                // Every '-' is removed from the drawn g so that the text matches the absolute
                // value used in the computation.
                String gstring = construir_ecua(casillas_variable3).replace("-", "");
                String ystring = construir_ecua(casillas_variable4);


                // Worked example: P2 = 10, ρ = 5, g = 8 and y = 6 give P1 = 10 + 5·8·6 = 10 + 240
                // = 250.
                lienzo = abro + " P_{1} = P_{2} + \\rho g y" + cierro;

                // The checks run in this order and only the first failure is reported: ρ < 0, then
                // y < 0, which would leave P1 below P2 against the condition P1 > P2.
                if (rho < 0){
                    lienzo = lienzo + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    lienzo = lienzo + abro + " \\rho \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                } else if (y < 0){
                    lienzo = lienzo + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                    lienzo = lienzo + abro + " y \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space 0" + cierro;
                } else {
                    // Each following block is one substitution step: inputs in place of symbols,
                    // then the product ρ g y, then the sum.
                    lienzo = lienzo + abro + " P_{1} = " + p2string + " + " + rhostring + " \\cdot " + gstring
                            + " \\cdot " + ystring + cierro;

                    // The product goes through verificar_redondeo2 with roots allowed, so a
                    // near-whole product prints as an integer and a value close to √n may print as
                    // a root.
                    lienzo = lienzo + abro + " P_{1} = " + p2string + " + "
                            + verificar_redondeo2(rho * g * y, true) + cierro;

                    lienzo = lienzo + abro + " P_{1} = " + verificar_redondeo2(p1, true)
                            + uni_presion + cierro;

                    // A second result line appears only when the root-aware form differs from the
                    // plain decimal form. For the worked example both give "250", so one line is
                    // drawn; a value of 1.7320508 would show \sqrt{3} and then 1.73205.
                    if (!verificar_redondeo2(p1, true).equals(
                            verificar_redondeo2(p1, false))){
                        lienzo = lienzo + abro + " P_{1} = " + verificar_redondeo2(p1, false)
                                + uni_presion + cierro;
                    }

                }

            }
        }


        // The canvas is made visible and filled, then the vertical scroller jumps to the bottom
        // and the horizontal math strip animates toward its middle.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(lienzo);
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();
    }

    /**
     * Animates the horizontal strip R.id.matemato to three quarters of half the tripleancho width,
     * so 3/8 of it, over 500 ms. The dimension in pixels is divided by the display density to get
     * dp and converted back with the system density; where both densities agree, a 1200 px width
     * gives 600, so scrollX ends at 450.
     */
    public void scroolToMitad(){

        HorizontalScrollView hs = findViewById(R.id.matemato);
        int displayWidth = (int) (convertDpToPixel((float)getResources().getDimension(R.dimen.tripleancho) / getResources().getDisplayMetrics().density)/2);

        ObjectAnimator scrollX = ObjectAnimator.ofInt( hs, "scrollX", ( displayWidth*3)/4 );
        // scrollY is animated to 0 at the same time, which keeps the strip at its top edge.
        ObjectAnimator scrollY = ObjectAnimator.ofInt( hs, "scrollY", 0 );

        AnimatorSet scrollTo = new AnimatorSet();
        scrollTo.setDuration( 500 );
        scrollTo.playTogether( scrollX, scrollY );
        scrollTo.addListener( new Animator.AnimatorListener() {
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
        } );

        scrollTo.start();

    }

    /**
     * Pixels for a dp value at the system display density, rounded to a whole number: 100 dp at
     * 480 dpi gives 300. It reads Resources.getSystem(), so it needs no activity and can be
     * static.
     */
    public static float convertDpToPixel(float dp){
        return (float) Math.round(dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * Rewrites text for TeX math mode: each space becomes \space and each accented letter becomes
     * the matching TeX accent on its base letter, padded with spaces. Spaces are converted first;
     * if they were converted later, the padding spaces added by the accent replacements would also
     * turn into \space. Example: "presión" becomes "presi \acute{o} n". Ç and ç both map to
     * \varsigma.
     */
    public String tildes_y_espacios(String textin){
        return textin.replace(" ", " \\space ")
                .replace("Á", " \\acute{A} ")
                .replace("É", " \\acute{E} ")
                .replace("Í", " \\acute{I} ")
                .replace("Ó", " \\acute{O} ")
                .replace("Ú", " \\acute{U} ")
                .replace("á", " \\acute{a} ")
                .replace("é", " \\acute{e} ")
                .replace("í", " \\acute{i} ")
                .replace("ó", " \\acute{o} ")
                .replace("ú", " \\acute{u} ")
                .replace("Ñ", " \\tilde{N} ")
                .replace("ñ", " \\tilde{n} ")
                .replace("Ã", " \\tilde{A} ")
                .replace("Õ", " \\tilde{O} ")
                .replace("ã", " \\tilde{a} ")
                .replace("õ", " \\tilde{o} ")
                .replace("Â", " \\hat{A} ")
                .replace("Ê", " \\hat{E} ")
                .replace("Ô", " \\hat{O} ")
                .replace("Î", " \\hat{I} ")
                .replace("Û", " \\hat{U} ")
                .replace("â", " \\hat{a} ")
                .replace("ê", " \\hat{e} ")
                .replace("ô", " \\hat{o} ")
                .replace("î", " \\hat{i} ")
                .replace("û", " \\hat{u} ")
                .replace("À", " \\grave{A} ")
                .replace("È", " \\grave{E} ")
                .replace("Ì", " \\grave{I} ")
                .replace("Ò", " \\grave{O} ")
                .replace("Ù", " \\grave{U} ")
                .replace("à", " \\grave{a} ")
                .replace("è", " \\grave{e} ")
                .replace("ì", " \\grave{i} ")
                .replace("ò", " \\grave{o} ")
                .replace("ù", " \\grave{u} ")
                .replace("Ä", " \\ddot{A} ")
                .replace("Ë", " \\ddot{E} ")
                .replace("Ï", " \\ddot{I} ")
                .replace("Ö", " \\ddot{O} ")
                .replace("Ü", " \\ddot{U} ")
                .replace("ä", " \\ddot{a} ")
                .replace("ë", " \\ddot{e} ")
                .replace("ï", " \\ddot{i} ")
                .replace("ö", " \\ddot{o} ")
                .replace("ü", " \\ddot{u} ")
                .replace("ÿ", " \\ddot{y} ")
                .replace("Ç", " \\varsigma ")
                .replace("ç", " \\varsigma ");
    }

    /**
     * Hides all twelve solve buttons, then shows buttons 1 through cuantos. Passing 0, or any
     * value outside 1–12, leaves all of them hidden; passing 5 shows buttons 1–5 and keeps 6–12
     * gone.
     */
    public void visibilidad_botones(int cuantos){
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

        switch (cuantos){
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
     * Same prefix rule for the twelve input rows: everything is hidden first, then rows 1 through
     * cuantas are shown, and 0 or an out-of-range count shows none.
     */
    public void visibilidad_casillas(int cuantas){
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

        switch (cuantas){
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
     * Same prefix rule for the ten equation cards; counts above 10 or below 1 leave every card
     * hidden.
     */
    public void visibilidad_ecuaciones(int cuantas){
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

        switch (cuantas){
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
     * Fills the shared unit strings from sistema_metrico, so it must run after that flag is read.
     * Time, angle, frequency and pascal units do not depend on the system. Pressure and density
     * are set before the branch and set again in both branches, so the imperial branch ends with
     * psi and lb/in³. gravedad becomes 9.81 (m/s²) or 32.17 (ft/s²).
     */
    public void declarar_unidades(){
        uni_tiempo =  " \\space s ";
        uni_tiempo2 =  " \\space s^2 ";
        uni_grados =  "\\space ^o";
        uni_rad = " \\space rad";
        uni_frec_hz = " \\space Hz";
        uni_velocidad_angular = " \\space \\frac{rad}{s}";
        uni_presion_pascal = " \\space Pa";
        uni_presion = " \\space Pa";
        uni_densidad = " \\space \\dfrac{kg}{ m^{3} } ";

        if (sistema_metrico){
            uni_velocidad =  " \\space \\frac{m}{s} ";
            uni_aceleracion = " \\space \\frac{m}{s^2} ";
            uni_longitud = " \\space m ";
            uni_area = " \\space m^2 ";
            uni_volumen = " \\space m^3 ";
            gravedad = 9.81;
            uni_constante_elastica = " \\space \\dfrac{ N }{ m }";
            uni_m_o_in = " \\space m ";
            uni_fuerza_N_olbf = " \\space N ";
            // The mass unit is bare text without the leading \space that the other units carry.
            uni_masa_kg_o_lb = "kg";
            uni_presion = " \\space Pa";
            uni_densidad = " \\space \\dfrac{kg}{ m^{3} } ";
        } else {
            uni_velocidad =  " \\space \\frac{ft}{s} ";
            uni_aceleracion = " \\space \\frac{ft}{s^2} ";
            uni_longitud = " \\space ft ";
            uni_area = " \\space ft^2 ";
            uni_volumen = " \\space ft^3 ";
            gravedad = 32.17;
            uni_constante_elastica = " \\space \\dfrac{ lbf }{ in }";
            uni_m_o_in = " \\space in ";
            uni_fuerza_N_olbf = " \\space lbf ";
            uni_masa_kg_o_lb = "lb";
            uni_presion = " \\space psi";
            uni_densidad = " \\space \\dfrac{lb}{ in^{3} } ";
        }
    }

    /**
     * Restores saved state and wires the layout. Order matters: the measuring system and units
     * come first, then the saved inputs and tema, then every findViewById. Each group's visibility
     * helper runs only after that group is bound, because those helpers touch every member of the
     * group.
     */
    public void cargar_views(){


        SharedPreferences prefs_lectura = getSharedPreferences("kimifisica", MODE_PRIVATE);

        sistema_metrico = prefs_lectura.getBoolean("sistemametrico", true);
        declarar_unidades();

        // Each saved input is a ten-field string split on "casilla". The defaults hold a whole
        // number in field 0, empty fields 1–5 and 1 in fields 6–9 (mode 1, positive signs); the
        // first one splits to {"10","","","","","","1","1","1","1"}. split drops trailing empty
        // strings, but the last field in these defaults is never empty.
        String[] casillas1=  prefs_lectura.getString("casillasvariablefisica1", "10casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas2 = prefs_lectura.getString("casillasvariablefisica2", "5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas3 = prefs_lectura.getString("casillasvariablefisica3", "8casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas4 = prefs_lectura.getString("casillasvariablefisica4", "6casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas5 = prefs_lectura.getString("casillasvariablefisica5", "4casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas6 = prefs_lectura.getString("casillasvariablefisica6", "9casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas7 = prefs_lectura.getString("casillasvariablefisica7", "12casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas8 = prefs_lectura.getString("casillasvariablefisica8", "2casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        String[] casillas9 = prefs_lectura.getString("casillasvariablefisica9", "1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");

        casillas_variable1 = casillas1;
        casillas_variable2 = casillas2;
        casillas_variable3 = casillas3;
        casillas_variable4 = casillas4;
        casillas_variable5 = casillas5;
        casillas_variable6 = casillas6;
        casillas_variable7 = casillas7;
        casillas_variable8 = casillas8;
        casillas_variable9 = casillas9;
        casillas_variable10 = prefs_lectura.getString("casillasvariablefisica10", "14casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable11 = prefs_lectura.getString("casillasvariablefisica11", "21casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable12 = prefs_lectura.getString("casillasvariablefisica12", "1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");



        // Default topic when none was saved; onCreate draws no screen for it.
        tema = prefs_lectura.getString("tema_fisica", "mrua");

        scrollvertical = findViewById(R.id.lienzovertical);

        tx_variables = findViewById(R.id.variables);
        tx_titulo = findViewById(R.id.titulo);
        tx_subtitulo = findViewById(R.id.subtitulo);
        imagen = findViewById(R.id.imagenfigura);
        // The figure and the later prompts start hidden; the topic screen shows what it needs.
        imagen.setVisibility(View.GONE);
        tx_elige_ecuacion = findViewById(R.id.seleccionandoecuacion);
        tx_elige_variable = findViewById(R.id.eligevariable);
        tx_elige_variable.setVisibility(View.GONE);
        tx_ingrese_datos = findViewById(R.id.ingresedatos);
        tx_ingrese_datos.setVisibility(View.GONE);
        solicitud_ecua1 = findViewById(R.id.solicitud_ecua1);
        solicitud_ecua2 = findViewById(R.id.solicitud_ecua2);
        solicitud_ecua3 = findViewById(R.id.solicitud_ecua3);
        solicitud_ecua4 = findViewById(R.id.solicitud_ecua4);
        solicitud_ecua5 = findViewById(R.id.solicitud_ecua5);
        solicitud_ecua6 = findViewById(R.id.solicitud_ecua6);
        solicitud_ecua7 = findViewById(R.id.solicitud_ecua7);
        solicitud_ecua8 = findViewById(R.id.solicitud_ecua8);
        solicitud_ecua9 = findViewById(R.id.solicitud_ecua9);
        solicitud_ecua10 = findViewById(R.id.solicitud_ecua10);
        // Called only after all ten cards are bound, since it touches each of them.
        visibilidad_ecuaciones(0);


        ecuacion1 = findViewById(R.id.ecuacion1);
        ecuacion2 = findViewById(R.id.ecuacion2);
        ecuacion3 = findViewById(R.id.ecuacion3);
        ecuacion4 = findViewById(R.id.ecuacion4);
        ecuacion5 = findViewById(R.id.ecuacion5);
        ecuacion6 = findViewById(R.id.ecuacion6);
        ecuacion7 = findViewById(R.id.ecuacion7);
        ecuacion8 = findViewById(R.id.ecuacion8);
        ecuacion9 = findViewById(R.id.ecuacion9);
        ecuacion10 = findViewById(R.id.ecuacion10);
        aclaracion_ecuaciones = findViewById(R.id.aclaracion_ecuaciones);


        calcularvariable1 = findViewById(R.id.calcularvariable1);
        calcularvariable2 = findViewById(R.id.calcularvariable2);
        calcularvariable3 = findViewById(R.id.calcularvariable3);
        calcularvariable4 = findViewById(R.id.calcularvariable4);
        calcularvariable5 = findViewById(R.id.calcularvariable5);
        calcularvariable6 = findViewById(R.id.calcularvariable6);
        calcularvariable7 = findViewById(R.id.calcularvariable7);
        calcularvariable8 = findViewById(R.id.calcularvariable8);
        calcularvariable9 = findViewById(R.id.calcularvariable9);
        calcularvariable10 = findViewById(R.id.calcularvariable10);
        calcularvariable11 = findViewById(R.id.calcularvariable11);
        calcularvariable12 = findViewById(R.id.calcularvariable12);
        // Runs after all twelve buttons are bound, for the same reason.
        visibilidad_botones(0);

        solicitudvariable1 = findViewById(R.id.solicitudvariable1);
        solicitudvariable2 = findViewById(R.id.solicitudvariable2);
        solicitudvariable3 = findViewById(R.id.solicitudvariable3);
        solicitudvariable4 = findViewById(R.id.solicitudvariable4);
        solicitudvariable5 = findViewById(R.id.solicitudvariable5);
        solicitudvariable6 = findViewById(R.id.solicitudvariable6);
        solicitudvariable7 = findViewById(R.id.solicitudvariable7);
        solicitudvariable8 = findViewById(R.id.solicitudvariable8);
        solicitudvariable9 = findViewById(R.id.solicitudvariable9);
        solicitudvariable10 = findViewById(R.id.solicitudvariable10);
        solicitudvariable11 = findViewById(R.id.solicitudvariable11);
        solicitudvariable12 = findViewById(R.id.solicitudvariable12);

        // Each row records which value is being edited before opening the keyboard;
        // recibir_teclado later uses quien_pide to send the reply to this same row.
        solicitudvariable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable1";
                abrir_teclado();
            }
        });

        solicitudvariable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable2";
                abrir_teclado();
            }
        });

        solicitudvariable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable3";
                abrir_teclado();
            }
        });

        solicitudvariable4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable4";
                abrir_teclado();
            }
        });

        solicitudvariable5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable5";
                abrir_teclado();
            }
        });

        solicitudvariable6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable6";
                abrir_teclado();
            }
        });

        solicitudvariable7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable7";
                abrir_teclado();
            }
        });

        solicitudvariable8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable8";
                abrir_teclado();
            }
        });

        solicitudvariable9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable9";
                abrir_teclado();
            }
        });

        solicitudvariable10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable10";
                abrir_teclado();
            }
        });

        solicitudvariable11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable11";
                abrir_teclado();
            }
        });

        solicitudvariable12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide = "variable12";
                abrir_teclado();
            }
        });
        // Rows start hidden until a calculation asks for a number of them.
        visibilidad_casillas(0);


        textovariable1 = findViewById(R.id.textovariable1);
        textovariable2 = findViewById(R.id.textovariable2);
        textovariable3 = findViewById(R.id.textovariable3);
        textovariable4 = findViewById(R.id.textovariable4);
        textovariable5 = findViewById(R.id.textovariable5);
        textovariable6 = findViewById(R.id.textovariable6);
        textovariable7 = findViewById(R.id.textovariable7);
        textovariable8 = findViewById(R.id.textovariable8);
        textovariable9 = findViewById(R.id.textovariable9);
        textovariable10 = findViewById(R.id.textovariable10);
        textovariable11 = findViewById(R.id.textovariable11);
        textovariable12 = findViewById(R.id.textovariable12);

        // Records the chosen unit index for row 1 whenever the selection changes.
        textovariable1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_1 = position;
                recalcular();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_2 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_3 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_4 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_5 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_6 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_7 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_8 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_9 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_10 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_11 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        textovariable12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spin_pos_12 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        numerovariable1 = findViewById(R.id.numerovariable1);
        numerovariable2 = findViewById(R.id.numerovariable2);
        numerovariable3 = findViewById(R.id.numerovariable3);
        numerovariable4 = findViewById(R.id.numerovariable4);
        numerovariable5 = findViewById(R.id.numerovariable5);
        numerovariable6 = findViewById(R.id.numerovariable6);
        numerovariable7 = findViewById(R.id.numerovariable7);
        numerovariable8 = findViewById(R.id.numerovariable8);
        numerovariable9 = findViewById(R.id.numerovariable9);
        numerovariable10 = findViewById(R.id.numerovariable10);
        numerovariable11 = findViewById(R.id.numerovariable11);
        numerovariable12 = findViewById(R.id.numerovariable12);

        calcular = findViewById(R.id.calcular);
        // The standalone calculate button is not used on this screen; the per-variable buttons
        // drive each calculation.
        calcular.setVisibility(View.GONE);

        // Bound last; calcular_hidrostaticaprincipiogeneral fills it with the solution steps.
        lienzo_procesos = findViewById(R.id.lienzo_procesos);

    }

    /**
     * Numeric value of a packed input: signo_c × p1·√(p2/p3) / (p4·√(p5/p6)). Any empty number
     * field counts as 1, so a lone "10" yields 10 and {"2","3","","","",""} yields 2√3 ≈ 3.464.
     * The display mode in field 6 is read only for an empty p1 in mode 1. Non-numeric fields throw
     * NumberFormatException, and fewer than eight entries throw ArrayIndexOutOfBoundsException.
     */
    public double valor_ecua(String[] partes){

        String p1_string = partes[0];
        String p2_string = partes[1];
        String p3_string = partes[2];
        String p4_string = partes[3];
        String p5_string = partes[4];
        String p6_string = partes[5];;
        // The overall sign from field 7 multiplies the whole quotient; fields 8 and 9 are not read
        // here.
        int signo_c =  Integer.valueOf(partes[7]);

        double p1_double;
        double p2_double;
        double p3_double;
        double p4_double;
        double p5_double;
        double p6_double;

        if (p1_string.equals("")){
            // In mode 1 an empty number is drawn as "0", so it counts as 0.
            p1_double = (Integer.valueOf(partes[6]) == 1) ? 0 : 1;
        } else {
            p1_double = Double.valueOf(p1_string);
        }

        if (p2_string.equals("")){
            p2_double = 1;
        } else {
            p2_double = Double.valueOf(p2_string);
        }

        if (p3_string.equals("")){
            p3_double = 1;
        } else {
            p3_double =Double.valueOf(p3_string);
        }

        if (p4_string.equals("")){
            p4_double = 1;
        } else {
            p4_double = Double.valueOf(p4_string);
        }

        if (p5_string.equals("")){
            p5_double = 1;
        } else {
            p5_double = Double.valueOf(p5_string);
        }

        if (p6_string.equals("")){
            p6_double = 1;
        } else {
            p6_double = Double.valueOf(p6_string);
        }


        // A "0" in p4 divides by zero and yields an infinite or NaN double instead of throwing,
        // and a negative ratio under either root gives NaN from Math.sqrt.
        return signo_c*(p1_double*Math.sqrt(p2_double/p3_double))/(p4_double*Math.sqrt(p5_double/p6_double)) ;

    }

    /**
     * Draws a packed input as TeX according to the mode in field 6: 1 is a plain number (empty
     * shows 0), 2 is p1√p2, 3 is p1√(p2/p3), 4 is a fraction over p4, 5 a fraction over p4√p5, and
     * 6 a fraction over p4√(p5/p6); any other mode prints p1 alone. In modes 4–6 the numerator's
     * root is √(p2/p3) if p3 is set, √p2 if only p2 is set, and omitted otherwise. Fields 8 and 9
     * are parsed up front, so at least ten fields are required.
     */
    public String construir_ecua(String[] partes){

        String final_string = "";

        int sub_modo =  Integer.valueOf(partes[6]);

        String p1_string = partes[0];
        String p2_string = partes[1];
        String p3_string = partes[2];
        String p4_string = partes[3];
        String p5_string = partes[4];
        String p6_string = partes[5];
        int signo_c =  Integer.valueOf(partes[7]);
        int signo1 =  Integer.valueOf(partes[8]);
        int signo2 =  Integer.valueOf(partes[9]);

        String signito = "";

        // An overall negative sign prefixes the whole drawing, matching the sign that valor_ecua
        // multiplies in.
        if (signo_c < 0){
            signito = signito + "-";
        }



        switch (sub_modo){
            case 1:
                final_string = signito;
                // Mode 1 draws an empty number as 0, the same value valor_ecua gives it in this
                // mode.
                if (p1_string.equals("")){
                    final_string = final_string + "0";
                } else {
                    final_string = final_string + p1_string;
                }
                break;
            case 2:
                // Example: {"2","3",…} in mode 2 draws 2\sqrt{3}, the 2√3 ≈ 3.464 that valor_ecua
                // evaluates.
                final_string = signito + p1_string + "\\sqrt{";
                final_string = final_string + p2_string + "}";
                break;
            case 3:
                final_string = signito + p1_string + "\\sqrt{";
                final_string = final_string + "\\frac{" + p2_string + "}{" + p3_string + "}}";
                break;
            case 4:
                final_string = signito + "\\frac{" + p1_string;

                if (!p3_string.equals("")){
                    final_string = final_string + "\\sqrt{";
                    // Mode 4 alone reads signo1, drawing it as a minus inside the root fraction.
                    if (signo1 < 0){
                        final_string = final_string + "-";
                    }
                    final_string = final_string + "\\frac{" + p2_string + "}{" + p3_string + "}}";
                } else if (!p2_string.equals("")){
                    final_string = final_string + "\\sqrt{";
                    final_string = final_string + p2_string + "}";
                }

                final_string = final_string + "}{" + p4_string + "}";
                break;
            case 5:
                final_string = signito + "\\frac{" + p1_string;

                if (!p3_string.equals("")){
                    final_string = final_string + "\\sqrt{";
                    final_string = final_string + "\\frac{" + p2_string + "}{" + p3_string + "}}";
                } else if (!p2_string.equals("")){
                    final_string = final_string + "\\sqrt{";
                    final_string = final_string + p2_string + "}";
                }

                // Example: p1 = 3, p4 = 2, p5 = 5 with p2 and p3 empty draws \frac{3}{2\sqrt{5}},
                // which valor_ecua evaluates as 3/(2√5).
                final_string = final_string + "}{" + p4_string + "\\sqrt{";
                final_string = final_string + p5_string + "}}";
                break;
            case 6:
                final_string = signito + "\\frac{" + p1_string;

                if (!p3_string.equals("")){
                    final_string = final_string + "\\sqrt{";
                    final_string = final_string + "\\frac{" + p2_string + "}{" + p3_string + "}}";
                } else if (!p2_string.equals("")){
                    final_string = final_string + "\\sqrt{";
                    final_string = final_string + p2_string + "}";
                }

                final_string = final_string + "}{" + p4_string + "\\sqrt{";
                final_string = final_string + "\\frac{" + p5_string + "}{" + p6_string + "}}}";
                break;
            default:
                final_string = signito + p1_string;
                break;
        }


        return final_string;
    }

    /**
     * Same rounding rules as verificar_redondeo2, except the fallback check compares against the
     * caller's resultadin instead of the text of numerin.
     */
    public String verificar_redondeo(double numerin, String resultadin, boolean es_raiz){
        String final_string;

        int ent = 1;
        if (numerin < 0) {
            ent = -1;
        } else if (numerin == 0){
            ent = 0;
        }
        double valor_abs = Math.abs(numerin);

        long entero = (long) valor_abs;

        // micro-units of the fractional part
        long decimales = (long) ((((double) (long) (valor_abs*1000000))/1000000)*1000000) - (entero*1000000);

        if (decimales >= 999990){
            final_string = String.valueOf(entero+1);

        } else if (decimales <= 2){
            final_string = String.valueOf(entero);

        } else if (es_raiz && es_entero_al_cuadrado(numerin)){

            double raiz_cuadrada =  numerin*numerin;
            final_string = simplificar_raiz_cuadrada(String.valueOf((double) redondeando(raiz_cuadrada)));
            if (final_string.equals("")){
                final_string = "\\sqrt{" + String.valueOf(redondeando(raiz_cuadrada)) + "}";

            }

        } else {
            final_string = resultadin;
        }


        if (final_string.equals(resultadin)){
            numerin = numerin * 100000;
            numerin = (double) ((long) numerin);
            numerin = numerin/100000;
            final_string = String.valueOf(numerin);
        } else {
            if (numerin < 0){
                final_string = "-" + final_string;
            }
        }

        return final_string;
    }

    /**
     * Formats a double for display. A fraction of 0.99999 or more prints the next whole number,
     * and a fraction under 0.000003 prints the whole part. Otherwise, when es_raiz is set and the
     * value looks like the root of a whole number, it prints that root in simplified form.
     * Anything else is truncated, not rounded, to five decimals.
     */
    public String verificar_redondeo2(double numerin, boolean es_raiz){
        String final_string, input;

        input = String.valueOf(numerin);

        int ent = 1;
        if (numerin < 0) {
            ent = -1;
        } else if (numerin == 0){
            ent = 0;
        }
        double valor_abs = Math.abs(numerin);

        long entero = (long) valor_abs;

        // micro-units of the fractional part
        long decimales = (long) ((((double) (long) (valor_abs*1000000))/1000000)*1000000) - (entero*1000000);

        // Example: 3.9999999 has 999999 micro-units, so it prints 4; −3.9999999 prints −4 once the
        // sign is restored below.
        if (decimales >= 999990){
            final_string = String.valueOf(entero+1);

        } else if (decimales <= 2){
            final_string = String.valueOf(entero);

        } else if (es_raiz && es_entero_al_cuadrado(numerin)){

            double raiz_cuadrada =  numerin*numerin;
            final_string = simplificar_raiz_cuadrada(String.valueOf((double) redondeando(raiz_cuadrada)));
            if (final_string.equals("")){
                final_string = "\\sqrt{" + String.valueOf(redondeando(raiz_cuadrada)) + "}";

            }

        } else {
            final_string = input;
        }


        // In the fallback the text still equals the raw value, so the number is truncated toward
        // zero at five decimals: 2.5 stays 2.5 and 1.2345678 becomes 1.23456.
        if (final_string.equals(input)){
            numerin = numerin * 100000;
            numerin = (double) ((long) numerin);
            numerin = numerin/100000;
            final_string = String.valueOf(numerin);
        } else {
            // The whole-number and root forms were built from the magnitude, so the minus sign is
            // restored here.
            if (numerin < 0){
                final_string = "-" + final_string;
            }
        }

        return final_string;
    }

    /**
     * Truncates the value to five decimals, squares it, and returns true only when the square's
     * fractional part exceeds 0.99999, that is, when the square sits just below a whole number.
     * Example: 1.7320508 truncates to 1.73205 and squares to 2.9999972 with fraction 0.9999972, so
     * true; 2.5 squares to 6.25, so false. Each step is logged at debug level.
     */
    public boolean es_entero_al_cuadrado(double numerin){
        Log.d("es_entero?: ", "numerin= " + String.valueOf(numerin));
        numerin = numerin * 100000;
        numerin = (long) numerin;

        numerin = numerin / 100000;
        Log.d("es_entero?: ", "numerin2= " + String.valueOf(numerin));
        double cuadrado = (numerin*numerin);
        Log.d("es_entero?: ", "cuadrado= " + String.valueOf(cuadrado));
        double entero = ((long)cuadrado);
        Log.d("es_entero?: ", "cuadrado entero= " + String.valueOf(entero));

        double resta = cuadrado - entero;
        Log.d("es_entero?: ", "resta cuadrado= " + String.valueOf(resta));
        return (resta > 0.99999);
    }

    /**
     * Counts divisors from 1 to num and reports prime when there are exactly two. Zero and
     * negative inputs run no iterations and return false, as does 1 with its single divisor. The
     * loop runs num times, so cost grows linearly with the input.
     */
    public boolean esPrimo(int num){

        int cont = 0;

        for (int i = 1; i <= num; i++){
            if ((num % i) == 0){ //Verificar de forma directa la definición de número primo.
                cont = cont + 1;
            }
        }

        if ((cont == 2) && !(num == 0) ){

            return true;  //Es primo.
        }
        else{

            return false; //No es primo.
        }

    }

    /**
     * Prime factors by trial division, in ascending order with repeats, because each divisor is
     * tried again until it no longer divides: 12 gives {2, 2, 3}. Inputs of 1 or less skip the
     * loop and return {0}, the untouched first slot.
     */
    public int[] factores_vector(int num){
        int[] factores = new int[1];

        boolean hay_factor = false;
        int divisor = 2;


        while (num > 1){
            if (num % divisor == 0){
                num = num / divisor;
                if (!hay_factor){
                    factores[0] = divisor;
                    hay_factor = true;
                } else {
                    factores = agregarDato(factores, divisor);
                }

            } else {
                divisor = divisor + 1;
            }
        }

        return factores;
    }

    /**
     * Returns a new array one element longer with dato appended; the input array is not modified.
     */
    public int[] agregarDato(int[] vector, int dato){
        int[] vectortemp = new int[vector.length+1];

        for (int a = 0; a < vector.length; a++){
            vectortemp[a] = vector[a];
        }
        vectortemp[vectortemp.length-1] = dato;

        return vectortemp;
    }

    /**
     * Returns a copy without the first two occurrences of dato, so {2, 3, 3} minus 3 gives {2}.
     * Arrays of length two or less become {1}, which adds nothing to the product taken afterwards.
     * For longer arrays dato must occur at least twice, or more elements are copied than the
     * result holds and ArrayIndexOutOfBoundsException follows; the caller passes only a value it
     * has just found twice in a row.
     */
    public int[] eliminar_pareja(int[] vector, int dato){
        int[] vectortemp;

        if (vector.length > 2){
            vectortemp = new int[vector.length-2];
            int contaquitado = 0;
            int b = 0;

            for (int a = 0; a < vector.length; a++){
                if (vector[a] == dato && contaquitado < 2){
                    contaquitado = contaquitado + 1;
                } else {
                    vectortemp[b] = vector[a];
                    b = b + 1;
                }
            }
        } else {
            vectortemp = new int[]{1};
        }

        return vectortemp;
    }

    /**
     * True if any two distinct positions hold equal values. It compares every ordered pair, n²
     * comparisons, and keeps looping after the first match.
     */
    public boolean hay_repetidos(int[] vec){
        boolean repetidos = false;

        for (int a = 0; a < vec.length; a++){
            for (int b = 0; b < vec.length; b++){
                if (!(a==b)) {
                    if (vec[a] == vec[b] && !repetidos) {
                        repetidos = true;
                    }
                }
            }
        }
        return repetidos;
    }

    /**
     * Rewrites √n for a whole n as c√r by pulling out paired prime factors, giving text such as
     * "2\sqrt{3}", or "\sqrt{r}" when nothing pairs. It returns an empty string when n is not
     * whole, is prime, or is 3 or less, and callers then fall back to \sqrt{n}. Example: 72
     * factors to {2,2,2,3,3}; the first pair gives c = 2 and leaves {2,3,3}, the next gives c = 6
     * and leaves {2}, so the result is 6\sqrt{2}.
     */
    public String simplificar_raiz_cuadrada(String var){
        String final_string = "";

        int entero;
        double actualin = Double.parseDouble(var);


        if (actualin % 1 == 0){
            entero = (int) Double.parseDouble(var);
            if (!esPrimo(entero) && entero > 3) {

                int coef = 1;

                Log.d("ANDRES OLMEDO", "CLASIFICO");
                Log.d("ANDRES OLMEDO", "CLASIFICO");
                Log.d("ANDRES OLMEDO", "CLASIFICO");
                Log.d("ANDRES OLMEDO", "CLASIFICO");

                int[] factores = factores_vector(entero);

                for (int a = 0; a < factores.length; a++) {
                    Log.d("ANDRES OLMEDO", "FACTOR: " + String.valueOf(factores[a]));
                }

                // Pairs are found by comparing neighbours, which works because factores_vector
                // returns factors in ascending order; the for loop breaks after each removal
                // because the array has just been replaced.
                while (hay_repetidos(factores)){
                    Log.d("ANDRES OLMEDO", "SIGO DENTRO DEL WHILE");
                    for (int a = 0; a < factores.length-1; a++) {
                        if (factores[a] == factores[a + 1]) {
                            coef = coef * factores[a];
                            factores = eliminar_pareja(factores, factores[a]);
                            break;
                        }
                    }
                }
                Log.d("ANDRES OLMEDO", "AHORA SALÍ DEL WHILE");

                // The product of the unpaired factors stays under the root; a {1} left by
                // eliminar_pareja contributes nothing.
                int valor_adentro = 1;

                for (int a = 0; a < factores.length; a++) {
                    valor_adentro = valor_adentro * factores[a];
                }

                Log.d("ANDRES OLMEDO", "VALOR ADENTRO: " + String.valueOf(valor_adentro));

                if (coef == 1){
                    final_string = "\\sqrt{" + String.valueOf(valor_adentro) + "}";
                } else {
                    final_string = String.valueOf(coef) + "\\sqrt{" + String.valueOf(valor_adentro) + "}";
                }


            }

        }

        return final_string;
    }

    /**
     * Hands one input to the keyboard activity through the shared "kimifisica" preferences: a
     * fresh token, the data type "real" and the requesting row's packed fields, then starts
     * teclado_numerico. apply() updates the in-memory preferences at once, so the values are
     * readable when the keyboard starts even if the disk write is still pending.
     */
    public void abrir_teclado(){

        // Math.random() lies in [0, 1), so scaling by 999999, adding 1 and truncating gives a
        // token from 1 to 999999.
        token_teclado = String.valueOf((int) ( (Math.random() * 999999) + 1));
        SharedPreferences prefs_escritura = getSharedPreferences("kimifisica", MODE_PRIVATE);
        SharedPreferences.Editor prefs_editor = prefs_escritura.edit();

        prefs_editor.putString("token_solicitado", token_teclado);
        prefs_editor.putString("tipo_dato_teclado_1569874", "real");

        // quien_pide must already be set by a row handler; a value outside "variable1" to
        // "variable12" writes no casillas_teclado.
        if (quien_pide.equals("variable1")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable1));
        } else if (quien_pide.equals("variable2")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable2));
        } else if (quien_pide.equals("variable3")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable3));
        } else if (quien_pide.equals("variable4")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable4));
        } else if (quien_pide.equals("variable5")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable5));
        } else if (quien_pide.equals("variable6")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable6));
        } else if (quien_pide.equals("variable7")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable7));
        } else if (quien_pide.equals("variable8")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable8));
        } else if (quien_pide.equals("variable9")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable9));
        } else if (quien_pide.equals("variable10")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable10));
        } else if (quien_pide.equals("variable11")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable11));
        } else if (quien_pide.equals("variable12")){
            prefs_editor.putString("casillas_teclado", construir_paquete(casillas_variable12));
        }
        prefs_editor.apply();



        startActivity(new Intent(this, teclado_numerico.class));


    }

    /**
     * Inverse of the split in cargar_views: it joins the first ten fields with "casilla", so
     * {"10","","","","","","1","1","1","1"} becomes the default string again. Fewer than ten
     * fields throw ArrayIndexOutOfBoundsException, and fields past the tenth are dropped.
     */
    public String construir_paquete(String[] casillas){
        return casillas[0] + "casilla" + casillas[1] + "casilla" + casillas[2] + "casilla" + casillas[3] + "casilla" + casillas[4] + "casilla" + casillas[5] + "casilla" + casillas[6] + "casilla" + casillas[7] + "casilla" + casillas[8] + "casilla" + casillas[9];
    }

    /**
     * Drops the last character, and a one-character string becomes empty. The input must not be
     * empty, since substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public String borrar_ultimo_caracter(String original){
        int largo = original.length();
        String final_string = "";

        if (largo == 1){
            final_string = "";
        } else {
            final_string = original.substring(0, largo - 1);
        }

        return final_string;
    }

    /**
     * Persists one packed input under the given key, one of the keys cargar_views reads, so the
     * value survives a restart of this screen.
     */
    public void guardarcasillas_preferences(String[] casillas, String cual){
        SharedPreferences prefs_escritura = getSharedPreferences("kimifisica", MODE_PRIVATE);
        SharedPreferences.Editor prefs_editor = prefs_escritura.edit();

        prefs_editor.putString(cual, construir_paquete(casillas));
        prefs_editor.apply();
    }

    public void recalcular(){

    }

    /**
     * Takes a value back from the keyboard. The stored token is shortened by two characters and
     * must then equal token_teclado, so a token left exactly as abrir_teclado wrote it is not
     * accepted, and neither is the nine-character default. On a match, quien_pide routes the
     * reply: it replaces that row's array, is redrawn with the row's unit and is saved under the
     * row's preference key.
     */
    public void recibir_teclado(){
        SharedPreferences prefs_lectura = getSharedPreferences("kimifisica", MODE_PRIVATE);
        String token_recibido = prefs_lectura.getString("token_solicitado", "123456789");
        token_recibido = borrar_ultimo_caracter(token_recibido);
        token_recibido = borrar_ultimo_caracter(token_recibido);

        if (token_recibido.equals(token_teclado)){
            String resultado = "0";
            String[] paquete;
            if (quien_pide.equals("variable1")){
                // The fallback packet holds 0 in mode 1, which is drawn as 0 and evaluates to 0.
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable1 = paquete;
                resultado = abro + construir_ecua(casillas_variable1) + uni_variable1 + cierro;
                numerovariable1.setText(resultado);
                guardarcasillas_preferences(casillas_variable1, "casillasvariablefisica1");
            } else if (quien_pide.equals("variable2")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable2 = paquete;
                resultado = abro + construir_ecua(casillas_variable2) + uni_variable2 + cierro;
                numerovariable2.setText(resultado);
                guardarcasillas_preferences(casillas_variable2, "casillasvariablefisica2");
            } else if (quien_pide.equals("variable3")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable3 = paquete;
                resultado = abro + construir_ecua(casillas_variable3) + uni_variable3 + cierro;
                numerovariable3.setText(resultado);
                guardarcasillas_preferences(casillas_variable3, "casillasvariablefisica3");
            } else if (quien_pide.equals("variable4")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable4 = paquete;
                resultado = abro + construir_ecua(casillas_variable4) + uni_variable4 + cierro;
                numerovariable4.setText(resultado);
                guardarcasillas_preferences(casillas_variable4, "casillasvariablefisica4");
            } else if (quien_pide.equals("variable5")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable5 = paquete;
                resultado = abro + construir_ecua(casillas_variable5) + uni_variable5 + cierro;
                numerovariable5.setText(resultado);
                guardarcasillas_preferences(casillas_variable5, "casillasvariablefisica5");
            } else if (quien_pide.equals("variable6")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable6 = paquete;
                resultado = abro + construir_ecua(casillas_variable6) + uni_variable6 + cierro;
                numerovariable6.setText(resultado);
                guardarcasillas_preferences(casillas_variable6, "casillasvariablefisica6");
            } else if (quien_pide.equals("variable7")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable7 = paquete;
                resultado = abro + construir_ecua(casillas_variable7) + uni_variable7 + cierro;
                numerovariable7.setText(resultado);
                guardarcasillas_preferences(casillas_variable7, "casillasvariablefisica7");
            } else if (quien_pide.equals("variable8")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable8 = paquete;
                resultado = abro + construir_ecua(casillas_variable8) + uni_variable8 + cierro;
                numerovariable8.setText(resultado);
                guardarcasillas_preferences(casillas_variable8, "casillasvariablefisica8");
            } else if (quien_pide.equals("variable9")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable9 = paquete;
                resultado = abro + construir_ecua(casillas_variable9) + uni_variable9 + cierro;
                numerovariable9.setText(resultado);
                guardarcasillas_preferences(casillas_variable9, "casillasvariablefisica9");
            } else if (quien_pide.equals("variable10")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable10 = paquete;
                resultado = abro + construir_ecua(casillas_variable10) + uni_variable10 + cierro;
                numerovariable10.setText(resultado);
                guardarcasillas_preferences(casillas_variable10, "casillasvariablefisica10");
            } else if (quien_pide.equals("variable11")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable11 = paquete;
                resultado = abro + construir_ecua(casillas_variable11) + uni_variable11 + cierro;
                numerovariable11.setText(resultado);
                guardarcasillas_preferences(casillas_variable11, "casillasvariablefisica11");
            } else if (quien_pide.equals("variable12")){
                paquete = prefs_lectura.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                casillas_variable12 = paquete;
                resultado = abro + construir_ecua(casillas_variable12) + uni_variable12 + cierro;
                numerovariable12.setText(resultado);
                guardarcasillas_preferences(casillas_variable12, "casillasvariablefisica12");
            }
        }
    }

    /**
     * Rounds half away from zero: 2.5 gives 3, −2.5 gives −3 and 2.4 gives 2. The long cast
     * truncates toward zero after the ±0.5 shift, and values beyond the long range clamp to
     * Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public long redondeando(double n){
        long respuesta;
        if (n>0){  respuesta = (long)(n+0.5);}
        else{respuesta = (long)(n-0.5);}
        return respuesta;
    }
}
