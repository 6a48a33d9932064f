package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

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
 * Activity screen for up to ten equations and twelve variable fields. Each field's content is kept
 * in preferences as text parts joined by "casilla" and is shown through MathView.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    MathView ecuacion1,ecuacion2,ecuacion3,ecuacion4,ecuacion5,ecuacion6,ecuacion7,ecuacion8,ecuacion9,ecuacion10,aclaracion_ecuaciones;
    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3,solicitud_ecua4,solicitud_ecua5,
            solicitud_ecua6,solicitud_ecua7,solicitud_ecua8,solicitud_ecua9,solicitud_ecua10;

    TextView textovariable1,textovariable2,textovariable3,textovariable4,textovariable5,textovariable6,textovariable7,textovariable8,textovariable9,
            textovariable10,textovariable11,textovariable12;

    MathView numerovariable1,numerovariable2,numerovariable3,numerovariable4,numerovariable5,numerovariable6,numerovariable7,numerovariable8,
            numerovariable9,numerovariable10,numerovariable11,numerovariable12;

    LinearLayout solicitudvariable1,solicitudvariable2,solicitudvariable3,solicitudvariable4,solicitudvariable5,solicitudvariable6,
            solicitudvariable7,solicitudvariable8,solicitudvariable9,solicitudvariable10,solicitudvariable11,solicitudvariable12;

    Button calcular,calcularvariable1,calcularvariable2,calcularvariable3,calcularvariable4,calcularvariable5,calcularvariable6,calcularvariable7,
            calcularvariable8,calcularvariable9,calcularvariable10,calcularvariable11,calcularvariable12;

    TextView tx_titulo,tx_subtitulo,tx_variables,tx_elige_ecuacion,tx_elige_variable,tx_ingrese_datos;
    ImageView imagen;

    MathView lienzo_procesos;

    /**
     * One array per variable field, made by splitting its stored preference on "casilla". Indices
     * 0 to 5 are the text parts used by valor_ecua and construir_ecua. Index 6 picks the LaTeX
     * layout, 7 is the overall sign, 8 is the sign inside the root, and 9 is another integer.
     * Indices 6 to 9 must parse as int.
     */
    String[] casillas_variable1,casillas_variable2,casillas_variable3,casillas_variable4,casillas_variable5,casillas_variable6,casillas_variable7,
            casillas_variable8,casillas_variable9,casillas_variable10,casillas_variable11,casillas_variable12;

    String tema;
    ScrollView scrollvertical;

    boolean sistema_metrico;

    /**
     * Each field's click listener sets this just before abrir_teclado, naming the field being
     * edited as "variable1" to "variable12".
     */
    String quien_pide;

    /**
     * The activity's content view must already be set. Otherwise findViewById returns null and the
     * setVisibility and setOnClickListener calls below throw.
     */
    public void cargar_views() {
        SharedPreferences misdatos = getSharedPreferences("kimifisica", MODE_PRIVATE);
        sistema_metrico = misdatos.getBoolean("sistemametrico",true);
        // Called after sistema_metrico is read, so anything here that depends on the unit system
        // sees the stored choice.
        declarar_unidades();
        // The default splits into ten fields: "10", five empty strings, then "1" four times. That
        // is a bare number with layout 1 and positive signs. String.split drops trailing empty
        // strings, so a stored value must end in non-empty fields. Otherwise the array can come
        // out shorter than ten and reading indices 7 to 9 throws ArrayIndexOutOfBoundsException.
        casillas_variable1 = misdatos.getString("casillasvariablefisica1","10casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable2 = misdatos.getString("casillasvariablefisica2","5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable3 = misdatos.getString("casillasvariablefisica3","8casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable4 = misdatos.getString("casillasvariablefisica4","6casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable5 = misdatos.getString("casillasvariablefisica5","4casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable6 = misdatos.getString("casillasvariablefisica6","9casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable7 = misdatos.getString("casillasvariablefisica7","12casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable8 = misdatos.getString("casillasvariablefisica8","2casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable9 = misdatos.getString("casillasvariablefisica9","1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable10 = misdatos.getString("casillasvariablefisica10","14casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable11 = misdatos.getString("casillasvariablefisica11","21casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        casillas_variable12 = misdatos.getString("casillasvariablefisica12","1casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        tema = misdatos.getString( "tema_fisica","mrua" );
        scrollvertical = (ScrollView)findViewById(R.id.lienzovertical);

                tx_variables = (TextView) findViewById( R.id.variables );
                tx_titulo = (TextView) findViewById( R.id.titulo );
                tx_subtitulo = (TextView) findViewById( R.id.subtitulo );
                imagen = (ImageView) findViewById( R.id.imagenfigura );
                imagen.setVisibility( View.GONE );
                tx_elige_ecuacion = (TextView) findViewById( R.id.seleccionandoecuacion );
                tx_elige_variable = (TextView) findViewById( R.id.eligevariable );
                tx_elige_variable.setVisibility( View.GONE );
                tx_ingrese_datos = (TextView) findViewById( R.id.ingresedatos );
                tx_ingrese_datos.setVisibility( View.GONE );

        solicitud_ecua1 = (LinearLayout)findViewById( R.id.solicitud_ecua1 );
                solicitud_ecua2 = (LinearLayout) findViewById( R.id.solicitud_ecua2 );
                solicitud_ecua3 = (LinearLayout) findViewById( R.id.solicitud_ecua3 );
                solicitud_ecua4 = (LinearLayout) findViewById( R.id.solicitud_ecua4 );
                solicitud_ecua5 = (LinearLayout) findViewById( R.id.solicitud_ecua5 );
                solicitud_ecua6 = (LinearLayout) findViewById( R.id.solicitud_ecua6 );
                solicitud_ecua7 = (LinearLayout) findViewById( R.id.solicitud_ecua7 );
                solicitud_ecua8 = (LinearLayout) findViewById( R.id.solicitud_ecua8 );
                solicitud_ecua9 = (LinearLayout) findViewById( R.id.solicitud_ecua9 );
                solicitud_ecua10 = (LinearLayout) findViewById( R.id.solicitud_ecua10 );

        // Each visibilidad_* call comes right after its group of views is looked up. Keep that
        // order if the lookups are moved.
        visibilidad_ecuaciones( 0 );


                ecuacion1 = (MathView) findViewById( R.id.ecuacion1 );
                ecuacion2 = (MathView) findViewById( R.id.ecuacion2);
                ecuacion3 = (MathView) findViewById( R.id.ecuacion3 );
                ecuacion4 = (MathView) findViewById( R.id.ecuacion4 );
                ecuacion5 = (MathView) findViewById( R.id.ecuacion5 );
                ecuacion6 = (MathView) findViewById( R.id.ecuacion6 );
                ecuacion7 = (MathView) findViewById( R.id.ecuacion7 );
                ecuacion8 = (MathView) findViewById( R.id.ecuacion8 );
                ecuacion9 = (MathView) findViewById( R.id.ecuacion9 );
                ecuacion10 = (MathView) findViewById( R.id.ecuacion10 );
                aclaracion_ecuaciones = (MathView) findViewById( R.id.aclaracion_ecuaciones );



                calcularvariable1 = (Button) findViewById( R.id.calcularvariable1 );
                calcularvariable2 = (Button) findViewById( R.id.calcularvariable2 );
                calcularvariable3 = (Button) findViewById( R.id.calcularvariable3 );
                calcularvariable4 = (Button) findViewById( R.id.calcularvariable4 );
                calcularvariable5 = (Button) findViewById( R.id.calcularvariable5 );
                calcularvariable6 = (Button) findViewById( R.id.calcularvariable6 );
                calcularvariable7 = (Button) findViewById( R.id.calcularvariable7 );
                calcularvariable8 = (Button) findViewById( R.id.calcularvariable8 );
                calcularvariable9 = (Button) findViewById( R.id.calcularvariable9 );
                calcularvariable10 = (Button) findViewById( R.id.calcularvariable10 );
                calcularvariable11 = (Button) findViewById( R.id.calcularvariable11 );
                calcularvariable12 = (Button) findViewById( R.id.calcularvariable12 );

        visibilidad_botones( 0 );


                solicitudvariable1 = (LinearLayout) findViewById( R.id.solicitudvariable1 );
                solicitudvariable2 = (LinearLayout) findViewById( R.id.solicitudvariable2 );
                solicitudvariable3 = (LinearLayout) findViewById( R.id.solicitudvariable3 );
                solicitudvariable4 = (LinearLayout) findViewById( R.id.solicitudvariable4 );
                solicitudvariable5 = (LinearLayout) findViewById( R.id.solicitudvariable5 );
                solicitudvariable6 = (LinearLayout) findViewById( R.id.solicitudvariable6 );
                solicitudvariable7 = (LinearLayout) findViewById( R.id.solicitudvariable7 );
                solicitudvariable8 = (LinearLayout) findViewById( R.id.solicitudvariable8 );
                solicitudvariable9 = (LinearLayout) findViewById( R.id.solicitudvariable9 );
                solicitudvariable10 = (LinearLayout) findViewById( R.id.solicitudvariable10 );
                solicitudvariable11 = (LinearLayout) findViewById( R.id.solicitudvariable11 );
                solicitudvariable12 = (LinearLayout) findViewById( R.id.solicitudvariable12 );

                // Cada casilla abre el teclado indicando qué variable se está editando
                solicitudvariable1.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable1";
                        abrir_teclado();
                    }
                } );
                solicitudvariable2.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable2";
                        abrir_teclado();
                    }
                } );
                solicitudvariable3.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable3";
                        abrir_teclado();
                    }
                } );
                solicitudvariable4.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable4";
                        abrir_teclado();
                    }
                } );
                solicitudvariable5.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable5";
                        abrir_teclado();
                    }
                } );
                solicitudvariable6.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable6";
                        abrir_teclado();
                    }
                } );
                solicitudvariable7.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable7";
                        abrir_teclado();
                    }
                } );
                solicitudvariable8.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable8";
                        abrir_teclado();
                    }
                } );
                solicitudvariable9.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable9";
                        abrir_teclado();
                    }
                } );
                solicitudvariable10.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable10";
                        abrir_teclado();
                    }
                } );
                solicitudvariable11.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable11";
                        abrir_teclado();
                    }
                } );
                solicitudvariable12.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quien_pide = "variable12";
                        abrir_teclado();
                    }
                } );
        visibilidad_casillas(0);


                textovariable1 = (TextView) findViewById( R.id.textovariable1 );
                textovariable2 = (TextView) findViewById( R.id.textovariable2 );
                textovariable3 = (TextView) findViewById( R.id.textovariable3 );
                textovariable4 = (TextView) findViewById( R.id.textovariable4 );
                textovariable5 = (TextView) findViewById( R.id.textovariable5 );
                textovariable6 = (TextView) findViewById( R.id.textovariable6 );
                textovariable7 = (TextView) findViewById( R.id.textovariable7 );
                textovariable8 = (TextView) findViewById( R.id.textovariable8 );
                textovariable9 = (TextView) findViewById( R.id.textovariable9 );
                textovariable10 = (TextView) findViewById( R.id.textovariable10 );
                textovariable11 = (TextView) findViewById( R.id.textovariable11 );
                textovariable12 = (TextView) findViewById( R.id.textovariable12 );


                numerovariable1 = (MathView) findViewById( R.id.numerovariable1 );
                numerovariable2 = (MathView) findViewById( R.id.numerovariable2 );
                numerovariable3 = (MathView) findViewById( R.id.numerovariable3 );
                numerovariable4 = (MathView) findViewById( R.id.numerovariable4 );
                numerovariable5 = (MathView) findViewById( R.id.numerovariable5 );
                numerovariable6 = (MathView) findViewById( R.id.numerovariable6 );
                numerovariable7 = (MathView) findViewById( R.id.numerovariable7 );
                numerovariable8 = (MathView) findViewById( R.id.numerovariable8 );
                numerovariable9 = (MathView) findViewById( R.id.numerovariable9 );
                numerovariable10 = (MathView) findViewById( R.id.numerovariable10 );
                numerovariable11 = (MathView) findViewById( R.id.numerovariable11 );
                numerovariable12 = (MathView) findViewById( R.id.numerovariable12 );

                calcular = (Button) findViewById( R.id.calcular );
                calcular.setVisibility( View.GONE );

                lienzo_procesos = (MathView) findViewById( R.id.lienzo_procesos );


    }



    /**
     * Numeric value of a field: sign * base * sqrt(numerador/denominador) / (anulador *
     * sqrt(raiznumer/raizdenom)). Index 6 is not used here. Example: parts "2","9","","3","4",""
     * with sign -1 give -1*2*3/(3*2) = -1.
     */
    public double valor_ecua(String[] textopartes){
        String str_base = textopartes[0];
        String str_numerador = textopartes[1];
        String str_denominador = textopartes[2];
        String str_anulador = textopartes[3];
        String str_raiznumer = textopartes[4];
        String str_raizdenom = textopartes[5];
        // The whole value of index 7 multiplies the result, not just its sign. The default fields
        // hold 1 here.
        int signo_simplificador = Integer.valueOf(textopartes[7]);

        // Las partes vacías valen 1
        double base;
        // Non-numeric text throws NumberFormatException. Zeros pass through, so a zero denominator
        // or anulador gives Infinity or NaN under double arithmetic.
        if(str_base.equals( "" )){base = 1; }else{base = Double.valueOf( str_base );}
        double numerador;
        if(str_numerador.equals( "" )){numerador = 1; }else{numerador = Double.valueOf( str_numerador );}
        double denominador;
        if(str_denominador.equals( "" )){denominador = 1; }else{denominador = Double.valueOf( str_denominador );}
        double anulador;
        if(str_anulador.equals( "" )){anulador = 1; }else{anulador = Double.valueOf( str_anulador );}
        double raiznumer;
        if(str_raiznumer.equals( "" )){raiznumer = 1; }else{raiznumer = Double.valueOf( str_raiznumer );}
        double raizdenom;
        if(str_raizdenom.equals( "" )){raizdenom = 1; }else{raizdenom = Double.valueOf( str_raizdenom );}


        return  (signo_simplificador*(base* Math.sqrt( numerador/denominador ))/(anulador*Math.sqrt( raiznumer/raizdenom )));
    }


    /**
     * Builds the LaTeX for a field. Empty parts stay empty in the markup, so an empty coefficient
     * shows as nothing, which matches the value 1 that valor_ecua gives it. Example: parts
     * "2","3","","5" with layout 4 and sign -1 give -\frac{2\sqrt{3}}{5}, which is numerically
     * about -0.6928.
     */
    public String construir_ecua(String[] textopartes){
        int  posicion = Integer.valueOf(textopartes[6]);
        String str_n = textopartes[0];
        String str_numerador = textopartes[1];
        String str_denominador = textopartes[2];
        String str_anulador = textopartes[3];
        String str_raiznumer = textopartes[4];
        String str_raizdenom = textopartes[5];
        int signo_simplificador = Integer.valueOf(textopartes[7]);
        int signo_simplificador_raiz = Integer.valueOf(textopartes[8]);
        int avenida_principal = Integer.valueOf(textopartes[9]);

        String str_signo="";
        // Only a negative value adds a minus; zero and positive values show no sign.
        if(signo_simplificador < 0){
            str_signo = str_signo + "-";
        }

        // Arma la expresión LaTeX según la forma indicada en la posición 6
        String resp;
        switch (posicion){
            case 1:
                resp = str_signo;
                // Only layout 1 substitutes "0" for an empty number. The default branch leaves it
                // empty.
                if(str_n.equals( "" )){ resp = resp + "0";}else{resp = resp+str_n;}
                break;
            case 2:
                resp =str_signo+ str_n + "\\sqrt{" + str_numerador + "}";
                break;
            case 3:
                resp = str_signo+str_n + "\\sqrt{\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                break;
            case 4:
                resp = str_signo+"\\frac{"+str_n;
                if(!str_denominador.equals( "" )){
                    resp = resp + "\\sqrt{";
                    // The root's own sign from index 8 is shown only in layout 4, and only when a
                    // denominator is present.
                    if(signo_simplificador_raiz < 0){
                        resp = resp  + "-";
                    }
                    resp = resp + "\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                }else{
                    // With both numerator and denominator empty, the top of the fraction is just
                    // the coefficient, with no root.
                    if(!str_numerador.equals( "" )){
                        resp = resp + "\\sqrt{"+ str_numerador+"}";
                    }
                }
                resp = resp+"}{"+str_anulador+"}";
                break;
            case 5:
                resp = str_signo+"\\frac{"+str_n;
                if(!str_denominador.equals(  "" )){
                    resp = resp + "\\sqrt{\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                }else{
                    if(!str_numerador.equals( "" )){
                        resp = resp + "\\sqrt{"+ str_numerador+"}";
                    }
                }
                // Layouts 5 and 6 also put a root in the bottom of the fraction. Layout 5 uses
                // raiznumer alone; layout 6 uses raiznumer over raizdenom.
                resp = resp + "}{"+str_anulador+"\\sqrt{"+str_raiznumer+"}}";
                break;
            case 6:
                resp = str_signo+"\\frac{"+str_n;
                if(!str_denominador.equals(  "" )){
                    resp = resp + "\\sqrt{\\frac{"+str_numerador+"}{"+str_denominador+"}}";
                }else{
                    if(!str_numerador.equals( "" )){
                        resp = resp + "\\sqrt{"+ str_numerador+"}";
                    }
                }
                resp = resp + "}{"+str_anulador+"\\sqrt{\\frac{"+str_raiznumer+"}{"+str_raizdenom+"}}}";
                break;
            default:
                resp =str_signo+ str_n;
        }

        return resp;

    }



    /**
     * Turns a computed result into display text. respuesta_mathview is only compared, never
     * returned. When no simplification replaces it, the result truncated to five decimals is
     * returned instead.
     */
    public String verificar_redondeo(double resultado, String respuesta_mathview, boolean tiene_raiz){
        int formacion_resp;
        if(resultado < 0){
            formacion_resp = -1;
        }else{
            if(resultado == 0){ formacion_resp=0; }else{
                formacion_resp = 1;
            }
        }
        double absoluto = Math.abs( resultado );
        long base = (long) (absoluto);
        // Truncated to whole millionths, so decimales becomes the fractional part in millionths.
        // For example, 2.9999995 gives base 2 and decimales 999999. Magnitudes above about 9.2e12
        // exceed the long range, and the casts clamp there.
        double millonesimas = (long) (absoluto  * 1000000);
        // Parte decimal en millonésimas
        long decimales = (long) ((millonesimas/1000000)*1000000) - base*1000000L;

        String nueva_respuesta = respuesta_mathview;
        // A value within ten millionths below the next integer rounds up, so 2.9999995 becomes
        // "3". A value at most two millionths above an integer drops to that integer, so 4.000001
        // becomes "4".
        if(decimales >= 999990 ){
            nueva_respuesta = String.valueOf( base+ 1);
        }else{
            if(decimales <= 2){
                nueva_respuesta = String.valueOf( base);
            }else{
                // Only for root results. n is the square of the result. If
                // simplificar_raiz_cuadrada returns an empty string, the answer falls back to
                // \sqrt{} of redondeando(n).
                if(tiene_raiz && es_entero_al_cuadrado( resultado)){
                    double n = resultado*resultado;
                    String raiz_completa = String.valueOf( ((double) redondeando(n)));
                    raiz_completa = simplificar_raiz_cuadrada( raiz_completa );
                    if(raiz_completa.equals( "" )){
                        raiz_completa = "\\sqrt{"+String.valueOf( redondeando(n))+"}";
                    }
                    nueva_respuesta = raiz_completa;
                }
            }
        }
        // Sin simplificación: se devuelve el valor truncado a cinco decimales
        if(nueva_respuesta.equals( respuesta_mathview )){
            // A replacement that happens to equal respuesta_mathview is also treated as unchanged.
            // Truncation is toward zero and keeps the sign, so -3.1415926 gives -3.14159.
            // String.valueOf prints whole values as "3.0" and small ones in E notation, such as
            // 5.0E-4.
            double recortado = (long) (resultado*100000);
            return String.valueOf(  recortado / 100000.0) ;
        }else{
            // nueva_respuesta was built from the absolute value, so a negative result gets its
            // minus back here. Zero returns "0" with no sign.
            if(formacion_resp == -1){
                return ("-"+nueva_respuesta);
            }else{
                return nueva_respuesta;
            }
        }
    }

}
