package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Pantalla de la familia de ayudantes de tareas, que abre el boton ayudantedetareas.
 */
public class familia extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familia);
    }
}
