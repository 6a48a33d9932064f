package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity screen for a physics topic: up to ten equation rows and twelve variable rows, set up by
 * cargar_views and rendered as TeX through MathView.
 */
public class formulas_fisicas extends AppCompatActivity {

    TextView textovariable1, textovariable2, textovariable3, textovariable4, textovariable5, textovariable6, textovariable7, textovariable8,
            textovariable9, textovariable10, textovariable11, textovariable12;
    TextView tx_variables, tx_titulo, tx_subtitulo;
    MathView ecuacion1, ecuacion2, ecuacion3, ecuacion4, ecuacion5, ecuacion6, ecuacion7, ecuacion8, ecuacion9, ecuacion10,
            aclaracion_ecuaciones;
    MathView numerovariable1, numerovariable2, numerovariable3, numerovariable4, numerovariable5, numerovariable6, numerovariable7, numerovariable8,
            numerovariable9, numerovariable10, numerovariable11, numerovariable12;
    ImageView imagen;
    LinearLayout solicitud_ecua1, solicitud_ecua2, solicitud_ecua3, solicitud_ecua4, solicitud_ecua5, solicitud_ecua6,
            solicitud_ecua7, solicitud_ecua8, solicitud_ecua9, solicitud_ecua10;
    Button calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4, calcularvariable5, calcularvariable6,
            calcularvariable7, calcularvariable8, calcularvariable9, calcularvariable10, calcularvariable11, calcularvariable12, calcular;
    LinearLayout solicitudvariable1, solicitudvariable2, solicitudvariable3, solicitudvariable4, solicitudvariable5, solicitudvariable6, solicitudvariable7,
            solicitudvariable8, solicitudvariable9, solicitudvariable10, solicitudvariable11, solicitudvariable12;
    ScrollView scrollvertical;
    String quien_pide;
    MathView lienzo_procesos;
    TextView tx_elige_ecuacion, tx_ingrese_datos, tx_elige_variable;
    boolean sistema_metrico;


    String[] casillas_variable1, casillas_variable2, casillas_variable3, casillas_variable4, casillas_variable5,
            casillas_variable6, casillas_variable7, casillas_variable8, casillas_variable9, casillas_variable10, casillas_variable11, casillas_variable12;
    String tema;

    /**
     * Looks up every view by id, so the content view must already be set; otherwise findViewById
     * returns null and the first setVisibility call throws. The image, prompts, rows and the
     * calculate button start hidden.
     */
    public void cargar_views(){

        // Every setting below comes from the "kimifisica" preferences; each default applies only
        // while its key has never been stored.
        SharedPreferences datos = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);


        // Set before declarar_unidades runs; metric is assumed when nothing was saved.
        sistema_metrico = datos.getBoolean("sistemametrico",true);
        declarar_unidades();


        // Each stored string is split on the literal "casilla" into the informe layout read by
        // valor_ecua and construir_ecua. This default gives ten fields: "10", five empty slots,
        // then "1","1","1","1", which is a plain number (case 1) with a positive coefficient.
        // split drops trailing empty fields, so a stored string ending in an empty slot yields
        // fewer than ten entries.
        casillas_variable1 = datos.getString("casillasvariablefisica1","10casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable2 = datos.getString("casillasvariablefisica2","5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable3 = datos.getString("casillasvariablefisica3","8casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable4 = datos.getString("casillasvariablefisica4","6casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable5 = datos.getString("casillasvariablefisica5","4casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable6 = datos.getString("casillasvariablefisica6","9casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable7 = datos.getString("casillasvariablefisica7","12casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable8 = datos.getString("casillasvariablefisica8","2casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable9 = datos.getString("casillasvariablefisica9","1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable10 = datos.getString("casillasvariablefisica10","14casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable11 = datos.getString("casillasvariablefisica11","21casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable12 = datos.getString("casillasvariablefisica12","1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");

        // Topic falls back to "mrua" when none is stored.
        tema = datos.getString("tema_fisica","mrua");


        // fragmento formulas
        scrollvertical = findViewById(R.id.lienzovertical);

        tx_variables = findViewById(R.id.variables);
        tx_titulo = findViewById(R.id.titulo);
        tx_subtitulo = findViewById(R.id.subtitulo);
        imagen = findViewById(R.id.imagenfigura);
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
        // Called with 0 only after all ten solicitud_ecua rows are assigned.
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
        // Called with 0 only after all twelve calcularvariable buttons are assigned.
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


        // Each of the twelve rows writes its own tag, "variable1" to "variable12", into quien_pide
        // before abrir_teclado runs, so that call already sees the row just tapped. A new row
        // needs its own distinct tag string.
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
        // Called with 0 only after the twelve solicitudvariable rows are assigned and their
        // listeners attached.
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
        calcular.setVisibility(View.GONE);



        lienzo_procesos= findViewById(R.id.lienzo_procesos);

    }


    // valor numerico de la expresion que arma construir_ecua
    public double valor_ecua(String[] informe){


        // informe needs at least eight entries here; [6] and everything from [8] on are ignored.
        // Slots 0 to 5 are parsed as decimals and [7] as an integer; a non-numeric entry throws
        // NumberFormatException.
        String valor_numero = informe[0];
        String valor_chico = informe[1];
        String valor_grande = informe[2];
        String valor_despues_raiz = informe[3];
        String valor_abajo_chico_d = informe[4];
        String valor_abajo_grande_d = informe[5];
        int coeficiente_i = Integer.valueOf(informe[7]);

        //valores auxiliares
        double numerito = 1;
        // An empty slot keeps its 1.0 default. That value is neutral in the products and
        // square-root ratios below, so unused parts of the expression drop out.
        double chico_aux = 1.0;
        double grande_aux = 1.0;
        double divisor_aux = 1.0;
        double chico_aux_d = 1.0;
        double grande_aux_d = 1.0;


        if(!valor_numero.equals("")){
            numerito = Double.valueOf(valor_numero);
        }
        if(!valor_chico.equals("")){
            chico_aux = Double.valueOf(valor_chico);
        }
        if(!valor_grande.equals("")){
            grande_aux = Double.valueOf(valor_grande);
        }
        if(!valor_despues_raiz.equals("")){
            divisor_aux = Double.valueOf(valor_despues_raiz);
        }
        if(!valor_abajo_chico_d.equals("")){
            chico_aux_d = Double.valueOf(valor_abajo_chico_d);
        }
        if(!valor_abajo_grande_d.equals("")){
            grande_aux_d = Double.valueOf(valor_abajo_grande_d);
        }


        // Evaluates coef · a·√(b/c) / (d·√(e/f)). For example, ["3","8","2","","","","3","1"]
        // gives 1·3·√4 / (1·√1) = 6. The whole integer coefficient multiplies the result. Double
        // arithmetic never throws here: a zero divisor gives Infinity or NaN, and a negative ratio
        // under a root gives NaN.
        numerito = coeficiente_i * (numerito * Math.sqrt(chico_aux/grande_aux)) /(divisor_aux * Math.sqrt(chico_aux_d/grande_aux_d));





        return numerito;
    }


    // construir mensaje para ecuacion
    public String construir_ecua(String[] informe){

        // informe needs at least ten entries here; [6], [7], [8] and [9] must parse as integers or
        // Integer.valueOf throws.
        int caso_matematico = Integer.valueOf(informe[6]);

        String valor_numero = informe[0];
        String valor_chico = informe[1];
        String valor_grande = informe[2];
        String valor_despues_raiz = informe[3];
        String valor_abajo_chico_d = informe[4];
        String valor_abajo_grande_d = informe[5];
        int coeficiente_i = Integer.valueOf(informe[7]);
        int libre_xd = Integer.valueOf(informe[8]);
        // solo se comprueba que sea un entero
        Integer.valueOf(informe[9]);

        // Every case adds "-" only when coeficiente_i is negative; its magnitude never appears in
        // the text. The doubled backslashes in the Java literals become single backslashes in the
        // TeX commands.
        String mensaje = "";
        //ecuacion depende caso
        switch(caso_matematico){
            case 1: // a, o 0 si esta vacio
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                if(valor_numero.equals("")){
                    mensaje += "0";
                }else {
                    mensaje += valor_numero;
                }
                break;
            // Case 2 reads only valor_numero and valor_chico. For example, "2" and "5" give
            // "2\sqrt{5}".
            case 2: // a·raiz(b)
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                mensaje += valor_numero +"\\sqrt{";
                mensaje += valor_chico;
                mensaje += "}";
                break;
            case 3: // a raiz ( b / c) = a·raiz(b)/raiz(c)
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                mensaje += valor_numero +"\\sqrt{";
                // For example, "2", "9", "4" give "2\sqrt{\frac{9}{4}}", which valor_ecua
                // evaluates to 2·1.5 = 3.
                mensaje += "\\frac{" + valor_chico+ "}{" + valor_grande + "}";
                mensaje += "}";
                break;
            case 4:// a/b  raiz (c / d)
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                // For example, "3", "8", "2" with "5" after the root give
                // "\frac{3\sqrt{\frac{8}{2}}}{5}".
                mensaje += "\\frac{" + valor_numero;
                // Cases 4 to 6 pick the root form the same way. A fraction goes under the root
                // when valor_grande is set, and a plain root of valor_chico is used when only it
                // is set. No root appears when both are empty.
                if(!valor_grande.equals("")){
                    // Only case 4 reads libre_xd; a negative value puts a minus sign inside the
                    // root.
                    if (libre_xd < 0) {
                        mensaje += "\\sqrt{-\\frac{" + valor_chico + "}{" + valor_grande+"}}";
                    }else {
                        mensaje += "\\sqrt{\\frac{" + valor_chico + "}{" + valor_grande + "}}";
                    }
                }else if(!valor_chico.equals("")){
                    mensaje += "\\sqrt{" + valor_chico + "}";
                }
                mensaje += "}{" + valor_despues_raiz + "}";
                break;
            case 5: // a raiz( b / c ) / ( d raiz( e ) )
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                mensaje += "\\frac{" + valor_numero;
                if(!valor_grande.equals("")){
                    mensaje += "\\sqrt{\\frac{" + valor_chico + "}{" + valor_grande + "}}";
                }else if(!valor_chico.equals("")){
                    mensaje += "\\sqrt{" + valor_chico + "}";
                }
                // The case 5 denominator is valor_despues_raiz times the root of
                // valor_abajo_chico_d; slot 5 is not used.
                mensaje += "}{" + valor_despues_raiz + "\\sqrt{";
                mensaje += valor_abajo_chico_d + "}}";
                break;
            case 6: // a raiz( b / c ) / ( d raiz( e / f ) )
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                mensaje += "\\frac{" + valor_numero;
                if(!valor_grande.equals("")){
                    mensaje += "\\sqrt{\\frac{" + valor_chico + "}{" + valor_grande + "}}";
                }else if(!valor_chico.equals("")){
                    mensaje += "\\sqrt{" + valor_chico + "}";
                }
                mensaje += "}{" + valor_despues_raiz + "\\sqrt{";
                mensaje += "\\frac{";
                // The three closing braces end the inner fraction, the root and the outer
                // fraction, in that order.
                mensaje += valor_abajo_chico_d + "}{" + valor_abajo_grande_d+"}}}";

                break;
            // Covers every other case number, including 0 and negatives; only the sign and
            // valor_numero are shown.
            default: // solo el numero
                mensaje += "";
                if(coeficiente_i < 0){
                    mensaje += "-";
                }
                mensaje += valor_numero;
                break;
        }
        return mensaje;
    }

}
