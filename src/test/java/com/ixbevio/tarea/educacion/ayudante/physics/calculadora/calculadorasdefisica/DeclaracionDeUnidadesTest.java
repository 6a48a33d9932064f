/*
 * Robolectric tests of the unit-declaration screen, declaracion_de_unidades. Each test starts the
 * activity with setup, taps a row to open its AlertDialog of units, and then reads TextViews or
 * list rows. The first test checks the default units. It then picks the second length unit and
 * expects that choice to show at once and to still show in a fresh instance of the screen. The
 * second test reads the last row of the pressure dialog.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeclaracionDeUnidadesTest {

    private static String texto(declaracion_de_unidades pantalla, int id) {
        // The cast assumes the id names a TextView; any other view type throws ClassCastException.
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    private static AlertDialog tocarFila(declaracion_de_unidades pantalla, int fila) {
        // The click only starts the dialog. Draining the main looper runs the pending work first,
        // so the dialog fetched next is the one this click opened.
        pantalla.findViewById(fila).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the newest dialog Robolectric recorded, which the cast expects
        // to be a support AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void laUnidadElegidaSeMuestraYSeConservaAlVolverAAbrir() {
        // setup runs create, start, postCreate, resume and visible, so the screen is in the state
        // a user first sees.
        declaracion_de_unidades pantalla = Robolectric.buildActivity(declaracion_de_unidades.class).setup().get();
        assertEquals(pantalla.getString(R.string.metro), texto(pantalla, R.id.u_longitud));
        assertEquals(pantalla.getString(R.string.newton), texto(pantalla, R.id.u_fuerza));
        assertEquals(pantalla.getString(R.string.segundo), texto(pantalla, R.id.u_tiempo));
        assertEquals("Kelvin (K)", texto(pantalla, R.id.u_temperatura));
        assertEquals(pantalla.getString(R.string.newtonmetro), texto(pantalla, R.id.u_momentodefuerza));

        AlertDialog dialogo = tocarFila(pantalla, R.id.l_longitud);
        ListView lista = dialogo.getListView();
        // performItemClick takes a row view, its position and its id. Position 1 is the second
        // entry, which the next assertions expect to be kilometre.
        lista.performItemClick(lista.getAdapter().getView(1, null, lista), 1, lista.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();

        // The pick must close the dialog and change only the length row; the force row keeps
        // newton.
        assertFalse(dialogo.isShowing());
        assertEquals(pantalla.getString(R.string.kilometro), texto(pantalla, R.id.u_longitud));
        assertEquals(pantalla.getString(R.string.newton), texto(pantalla, R.id.u_fuerza));

        // A second, independent instance must read the same choice, so the choice has to persist
        // beyond the first activity.
        declaracion_de_unidades otra = Robolectric.buildActivity(declaracion_de_unidades.class).setup().get();
        assertEquals(pantalla.getString(R.string.kilometro), texto(otra, R.id.u_longitud));
        assertEquals(pantalla.getString(R.string.newton), texto(otra, R.id.u_fuerza));
    }

    @Test
    public void elDialogoDePresionPuedeMostrarTodasSusUnidades() {
        declaracion_de_unidades pantalla = Robolectric.buildActivity(declaracion_de_unidades.class).setup().get();
        ListView lista = tocarFila(pantalla, R.id.l_presion).getListView();
        // getCount minus one is the last index; an empty list would make it -1 and getView would
        // fail.
        int ultima = lista.getAdapter().getCount() - 1;
        // The last row of the list is what a user reaches by scrolling to the bottom.
        TextView fila = (TextView) lista.getAdapter().getView(ultima, null, lista);
        assertEquals(pantalla.getString(R.string.Torr), fila.getText().toString());
    }
}
