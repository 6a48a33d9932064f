package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.kexanie.library.MathView;

/**
 * This activity builds the worked steps for Archimedes' principle, F = rho · V_s · g, as LaTeX
 * lines for a MathView.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    String idioma;
    MathView  numerovariable1

                ,numerovariable2

                ,numerovariable3

                ,lienzo_procesos;
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    ScrollView scrollvertical;


    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    boolean etapa3=false;

    String uni_fuerza_N_olbf, uni_densidad,uni_volumen,uni_aceleracion;
    String uni_variable1="",uni_variable2="",uni_variable3="";

    int cual_ecuacion=0, cual_variable=0;

    // apertura y cierre de cada linea LaTeX que se muestra en los MathView
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ",cierro=" }}}$$";


    /**
     * This reads the three input boxes, checks their signs and computes the chosen unknown. It
     * then writes the whole derivation into lienzo_procesos and scrolls to it.
     */
    public void calcular_hidrostaticaprincipioarquimedes() {

        // etapa3 is set before any branch runs, so it is true even when the input is rejected or
        // no branch matches.
        etapa3 = true;
        String efe = "";

        // texto que se muestra al final en lienzo_procesos
        String paso1 = "";

        // Only "eng", "esp" and "por" set the force symbol. Any other value leaves efe empty, and
        // the formulas render with no left-hand symbol.
        if (idioma.equals("eng")) {
            efe = " F_b ";
        } else if (idioma.equals("esp")) {
            efe = " F_e ";
        } else if (idioma.equals("por")) {
            efe = " F_e ";
        }

        // Only equation 1 is handled here. With any other cual_ecuacion, or a cual_variable
        // outside 1 to 4, paso1 stays empty and the panel shows empty text.
        if (cual_ecuacion == 1) {

            // Each cual_variable value solves F = rho · V_s · g for a different unknown: 1 the
            // buoyant force, 2 the density, 3 the submerged volume, 4 gravity.
            if (cual_variable == 1) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.densidaddelfluido));
                textovariable2.setText(getResources().getString(R.string.volumensumergido));
                textovariable3.setText(getResources().getString(R.string.gravedad));


                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_densidad + cierro);
                // The unit recorded for each input box must match the unit echoed beside it in the
                // MathView, so both are set together.
                uni_variable1 = uni_densidad;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_volumen + cierro);
                uni_variable2 = uni_volumen;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;


                double ecuacion_densidad = valor_ecua(casillas_variable1);
                double ecuacion_volumensumergido = valor_ecua(casillas_variable2);
                double ecuacion_aceleracion = valor_ecua(casillas_variable3);


                // Density must be strictly positive, while volume and gravity may be zero. A
                // rejected input replaces the whole output with the warning instead of appending
                // to it.
                if (ecuacion_aceleracion < 0 || ecuacion_volumensumergido < 0 || ecuacion_densidad <= 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();

                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 = abro + efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 + formula1;

                    // The displayed steps use the text from construir_ecua, while the arithmetic
                    // uses the number from valor_ecua. Both read the same casillas array, so the
                    // two stay in step only if that array is unchanged in between.
                    String formula1b = abro + efe + " = " + paso2 + uni_densidad + " \\cdot " + paso3 + uni_volumen + " \\cdot " + paso4 + uni_aceleracion + cierro;
                    paso1 = paso1 + formula1b;

                    double resultado1 = ecuacion_densidad * ecuacion_volumensumergido * ecuacion_aceleracion;

                    // formula2 already starts with paso1, so it is assigned rather than appended;
                    // appending would duplicate the earlier lines.
                    String formula2 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + uni_densidad + " \\cdot " + uni_volumen + " \\cdot " + uni_aceleracion + cierro;
                    paso1 = formula2;

                    // Any density unit string containing "in" sends the result down the inch/pound
                    // path. Every other unit string is treated as kg and m^3, so a new unit name
                    // must respect this substring test.
                    if (uni_densidad.contains("in") ) {

                        //IN, LB
                        paso1 = paso1 + abro + " \\space " + cierro;
                        paso1 = paso1 + abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }" + cierro;
                        paso1 = paso1 + abro + " \\space " + cierro;

                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + uni_densidad + " \\cdot \\color{blue}{ " + uni_volumen + " } \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + uni_densidad + " \\cdot \\color{blue}{ 1728 \\space in^3 } \\cdot " + uni_aceleracion + cierro;

                        // The volume is in ft^3 and the density in lb/in^3, so the product is
                        // scaled by 1728 in^3 per ft^3. For example, 0.036 lb/in^3 · 2 ft^3 · 32.2
                        // ft/s^2 gives 2.3184, and · 1728 gives about 4006.2 lbf.
                        double resultado2 = resultado1 * 1728;

                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,true) + " \\dfrac{lb}{ \\color{red}{ in^3 } } \\cdot \\color{red}{ in^3 } \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,true) + " \\space lb \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,true) + uni_fuerza_N_olbf + cierro;

                        // A second result line is added only when the false form of
                        // verificar_redondeo2 differs from the true form, so the same text is
                        // never shown twice.
                        if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                            paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado2,false) + uni_fuerza_N_olbf + cierro;

                        }

                    } else {
                        //m3, kg

                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ kg }{ \\color{red}{m^3} } \\cdot \\color{red}{ m^3 } \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + " \\space kg \\cdot " + uni_aceleracion + cierro;
                        paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,true) + " \\space N " + cierro;

                        if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){

                            paso1 = paso1 + abro + efe + " = " + verificar_redondeo2(resultado1,false) + " \\space N " + cierro;

                        }
                    }

                }



                }else if (cual_variable == 2) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.fuerzadeempuje));
                textovariable2.setText(getResources().getString(R.string.volumensumergido));
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_volumen + cierro);
                uni_variable2 = uni_volumen;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double ecuacion_fuerza = valor_ecua(casillas_variable1);
                double ecuacion_volumensumergido = valor_ecua(casillas_variable2);
                double ecuacion_aceleracion = valor_ecua(casillas_variable3);

                // When solving for density, the buoyant force must be strictly positive and volume
                // and gravity only non-negative.
                if (ecuacion_aceleracion < 0 || ecuacion_volumensumergido < 0 || ecuacion_fuerza <= 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 = abro + efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 + formula1;

                    String formula1a = abro + " \\rho = \\dfrac{ " + efe + " }{ V_s \\cdot g } " + cierro;
                    paso1 = paso1 + formula1a;

                    String formula2 = abro + " \\rho = \\dfrac{ " + paso2 + uni_fuerza_N_olbf + " }{ " + paso3 + uni_volumen + " \\cdot " + paso4 + uni_aceleracion + " } " + cierro;
                    paso1 = paso1 + formula2;

                    double ecuacion = ecuacion_volumensumergido * ecuacion_aceleracion;

                    // rho = F / (V_s · g). The product in ecuacion is reused in the inch branch so
                    // the 1728 scaling is applied to the same denominator.
                    double resultado1 = ecuacion_fuerza / ecuacion;

                    String formula3 = abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\dfrac{ " + uni_fuerza_N_olbf + " }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;
                    paso1 = paso1 +formula3;


                    if (uni_densidad.contains("in") ) {

                        //IN, LB
                        String fuerza_in = " \\color{blue}{ lbf = \\dfrac{lb \\cdot ft }{s^2} } ";

                        // Each chain adds a blank line, a blue unit identity and another blank
                        // line to set the conversion apart from the steps around it. Each string
                        // extends the previous one, so their order is the display order.
                        String paso1g = paso1+ abro + " \\space " +cierro;
                        String paso1h = paso1g+ abro + fuerza_in +cierro;
                        String paso1i = paso1h+ abro + " \\space " +cierro;


                        // This step only recolours the force unit blue to tie it to the identity
                        // above; the number is unchanged.
                        String formula3b = paso1i+ abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;
                        paso1 = formula3b;
                        String formula3c = paso1+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ \\color{blue}{ \\dfrac{lb \\cdot ft }{s^2} } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;

                        // The red parts mark the ft/s^2 terms that cancel in the next line,
                        // leaving lb over the volume unit.
                        String formula3d = formula3c+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb \\cdot \\color{red}{ \\dfrac{ ft }{s^2} } }{ " + uni_volumen + " \\cdot \\color{red}{ " + uni_aceleracion + " } } " + cierro;

                        String formula4 = formula3d+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb }{ " + uni_volumen + " } " + cierro;

                        String paso1k = formula4 + abro + " \\space " +cierro;
                        String paso1l = paso1k + abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }"+cierro;
                        String paso1m = paso1l + abro + " \\space " +cierro;

                        String formula4b = paso1m+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb }{ \\color{blue}{ " + uni_volumen + " } } " + cierro;

                        String formula4c = formula4b+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ lb }{ \\color{blue}{ 1728 \\space in^3 } } " + cierro;

                        // This undoes the same 1728 factor the other way. For example, 4006.1952
                        // lbf / (2 · 32.2 · 1728) = 4006.1952 / 111283.2 = 0.036 lb/in^3.
                        double resultado2 = ecuacion_fuerza / (ecuacion*1728);
                        String formula5 = formula4c+abro + " \\rho = " + verificar_redondeo2(resultado2,true) + " \\space \\dfrac{ lb }{ in^3 } " + cierro;
                        paso1 = formula5;

                        if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                            String formula6 = formula5+abro + " \\rho = " + verificar_redondeo2(resultado2,false) + " \\space \\dfrac{ lb }{ in^3 } " + cierro;
                            paso1 = formula6;

                        }


                    } else {
                        //m3, kg

                        String paso1g = paso1+ abro + " \\space " +cierro;
                        String paso1h = paso1g+ abro + " \\color{blue}{ N = \\dfrac{kg \\cdot m }{s^2} } "+cierro;
                        String paso1i = paso1h+ abro + " \\space " +cierro;


                        String formula3b = paso1i+ abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;
                        paso1 = formula3b;
                        String formula3c = paso1+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ \\color{blue}{ \\dfrac{kg \\cdot m }{s^2} } }{ " + uni_volumen + " \\cdot " + uni_aceleracion + " } " + cierro;

                        String paso1k = formula3c+abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ kg \\cdot \\color{red}{ \\dfrac{ m }{s^2} } }{ " + uni_volumen + " \\cdot \\color{red}{ " + uni_aceleracion + " } } " + cierro;
                        paso1 = paso1k;

                        String formula5 = paso1+ abro + " \\rho = " + verificar_redondeo2(resultado1,true) + " \\space \\dfrac{ kg }{ " + uni_volumen + " } " + cierro;

                        paso1 = formula5;


                        if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){



                            String formula6 = paso1+ abro + " \\rho = " + verificar_redondeo2(resultado1,false) + " \\space \\dfrac{ kg }{ " + uni_volumen + " } " + cierro;
                            paso1 = formula6;

                        }
                    }

                }
                } else if (cual_variable == 3) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.fuerzadeempuje));
                textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                textovariable3.setText(getResources().getString(R.string.gravedad));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_densidad + cierro);
                uni_variable2 = uni_densidad;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_aceleracion + cierro);
                uni_variable3 = uni_aceleracion;

                double ecuacion_fuerza = valor_ecua(casillas_variable1);
                double ecuacion_densidad = valor_ecua(casillas_variable2);
                double ecuacion_aceleracion = valor_ecua(casillas_variable3);


                // In this branch even the density may be zero; only the force has to be strictly
                // positive.
                if (ecuacion_aceleracion < 0 || ecuacion_densidad < 0 || ecuacion_fuerza <= 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 =abro + efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 +formula1;

                    String formula1a =abro + " V_s = \\dfrac{ " + efe + " }{ \\rho \\cdot g } " + cierro;
                    paso1 = paso1 +formula1a;

                    String formula2 = abro+" V_s = \\dfrac{ " + paso2 + uni_fuerza_N_olbf + " }{ " + paso3 + uni_densidad + " \\cdot " + paso4 + uni_aceleracion + " } " + cierro;
                    paso1 =paso1+formula2;

                    double ecuacion = ecuacion_densidad * ecuacion_aceleracion;

                    // V_s = F / (rho · g). In the metric path the result is already in m^3.
                    double resultado1 = ecuacion_fuerza / ecuacion;

                    String formula3 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ " + uni_fuerza_N_olbf + " }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;
                    paso1 = formula3;


                        if (uni_densidad.contains("in") ) {

                            //IN, LB
                            String fuerza_in = " \\color{blue}{ lbf = \\dfrac{lb \\cdot ft }{s^2} } ";

                            String paso1g = paso1+ abro + " \\space " +cierro;
                            String paso1h = paso1g+ abro + fuerza_in +cierro;
                            String paso1i = paso1h+ abro + " \\space " +cierro;


                            String formula3b = paso1i+abro+" V_s = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;
                            paso1 = formula3b;
                            String formula3c =paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{lb \\cdot ft }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;

                            // This step writes lb/in^3 directly as the density unit instead of
                            // uni_densidad. That only matches because the branch is entered when
                            // uni_densidad contains "in".
                            String paso1k = formula3c+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{red}{ lb \\cdot \\dfrac{ ft }{s^2} } }{ \\dfrac{ \\color{red}{ lb } }{ in^3 } \\cdot \\color{red}{ "+uni_aceleracion+" } } " + cierro;
                            paso1 = paso1k;

                            String formula5 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space in^3 "+cierro;

                            paso1 = formula5;

                            paso1 = paso1 + abro + " \\space "+cierro;
                            paso1 = paso1+abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }"+cierro;
                            paso1 = paso1 + abro + " \\space "+cierro;
                            // The in^3 result is shown as multiplied by 1 ft^3 / 1728 before the
                            // converted value is given.
                            paso1 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\cdot \\dfrac{1 \\space ft^3 }{1728} "+cierro;


                            // Here resultado1 comes out in in^3, because the density is per in^3.
                            // Dividing by 1728 gives ft^3: 100 lbf / (0.036 · 32.2) ≈ 86.27 in^3,
                            // which is ≈ 0.04992 ft^3.
                            double resultado2 = ecuacion_fuerza / (ecuacion*1728);
                            String formula6 = paso1+abro+" V_s = "+verificar_redondeo2(resultado2,true)+" \\space ft^3 "+cierro;


                            paso1 = formula6;

                            if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                                String formula7 = formula6+abro+" V_s = "+verificar_redondeo2(resultado2,false)+" \\space ft^3 "+cierro;
                                paso1 =formula7;
                            }

                        } else {
                            //m3, kg



                            String paso1g = paso1+ abro + " \\space " +cierro;
                            String paso1h = paso1g+ abro + " \\color{blue}{ N = \\dfrac{kg \\cdot m }{s^2} } "+cierro;
                            String paso1i = paso1h+ abro + " \\space " +cierro;


                            String formula3b = paso1i+abro+" V_s = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;
                            paso1 = formula3b;
                            String formula3c =paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{kg \\cdot m }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_aceleracion + " } " + cierro;

                            String paso1k = formula3c+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{red}{ kg \\cdot \\dfrac{ m }{s^2} } }{ \\dfrac{ \\color{red}{ kg } }{ m^3 } \\cdot \\color{red}{ "+uni_aceleracion+" } } " + cierro;
                            paso1 = paso1k;

                            String formula5 = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,true)+" \\space m^3 "+cierro;

                            String formula1b = formula5;
                            paso1 = formula1b;

                            if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){

                                String formula1c = paso1+abro+" V_s = "+verificar_redondeo2(resultado1,false)+" \\space m^3 "+cierro;
                                paso1 = formula1c;

                            }


                        }

                }

                } else if (cual_variable == 4) {

                visibilidad_casillas(3);

                textovariable1.setText(getResources().getString(R.string.fuerzadeempuje));
                textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                textovariable3.setText(getResources().getString(R.string.volumensumergido));

                numerovariable1.setText(abro + construir_ecua(casillas_variable1) + uni_fuerza_N_olbf + cierro);
                uni_variable1 = uni_fuerza_N_olbf;

                numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_densidad + cierro);
                uni_variable2 = uni_densidad;

                numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_volumen + cierro);
                uni_variable3 = uni_volumen;

                double ecuacion_fuerza = valor_ecua(casillas_variable1);
                double ecuacion_densidad = valor_ecua(casillas_variable2);
                double ecuacion_volumensumergido = valor_ecua(casillas_variable3);

                // The same sign rule holds when solving for gravity: force above zero, density and
                // volume zero or more.
                if (ecuacion_fuerza <=0 || ecuacion_densidad < 0 || ecuacion_volumensumergido < 0) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.porfavorsolopositivo), Toast.LENGTH_LONG).show();
                    paso1 = abro + tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo)) + cierro;

                } else {

                    String paso2 = construir_ecua(casillas_variable1);
                    String paso3 = construir_ecua(casillas_variable2);
                    String paso4 = construir_ecua(casillas_variable3);

                    String formula1 = abro+efe + " = \\rho \\cdot V_s \\cdot g " + cierro;
                    paso1 = paso1 + formula1;

                    String formula1a = abro+" g = \\dfrac{ " + efe + " }{ \\rho \\cdot V_s } " + cierro;
                    paso1 =paso1 + formula1a;

                    String formula2 = abro+" g = \\dfrac{ " + paso2 + uni_fuerza_N_olbf + " }{ " + paso3 + uni_densidad + " \\cdot " + paso4 + uni_volumen + " } " + cierro;
                    paso1 = paso1+formula2;

                    double ecuacion = ecuacion_densidad * ecuacion_volumensumergido;

                    double resultado1 = ecuacion_fuerza / ecuacion;

                    String formula3 = abro+" g = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ " + uni_fuerza_N_olbf + " }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;
                    paso1 = paso1+formula3;


                    if (uni_densidad.contains("in") ) {

                        //IN, LB
                        String fuerza_in = " \\color{blue}{ lbf = \\dfrac{lb \\cdot ft }{s^2} } ";

                        paso1 =paso1+ abro + " \\space " +cierro;
                        paso1 =  paso1 + abro + fuerza_in +cierro;
                        paso1 = paso1+ abro + " \\space " +cierro;


                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{lb \\cdot ft }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        paso1 = paso1 + abro + " \\space "+cierro;
                        paso1 = paso1+abro + " \\color{blue}{ 1 \\space ft^3 = 1728 \\space in^3 }"+cierro;
                        paso1 = paso1 + abro + " \\space "+cierro;

                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{lb \\cdot ft }{s^2} }{ " + uni_densidad + " \\cdot \\color{blue}{ "+uni_volumen+" } } "+cierro;
                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{lb \\cdot ft }{s^2} }{ " + uni_densidad + " \\cdot \\color{blue}{ 1728 \\space in^3 } } "+cierro;
                        // The red lb in the force and the density cancel, and in^3 cancels against
                        // the volume written as 1728 in^3. That leaves ft/s^2 over 1728.
                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{ \\color{red}{ lb } \\cdot ft }{s^2} }{ \\color{red}{ "+uni_densidad+" } \\cdot 1728 \\color{red}{ \\space in^3 } } "+cierro;

                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{ ft }{s^2} }{ 1728 } "+cierro;

                        // The in^3 of the density and the ft^3 of the volume are reconciled by the
                        // 1728 factor. For example, 4006.1952 / (0.036 · 2 · 1728) = 4006.1952 /
                        // 124.416 = 32.2 ft/s^2.
                        double resultado2 = ecuacion_fuerza / (ecuacion*1728);

                        paso1 = paso1+abro+" g = "+verificar_redondeo2(resultado2,true)+" \\space \\dfrac{ ft }{s^2} "+cierro;

                        if(!verificar_redondeo2(resultado2,true).equals(verificar_redondeo2(resultado2,false))){

                            paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado2,false)+" \\space \\dfrac{ ft }{s^2} "+cierro;

                        }
                    } else {
                        //m3, kg

                        //N = kg m/s2 en azul

                        paso1 =paso1+ abro + " \\space " +cierro;
                        paso1 = paso1+ abro + " \\color{blue}{ N = \\dfrac{kg \\cdot m }{s^2} } "+cierro;
                        paso1 =paso1+ abro + " \\space " +cierro;


                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true) + " \\dfrac{ \\color{blue}{ " + uni_fuerza_N_olbf + " } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\color{blue}{ \\dfrac{kg \\cdot m }{s^2} } }{ " + uni_densidad + " \\cdot " + uni_volumen + " } " + cierro;

                        // The red kg and the m^3 from density times volume cancel, leaving m/s^2.
                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ \\dfrac{ \\color{red}{ kg } \\cdot m }{s^2} }{ \\color{red}{ "+uni_densidad+" } \\cdot \\color{red}{ "+uni_volumen+" } } "+cierro;
                        paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,true)+" \\space \\dfrac{ m }{s^2} "+cierro;

                        if(!verificar_redondeo2(resultado1,true).equals(verificar_redondeo2(resultado1,false))){

                            paso1 =paso1+abro+" g = "+verificar_redondeo2(resultado1,false)+" \\space \\dfrac{ m }{s^2} "+cierro;

                        }


                    }

                }

                }

                // Con un valor negativo (o fuerza nula) se muestra el aviso; si no, el desarrollo completo.

        }

        // The panel is made visible and filled before scrolling, so the scroll acts on the new
        // steps.
        lienzo_procesos.setVisibility(View.VISIBLE);

        lienzo_procesos.setText(paso1);

        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);

        scroolToMitad();

    }


}
