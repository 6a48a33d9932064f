/*
 * Robolectric tests of formulas_fisicas across its motion topics. Helpers store the topic, start
 * the activity, and tap an equation row and a solve button. For each input row a helper taps the
 * row, writes the packet and the token plus two characters the way the keyboard's accept does,
 * then pauses and resumes so the screen picks them up. Results are read as the TeX blocks loaded
 * into lienzo_procesos. Further tests cover packet decoding, rounding, the back button, ignoring a
 * keyboard left without accepting, imperial units and division by zero.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.github.kexanie.library.MathView;

/**
 * Drives formulas_fisicas as the app does: MainActivity stores the topic, the user picks an
 * equation and the unknown, and each value comes back from teclado_numerico through the prefs.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasFisicasTest {

    /**
     * The controller is kept so a test can pause and resume the same activity.
     */
    private ActivityController<formulas_fisicas> pantalla;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
    }

    private formulas_fisicas abrir(String tema) {
        prefs().edit().putString("tema_fisica", tema).commit();
        // commit above writes synchronously, so the topic is stored before setup builds the
        // screen.
        pantalla = Robolectric.buildActivity(formulas_fisicas.class).setup();
        return pantalla.get();
    }

    private void tocar(int id) {
        pantalla.get().findViewById(id).performClick();
    }

    /** A plain number as the keyboard packs it (case 1, sign +). */
    private static String num(String n) {
        // Slot a holds the number; b to f are empty, and case 1 and sign 1 follow.
        return n + "casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1";
    }

    /** Taps the row and returns from the keyboard as its accept key leaves the prefs. */
    private void ingresar(int fila, String paquete) {
        // The row click stores the token that must be read after it.
        tocar(fila);
        String token = prefs().getString("token_solicitado", "");
        // Two extra characters on the token mean accepted; an unchanged token is treated as
        // leaving without accepting.
        prefs().edit().putString("casillas_teclado", paquete).putString("token_solicitado", token + "xx").commit();
        pantalla.pause().resume();
    }

    /** The lines of the worked solution, without the $$\large{ \color{..}{ \mathsf{ wrapper. */
    private List<String> lineas() {
        // The MathView is passed to the WebView shadow to read the last HTML loaded into it.
        String texto = shadowOf((MathView) pantalla.get().findViewById(R.id.lienzo_procesos))
                .getLastLoadDataWithBaseURL().data;
        List<String> lineas = new ArrayList<>();
        // Splitting on $$ leaves blank pieces between delimiters. Those are skipped, and each
        // remaining block loses its wrapper, for example "x = 171 \\space m".
        for (String bloque : texto.split("\\$\\$")) {
            if (!bloque.trim().isEmpty()) {
                lineas.add(bloque.replace("\\large{ \\color{#006880}{ \\mathsf{ ", "").replace(" }}}", "").trim());
            }
        }
        return lineas;
    }

    private String resultado() {
        List<String> lineas = lineas();
        // The last block is the final answer; it throws if nothing was loaded.
        return lineas.get(lineas.size() - 1);
    }

    /**
     * No value is entered here, so tests that call only this helper rely on the values the screen
     * already holds.
     */
    private void resolver(String tema, int ecuacion, int boton) {
        abrir(tema);
        tocar(ecuacion);
        tocar(boton);
    }

    // One worked result per topic, values entered from the keyboard and checked by hand.

    @Test
    public void mrua_x_con_x0_6_v0_8_a_10_t_5() {
        resolver("mrua", R.id.solicitud_ecua1, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("5"));
        ingresar(R.id.solicitudvariable3, num("8"));
        ingresar(R.id.solicitudvariable4, num("6"));
        // 6 + 8·5 + ½·10·25 = 171
        assertEquals("x = 171 \\space m", resultado());
    }

    @Test
    public void caida_libre_h_con_g_10_t_3() {
        resolver("caidalibre", R.id.solicitud_ecua3, R.id.calcularvariable3);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("3"));
        // ½·10·9 = 45
        assertEquals("h = 45 \\space m", resultado());
    }

    @Test
    public void lanzamiento_hacia_abajo_h_con_g_10_t_2_v0_5() {
        resolver("lanzamientoverticalhaciaabajoacelerado", R.id.solicitud_ecua3, R.id.calcularvariable3);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("2"));
        ingresar(R.id.solicitudvariable3, num("5"));
        // 5·2 + ½·10·4 = 30
        assertEquals("h = 30 \\space m", resultado());
    }

    @Test
    public void lanzamiento_hacia_arriba_vf_con_g_10_t_2_v0_30() {
        // Equation 1 with button 3 makes V_f the unknown.
        resolver("lanzamientoverticalhaciaarribadesacelerado", R.id.solicitud_ecua1, R.id.calcularvariable3);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("2"));
        ingresar(R.id.solicitudvariable3, num("30"));
        // 30 − 10·2 = 10
        assertEquals("V_{f} = 10 \\space \\frac{m}{s}", resultado());
    }

    @Test
    public void parabolico1_v_con_vx_3_vy_4() {
        resolver("movimientoparabolico1", R.id.solicitud_ecua1, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("3"));
        ingresar(R.id.solicitudvariable2, num("4"));
        // √(9 + 16) = 5
        assertEquals("V = 5 \\space \\frac{m}{s}", resultado());
    }

    @Test
    public void parabolico2_alcance_con_v0_10_alfa_15_g_10() {
        // Equation 6 with button 1 gives the range X_max.
        resolver("movimientoparabolico2", R.id.solicitud_ecua6, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("15"));
        ingresar(R.id.solicitudvariable3, num("10"));
        // 100·sin 30° / 10 = 5
        assertEquals("X_{max} = 5 \\space m", resultado());
    }

    @Test
    public void parabolico3_vf_con_v0_3_g_10_y0_2() {
        resolver("movimientoparabolico3", R.id.solicitud_ecua1, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("3"));
        ingresar(R.id.solicitudvariable2, num("10"));
        ingresar(R.id.solicitudvariable3, num("2"));
        // 3·√(1 + 40/9) = 3·7/3 = 7
        assertEquals("V_f = 7 \\space \\frac{m}{s}", resultado());
    }

    @Test
    public void parabolico4_tiempo_de_vuelo_con_v0_10_alfa_90_g_10_h_3_75() {
        // Equation 7 gives the time of flight from four inputs.
        resolver("movimientoparabolico4", R.id.solicitud_ecua7, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("90"));
        ingresar(R.id.solicitudvariable3, num("10"));
        ingresar(R.id.solicitudvariable4, num("3.75"));
        // (10·1/10)·(1 + √(1 − 75/100)) = 1.5
        assertEquals("t_{v} = 1.5 \\space s", resultado());
    }

    @Test
    public void parabolico5_r_con_v0_10_g_10_alfa_60_theta_30() {
        resolver("movimientoparabolico5", R.id.solicitud_ecua2, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("10"));
        ingresar(R.id.solicitudvariable2, num("10"));
        ingresar(R.id.solicitudvariable3, num("60"));
        ingresar(R.id.solicitudvariable4, num("30"));
        // (2·100/10)·sin 30°·cos 60°/cos² 30° = 20·0.5·0.5/0.75 = 20/3, cut to 5 decimals
        assertEquals("R = 6.66666 \\space m", resultado());
    }

    @Test
    public void circular_uniforme_ac_con_v_6_r_4() {
        // Equation 8 gives the centripetal acceleration.
        resolver("movimientocircularuniforme", R.id.solicitud_ecua8, R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, num("6"));
        ingresar(R.id.solicitudvariable2, num("4"));
        // 36 / 4 = 9
        assertEquals("a_c = 9 \\space \\frac{m}{s^2}", resultado());
    }

    /** The two steps after the substitution keep + y₀. */
    @Test
    public void parabolico3_gravedad_suma_y0_en_cada_paso() {
        resolver("movimientoparabolico3", R.id.solicitud_ecua10, R.id.calcularvariable4);
        ingresar(R.id.solicitudvariable1, num("3"));
        ingresar(R.id.solicitudvariable2, num("7"));
        ingresar(R.id.solicitudvariable3, num("2"));
        ingresar(R.id.solicitudvariable4, num("5"));
        ingresar(R.id.solicitudvariable5, num("11"));
        List<String> lineas = lineas();
        int n = lineas.size();
        // 5·sin 3°·2 − 7 + 11 = 4.52336, doubled 9.04672, over 4 gives 2.26168 (all cut to 5 decimals)
        assertEquals("g = \\frac{ 2 \\cdot \\left(  4.52335 \\right) }{ 4 }", lineas.get(n - 3));
        assertEquals("g = \\frac{ 9.04671 }{ 4 }", lineas.get(n - 2));
        assertEquals("g = 2.26167 \\space \\frac{m}{s^2}", lineas.get(n - 1));
    }

    // The rules every topic rests on.

    @Test
    public void valor_y_texto_de_cada_caso_del_teclado() {
        formulas_fisicas f = abrir("mrua");
        // Cases 1 to 6 cover every packet shape. The last row sets the sign slot to -1, which
        // negates both the value and the text.
        String[][] casos = {
                // paquete, texto, valor
                {"8casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1", "8", "8"},
                {"2casilla9casillacasillacasillacasillacasilla2casilla1casilla1casilla1", "2\\sqrt{9}", "6"},
                {"2casilla9casilla4casillacasillacasillacasilla3casilla1casilla1casilla1", "2\\sqrt{\\frac{9}{4}}", "3"},
                {"3casilla8casilla2casilla4casillacasillacasilla4casilla1casilla1casilla1", "\\frac{3\\sqrt{\\frac{8}{2}}}{4}", "1.5"},
                {"6casilla4casillacasilla2casilla9casillacasilla5casilla1casilla1casilla1", "\\frac{6\\sqrt{4}}{2\\sqrt{9}}", "2"},
                {"6casilla8casilla2casilla3casilla16casilla4casilla6casilla1casilla1casilla1", "\\frac{6\\sqrt{\\frac{8}{2}}}{3\\sqrt{\\frac{16}{4}}}", "2"},
                {"8casillacasillacasillacasillacasillacasilla1casilla-1casilla1casilla1", "-8", "-8"},
        };
        for (String[] caso : casos) {
            String[] casillas = caso[0].split("casilla");
            assertEquals(caso[1], f.construir_ecua(casillas));
            // The tolerance 1e-9 absorbs the floating-point error of the roots and quotients.
            assertEquals(caso[1], Double.parseDouble(caso[2]), f.valor_ecua(casillas), 1e-9);
        }
    }

    @Test
    public void redondeo_enteros_raices_y_cinco_decimales() {
        formulas_fisicas f = abrir("mrua");
        // 2.9999995 is close enough to 3 to print as an integer, and the minus sign of -2.9999995
        // is kept.
        assertEquals("3", f.verificar_redondeo(2.9999995, "2.9999995", true));
        assertEquals("-3", f.verificar_redondeo(-2.9999995, "-2.9999995", true));
        assertEquals("\\sqrt{3}", f.verificar_redondeo(1.7320508, "1.7320508", true));
        assertEquals("1.73205", f.verificar_redondeo(1.7320508, "1.7320508", false));
        // 72 = 36·2, so the square root is 6√2.
        assertEquals("6\\sqrt{2}", f.simplificar_raiz_cuadrada("72.0"));
        // π has no root form, so even with roots allowed it is cut to five decimals.
        assertEquals("3.14159", f.verificar_redondeo(3.14159265, "3.14159265", true));
    }

    @Test
    public void atras_vuelve_a_la_lista_y_desde_la_lista_cierra() {
        formulas_fisicas f = abrir("mrua");
        tocar(R.id.solicitud_ecua1);
        tocar(R.id.calcularvariable1);
        // The first back leaves the solution and shows the equation list again, without finishing
        // the activity.
        f.onBackPressed();
        assertFalse(f.isFinishing());
        assertEquals(View.VISIBLE, f.findViewById(R.id.solicitud_ecua5).getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.calcularvariable1).getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.lienzo_procesos).getVisibility());
        // A resume without a new accepted token must not bring the solution back.
        pantalla.pause().resume();
        assertEquals(View.GONE, f.findViewById(R.id.lienzo_procesos).getVisibility());
        // The second back, from the list, finishes the activity.
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }

    @Test
    public void solo_un_valor_aceptado_en_el_teclado_recalcula() {
        resolver("mrua", R.id.solicitud_ecua1, R.id.calcularvariable1);
        // No value was entered, yet 171 is expected, the same as in the first mrua test.
        assertEquals("x = 171 \\space m", resultado());
        // The keyboard left without accepting: the token comes back without its two characters.
        tocar(R.id.solicitudvariable2);
        prefs().edit().putString("casillas_teclado", num("2")).commit();
        pantalla.pause().resume();
        assertEquals("x = 171 \\space m", resultado());
        // The row click above stored a fresh token; appending two characters to it marks the value
        // as accepted.
        String token = prefs().getString("token_solicitado", "");
        prefs().edit().putString("token_solicitado", token + "xx").commit();
        pantalla.pause().resume();
        // 6 + 8·2 + ½·10·4 = 42
        assertEquals("x = 42 \\space m", resultado());
    }

    @Test
    public void sistema_imperial_muestra_pies() {
        // The preference is set before the screen starts, so its first result is already in feet.
        prefs().edit().putBoolean("sistemametrico", false).commit();
        resolver("mrua", R.id.solicitud_ecua1, R.id.calcularvariable1);
        assertEquals("x = 171 \\space ft", resultado());
    }

    @Test
    public void divisor_cero_muestra_indeterminado() {
        // A value of 0 in the second row makes a divisor zero. The lines must show Indeterminado
        // and no line may carry an acceleration unit.
        resolver("mrua", R.id.solicitud_ecua1, R.id.calcularvariable2);
        ingresar(R.id.solicitudvariable2, num("0"));
        List<String> lineas = lineas();
        assertTrue(lineas.toString(), lineas.contains("Indeterminado"));
        for (String linea : lineas) {
            assertFalse(linea, linea.contains("\\frac{m}{s^2}"));
        }
    }
}
