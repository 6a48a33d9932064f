/*
 * Debug helper that opens one activity under Robolectric and dumps its visible view tree to
 * standard output. The activity name and an optional stored topic come from system properties. The
 * topic is written to the preferences before the activity is built, so its setup can read it.
 * imprimir walks the decor view depth first and prints one line per view that has an id or text.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app for a person, as Android would, and prints what the screen shows: each visible
 * view with an id or a text, indented by depth. Not a test (Surefire's patterns skip it):
 * mvn -q test -Dtest=Pantalla [-Dpantalla=formulas_fisicas] [-Dtema=mrua]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class Pantalla {

    @Test
    public void mostrar() throws Exception {
        String tema = System.getProperty("tema");
        if (tema != null) {
            // Written before the activity is created so the screen finds the topic during setup.
            RuntimeEnvironment.getApplication().getSharedPreferences("kimifisica", Context.MODE_PRIVATE)
                    .edit().putString("tema_fisica", tema).commit();
        }
        // The name is resolved in this package. An unknown name fails with ClassNotFoundException,
        // and a class that is not an Activity fails in asSubclass with ClassCastException.
        Class<? extends Activity> pantalla = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("pantalla", "MainActivity")).asSubclass(Activity.class);
        Activity actividad = Robolectric.buildActivity(pantalla).setup().get();
        // Runs posted tasks so text filled in after setup is printed.
        shadowOf(Looper.getMainLooper()).idle();
        imprimir(actividad.getWindow().getDecorView(), 0);
    }

    private void imprimir(View vista, int nivel) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        // A non-positive id, such as View.NO_ID, gives no resource name.
        String id = vista.getId() > 0 ? vista.getResources().getResourceEntryName(vista.getId()) : "";
        String texto = "";
        if (vista instanceof TextView) {
            texto = ((TextView) vista).getText().toString();
        } else if (vista instanceof WebView) {
            // A WebView shows the data last loaded into it, or nothing if it never loaded data.
            ShadowWebView.LoadDataWithBaseURL cargado = shadowOf((WebView) vista).getLastLoadDataWithBaseURL();
            texto = cargado == null ? "" : cargado.data;
        }
        // Views with neither an id nor text print no line, but their children are still walked one
        // level deeper.
        if (!id.isEmpty() || !texto.isEmpty()) {
            StringBuilder sangria = new StringBuilder();
            for (int i = 0; i < nivel; i++) {
                sangria.append("  ");
            }
            // Newlines are flattened so each view stays on one line; indentation is two spaces per
            // depth level, with the decor view at zero.
            System.out.println(sangria + id + (texto.isEmpty() ? "" : ": " + texto.replace("\n", " ")));
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimir(((ViewGroup) vista).getChildAt(i), nivel + 1);
            }
        }
    }
}
