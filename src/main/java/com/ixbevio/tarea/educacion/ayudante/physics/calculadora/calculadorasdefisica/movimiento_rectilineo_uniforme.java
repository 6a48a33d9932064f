/*
 * Solves X = X0 + V·t for whichever of the four quantities the user picks, and shows each input
 * and a step-by-step derivation as LaTeX in MathView widgets. Each quantity is held as a ten-slot
 * string array of coefficients, radicands, a display mode and signs. These arrays persist in the
 * "kimifisica" preferences, joined by the separator "casilla"; valor_ecua turns them into numbers
 * and construir_ecua turns them into LaTeX. Tapping an input row stores a random token and that
 * row's slots, then starts teclado_numerico; on return, onResume calls recibir_teclado, which
 * takes the edited slots only if the stored token matches, saves and re-renders them, and calls
 * calcular. calcular rebuilds the derivation for variable_pedida, formats the result with
 * verificar_redondeo, and scrolls the formula views.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.kexanie.library.MathView;

/**
 * Keeps one screen's state; the four casillas arrays are what gets stored, edited and displayed,
 * and the double fields are recomputed from them each time calcular runs.
 */
public class movimiento_rectilineo_uniforme extends AppCompatActivity {


    /**
     * Read once in onCreate from "sistemametrico" (default true); selects between the MKS and the
     * other unit strings for velocity and length labels, while time labels use tiempoMKS in every
     * case.
     */
    boolean sistema_metrico;
    /**
     * Numbers derived by calcular through valor_ecua; they are overwritten on each call and are
     * not updated when the arrays change in between.
     */
    double velocidad,tiempo,desplazamiento,posinicial;
    /**
     * Ten slots each, from splitting on "casilla": 0 to 5 are numeric parts, 6 the display mode, 7
     * the sign (-1 or 1), 8 a second sign used by construir_ecua mode 4, 9 an integer. Slots 6 to
     * 9 must parse with Integer.valueOf, and because split drops trailing empty strings, slot 9
     * must be non-empty to keep the length at ten.
     */
    String[] casillas_tiempo,casillas_velocidad,casillas_desplazamiento,casillas_posinicial;
    /**
     * Names the quantity whose row last opened the keypad; recibir_teclado uses it to pick which
     * array receives the returned slots. It stays null until a row is tapped.
     */
    String quien_pide;
    /**
     * Each widget receives a "$$...$$" LaTeX string; lienzoprocesos holds the derivation built by
     * calcular.
     */
    MathView numerodesplazamiento,numerovelocidad,numerotiempo,numeroposinicial,lienzoprocesos;
    /**
     * Tappable input rows; the row for the unknown being solved is hidden by
     * gestionar_solicitud_variables.
     */
    LinearLayout solicitud_desplazamiento,solicitud_velocidad,solicitud_tiempo,solicitud_pos_inicial;
    /**
     * Unknown being solved: "velocidad", "tiempo", "desplazamiento" or "posinicial"; for any other
     * value calcular builds no derivation.
     */
    String variable_pedida = "desplazamiento";
    /**
     * Token sent with the most recent keypad request; it holds "0" until abrir_teclado first runs.
     */
    String token_teclado = "0";
    ScrollView scrollvertical;
    /**
     * Hint text that only the time branch of calcular makes visible.
     */
    TextView observacion;


    /**
     * Loads the four arrays from preferences, renders each with its unit, wires all buttons and
     * rows, and finally syncs row visibility. gestionar_solicitud_variables has to come last
     * because it dereferences the solicitud fields found just before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movimiento_rectilineo_uniforme);



        // The same preferences file carries both the saved arrays and the keypad exchange values.
        SharedPreferences prefs= this.getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
         sistema_metrico = prefs.getBoolean("sistemametrico", true);
        // The default splits into "10", five empty slots, then "1", "1", "1", "1": value 10 in
        // mode 1 with a positive sign.
        casillas_velocidad = (prefs.getString("casillasvelocidad123456","10casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1")).split("casilla");
        casillas_tiempo = (prefs.getString("casillastiempo123456","5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1")).split("casilla");
        casillas_desplazamiento = (prefs.getString("casillasdesplazamiento123456","12casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1")).split("casilla");
        casillas_posinicial = (prefs.getString("casillasposinicial123456","4casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1")).split("casilla");

        numerotiempo = findViewById(R.id.numerotiempo);
        numerodesplazamiento = findViewById(R.id.numerodesplazamiento);
        numeroposinicial = findViewById(R.id.numeroposicioninicial);
        numerovelocidad = findViewById(R.id.numerovelocidad);
        lienzoprocesos = findViewById(R.id.lienzo_procesos);
        scrollvertical= findViewById(R.id.lienzovertical);
        observacion = findViewById(R.id.consideracion4);

        observacion.setVisibility(View.GONE);


        String aa;
        // Each label is "$$" + LaTeX value + "\space " + unit + "$$"; the unit passes through
        // tildes_y_espacios so that spaces and accented letters render inside math mode.
        aa = "$$" + construir_ecua(casillas_velocidad);
        if(sistema_metrico){
            aa = aa + "\\space " + tildes_y_espacios( getResources().getString(R.string.velocidadMKS)) + "$$";
        }
        else{
            aa = aa + "\\space " + tildes_y_espacios( getResources().getString(R.string.velocidadingles)) + "$$";
        }
        numerovelocidad.setText(aa);



        // A stored negative sign on time is replaced by 1 before display, so time starts out
        // non-negative.
        if(casillas_tiempo[7].equals("-1")){
            casillas_tiempo[7] ="1";
        }

        aa = "$$" + construir_ecua(casillas_tiempo);
        // Time has one unit string, used whatever sistema_metrico says.
        aa = aa  + "\\space " + tildes_y_espacios( getResources().getString(R.string.tiempoMKS)) + "$$";
        numerotiempo.setText(aa);


        aa = "$$" + construir_ecua(casillas_desplazamiento);
        if(sistema_metrico){
            aa = aa + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoMKS)) + "$$";
        }
        else{
            aa = aa + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoingles)) + "$$";
        }
        numerodesplazamiento.setText(aa);



        // Initial position is a length, so it reuses the displacement unit strings.
        aa = "$$" + construir_ecua(casillas_posinicial);
        if(sistema_metrico){
            aa = aa + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoMKS)) + "$$";
        }
        else{
            aa = aa + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoingles)) + "$$";
        }
        numeroposinicial.setText(aa);

        // Each of the four buttons sets the unknown, updates which input rows show, and
        // recalculates at once.
        final Button calcularvelocidad = findViewById(R.id.calcularvelocidad);
        final Button calculartiempo = findViewById(R.id.calculartiempo);
        final Button calculardesplazamiento = findViewById(R.id.calculardesplazamiento);
        final Button calcularposinicial = findViewById(R.id.calcularposicioninicial);
        Button calcular = findViewById(R.id.calcular);
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates the current unknown without changing it.
                calcular();
            }
        });





        calcularvelocidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                variable_pedida="velocidad";
                gestionar_solicitud_variables();
                calcular();
            }
        });

         calculartiempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                variable_pedida="tiempo";
                gestionar_solicitud_variables();
                calcular();
            }
        });


        calculardesplazamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                variable_pedida="desplazamiento";
                gestionar_solicitud_variables();
                calcular();
            }
        });

        calcularposinicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                variable_pedida="posinicial";
                gestionar_solicitud_variables();
                calcular();
            }
        });


        solicitud_velocidad = findViewById(R.id.solicitudvelocidad);
        solicitud_desplazamiento = findViewById(R.id.solicituddesplazamiento);
        solicitud_pos_inicial = findViewById(R.id.solicitudposicioninicial);
        solicitud_tiempo = findViewById(R.id.solicitudtiempo);




        // The row records which quantity is being edited before the keypad opens, because
        // abrir_teclado and later recibir_teclado both read quien_pide.
        solicitud_velocidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide="velocidad";
                abrir_teclado();
            }
        });

        solicitud_desplazamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide="desplazamiento";
                abrir_teclado();
            }
        });

        solicitud_pos_inicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide="posinicial";
                abrir_teclado();
            }
        });

        solicitud_tiempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quien_pide="tiempo";
                abrir_teclado();
            }
        });

        // Hides the row of the starting unknown, desplazamiento.
        gestionar_solicitud_variables();

    }

    /**
     * Hands the selected quantity's slots to teclado_numerico through shared preferences, tagged
     * with a fresh token so that recibir_teclado can tell a reply to this request from stale data.
     */
    public void abrir_teclado(){
        // Math.random() * 999999, truncated and plus 1, yields a value from 1 to 999999.
        token_teclado = String.valueOf((int) (Math.random() * 999999) + 1);

        SharedPreferences prefs= this.getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= prefs.edit();
        editor.putString("token_solicitado", token_teclado);
        editor.putString("tipo_dato_teclado_1569874", "real");
        // If quien_pide matches none of the four names, "casillas_teclado" keeps whatever it held
        // before.
        if(quien_pide.equals("velocidad")){
            editor.putString("casillas_teclado", construir_paquete( casillas_velocidad));
        }
        else if(quien_pide.equals("tiempo")){
            editor.putString("casillas_teclado", construir_paquete( casillas_tiempo));
        }
        else if(quien_pide.equals("desplazamiento")){
            editor.putString("casillas_teclado", construir_paquete( casillas_desplazamiento));
        }
        else if(quien_pide.equals("posinicial")){
            editor.putString("casillas_teclado", construir_paquete( casillas_posinicial));
        }

        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so the new activity can read the values at once.
        editor.apply();
        Intent intent = new Intent(movimiento_rectilineo_uniforme.this, teclado_numerico.class);
        startActivity(intent);
    }

    /**
     * Inverse of splitting on "casilla": joins slots 0 to 9 with that separator and ignores any
     * slot past 9; fewer than ten slots throws ArrayIndexOutOfBoundsException.
     * {"10","","","","","","1","1","1","1"} gives back the velocity default used in onCreate.
     */
    public String construir_paquete( String[] mascara){
        return mascara[0] + "casilla" +
                mascara[1] + "casilla" +
                mascara[2] + "casilla" +
                mascara[3] + "casilla" +
                mascara[4] + "casilla" +
                mascara[5] + "casilla" +
                mascara[6] + "casilla" +
                mascara[7] + "casilla" +
                mascara[8] + "casilla" +
                mascara[9];
    }


    /**
     * Runs on first start too and on every return from teclado_numerico; this is where keypad
     * results are picked up.
     */
    @Override
    public void onResume(){
        super.onResume();
        recibir_teclado();
    }

    /**
     * Rewrites plain text so it renders inside a MathView math block: spaces become \space,
     * accented Latin letters become \acute, \tilde, \hat, \grave or \ddot over their base letter,
     * and Ç and ç both become \varsigma.
     */
    public String tildes_y_espacios( String x){
        // Spaces are converted first, so the padding spaces that the accent replacements add later
        // stay plain spaces, which math mode ignores; doing this step last would turn that padding
        // into visible gaps. Example: "año" becomes "a \tilde{n} o".
        x = x.replace(" ", " \\space ");
        x =  x.replace("Á", " \\acute{A} ");
        x =  x.replace("É", " \\acute{E} ");
        x =  x.replace("Í", " \\acute{I} ");
        x =  x.replace("Ó", " \\acute{O} ");
        x =  x.replace("Ú", " \\acute{U} ");

        x =  x.replace("á", " \\acute{a} ");
        x =  x.replace("é", " \\acute{e} ");
        x =  x.replace("í", " \\acute{i} ");
        x =  x.replace("ó", " \\acute{o} ");
        x =  x.replace("ú", " \\acute{u} ");


        x =  x.replace("Ñ", " \\tilde{N} ");
        x =  x.replace("ñ", " \\tilde{n} ");
        x =  x.replace("Ã", " \\tilde{A} ");
        x =  x.replace("Õ", " \\tilde{O} ");
        x =  x.replace("ã", " \\tilde{a} ");
        x =  x.replace("õ", " \\tilde{o} ");

        x =  x.replace("Â", " \\hat{A} ");
        x =  x.replace("Ê", " \\hat{E} ");
        x =  x.replace("Ô", " \\hat{O} ");
        x =  x.replace("Î", " \\hat{I} ");
        x =  x.replace("Û", " \\hat{U} ");

        x =  x.replace("â", " \\hat{a} ");
        x =  x.replace("ê", " \\hat{e} ");
        x =  x.replace("ô", " \\hat{o} ");
        x =  x.replace("î", " \\hat{i} ");
        x =  x.replace("û", " \\hat{u} ");

        x =  x.replace("À", " \\grave{A} ");
        x =  x.replace("È", " \\grave{E} ");
        x =  x.replace("Ì", " \\grave{I} ");
        x =  x.replace("Ò", " \\grave{O} ");
        x =  x.replace("Ù", " \\grave{U} ");

        x =  x.replace("à", " \\grave{a} ");
        x =  x.replace("è", " \\grave{e} ");
        x =  x.replace("ì", " \\grave{i} ");
        x =  x.replace("ò", " \\grave{o} ");
        x =  x.replace("ù", " \\grave{u} ");

        x =  x.replace("Ä", " \\ddot{A} ");
        x =  x.replace("Ë", " \\ddot{E} ");
        x =  x.replace("Ï", " \\ddot{I} ");
        x =  x.replace("Ö", " \\ddot{O} ");
        x =  x.replace("Ü", " \\ddot{U} ");

        x =  x.replace("ä", " \\ddot{a} ");
        x =  x.replace("ë", " \\ddot{e} ");
        x =  x.replace("ï", " \\ddot{i} ");
        x =  x.replace("ö", " \\ddot{o} ");
        x =  x.replace("ü", " \\ddot{u} ");
        x =  x.replace("ÿ", " \\ddot{y} ");



        x =  x.replace("Ç", " \\varsigma ");
        x =  x.replace("ç", " \\varsigma ");

        return x;

    }

    /**
     * Stores one array under the given key; these are the keys onCreate reads, so edited values
     * survive a restart.
     */
    public void guardarcasillas_preferences(String[] casillas , String nombre){
        SharedPreferences prefs= this.getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= prefs.edit();
        editor.putString(nombre, construir_paquete(casillas));
        editor.apply();
    }


    /**
     * Returns the word without its final character; a one-character word gives "".
     */
    public String borrar_ultimo_caracter(String palabra){
        if( palabra.length() == 1){
            return "";
        }
        else {
            return palabra.substring(0, palabra.length() - 1);
        }
    }




    /**
     * Takes keypad output only when the stored token, minus its last two characters, equals
     * token_teclado. The value abrir_teclado wrote is two characters short after stripping, so
     * nothing is applied unless the stored token was rewritten with two extra characters. On a
     * match, the returned slots replace the array named by quien_pide; that array is rendered and
     * persisted, and the result is recomputed.
     */
    public void recibir_teclado(){
        SharedPreferences prefs= this.getSharedPreferences("kimifisica", Context.MODE_PRIVATE);


        // The default "123456789" strips to "1234567", seven digits, which never equals a token
        // from 1 to 999999.
        String token_recibido  = prefs.getString("token_solicitado", "123456789");
        token_recibido = borrar_ultimo_caracter(token_recibido) ;
        token_recibido = borrar_ultimo_caracter(token_recibido) ;

        if( token_recibido.equals(token_teclado)){
            if(quien_pide.equals("velocidad")){
                casillas_velocidad = prefs.getString("casillas_teclado",  "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");

                String texto = "$$" + construir_ecua(casillas_velocidad);
                if(sistema_metrico){
                    texto = texto + "\\space " + tildes_y_espacios( getResources().getString(R.string.velocidadMKS)) + "$$";
                }
                else{
                    texto = texto + "\\space " + tildes_y_espacios( getResources().getString(R.string.velocidadingles)) + "$$";
                }
                numerovelocidad.setText(texto);
                guardarcasillas_preferences(casillas_velocidad, "casillasvelocidad123456");

            }
            else if(quien_pide.equals("tiempo")){
                casillas_tiempo = prefs.getString("casillas_teclado",  "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");

                // A negative time sign is refused: a toast warns the user and slot 7 is reset to 1
                // before rendering and saving.
                if(casillas_tiempo[7].equals("-1")){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.tiempononegativo), Toast.LENGTH_LONG).show();
                    casillas_tiempo[7] ="1";
                }

                String texto = "$$" + construir_ecua(casillas_tiempo);
                texto = texto  + "\\space " + tildes_y_espacios( getResources().getString(R.string.tiempoMKS)) + "$$";
                numerotiempo.setText(texto);
                guardarcasillas_preferences(casillas_tiempo, "casillastiempo123456");

            }
            else if(quien_pide.equals("desplazamiento")){
                casillas_desplazamiento = prefs.getString("casillas_teclado",  "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");

                String texto = "$$" + construir_ecua(casillas_desplazamiento);
                if(sistema_metrico){
                    texto = texto + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoMKS)) + "$$";
                }
                else{
                    texto = texto + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoingles)) + "$$";
                }
                numerodesplazamiento.setText(texto);
                guardarcasillas_preferences(casillas_desplazamiento, "casillasdesplazamiento123456");

            }
            else if(quien_pide.equals("posinicial")){
                casillas_posinicial = prefs.getString("casillas_teclado",  "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");

                String texto = "$$" + construir_ecua(casillas_posinicial);
                if(sistema_metrico){
                    texto = texto + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoMKS)) + "$$";
                }
                else{
                    texto = texto + "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoingles)) + "$$";
                }
                numeroposinicial.setText(texto);
                guardarcasillas_preferences(casillas_posinicial, "casillasposinicial123456");

            }
            // Runs after any accepted update, whichever quantity was edited.
            calcular();
        }

    }


    /**
     * Value = sign · s0 · √(s1/s2) / (s3 · √(s4/s5)). Slots 8 and 9 are not read. For example,
     * s0=3, s1=8, s2=2, s3=4 with s4 and s5 empty gives 3·√4/(4·√1) = 1.5.
     */
    public double valor_ecua(String[] mascara){
        String coeabajo = (mascara[0]);
        String coearriba = (mascara[1]);
        String rearriba = (mascara[2]);
        String coeabaabajo = (mascara[3]);
        String coearriabajo = (mascara[4]);
        String rearribajo = (mascara[5]);
        // Slot 7 multiplies the whole value, so -1 negates it. With the initial-position default
        // ("4", mode 1) the formula gives 1·4·√(1/1)/(1·√(1/1)) = 4.
        int elsigno = (Integer.valueOf(mascara[7]));


        double coearribad;
        // Empty slots count as 1, so unused parts of the template drop out of the product. An
        // empty s0 in mode 1 counts as 0, matching what construir_ecua shows.
        if(coearriba.equals("")){
            coearribad = 1;
        }
        else{
            coearribad = (Double.valueOf(coearriba));
        }


        double coeabajod;
        if(coeabajo.equals("")){
            coeabajod = (Integer.valueOf(mascara[6]) == 1) ? 0 : 1;
        }
        else{
            coeabajod = (Double.valueOf(coeabajo));
        }

        double rearribad;
        if(rearriba.equals("")){
            rearribad = 1;
        }
        else{
            rearribad = (Double.valueOf(rearriba));
        }


        double coearribajod;
        if(coearriabajo.equals("")){
            coearribajod = 1;
        }
        else{
            coearribajod = (Double.valueOf(coearriabajo));
        }



        double coeabaabajod;
        if(coeabaabajo.equals("")){
            coeabaabajod = 1;
        }
        else{
            coeabaabajod = (Double.valueOf(coeabaabajo));
        }


        double rearribajod;
        if(rearribajo.equals("")){
            rearribajod = 1;
        }
        else{
            rearribajod = (Double.valueOf(rearribajo));
        }




        // Plain double arithmetic: a zero in s2, s3 or s5 yields Infinity or NaN rather than an
        // exception, and a negative quotient under a root yields NaN.
        double armafinal =  (elsigno* coeabajod*Math.sqrt(coearribad/rearribad))/(coeabaabajod* Math.sqrt  (  coearribajod/rearribajod)
        );

        return armafinal;
    }










    /**
     * Returns depurar without the first two occurrences of rep, keeping order, so the result has
     * length-2 entries: {2,2,3} with rep 2 gives {3}. An input of length 2 or less becomes {1}, a
     * neutral factor for the product later taken in simplificar_raiz_cuadrada. The one caller
     * passes a value seen in two adjacent slots, so exactly two entries are skipped and the new
     * array is filled exactly.
     */
    public int[] eliminar_pareja (int [] depurar,int rep){
        int[] limpio;
        if(depurar.length > 2){
            limpio = new int[depurar.length - 2];
            int veces=0;
            int j=0;
            for(int i=0 ; i< depurar.length;i++){
                // veces counts skipped matches; after two skips, further equal values are kept.
                if(!(depurar[i]==rep && veces <2)){
                    limpio[j]=depurar[i];
                    j++;
                }
                else{
                    veces++;
                }
            }

        }
        else{
            limpio = new int[1];
            limpio[0]=1;
        }

        return  limpio;
    }


    /**
     * True when any value appears at two different indexes, comparing every ordered pair, so order
     * does not matter; arrays of length 0 or 1 give false.
     */
    public boolean hay_repetidos(int[] analizar){
        boolean repetido = false;
        for(int i=0; i< analizar.length;i++){
            for(int j=0; j< analizar.length;j++){
                if(i!=j){
                    if(analizar[i] == analizar[j] && repetido == false){
                        repetido=true;
                    }
                }
            }
        }
        return repetido;
    }

    /**
     * Factorises n by trial division and returns the primes in ascending order with repeats: 72
     * gives {2,2,2,3,3}. divby only grows, and each factor is divided out fully before moving on,
     * so every divisor recorded is prime. For n of 1 or less the loop never runs and the result is
     * {0}, the untouched first slot.
     */
    public int[] factores_vector(int n){
        int primer =0;
        int[] primos;
        primos = new int[1];
        int divby = 2;
        while(n > 1){
            if(n % divby == 0){
                n = n / divby;
                // primer tells whether slot 0 of the starting one-element array is filled; every
                // later factor is appended through agregarDato.
                if(primer ==0){
                    primos[0]=divby;
                    primer=99;// valor cualquiera distinto de 0
                }
                else{
                    primos = agregarDato(primos,divby);
                }
            }
            else{
                divby++;
            }
        }
        return primos;
    }




    /**
     * Returns a new array one longer, with nuevodato last; base is left unchanged, and each call
     * copies every existing element.
     */
    public int[] agregarDato(int[] base, int nuevodato)
    {
        int tamano  = base.length + 1; // aumentar la capacidad actual en 1
        int miarreglo[] = new int[tamano]; // declarar un nuevo arreglo
        for (int i = 0; i < base.length; i++)
        {
            miarreglo[i] = base[i];
        }
        miarreglo[miarreglo.length - 1] = nuevodato;

        return miarreglo; // retornar arreglo nuevo
    }


    /**
     * Counts divisors from 1 to n and stops once a third is found; prime means exactly two. 7
     * gives true; 1 finds one divisor, and 0 or a negative n skips the loop, so all three give
     * false.
     */
    public boolean esPrimo(int n) {
        int count = 0;
        boolean primo = false;
        for (int i = 1; i <= n; ++i) {
            if (n % i == 0) {
                ++count;
            }
            if (count > 2) {
                break;
            }
        }

        if (count == 2 && n!=0){
            primo= true;
        }
        return primo;
    }




    /**
     * Renders the slots as LaTeX according to the mode in slot 6: mode 1 gives s0, 2 gives s0√s1,
     * 3 gives s0√(s1/s2), 4 gives a fraction of s0 (times √s1, or √(s1/s2) when s2 is set) over
     * s3, 5 adds √s4 to that denominator, and 6 puts √(s4/s5) there. A negative slot 7 prefixes
     * "-", and in mode 4 a negative slot 8 puts "-" inside the root. An unknown mode falls back to
     * s0. Example: s0 "3", s1 "2", mode 2 gives "3\sqrt{2}".
     */
    public String construir_ecua (String[] mascara){
        int modoranuro = (Integer.valueOf(mascara[6]));
        String coeabajo = (mascara[0]);
        String coearriba = (mascara[1]);
        String rearriba = (mascara[2]);
        String coeabaabajo = (mascara[3]);
        String coearriabajo = (mascara[4]);
        String rearribajo = (mascara[5]);
        int elsigno = (Integer.valueOf(mascara[7]));
        int elsigno2 = (Integer.valueOf(mascara[8]));
        int multifinal = (Integer.valueOf(mascara[9]));


        String elsigno3 = "";
        if(elsigno < 0){
            elsigno3=elsigno3+"-";
        }


        String retornar="0"; //valor por defecto


        switch (modoranuro){
            case 1:
                // Mode 1 with nothing typed shows "0", the same value valor_ecua computes for it.
                if(coeabajo.equals("")){
                    coeabajo="0";
                }
                retornar = elsigno3 + coeabajo;
                break;
            case 2:
                retornar = elsigno3 + coeabajo + "\\sqrt{";
                retornar = retornar + coearriba + "}";
                break;
            case 3:
                retornar =  elsigno3 + coeabajo + "\\sqrt{";
                retornar = retornar  +"\\frac{" + coearriba + "}{" + rearriba +"}}";
                break;
            case 4:
                retornar = elsigno3 + "\\frac{" +  coeabajo;
                // In the fraction modes the numerator root depends on which slots are filled: if
                // s2 is set there is a fraction under the root, else if s1 is set the root holds
                // s1 alone, else there is no root.
                if(! rearriba.equals("")){//osea si hay 3er campo
                    retornar = retornar   + "\\sqrt{";
                    if(elsigno2 <0){
                        retornar=retornar+ "-";
                    }
                    retornar=retornar+ "\\frac{" + coearriba + "}{" + rearriba +"}}";
                }
                else if( !coearriba.equals("")){//si hay 2do campo
                    retornar = retornar + "\\sqrt{";
                    retornar=retornar+ coearriba +"}";
                }
                retornar = retornar + "}" + "{" + coeabaabajo  ;
                retornar = retornar + "}";
                break;
            case 5:
                retornar =  elsigno3 + "\\frac{" +  coeabajo;
                if(! rearriba.equals("")){//osea si hay 3er campo
                    retornar = retornar   + "\\sqrt{" +"\\frac{" + coearriba + "}{" + rearriba +"}}";
                }
                else if( !coearriba.equals("")){//si hay 2do campo
                    retornar = retornar + "\\sqrt{";
                    retornar=retornar+ coearriba +"}";
                }
                retornar = retornar + "}" + "{" + coeabaabajo + "\\sqrt{"  ;
                retornar = retornar + coearriabajo + "}}";
                break;
            case 6:
                retornar =  elsigno3 + "\\frac{" +  coeabajo;
                if(! rearriba.equals("")){//osea si hay 3er campo
                    retornar = retornar  + "\\sqrt{" + "\\frac{" + coearriba + "}{" + rearriba +"}}";
                }
                else if( !coearriba.equals("")){//si hay 2do campo
                    retornar = retornar   + "\\sqrt{";
                    retornar=retornar+ coearriba +"}";
                }

                retornar = retornar + "}" + "{" + coeabaabajo  + "\\sqrt{" + "\\frac{" + coearriabajo + "}{" + rearribajo +"}}}";
                break;

            default:
                retornar = elsigno3 + coeabajo;
        }
        return retornar;
    }



    /**
     * Truncates number to five decimals, squares it, and returns true only when the fractional
     * part of the square exceeds 0.99, which is where a truncated root of an integer lands.
     * 1.4142135… becomes 1.41421, whose square is about 1.99998, so the result is true; 2.0
     * squares to 4.0 and 1.5 to 2.25, both false.
     */
    public boolean es_entero_al_cuadrado(double number){
        Log.d("es_entero?: ", "numerin= "+ String.valueOf(number));
        // Casting to long truncates toward zero, so negative inputs lose decimals the same way and
        // square to the same value.
        double numerin = (double) ((long)(number*100000)) / 100000 ;
        Log.d("es_entero?: ", "numerin2= "+ String.valueOf(numerin));
        double cuadrado = numerin*numerin;
        Log.d("es_entero?: ", "cuadrado= "+ String.valueOf(cuadrado));
        double cuadrado_entero = (double)(long) cuadrado;
        Log.d("es_entero?: ", "cuadrado entero= "+ String.valueOf(cuadrado_entero));


        double resta_cuadrado =  (cuadrado - cuadrado_entero);
        Log.d("es_entero?: ", "resta cuadrado= "+ String.valueOf(resta_cuadrado));



        if(resta_cuadrado >0.99){
            return true;
        }
        else{
            return false;
        }

    }




    /**
     * For an integral radicand above 3 that is not prime, moves each pair of equal prime factors
     * outside the root. 72 has factors {2,2,2,3,3}; the pair of 2s gives coefficient 2 and leaves
     * {2,3,3}; the pair of 3s gives 6 and leaves {2}, so the result is "6\sqrt{2}". A perfect
     * square such as 36 ends with {1} inside and returns "6\sqrt{1}". Primes, values of 3 or less
     * and non-integers return "".
     */
    public String simplificar_raiz_cuadrada(String radicando){
        // Double.parseDouble throws NumberFormatException on non-numeric text; the caller passes
        // String.valueOf of a double, such as "2.0".
        if( (Double.parseDouble(radicando)%1 == 0)) {
            int entero = (int)  Double.parseDouble(radicando);
            if ( !esPrimo(entero) && entero >3){
                Log.d("MANUEL ESCOBAR", "CLASIFICO");
                Log.d("MANUEL ESCOBAR", "CLASIFICO");
                Log.d("MANUEL ESCOBAR", "CLASIFICO");
                Log.d("MANUEL ESCOBAR", "CLASIFICO");
                int[] vec = factores_vector(entero);
                int luego = vec.length;
                for(int u=0; u<luego;u++){
                    Log.d("MANUEL ESCOBAR", "FACTOR: " + String.valueOf(vec[u]));

                }
                int coefi = 1;
                // saca de la raiz cada pareja de factores repetidos
                while ( hay_repetidos(vec)  ){
                    Log.d("MANUEL ESCOBAR", "SIGO DENTRO DEL WHILE");
                    // The factors arrive sorted, so equal values sit next to each other and this
                    // scan finds a pair whenever hay_repetidos reports one; each pass removes one
                    // pair.
                    for( int y=0; y<vec.length-1;y++) {
                        if( vec[y] == vec[y+1]){
                            coefi=coefi*vec[y];
                            vec=eliminar_pareja(vec,vec[y]);
                            break;
                        }
                    }
                }
                Log.d("MANUEL ESCOBAR", "AHORA SALÍ DEL WHILE");
                int valoradentro=1;
                for(int t=0; t<vec.length;t++){
                    valoradentro=valoradentro*vec[t];
                }
                Log.d("MANUEL ESCOBAR", "VALOR ADENTRO: " + String.valueOf(valoradentro));

                String raiz_simplificada;
                if( coefi==1){
                    raiz_simplificada="\\sqrt{" + String.valueOf(valoradentro) + "}";
                }
                else{
                    raiz_simplificada=String.valueOf(coefi) + "\\sqrt{" + String.valueOf(valoradentro) + "}" ;
                }

                return raiz_simplificada;
            }
        }
        return "";
    }








    /**
     * Formats a result for display using its fractional part truncated to thousandths: 990 or more
     * rounds the integer part up, 2 or less rounds it down. Otherwise, if mostrar is true and the
     * value looks like the root of an integer, it is written as a simplified square root; if not,
     * normal is chosen. Any text other than normal gets a leading "-" for negative input, while
     * choosing normal returns the number truncated to five decimals. Examples: 4.9999 gives "5",
     * 2.5 gives "2.5", √2 with mostrar gives "\sqrt{2}".
     */
    public String verificar_redondeo (double number, String normal, boolean mostrar){

        //false==normal, true=simplificado
        Log.d("AVISA: " , "Valor= " + String.valueOf(number));
        int sign;
        if(number < 0){
            sign = -1;
        }else if(number == 0){
            sign = 0;
        }else{
            sign = 1;
        }

        // The rounding tests work on the absolute value; the sign is restored afterwards by
        // prefixing "-".
        double auxredondeo = Math.abs(number);
        long intredondeo = (long) auxredondeo;
        Log.d("AVISA: " , "auxredondeo= " + String.valueOf(auxredondeo));
        Log.d("AVISA: " , "intredondeo= " + String.valueOf(intredondeo));
        Double insta_redondeo= (double) ((long) (auxredondeo * 1000));
        insta_redondeo=insta_redondeo/1000;
        Log.d("AVISA: " , "redondeo= " + String.valueOf(insta_redondeo));
        long insta_intredondeo = (long)( insta_redondeo*1000);
        long residual = (insta_intredondeo - (1000*intredondeo));
        Log.d("AVISA: " , "residual= " + String.valueOf(residual));
        String final_aca = "nadaaa";

        if( residual>= 990){
            final_aca = String.valueOf(intredondeo + 1);
        }
        else if( residual<=2){
            final_aca = String.valueOf(intredondeo);
        }
        else{

            Log.d("AVISAnoredon: " , "Valor= " + String.valueOf(number));
            if(mostrar==true && es_entero_al_cuadrado(number)){
                double cuadrin = (number) *(number);
                Log.d("cuadra raso: " , "raso cuadrado= " + String.valueOf(cuadrin));
                Log.d("cuadra redon: " , "cuadrado red= " + String.valueOf((double) redondeando(cuadrin)));
                // The square is snapped to the nearest whole number first, e.g. 2.0000000000000004
                // becomes 2; since 2 is prime, simplificar_raiz_cuadrada returns "" and the next
                // line writes "\sqrt{2}".
                final_aca= simplificar_raiz_cuadrada(String.valueOf((double) redondeando(cuadrin)));
                if( final_aca.equals("")) {
                    final_aca = "\\sqrt{" + String.valueOf(redondeando(cuadrin)) + "}";
                }
            }
            else{
                final_aca = normal;
            }

        }

        // String.valueOf of a double always has a decimal point or exponent, so a rounded integer
        // such as "5" never equals normal.
        if(!final_aca.equals(normal)){//si es
            if (number <0){
                final_aca= "-" + final_aca;
            }
            return final_aca;
        }
        else{//no es
            // Plain form: truncation to five decimals shortens long values, e.g. 2.123456789
            // becomes 2.12345.
            intredondeo = (long) (number * 100000);
            return String.valueOf((double)intredondeo/100000);
        }
    }













    /**
     * Recomputes all four values from their slots, then writes the law, the solved form, the
     * substitution and the result into lienzoprocesos for variable_pedida. Integral inputs are
     * substituted as plain integers (10 rather than 10.0), and others as their own LaTeX. The
     * result line uses verificar_redondeo with mostrar true; when the plain form differs, a second
     * line follows, e.g. "\sqrt{2}" and then 1.41421.
     */
    public void calcular(){

        // Hidden at the start of every run so a hint from an earlier time calculation does not
        // stay on screen.
        observacion.setVisibility(View.GONE);


        velocidad= valor_ecua(casillas_velocidad);
        tiempo= valor_ecua(casillas_tiempo);
        desplazamiento= valor_ecua(casillas_desplazamiento);
        posinicial= valor_ecua(casillas_posinicial);

        if(variable_pedida.equals("velocidad")){
            String lienzo = "$$X = X_0 +Vt$$";
            lienzo= lienzo + "$$V = \\frac{X - X_0}{t}$$";


            if(desplazamiento%1 == 0){
                lienzo= lienzo + "$$V = \\frac {"+  String.valueOf((int) desplazamiento);
            }
            else{
                lienzo= lienzo + "$$V = \\frac {"+  construir_ecua(casillas_desplazamiento);
            }

            // A negative initial position is wrapped in parentheses so the subtraction reads "-
            // (-4)" rather than "- -4".
            if(posinicial < 0){//significa que es negativo en su posicion --> vamos a poner paréntesis y no colocar (-)(-)oO
                if(posinicial%1 == 0 ){
                    lienzo = lienzo + " - (" + String.valueOf((int)  posinicial) + ")}{";
                }
                else{
                    lienzo = lienzo + " - \\left(" + construir_ecua(casillas_posinicial) + "\\right)}{";
                }
            }
            else{
                if(posinicial%1 == 0){//para que no aparezcan decimales como #.0
                    lienzo = lienzo + " - " + String.valueOf((int)  posinicial) + "}{";
                }
                else{
                    lienzo = lienzo + " - " + construir_ecua(casillas_posinicial) + "}{";
                }
            }
            lienzo= lienzo + construir_ecua(casillas_tiempo) + "}$$";

            // Only a time of exactly zero shows the indeterminado text; any nonzero time is
            // divided normally.
            if (tiempo ==0){
                lienzo = lienzo + "$$" + tildes_y_espacios( getResources().getString(R.string.indeterminado)) + "$$" ;

            }
            else{
                String unidad;
                // With the defaults X = 12, X0 = 4 and t = 5: (12 − 4)/5 = 1.6, shown as "1.6"
                // with no second line.
                double opt = ((desplazamiento-posinicial)/tiempo  );
                lienzo = lienzo + "$$V = " + verificar_redondeo(opt,String.valueOf(opt),true);
                if(sistema_metrico){
                    unidad = "\\space " + tildes_y_espacios( getResources().getString(R.string.velocidadMKS)) + "$$";
                }
                else{
                    unidad = "\\space " + tildes_y_espacios( getResources().getString(R.string.velocidadingles)) + "$$";
                }
                lienzo = lienzo + unidad;

                // The two forms differ only when the first became a root, so an ordinary number is
                // not printed twice.
                if( !verificar_redondeo(opt,String.valueOf(opt),false).equals(verificar_redondeo(opt,String.valueOf(opt),true))) {
                    lienzo = lienzo + "$$V = " + verificar_redondeo(opt, String.valueOf(opt), false);
                    if (sistema_metrico) {
                        unidad = "\\space " + tildes_y_espacios(getResources().getString(R.string.velocidadMKS)) + "$$";
                    } else {
                        unidad = "\\space " + tildes_y_espacios(getResources().getString(R.string.velocidadingles)) + "$$";
                    }
                    lienzo = lienzo + unidad;
                }

            }
            lienzoprocesos.setText(lienzo);
        }
        else if(variable_pedida.equals("tiempo")){
            String lienzo = "$$X = X_0 +Vt$$";
            lienzo= lienzo + "$$t = \\frac{X - X_0}{V}$$";


            if(desplazamiento%1 == 0){
                lienzo= lienzo + "$$t = \\frac {"+  String.valueOf((int) desplazamiento);
            }
            else{
                lienzo= lienzo + "$$t = \\frac {"+  construir_ecua(casillas_desplazamiento);
            }

            if(posinicial < 0){//significa que es negativo en su posicion --> vamos a poner paréntesis y no colocar (-)(-)oO
                if(posinicial%1 == 0 ){
                    lienzo = lienzo + " - (" + String.valueOf((int)  posinicial) + ")}{";
                }
                else{
                    lienzo = lienzo + " - \\left(" + construir_ecua(casillas_posinicial) + "\\right)}{";
                }
            }
            else{
                if(posinicial%1 == 0){//para que no aparezcan decimales como #.0
                    lienzo = lienzo + " - " + String.valueOf((int)  posinicial) + "}{";
                }
                else{
                    lienzo = lienzo + " - " + construir_ecua(casillas_posinicial) + "}{";
                }
            }
            lienzo= lienzo + construir_ecua(casillas_velocidad) + "}$$";

            // A velocity of exactly zero shows the indeterminado text.
            if (velocidad ==0){
                lienzo = lienzo + "$$" + tildes_y_espacios( getResources().getString(R.string.indeterminado)) + "$$"  ;

            }
            else{
                double opt = ((desplazamiento-posinicial)/velocidad  );
                // A negative time means X − X0 and V have opposite nonzero signs; one of the two
                // hints is then shown and no numeric result is printed. A time of zero falls to
                // the else branch and is printed.
                if(opt<0){
                    if((desplazamiento-posinicial<0 && velocidad>0)  ){

                        observacion.setVisibility(View.VISIBLE);
                        observacion.setText(getResources().getString(R.string.observacion2MRU));
                    }
                    else if (((desplazamiento- posinicial>0 && velocidad<0))){
                        observacion.setVisibility(View.VISIBLE);
                        observacion.setText(getResources().getString(R.string.observacion1MRU));

                    }
                }
                else{
                    // Time has no second unit variant, so tiempoMKS is used here as well.
                    lienzo = lienzo + "$$t = " + verificar_redondeo(opt,String.valueOf(opt),true) + "\\space " + tildes_y_espacios( getResources().getString(R.string.tiempoMKS)) + "$$" ;
                    if( !(verificar_redondeo(opt,String.valueOf(opt),false).equals(verificar_redondeo(opt,String.valueOf(opt),true)))){
                        lienzo = lienzo + "$$t = " + verificar_redondeo(opt,String.valueOf(opt),false)+ "\\space " + tildes_y_espacios( getResources().getString(R.string.tiempoMKS)) + "$$";
                    }
                }

            }
            lienzoprocesos.setText(lienzo);

        }
        else if(variable_pedida.equals("desplazamiento")){
            String lienzo = "$$X = X_0 +Vt$$" ;
            lienzo= lienzo + "$$X = "  ;

            if(posinicial%1 == 0){
                lienzo= lienzo  +   String.valueOf((int) posinicial);
            }
            else{
                lienzo= lienzo + construir_ecua(casillas_posinicial);
            }


            lienzo= lienzo + " + " ;


            // Velocity and time are each wrapped in parentheses so that negative values read as
            // factors of a product.
            if(velocidad%1 == 0){
                lienzo= lienzo +  "\\left(" + String.valueOf((int) velocidad) + "\\right)";
            }
            else{
                lienzo= lienzo + "\\left(" + construir_ecua(casillas_velocidad) + "\\right)";
            }

            if(tiempo%1 == 0){
                lienzo= lienzo + "\\left(" + String.valueOf((int) tiempo) + "\\right)";
            }
            else{
                lienzo= lienzo + "\\left(" + construir_ecua(casillas_tiempo) + "\\right)";
            }


            lienzo = lienzo + "$$" ;

            // With the defaults X0 = 4, V = 10 and t = 5: 4 + 10·5 = 54.
            double opt = posinicial + (velocidad * tiempo);

            lienzo = lienzo + "$$X = " + verificar_redondeo(opt,String.valueOf(opt),true);
            String unidad ="";
            if(sistema_metrico){
                unidad = "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoMKS)) + "$$";
            }
            else{
                unidad = "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoingles)) + "$$";
            }
            lienzo = lienzo + unidad;

            if( !verificar_redondeo(opt,String.valueOf(opt),false).equals(verificar_redondeo(opt,String.valueOf(opt),true))) {
                lienzo = lienzo + "$$X = " + verificar_redondeo(opt, String.valueOf(opt), false);
                if (sistema_metrico) {
                    unidad = "\\space " + tildes_y_espacios(getResources().getString(R.string.desplazamientoMKS)) + "$$";
                } else {
                    unidad = "\\space " + tildes_y_espacios(getResources().getString(R.string.desplazamientoingles)) + "$$";
                }
                lienzo = lienzo + unidad;
            }

            lienzoprocesos.setText(lienzo);
        }
        else if(variable_pedida.equals("posinicial")){
            String lienzo = "$$X = X_0 +Vt$$" ;
            lienzo= lienzo + "$$X_0 = X - Vt$$" ;
            lienzo= lienzo + "$$X_0 = "  ;

            if(desplazamiento%1 == 0){
                lienzo= lienzo  +   String.valueOf((int) desplazamiento);
            }
            else{
                lienzo= lienzo + construir_ecua(casillas_desplazamiento);
            }


            lienzo= lienzo + " - " ;


            if(velocidad%1 == 0){
                lienzo= lienzo + "\\left(" + String.valueOf((int) velocidad) + "\\right)";
            }
            else{
                lienzo= lienzo + "\\left(" + construir_ecua(casillas_velocidad) + "\\right)";
            }

            if(tiempo%1 == 0){
                lienzo= lienzo + "\\left(" + String.valueOf((int) tiempo) + "\\right)";
            }
            else{
                lienzo= lienzo + "\\left(" + construir_ecua(casillas_tiempo) + "\\right)";
            }


            lienzo = lienzo + "$$" ;

            // With the defaults X = 12, V = 10 and t = 5: 12 − 50 = −38, shown as "-38".
            double opt = desplazamiento - (velocidad * tiempo);

            lienzo = lienzo + "$$X_0 = " + verificar_redondeo(opt,String.valueOf(opt),true);
            String unidad ="";
            if(sistema_metrico){
                unidad = "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoMKS)) + "$$";
            }
            else{
                unidad = "\\space " + tildes_y_espacios( getResources().getString(R.string.desplazamientoingles)) + "$$";
            }
            lienzo = lienzo + unidad;

            if( !verificar_redondeo(opt,String.valueOf(opt),false).equals(verificar_redondeo(opt,String.valueOf(opt),true))) {
                lienzo = lienzo + "$$X_0 = " + verificar_redondeo(opt, String.valueOf(opt), false);
                if (sistema_metrico) {
                    unidad = "\\space " + tildes_y_espacios(getResources().getString(R.string.desplazamientoMKS)) + "$$";
                } else {
                    unidad = "\\space " + tildes_y_espacios(getResources().getString(R.string.desplazamientoingles)) + "$$";
                }
                lienzo = lienzo + unidad;

            }
            lienzoprocesos.setText(lienzo);
        }

        // The horizontal formula view is animated first, and then the vertical container jumps to
        // its bottom so the result is in view.
        scroolToMitad();

        // el scrollview hacia abajo, por defecto salec arriba del todo
        scrollvertical.fullScroll(ScrollView.FOCUS_DOWN);
    }



    /**
     * Shows the rows of the three known inputs and hides the row for variable_pedida; any other
     * value leaves visibility as it was.
     */
    public void gestionar_solicitud_variables() {
        if (variable_pedida.equals("desplazamiento")) {
            solicitud_tiempo.setVisibility(View.VISIBLE);
            solicitud_velocidad.setVisibility(View.VISIBLE);
            solicitud_pos_inicial.setVisibility(View.VISIBLE);
            solicitud_desplazamiento.setVisibility(View.GONE);

        } else if (variable_pedida.equals("tiempo")) {
            solicitud_tiempo.setVisibility(View.GONE);
            solicitud_velocidad.setVisibility(View.VISIBLE);
            solicitud_pos_inicial.setVisibility(View.VISIBLE);
            solicitud_desplazamiento.setVisibility(View.VISIBLE);

        } else if (variable_pedida.equals("velocidad")) {
            solicitud_tiempo.setVisibility(View.VISIBLE);
            solicitud_velocidad.setVisibility(View.GONE);
            solicitud_pos_inicial.setVisibility(View.VISIBLE);
            solicitud_desplazamiento.setVisibility(View.VISIBLE);

        } else if (variable_pedida.equals("posinicial")) {
            solicitud_tiempo.setVisibility(View.VISIBLE);
            solicitud_velocidad.setVisibility(View.VISIBLE);
            solicitud_pos_inicial.setVisibility(View.GONE);
            solicitud_desplazamiento.setVisibility(View.VISIBLE);

        }
    }





    /**
     * Multiplies dp by densityDpi/160 from the system display metrics and rounds to whole pixels;
     * at densityDpi 320, 10 dp becomes 20.
     */
    public static float convertDpToPixel(float dp) {
        return (float) Math.round(dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }



    /**
     * Animates the matemato view over 500 ms to a horizontal offset of three eighths of the
     * tripleancho dimension, and to a vertical offset of 0.
     */
    public void scroolToMitad() {
        HorizontalScrollView libro = findViewById(R.id.matemato);

        ObjectAnimator moverX = null;
        ObjectAnimator moverY = null;

        final float escala = this.getResources().getDisplayMetrics().density;

        // getDimension returns pixels; dividing by density gives dp, and convertDpToPixel turns
        // that back into pixels. For example, 960 px at density 2 is 480 dp, which becomes 960 px
        // at densityDpi 320, and halving gives 480.
        float tamagrande = convertDpToPixel(getResources().getDimension(R.dimen.tripleancho) / escala);
        tamagrande = tamagrande / 2;


        // The cast comes before * 3 / 4 in integer arithmetic, so 480 becomes 360 and 481 also
        // becomes 360.
        moverX = ObjectAnimator.ofInt(libro, "scrollX", ((int) tamagrande) * 3 / 4);
        moverY = ObjectAnimator.ofInt(libro, "scrollY", 0);

        AnimatorSet conjuntodeanimacion = new AnimatorSet();
        conjuntodeanimacion.setDuration(500);
        // Both animators share the 500 ms duration and start together.
        conjuntodeanimacion.playTogether(moverX, moverY);
        conjuntodeanimacion.addListener(new Animator.AnimatorListener() {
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
        conjuntodeanimacion.start();


    }




    /**
     * Rounds half away from zero: 2.5 gives 3, −2.5 gives −3 and 2.4 gives 2.
     */
    public long redondeando(double num) {
        return (long) (num > 0
                ? num + 0.5
                : num - 0.5);
    }

}
