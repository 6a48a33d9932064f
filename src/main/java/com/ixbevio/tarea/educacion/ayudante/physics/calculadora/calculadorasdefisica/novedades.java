package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Pantalla de novedades de esta version. MainActivity la abre una sola vez, en el primer inicio.
 */
public class novedades extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novedades);
    }
}
