package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that shows normal-force formulas. calcular_fuerza_normal writes each step of the chosen
 * solution into lienzo_procesos as stacked LaTeX blocks. The step list always opens with the
 * general formula, then the substituted values, then the intermediate numbers, then the result.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    TextView textovariable1;
    TextView textovariable2;
    TextView textovariable3;
    ScrollView scrollvertical;
    MathView lienzo_procesos;

    /**
     * Each box's entries are read twice. construir_ecua gives the displayed form and valor_ecua
     * gives the number used in the arithmetic. Both must agree for the shown steps to match the
     * result.
     */
    String [] casillas_variable1;
    String [] casillas_variable2;
    String [] casillas_variable3;

    /**
     * These record which unit each box currently shows. Every case overwrites the ones it uses, so
     * they follow the latest formula and unknown.
     */
    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";
    String uni_fuerza_N_olbf;
    String uni_masa_kg_o_lb;
    String uni_grados;
    String uni_aceleracion;
    /**
     * Selects the formula. 1 is F_N = W cos θ, with two inputs. 2 is F_N = m g cos θ, with three
     * inputs. Any other value leaves the result text empty.
     */
    int cual_ecuacion = 0;
    /**
     * Selects the unknown within the chosen formula. It runs 1..3 under formula 1 and 1..4 under
     * formula 2. Any unmatched value leaves proceso_final as "".
     */
    int cual_variable = 0;
    boolean etapa3 = false;

    //Adornos de Formula.
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    /**
     * Builds the labels, the box contents and the full worked solution for the current
     * cual_ecuacion and cual_variable. It then shows the result and scrolls. Angles are entered in
     * degrees and converted with Math.toRadians before Math.cos, because Math.cos expects radians.
     */
    public void calcular_fuerza_normal() {

        // Set to true on every call, whether or not a case matches.
        etapa3 = true;
        //Proceso que se muestra al final; queda vacio si no hay caso.
        String proceso_final = "";

        //Desiciones for Ecuacion.
        switch (cual_ecuacion) {

            case 1://CASO 1.

                //Desiciones for variable.
                switch (cual_variable) {

                    // The argument matches the number of inputs this case reads, two here and
                    // three under formula 2.
                    case 1://EL CASO DE ENCONTRAR LA FUERZA NORMAL.

                        //Arma la casa para el usuario poder llenar.
                        visibilidad_casillas(2);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.peso));
                        // The label order must match the box order. Label 1 describes
                        // casillas_variable1 and label 2 describes casillas_variable2.
                        textovariable2.setText(getResources().getString(R.string.angulo));

                        //Actualiza el texto que visualiza el mathview
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        // Keep this assignment paired with the unit appended on the line above, so
                        // the stored unit matches what the box shows.
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        //Obtiene el valor numerico de todos.
                        double num_var1 = valor_ecua(casillas_variable1);
                        double num_var2 = valor_ecua(casillas_variable2);

                        //Construye la forma de las Ecuaciones
                        String ecua_var1 = construir_ecua(casillas_variable1);
                        String ecua_var2 = construir_ecua(casillas_variable2);

                        //F_n = W \cdot cos \left( \theta \right)
                        String elproceso = abro + "F_N = W \\cdot cos \\left( \\theta \\right)" + cierro;

                        elproceso = elproceso + abro + "F_N = "
                                + ecua_var1 + " \\cdot cos \\left( "
                                + ecua_var2 + uni_grados + " \\right)" + cierro;

                        // The cosine shown here is the formatted value. The product on the next
                        // step uses the full-precision cosine, so it can differ slightly from
                        // multiplying the displayed numbers.
                        elproceso = elproceso + abro + "F_N = "
                                + ecua_var1 + " \\cdot \\left( "
                                + verificar_redondeo2(Math.cos(Math.toRadians(num_var2)), true) + " \\right)" + cierro;

                        elproceso = elproceso + abro + "F_N = "
                                + verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), true)
                                + uni_fuerza_N_olbf + cierro;

                        //Muestra el siguiente resultado si hubo cambios.
                        if (!verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), true).equals(
                                verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), false))
                                ) {

                            elproceso = elproceso + abro + "F_N = "
                                    + verificar_redondeo2(num_var1 * Math.cos(Math.toRadians(num_var2)), false)
                                    + uni_fuerza_N_olbf + cierro;
                        }

                        proceso_final = elproceso;

                        break;
                    // W = F_N / cos θ. Example: F_N = 50 and θ = 60 gives W = 100.
                    case 2: //EL CASO DE ENCONTRAR EL PESO.

                        //Arma la casa para el usuario poder llenar.
                        visibilidad_casillas(2);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.angulo));

                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2) + uni_grados + cierro);
                        uni_variable2 = uni_grados;

                        //Obtiene el valor numerico de todos.
                        double num_vari1 = valor_ecua(casillas_variable1);
                        double num_vari2 = valor_ecua(casillas_variable2);

                        //Construye la forma de las Ecuaciones
                        String ecuac_var1 = construir_ecua(casillas_variable1);
                        String ecuac_var2 = construir_ecua(casillas_variable2);

                        //Aqui colocaremos primeros los elementos fijos de la ecuacion.
                        //Primer Paso F_N =
                        String proceso = abro + "F_N = W \\cdot cos \\left( \\theta \\right)" + cierro;

                        //Segundo Paso W =
                        proceso = proceso + abro + "W = \\dfrac{ F_N }{ cos \\left( \\theta \\right) } " + cierro;

                        //Tercer Paso W =
                        proceso = proceso + abro + "W = \\dfrac{ "
                                + ecuac_var1 + " }{ cos \\left( "
                                + ecuac_var2 + " \\right) } " + cierro;

                        //Cuarto Paso W =
                        proceso = proceso + abro + "W = \\dfrac{ "
                                + ecuac_var1 + " }{ \\left( "
                                + (verificar_redondeo2(Math.cos(Math.toRadians(num_vari2)), true)) + " \\right) } " + cierro;

                        //Esto es para evitar una division en cero.
                        if (Math.cos(Math.toRadians(num_vari2)) == 0) {

                            // Reached only when the cosine is exactly 0.0, since the comparison is
                            // exact. The steps built before the check are kept and followed by the
                            // two message lines instead of a result.
                            proceso = proceso + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            proceso = proceso + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            //Quinto Paso W =
                            proceso = proceso + abro + "W = " + (verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), true))
                                    + uni_fuerza_N_olbf + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), true).equals(
                                    verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), false))
                                    ) {

                                proceso = proceso + abro + "W = " + (verificar_redondeo2(num_vari1 / Math.cos(Math.toRadians(num_vari2)), false))
                                        + uni_fuerza_N_olbf + cierro;
                            }
                        }

                        proceso_final = proceso;

                        break;
                    // θ = acos(F_N / W). Both inputs are forces, so both boxes show
                    // uni_fuerza_N_olbf and the ratio has no unit. Example: F_N = 50 and W = 100
                    // gives 0.5, so θ = 60.
                    case 3: //EL CASO DE RESOLVER EL ANGULO.

                        //Arma la casa para el usuario poder llenar.
                        visibilidad_casillas(2);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.peso));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable2 = uni_fuerza_N_olbf;

                        //Obtiene el valor numerico de todos.
                        double nume_vari1 = valor_ecua(casillas_variable1);
                        double nume_vari2 = valor_ecua(casillas_variable2);

                        //Construye la forma de las Ecuaciones
                        String ecuaci_var1 = construir_ecua(casillas_variable1);
                        String ecuaci_var2 = construir_ecua(casillas_variable2);

                        //Aqui colocaremos primeros los elementos fijos de la ecuacion.
                        //F_N = W \cdot cos \left( \theta \right)
                        String proceso1 = abro + "F_N = W \\cdot cos \\left( \\theta \\right)" + cierro;

                        //Segundo Paso \theta =
                        proceso1 = proceso1 + abro + " \\theta = cos^{-1} \\left( \\dfrac{ F_N }{ W }  \\right)" + cierro;

                        //Tercer Paso \theta =
                        proceso1 = proceso1 + abro + " \\theta = cos^{-1} \\left( \\dfrac{ "
                                + ecuaci_var1 + " }{ "
                                + ecuaci_var2 + " }  \\right)" + cierro;

                        //Quinto Paso \theta = XX°
                        if (nume_vari2 == 0) {

                            // Reached when W is exactly 0. No other input is screened before the
                            // division and acos.
                            proceso1 = proceso1 + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            proceso1 = proceso1 + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // The ratio is shown formatted, but Math.acos below receives the
                            // unformatted ratio. Math.acos returns NaN for a ratio outside [-1,
                            // 1], for example F_N = 120 and W = 100. That value goes to
                            // verificar_redondeo2 as is.
                            proceso1 = proceso1 + abro + " \\theta = cos^{-1} \\left( "
                                    + verificar_redondeo2(nume_vari1 / nume_vari2, true)
                                    + "   \\right)" + cierro;

                            proceso1 = proceso1 + abro + " \\theta = "
                                    + (verificar_redondeo2(Math.toDegrees(Math.acos
                                    (nume_vari1 / nume_vari2)), true)) + uni_grados + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(Math.toDegrees(Math.acos(nume_vari1 / nume_vari2)), true).equals(
                                    verificar_redondeo2(Math.toDegrees(Math.acos(nume_vari1 / nume_vari2)), false))
                                    ) {

                                proceso1 = proceso1 + abro + " \\theta = "
                                        + (verificar_redondeo2(Math.toDegrees(Math.acos(nume_vari1 / nume_vari2)), false))
                                        + uni_grados + cierro;
                            }
                        }

                        proceso_final = proceso1;

                        break;

                }//Termina la cascara de las variables para la ecuacion 1
                // Leaves the formula switch. Without it, formula 1 would fall through into formula
                // 2's cases.
                break;
            case 2:
                //Desiciones for variable.
                switch (cual_variable) {

                    // F_N = m g cos θ. Example: m = 10, g = 9.8 and θ = 30 gives cos ≈ 0.866, so
                    // F_N ≈ 84.87.
                    case 1: //EL CASO DE ENCONTRAR LA FUERZA NORMAL.

                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.masa));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.angulo));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_masa_kg_o_lb + cierro);

                        uni_variable1 = uni_masa_kg_o_lb;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)
                                + uni_grados + cierro);
                        uni_variable3 = uni_grados;

                        //Obtiene los valores numericos de todo
                        double var_numero1 = valor_ecua(casillas_variable1);
                        double var_numero2 = valor_ecua(casillas_variable2);
                        double var_numero3 = valor_ecua(casillas_variable3);

                        //Construye la forma de las Ecuaciones
                        String ecuacion_variable1 = construir_ecua(casillas_variable1);
                        String ecuacion_variable2 = construir_ecua(casillas_variable2);
                        String ecuacion_variable3 = construir_ecua(casillas_variable3);

                        //F_N = m \cdot g \cdot cos \left( \theta \right)
                        String etapa1FN = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        // Each substituted entry is wrapped in \left( \right), so adjacent factors
                        // read as a product.
                        etapa1FN = etapa1FN + abro + "F_N = \\left( "
                                + ecuacion_variable1 + " \\right) \\left( "
                                + ecuacion_variable2 + " \\right) \\cdot cos \\left( "
                                + ecuacion_variable3 + " \\right)" + cierro;

                        etapa1FN = etapa1FN + abro + "F_N = \\left( "
                                + ecuacion_variable1 + " \\right) \\left( "
                                + ecuacion_variable2 + " \\right) \\cdot \\left( "
                                + verificar_redondeo2(Math.cos(Math.toRadians(var_numero3)), true) + " \\right)"
                                + cierro;

                        // m·g is shown as one number before the cosine is applied. The final line
                        // multiplies the same full-precision values in the same order.
                        etapa1FN = etapa1FN + abro + "F_N = \\left( "
                                + verificar_redondeo2(var_numero1 * var_numero2, true) + " \\right) \\cdot \\left( "
                                + verificar_redondeo2(Math.cos(Math.toRadians(var_numero3)), true) + " \\right)"
                                + cierro;

                        etapa1FN = etapa1FN + abro + "F_N = "
                                + verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), true)
                                + uni_fuerza_N_olbf + cierro;

                        //Muestra el siguiente resultado si hubo cambios.
                        if (!verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), true).equals(
                                verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), false))
                                ) {

                            etapa1FN = etapa1FN + abro + "F_N = "
                                    + verificar_redondeo2((var_numero1 * var_numero2) * Math.cos(Math.toRadians(var_numero3)), false)
                                    + uni_fuerza_N_olbf + cierro;
                        }

                        proceso_final = etapa1FN;

                        break;

                    // m = F_N / (g cos θ). Example: F_N = 84.87, g = 9.8 and θ = 30 gives m ≈ 10.
                    case 2: //EL CASO DE ENCONTRAR LA MASA.

                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.gravedad));
                        textovariable3.setText(getResources().getString(R.string.angulo));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);
                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_aceleracion + cierro);
                        uni_variable2 = uni_aceleracion;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)
                                + uni_grados + cierro);
                        uni_variable3 = uni_grados;

                        //Obtiene los valores numericos de todo
                        double var_num1 = valor_ecua(casillas_variable1);
                        double var_num2 = valor_ecua(casillas_variable2);
                        double var_num3 = valor_ecua(casillas_variable3);

                        //Construye la forma de las Ecuaciones
                        String ecuacion_var1 = construir_ecua(casillas_variable1);
                        String ecuacion_var2 = construir_ecua(casillas_variable2);
                        String ecuacion_var3 = construir_ecua(casillas_variable3);

                        //Fuerza normal
                        String passoFuerzaNormal = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        //m= \dfrac{ F_N }{ g \cdot cos \left( \theta \right) }
                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ F_N }{ g \\cdot cos \\left( \\theta \\right) } " + cierro;

                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ " + ecuacion_var1
                                + " }{ " + ecuacion_var2 + " \\cdot cos \\left( " + ecuacion_var3 + " \\right) } " + cierro;

                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ " + ecuacion_var1
                                + " }{ " + ecuacion_var2 + " \\cdot \\left( " + verificar_redondeo2(Math.cos(Math.toRadians(var_num3)), true)
                                + " \\right) } " + cierro;

                        // The denominator is shown as one number before the zero check. This line
                        // therefore always appears, even when the check then reports no result.
                        passoFuerzaNormal = passoFuerzaNormal + abro + "m= \\dfrac{ " + ecuacion_var1
                                + " }{ " + verificar_redondeo2((var_num2 * Math.cos(Math.toRadians(var_num3))), true) + " } "
                                + cierro;

                        //Evitamos dividir por cero.
                        if ((var_num2 * Math.cos(Math.toRadians(var_num3))) == 0) {

                            // Reached when g · cos θ is exactly 0.0, meaning g is 0 or the cosine
                            // is exactly zero.
                            passoFuerzaNormal = passoFuerzaNormal + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            passoFuerzaNormal = passoFuerzaNormal + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {
                            passoFuerzaNormal = passoFuerzaNormal + abro + "m= "
                                    + verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), true)
                                    + uni_masa_kg_o_lb + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), true).equals(
                                    verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), false))
                                    ) {

                                passoFuerzaNormal = passoFuerzaNormal + abro + "m= "
                                        + verificar_redondeo2(var_num1 / (var_num2 * Math.cos(Math.toRadians(var_num3))), false)
                                        + uni_masa_kg_o_lb + cierro;
                            }
                        }

                        proceso_final = passoFuerzaNormal;

                        break;
                    // g = F_N / (m cos θ). The steps and zero check mirror the mass case, with m
                    // in place of g.
                    case 3: //EL CASO DE ENCONTRAR LA GRAVEDAD.
                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.masa));
                        textovariable3.setText(getResources().getString(R.string.angulo));


                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);

                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_masa_kg_o_lb + cierro);
                        uni_variable2 = uni_masa_kg_o_lb;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3) + uni_grados + cierro);
                        uni_variable3 = uni_grados;

                        //Obtiene el valor numerico de todos.
                        double nume2_vari1 = valor_ecua(casillas_variable1);
                        double nume2_vari2 = valor_ecua(casillas_variable2);
                        double nume2_vari3 = valor_ecua(casillas_variable3);


                        //Construye la forma de las Ecuaciones
                        String ecuac2_var1 = construir_ecua(casillas_variable1);
                        String ecuac2_var2 = construir_ecua(casillas_variable2);
                        String ecuac2_var3 = construir_ecua(casillas_variable3);

                        //F_N = m \cdot g \cdot cos \left( \theta \right)
                        String etapa1 = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        //Segundo Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ F_N }{ m \\cdot cos \\left( \\theta \\right) } " + cierro;


                        //Tercer Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ " + ecuac2_var1 + " }{ " + ecuac2_var2 +
                                " \\cdot cos \\left( " + ecuac2_var3 + " \\right) } " + cierro;

                        //Cuarto Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ " + ecuac2_var1 + " }{ " + ecuac2_var2 +
                                " \\cdot \\left( " + verificar_redondeo2(Math.cos(Math.toRadians(nume2_vari3)), true) + " \\right) } " + cierro;


                        //Quinto Paso g =
                        etapa1 = etapa1 + abro + "g= \\dfrac{ " + ecuac2_var1 + " }{ " +
                                verificar_redondeo2(nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3)), true) + " } " + cierro;

                        //Variacion para evitar division en cero.
                        if ((nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))) == 0) {

                            // Reached when m · cos θ is exactly 0.0.
                            etapa1 = etapa1 + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            etapa1 = etapa1 + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;
                        } else {
                            //Sexto paso g =
                            etapa1 = etapa1 + abro + "g= "
                                    + verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), true)
                                    + uni_aceleracion + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), true).equals(
                                    verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), false))
                                    ) {

                                etapa1 = etapa1 + abro + "g= "
                                        + verificar_redondeo2(nume2_vari1 / (nume2_vari2 * Math.cos(Math.toRadians(nume2_vari3))), false)
                                        + uni_aceleracion + cierro;
                            }
                        }

                        proceso_final = etapa1;

                        break;

                    // θ = acos(F_N / (m g)). Example: F_N = 49, m = 10 and g = 9.8 gives 0.5, so θ
                    // = 60.
                    case 4: //Este caso cuando nos piden encontrar el angulo

                        visibilidad_casillas(3);

                        //Pone el texto.
                        textovariable1.setText(getResources().getString(R.string.fuerzanormal));
                        textovariable2.setText(getResources().getString(R.string.masa));
                        textovariable3.setText(getResources().getString(R.string.gravedad));

                        //Actualiza la imagen.
                        numerovariable1.setText(abro + construir_ecua(casillas_variable1)
                                + uni_fuerza_N_olbf + cierro);

                        uni_variable1 = uni_fuerza_N_olbf;

                        numerovariable2.setText(abro + construir_ecua(casillas_variable2)
                                + uni_masa_kg_o_lb + cierro);
                        uni_variable2 = uni_masa_kg_o_lb;

                        numerovariable3.setText(abro + construir_ecua(casillas_variable3)
                                + uni_aceleracion + cierro);
                        uni_variable3 = uni_aceleracion;

                        //Obtiene los valores numericos de todo
                        double val_numero1 = valor_ecua(casillas_variable1);
                        double val_numero2 = valor_ecua(casillas_variable2);
                        double val_numero3 = valor_ecua(casillas_variable3);

                        //Construye la forma de las Ecuaciones
                        String sust_variable1 = construir_ecua(casillas_variable1);
                        String sust_variable2 = construir_ecua(casillas_variable2);
                        String sust_variable3 = construir_ecua(casillas_variable3);

                        //Fuerza normal
                        //F_n = m \cdot g \cdot cos \left( \theta \right)
                        String procesofuerzanormal = abro + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right)" + cierro;

                        //\theta = cos^{-1} \left( \dfrac{ F_n }{ m \cdot g } \right)
                        procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( \\dfrac{ F_N }{ m \\cdot g } \\right) " + cierro;

                        procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( \\dfrac{ " + sust_variable1 +
                                " }{ \\left( " + sust_variable2 + "  \\right) \\left( " + sust_variable3 + "  \\right) } \\right) " + cierro;

                        procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( \\dfrac{ " + sust_variable1 +
                                " }{ " + verificar_redondeo2(val_numero2 * val_numero3, true) + " } \\right) " + cierro;

                        if ((val_numero2 * val_numero3) == 0) {

                            // Reached when m · g is exactly 0. A ratio outside [-1, 1] still
                            // passes the check, and Math.acos then yields NaN.
                            procesofuerzanormal = procesofuerzanormal + abro + tildes_y_espacios(getResources().getString(R.string.indeterminado)) + cierro;
                            procesofuerzanormal = procesofuerzanormal + abro + tildes_y_espacios(getResources().getString(R.string.porfavorrevisa)) + cierro;

                        } else {

                            // The displayed ratio is formatted. acos on the next line uses the
                            // unformatted quotient.
                            procesofuerzanormal = procesofuerzanormal + abro + " \\theta = cos^{-1} \\left( " +
                                    verificar_redondeo2(val_numero1 / (val_numero2 * val_numero3), true) + " \\right) " + cierro;

                            procesofuerzanormal = procesofuerzanormal + abro + " \\theta = " +
                                    (verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), true)) + uni_grados + cierro;

                            //Muestra el siguiente resultado si hubo cambios.
                            if (!verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), true).equals(
                                    verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), false))
                                    ) {

                                procesofuerzanormal = procesofuerzanormal + abro + " \\theta = " +
                                        (verificar_redondeo2(Math.toDegrees(Math.acos(val_numero1 / (val_numero2 * val_numero3))), false)) + uni_grados + cierro;
                            }
                        }

                        proceso_final = procesofuerzanormal;

                        break;
                }//Termina la cascara de las variables para la ecuacion 2


                // Leaves the formula switch. Any cual_ecuacion other than 1 or 2 reaches here with
                // proceso_final still "".
                break;
        }//Termina la cascara de las Ecuaciones.

        //Muestra en mathview el resultado.
        lienzo_procesos.setVisibility(View.VISIBLE);
        lienzo_procesos.setText(proceso_final);
        // Scrolls to the bottom first. scroolToMitad runs after it, on the same ScrollView state.
        scrollvertical.fullScroll(View.FOCUS_DOWN);
        scroolToMitad();

    }
}
