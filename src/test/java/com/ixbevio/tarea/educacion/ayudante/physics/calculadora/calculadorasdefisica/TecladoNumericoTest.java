/*
 * Tests teclado_numerico as the velocity row opens it. Setup taps the row on
 * movimiento_rectilineo_uniforme, checks that the started intent targets the keyboard, and starts
 * the keyboard with that intent. Keys are pressed by click, then the formula screen is paused and
 * resumed so it reads what the keyboard stored. Checks cover the keyboard display, the packed
 * string saved under the velocity key, the LaTeX of the velocity row and the value valor_ecua
 * computes.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives teclado_numerico through the velocity row of movimiento_rectilineo_uniforme, whose
 * stored velocity starts at the default 10.
 */
@RunWith(RobolectricTestRunner.class)
public class TecladoNumericoTest {

    ActivityController<movimiento_rectilineo_uniforme> mru;
    ActivityController<teclado_numerico> teclado;

    @Before
    public void abrir_teclado_de_velocidad() {
        mru = Robolectric.buildActivity(movimiento_rectilineo_uniforme.class).setup();
        mru.get().findViewById(R.id.solicitudvelocidad).performClick();
        Intent intento = shadowOf(mru.get()).getNextStartedActivity();
        assertEquals(teclado_numerico.class.getName(), intento.getComponent().getClassName());
        // The keyboard is built from the very intent the row started, so it receives the same
        // extras.
        teclado = Robolectric.buildActivity(teclado_numerico.class, intento).setup();
    }

    /** Presses the keys, then brings the formula screen back as returning from the keyboard does. */
    void pulsar(int... teclas) {
        for (int tecla : teclas) {
            teclado.get().findViewById(tecla).performClick();
        }
        // Cycling the formula screen makes it reread the preferences after the key presses.
        mru.pause().resume();
    }

    String pantalla() {
        return ((TextView) teclado.get().findViewById(R.id.pantalla_teclado)).getText().toString();
    }

    String fila_velocidad() {
        // Reads the formula screen's numerovelocidad field directly and returns the HTML it last
        // loaded.
        return shadowOf(mru.get().numerovelocidad).getLastLoadDataWithBaseURL().data;
    }

    String guardado() {
        SharedPreferences prefs = mru.get().getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        // nada marks that nothing was stored, which the back-press test relies on.
        return prefs.getString("casillasvelocidad123456", "nada");
    }

    @Test
    public void el_primer_digito_reemplaza_y_aceptar_devuelve_el_valor() {
        // The display starts at the default 10, and the first digit replaces it: 2 then 5 gives
        // 25, not 1025.
        assertEquals("10", pantalla());
        pulsar(R.id.tecla2, R.id.tecla5, R.id.teclaaceptar);
        assertTrue(teclado.get().isFinishing());
        assertTrue(fila_velocidad(), fila_velocidad().startsWith("$$25\\space"));
        // Packed with case 1 and sign 1 after six empty parts.
        assertEquals("25casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1", guardado());
    }

    @Test
    public void raiz_y_fraccion_dan_el_caso_y_el_valor_de_valor_ecua() {
        // Sign, 3, next, 8, next, 2, next, 4 . 0 fills the leading number, the root's fraction and
        // the divisor in turn.
        pulsar(R.id.teclasigno, R.id.tecla3, R.id.teclasiguiente, R.id.tecla8, R.id.teclasiguiente,
                R.id.tecla2, R.id.teclasiguiente, R.id.tecla4, R.id.teclapunto, R.id.tecla0);
        assertEquals("-3√(8/2) ÷ 4.0", pantalla());
        pulsar(R.id.teclaaceptar);
        // Packed as 3, 8, 2, 4.0, two empty parts, case 4, sign -1; the value is -3·√(8/2)/4.0 =
        // -3·2/4 = -1.5.
        assertEquals("3casilla8casilla2casilla4.0casillacasillacasilla4casilla-1casilla1casilla1", guardado());
        assertEquals(-1.5, mru.get().valor_ecua(mru.get().casillas_velocidad), 1e-9);
        assertTrue(fila_velocidad(), fila_velocidad().startsWith("$$-\\frac{3\\sqrt{\\frac{8}{2}}}{4.0}\\space"));
    }

    @Test
    public void el_caso_6_y_borrar_hacia_atras_por_las_partes() {
        // Three next presses pass over the root's fraction parts and leave them empty before the
        // divisor's 5, 3 and 4.
        pulsar(R.id.tecla2, R.id.teclasiguiente, R.id.teclasiguiente, R.id.teclasiguiente, R.id.tecla5,
                R.id.teclasiguiente, R.id.tecla3, R.id.teclasiguiente, R.id.tecla4);
        assertEquals("2√(/) ÷ (5√(3/4))", pantalla());
        pulsar(R.id.teclaaceptar);
        assertEquals("2casillacasillacasilla5casilla3casilla4casilla6casilla1casilla1casilla1", guardado());
        // Case 6 gives 2 / (5·√(3/4)), about 0.462; the empty root parts do not change the value.
        assertEquals(2 / (5 * Math.sqrt(0.75)), mru.get().valor_ecua(mru.get().casillas_velocidad), 1e-9);

        // Reopened at case 6, deleting walks back through the parts.
        abrir_teclado_de_velocidad();
        assertEquals("2√(/) ÷ (5√(3/4))", pantalla());
        pulsar(R.id.teclaborrar, R.id.teclaborrar, R.id.teclaborrar, R.id.teclaborrar);
        assertEquals("2√(/) ÷ 5", pantalla());
    }

    @Test
    public void atras_no_escribe_nada() {
        pulsar(R.id.tecla7);
        // Back after pressing 7 leaves the row at 10 and the velocity key unset.
        teclado.get().onBackPressed();
        mru.pause().resume();
        assertTrue(teclado.get().isFinishing());
        assertTrue(fila_velocidad(), fila_velocidad().startsWith("$$10\\space"));
        assertEquals("nada", guardado());
    }

    @Test
    public void borrar_todo_y_aceptar_da_cero() {
        // Sign, then three deletes, clears everything to 0; accepting stores 0 with sign 1.
        pulsar(R.id.teclasigno, R.id.teclaborrar, R.id.teclaborrar, R.id.teclaborrar);
        assertEquals("0", pantalla());
        pulsar(R.id.teclaaceptar);
        assertTrue(fila_velocidad(), fila_velocidad().startsWith("$$0\\space"));
        assertEquals("0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1", guardado());
    }
}
