package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Activity that hosts physics formula calculators.
 * These methods build the screens for the hydrostatic general principle, normal force and
 * elastic force, including their equation displays and variable-selection buttons.
 */
public class formulas_fisicas2 extends AppCompatActivity{

    TextView tx_titulo;
    TextView tx_subtitulo;
    TextView tx_variables;
    TextView tx_elige_ecuacion;
    TextView tx_elige_variable;
    ImageView imagen;

    /**
     * Which formula of the current topic was picked: 1 for the solicitud_ecua1 row, 2 for
     * solicitud_ecua2.
     */
    int cual_ecuacion = 0;
    /**
     * Position (1 to 5) of the button pressed, not a fixed quantity. Its meaning depends on the
     * topic and equation: on the hydrostatic screen 3 is the fluid density, on the normal-force
     * screen 3 is the angle.
     */
    int cual_variable = 0;
    /**
     * Set to true once an equation row has been tapped and the variable buttons are showing.
     */
    boolean etapa2 = false;

    double gravedad;

    MathView ecuacion1;
    MathView ecuacion2;
    MathView aclaracion_ecuaciones;
    MathView lienzo_procesos;

    LinearLayout solicitud_ecua1;
    LinearLayout solicitud_ecua2;

    Button calcularvariable1;
    Button calcularvariable2;
    Button calcularvariable3;
    Button calcularvariable4;
    Button calcularvariable5;
    Button calcular;

    /**
     * Opening half of a display-math block for the MathView: the three braces opened by \large,
     * \color and \mathsf are closed by cierro, so the two must always be used as a pair.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro  = " }}}$$";

    /**
     * Same wrapper as abro but in white. Each abro_blanco…cierro_blanco pair is a separate $$
     * block, so concatenating several pairs renders several stacked equations.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco  = " }}}$$";

    /**
     * Builds the hydrostatic general principle screen. Only solicitud_ecua1 gets a listener here,
     * and tapping it reveals five buttons: P1, P2, density, gravity and height.
     */
    public void views_hidrostaticaprincipiogeneral(){

        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.hidrostaticaprincipiogeneral));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionprincipiogralhidrostatica));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.hidrogeneral);
        visibilidad_ecuaciones(1);
        // Two separate white blocks, so the equation and the condition P1 > P2 render on separate
        // lines.
        ecuacion1.setText(abro_blanco + " P_{1} - P_{2} = \\rho g y " + cierro_blanco + abro_blanco + "P_{1} > P_{2}" + cierro_blanco);

        // Legend of symbols. Each entry is its own abro…cierro block, e.g. abro + " y = " + text +
        // cierro gives one teal line per symbol.
        String aclara_ecua = abro + " P_{1,2} =" + tildes_y_espacios(getResources().getString(R.string.presion)) + cierro;
        aclara_ecua += (abro + " \\rho = " + tildes_y_espacios(getResources().getString(R.string.densidaddelfluido)) + cierro);
        aclara_ecua += (abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro);
        aclara_ecua += (abro + " y = " + tildes_y_espacios(getResources().getString(R.string.altura)) + cierro);
        aclaracion_ecuaciones.setText(aclara_ecua);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);

        // Hidden on every rebuild so work left from a previous calculation does not stay on the
        // new screen.
        lienzo_procesos.setVisibility(View.GONE);

        // Resets the first stage: no variable buttons and no input boxes until an equation is
        // chosen.
        visibilidad_botones(0);
        visibilidad_casillas(0);

        // Second stage. Listeners on the calcularvariable buttons are attached only here, so they
        // have no effect for this topic until the equation row is tapped.
        solicitud_ecua1.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                // Hide every equation row first, then re-show only the tapped one. Reversing these
                // two lines would hide the chosen equation as well.
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // The count passed equals the number of buttons relabelled below.
                visibilidad_botones(5);
                // Set before any variable button can be pressed, so the calculation always sees
                // which equation was chosen.
                cual_ecuacion = 1;
                // The trailing " 1" and " 2" tell the two pressure buttons apart, since both use
                // the same string resource.
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.presion) + " 1");
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.presion) + " 2");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.densidaddelfluido));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.altura));

                // setOnClickListener replaces any listener left by another screen or equation, so
                // each button runs this topic's calculation with the position number set just
                // before the call.
                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable4.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

                calcularvariable5.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_hidrostaticaprincipiogeneral();
                    }
                });

            }
        });

    }

    /**
     * Builds the normal-force screen with two equations. Equation 1 (weight and angle) uses three
     * buttons. Equation 2 (mass, gravity and angle) uses four, so the angle is button 3 in the
     * first and button 4 in the second.
     */
    public void views_fuerza_normal(){

        tx_titulo.setText(getResources().getString(R.string.fuerzanormal));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionfuerzanormal));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.fuerzanormal);
        // Both equation rows are shown in the first stage because this topic offers two formulas.
        visibilidad_ecuaciones(2);
        ecuacion1.setText(abro_blanco + "F_N = W \\cdot cos \\left( \\theta \\right) " + cierro_blanco);
        ecuacion2.setText(abro_blanco + "F_N = m \\cdot g \\cdot cos \\left( \\theta \\right) " + cierro_blanco);

        String aclara_ecua = abro + "F_N=" + tildes_y_espacios(getResources().getString(R.string.fuerzanormal)) + cierro;
        aclara_ecua += (abro + "W=" + tildes_y_espacios(getResources().getString(R.string.peso)) + cierro);
        aclara_ecua += (abro + " \\theta =" + tildes_y_espacios(getResources().getString(R.string.angulo)) + cierro);
        aclara_ecua += (abro + "m=" + tildes_y_espacios(getResources().getString(R.string.masa)) + cierro);
        aclara_ecua += (abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro);
        aclaracion_ecuaciones.setText(aclara_ecua);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);

        lienzo_procesos.setVisibility(View.GONE);

        visibilidad_botones(0);
        visibilidad_casillas(0);

        // First formula: F_N, W and θ map to buttons 1 to 3, with cual_ecuacion = 1.
        solicitud_ecua1.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Three variables in F_N = W·cos(θ), so buttons 4 and 5 stay hidden.
                visibilidad_botones(3);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerzanormal));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.peso));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_normal();
                    }
                });

            }
        });

        // Second formula: F_N, m, g and θ map to buttons 1 to 4, with cual_ecuacion = 2. Buttons 1
        // to 3 reuse the positions of the first formula but with different meanings for 2 and 3.
        solicitud_ecua2.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Four variables in F_N = m·g·cos(θ).
                visibilidad_botones(4);
                cual_ecuacion = 2;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerzanormal));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_normal();
                    }
                });

                calcularvariable4.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_fuerza_normal();
                    }
                });

            }
        });

    }

    /**
     * Builds the elastic-force screen. Equation 1 works with the two lengths x and x_0 (four
     * buttons). Equation 2 works with the deformation Δx directly (three buttons).
     */
    public void views_fuerza_elastica(){

        tx_titulo.setText(getResources().getString(R.string.fuerzaelastica));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionfuerzaelastica));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.fuerzaelastica);
        visibilidad_ecuaciones(2);
        ecuacion1.setText(abro_blanco + "F = -K \\cdot \\left( x - x_0 \\right)" + cierro_blanco);
        ecuacion2.setText(abro_blanco + "F = -K \\cdot \\Delta x " + cierro_blanco);

        String aclara_ecua = abro + "F=" + tildes_y_espacios(getResources().getString(R.string.fuerza)) + cierro;
        aclara_ecua += (abro + "K=" + tildes_y_espacios(getResources().getString(R.string.constanteelasticak)) + cierro);
        aclara_ecua += (abro + " \\Delta x=" + tildes_y_espacios(getResources().getString(R.string.deformaciondelresorte)) + cierro);
        aclara_ecua += (abro + "x=" + tildes_y_espacios(getResources().getString(R.string.longitudconfuerzaaplicada)) + cierro);
        aclara_ecua += (abro + "x_0=" + tildes_y_espacios(getResources().getString(R.string.longitudsinaplicarfuerza)) + cierro);
        aclaracion_ecuaciones.setText(aclara_ecua);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);

        lienzo_procesos.setVisibility(View.GONE);

        visibilidad_botones(0);
        visibilidad_casillas(0);

        // First formula F = −K(x − x_0): button 3 is the stretched length x and button 4 is the
        // rest length x_0.
        solicitud_ecua1.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Four variables: F, K, x and x_0.
                visibilidad_botones(4);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.constanteelasticak));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.longitudconfuerzaaplicada));
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.longitudsinaplicarfuerza));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable4.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_fuerza_elastica();
                    }
                });

            }
        });

        // Second formula F = −K·Δx: button 3 is the deformation Δx, not a length as in the first
        // formula.
        solicitud_ecua2.setOnClickListener(new LinearLayout.OnClickListener() {
            @Override
            public void onClick(View view) {

                etapa2 = true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Three variables: F, K and Δx. Button 4 stays hidden.
                visibilidad_botones(3);
                cual_ecuacion = 2;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.fuerza));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.constanteelasticak));
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.deformaciondelresorte));

                calcularvariable1.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable2.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_fuerza_elastica();
                    }
                });

                calcularvariable3.setOnClickListener(new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_fuerza_elastica();
                    }
                });

            }
        });

    }

}
