package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * formulas_fisicas3, the partial second screen for hidrostaticaprincipiogeneral, started as
 * Android would with the topic and the inputs the app keeps in prefs "kimifisica".
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasFisicas3Test {

    private static String n(String numero) {
        return numero + "casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1";
    }

    @Test
    public void abre_con_su_diseno_y_el_primer_boton_resuelve() {
        RuntimeEnvironment.getApplication().getSharedPreferences("kimifisica", Context.MODE_PRIVATE).edit()
                .putString("tema_fisica", "hidrostaticaprincipiogeneral")
                .putString("casillasvariablefisica1", n("10"))
                .putString("casillasvariablefisica2", n("5"))
                .putString("casillasvariablefisica3", n("8"))
                .putString("casillasvariablefisica4", n("6"))
                .commit();
        formulas_fisicas3 pantalla = Robolectric.buildActivity(formulas_fisicas3.class).setup().get();
        assertEquals(pantalla.getString(R.string.hidrostaticaprincipiogeneral),
                ((TextView) pantalla.findViewById(R.id.titulo)).getText().toString());

        pantalla.findViewById(R.id.solicitud_ecua1).performClick();
        pantalla.findViewById(R.id.calcularvariable1).performClick();

        // P1 = P2 + ρ g y with P2, ρ, g and y from the four rows shown: 10 + 5·8·6 = 250.
        String tex = shadowOf((WebView) pantalla.findViewById(R.id.lienzo_procesos)).getLastLoadDataWithBaseURL().data;
        assertEquals("$$\\large{ \\color{#006880}{ \\mathsf{ P_{1} = 250 \\space Pa }}}$$",
                tex.substring(tex.lastIndexOf("$$\\large{")).replaceAll("\\s+", " "));
        assertEquals(View.GONE, pantalla.findViewById(R.id.solicitudvariable5).getVisibility());
        // The first row's unit Spinner gets the pressure list.
        assertEquals(6, ((Spinner) pantalla.findViewById(R.id.textovariable1)).getAdapter().getCount());
    }
}
