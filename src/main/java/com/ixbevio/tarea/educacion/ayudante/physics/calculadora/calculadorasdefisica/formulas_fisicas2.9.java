package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.kexanie.library.MathView;

/**
 * This class solves P1 − P2 = ρ·g·y for whichever of its five quantities is chosen. It renders
 * every algebra and unit step as MathView LaTeX.
 */
public class formulas_fisicas2 extends AppCompatActivity {


    MathView numerovariable1;           MathView numerovariable2;
    MathView numerovariable3;           MathView numerovariable4;
    TextView textovariable1;            TextView textovariable2;
    TextView textovariable3;            TextView textovariable4;

    MathView lienzo_procesos;
    ScrollView scrollvertical;

    //Las unidades firmes
    String uni_presion;
    String uni_densidad;
    String uni_aceleracion;
    /**
     * When this text contains "in", the density, gravity and height cases switch to the psi/inch
     * derivation. In that path gravity is treated as ft/s².
     */
    String uni_m_o_in;

    //Las unidades dinámicas que se adaptan a la ecuación
    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";
    String uni_variable4 = "";

    //Qué ecuación y qué variable se calculan
    int cual_ecuacion = 0;
    int cual_variable = 0;
    boolean etapa3 = false;
    //El arreglo directo de las casillas
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    String[] casillas_variable4;

    /**
     * This opens a display-math block with large, coloured sans-serif text. cierro closes the
     * three braces and the $$, so the two must always be used as a pair.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    //Despeja la variable elegida de P1 - P2 = rho g y y muestra los pasos
    public void calcular_hidrostaticaprincipiogeneral(){

        String ecuacion1 = "";
        String ecuacion2 = "";
        String ecuacion3 = "";
        String ecuacion4 = "";
        String paso1 = "";
        String paso2 = "";
        String paso3 = "";
        String paso4 = "";
        String paso5 = "";
        String paso6 = "";
        String paso7 = "";
        String paso8 = "";
        String paso9 = "";
        String paso10 = "";
        String paso11 = "";
        String paso12 = "";
        String paso13 = "";
        String paso14 = "";
        String paso15 = "";
        String paso16 = "";
        String paso17 = "";
        String paso18 = "";
        String paso19 = "";
        String paso20 = "";
        String paso21 = "";
        String paso22 = "";
        String paso23 = "";
        String paso24 = "";
        String paso25 = "";
        String paso26 = "";
        String paso27 = "";
        String paso28 = "";
        String proceso = "";

        // Each case assigns only the four values it reads, and the unknown of that case is never
        // assigned.
        double pre_1, pre_2, densi, gra, alt;

        // This is set before any check, so it stays true even when the input is rejected or no
        // case matches.
        etapa3 = true;

        // Only equation 1 is handled. For any other cual_ecuacion, or a cual_variable outside 1 to
        // 5, proceso stays empty.
        if (cual_ecuacion == 1) {
            switch (cual_variable) {
                case 1: //CALCULAR PRESION 1

                    // The labels and the echoed boxes are filled before validation. The entered
                    // values therefore stay visible even when the input is rejected and proceso
                    // holds only the message.
                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.altura));
                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_densidad+cierro); uni_variable2 = uni_densidad;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_aceleracion+cierro); uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_2 = valor_ecua(casillas_variable1);
                    densi = valor_ecua(casillas_variable2);
                    // In the pressure cases gravity's sign is dropped by Math.abs, so a negative
                    // entry is used as its magnitude. Zero is accepted for every input here
                    // because nothing is divided.
                    gra = Math.abs(valor_ecua(casillas_variable3));
                    alt = valor_ecua(casillas_variable4);

                    if ( pre_2 < 0 || gra < 0 || alt < 0 || densi < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        // Each paso appends one abro…cierro block to the previous one, so proceso
                        // ends as the whole derivation, one display line per step. Once a later
                        // paso is built, the earlier ones are not needed again.
                        paso1 = abro + " P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro + " P_{1} = \\rho g y + P_{2}" +cierro;
                        paso3 = paso2 + abro + " P_{1} = " +
                                "\\left( "+ecuacion2+uni_densidad+" \\right) " +
                                "\\left( "+ecuacion3+uni_aceleracion+"  \\right) "+
                                "\\left( "+ecuacion4+uni_m_o_in+" \\right) "+
                        "+"+ ecuacion1+uni_presion +cierro;
                        // For example, 1000 kg/m³ · 9.81 m/s² · 2 m = 19620, and adding P2 =
                        // 101325 gives P1 = 120945 in the pressure unit.
                        paso4 = paso3 + abro + " P_{1} = " + verificar_redondeo2(densi*gra*alt,true)+uni_presion+"+"+ecuacion1+uni_presion+cierro;
                        proceso = paso4 + abro + " P_{1} = " + verificar_redondeo2(densi*gra*alt+pre_2,true)+uni_presion+cierro;
                        // The result line always uses verificar_redondeo2 with true. A second line
                        // with the false form is appended only when the two strings differ, so an
                        // identical value is not printed twice. Every case ends with this same
                        // pattern.
                        if (! (verificar_redondeo2(densi*gra*alt+pre_2,true)).equals(verificar_redondeo2(densi*gra*alt+pre_2,false)))
                            proceso = proceso + abro + " P_{1} = " + verificar_redondeo2(densi*gra*alt+pre_2,false)+uni_presion+cierro;
                    }

                    break;

                case 2: //CALCULAR PRESION 2

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.densidaddelfluido));
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.altura));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_densidad+cierro); uni_variable2 = uni_densidad;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_aceleracion+cierro); uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_1 = valor_ecua(casillas_variable1);
                    densi = valor_ecua(casillas_variable2);
                    gra = Math.abs(valor_ecua(casillas_variable3));
                    alt = valor_ecua(casillas_variable4);

                    if ( pre_1 < 0 || gra < 0 || alt < 0 || densi < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" P_{2} = P_{1} - \\rho g y " +cierro;
                        paso3 = paso2 + abro+" P_{2} = "+ ecuacion1+uni_presion+" - \\left( "+ecuacion2+uni_densidad+" \\right) \\left( "+ecuacion3+uni_aceleracion+"  \\right) \\left( "+ecuacion4+uni_m_o_in+" \\right) " +cierro;
                        // For example, P1 = 120945 minus ρ·g·y = 19620 leaves P2 = 101325.
                        paso4 = paso3 + abro+" P_{2} = "+ ecuacion1+uni_presion+" - "+ verificar_redondeo2(densi*gra*alt,true)+uni_presion +cierro;
                        proceso = paso4 + abro+" P_{2} = "+ verificar_redondeo2(pre_1-densi*gra*alt,true)+uni_presion +cierro;
                        if (! (verificar_redondeo2(pre_1-densi*gra*alt,true)).equals(verificar_redondeo2(pre_1-densi*gra*alt,false)))
                            proceso = proceso + abro+" P_{2} = "+ verificar_redondeo2(pre_1-densi*gra*alt,false)+uni_presion +cierro;
                    }

                    break;

                case 3: //CALCULAR DENSIDAD DEL FLUIDO

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable3.setText(getResources().getString(R.string.gravedad));
                    textovariable4.setText(getResources().getString(R.string.altura));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_presion+cierro); uni_variable2 = uni_presion;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_aceleracion+cierro); uni_variable3 = uni_aceleracion;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_1 = valor_ecua(casillas_variable1);
                    pre_2 = valor_ecua(casillas_variable2);
                    gra = valor_ecua(casillas_variable3);
                    alt = valor_ecua(casillas_variable4);

                    // Density, gravity and height are each obtained by dividing by the other two
                    // factors, so those two must be strictly positive. Pressures may still be
                    // zero. Gravity is checked as entered here, without Math.abs.
                    if ( pre_1 < 0 || gra <= 0 || alt <= 0 || pre_2 < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else if (pre_1 <= pre_2) {

                        Toast.makeText(getApplicationContext(),
                                "P1 " + getResources().getString(R.string.nopuedesermenorque) + " P2",
                                Toast.LENGTH_LONG).show();

                        proceso = abro + "P{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space P{2}" + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" \\rho = \\dfrac{ P_{1} - P_{2} }{g y} " +cierro;
                        paso3 = paso2 + abro+" \\rho = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ecuacion3+uni_aceleracion+" \\cdot "+ecuacion4+uni_m_o_in+"} " +cierro;

                        //Conversor de pies a pulgadas para la gravedad
                        if (uni_m_o_in.contains("in")) {

                            // The " \space " blocks are blank lines separating the stages of the
                            // derivation. The \color{red} parts mark the units that cancel on the
                            // next line.
                            paso4 = paso3 + abro + " \\space " + cierro;
                            paso5 = paso4 + abro+" 1 ft = 12 in " +cierro;
                            paso6 = paso5 + abro+ecuacion3+" \\dfrac{ ft }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 ft }" +cierro;
                            paso7 = paso6 + abro+ecuacion3+" \\dfrac{ \\color{red}{ft} }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 \\color{red}{ft} }" +cierro;
                            paso8 = paso7 + abro+verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2} " +cierro;
                            paso9 = paso8 + abro + " \\space " + cierro;
                            paso10 = paso9 + abro+" \\rho = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2}  \\cdot "+ecuacion4+uni_m_o_in+"} " +cierro;
                            paso11 = paso10 + abro+" \\rho = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*12*alt,true)+" \\dfrac{in^2}{s^2}} " +cierro;
                            paso12 = paso11 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{psi}{ \\dfrac{in^2}{s^2} } " +cierro;
                            paso13 = paso12 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" psi \\cdot \\dfrac{s^2}{in^2} " +cierro;
                            paso14 = paso13 + abro + " \\space " + cierro;
                            paso15 = paso14 + abro+" psi = \\dfrac{lbf}{in^2} " +cierro;
                            paso16 = paso15 + abro+" lbf = \\dfrac{lb \\cdot ft }{s^2} " +cierro;
                            paso17 = paso16 + abro+" psi = \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} " +cierro;
                            paso18 = paso17 + abro + " \\space " + cierro;
                            paso19 = paso18 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} \\cdot \\dfrac{s^2}{in^2} " +cierro;
                            paso20 = paso19 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^2 \\cdot \\color{red}{s^2} } \\cdot \\dfrac{ \\color{red}{s^2} }{in^2} " +cierro;
                            paso21 = paso20 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^4 } " +cierro;
                            paso22 = paso21 + abro + " \\space " + cierro;
                            paso23 = paso22 + abro+" 1 ft = 12 in " +cierro;
                            paso24 = paso23 + abro + " \\space " + cierro;
                            paso25 = paso24 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot ft }{in^4 } \\cdot \\dfrac{12in}{1ft} " +cierro;
                            paso26 = paso25 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*alt),true)+" \\dfrac{lb \\cdot \\color{red}{ft} }{in^4 } \\cdot \\dfrac{12in}{1 \\color{red}{ft} } " +cierro;
                            paso27 = paso26 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),true)+" \\dfrac{lb \\cdot in }{in^4 } " +cierro;
                            proceso = paso27 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),true)+" \\dfrac{lb}{in^3 } " +cierro;

                            if (! (verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),false)))
                                proceso = proceso + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*alt),false)+" \\dfrac{lb}{in^3 } " +cierro;

                        } else {

                            paso4 = paso3 + abro+" \\rho = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ verificar_redondeo2(gra,true)+uni_aceleracion+" \\cdot "+ecuacion4+uni_m_o_in+"} " +cierro;
                            paso5 = paso4 + abro+" \\rho = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*alt,true)+" \\dfrac{m^2}{s^2}} " +cierro;
                            paso6 = paso5 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{Pa}{ \\dfrac{m^2}{s^2} } " +cierro;
                            paso7 = paso6 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" Pa \\cdot \\dfrac{s^2}{m^2} " +cierro;
                            paso8 = paso7 + abro + " \\space " + cierro;
                            paso9 = paso8 + abro+" Pa = \\dfrac{N}{m^2} " +cierro;
                            paso10 = paso9 + abro+" N = \\dfrac{kg \\cdot m }{s^2} " +cierro;
                            paso11 = paso10 + abro+" Pa = \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} " +cierro;
                            paso12 = paso11 + abro+" Pa = \\dfrac{kg }{m \\cdot s^2} " +cierro;
                            paso13 = paso12 + abro + " \\space " + cierro;
                            paso14 = paso13 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m \\cdot s^2} \\cdot \\dfrac{s^2}{m^2} " +cierro;
                            paso15 = paso14 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m \\cdot \\color{red}{s^2} } \\cdot \\dfrac{ \\color{red}{s^2} }{m^2}" +cierro;
                            paso16 = paso15 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m \\cdot m^2}  " +cierro;
                            proceso = paso16 + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)+" \\dfrac{kg }{m^3}  " +cierro;

                            if (! (verificar_redondeo2((pre_1-pre_2)/(gra*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)/(gra*alt),false)))
                                proceso = proceso + abro+" \\rho = "+verificar_redondeo2((pre_1-pre_2)/(gra*alt),false)+" \\dfrac{kg }{m^3}  " +cierro;

                        }
                    }

                    break;

                case 4: //CALCULAR GRAVEDAD

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable3.setText(getResources().getString(R.string.densidaddelfluido));
                    textovariable4.setText(getResources().getString(R.string.altura));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_presion+cierro); uni_variable2 = uni_presion;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+uni_densidad+cierro); uni_variable3 = uni_densidad;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_m_o_in+cierro); uni_variable4 = uni_m_o_in;

                    pre_1 = valor_ecua(casillas_variable1);
                    pre_2 = valor_ecua(casillas_variable2);
                    densi = valor_ecua(casillas_variable3);
                    alt = valor_ecua(casillas_variable4);

                    if ( pre_1 < 0 || pre_2 < 0 || alt <= 0 || densi <= 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else if (pre_1 <= pre_2) {

                        Toast.makeText(getApplicationContext(),
                                "P1 " + getResources().getString(R.string.nopuedesermenorque) + " P2",
                                Toast.LENGTH_LONG).show();

                        proceso = abro + "P{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space P{2}" + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" g = \\dfrac{ P_{1} - P_{2} }{ \\rho y } " +cierro;
                        paso3 = paso2 + abro+" g = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+" }{ "+ ecuacion3+uni_densidad+" \\cdot "+ ecuacion4+uni_m_o_in+" } " +cierro;
                        paso4 = paso3 + abro+" g = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+" }{ "+ verificar_redondeo2(densi*alt,true)+uni_densidad+" \\cdot "+uni_m_o_in+" } " +cierro;

                        // Solving for gravity needs no length conversion, because psi·in²/lb
                        // reduces to ft/s², and the result is labelled with uni_aceleracion. With
                        // 6 psi, 0.1 lb/in³ and 20 in, ρ·y = 2 and g = 3.
                        if (uni_m_o_in.contains("in")) {

                            paso5 = paso4 + abro+" g = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+" }{ "+ verificar_redondeo2(densi*alt,true)+" \\dfrac{lb}{in^2}  } " +cierro;
                            paso6 = paso5 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+"\\dfrac{ psi }{ \\dfrac{lb}{in^2}  } " +cierro;
                            paso7 = paso6 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space psi \\cdot \\dfrac{in^2}{lb} " +cierro;
                            paso8 = paso7 + abro + " \\space " + cierro;
                            paso9 = paso8 + abro+" psi = \\dfrac{lbf}{in^2} " +cierro;
                            paso10 = paso9 + abro+" lbf = \\dfrac{lb \\cdot ft }{s^2} " +cierro;
                            paso11 = paso10 + abro+" psi = \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} " +cierro;
                            paso12 = paso11 + abro + " \\space " + cierro;
                            paso13 = paso12 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} \\cdot \\dfrac{in^2}{lb} " +cierro;
                            paso14 = paso13 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{ \\color{red}{lb} \\cdot ft }{ \\color{red}{in^2} \\cdot s^2} \\cdot \\dfrac{ \\color{red}{in^2} }{ \\color{red}{lb} } " +cierro;
                            proceso = paso14 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+uni_aceleracion+cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)))
                                proceso = proceso + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)+uni_aceleracion+cierro;

                        } else {

                            paso5 = paso4 + abro+" g = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+" }{ "+ verificar_redondeo2(densi*alt,true)+" \\dfrac{kg}{m^2}  } " +cierro;
                            paso6 = paso5 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+"\\dfrac{ Pa }{ \\dfrac{kg}{m^2}  } " +cierro;
                            paso7 = paso6 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space Pa \\cdot \\dfrac{m^2}{kg} " +cierro;
                            paso8 = paso7 + abro + " \\space " + cierro;
                            paso9 = paso8 + abro+" Pa = \\dfrac{N}{m^2} " +cierro;
                            paso10 = paso9 + abro+" N = \\dfrac{kg \\cdot m }{s^2} " +cierro;
                            paso11 = paso10 + abro+" Pa = \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} " +cierro;
                            paso12 = paso11 + abro+" Pa = \\dfrac{kg }{m \\cdot s^2} " +cierro;
                            paso13 = paso12 + abro + " \\space " + cierro;
                            paso14 = paso13 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{kg }{m \\cdot s^2} \\cdot \\dfrac{m^2}{kg} " +cierro;
                            paso15 = paso14 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+" \\space \\dfrac{ \\color{red}{kg} }{ \\color{red}{m} \\cdot s^2} \\cdot \\dfrac{m^{ \\color{red}{2} }}{ \\color{red}{kg}} " +cierro;
                            proceso = paso15 + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)+uni_aceleracion+cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)/(densi*alt),true)).equals(verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)))
                                proceso = proceso + abro+" g = "+verificar_redondeo2((pre_1-pre_2)/(densi*alt),false)+uni_aceleracion+cierro;

                        }

                    }

                    break;

                case 5: //CALCULAR ALTURA

                    visibilidad_casillas(4);

                    textovariable1.setText(getResources().getString(R.string.presion)+" 1");
                    textovariable2.setText(getResources().getString(R.string.presion)+" 2");
                    textovariable3.setText(getResources().getString(R.string.densidad));
                    textovariable4.setText(getResources().getString(R.string.gravedad));

                    numerovariable1.setText(abro+ construir_ecua(casillas_variable1)+uni_presion+cierro); uni_variable1 = uni_presion;
                    numerovariable2.setText(abro+ construir_ecua(casillas_variable2)+uni_presion+cierro); uni_variable2 = uni_presion;
                    numerovariable3.setText(abro+ construir_ecua(casillas_variable3)+ uni_densidad +cierro); uni_variable3 = uni_densidad;
                    numerovariable4.setText(abro+ construir_ecua(casillas_variable4)+uni_aceleracion+cierro); uni_variable4 = uni_aceleracion;

                    pre_1 = valor_ecua(casillas_variable1);
                    pre_2 = valor_ecua(casillas_variable2);
                    densi = valor_ecua(casillas_variable3);
                    gra = valor_ecua(casillas_variable4);

                    if ( pre_1 < 0 || gra <= 0 || densi <= 0 || pre_2 < 0 ) {

                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.porfavorsolopositivo),
                                Toast.LENGTH_LONG).show();

                        proceso = abro + (tildes_y_espacios(getResources().getString(R.string.porfavorsolopositivo))) + cierro;

                    } else if (pre_1 <= pre_2) {

                        Toast.makeText(getApplicationContext(),
                                "P1 " + getResources().getString(R.string.nopuedesermenorque) + " P2",
                                Toast.LENGTH_LONG).show();

                        proceso = abro + "P{1} \\space " + tildes_y_espacios(getResources().getString(R.string.nopuedesermenorque)) + " \\space P{2}" + cierro;

                    } else {

                        ecuacion1 = construir_ecua(casillas_variable1);
                        ecuacion2 = construir_ecua(casillas_variable2);
                        ecuacion3 = construir_ecua(casillas_variable3);
                        ecuacion4 = construir_ecua(casillas_variable4);

                        paso1 = abro+" P_{1} - P_{2} = \\rho g y " +cierro;
                        paso2 = paso1 + abro+" y = \\dfrac{ P_{1} - P_{2} }{ \\rho g} " +cierro;
                        paso3 = paso2 + abro+" y = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ ecuacion3+uni_densidad+" \\cdot "+ ecuacion4+uni_aceleracion+"} " +cierro;

                        //Conversor de pies a pulgadas para la gravedad
                        if (uni_m_o_in.contains("in")) {

                            paso4 = paso3 + abro + " \\space " + cierro;
                            paso5 = paso4 + abro+" 1 ft = 12 in " +cierro;
                            paso6 = paso5 + abro+ecuacion4+" \\dfrac{ ft }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 ft }" +cierro;
                            paso7 = paso6 + abro+ecuacion4+" \\dfrac{ \\color{red}{ft} }{ s^2 } \\cdot \\dfrac{ 12 in }{ 1 \\color{red}{ft} }" +cierro;
                            paso8 = paso7 + abro+verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2} " +cierro;
                            paso9 = paso8 + abro + " \\space " + cierro;
                            paso10 = paso9 + abro+" y = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ ecuacion3+uni_densidad+" \\cdot "+ verificar_redondeo2(gra*12,true)+" \\dfrac{in}{s^2} } " +cierro;
                            paso11 = paso10 + abro+" y = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*12*densi,true)+uni_densidad+" \\cdot  \\dfrac{in}{s^2} } " +cierro;
                            paso12 = paso11 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\dfrac{ psi }{ \\dfrac{lb}{in^3} \\cdot \\dfrac{in}{s^2}  } " +cierro;
                            paso13 = paso12 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\dfrac{ psi }{ \\dfrac{lb}{in^{ \\color{red}{3} }  } \\cdot \\dfrac{ \\color{red}{in} }{s^2}  } " +cierro;
                            paso14 = paso13 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\dfrac{ psi }{ \\dfrac{lb}{in^2 \\cdot s^2 } } " +cierro;
                            paso15 = paso14 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space psi \\cdot \\dfrac{in^2 \\cdot s^2 }{lb}  " +cierro;
                            paso16 = paso15 + abro + " \\space " + cierro;
                            paso17 = paso16 + abro+" psi = \\dfrac{lbf}{in^2} " +cierro;
                            paso18 = paso17 + abro+" lbf = \\dfrac{lb \\cdot ft }{s^2} " +cierro;
                            paso19 = paso18 + abro+" psi = \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} " +cierro;
                            paso20 = paso19 + abro + " \\space " + cierro;
                            paso21 = paso20 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space \\dfrac{lb \\cdot ft }{in^2 \\cdot s^2} \\cdot \\dfrac{in^2 \\cdot s^2 }{lb}  " +cierro;
                            paso22 = paso21 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space \\dfrac{ \\color{red}{lb} \\cdot ft }{ \\color{red}{in^2 \\cdot s^2} } \\cdot \\dfrac{ \\color{red}{in^2 \\cdot s^2 } }{ \\color{red}{lb} }  " +cierro;
                            paso23 = paso22 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space ft   " +cierro;
                            paso24 = paso23 + abro + " \\space " + cierro;
                            paso25 = paso24 + abro+" 1 ft = 12 in " +cierro;
                            paso26 = paso25 + abro + " \\space " + cierro;
                            paso27 = paso26 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space ft \\cdot \\dfrac{ 12in }{1ft}   " +cierro;
                            paso28 = paso27 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*12*densi),true)+" \\space \\color{red}{ft} \\cdot \\dfrac{ 12in }{1 \\color{red}{ft} }   " +cierro;
                            proceso = paso28 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),true)+" \\space in " +cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),true)).equals(verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),false)))
                                proceso = proceso + abro+" y = "+verificar_redondeo2((pre_1-pre_2)*12/(gra*12*densi),false)+" \\space in " +cierro;

                        } else {

                            paso4 = paso3 + abro+" y = \\dfrac{ "+ ecuacion1+uni_presion+" - "+ ecuacion2+uni_presion+"}{ "+ ecuacion3+uni_densidad+" \\cdot "+ verificar_redondeo2(gra,true)+uni_aceleracion+"} " +cierro;
                            paso5 = paso4 + abro+" y = \\dfrac{ "+ verificar_redondeo2(pre_1-pre_2,true)+uni_presion+"}{ "+ verificar_redondeo2(gra*densi,true)+uni_densidad+" \\cdot "+uni_aceleracion+"} " +cierro;
                            paso6 = paso5 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\dfrac{ Pa }{ \\dfrac{kg}{m^3} \\cdot \\dfrac{m}{s^2}  } " +cierro;
                            paso7 = paso6 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\dfrac{ Pa }{ \\dfrac{kg}{m^{ \\color{red}{3} }  } \\cdot \\dfrac{ \\color{red}{m} }{s^2}  } " +cierro;
                            paso8 = paso7 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\dfrac{ Pa }{ \\dfrac{kg}{m^2 \\cdot s^2 } } " +cierro;
                            paso9 = paso8 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space Pa \\cdot \\dfrac{m^2 \\cdot s^2 }{kg}  " +cierro;
                            paso10 = paso9 + abro + " \\space " + cierro;
                            paso11 = paso10 + abro+" Pa = \\dfrac{N}{m^2} " +cierro;
                            paso12 = paso11 + abro+" N = \\dfrac{kg \\cdot m }{s^2} " +cierro;
                            paso13 = paso12 + abro+" Pa = \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} " +cierro;
                            paso14 = paso13 + abro+" Pa = \\dfrac{kg }{m \\cdot s^2} " +cierro;
                            paso15 = paso14 + abro + " \\space " + cierro;
                            paso16 = paso15 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space \\dfrac{kg \\cdot m }{m^2 \\cdot s^2} \\cdot \\dfrac{m^2 \\cdot s^2 }{kg}  " +cierro;
                            paso17 = paso16 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space \\dfrac{ \\color{red}{kg} \\cdot m }{ \\color{red}{m^2 \\cdot s^2} } \\cdot \\dfrac{ \\color{red}{m^2 \\cdot s^2 } }{ \\color{red}{kg} }  " +cierro;
                            proceso = paso17 + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)+" \\space m   " +cierro;

                            //Apartado de la verificación en caso de que se necesite.
                            if (! (verificar_redondeo2((pre_1-pre_2)/(gra*densi),true)).equals(verificar_redondeo2((pre_1-pre_2)/(gra*densi),false)))
                                proceso = proceso + abro+" y = "+verificar_redondeo2((pre_1-pre_2)/(gra*densi),false)+" \\space m " +cierro;

                        }

                    }

                break;

            }
        }

        // The canvas is made visible even when proceso is empty.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(proceso);

        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
        scroolToMitad();

    }

}
