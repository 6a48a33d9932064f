package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Keyboard opened by abrir_teclado of every formula screen. It edits the value packed in
 * "casillas_teclado" as a·√(b/c) / (d·√(e/f)) and, on accept, writes the new packet and answers
 * "token_solicitado" with the token it read plus two characters, which is what recibir_teclado
 * of the caller checks. Back closes it without writing anything.
 */
public class teclado_numerico extends AppCompatActivity {

    /**
     * The ten slots the callers split on "casilla". Slots 0 to 5 are a to f; slots 6 to 9 are
     * only rebuilt in aceptar.
     */
    String[] casillas;
    /**
     * Part being typed, 0 to 5 in the order a, √b, b/c, ÷d, √e, e/f. The case in slot 6 is
     * parte + 1.
     */
    int parte;
    int signo;
    String token_teclado;
    /**
     * True until a key other than the sign is pressed, so the first digit replaces the value the
     * caller sent instead of being appended to it.
     */
    boolean recien_abierto = true;
    TextView pantalla;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teclado_numerico);

        SharedPreferences prefs = this.getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        token_teclado = prefs.getString("token_solicitado", "0");
        casillas = prefs.getString("casillas_teclado", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1").split("casilla");
        // A case outside 1..6 is shown by construir_ecua as a alone.
        parte = Math.max(0, Math.min(5, Integer.valueOf(casillas[6]) - 1));
        signo = Integer.valueOf(casillas[7]) < 0 ? -1 : 1;

        pantalla = findViewById(R.id.pantalla_teclado);
        mostrar();

        // A "real" value, the kind every caller asks for, takes a sign and a decimal point.
        if (!prefs.getString("tipo_dato_teclado_1569874", "real").equals("real")) {
            findViewById(R.id.teclapunto).setVisibility(View.GONE);
            findViewById(R.id.teclasigno).setVisibility(View.GONE);
        }

        // Digits and the point share one listener, which types the text of the key.
        View.OnClickListener tecla = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                escribir(((Button) v).getText().toString());
            }
        };
        int[] teclas = {R.id.tecla0, R.id.tecla1, R.id.tecla2, R.id.tecla3, R.id.tecla4,
                R.id.tecla5, R.id.tecla6, R.id.tecla7, R.id.tecla8, R.id.tecla9, R.id.teclapunto};
        for (int id : teclas) {
            findViewById(id).setOnClickListener(tecla);
        }

        findViewById(R.id.teclasigno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signo = -signo;
                mostrar();
            }
        });

        findViewById(R.id.teclaborrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                borrar();
            }
        });

        findViewById(R.id.teclasiguiente).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recien_abierto = false;
                if (parte < 5) {
                    parte++;
                    casillas[parte] = "";
                }
                mostrar();
            }
        });

        findViewById(R.id.teclaaceptar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aceptar();
            }
        });
    }

    /**
     * Types a digit or "." into the current part. A part holds one point at most, a point typed
     * first becomes "0." so the part always parses, and a digit typed after a lone "0" replaces it.
     */
    public void escribir(String tecla){
        if (recien_abierto) {
            recien_abierto = false;
            for (int i = 0; i < 6; i++) {
                casillas[i] = "";
            }
            parte = 0;
        }
        String actual = casillas[parte];
        if (tecla.equals(".")) {
            if (actual.contains(".")) {
                return;
            }
            if (actual.equals("")) {
                tecla = "0.";
            }
        } else if (actual.equals("0")) {
            actual = "";
        }
        casillas[parte] = actual + tecla;
        mostrar();
    }

    /**
     * Deletes the last character shown: a character of the current part, or else the step into
     * that part, or at last the minus sign.
     */
    public void borrar(){
        recien_abierto = false;
        String actual = casillas[parte];
        if (!actual.equals("")) {
            casillas[parte] = actual.substring(0, actual.length() - 1);
        } else if (parte > 0) {
            parte--;
        } else {
            signo = 1;
        }
        mostrar();
    }

    /**
     * Writes the packet, then the answered token, then closes. Parts after the last one reached
     * are left empty, which valor_ecua counts as 1. Only an empty a alone is stored as "0", since
     * an empty a in front of a root or a fraction stands for 1 in valor_ecua and construir_ecua.
     */
    public void aceptar(){
        if (parte == 0 && casillas[0].equals("")) {
            casillas[0] = "0";
            signo = 1;
        }
        String paquete = casillas[0];
        for (int i = 1; i < 6; i++) {
            if (i > parte) {
                casillas[i] = "";
            }
            paquete = paquete + "casilla" + casillas[i];
        }
        // Slots 6 to 9 are integers, so the packet never ends in an empty slot that split would
        // drop.
        paquete = paquete + "casilla" + (parte + 1) + "casilla" + signo + "casilla1casilla1";

        SharedPreferences prefs = this.getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("casillas_teclado", paquete);
        editor.putString("token_solicitado", token_teclado + "ok");
        editor.apply();
        finish();
    }

    /**
     * Shows the value as typed, for example -3√(8/2) ÷ (4√(5)).
     */
    public void mostrar(){
        String texto = signo < 0 ? "-" : "";
        texto = texto + casillas[0];
        if (parte >= 1) {
            texto = texto + "√(" + casillas[1];
            if (parte >= 2) {
                texto = texto + "/" + casillas[2];
            }
            texto = texto + ")";
        }
        if (parte >= 3) {
            texto = texto + " ÷ ";
            if (parte >= 4) {
                texto = texto + "(" + casillas[3] + "√(" + casillas[4];
                if (parte >= 5) {
                    texto = texto + "/" + casillas[5];
                }
                texto = texto + "))";
            } else {
                texto = texto + casillas[3];
            }
        }
        if (texto.equals("")) {
            texto = "0";
        }
        pantalla.setText(texto);
    }
}
