/*
 * Checks movimiento_rectilineo_uniforme without the keyboard screen itself. Each test picks the
 * unknown to solve, then feeds values by writing the packed keyboard result into the prefs and
 * cycling the activity through pause and resume. It then reads the LaTeX loaded into the
 * MathViews.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.github.kexanie.library.MathView;

/**
 * Drives movimiento_rectilineo_uniforme as the app does, with each value coming back from
 * teclado_numerico through the prefs.
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientoRectilineoUniformeTest {

    /**
     * Rebuilt before each test; the same activity stays alive across every call to ingresar within
     * a test.
     */
    private ActivityController<movimiento_rectilineo_uniforme> pantalla;

    @Before
    public void abrir() {
        pantalla = Robolectric.buildActivity(movimiento_rectilineo_uniforme.class).setup();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
    }

    /** A plain number as the keyboard packs it (case 1) with the given sign. */
    private static String num(String n, int signo) {
        // Six empty parts follow the number, then case 1 and the sign, then two more 1s; num("20",
        // 1) splits on casilla into 20, six empties, 1, 1, 1, 1.
        return n + "casillacasillacasillacasillacasillacasilla1casilla" + signo + "casilla1casilla1";
    }

    /** Taps the row and returns from the keyboard as its accept key leaves the prefs. */
    private void ingresar(int fila, String paquete) {
        pantalla.get().findViewById(fila).performClick();
        // The token the tap left is read and then extended, so the stored token differs from it,
        // as after a keyboard answer.
        String token = prefs().getString("token_solicitado", "");
        prefs().edit().putString("casillas_teclado", paquete).putString("token_solicitado", token + "xx").commit();
        // Pausing and resuming makes the activity run onResume and read the new value.
        pantalla.pause().resume();
    }

    private String texto(int id) {
        // Returns the HTML last passed to loadDataWithBaseURL on that MathView, which holds the
        // rendered formula.
        return shadowOf((MathView) pantalla.get().findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void velocidad_con_x_20_x0_4_t_2() {
        // Choosing velocity as the unknown first decides what the process canvas solves from the
        // rows filled next.
        pantalla.get().findViewById(R.id.calcularvelocidad).performClick();
        ingresar(R.id.solicituddesplazamiento, num("20", 1));
        ingresar(R.id.solicitudposicioninicial, num("4", 1));
        ingresar(R.id.solicitudtiempo, num("2", 1));
        String solucion = texto(R.id.lienzo_procesos);
        // (20 − 4) / 2 = 8
        assertTrue(solucion, solucion.endsWith("$$V = 8\\space m/s$$"));
    }

    @Test
    public void tiempo_negativo_se_vuelve_positivo_y_avisa() {
        pantalla.get().findViewById(R.id.calculardesplazamiento).performClick();
        // Time packed with sign -1: the screen warns with a toast and shows the magnitude 3.
        ingresar(R.id.solicitudtiempo, num("3", -1));
        assertEquals(pantalla.get().getString(R.string.tiempononegativo), ShadowToast.getTextOfLatestToast());
        assertTrue(texto(R.id.numerotiempo), texto(R.id.numerotiempo).startsWith("$$3\\space"));
        // Defaults X₀ = 4, V = 10 with t = +3: 4 + 30 = 34
        assertTrue(texto(R.id.lienzo_procesos), texto(R.id.lienzo_procesos).contains("$$X = 34\\space"));
    }
}
