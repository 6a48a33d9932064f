/*
 * Robolectric tests of formulas_fisicas2 covering elastic and normal force, friction, four
 * d'Alembert systems, and the hydrostatics and flow topics. Each test stores the topic, starts the
 * activity, then taps an equation row and a solve button. For each input row it taps the row and
 * then does what the keyboard's accept does: it writes the packet and the token plus two
 * characters, and runs pause then resume so the screen picks them up. Results are read from the
 * last TeX block loaded into lienzo_procesos. Further tests cover packet decoding, rounding,
 * rejected inputs, metric and imperial units, and the Spanish figures and symbols.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives formulas_fisicas2 as MainActivity leaves it: the topic in prefs "kimifisica", then an
 * equation row, a solve button and each input row, whose value comes back the way
 * teclado_numerico leaves it (casillas_teclado and the token plus two characters).
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasFisicas2Test {

    /**
     * ultimo skips exactly this many characters, so this prefix must match the screen's line
     * wrapper character for character.
     */
    private static final String ABRO = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    /**
     * Index 0 is unused, so ECUACION[k], BOTON[k] and FILA[k] match the one-based numbers in the
     * ids.
     */
    private static final int[] ECUACION = {0, R.id.solicitud_ecua1, R.id.solicitud_ecua2, R.id.solicitud_ecua3};
    private static final int[] BOTON = {0, R.id.calcularvariable1, R.id.calcularvariable2, R.id.calcularvariable3,
            R.id.calcularvariable4, R.id.calcularvariable5, R.id.calcularvariable6};
    /**
     * resolver sends value i to FILA[i + 1], so one call can fill at most five rows.
     */
    private static final int[] FILA = {0, R.id.solicitudvariable1, R.id.solicitudvariable2, R.id.solicitudvariable3,
            R.id.solicitudvariable4, R.id.solicitudvariable5};

    private ActivityController<formulas_fisicas2> pantalla;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
    }

    /** A plain number as the keyboard packs it (case 1, sign 1). */
    private static String n(String numero) {
        // For example, n("5") gives
        // "5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1", so only slot a
        // counts.
        return paquete(numero, "", "", "", "", "", 1, 1);
    }

    private static String paquete(String a, String b, String c, String d, String e, String f, int caso, int signo) {
        // The slots are in the order teclado_numerico.aceptar writes them: a to f, then the case,
        // the sign and two fixed 1s.
        return a + "casilla" + b + "casilla" + c + "casilla" + d + "casilla" + e + "casilla" + f
                + "casilla" + caso + "casilla" + signo + "casilla1casilla1";
    }

    private void abrir(String tema) {
        // commit writes synchronously, so the topic is already stored when the activity is built
        // on the next line.
        prefs().edit().putString("tema_fisica", tema).commit();
        pantalla = Robolectric.buildActivity(formulas_fisicas2.class).setup();
    }

    private void tocar(int id) {
        pantalla.get().findViewById(id).performClick();
    }

    private void ingresar(int fila, String paquete) {
        // The click must come first, because it makes the screen store the token that is read back
        // below.
        tocar(fila);
        String token = prefs().getString("token_solicitado", null);
        // Appending two characters to that token is how an accepted keyboard answers; an unchanged
        // token would mean the keyboard was left without accepting.
        prefs().edit().putString("casillas_teclado", paquete).putString("token_solicitado", token + "xx").commit();
        // Pausing and resuming makes the screen act as it does when it comes back from the
        // keyboard.
        pantalla.pause().resume();
    }

    /** Opens the topic, picks the equation and the unknown, and feeds the inputs in row order. */
    private String resolver(String tema, int ecuacion, int boton, String... valores) {
        abrir(tema);
        tocar(ECUACION[ecuacion]);
        tocar(BOTON[boton]);
        for (int i = 0; i < valores.length; i++) {
            // An argument that already holds "casilla" is passed as a full packet. Anything else
            // is wrapped by n, so "0.5" becomes a case-1 packet with sign 1.
            ingresar(FILA[i + 1], valores[i].contains("casilla") ? valores[i] : n(valores[i]));
        }
        return resultado();
    }

    private String lienzo() {
        // This is the HTML last given to loadDataWithBaseURL, which holds the whole worked
        // solution.
        return shadowOf((WebView) pantalla.get().findViewById(R.id.lienzo_procesos)).getLastLoadDataWithBaseURL().data;
    }

    /** The last line of the worked solution, without its TeX wrapper. */
    private String resultado() {
        return ultimo(lienzo());
    }

    private static String ultimo(String tex) {
        // The substring runs from the last "$$\\large{" to just before the closing " }}}$$". It
        // throws if the TeX lacks either marker.
        String linea = tex.substring(tex.lastIndexOf("$$\\large{"), tex.length() - " }}}$$".length());
        // Collapsing whitespace lets results compare as "F = -10 \\space N" whatever spacing the
        // screen emits.
        return linea.substring(ABRO.length()).trim().replaceAll("\\s+", " ");
    }

    private String ecuacion1() {
        // Reads the activity's ecuacion1 field directly instead of looking it up by id.
        return shadowOf(pantalla.get().ecuacion1).getLastLoadDataWithBaseURL().data.replaceAll("\\s+", " ");
    }

    private int imagen() {
        // getCreatedFromResId returns the drawable resource id that the ImageView's image was
        // loaded from.
        return shadowOf(((ImageView) pantalla.get().findViewById(R.id.imagenfigura)).getDrawable()).getCreatedFromResId();
    }

    // One worked example per topic.

    @Test
    public void fuerza_elastica_f_de_k_x_y_x0() {
        // Three inputs for the first unknown of equation 1; the expected force keeps its minus
        // sign.
        assertEquals("F = -10 \\space N", resolver("fuerzaelastica", 1, 1, "5", "4", "2"));
    }

    @Test
    public void fuerza_normal_de_m_g_y_angulo() {
        // The inputs are m = 10, g = 10 and 60°: 10·10·cos 60° = 50.
        assertEquals("F_N = 50 \\space N", resolver("fuerzanormal", 2, 1, "10", "10", "60"));
    }

    @Test
    public void fuerza_de_rozamiento_mu_m_g() {
        // μ·m·g = 0.5·10·10 = 50.
        assertEquals("F_r = 50 \\space N", resolver("fuerzarozamiento", 1, 1, "0.5", "10", "10"));
    }

    @Test
    public void alambert1_aceleracion_de_atwood() {
        // a = (3 - 2)·10 / (2 + 3) = 2
        assertEquals("a = 2 \\space \\frac{m}{s^2}", resolver("alambert1", 1, 1, "2", "3", "10"));
    }

    @Test
    public void alambert2_aceleracion() {
        // a = 2·10 / (3 + 2) = 4
        assertEquals("a = 4 \\space \\frac{m}{s^2}", resolver("alambert2", 1, 1, "3", "2", "10"));
    }

    @Test
    public void alambert3_aceleracion_con_tres_masas() {
        // a = (5 - 1)·8 / (5 + 2 + 1) = 4
        assertEquals("a = 4 \\space \\frac{m}{s^2}", resolver("alambert3", 1, 1, "5", "2", "1", "8"));
    }

    @Test
    public void alambert4_aceleracion_en_planos() {
        // a = (4·sin 90° - 2·sin 0°)·9 / (4 + 2) = 6
        assertEquals("a = 6 \\space \\frac{m}{s^2}", resolver("alambert4", 1, 1, "4", "2", "90", "0", "9"));
    }

    @Test
    public void hidrostatica_general_presion_1() {
        // P1 = 1000·10·2 + 100 = 20100
        assertEquals("P_{1} = 20100 \\space Pa", resolver("hidrostaticaprincipiogeneral", 1, 1, "100", "1000", "10", "2"));
    }

    @Test
    public void pascal_fuerza_1() {
        // F1 = 100·2 / 4 = 50
        assertEquals("F_{1} = 50 \\space \\space N", resolver("hidrostaticaprincipiopascal", 1, 1, "2", "100", "4"));
    }

    @Test
    public void arquimedes_empuje() {
        // F = 1000·0.002·10 = 20
        assertEquals("F_e = 20 \\space N", resolver("hidrostaticaprincipioarquimedes", 1, 1, "1000", "0.002", "10"));
    }

    /**
     * Button 4 makes V2 the unknown, so the three rows feed the other terms.
     */
    @Test
    public void continuidad_velocidad_2() {
        // V2 = 2·3 / 1 = 6
        assertEquals("V_{2} = 6 \\space \\frac{m}{s}", resolver("teoremadecontinuidad", 1, 4, "2", "1", "3"));
    }

    @Test
    public void torricelli_velocidad() {
        // V = √(2·10·5) = 10
        assertEquals("V = 10 \\space \\frac{m}{s}", resolver("teoremadetorricelli", 1, 1, "10", "5"));
    }

    // The rules the topics rest on.

    @Test
    public void valor_ecua_y_construir_ecua_por_caso() {
        abrir("teoremadetorricelli");
        formulas_fisicas2 a = pantalla.get();
        // Each row holds a packet, its value and its TeX. For example, case 5 with sign -1 gives 6
        // / (1·√4) = -3, and case 6 gives 3 / (1·√(9/4)) = 2.
        String[][] casos = {
                // packet, value, TeX
                {paquete("7", "", "", "", "", "", 1, -1), "-7", "-7"},
                {paquete("3", "4", "", "", "", "", 2, 1), "6", "3\\sqrt{4}"},
                {paquete("2", "8", "2", "", "", "", 3, 1), "4", "2\\sqrt{\\frac{8}{2}}"},
                {paquete("9", "", "", "2", "", "", 4, 1), "4.5", "\\frac{9}{2}"},
                {paquete("2", "9", "", "3", "", "", 4, -1), "-2", "-\\frac{2\\sqrt{9}}{3}"},
                {paquete("6", "", "", "1", "4", "", 5, -1), "-3", "-\\frac{6}{1\\sqrt{4}}"},
                {paquete("3", "", "", "1", "9", "4", 6, 1), "2", "\\frac{3}{1\\sqrt{\\frac{9}{4}}}"},
        };
        for (String[] c : casos) {
            // Splitting yields the ten slots. The packet itself is the assertion message, so a
            // failure names its case.
            String[] partes = c[0].split("casilla");
            assertEquals(c[0], Double.parseDouble(c[1]), a.valor_ecua(partes), 1e-12);
            assertEquals(c[0], c[2], a.construir_ecua(partes));
        }

        // Through the screen: g = 2√(8/2) = 4 and y = 9/2 give V = √36 = 6, and the rows echo the TeX.
        tocar(R.id.solicitud_ecua1);
        tocar(R.id.calcularvariable1);
        ingresar(R.id.solicitudvariable1, casos[2][0]);
        ingresar(R.id.solicitudvariable2, casos[3][0]);
        // The first row echoes the entered value as TeX, followed by the unit of g.
        assertEquals("2\\sqrt{\\frac{8}{2}} \\space \\frac{m}{s^2}", ultimo(shadowOf(a.numerovariable1).getLastLoadDataWithBaseURL().data));
        assertEquals("V = 6 \\space \\frac{m}{s}", resultado());
    }

    @Test
    public void verificar_redondeo_da_entero_raiz_o_cinco_decimales() {
        abrir("teoremadetorricelli");
        formulas_fisicas2 a = pantalla.get();
        // Each row holds a value, whether a root form is allowed, and the expected text. Values
        // within about a millionth of an integer print as that integer. √3 prints as a root only
        // when roots are allowed, and -√18 simplifies to -3√2. Any other value is cut to five
        // decimals, so -3.1415926 gives -3.14159.
        Object[][] casos = {
                {2.9999995, true, "3"},
                {4.000001, true, "4"},
                {-3.1415926, false, "-3.14159"},
                {Math.sqrt(3), true, "\\sqrt{3}"},
                {Math.sqrt(3), false, "1.73205"},
                {-Math.sqrt(18), true, "-3\\sqrt{2}"},
        };
        for (Object[] c : casos) {
            double x = (Double) c[0];
            // The value's String.valueOf form is passed as the textual argument, matching the
            // double.
            assertEquals(String.valueOf(x), c[2], a.verificar_redondeo(x, String.valueOf(x), (Boolean) c[1]));
        }

        // On screen the root form comes first and the five-decimal form follows: V = √(2·1·1.5) = √3.
        resolver("teoremadetorricelli", 1, 1, "1", "1.5");
        String tex = lienzo();
        assertEquals("V = 1.73205 \\space \\frac{m}{s}", resultado());
        // Cutting the text before the last "$$\\large{" lets ultimo reach the line just before the
        // result.
        assertEquals("V = \\sqrt{3} \\space \\frac{m}{s}", ultimo(tex.substring(0, tex.lastIndexOf("$$\\large{"))));
    }

    @Test
    public void rechaza_mu_mayor_que_uno_y_masa_negativa() {
        // μ = 1.5 is rejected. The last line is the error in TeX, with \\space between words, and
        // no force in newtons appears anywhere.
        assertEquals("\\mu \\space no \\space puede \\space ser \\space mayor \\space a \\space uno",
                resolver("fuerzarozamiento", 1, 1, "1.5", "10", "10"));
        assertFalse(lienzo(), lienzo().contains("\\space N"));

        // m1 is entered as a packet with sign -1, so it is -2.
        assertEquals("m_{1} \\space no \\space puede \\space ser \\space menor \\space que \\space 0",
                resolver("alambert1", 1, 1, paquete("2", "", "", "", "", "", 1, -1), "3", "10"));
        assertFalse(lienzo(), lienzo().contains("\\frac{m}{s^2}"));
    }

    @Test
    public void rechaza_p1_no_mayor_que_p2_y_valores_no_positivos() {
        // Density from P1 = 4 and P2 = 10.
        assertEquals("P{1} \\space no \\space puede \\space ser \\space menor \\space que \\space P{2}",
                resolver("hidrostaticaprincipiogeneral", 1, 3, "4", "10", "10", "2"));
        // ShadowToast returns the text of the last toast, here the plain-text form of the same
        // error.
        assertEquals("P1 no puede ser menor que P2", ShadowToast.getTextOfLatestToast());

        // Continuity with an area of 0.
        assertEquals("Por \\space favor \\space usa \\space solo \\space valores \\space positivos",
                resolver("teoremadecontinuidad", 1, 4, "2", "0", "3"));
        assertEquals("Por favor usa solo valores positivos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unidades_metricas_e_imperiales() {
        // Buoyancy from ρ = 0.5, V = 2, g = 32: 32 N in metric; in imperial ρ is per in³ and V in
        // ft³, so 0.5·2·32·1728 = 55296 lbf.
        assertEquals("F_e = 32 \\space N", resolver("hidrostaticaprincipioarquimedes", 1, 1, "0.5", "2", "32"));
        // The preference stays false for the rest of this test, so the next two resolver calls run
        // in imperial units.
        prefs().edit().putBoolean("sistemametrico", false).commit();
        assertEquals("F_e = 55296 \\space lbf", resolver("hidrostaticaprincipioarquimedes", 1, 1, "0.5", "2", "32"));
        // In imperial units the first row shows the density as lb per in³.
        assertEquals("0.5 \\space \\dfrac{lb}{ in^{3} }", ultimo(shadowOf(pantalla.get().numerovariable1).getLastLoadDataWithBaseURL().data));

        // Height from P1 = 10, P2 = 4, ρ = 0.5, g = 3: 6 / 1.5 = 4, in inches in imperial.
        assertEquals("y = 4 \\space in", resolver("hidrostaticaprincipiogeneral", 1, 5, "10", "4", "0.5", "3"));
        // Switching back to metric leaves the number unchanged and only turns the unit from in
        // into m.
        prefs().edit().putBoolean("sistemametrico", true).commit();
        assertEquals("y = 4 \\space m", resolver("hidrostaticaprincipiogeneral", 1, 5, "10", "4", "0.5", "3"));
    }

    @Test
    public void pais_esp_elige_figura_y_simbolo_en_espanol() {
        abrir("hidrostaticaprincipioarquimedes");
        // The figure and the equation use the Spanish forms, with symbols F_e and F_r.
        assertEquals(R.drawable.arquimedesspanish, imagen());
        assertTrue(ecuacion1(), ecuacion1().contains("F_e = \\rho \\cdot V_s \\cdot g"));

        abrir("fuerzarozamiento");
        assertEquals(R.drawable.fuerzarozamientospanish, imagen());
        assertTrue(ecuacion1(), ecuacion1().contains("F_r = \\mu mg"));
    }
}
