package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import io.github.kexanie.library.MathView;

/**
 * Screen for twelve physics variables. Each index 1 to 12 has a MathView for its rendered value, a
 * ten-slot packet of keyboard entries and a unit suffix, kept in parallel.
 */
public class formulas_fisicas extends AppCompatActivity {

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


    String[] casillas_variable1;
    String[] casillas_variable2;
    String[] casillas_variable3;
    String[] casillas_variable4;
    String[] casillas_variable5;
    String[] casillas_variable6;
    String[] casillas_variable7;
    String[] casillas_variable8;
    String[] casillas_variable9;
    String[] casillas_variable10;
    String[] casillas_variable11;
    String[] casillas_variable12;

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
     * Every MathView text is abro + expression + unit + cierro. abro opens three braces that
     * cierro closes, so the two must change together.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ", cierro = " }}}$$";

    /**
     * quien_pide holds "variable1" to "variable12" and must be set before abrir_teclado or
     * recibir_teclado. token_teclado stays "0" until a keyboard request is made.
     */
    String quien_pide, token_teclado = "0";

    /**
     * Rounds half away from zero, since the cast truncates toward zero: 2.5 gives 3 and -2.5 gives
     * -3.
     */
    public long redondeando(double num) {
        return (long) ((num > 0) ? num + 0.5 : num - 0.5);
    }

    /**
     * Formats num for display. The fraction is measured in millionths of |num|: 999990 or more
     * rounds up and 2 or less rounds down, so 2.9999995 shows as 3 and -2.9999995 as -3.
     * Otherwise, with flag_simplificarraiz, a value whose square is nearly whole becomes a root:
     * 1.7320508 shows as \sqrt{3}.
     */
    public String verificar_redondeo2(double num, boolean flag_simplificarraiz) {
        String number = String.valueOf(num);
        String result;
        double resultado;
        double decimal_number = num;
        //Guardo signo
        int signo_numero = decimal_number < 0 ? -1 : ((decimal_number == 0) ? 0 : 1);
        double number_signofixed = Math.abs(decimal_number);
        //obtengo numero sin decimal
        long number_sin_decimal = (long) number_signofixed;
        //obtengo numero entero decimal sin decimales
        long number_potencia = (long) (number_signofixed * 1000000.0);
        //obtengo numero decimal sin numero sin decimales
        double division_aux = number_potencia / 1000000.0;
        long editado_1 = (long) (division_aux * 1000000.0);
        //operacion final obtengo numero decimal sin decimal
        long number_decimal_another = editado_1 - 1000000 * number_sin_decimal;
        //redondeo
        if (number_decimal_another >= 999990) {
            result = "" + (number_sin_decimal + 1);
        } else if (number_decimal_another <= 2) { //operacion final
            result = "" + number_sin_decimal;
        } else {
            if (flag_simplificarraiz == true && es_entero_al_cuadrado(num) == true) {
                resultado = num * num;
                // The square is rounded to a whole number first, because simplificar_raiz_cuadrada
                // only simplifies integers.
                result = simplificar_raiz_cuadrada(String.valueOf((double) redondeando(resultado)));//redondeo
                if (result.equals("")) {
                    result = "\\sqrt{" + String.valueOf(redondeando(resultado)) + "}";
                }
            } else {
                result = number;
            }
        }

        // result equals number only on the fallback branch, since integer or root text such as 3
        // never matches a double's text such as 3.0. That branch truncates to five decimals, so
        // 3.14159265 gives 3.14159.
        if (result.equals(number) == true) {
            double valor_editado = (long) (decimal_number * 100000.0);
            number = String.valueOf(valor_editado / 100000.0);
            return number;
        } else {
            if (decimal_number < 0) {
                return "-" + result;
            } else {
                return result;
            }
        }
    }

    /**
     * Same rounding as verificar_redondeo2, but the fallback is marked by the caller's text
     * variable. If variable happens to equal the integer or root text produced, the truncated
     * decimal is returned instead.
     */
    public String verificar_redondeo(double num, String variable, boolean flag_simplificarraiz) {
        String result;
        double resultado;
        double decimal_number = num;
        //Guardo signo
        int signo_numero = decimal_number < 0 ? -1 : ((decimal_number == 0) ? 0 : 1);
        double number_signofixed = Math.abs(decimal_number);
        //obtengo numero sin decimal
        long number_sin_decimal = (long) number_signofixed;
        //obtengo numero entero decimal sin decimales
        long number_potencia = (long) (number_signofixed * 1000000.0);
        //obtengo numero decimal sin numero sin decimales
        double division_aux = number_potencia / 1000000.0;
        long editado_1 = (long) (division_aux * 1000000.0);
        //operacion final obtengo numero decimal sin decimal
        long number_decimal_another = editado_1 - 1000000 * number_sin_decimal;
        //redondeo
        if (number_decimal_another >= 999990) {
            result = "" + (number_sin_decimal + 1);
        } else if (number_decimal_another <= 2) { //operacion final
            result = "" + number_sin_decimal;
        } else {
            if (flag_simplificarraiz == true && es_entero_al_cuadrado(num) == true) {
                resultado = num * num;
                result = simplificar_raiz_cuadrada(String.valueOf((double) redondeando(resultado)));//redondeo
                if (result.equals("")) {
                    result = "\\sqrt{" + String.valueOf(redondeando(resultado)) + "}";
                }
            } else {
                result = variable;
            }
        }

        if (result.equals(variable) == true) {
            double valor_editado = (long) (decimal_number * 100000.0);
            variable = String.valueOf(valor_editado / 100000.0);
            return variable;
        } else {
            if (decimal_number < 0) {
                return "-" + result;
            } else {
                return result;
            }
        }
    }

    /**
     * Truncates to five decimals first, then is true only when the square lies just below an
     * integer, with a fractional part above 0.99999. Example: 1.7320508 becomes 1.73205, whose
     * square 2.9999972 passes. A square landing just above an integer returns false.
     */
    public boolean es_entero_al_cuadrado(double numerin) {
        Log.d("es_entero?: ", "numerin= " + String.valueOf(numerin));
        double numico = (long) (numerin * 100000.0);
        numerin = numico / 100000.0;
        Log.d("es_entero?: ", "numerin2= " + String.valueOf(numerin));
        double numero = numerin * numerin;
        Log.d("es_entero?: ", "cuadrado= " + String.valueOf(numero));
        double entero = (long) numero;
        Log.d("es_entero?: ", "cuadrado entero= " + String.valueOf(entero));
        double resta = numero - entero;
        Log.d("es_entero?: ", "resta cuadrado= " + String.valueOf(resta));
        if (resta > 0.99999) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts divisors and stops after a third. 0, 1 and negatives never reach two and are not
     * prime.
     */
    public boolean esPrimo(int num) {
        int contador = 0;
        for (int i = 1; i <= num; i++) {
            if (num % i == 0) {
                contador++;
                if (contador > 2) {
                    break;
                }
            }
        }
        if (contador == 2 && num != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prime factors by trial division, ascending and with repetition: 12 gives {2,2,3}. For num of
     * 1 or less the loop never runs and the result is {0}.
     */
    public int[] factores_vector(int num) {
        boolean se_agrego_uno = false;
        int[] factores = new int[1];
        int contador = 2;
        while (num > 1) {
            if (num % contador == 0) {
                num /= contador;
                if (se_agrego_uno == false) {
                    factores[0] = contador;
                    se_agrego_uno = true;
                } else {
                    factores = agregarDato(factores, contador);
                }
            } else {
                contador++;
            }
        }
        return factores;
    }

    public int[] agregarDato(int[] array, int valor) {
        int[] array_nuevo = new int[(array.length + 1)];
        for (int i = 0; i < array.length; i++) {
            array_nuevo[i] = array[i];
        }
        array_nuevo[(array_nuevo.length - 1)] = valor;
        return array_nuevo;
    }

    /**
     * Removes the first two occurrences of valor_borrado. The new array is sized for exactly two
     * removals, so callers must pass a value present at least twice.
     */
    public int[] eliminar_pareja(int[] array_copia, int valor_borrado) {
        int[] array_conborrado;
        if (array_copia.length > 2) {//En caso de que tenga mas de 2 valores por borrar
            array_conborrado = new int[array_copia.length - 2];//Creo nuevo arreglo con 2 espacios menos
            int contador_borrados = 0, contador_slots_recuperados = 0;
            for (int i = 0; i < array_copia.length; i++) { //Copio todo el array exceptuando el valor a borrar
                if (array_copia[i] == valor_borrado && contador_borrados < 2) { //Omito valor repetido y condicion nula en caso de llegar a 2 valores borrados
                    contador_borrados++;
                } else {
                    array_conborrado[contador_slots_recuperados] = array_copia[i];
                    contador_slots_recuperados++;
                }

            }
        } else { // En caso de tener pareja disparada
            // A two-element array here is the last pair, so it becomes {1}, which leaves the
            // product of the inner factors unchanged. 9 therefore yields 3\sqrt{1}.
            array_conborrado = new int[1];
            array_conborrado[0] = 1;
        }
        return array_conborrado;
    }

    /**
     * True when any value occurs at least twice, wherever it sits.
     */
    public boolean hay_repetidos(int[] factores) {
        boolean flag_repetido = false;
        for (int i = 0; i < factores.length; i++) {
            for (int j = 0; j < factores.length; j++) {
                if (i != j) {
                    if (factores[i] == factores[j] && flag_repetido == false) {
                        flag_repetido = true;
                    }
                }
            }
        }
        return flag_repetido;
    }

    /**
     * Returns "" for non-integers, primes and values of 3 or less, meaning there is nothing to
     * simplify, and callers then build a plain root. Example: 72 gives factors 2,2,2,3,3. The
     * pairs of 2 and 3 move out as 6 and one 2 stays in, giving 6\sqrt{2}. 6 has no pairs and
     * gives \sqrt{6}.
     */
    public String simplificar_raiz_cuadrada(String numero_simplificar) {
        double raiz = Double.parseDouble(numero_simplificar);
        if (raiz % 1 == 0) {
            int numero_factorizar = (int) Double.parseDouble(numero_simplificar);
            if (esPrimo(numero_factorizar) == true) {

            } else if (numero_factorizar <= 3) {
            } else {
                Log.d("PEDRO ALVAREZ", "CLASIFICO");
                Log.d("PEDRO ALVAREZ", "CLASIFICO");
                Log.d("PEDRO ALVAREZ", "CLASIFICO");
                Log.d("PEDRO ALVAREZ", "CLASIFICO");
                int[] factores = factores_vector(numero_factorizar);
                int valor_afuera = 1, valor_adentro = 1;
                for (int i = 0; i < factores.length; i++) {
                    Log.d("PEDRO ALVAREZ", "FACTOR: " + String.valueOf(factores[i]));
                }
                while (hay_repetidos(factores) == true) {
                    Log.d("PEDRO ALVAREZ", "SIGO DENTRO DEL WHILE");
                    // Repeated factors are always adjacent because factores_vector returns them in
                    // ascending order, so this scan finds a pair whenever hay_repetidos is true.
                    // Without that order the while loop would never end. The break restarts the
                    // scan because factores has just been replaced.
                    for (int i = 0; i < (factores.length - 1); i++)//Buscamos pareja de cada valor dentro del arreglo
                    {
                        if (factores[i] == factores[i + 1]) { //En caso de que halla pareja
                            valor_afuera *= factores[i];
                            factores = eliminar_pareja(factores, factores[i]);
                            break;
                        }
                    }

                }
                Log.d("PEDRO ALVAREZ", "AHORA SAL\u00cd DEL WHILE");


                for (int i = 0; i < factores.length; i++) {
                    valor_adentro *= factores[i];
                }
                Log.d("PEDRO ALVAREZ", "VALOR ADENTRO: " + String.valueOf(valor_adentro));

                if (valor_afuera == 1) { //En caso de que el valor de afuera sea 1 donde podria haber número 1 como x único
                    return "\\sqrt{" + String.valueOf(valor_adentro) + "}";
                } else {  //En caso de que este mas de 1 elemento fuera del radical
                    return String.valueOf(valor_afuera) + "\\sqrt{" + String.valueOf(valor_adentro) + "}";
                }
            }
        }
        return "";
    }

    public void abrir_teclado() {
        // Math.random() is below 1, so the token lies in 1..999999 and has at most six digits.
        token_teclado = String.valueOf(((int) (Math.random() * 999999) + 1));
        SharedPreferences preferencias = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarpreferencia = preferencias.edit();
        editarpreferencia.putString("token_solicitado", token_teclado);
        editarpreferencia.putString("tipo_dato_teclado_1569874", "real");//Para después al abrir teclado saber que
        //tipo de datos pedirá

        if (quien_pide.equals("variable1") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable1));

        } else if (quien_pide.equals("variable2") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable2));

        } else if (quien_pide.equals("variable3") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable3));

        } else if (quien_pide.equals("variable4") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable4));

        } else if (quien_pide.equals("variable5") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable5));

        } else if (quien_pide.equals("variable6") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable6));

        } else if (quien_pide.equals("variable7") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable7));

        } else if (quien_pide.equals("variable8") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable8));

        } else if (quien_pide.equals("variable9") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable9));

        } else if (quien_pide.equals("variable10") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable10));

        } else if (quien_pide.equals("variable11") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable11));

        } else if (quien_pide.equals("variable12") == true) {
            editarpreferencia.putString("casillas_teclado", construir_paquete(casillas_variable12));

        }

        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // keyboard screen started next already sees the token and packet.
        editarpreferencia.apply();//Aplico cambios
        Intent intento = new Intent(formulas_fisicas.this, teclado_numerico.class);
        startActivity(intento);
    }

    /**
     * Joins exactly the first ten slots with the "casilla" separator, the inverse of
     * split("casilla"). The array must have at least ten entries, and any beyond index 9 are
     * dropped.
     */
    public String construir_paquete(String[] arreglo) {
        return arreglo[0] + "casilla"
                + arreglo[1] + "casilla"
                + arreglo[2] + "casilla"
                + arreglo[3] + "casilla"
                + arreglo[4] + "casilla"
                + arreglo[5] + "casilla"
                + arreglo[6] + "casilla"
                + arreglo[7] + "casilla"
                + arreglo[8] + "casilla"
                + arreglo[9];
    }

    /**
     * Empty input throws from substring, so the string needs at least one character.
     */
    public String borrar_ultimo_caracter(String string) {
        if (string.length() == 1) {
            return "";
        } else {
            return string.substring(0, string.length() - 1); //elimine elemento final
        }
    }

    /**
     * Saves the ten-slot packet under lugar, one key per variable such as casillasvariablefisica1.
     */
    public void guardarcasillas_preferences(String[] matrix, String lugar) {
        SharedPreferences preferencias = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarpreferencia = preferencias.edit();

        editarpreferencia.putString(lugar, construir_paquete(matrix));
        editarpreferencia.apply();//Aplico cambios
    }

    public void recibir_teclado() {
        SharedPreferences preferencias = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        String token_compuesto = preferencias.getString("token_solicitado", "123456789");
        // The keyboard screen is expected to store the token with two extra characters appended.
        // Only a value whose first part equals the token issued here is accepted: token 48213
        // matches a stored 4821399. The default 123456789 strips to 1234567, seven digits, which
        // never equals a token of at most six digits, so nothing is read when no token was stored.
        if (borrar_ultimo_caracter(borrar_ultimo_caracter(token_compuesto)).equals(token_teclado) == true) {
            if (quien_pide.equals("variable1") == true) {
                // The default packet splits into ten slots: "0", five empty, then four "1".
                // String.split drops trailing empty fields, so a packet must end in a non-empty
                // slot to keep the ten entries construir_paquete reads.
                casillas_variable1 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable1) + uni_variable1 + cierro;
                numerovariable1.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable1, "casillasvariablefisica1");
            } else if (quien_pide.equals("variable2") == true) {
                casillas_variable2 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable2) + uni_variable2 + cierro;
                numerovariable2.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable2, "casillasvariablefisica2");
            } else if (quien_pide.equals("variable3") == true) {
                casillas_variable3 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable3) + uni_variable3 + cierro;
                numerovariable3.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable3, "casillasvariablefisica3");
            } else if (quien_pide.equals("variable4") == true) {
                casillas_variable4 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable4) + uni_variable4 + cierro;
                numerovariable4.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable4, "casillasvariablefisica4");
            } else if (quien_pide.equals("variable5") == true) {
                casillas_variable5 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable5) + uni_variable5 + cierro;
                numerovariable5.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable5, "casillasvariablefisica5");
            } else if (quien_pide.equals("variable6") == true) {
                casillas_variable6 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable6) + uni_variable6 + cierro;
                numerovariable6.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable6, "casillasvariablefisica6");
            } else if (quien_pide.equals("variable7") == true) {
                casillas_variable7 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable7) + uni_variable7 + cierro;
                numerovariable7.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable7, "casillasvariablefisica7");
            } else if (quien_pide.equals("variable8") == true) {
                casillas_variable8 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable8) + uni_variable8 + cierro;
                numerovariable8.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable8, "casillasvariablefisica8");
            } else if (quien_pide.equals("variable9") == true) {
                casillas_variable9 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable9) + uni_variable9 + cierro;
                numerovariable9.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable9, "casillasvariablefisica9");
            } else if (quien_pide.equals("variable10") == true) {
                casillas_variable10 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable10) + uni_variable10 + cierro;
                numerovariable10.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable10, "casillasvariablefisica10");
            } else if (quien_pide.equals("variable11") == true) {
                casillas_variable11 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable11) + uni_variable11 + cierro;
                numerovariable11.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable11, "casillasvariablefisica11");
            } else if (quien_pide.equals("variable12") == true) {
                casillas_variable12 = preferencias.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
                String ecuacion_escribir = abro + construir_ecua(casillas_variable12) + uni_variable12 + cierro;
                numerovariable12.setText(ecuacion_escribir);
                guardarcasillas_preferences(casillas_variable12, "casillasvariablefisica12");
            }
        }
    }

}
