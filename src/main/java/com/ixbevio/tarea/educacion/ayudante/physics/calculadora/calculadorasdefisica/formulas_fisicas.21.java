package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * This activity builds a step-by-step LaTeX solution for one of five uniformly accelerated motion
 * equations. Each step is its own abro…cierro block, appended to one string and shown in
 * lienzo_procesos.
 */
public class formulas_fisicas extends AppCompatActivity {

    /**
     * These hold up to four known quantities. Each is read twice, by construir_ecua for the
     * printed text and by valor_ecua for the number. Which quantity a slot holds depends on
     * cual_ecuacion and cual_variable.
     */
    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    String[] casillas_variable4;

    MathView lienzo_procesos;
    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    MathView numerovariable4;

    ScrollView scrollvertical;

    /**
     * These labels name the quantity in each slot. They are set by resource id in every case, so
     * they always match the current equation and unknown.
     */
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    TextView textovariable4;

    /**
     * These unit strings are placed straight into the LaTeX after a number, inside \mathsf{}, so
     * they must be valid inside that block.
     */
    String uni_aceleracion;
    String uni_longitud;
    String uni_tiempo;
    String uni_velocidad;

    /**
     * These record the unit used for each slot in the last calculation. A three-slot case leaves
     * uni_variable4 unchanged.
     */
    String
            uni_variable1 = "", uni_variable2 = "", uni_variable3 = "", uni_variable4 = "";

    /**
     * cual_ecuacion picks one of five equations and cual_variable picks the unknown. The default
     * 0, or any value without a case, matches nothing and leaves solucion empty.
     */
    int cual_ecuacion = 0, cual_variable = 0;

    boolean etapa3 = false;

    //==============================Constructores de ecuaciones=======================================
    // String con el código en Latex que se transformará en ecuaciones al introducir lienzo_procesos.setText( abro + codigo + cierro );
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    /**
     * cierro closes the three braces opened by abro and the $$ math delimiter. Every fragment
     * placed between them must have balanced braces, or the pair no longer matches.
     */
    String cierro = " }}}$$";
    //================================================================================================


    public void calcular_mrua() {

        // This is set before the switch, so it is true after every call, even when no case
        // matches.
        etapa3 = true;

        // This starts empty. Each case replaces it with its first formula using = and then extends
        // it with +=.
        String solucion = "";

        // Ecuación elegida (cual_ecuacion) y variable que se solicita en el problema (cual_variable)
        switch (cual_ecuacion) {
            // In equation 1 the constant x_0 is present, so every unknown uses four slots.
            // Position, time, V_0 and x_0 fill them in an order that changes with cual_variable.
            case 1:
                // x = x_0 + V_0 t + 1/2 a t^2
                switch (cual_variable) {
                    // The unknown is x. Slot 1 is a, slot 2 is t, slot 3 is V_0 and slot 4 is x_0.
                    // There is no division, so no input combination needs a guard.
                    case 1: {
                        // visibilidad_casillas gets 4 for the equations with x_0 (1 and 4) and 3
                        // for the rest. The labels, echo lines and uni_variable assignments in a
                        // case must cover that same number of slots.
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.aceleracion));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        // Each echo line adds the unit of the slot inside the same math block, and
                        // the unit is copied into uni_variableN right after. The label, unit and
                        // recorded unit must change together when a slot's meaning changes.
                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double aceleracion = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        // The text forms are built again from the same arrays as the numbers
                        // above, so the substituted formula always shows the inputs the result was
                        // computed from.
                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "x = x_0 + V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "x = " + ecua4 + " + \\left( " + ecua3 + " \\right) \\cdot \\left( " + ecua2
                                + " \\right) + \\frac{1}{2} \\left( " + ecua1 + " \\right) \\cdot \\left( " + ecua2 + " \\right)^2"
                                + cierro;

                        // at2 is a·t² without the half, because the printed step keeps ½ outside
                        // the bracket. Example: a = 2, t = 4 gives 32. posicion applies 0.5
                        // directly, so x_0 = 2 and V_0 = 3 give 2 + 12 + 16 = 30.
                        double vt = velocidadInicial * tiempo;
                        double at2 = aceleracion * tiempo * tiempo;
                        solucion += abro + "x = " + ecua4 + " + \\left( " + verificar_redondeo( vt, String.valueOf( vt ), true )
                                + " \\right) + \\frac{1}{2} \\left( " + verificar_redondeo( at2, String.valueOf( at2 ), true )
                                + " \\right)" + cierro;

                        // The result is worked from the numeric inputs, not from the rounded
                        // strings shown in the steps above. The printed intermediate values do not
                        // feed into it.
                        double posicion = posicionInicial + vt + aceleracion * 0.5 * tiempo * tiempo;
                        solucion += abro + "x = " + verificar_redondeo( posicion, String.valueOf( posicion ), true ) + uni_longitud + cierro;

                        // verificar_redondeo is called with true and then false on the same value.
                        // A second result line is added only when the two strings differ, so a
                        // value whose two forms match appears once.
                        if ( !verificar_redondeo( posicion, String.valueOf( posicion ), true ).equals(
                                verificar_redondeo( posicion, String.valueOf( posicion ), false ) ) ) {
                            solucion += abro + "x = " + verificar_redondeo( posicion, String.valueOf( posicion ), false ) + uni_longitud
                                    + cierro;
                        }
                        break;
                    }
                    // The unknown is a. Slot 1 holds the final position x, and slot 2 holds t,
                    // which is divided by twice, through t².
                    case 2: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "x = x_0 + V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "a =  \\frac{2 \\left( x - x_0 - V_{0}t \\right)}{t^2}" + cierro;
                        solucion += abro + "a =  \\frac{2 \\left( " + ecua1 + " - \\left( " + ecua4
                                + " \\right) - \\left( " + ecua3 + " \\right) \\cdot \\left( " + ecua2
                                + " \\right) \\right)}{\\left( " + ecua2 + " \\right)^2}" + cierro;

                        // x - x_0 is subtracted before V_0 t. The printed steps group the
                        // numerator as 2((x - x_0) - V_0t) in this order.
                        double diferencia = desplazamiento - posicionInicial;
                        String diferenciaTexto = verificar_redondeo( diferencia, String.valueOf( diferencia ), true );
                        double vt = velocidadInicial * tiempo;
                        String vtTexto = verificar_redondeo( vt, String.valueOf( vt ), true );
                        double t2 = tiempo * tiempo;
                        solucion += abro + "a =  \\frac{2 \\left( " + diferenciaTexto + " - \\left( " + vtTexto
                                + " \\right) \\right) }{" + verificar_redondeo( t2, String.valueOf( t2 ), true ) + "}" + cierro;

                        double resta = diferencia - vt;
                        solucion += abro + "a =  \\frac{2 \\left( "
                                + verificar_redondeo( resta, String.valueOf( resta ), true ) + " \\right)}{"
                                + verificar_redondeo( t2, String.valueOf( t2 ), true ) + "}" + cierro;

                        // The fraction with t² as denominator is printed before the zero-time
                        // check. With t = 0 the step list still shows a zero denominator, and only
                        // the final value is replaced by the messages.
                        double numerador = resta * 2.0;
                        solucion += abro + "a =  \\frac{ " + verificar_redondeo( numerador, String.valueOf( numerador ), true )
                                + " }{" + verificar_redondeo( t2, String.valueOf( t2 ), true ) + "}" + cierro;

                        // SI SE INTRODUCE UN TIEMPO "0"
                        if ( tiempo == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Example: x = 30, x_0 = 2, V_0 = 3, t = 4 gives a difference of 28
                            // and vt = 12. That leaves 16, doubled to 32, over t² = 16, so a = 2.
                            double aceleracion = numerador / t2;
                            double aceleracionTexto = numerador / tiempo * tiempo;
                            solucion += abro + "a =  " + verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), true )
                                    + uni_aceleracion + cierro;
                            if ( !verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), true )
                                    .equals( verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), false ) ) ) {
                                solucion += abro + "a =  " + verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), false )
                                        + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is t. The slots are: slot 1 is position x, slot 2 is
                    // acceleration, slot 3 is V_0 and slot 4 is x_0. The time comes from the roots
                    // of ½at² + V_0t + (x_0 - x) = 0.
                    case 3: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double aceleracion = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "x = x_0 + V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "\\frac{1}{2} a t^2 + V_{0}t + (x_0 - x) = 0" + cierro;
                        // The quadratic formula is first printed with ½a as the leading
                        // coefficient and x_0 - x as the constant, then simplified. The
                        // computation below uses only the simplified form.
                        solucion += abro
                                + "t_{1,2} = \\frac{-V_{0} \\pm \\sqrt{V_{0}^2 - 4 \\left( \\frac{1}{2} a \\right) \\left( x_0 - x \\right) } }{2 \\left( \\frac{1}{2} a \\right)}"
                                + cierro;
                        solucion += abro
                                + "t_{1,2} = \\frac{-V_{0} \\pm \\sqrt{V_{0}^2 - 2a \\left( x_0 - x \\right) } }{a}"
                                + cierro;
                        solucion += abro + "t_{1,2} = \\frac{- \\left(" + ecua3
                                + " \\right) \\pm \\sqrt{ \\left( " + ecua3 + " \\right)^2 - 2 \\left( " + ecua2
                                + " \\right) \\left( " + ecua4 + " - \\left(" + ecua1 + " \\right) \\right) } }{" + ecua2 + "}"
                                + cierro;

                        // -V_0 is kept as its own value so that every step can print it on its
                        // own. With V_0 = 3 it is -3, which gives t_1 = (11 - 3)/2 = 4 and t_2 =
                        // (-3 - 11)/2 = -7.
                        double menosV0 = -1.0 * velocidadInicial;
                        String menosV0Texto = verificar_redondeo( menosV0, String.valueOf( menosV0 ), true );
                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // producto holds 2a(x_0 - x) and is subtracted, which matches the V_0² -
                        // 2a(x_0 - x) form printed above. Example: x = 30, x_0 = 2, a = 2 gives
                        // -112. With V_0 = 3 the discriminant is 9 - (-112) = 121 and √121 = 11.
                        double producto = 2.0 * aceleracion * (posicionInicial - desplazamiento);
                        solucion += abro + "t_{1,2} = \\frac{" + menosV0Texto + " \\pm \\sqrt{" + v0CuadradoTexto + "  - \\left( "
                                + verificar_redondeo( producto, String.valueOf( producto ), true ) + " \\right)} }{" + ecua2 + "}" + cierro;

                        // This is the same text as the line above, rebuilt for the next step. Both
                        // come from the same -V_0 value.
                        String menosV0Texto2 = verificar_redondeo( menosV0, String.valueOf( menosV0 ), true );
                        double discriminante = v0Cuadrado - producto;
                        solucion += abro + "t_{1,2} = \\frac{" + menosV0Texto2 + " \\pm \\sqrt{"
                                + verificar_redondeo( discriminante, String.valueOf( discriminante ), true ) + "} }{" + ecua2 + "}" + cierro;

                        // A negative discriminant means no real time solves the equation. The
                        // solution then stops at the discriminant line and adds the
                        // componenteimaginario and porfavorrevisa messages, so Math.sqrt is only
                        // reached with a value of 0 or more.
                        if ( discriminante < 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // This line is shown before the zero-acceleration check. With a = 0
                            // the product is 0 and the discriminant is V_0², which is never
                            // negative. So a zero acceleration always reaches this step, and the
                            // indeterminado message comes after it.
                            solucion += abro + "t_{1,2} = \\frac{"
                                    + verificar_redondeo( menosV0, String.valueOf( menosV0 ), true ) + " \\pm "
                                    + verificar_redondeo( Math.sqrt( discriminante ), String.valueOf( Math.sqrt( discriminante ) ), true ) + "}{" + ecua2
                                    + "}" + cierro;

                            // SI SE INTRODUCE UNA ACELERACIÓN "0"
                            if ( aceleracion == 0.0 ) {
                                solucion += abro
                                        + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                solucion += abro
                                        + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                // Here a is nonzero. The roots are written three times: first as
                                // -V_0 ± √Δ over a, then with each numerator combined, then
                                // divided by a.
                                solucion += abro + "t = \\begin{cases}t_{1} = \\frac{"
                                        + verificar_redondeo( menosV0, String.valueOf( menosV0 ), true ) + " + \\left( "
                                        + verificar_redondeo( Math.sqrt( discriminante ), String.valueOf( Math.sqrt( discriminante ) ), true )
                                        + " \\right) }{" + ecua2 + "} ";
                                // The middle row of the cases block holds only a white-coloured
                                // letter, so an extra row is laid out between t_1 and t_2.
                                // Removing it changes the block's row count.
                                solucion += " \\\\ \\color{#ffffff}{a}";
                                solucion += "\\\\ t_{2} = \\frac{"
                                        + verificar_redondeo( menosV0, String.valueOf( menosV0 ), true ) + " - \\left( "
                                        + verificar_redondeo( Math.sqrt( discriminante ), String.valueOf( Math.sqrt( discriminante ) ), true )
                                        + " \\right)}{" + ecua2 + "} ";
                                // The cases block is built across several += statements and is
                                // closed only here, together with cierro. Nothing else may be
                                // appended between its begin and end, or the block's braces no
                                // longer pair up.
                                solucion += "\\end{cases}" + cierro;

                                solucion += abro + "t = \\begin{cases}t_{1} = \\frac{"
                                        + verificar_redondeo( Math.sqrt( discriminante ) + menosV0, String.valueOf( Math.sqrt( discriminante ) + menosV0 ), true )
                                        + "}{" + ecua2 + "} ";
                                solucion += " \\\\ \\color{#ffffff}{a}";
                                solucion += "\\\\ t_{2} = \\frac{"
                                        + verificar_redondeo( menosV0 - Math.sqrt( discriminante ), String.valueOf( menosV0 - Math.sqrt( discriminante ) ), true )
                                        + " }{" + ecua2 + "} ";
                                // This closes the second cases block. It has the same structure as
                                // the first, so its begin and end must stay paired in the same
                                // way.
                                solucion += "\\end{cases}" + cierro;

                                // This third block has no white spacer row. Its final \end{cases}
                                // and cierro are added on a separate statement further down.
                                solucion += abro + "t = \\begin{cases}t_{1} = "
                                        + verificar_redondeo( ( Math.sqrt( discriminante ) + menosV0 ) / aceleracion,
                                        String.valueOf( ( Math.sqrt( discriminante ) + menosV0 ) / aceleracion ), true );
                                solucion += "\\\\ t_{2} = " + verificar_redondeo( ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion,
                                        String.valueOf( ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion ), true );
                                solucion += "\\end{cases}" + cierro;

                                // Si solo una de las raíces es no negativa, se resalta como el tiempo buscado
                                boolean t1Positivo = ( Math.sqrt( discriminante ) + menosV0 ) / aceleracion >= 0.0;
                                // The sign is tested on the quotient by a, not on the numerator.
                                // With a negative acceleration the flags still follow the real
                                // signs of the two times.
                                boolean t2Positivo = ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion >= 0.0;
                                // Only one root is highlighted, and only when exactly one of t_1
                                // and t_2 is at least 0. When both are non-negative or both are
                                // negative, no red line is added. A root of exactly 0 counts as
                                // non-negative. With x = 30, a = 2, V_0 = 3 and x_0 = 2 the roots
                                // are 4 and -7, so "t = 4" is shown in red with uni_tiempo.
                                if ( t1Positivo && !t2Positivo ) {
                                    solucion += abro + " \\color{red}{ t = " + verificar_redondeo( ( Math.sqrt( discriminante ) + menosV0 )
                                            / aceleracion, String.valueOf( ( menosV0 + Math.sqrt( discriminante ) ) / aceleracion ), true )
                                            + "}" + uni_tiempo + cierro;
                                } else if ( !t1Positivo && t2Positivo ) {
                                    solucion += abro + " \\color{red}{ t = " + verificar_redondeo( ( menosV0 - Math.sqrt( discriminante ) )
                                            / aceleracion, String.valueOf( ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion ), true )
                                            + "}" + uni_tiempo + cierro;
                                }
                            }
                        }
                        break;
                    }
                    // The unknown is V_0. Slot 3 holds acceleration, not V_0, so the same array
                    // index means a different quantity than in cases 1 and 2.
                    case 4: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.aceleracion));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double aceleracion = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "x = x_0 + V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "V_{0} = \\frac{x - x_0 - \\frac{1}{2} a t^2}{t}" + cierro;
                        solucion += abro + "V_{0} = \\frac{" + ecua1 + " - \\left( " + ecua4
                                + " \\right) - \\left( \\frac{1}{2} \\left( " + ecua3 + " \\right) \\left( " + ecua2
                                + "\\right)^2  \\right)     }{" + ecua2 + "}" + cierro;

                        double diferencia = desplazamiento - posicionInicial;
                        String diferenciaTexto = verificar_redondeo( diferencia, String.valueOf( diferencia ), true );
                        double t2 = tiempo * tiempo;
                        solucion += abro + "V_{0} = \\frac{" + diferenciaTexto + " - \\left( \\frac{1}{2} \\left( " + ecua3
                                + " \\right) \\left( " + verificar_redondeo( t2, String.valueOf( t2 ), true )
                                + "\\right)  \\right)     }{" + ecua2 + "}" + cierro;

                        String diferenciaTexto2 = verificar_redondeo( diferencia, String.valueOf( diferencia ), true );
                        // ½at² is computed here, while the line above prints only t². The two
                        // steps show t² first and then the halved product.
                        double mitadAt2 = 0.5 * aceleracion * tiempo * tiempo;
                        solucion += abro + "V_{0} = \\frac{" + diferenciaTexto2 + " - \\left( "
                                + verificar_redondeo( mitadAt2, String.valueOf( mitadAt2 ), true ) + " \\right)}{" + ecua2 + "}"
                                + cierro;

                        // The numerator is x - x_0 - ½at². Example: x = 30, x_0 = 2, a = 2, t = 4
                        // gives 28 - 16 = 12.
                        double numerador = diferencia - mitadAt2;
                        solucion += abro + "V_{0} = \\frac{"
                                + verificar_redondeo( numerador, String.valueOf( numerador ), true ) + " }{" + ecua2 + "}" + cierro;

                        // SI SE INTRODUCE UN TIEMPO "0"
                        if ( tiempo == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Here t is known to be nonzero. The comparison is exact, so -0.0 also
                            // takes the indeterminado branch. Example: 12 / 4 gives V_0 = 3.
                            double velocidadInicial = numerador / tiempo;
                            solucion += abro + "V_{0} = " + verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), true )
                                    + uni_velocidad + cierro;
                            if ( !verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), true )
                                    .equals( verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), false ) ) ) {
                                solucion += abro + "V_{0} = " + verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), false )
                                        + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is x_0. Slot 4 holds V_0, and the unit recorded for it is
                    // uni_velocidad rather than uni_longitud.
                    case 5: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.aceleracion));
                        textovariable4.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_velocidad + cierro);
                        uni_variable4 = uni_velocidad;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double aceleracion = valor_ecua( casillas_variable3 );
                        double velocidadInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "x = x_0 + V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "x_0 = x - V_{0}t - \\frac{1}{2} a t^2" + cierro;

                        solucion += abro + "x_0 = " + ecua1 + " - \\left( " + ecua4 + " \\right) \\left( " + ecua2 +  " \\right) - \\frac{1}{2} \\left( "
                                + ecua3 + " \\right) \\left( "  + ecua2 +  " \\right)^2" + cierro;

                        // Example: x = 30, V_0 = 3, t = 4, a = 2 gives vt = 12, at² = 32 and half
                        // of that 16, so x_0 = 30 - 12 - 16 = 2.
                        double vt = velocidadInicial * tiempo;
                        String vtTexto = verificar_redondeo( vt, String.valueOf( vt ), true );
                        double t2 = tiempo * tiempo;
                        solucion += abro + "x_0 = " + ecua1 + " - \\left( " + vtTexto
                                + " \\right) - \\frac{1}{2} \\left( " + ecua3 + " \\right) \\left( "
                                + verificar_redondeo( t2, String.valueOf( t2 ), true ) + " \\right)" + cierro;

                        String vtTexto2 = verificar_redondeo( vt, String.valueOf( vt ), true );
                        double at2 = aceleracion * tiempo * tiempo;
                        solucion += abro + "x_0 = " + ecua1 + " - \\left( " + vtTexto2
                                + " \\right) - \\frac{1}{2} \\left( "
                                + verificar_redondeo( at2, String.valueOf( at2 ), true ) + " \\right)" + cierro;

                        String vtTexto3 = verificar_redondeo( vt, String.valueOf( vt ), true );
                        double mitadAt2 = aceleracion * 0.5 * tiempo * tiempo;
                        solucion += abro + "x_0 = " + ecua1 + " - \\left( " + vtTexto3 + " \\right) - \\left( "
                                + verificar_redondeo( mitadAt2, String.valueOf( mitadAt2 ), true ) + " \\right)" + cierro;

                        double posicionInicial = desplazamiento - vt - mitadAt2;
                        solucion += abro + "x_0 = " + verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), true )
                                + uni_longitud + cierro;

                        if ( !verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), true ).equals(
                                verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), false ) ) ) {
                            solucion += abro + "x_0 = " + verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), false )
                                    + uni_longitud + cierro;
                        }
                        break;
                    }
                }
                // This break ends equation 1. Without it, control would fall through into the
                // equation 2 switch and overwrite solucion.
                break;
            // In equation 2 there is no x_0, so only three slots are shown and uni_variable4 keeps
            // whatever an earlier call left in it.
            case 2:
                // x = V_0 t + 1/2 a t^2
                switch (cual_variable) {
                    // Example: a = 2, t = 4, V_0 = 3 gives vt = 12 and at² = 32, so x = 12 + 16 =
                    // 28.
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.aceleracion));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double aceleracion = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "x = V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "x =  \\left( " + ecua3 + " \\right) \\cdot \\left( " + ecua2
                                + " \\right) + \\frac{1}{2} \\left( " + ecua1 + " \\right) \\cdot \\left( " + ecua2
                                + " \\right)^2" + cierro;

                        double vt = velocidadInicial * tiempo;
                        String vtTexto = verificar_redondeo( vt, String.valueOf( vt ), true );
                        double at2 = aceleracion * tiempo * tiempo;
                        solucion += abro + "x = " + vtTexto + " + \\frac{1}{2} \\left( "
                                + verificar_redondeo( at2, String.valueOf( at2 ), true ) + " \\right)" + cierro;

                        double desplazamiento = vt + aceleracion * 0.5 * tiempo * tiempo;
                        solucion += abro + "x = " + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true ) + uni_longitud + cierro;
                        if ( !verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true )
                                .equals( verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), false ) ) ) {
                            solucion += abro + "x = " + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), false ) + uni_longitud
                                    + cierro;
                        }
                        break;
                    }
                    // The unknown is a. Slot 1 is x, slot 2 is t and slot 3 is V_0, and the
                    // division by t² is guarded by the exact t = 0.0 test.
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "x = V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "a =  \\frac{2 \\left( x - V_{0}t \\right)}{t^2}" + cierro;
                        solucion += abro + "a =  \\frac{2 \\left( " + ecua1 + " - \\left( " + ecua3
                                + " \\right) \\cdot \\left( " + ecua2 + " \\right) \\right)}{\\left( " + ecua2
                                + " \\right)^2}" + cierro;

                        double vt = velocidadInicial * tiempo;
                        String vtTexto = verificar_redondeo( vt, String.valueOf( vt ), true );
                        double t2 = tiempo * tiempo;
                        solucion += abro + "a =  \\frac{2 \\left( " + ecua1 + " - \\left( " + vtTexto
                                + " \\right) \\right) }{" + verificar_redondeo( t2, String.valueOf( t2 ), true ) + "}"
                                + cierro;

                        double resta = desplazamiento - vt;
                        solucion += abro + "a =  \\frac{2 \\left( "
                                + verificar_redondeo( resta, String.valueOf( resta ), true ) + " \\right)}{"
                                + verificar_redondeo( t2, String.valueOf( t2 ), true ) + "}" + cierro;

                        // This doubles x - V_0t. Example: x = 28, V_0 = 3, t = 4 gives 28 - 12 =
                        // 16, doubled to 32, which over t² = 16 gives a = 2.
                        double numerador = resta * 2.0;
                        solucion += abro + "a =  \\frac{ " + verificar_redondeo( numerador, String.valueOf( numerador ), true )
                                + " }{" + verificar_redondeo( t2, String.valueOf( t2 ), true ) + "}" + cierro;

                        // SI SE INTRODUCE UN TIEMPO "0"
                        if ( tiempo == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))
                                    + cierro;
                        } else {
                            // This is reached only when t is not 0.0. A t of 0 shows the
                            // indeterminado and porfavorrevisa messages instead of a value.
                            double aceleracion = numerador / t2;
                            double aceleracionTexto = numerador / tiempo * tiempo;
                            solucion += abro + "a =  " + verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), true )
                                    + uni_aceleracion + cierro;
                            if ( !verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), true )
                                    .equals( verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), false ) ) ) {
                                solucion += abro + "a =  " + verificar_redondeo( aceleracion, String.valueOf( aceleracionTexto ), false )
                                        + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is t, and there is no x_0 slot. The slots are x, a and V_0. The
                    // constant term is -x, so the discriminant is V_0² + 2ax instead of a
                    // subtraction.
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double aceleracion = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "x = V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        // The quadratic is printed with -x as its constant term. The constant term
                        // is the only difference from the x_0 version.
                        solucion += abro + "\\frac{1}{2} a t^2 + V_{0}t - x = 0" + cierro;
                        solucion += abro
                                + "t_{1,2} = \\frac{-V_{0} \\pm \\sqrt{V_{0}^2 - 4 \\left( \\frac{1}{2} a \\right) \\left( -x \\right) }}{2 \\left( \\frac{1}{2} a \\right)}"
                                + cierro;
                        solucion += abro + "t_{1,2} = \\frac{-V_{0} \\pm \\sqrt{V_{0}^2 + 2ax} }{a}"
                                + cierro;
                        solucion += abro + "t_{1,2} = \\frac{- \\left(" + ecua3
                                + " \\right) \\pm \\sqrt{ \\left( " + ecua3 + " \\right)^2 + 2 \\left( " + ecua2
                                + " \\right) \\left( " + ecua1 + " \\right)} }{" + ecua2 + "}" + cierro;

                        // -V_0 is stored once and printed in every root step. With V_0 = 3 it is
                        // -3.
                        double menosV0 = -1.0 * velocidadInicial;
                        String menosV0Texto = verificar_redondeo( menosV0, String.valueOf( menosV0 ), true );
                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // producto is 2ax and is added to V_0². Example: x = 28, a = 2 gives 112.
                        // With V_0 = 3 the discriminant is 121, giving roots t_1 = 4 and t_2 = -7.
                        double producto = desplazamiento * (2.0 * aceleracion);
                        solucion += abro + "t_{1,2} = \\frac{" + menosV0Texto + " \\pm \\sqrt{" + v0CuadradoTexto + "  + \\left( "
                                + verificar_redondeo( producto, String.valueOf( producto ), true ) + " \\right)} }{" + ecua2 + "}"
                                + cierro;

                        String menosV0Texto2 = verificar_redondeo( menosV0, String.valueOf( menosV0 ), true );
                        double discriminante = v0Cuadrado + producto;
                        solucion += abro + "t_{1,2} = \\frac{" + menosV0Texto2 + " \\pm \\sqrt{"
                                + verificar_redondeo( discriminante, String.valueOf( discriminante ), true ) + "} }{" + ecua2 + "}" + cierro;

                        // This uses the same rejection as the x_0 version. The imaginary-component
                        // messages replace every later step when V_0² + 2ax is below zero.
                        if ( discriminante < 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // With a = 0 the discriminant is V_0², so this ± line is always shown
                            // before the zero-acceleration message.
                            String menosV0Texto3 = verificar_redondeo( menosV0, String.valueOf( menosV0 ), true );
                            solucion += abro + "t_{1,2} = \\frac{" + menosV0Texto3 + " \\pm "
                                    + verificar_redondeo( Math.sqrt( discriminante ), String.valueOf( Math.sqrt( discriminante ) ), true ) + "}{"
                                    + ecua2 + "}" + cierro;

                            // SI SE INTRODUCE UNA ACELERACIÓN "0"
                            if ( aceleracion == 0.0 ) {
                                solucion += abro
                                        + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                                solucion += abro
                                        + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                            } else {
                                // The numbers follow the same three cases blocks as the x_0
                                // version. Each block is closed only by its own \end{cases} plus
                                // cierro statement.
                                solucion += abro + "t = \\begin{cases}t_{1} = \\frac{"
                                        + verificar_redondeo( menosV0, String.valueOf( menosV0 ), true ) + " + \\left( "
                                        + verificar_redondeo( Math.sqrt( discriminante ), String.valueOf( Math.sqrt( discriminante ) ), true )
                                        + " \\right) }{" + ecua2 + "} ";
                                // This is a white-coloured letter in its own row, placed between
                                // the two roots in the same way as the x_0 version.
                                solucion += " \\\\ \\color{#ffffff}{a}";
                                solucion += "\\\\ t_{2} = \\frac{"
                                        + verificar_redondeo( menosV0, String.valueOf( menosV0 ), true ) + " - \\left( "
                                        + verificar_redondeo( Math.sqrt( discriminante ), String.valueOf( Math.sqrt( discriminante ) ), true )
                                        + " \\right)}{" + ecua2 + "} ";
                                solucion += "\\end{cases}" + cierro;

                                solucion += abro + "t = \\begin{cases}t_{1} = \\frac{"
                                        + verificar_redondeo( Math.sqrt( discriminante ) + menosV0, String.valueOf( Math.sqrt( discriminante ) + menosV0 ),
                                        true ) + "}{" + ecua2 + "} ";
                                solucion += " \\\\ \\color{#ffffff}{a}";
                                solucion += "\\\\ t_{2} = \\frac{" + verificar_redondeo( menosV0 - Math.sqrt( discriminante ),
                                        String.valueOf( menosV0 - Math.sqrt( discriminante ) ), true ) + " }{" + ecua2 + "} ";
                                solucion += "\\end{cases}" + cierro;

                                solucion += abro + "t = \\begin{cases}t_{1} = "
                                        + verificar_redondeo( ( Math.sqrt( discriminante ) + menosV0 ) / aceleracion,
                                        String.valueOf( ( Math.sqrt( discriminante ) + menosV0 ) / aceleracion ), true );
                                solucion += "\\\\ t_{2} = " + verificar_redondeo( ( menosV0 - Math.sqrt( discriminante ) )
                                        / aceleracion, String.valueOf( ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion ), true );
                                solucion += "\\end{cases}" + cierro;

                                // Si solo una de las raíces es no negativa, se resalta como el tiempo buscado
                                boolean t1Positivo = ( Math.sqrt( discriminante ) + menosV0 ) / aceleracion >= 0.0;
                                boolean t2Positivo = ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion >= 0.0;
                                // A root is highlighted only when exactly one of the two divided
                                // roots is at least 0. The sign test is made after dividing by a,
                                // so a negative a still picks the correct root.
                                if ( t1Positivo && !t2Positivo ) {
                                    solucion += abro + " \\color{red}{ t = " + verificar_redondeo( ( Math.sqrt( discriminante )
                                            + menosV0 ) / aceleracion, String.valueOf( ( menosV0 + Math.sqrt( discriminante ) ) / aceleracion ),
                                            true ) + "}" + uni_tiempo + cierro;
                                } else if ( !t1Positivo && t2Positivo ) {
                                    solucion += abro + " \\color{red}{ t = " + verificar_redondeo( ( menosV0
                                            - Math.sqrt( discriminante ) ) / aceleracion,
                                            String.valueOf( ( menosV0 - Math.sqrt( discriminante ) ) / aceleracion ), true ) + "}"
                                            + uni_tiempo + cierro;
                                }
                            }
                        }
                        break;
                    }
                    // The unknown is V_0. Slot 3 holds acceleration, and division by t happens
                    // only after the zero check.
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.desplazamiento));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.aceleracion));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_longitud + cierro);
                        uni_variable1 = uni_longitud;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        double desplazamiento = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double aceleracion = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "x = V_{0}t + \\frac{1}{2} a t^2" + cierro;
                        solucion += abro + "V_{0} = \\frac{x - \\frac{1}{2} a t^2}{t}" + cierro;
                        solucion += abro + "V_{0} = \\frac{" + ecua1 + " - \\left( \\frac{1}{2} \\left( "
                                + ecua3 + " \\right) \\left( " + ecua2 + "\\right)^2  \\right)     }{" + ecua2 + "}"
                                + cierro;

                        double t2 = tiempo * tiempo;
                        solucion += abro + "V_{0} = \\frac{" + ecua1 + " - \\left( \\frac{1}{2} \\left( " + ecua3
                                + " \\right) \\left( " + verificar_redondeo( t2, String.valueOf( t2 ), true )
                                + "\\right)  \\right)     }{" + ecua2 + "}" + cierro;

                        double mitadAt2 = aceleracion * 0.5 * tiempo * tiempo;
                        solucion += abro + "V_{0} = \\frac{" + ecua1 + " - \\left( "
                                + verificar_redondeo( mitadAt2, String.valueOf( mitadAt2 ), true ) + " \\right)}{" + ecua2 + "}"
                                + cierro;

                        // The numerator is x - ½at². Example: x = 28, a = 2, t = 4 gives 28 - 16 =
                        // 12, and dividing by t gives V_0 = 3.
                        double numerador = desplazamiento - mitadAt2;
                        solucion += abro + "V_{0} = \\frac{"
                                + verificar_redondeo( numerador, String.valueOf( numerador ), true ) + " }{" + ecua2 + "}" + cierro;

                        // SI SE INTRODUCE UN TIEMPO "0"
                        if ( tiempo == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // The division by t happens only after the exact 0.0 test, so no
                            // infinite or undefined quotient reaches the display.
                            double velocidadInicial = numerador / tiempo;
                            solucion += abro + "V_{0} = " + verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), true )
                                    + uni_velocidad + cierro;
                            if ( !verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), true )
                                    .equals( verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), false ) ) ) {
                                solucion += abro + "V_{0} = "
                                        + verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), false ) + uni_velocidad
                                        + cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            // In equation 3 only velocities, acceleration and time appear. Every case uses three
            // slots, and only cases 2 and 3 divide.
            case 3:
                // V = V_0 + a t
                switch (cual_variable) {
                    // Example: a = 2, t = 4, V_0 = 3 gives V = 3 + 8 = 11.
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.aceleracion));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double aceleracion = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "V = V_{0} + at" + cierro;
                        solucion += abro + "V = " + ecua3 + " + \\left( " + ecua1 + " \\right) \\left( " + ecua2
                                + " \\right) " + cierro;

                        double at = aceleracion * tiempo;
                        solucion += abro + "V = " + ecua3 + " + \\left( "
                                + verificar_redondeo( at, String.valueOf( at ), true ) + " \\right)" + cierro;

                        double velocidad = velocidadInicial + at;
                        solucion += abro + "V = " + verificar_redondeo( velocidad, String.valueOf( velocidad ), true ) + uni_velocidad
                                + cierro;
                        if ( !verificar_redondeo( velocidad, String.valueOf( velocidad ), true )
                                .equals( verificar_redondeo( velocidad, String.valueOf( velocidad ), false ) ) ) {
                            solucion += abro + "V = " + verificar_redondeo( velocidad, String.valueOf( velocidad ), false )
                                    + uni_velocidad + cierro;
                        }
                        break;
                    }
                    // The unknown is a, and slot 1 holds the final velocity V.
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1aa = construir_ecua( casillas_variable1 );
                        String ecua2aa = construir_ecua( casillas_variable2 );
                        String ecua3aa = construir_ecua( casillas_variable3 );

                        solucion = abro + "V = V_{0} + at" + cierro;
                        solucion += abro + "a = \\frac{V - V_{0}}{t}" + cierro;
                        solucion += abro
                                + "a = \\frac{" + ecua1aa + " - \\left( " + ecua3aa + " \\right) " + "}{" + ecua2aa + "}"
                                + cierro;

                        // V - V_0 is printed over t before the zero check. Example: V = 11, V_0 =
                        // 3 gives 8, and with t = 4 the result is a = 2.
                        double velocidad3 = velocidad - velocidadInicial;
                        solucion += abro
                                + "a = \\frac{" + verificar_redondeo( velocidad3, String.valueOf( velocidad3 ), true ) + "}{" + ecua2aa + "}"
                                + cierro;

                        // SI SE INTRODUCE UN TIEMPO "0"
                        if ( tiempo == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado))
                                    + cierro;

                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))
                                    + cierro;

                        } else {
                            // The result is computed only for a nonzero t. A t of 0 ends the list
                            // with the two resource messages.
                            double aceleracion = velocidad3 / tiempo;
                            solucion += abro
                                    + "a = " + verificar_redondeo( aceleracion, String.valueOf( aceleracion ), true )
                                    + uni_aceleracion
                                    + cierro;

                            if ( !verificar_redondeo( aceleracion, String.valueOf( aceleracion ), true ).equals(
                                    verificar_redondeo( aceleracion, String.valueOf( aceleracion ), false ) ) ) {
                                solucion += abro
                                        + "a = " + verificar_redondeo( aceleracion, String.valueOf( aceleracion ), false )
                                        + uni_aceleracion
                                        + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is t. Slot 2 is acceleration, and it is the value tested against
                    // 0.0.
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double aceleracion = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1v = construir_ecua( casillas_variable1 );
                        String ecua2v = construir_ecua( casillas_variable2 );
                        String ecua3v = construir_ecua( casillas_variable3 );

                        solucion = abro + "V = V_{0} + at" + cierro;
                        solucion += abro + "t = \\frac{V - V_{0}}{a}" + cierro;
                        solucion += abro
                                + "t = \\frac{" + ecua1v + " - \\left( " + ecua3v + " \\right) " + "}{" + ecua2v + "}"
                                + cierro;

                        // V - V_0 is printed over a before the zero check. Example: 11 - 3 = 8,
                        // and with a = 2 the result is t = 4.
                        double velocidad2 = velocidad - velocidadInicial;
                        solucion += abro
                                + "t = \\frac{" + verificar_redondeo( velocidad2, String.valueOf( velocidad2 ), true ) + "}{" + ecua2v + "}"
                                + cierro;

                        // SI SE INTRODUCE UNA ACELERACIÓN "0"
                        if ( aceleracion == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado))
                                    + cierro;

                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))
                                    + cierro;

                        } else {
                            // The result is computed only for a nonzero a. Here a negative result
                            // is printed as it is, with no sign check on the time.
                            double tiempo = velocidad2 / aceleracion;
                            solucion += abro
                                    + "t = " + verificar_redondeo( tiempo, String.valueOf( tiempo ), true )
                                    + uni_tiempo
                                    + cierro;

                            if ( !verificar_redondeo( tiempo, String.valueOf( tiempo ), true ).equals(
                                    verificar_redondeo( tiempo, String.valueOf( tiempo ), false ) ) ) {
                                solucion += abro
                                        + "t = " + verificar_redondeo( tiempo, String.valueOf( tiempo ), false )
                                        + uni_tiempo
                                        + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is V_0. Slot 3 is acceleration, and there is no division.
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.tiempo));
                        textovariable3.setText(getResources().getString(R.string.aceleracion));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_tiempo + cierro);
                        uni_variable2 = uni_tiempo;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double tiempo = valor_ecua( casillas_variable2 );
                        double aceleracion = valor_ecua( casillas_variable3 );

                        String ecua1vv = construir_ecua( casillas_variable1 );
                        String ecua2vv = construir_ecua( casillas_variable2 );
                        String ecua3vv = construir_ecua( casillas_variable3 );

                        solucion = abro + "V = V_{0} + at" + cierro;
                        solucion += abro + "V_{0} = V - at" + cierro;
                        solucion += abro
                                + "V_{0} = " + ecua1vv + " - \\left( " + ecua3vv + " \\right) " + " \\left( "  + ecua2vv + " \\right) "
                                + cierro;

                        // Example: V = 11, a = 2, t = 4 gives at = 8 and V_0 = 3. There is no
                        // division here, so no zero check is needed.
                        double at = aceleracion * tiempo;
                        solucion += abro
                                + "V_{0} = " +  ecua1vv + " - \\left( " + verificar_redondeo( at, String.valueOf( at ), true )  + " \\right)"
                                + cierro;

                        double velocidadInicial = velocidad - at;
                        solucion += abro
                                + "V_{0} = " + verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), true )
                                + uni_velocidad
                                + cierro;

                        if ( !verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), true ).equals(
                                verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), false ) ) ) {
                            solucion += abro
                                    + "V_{0} = " + verificar_redondeo( velocidadInicial, String.valueOf( velocidadInicial ), false )
                                    + uni_velocidad
                                    + cierro;
                        }
                        break;
                    }
                }
                break;
            // In equation 4, V² = V_0² + 2a(x - x_0), so four slots are used. Cases 1 and 4 take
            // square roots, and cases 2, 3 and 5 divide.
            case 4:
                // V^2 = V_0^2 + 2a(x - x_0)
                switch (cual_variable) {
                    // The unknown is V. Slot 1 is a, slot 2 is x, slot 3 is V_0 and slot 4 is x_0.
                    case 1: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.aceleracion));
                        textovariable2.setText(getResources().getString(R.string.desplazamiento));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double aceleracion = valor_ecua( casillas_variable1 );
                        double desplazamiento = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2a(x - x_0)" + cierro;
                        solucion += abro + "V = \\sqrt{ V_{0}^{2} + 2a(x - x_0) }" + cierro;
                        solucion += abro + "V = \\sqrt{ \\left( " + ecua3 + " \\right)^{2} + 2 \\left(" + ecua1
                                + "\\right) \\left( " + ecua2 + " - \\left( " + ecua4 + " \\right) \\right)  }" + cierro;

                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        double diferencia = desplazamiento - posicionInicial;
                        solucion += abro + "V = \\sqrt{ " + v0CuadradoTexto + " + 2 \\left(" + ecua1 + "\\right) \\left( "
                                + verificar_redondeo( diferencia, String.valueOf( diferencia ), true ) + " \\right) }" + cierro;

                        String v0CuadradoTexto2 = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // The product is 2a(x - x_0). Example: a = 2, x = 30, x_0 = 2 gives 112.
                        // With V_0 = 3 the radicand is 9 + 112 = 121, so V = 11.
                        double producto = aceleracion * 2.0 * diferencia;
                        solucion += abro + "V = \\sqrt{ " + v0CuadradoTexto2 + " + \\left("
                                + verificar_redondeo( producto, String.valueOf( producto ), true ) + "\\right) }" + cierro;

                        double radicando = v0Cuadrado + producto;
                        solucion += abro + "V = \\sqrt{ " + verificar_redondeo( radicando, String.valueOf( radicando ), true )
                                + " }" + cierro;

                        // A negative radicand has no real square root. The componenteimaginario
                        // and porfavorrevisa messages replace the result, so Math.sqrt only sees
                        // values of 0 or more.
                        if ( radicando < 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Only the non-negative square root is reported, so the result is
                            // always the magnitude of V and never a negative velocity.
                            solucion += abro + "V = "
                                    + verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), true )
                                    + uni_velocidad + cierro;
                            if ( !verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), true )
                                    .equals( verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), false ) ) ) {
                                solucion += abro + "V = "
                                        + verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), false )
                                        + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is a. The positions sit in slots 2 and 4, and their difference
                    // is the divisor.
                    case 2: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.desplazamiento));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double desplazamiento = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2a(x - x_0)" + cierro;
                        solucion += abro + "a = \\frac{V^{2} - V_{0}^{2}}{2(x - x_0)}" + cierro;
                        solucion += abro + "a = \\frac{ \\left( " + ecua1 + " \\right)^{2} - \\left( "
                                + ecua3 + " \\right)^{2}}{2 \\left( " + ecua2 + " - \\left( " + ecua4
                                + " \\right) \\right) }" + cierro;

                        double vCuadrado = velocidad * velocidad;
                        String vCuadradoTexto = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        double diferencia = desplazamiento - posicionInicial;
                        solucion += abro + "a = \\frac{ " + vCuadradoTexto + " - " + v0CuadradoTexto + " }{2 \\left( "
                                + verificar_redondeo( diferencia, String.valueOf( diferencia ), true ) + " \\right) }" + cierro;

                        double numerador = vCuadrado - v0Cuadrado;
                        String numeradorTexto = verificar_redondeo( numerador, String.valueOf( numerador ), true );
                        // The denominator is 2(x - x_0), which is zero exactly when x equals x_0.
                        // Example: x = 30, x_0 = 2 gives 56.
                        double denominador = diferencia * 2.0;
                        solucion += abro + "a = \\frac{ " + numeradorTexto + " }{"
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " }" + cierro;

                        // This is tested on the doubled difference rather than on t. Equal
                        // positions give the indeterminado messages, while the numerator V² - V_0²
                        // may be anything.
                        if ( denominador == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // Example: V = 11, V_0 = 3 gives 121 - 9 = 112, and 112 / 56 gives a =
                            // 2.
                            double aceleracion = numerador / denominador;
                            solucion += abro + "a = " + verificar_redondeo( aceleracion, String.valueOf( aceleracion ), true )
                                    + uni_aceleracion + cierro;
                            if ( !verificar_redondeo( aceleracion, String.valueOf( aceleracion ), true )
                                    .equals( verificar_redondeo( aceleracion, String.valueOf( aceleracion ), false ) ) ) {
                                solucion += abro + "a = " + verificar_redondeo( aceleracion, String.valueOf( aceleracion ), false )
                                        + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is x. Slot 2 is a, which is the divisor through 2a.
                    case 3: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double aceleracion = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double posicionInicial = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2a(x - x_0)" + cierro;
                        solucion += abro + " x = \\frac{ V^2 - V_{0}^{2} }{2a} + x_0" + cierro;
                        solucion += abro + " x = \\frac{ \\left( " + ecua1
                                + " \\right)^{2} - \\left( " + ecua3 + " \\right)^{2} }{2 \\left( " + ecua2
                                + " \\right) } + \\left( " + ecua4 + " \\right)" + cierro;

                        double vCuadrado = velocidad * velocidad;
                        String vCuadradoTexto = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // The denominator is 2a. Example: a = 2 gives 4. It is printed before the
                        // zero check, so a zero acceleration still shows a zero denominator.
                        double denominador = aceleracion * 2.0;
                        solucion += abro + " x = \\frac{ " + vCuadradoTexto + " - " + v0CuadradoTexto + " }{ "
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " } + \\left( " + ecua4
                                + " \\right)" + cierro;

                        double numerador = vCuadrado - v0Cuadrado;
                        solucion += abro + " x = \\frac{ "
                                + verificar_redondeo( numerador, String.valueOf( numerador ), true ) + " }{ "
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " } + \\left( " + ecua4
                                + " \\right)" + cierro;

                        // A zero acceleration shows the indeterminado messages after the fraction
                        // with 0 in the denominator has already been printed.
                        if ( denominador == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // The quotient (V² - V_0²)/2a is shown before x_0 is added back.
                            // Example: 112 / 4 = 28, and x_0 = 2 gives x = 30.
                            double cociente = numerador / denominador;
                            solucion += abro + " x = "
                                    + verificar_redondeo( cociente, String.valueOf( cociente ), true ) + " + \\left( " + ecua4
                                    + " \\right)" + cierro;

                            double desplazamiento = cociente + posicionInicial;
                            solucion += abro + " x = " + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true )
                                    + uni_longitud + cierro;
                            if ( !verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true )
                                    .equals( verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), false ) ) ) {
                                solucion += abro + " x = "
                                        + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), false ) + uni_longitud
                                        + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is V_0. Slot 3 is x and slot 4 is x_0, both in uni_longitud.
                    case 4: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.desplazamiento));
                        textovariable4.setText(getResources().getString(R.string.posicioninicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_longitud + cierro);
                        uni_variable3 = uni_longitud;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double velocidadme2 = valor_ecua( casillas_variable1 );
                        double aceleracionme2 = valor_ecua( casillas_variable2 ) ;
                        double desplazamientome = valor_ecua( casillas_variable3 ) ;
                        double posicionme = valor_ecua( casillas_variable4 ) ;

                        String ecua1me2 = construir_ecua( casillas_variable1 );
                        String ecua2me2 = construir_ecua( casillas_variable2 );
                        String ecua3me2 = construir_ecua( casillas_variable3 );
                        String ecua4me2 = construir_ecua( casillas_variable4 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2a(x - x_0)" + cierro;
                        solucion += abro + "V_{0} = \\sqrt{ V^{2} - 2a(x - x_0) }" + cierro;

                        solucion += abro + "V_{0} = \\sqrt{ \\left( " + ecua1me2 + " \\right)^{2} - 2 \\left("
                                + ecua2me2 +  "\\right) \\left( " +  ecua3me2 +  " - \\left( " +  ecua4me2 +  " \\right) \\right)  }" + cierro;

                        double vCuadrado = velocidadme2 * velocidadme2;
                        String vCuadradoTexto = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        double diferencia = desplazamientome - posicionme;
                        solucion += abro + "V_{0} = \\sqrt{ " + vCuadradoTexto +
                                " - 2 \\left(" + ecua2me2  + "\\right) \\left( " + verificar_redondeo( diferencia, String.valueOf( diferencia ), true ) + " \\right) }" + cierro;

                        String vCuadradoTexto2 = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        // The product 2a(x - x_0) is subtracted from V². Example: V = 11, a = 2, x
                        // = 30, x_0 = 2 gives 121 - 112 = 9, so V_0 = 3.
                        double producto = aceleracionme2 * 2.0 * diferencia;
                        solucion += abro + "V_{0} = \\sqrt{ " + vCuadradoTexto2
                                + " - \\left("+ verificar_redondeo( producto, String.valueOf( producto ), true ) +"\\right) }" + cierro;

                        double radicando = vCuadrado - producto;
                        solucion += abro + "V_{0} = \\sqrt{ " + verificar_redondeo( radicando, String.valueOf( radicando ), true )
                                + " }" + cierro;

                        // A radicand below zero means V² < 2a(x - x_0). The two messages then
                        // replace the result, and Math.sqrt is not called.
                        if ( radicando < 0.0 ) {
                            solucion += abro +  tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            solucion += abro +  tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {
                            // Only the non-negative root is given, so V_0 is always reported as a
                            // magnitude.
                            solucion += abro + "V_{0} = "
                                    + verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), true )
                                    + uni_velocidad
                                    + cierro;

                            if ( !verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), true ).equals(
                                    verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), false ) ) )
                            {
                                solucion += abro + "V_{0} = "
                                        + verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), false )
                                        + uni_velocidad
                                        + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is x_0, and slot 4 holds the final position x.
                    case 5: {
                        visibilidad_casillas(4);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));
                        textovariable4.setText(getResources().getString(R.string.desplazamiento));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;
                        numerovariable4.setText(abro + construir_ecua( casillas_variable4 ) + uni_longitud + cierro);
                        uni_variable4 = uni_longitud;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double aceleracion = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );
                        double desplazamiento = valor_ecua( casillas_variable4 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );
                        String ecua4 = construir_ecua( casillas_variable4 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2a(x - x_0)" + cierro;
                        solucion += abro + " x_0 = x - \\frac{ V^2 - V_{0}^{2} }{2a}" + cierro;
                        solucion += abro + " x_0 = " + ecua4 + " - \\frac{ \\left( " + ecua1
                                + " \\right)^{2} - \\left( " + ecua3 + " \\right)^{2} }{2 \\left( "
                                + ecua2 + " \\right) }" + cierro;

                        double vCuadrado = velocidad * velocidad;
                        String vCuadradoTexto = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // The denominator is 2a, tested against 0.0 before dividing.
                        double denominador = aceleracion * 2.0;
                        solucion += abro + " x_0 = " + ecua4 + " - \\frac{ " + vCuadradoTexto + " - " + v0CuadradoTexto
                                + " }{ " + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + "}" + cierro;

                        double numerador = vCuadrado - v0Cuadrado;
                        solucion += abro + " x_0 = " + ecua4 + " - \\frac{ "
                                + verificar_redondeo( numerador, String.valueOf( numerador ), true ) + " }{ "
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + "}" + cierro;

                        // A zero acceleration makes this zero, and no x_0 is printed in that case.
                        if ( denominador == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // The quotient is subtracted from x, unlike equation 4 case 3 where
                            // x_0 is added. Example: V = 11, V_0 = 3, a = 2 gives 112 / 4 = 28,
                            // and x = 30 gives x_0 = 2.
                            double cociente = numerador / denominador;
                            solucion += abro + " x_0 = " + ecua4 + "-"
                                    + verificar_redondeo( cociente, String.valueOf( cociente ), true ) + cierro;

                            double posicionInicial = desplazamiento - cociente;
                            solucion += abro + " x_0 = "
                                    + verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), true )
                                    + uni_longitud + cierro;
                            if ( !verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), true )
                                    .equals( verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), false ) ) ) {
                                solucion += abro + " x_0 = "
                                        + verificar_redondeo( posicionInicial, String.valueOf( posicionInicial ), false )
                                        + uni_longitud + cierro;
                            }
                        }
                        break;
                    }
                }
                break;
            // In equation 5, V² = V_0² + 2ax, with three slots and no x_0.
            case 5:
                // V^2 = V_0^2 + 2ax
                switch (cual_variable) {
                    // The unknown is V. Slot 1 is a, slot 2 is x and slot 3 is V_0.
                    case 1: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.aceleracion));
                        textovariable2.setText(getResources().getString(R.string.desplazamiento));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_aceleracion + cierro);
                        uni_variable1 = uni_aceleracion;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double aceleracion = valor_ecua( casillas_variable1 );
                        double desplazamiento = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2ax" + cierro;
                        solucion += abro + "V = \\sqrt{ V_{0}^{2} + 2ax }" + cierro;
                        solucion += abro + "V = \\sqrt{ \\left( " + ecua3 + " \\right)^{2} + 2 \\left("
                                + ecua1 + "\\right) \\left( " + ecua2 + " \\right)  }" + cierro;

                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        double ax = aceleracion * desplazamiento;
                        solucion += abro + "V = \\sqrt{ " + v0CuadradoTexto + " + 2 \\left( "
                                + verificar_redondeo( ax, String.valueOf( ax ), true ) + " \\right) }" + cierro;

                        String v0CuadradoTexto2 = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // Example: a = 2, x = 28 gives ax = 56, printed inside 2( ). The doubled
                        // value 112 is printed next, and with V_0 = 3 the radicand is 121, so V =
                        // 11.
                        double producto = aceleracion * 2.0 * desplazamiento;
                        solucion += abro + "V = \\sqrt{ " + v0CuadradoTexto2 + " + \\left("
                                + verificar_redondeo( producto, String.valueOf( producto ), true ) + "\\right) }" + cierro;

                        double radicando = v0Cuadrado + producto;
                        solucion += abro + "V = \\sqrt{ "
                                + verificar_redondeo( radicando, String.valueOf( radicando ), true ) + " }" + cierro;

                        // A negative V_0² + 2ax replaces the result with the imaginary-component
                        // messages, so Math.sqrt is only reached for non-negative values.
                        if ( radicando < 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            // The result is the non-negative root of V_0² + 2ax.
                            solucion += abro + "V = "
                                    + verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), true )
                                    + uni_velocidad + cierro;
                            if ( !verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), true )
                                    .equals( verificar_redondeo( Math.sqrt( radicando ), String.valueOf( Math.sqrt( radicando ) ), false ) ) ) {
                                solucion += abro + "V = " + verificar_redondeo( Math.sqrt( radicando ),
                                        String.valueOf( Math.sqrt( radicando ) ), false ) + uni_velocidad + cierro;
                            }
                        }
                        break;
                    }
                    case 2: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.desplazamiento));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_longitud + cierro);
                        uni_variable2 = uni_longitud;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double velocidad = valor_ecua( casillas_variable1 );
                        double desplazamiento = valor_ecua( casillas_variable2 );
                        double velocidadInicial = valor_ecua( casillas_variable3 );

                        String ecua1 = construir_ecua( casillas_variable1 );
                        String ecua2 = construir_ecua( casillas_variable2 );
                        String ecua3 = construir_ecua( casillas_variable3 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2ax" + cierro;
                        solucion += abro + "a = \\frac{V^{2} - V_{0}^{2}}{2x}" + cierro;
                        solucion += abro + "a = \\frac{ \\left( " + ecua1
                                + " \\right)^{2} - \\left( " + ecua3 + " \\right)^{2}}{2 \\left( " + ecua2
                                + " \\right) }" + cierro;

                        double vCuadrado = velocidad * velocidad;
                        String vCuadradoTexto = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        double v0Cuadrado = velocidadInicial * velocidadInicial;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // The denominator is 2x, which is zero only when the displacement is
                        // exactly zero. Example: x = 28 gives 56, and with V = 11, V_0 = 3 the
                        // result is a = 112 / 56 = 2.
                        double denominador = desplazamiento * 2.0;
                        solucion += abro + "a = \\frac{ " + vCuadradoTexto + " - " + v0CuadradoTexto + " }{"
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " }" + cierro;

                        double numerador = vCuadrado - v0Cuadrado;
                        solucion += abro + "a = \\frac{ "
                                + verificar_redondeo( numerador, String.valueOf( numerador ), true ) + " }{"
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " }" + cierro;

                        // A zero displacement gives a zero denominator, and the result is replaced
                        // by the two messages.
                        if ( denominador == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            double aceleracion = numerador / denominador;
                            solucion += abro + "a = " + verificar_redondeo( aceleracion, String.valueOf( aceleracion ), true )
                                    + uni_aceleracion + cierro;
                            if ( !verificar_redondeo( aceleracion, String.valueOf( aceleracion ), true )
                                    .equals( verificar_redondeo( aceleracion, String.valueOf( aceleracion ), false ) ) ) {
                                solucion += abro + "a = "
                                        + verificar_redondeo( aceleracion, String.valueOf( aceleracion ), false )
                                        + uni_aceleracion + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is x. Slot 2 is a, so the division by 2a is guarded.
                    case 3: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.velocidadinicial));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_velocidad + cierro);
                        uni_variable3 = uni_velocidad;

                        double velocidadme = valor_ecua( casillas_variable1 );
                        double aceleracionme = valor_ecua( casillas_variable2 ) ;
                        double velocidadmei = valor_ecua( casillas_variable3 ) ;

                        String ecua1me = construir_ecua( casillas_variable1 );
                        String ecua2me = construir_ecua( casillas_variable2 );
                        String ecua3me = construir_ecua( casillas_variable3 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2ax" + cierro;
                        solucion += abro + " x = \\frac{ V^2 - V_{0}^{2} }{2a}" + cierro;
                        solucion += abro + " x = \\frac{ \\left( " + ecua1me
                                + " \\right)^{2} - \\left( " + ecua3me + " \\right)^{2} }{2 \\left( " + ecua2me
                                + " \\right) } " + cierro;

                        double vCuadrado = velocidadme * velocidadme;
                        String vCuadradoTexto = verificar_redondeo( vCuadrado, String.valueOf( vCuadrado ), true );
                        double v0Cuadrado = velocidadmei * velocidadmei;
                        String v0CuadradoTexto = verificar_redondeo( v0Cuadrado, String.valueOf( v0Cuadrado ), true );
                        // The denominator is 2a. The later test against 0.0 is what the
                        // "aceleración 0" comment refers to, since 2a is 0.0 only when a is zero.
                        double denominador = aceleracionme * 2.0;
                        solucion += abro + " x = \\frac{ " + vCuadradoTexto + " - " + v0CuadradoTexto + " }{ "
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " } " + cierro;

                        double numerador = vCuadrado - v0Cuadrado;
                        solucion += abro + " x = \\frac{ "
                                + verificar_redondeo( numerador, String.valueOf( numerador ), true ) + " }{ "
                                + verificar_redondeo( denominador, String.valueOf( denominador ), true ) + " } " + cierro;

                        // SI SE INTRODUCE UNA ACELERACIÓN "0"
                        if ( denominador == 0.0 ) {
                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.indeterminado))
                                    + cierro;

                            solucion += abro
                                    + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa))
                                    + cierro;

                        } else {
                            // Example: V = 11, V_0 = 3, a = 2 gives 112 / 4 = 28.
                            double desplazamiento = numerador / denominador;
                            solucion += abro + " x = "
                                    + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true ) + cierro;
                            solucion += abro + " x = "
                                    + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true ) + uni_longitud
                                    + cierro;

                            if ( !verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), true ).equals(
                                    verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), false ) ) ) {
                                solucion += abro + " x = "
                                        + verificar_redondeo( desplazamiento, String.valueOf( desplazamiento ), false )
                                        + uni_longitud + cierro;
                            }
                        }
                        break;
                    }
                    // The unknown is V_0. Slot 1 is V, slot 2 is a and slot 3 is x.
                    case 4: {
                        visibilidad_casillas(3);
                        textovariable1.setText(getResources().getString(R.string.velocidad));
                        textovariable2.setText(getResources().getString(R.string.aceleracion));
                        textovariable3.setText(getResources().getString(R.string.desplazamiento));

                        numerovariable1.setText(abro + construir_ecua( casillas_variable1 ) + uni_velocidad + cierro);
                        uni_variable1 = uni_velocidad;
                        numerovariable2.setText(abro + construir_ecua( casillas_variable2 ) + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;
                        numerovariable3.setText(abro + construir_ecua( casillas_variable3 ) + uni_longitud + cierro);
                        uni_variable3 = uni_longitud;

                        double velocidadc = valor_ecua( casillas_variable1 );
                        double aceleracionac = valor_ecua( casillas_variable2 ) ;
                        double desplazamientoc = valor_ecua( casillas_variable3 ) ;

                        String ecua1c = construir_ecua( casillas_variable1 );
                        String ecua2c = construir_ecua( casillas_variable2 );
                        String ecua3c = construir_ecua( casillas_variable3 );

                        solucion = abro + "V^2 = V_{0}^{2} + 2ax" + cierro;
                        solucion += abro + "V_{0} = \\sqrt{ V^{2} - 2ax }" + cierro;
                        solucion += abro + "V_{0} = \\sqrt{ \\left( " + ecua1c + " \\right)^{2} - 2 \\left(" + ecua2c +  "\\right) \\left( " +  ecua3c +  " \\right)  }" + cierro;

                        // The first substituted line shows a·x inside 2( ), and the next line
                        // shows 2ax already doubled. Example: V = 11, a = 2, x = 28 gives 121 -
                        // 2(56), then 121 - 112.
                        solucion += abro + "V_{0} = \\sqrt{ " + verificar_redondeo( ( velocidadc * velocidadc ), String.valueOf( ( velocidadc * velocidadc ) ) , true ) +
                                " - 2 \\left( " + verificar_redondeo( ( aceleracionac * desplazamientoc ), String.valueOf( ( aceleracionac * desplazamientoc ) ) , true ) + " \\right) }" + cierro;
                        solucion += abro + "V_{0} = \\sqrt{ " + verificar_redondeo( (  velocidadc * velocidadc ), String.valueOf( ( velocidadc * velocidadc ) ), true )
                                + " - \\left("+ verificar_redondeo( (  aceleracionac * 2 * desplazamientoc ), String.valueOf( (  aceleracionac * 2 * desplazamientoc ) ), true ) +"\\right) }" + cierro;
                        // The radicand V² - 2ax is written out again wherever it is used, not
                        // stored. Every copy must change together, including the one in the sign
                        // test below.
                        solucion += abro + "V_{0} = \\sqrt{ " + verificar_redondeo( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ), String.valueOf( (  ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ) ) ), true )
                                + " }" + cierro;


                        // A negative radicand gives the imaginary-component messages. Otherwise
                        // the square root is taken, which in the example gives √9 = 3.
                        if ( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ) < 0 ) {
                            solucion += abro +  tildes_y_espacios(getResources().getString(R.string.componenteimaginario)) + cierro;
                            solucion += abro +  tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {
                            // Only the non-negative root is shown, which in the example is V_0 =
                            // 3.
                            solucion += abro + "V_{0} = "
                                    + verificar_redondeo( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc )) , String.valueOf( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ) ) ), true )
                                    + uni_velocidad
                                    + cierro;

                            if ( !verificar_redondeo( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc )) , String.valueOf( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ) ) ), true ).equals(
                                    verificar_redondeo( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc )) , String.valueOf( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ) ) ), false ) ) ) {
                                solucion += abro + "V_{0} = "
                                        + verificar_redondeo( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc )) , String.valueOf( Math.sqrt( ( velocidadc * velocidadc ) - (  aceleracionac * 2 * desplazamientoc ) ) ), false )
                                        + uni_velocidad
                                        + cierro;
                            }
                        }
                        break;
                    }
                }
                // This is the last equation case. A cual_ecuacion above 5 reaches the display code
                // with solucion still empty.
                break;
        }

        // The canvas is made visible even when no case matched, and in that case it shows an empty
        // string.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(solucion);
        // The scroll view is moved to the bottom right after the text is set, and scroolToMitad
        // runs after that.
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);

        scroolToMitad();


    } // Final de calcular_mrua ------------------------------------------------------------------------------------------------------------------

}
