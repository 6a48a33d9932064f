package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/*
 * Holds the views for the calculator screen and the methods that show or hide the
 * variable buttons, the variable input boxes and the equation rows, depending on how
 * many items should be visible.
 */
public class formulas_fisicas2 extends AppCompatActivity {
    //Seteo todos los botones para calcular
    Button calcularvariable1, calcularvariable2, calcularvariable3, calcularvariable4, calcularvariable5;
    /**
     * Each of these fields is null until assigned, and every call to visibilidad_botones touches
     * all twelve in the reset. A single unassigned button makes any call throw
     * NullPointerException, whatever the count.
     */
    Button calcularvariable6, calcularvariable7, calcularvariable8, calcularvariable9, calcularvariable10;
    Button calcularvariable11, calcularvariable12;

    /**
     * There are ten equation rows, against twelve buttons and twelve variable boxes, so
     * visibilidad_ecuaciones has a lower upper bound than the other two methods. All ten must be
     * assigned before that method is called.
     */
    LinearLayout solicitud_ecua1, solicitud_ecua2, solicitud_ecua3, solicitud_ecua4,solicitud_ecua5,
            solicitud_ecua6,solicitud_ecua7,solicitud_ecua8,solicitud_ecua9,solicitud_ecua10;

    //Seteo todos los linearlayout pertenecientes a las variables
    LinearLayout solicitudvariable1, solicitudvariable2, solicitudvariable3, solicitudvariable4, solicitudvariable5;
    /**
     * The same holds for the variable boxes: all twelve must be assigned before
     * visibilidad_casillas runs, because the reset calls setVisibility on each one.
     */
    LinearLayout solicitudvariable6, solicitudvariable7, solicitudvariable8, solicitudvariable9, solicitudvariable10;
    /**
     * visibilidad_botones and visibilidad_casillas are independent of each other. A box and the
     * button with the same number only line up on screen when the same count is passed to both
     * methods.
     */
    LinearLayout solicitudvariable11, solicitudvariable12;

    //Le doy visibilidad a a los botones para calcular
    public void visibilidad_botones(int cantidad){

        // Every button is set to GONE before the switch so that a smaller count also hides buttons
        // left visible by an earlier, larger call. Without this reset, calling with 5 after a call
        // with 8 would leave buttons 6 to 8 on screen.
        calcularvariable1.setVisibility(View.GONE);
        calcularvariable2.setVisibility(View.GONE);
        calcularvariable3.setVisibility(View.GONE);
        calcularvariable4.setVisibility(View.GONE);
        calcularvariable5.setVisibility(View.GONE);
        calcularvariable6.setVisibility(View.GONE);
        calcularvariable7.setVisibility(View.GONE);
        calcularvariable8.setVisibility(View.GONE);
        calcularvariable9.setVisibility(View.GONE);
        calcularvariable10.setVisibility(View.GONE);
        calcularvariable11.setVisibility(View.GONE);
        calcularvariable12.setVisibility(View.GONE);

        // Button k ends up visible only when 1 ≤ k ≤ cantidad. For example, cantidad 3 shows
        // buttons 1 to 3 and leaves 4 to 12 gone. Any value outside 1 to 12, including 0 and
        // negatives, matches no case and leaves all twelve hidden without raising an error.
        switch (cantidad){
            // Each case sets only the items up to its own number to VISIBLE. Items above it keep
            // the GONE set by the reset, so the cases never need to hide anything themselves.
            case 1:
                calcularvariable1.setVisibility(View.VISIBLE);
                break;
            case 2:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                break;
            case 3:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                break;
            case 4:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                break;
            case 5:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                break;
            case 6:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                break;
            case 7:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                break;
            case 8:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                break;
            case 9:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                break;
            case 10:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                break;
            case 11:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                calcularvariable11.setVisibility(View.VISIBLE);
                break;
            // This is the largest count visibilidad_botones handles, and it shows every button.
            // Any higher value falls outside the switch and hides them all rather than showing the
            // twelve.
            case 12:
                calcularvariable1.setVisibility(View.VISIBLE);
                calcularvariable2.setVisibility(View.VISIBLE);
                calcularvariable3.setVisibility(View.VISIBLE);
                calcularvariable4.setVisibility(View.VISIBLE);
                calcularvariable5.setVisibility(View.VISIBLE);
                calcularvariable6.setVisibility(View.VISIBLE);
                calcularvariable7.setVisibility(View.VISIBLE);
                calcularvariable8.setVisibility(View.VISIBLE);
                calcularvariable9.setVisibility(View.VISIBLE);
                calcularvariable10.setVisibility(View.VISIBLE);
                calcularvariable11.setVisibility(View.VISIBLE);
                calcularvariable12.setVisibility(View.VISIBLE);
                break;
        }

    }

    //Le doy visibilidades a las casillas para ingresar las variables
    public void visibilidad_casillas(int cantidad){

        // This is the same reset as for the buttons. All twelve boxes go GONE first so that
        // lowering the count removes boxes shown by a previous call.
        solicitudvariable1.setVisibility(View.GONE);
        solicitudvariable2.setVisibility(View.GONE);
        solicitudvariable3.setVisibility(View.GONE);
        solicitudvariable4.setVisibility(View.GONE);
        solicitudvariable5.setVisibility(View.GONE);
        solicitudvariable6.setVisibility(View.GONE);
        solicitudvariable7.setVisibility(View.GONE);
        solicitudvariable8.setVisibility(View.GONE);
        solicitudvariable9.setVisibility(View.GONE);
        solicitudvariable10.setVisibility(View.GONE);
        solicitudvariable11.setVisibility(View.GONE);
        solicitudvariable12.setVisibility(View.GONE);

        // Box k is shown only when k ≤ cantidad, and counts outside 1 to 12 leave all boxes
        // hidden. Each case repeats the full list instead of falling through, so adding a
        // thirteenth box needs a new field, a new reset line and a new case that lists all
        // thirteen.
        switch (cantidad){
            case 1:
                solicitudvariable1.setVisibility(View.VISIBLE);
                break;
            case 2:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                break;
            case 3:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                break;
            case 4:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                break;
            case 5:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                break;
            case 6:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                break;
            case 7:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                break;
            case 8:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                break;
            case 9:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                break;
            case 10:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                break;
            case 11:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                solicitudvariable11.setVisibility(View.VISIBLE);
                break;
            // This is the largest count visibilidad_casillas handles. A value above 12 does not
            // clamp to 12; it leaves every box hidden.
            case 12:
                solicitudvariable1.setVisibility(View.VISIBLE);
                solicitudvariable2.setVisibility(View.VISIBLE);
                solicitudvariable3.setVisibility(View.VISIBLE);
                solicitudvariable4.setVisibility(View.VISIBLE);
                solicitudvariable5.setVisibility(View.VISIBLE);
                solicitudvariable6.setVisibility(View.VISIBLE);
                solicitudvariable7.setVisibility(View.VISIBLE);
                solicitudvariable8.setVisibility(View.VISIBLE);
                solicitudvariable9.setVisibility(View.VISIBLE);
                solicitudvariable10.setVisibility(View.VISIBLE);
                solicitudvariable11.setVisibility(View.VISIBLE);
                solicitudvariable12.setVisibility(View.VISIBLE);
                break;
        }

    }

    //Les doy visibilidad a los botones para ver las ecuaciones
    public void visibilidad_ecuaciones(int cantidad){

        // GONE, unlike INVISIBLE, frees the space the row took in its layout, so the rows that
        // stay visible are packed together with no gaps from the hidden ones.
        solicitud_ecua1.setVisibility(View.GONE);
        solicitud_ecua2.setVisibility(View.GONE);
        solicitud_ecua3.setVisibility(View.GONE);
        solicitud_ecua4.setVisibility(View.GONE);
        solicitud_ecua5.setVisibility(View.GONE);
        solicitud_ecua6.setVisibility(View.GONE);
        solicitud_ecua7.setVisibility(View.GONE);
        solicitud_ecua8.setVisibility(View.GONE);
        solicitud_ecua9.setVisibility(View.GONE);
        solicitud_ecua10.setVisibility(View.GONE);
        // Only ten equation rows exist, so the counts that show anything here are 1 to 10. A count
        // of 11 or 12, which the other two methods accept, matches no case and leaves every
        // equation row hidden.
        switch (cantidad){
            // As in the other methods, a case only turns rows on. Rows above the count rely on the
            // reset above to stay hidden, so that reset must run before the switch.
            case 1:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                break;
            case 2:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                break;
            case 3:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                break;
            case 4:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                break;
            case 5:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                break;
            case 6:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                break;
            case 7:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                break;
            case 8:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                break;
            case 9:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                solicitud_ecua9.setVisibility(View.VISIBLE);
                break;
            // This is the largest count this method handles, and it shows all ten rows. Passing 11
            // or 12 here hides everything rather than showing all rows.
            case 10:
                solicitud_ecua1.setVisibility(View.VISIBLE);
                solicitud_ecua2.setVisibility(View.VISIBLE);
                solicitud_ecua3.setVisibility(View.VISIBLE);
                solicitud_ecua4.setVisibility(View.VISIBLE);
                solicitud_ecua5.setVisibility(View.VISIBLE);
                solicitud_ecua6.setVisibility(View.VISIBLE);
                solicitud_ecua7.setVisibility(View.VISIBLE);
                solicitud_ecua8.setVisibility(View.VISIBLE);
                solicitud_ecua9.setVisibility(View.VISIBLE);
                solicitud_ecua10.setVisibility(View.VISIBLE);
                break;
        }
    }
}
