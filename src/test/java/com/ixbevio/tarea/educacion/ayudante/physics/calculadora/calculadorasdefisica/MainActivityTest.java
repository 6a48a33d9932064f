/*
 * Exercises the main physics menu under Robolectric: the expandable topic list, the first-run news
 * screen, the interstitial shown between topic taps, the units toggle and the four dialog buttons.
 * Most tests start through iniciar. They then tap list children or buttons and read back the next
 * started intent and the shared preferences file. Because siguiente pops one intent per call, each
 * tap is paired with one read. The tall-screen qualifier gives the list room to lay out its rows.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MainActivityTest {

    /**
     * Same preferences file the activity reads and writes; Robolectric resets it between tests, so
     * stored state carries over only within one test.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
    }

    /** Starts the main screen as a returning user, so the news screen does not open. */
    private MainActivity iniciar() {
        // commit writes synchronously, so the flag is stored before setup reads it.
        prefs().edit().putBoolean("versionnueva2", false).commit();
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted to the main looper during setup so the screen is settled before the
        // test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return actividad;
    }

    /**
     * Taps child hijo of group grupo and returns whether the list handled the click. The group
     * must be expanded first, or the child has no flat position. The flat position turns the
     * packed group/child pair into the index that performItemClick expects, and hijo doubles as
     * the row id.
     */
    private boolean tocarHijo(MainActivity actividad, int grupo, int hijo) {
        ExpandableListView lista = actividad.findViewById(R.id.listafisica);
        lista.expandGroup(grupo);
        int posicion = lista.getFlatListPosition(ExpandableListView.getPackedPositionForChild(grupo, hijo));
        boolean manejado = lista.performItemClick(lista, posicion, hijo);
        // Runs any work the click posted to the main looper before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
        return manejado;
    }

    /**
     * Pops the oldest intent the activity started, or null when none is pending; each intent is
     * returned only once.
     */
    private Intent siguiente(MainActivity actividad) {
        return shadowOf(actividad).getNextStartedActivity();
    }

    @Test
    public void laListaMuestraNueveGruposConTituloSobreDescripcionYAbreUnoALaVez() {
        MainActivity actividad = iniciar();
        ExpandableListView lista = actividad.findViewById(R.id.listafisica);
        // Nine groups; the first row on screen is group 0, with its title above its description,
        // and it holds 11 children.
        assertEquals(9, lista.getExpandableListAdapter().getGroupCount());
        View fila = lista.getChildAt(0);
        assertEquals(actividad.getString(R.string.cinematica), ((TextView) fila.findViewById(R.id.titulo_lista)).getText().toString());
        assertEquals(actividad.getString(R.string.descripcioncinematica), ((TextView) fila.findViewById(R.id.descripcion_lista)).getText().toString());
        assertEquals(11, lista.getExpandableListAdapter().getChildrenCount(0));

        // Expanding group 2 while group 0 is open must collapse 0, so only one group is open at a
        // time.
        lista.expandGroup(0);
        lista.expandGroup(2);
        assertFalse(lista.isGroupExpanded(0));
        assertTrue(lista.isGroupExpanded(2));
    }

    @Test
    public void lasNovedadesAbrenSoloEnElPrimerInicio() {
        // No iniciar here, so the preference is unset and the first launch opens novedades; the
        // second launch in the same test sees the flag the first one left and opens nothing.
        MainActivity primera = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(novedades.class.getName(), siguiente(primera).getComponent().getClassName());
        MainActivity segunda = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(siguiente(segunda));
    }

    @Test
    public void unHijoGuardaSuTemaYAbreSuPantalla() {
        MainActivity actividad = iniciar();
        // Child (0,0) opens its calculator screen directly; the null from the second siguiente
        // shows that one tap started exactly one activity.
        tocarHijo(actividad, 0, 0);
        assertEquals(movimiento_rectilineo_uniforme.class.getName(), siguiente(actividad).getComponent().getClassName());
        assertNull(siguiente(actividad));

        // Child (0,1) goes through the shared formula screen, so the topic key mrua must be stored
        // for that screen to read.
        tocarHijo(actividad, 0, 1);
        assertEquals(formulas_fisicas.class.getName(), siguiente(actividad).getComponent().getClassName());
        assertEquals("mrua", prefs().getString("tema_fisica", null));

        tocarHijo(actividad, 2, 1);
        assertEquals(formulas_fisicas2.class.getName(), siguiente(actividad).getComponent().getClassName());
        assertEquals("hidrostaticaprincipiopascal", prefs().getString("tema_fisica", null));

        // Children (4,0) and (8,0) start no activity, as the single null check after both taps
        // shows.
        tocarHijo(actividad, 4, 0);
        tocarHijo(actividad, 8, 0);
        assertNull(siguiente(actividad));
    }

    @Test
    public void elIntersticialSeMuestraCadaDosClicsYElTemaAbreSiempre() throws Exception {
        MainActivity actividad = iniciar();
        // Single-element arrays let the anonymous subclass count calls, since captured locals must
        // be effectively final.
        final int[] mostrados = {0}, pedidos = {0};
        InterstitialAd contador = new InterstitialAd(actividad) {
            @Override
            public void show() {
                mostrados[0]++;
                super.show();
            }

            @Override
            public void loadAd(AdRequest request) {
                pedidos[0]++;
                super.loadAd(request);
            }
        };
        // Swaps the activity's private ad for a counting one by reflection. The activity's own
        // listener is copied first so close events still reach it. The ad is loaded before the
        // swap so the first tap finds it ready.
        Field campo = MainActivity.class.getDeclaredField("mInterstitialAd");
        campo.setAccessible(true);
        Field oyente = InterstitialAd.class.getDeclaredField("listener");
        oyente.setAccessible(true);
        contador.setAdListener((AdListener) oyente.get(campo.get(actividad)));
        contador.loadAd(new AdRequest.Builder().build());
        campo.set(actividad, contador);

        // Four taps on child (1,0) open the topic every time. Shows go 1, 1, 2, 2, so the ad
        // appears on taps 1 and 3. Loads go 2, 2, 3, 3: the load above plus one reload expected
        // after each show, reached through the close that show reports to the copied listener.
        for (int clic = 1; clic <= 4; clic++) {
            tocarHijo(actividad, 1, 0);
            assertEquals(formulas_fisicas2.class.getName(), siguiente(actividad).getComponent().getClassName());
            assertEquals((clic + 1) / 2, mostrados[0]);
            assertEquals(1 + (clic + 1) / 2, pedidos[0]);
        }
        // After four taps, the stored tap counter is expected to read 5.
        assertEquals(5, prefs().getInt("conteo_publicidad", 0));
    }

    @Test
    public void elBotonDeUnidadesCambiaElSistemaYLoAvisa() {
        MainActivity actividad = iniciar();
        View unidades = actividad.findViewById(R.id.unidades);
        // The first press switches to the English system; the getBoolean defaults are set opposite
        // to the expected value, so a missing key would fail the check.
        unidades.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("sistemametrico", true));
        assertEquals(actividad.getString(R.string.sistemainglesactivado), textoSnackbar(actividad));

        unidades.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("sistemametrico", false));
        assertEquals(actividad.getString(R.string.sistemainternacionalactivado), textoSnackbar(actividad));
    }

    /**
     * Reads the text of the Snackbar the activity last showed, found by the design library's text
     * view id.
     */
    private String textoSnackbar(MainActivity actividad) {
        TextView texto = actividad.findViewById(android.support.design.R.id.snackbar_text);
        return texto.getText().toString();
    }

    /**
     * Presses the given button, answers the AlertDialog it opened with the given dialog button,
     * and returns the intent started as a result, or null.
     */
    private Intent responderDialogo(MainActivity actividad, int boton, int respuesta) {
        actividad.findViewById(boton).performClick();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        dialogo.getButton(respuesta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return siguiente(actividad);
    }

    @Test
    public void cadaDialogoEnviaSuIntentoYNoGraciasNoEnviaNada() {
        MainActivity actividad = iniciar();
        // Rating opens the store listing for this app's own package.
        Intent califica = responderDialogo(actividad, R.id.califica, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, califica.getAction());
        assertEquals("market://details?id=" + actividad.getPackageName(), califica.getDataString());

        // Contact wraps an email intent in a chooser; the inner intent carries the mail type and
        // the first recipient.
        Intent contacto = responderDialogo(actividad, R.id.contacta, DialogInterface.BUTTON_POSITIVE);
        Intent correo = contacto.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, contacto.getAction());
        assertEquals("message/rfc822", correo.getType());
        assertEquals("soporte@correo.example", correo.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Sharing wraps a text intent whose text ends with this package's store id query.
        Intent comparte = responderDialogo(actividad, R.id.comparte, DialogInterface.BUTTON_POSITIVE);
        Intent texto = comparte.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, comparte.getAction());
        assertTrue(texto.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + actividad.getPackageName()));

        // The privacy policy opens a fixed web address in a view intent.
        Intent politica = responderDialogo(actividad, R.id.politica, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, politica.getAction());
        assertEquals("https://politica.example/privacidad/", politica.getDataString());

        // Declining any of the four dialogs starts nothing.
        for (int boton : new int[]{R.id.califica, R.id.contacta, R.id.comparte, R.id.politica}) {
            assertNull(responderDialogo(actividad, boton, DialogInterface.BUTTON_NEGATIVE));
        }
    }

    @Test
    public void sinAppDeCorreoElContactoLoAvisa() {
        MainActivity actividad = iniciar();
        // With activity checks on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, which simulates a device without an email app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(responderDialogo(actividad, R.id.contacta, DialogInterface.BUTTON_POSITIVE));
        assertEquals(actividad.getString(R.string.msjnohayappcorreo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sinTiendaCalificarNoCierraLaApp() {
        MainActivity actividad = iniciar();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Same simulated missing store: nothing starts, and the activity must stay open rather
        // than finishing.
        assertNull(responderDialogo(actividad, R.id.califica, DialogInterface.BUTTON_POSITIVE));
        assertFalse(actividad.isFinishing());
    }

    @Test
    public void elAyudanteDeTareasAbreLaFamilia() {
        MainActivity actividad = iniciar();
        // The homework helper button opens familia directly.
        actividad.findViewById(R.id.ayudantedetareas).performClick();
        assertEquals(familia.class.getName(), siguiente(actividad).getComponent().getClassName());
    }
}
