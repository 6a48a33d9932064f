package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import io.github.kexanie.library.MathView;

/**
 * Screen with twelve MathView fields. Each field is edited through teclado_numerico, exchanging a
 * token and packed cells through the "kimifisica" SharedPreferences.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    MathView numerovariable1;
    MathView numerovariable2;
    MathView numerovariable3;
    MathView numerovariable4;
    MathView numerovariable5;
    MathView numerovariable6;
    MathView numerovariable7;
    MathView numerovariable8;
    MathView numerovariable9;
    MathView numerovariable10;
    MathView numerovariable11;
    MathView numerovariable12;

    String quien_pide;

    String token_teclado = "0";
    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4, casillas_variable5, casillas_variable6;
    String[] casillas_variable7, casillas_variable8, casillas_variable9, casillas_variable10, casillas_variable11, casillas_variable12;
    //---------------Units-----------------//

    String uni_variable1 = "";
    String uni_variable2 = "";
    String uni_variable3 = "";
    String uni_variable4 = "";
    String uni_variable5 = "";
    String uni_variable6 = "";
    String uni_variable7 = "";
    String uni_variable8 = "";
    String uni_variable9 = "";
    String uni_variable10 = "";
    String uni_variable11 = "";
    String uni_variable12 = "";


    /**
     * Prefix and suffix that wrap each value in display TeX, shown large, coloured #006880 and in
     * sans-serif, for MathView to render.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";

    public long redondeando(double Value) {
        // Rounds half away from zero, so 2.5 gives 3 and -2.5 gives -3.
        return (long) (Value > 0 ? Value + 0.5 : Value - 0.5);
    }
    public String verificar_redondeo2(double n_valor,boolean varrarazsquare){
        String abuelo = String.valueOf(n_valor);

        int signo;
        if (n_valor<0){signo = -1;}
        else {if(n_valor==0){signo =0;}
            else {signo=1;}
        }

        double valor = Math.abs(n_valor);
        long valor1 =(long)valor;
        double den = 1000000.0;
        // The cast truncates toward zero. For magnitudes above about 9.2e12 the product no longer
        // fits in a long and saturates at Long.MAX_VALUE.
        double valor_entero_multiplicado =(long) (valor*den);
        double conversor = 1000000.0;
        valor_entero_multiplicado = (long) ((valor_entero_multiplicado/den)*conversor);
        // Fractional part of the magnitude in millionths, truncated. For example, 2.9999995 gives
        // 999999 and 4.000001 gives about 1.
        double pedrito = (double) valor_entero_multiplicado - (valor1*den);

        // fractional part in millionths: close to the next integer, close to the current one, or try a square root
        if (pedrito>=999990) {
            abuelo = String.valueOf((long)(valor1+1));
        }else{ if (pedrito<=2) {
            abuelo = String.valueOf((long) valor1);
            }else {
                if (varrarazsquare == true) {
                    if (es_entero_al_cuadrado(n_valor) == true) {
                        double ture_n_valor = (n_valor * n_valor);
                        // The rounded square is passed on as text such as "3.0". If it cannot be
                        // simplified the result is "", and the plain root form below is used.
                        abuelo = simplificar_raiz_cuadrada(String.valueOf((double) redondeando(ture_n_valor)));
                        if (abuelo.equals("")) {
                            abuelo = ("\\sqrt{" + String.valueOf(redondeando(ture_n_valor))) + "}";
                        }
                    }
                }
            }

        }

        // If no branch produced a nicer form, the value is truncated, not rounded, to five
        // decimals. For example, 1.234567 gives 1.23456 and -1.234567 gives -1.23456.
        if (abuelo.equals(String.valueOf(n_valor))) {
            double astronauta = (long)(n_valor*100000.0);

            return String.valueOf(astronauta/100000.0);
        }


        if (n_valor<0){return "-" + abuelo;} else{return abuelo;}

    }

    /**
     * Truncates to five decimals, squares, and returns true only when the square lies just below
     * an integer, with a fractional part above 0.99999. For example, 1.73205 squared is 2.9999972,
     * which returns true. A square landing exactly on an integer has fraction 0 and returns false.
     */
    public boolean es_entero_al_cuadrado(double numerin){
        Log.d("es_entero?: ", "numerin= " +String.valueOf(numerin));
        double numerin2 = (long)(numerin*100000.0);
        numerin2 = numerin2/100000.0;
        Log.d("es_entero?: ", "numerin2= " +String.valueOf(numerin2));
        double cuadrado = numerin2*numerin2;
        Log.d("es_entero?: ", "cuadrado= " +String.valueOf(cuadrado));
        double cuade_entero = (long) cuadrado;
        Log.d("es_entero?: ", "cuadrado entero= " +String.valueOf(cuade_entero));
        double resta_cuadrado = cuadrado - cuade_entero;
        Log.d("es_entero?: ", "resta cuadrado= " +String.valueOf(resta_cuadrado));
        if (resta_cuadrado>0.99999){return true;}else{return false;}

    }

    //----CALCULADORA-RAIZ-CUADRADA----//
    public boolean esPrimo(int numero) {
        // Counts every divisor from 1 to numero; exactly two divisors means prime. For 0 or a
        // negative number the loop does not run and the result is false.
        int contador=0;
        for(int i=1; i<=numero; i++) {
            if(numero%i==0) {
                contador++;
            }
        }
        return (contador==2)&&(numero!=0);
    }
    /**
     * Prime factors in ascending order, with repetition, so 12 gives {2,2,3}. For an input of 1 or
     * less the loop never runs and {0} is returned.
     */
    public int[] factores_vector(int numero){
        int [] almacen = new int[1];
        int i = 2;
        int i2=0;
        while (numero>1){
            if (numero%i==0){
                numero = numero / i;
                if (i2==0){
                    almacen[0]=i;
                    i2=99;
                }else{
                    almacen = agregarDato(almacen,i);
                }

            }else{i++;}

        }
        return  almacen;
    }
    public  int[] agregarDato(int[] variables, int variable_nueva) {
        int[] resultado = new int[variables.length + 1];


        for (int i = 0; i < variables.length; i++) {
            resultado[i] = variables[i];
        }
        resultado[resultado.length - 1] = variable_nueva;
        return resultado;
    }
    /**
     * Removes the first two occurrences of valor_cero. When the array holds more than two entries,
     * the value must occur at least twice, or the copy runs past the end of the shorter result.
     * With two or fewer entries the result is {1}, so the product under the root stays 1.
     */
    public int[] eliminar_pareja(int[] variables, int valor_cero) {
        int[] resultado_var = new int[1];
        if (variables.length > 2) {
            resultado_var = new int[variables.length - 2];
            int i4 = 0;
            int contador = 0;
            for (int i2 = 0; i2 < variables.length; i2++) {
                if (variables[i2] == valor_cero && contador < 2) {
                    contador++;
                } else {
                    resultado_var[i4] = variables[i2];
                    i4++;
                }
            }
        } else {
            resultado_var = new int[1];
            resultado_var[0] = 1;

        }
        return resultado_var;
    }
    /**
     * True as soon as any value appears at two different positions. Every pair is compared, so the
     * cost grows with the square of the length.
     */
    public boolean hay_repetidos(int[] arrayFactores) {
        boolean veraso = false;
        for (int i = 0; i < arrayFactores.length; i++) {
            for (int i2 = 0; i2 < arrayFactores.length; i2++) {
                if (i != i2) {
                    if (arrayFactores[i] == arrayFactores[i2]) {
                        if (veraso == false) {
                            veraso = true;
                        }
                    }

                }

            }
        }
        return veraso;
    }
    /**
     * Writes a whole number n in the form a\sqrt{b}. For example, 72 has factors 2,2,2,3,3 and
     * gives "6\sqrt{2}". Non-integers, primes and values up to 3 return "". Non-numeric text makes
     * parseDouble throw NumberFormatException.
     */
    public String simplificar_raiz_cuadrada(String coef_var) {
        String resultado_en_string = "";
        double valor = Double.parseDouble(coef_var);
        double modulo = valor % 1;
        if (modulo == 0) {
            int valor_entero = (int) Double.parseDouble(coef_var);
            if (!esPrimo(valor_entero) && valor_entero > 3) {
                Log.d("RAUL TORRES", "CLASIFICO");
                Log.d("RAUL TORRES", "CLASIFICO");
                Log.d("RAUL TORRES", "CLASIFICO");
                Log.d("RAUL TORRES", "CLASIFICO");

                int[] almacen2 = factores_vector(valor_entero);
                int[] almacen3 = almacen2;
                int resultado_afuera = 1;
                int resultado_adentro = 1;
                for (int i = 0; i < almacen3.length; i++) {
                    Log.d("RAUL TORRES", "FACTOR: " + String.valueOf(almacen3[i]));
                }
                // each pair of equal prime factors moves one factor outside the root
                while (hay_repetidos(almacen3)) {
                    Log.d("RAUL TORRES", "SIGO DENTRO DEL WHILE");
                    // Factors come out in ascending order, so equal values sit next to each other.
                    // Checking neighbours finds the pair that hay_repetidos reported.
                    for (int i = 0; i < almacen3.length - 1; i++) {
                        if (almacen3[i] == almacen3[i + 1]) {
                            resultado_afuera *= almacen3[i];
                            almacen3 = eliminar_pareja(almacen3, almacen3[i]);
                            break;
                        }
                    }
                }
                Log.d("RAUL TORRES", "AHORA SALÍ DEL WHILE");

                for (int i = 0; i < almacen3.length; i++) {
                    resultado_adentro *= almacen3[i];
                }
                Log.d("RAUL TORRES", "VALOR ADENTRO: " + String.valueOf(resultado_adentro));

                if (resultado_afuera == 1) {
                    resultado_en_string = "\\sqrt{" + String.valueOf(resultado_adentro) + "}";
                } else {
                    resultado_en_string = String.valueOf(resultado_afuera) + "\\sqrt{" + String.valueOf(resultado_adentro) + "}";
                }


            }
        }

        return resultado_en_string;
    }

    public void abrir_teclado(){
        // Math.random() is in [0, 1), so the token is a whole number from 1 to 999999. It
        // identifies this request when the keyboard answers.
        token_teclado = String.valueOf((int) (Math.random() * 999999.0) + 1);

        SharedPreferences shared;
        SharedPreferences.Editor editor;
        shared = getSharedPreferences("kimifisica",MODE_PRIVATE);
        editor = shared.edit();
        editor.putString("token_solicitado", token_teclado);
        editor.putString("tipo_dato_teclado_1569874","real");

        // quien_pide must be set before this call. A name matching no variable leaves any earlier
        // "casillas_teclado" value in place.
        if (quien_pide.equals("variable1")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable1));
        }else if (quien_pide.equals("variable2")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable2));
        }else if (quien_pide.equals("variable3")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable3));
        }else if (quien_pide.equals("variable4")) {
            editor.putString("casillas_teclado", construir_paquete(casillas_variable4));
        }else if (quien_pide.equals("variable5")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable5));
        }else if (quien_pide.equals("variable6")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable6));
        }else if (quien_pide.equals("variable7")){
            editor.putString("casillas_teclado",construir_paquete(casillas_variable7));
        }else if (quien_pide.equals("variable8")){
            editor.putString("casillas_teclado",construir_paquete(casillas_variable8));
        }else if (quien_pide.equals("variable9")){
            editor.putString("casillas_teclado",construir_paquete(casillas_variable9));
        }else if (quien_pide.equals("variable10")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable10));
        }else if (quien_pide.equals("variable11")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable11));
        }else if (quien_pide.equals("variable12")){
            editor.putString("casillas_teclado", construir_paquete(casillas_variable12));
        }

        // apply() updates the in-memory preferences at once, so the keyboard activity started
        // below already sees the token and the cells.
        editor.apply();

        Intent  intento = new Intent(this,teclado_numerico.class);
        startActivity(intento);
    }
    /**
     * Joins exactly the first ten cells with the "casilla" separator. The array must have at least
     * ten entries, and any beyond the tenth are dropped.
     */
    public String construir_paquete(String[] vector){
        String resultado = ((((((vector[0]+"casilla"+vector[1]+"casilla"+vector[2]+"casilla"+vector[3]+"casilla"+vector[4]+"casilla"+vector[5])
                +"casilla"+vector[6]+"casilla"+vector[7]+"casilla"+vector[8]+"casilla"+vector[9])))));
        return resultado;

    }
    /**
     * The input must not be empty. A single character becomes "".
     */
    public String borrar_ultimo_caracter(String cadena){
        String resultado="";
        if (cadena.length()==1){
            resultado = "";
        }else{
            resultado = cadena.substring(0,cadena.length()-1);
        }

        return  resultado;
    }
    /**
     * Stores the packed cells under palabra_clave in the same "kimifisica" preferences used for
     * the keyboard exchange.
     */
    public void guardarcasillas_preferences(String[] casillas_var, String palabra_clave){
        SharedPreferences shared;
        SharedPreferences.Editor editor;
        shared = getSharedPreferences("kimifisica",MODE_PRIVATE);
        editor = shared.edit();
        editor.putString(palabra_clave, construir_paquete(casillas_var));
        editor.apply();
    }

    public void recibir_teclado(){
        SharedPreferences shared;
        shared = getSharedPreferences("kimifisica",MODE_PRIVATE);

        String respuesta_teclado = shared.getString("token_solicitado","123456789");
        // The keyboard is expected to write back the token with two extra characters appended, so
        // both are stripped before comparing. A missing key gives the default "123456789", which
        // becomes "1234567"; that is seven digits and can never equal a token of at most six, so
        // nothing is applied.
        respuesta_teclado = borrar_ultimo_caracter(respuesta_teclado);
        respuesta_teclado = borrar_ultimo_caracter(respuesta_teclado);

        // Only a reply carrying this screen's latest token updates a field. A stale or foreign
        // reply leaves every variable untouched.
        if (respuesta_teclado.equals(token_teclado)){

            if (quien_pide.equals("variable1")){
                // Default cells when the keyboard wrote none: "0", then five empty cells, then
                // four cells holding "1".
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                // split drops trailing empty strings, so all ten entries survive only while the
                // last cell is non-empty. The default ends in "1" for that reason.
                casillas_variable1 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable1)+uni_variable1+cierro);
                numerovariable1.setText(valor_final);

                guardarcasillas_preferences(casillas_variable1,"casillasvariablefisica1");

            }else if (quien_pide.equals("variable2")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable2 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable2)+uni_variable2+cierro);
                numerovariable2.setText(valor_final);
                guardarcasillas_preferences(casillas_variable2,"casillasvariablefisica2");

            }else if (quien_pide.equals("variable3")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable3 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable3)+uni_variable3+cierro);
                numerovariable3.setText(valor_final);
                guardarcasillas_preferences(casillas_variable3,"casillasvariablefisica3");

            }else if (quien_pide.equals("variable4")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable4 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable4)+uni_variable4+cierro);
                numerovariable4.setText(valor_final);
                guardarcasillas_preferences(casillas_variable4,"casillasvariablefisica4");

            }else if (quien_pide.equals("variable5")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable5 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable5)+uni_variable5+cierro);
                numerovariable5.setText(valor_final);
                guardarcasillas_preferences(casillas_variable5,"casillasvariablefisica5");

            }else if (quien_pide.equals("variable6")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable6 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable6)+uni_variable6+cierro);
                numerovariable6.setText(valor_final);
                guardarcasillas_preferences(casillas_variable6,"casillasvariablefisica6");

            }else if (quien_pide.equals("variable7")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable7 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable7)+uni_variable7+cierro);
                numerovariable7.setText(valor_final);
                guardarcasillas_preferences(casillas_variable7,"casillasvariablefisica7");

            }else if (quien_pide.equals("variable8")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable8 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable8)+uni_variable8+cierro);
                numerovariable8.setText(valor_final);
                guardarcasillas_preferences(casillas_variable8,"casillasvariablefisica8");

            }else if (quien_pide.equals("variable9")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable9 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable9)+uni_variable9+cierro);
                numerovariable9.setText(valor_final);
                guardarcasillas_preferences(casillas_variable9,"casillasvariablefisica9");

            }else if (quien_pide.equals("variable10")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable10 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable10)+uni_variable10+cierro);
                numerovariable10.setText(valor_final);
                guardarcasillas_preferences(casillas_variable10,"casillasvariablefisica10");

            }else if (quien_pide.equals("variable11")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable11 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable11)+uni_variable11+cierro);
                numerovariable11.setText(valor_final);
                guardarcasillas_preferences(casillas_variable11,"casillasvariablefisica11");

            }else if (quien_pide.equals("variable12")){
                String recuperar_dato = "0" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1" + "casilla"+"1";

                recuperar_dato = shared.getString("casillas_teclado", recuperar_dato);

                casillas_variable12 = recuperar_dato.split("casilla");
                String valor_final = (abro+construir_ecua(casillas_variable12)+uni_variable12+cierro);
                numerovariable12.setText(valor_final);
                guardarcasillas_preferences(casillas_variable12,"casillasvariablefisica12");

            }


        }
    }
}
