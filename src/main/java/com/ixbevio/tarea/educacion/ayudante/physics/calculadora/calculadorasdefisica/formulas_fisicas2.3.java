package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Sets up the four D'Alembert screens (Atwood machine and examples 2 to 4):
 * titles, images, equations, and the click handlers that lead to the
 * variable calculations.
 */
public class formulas_fisicas2 extends AppCompatActivity {

    TextView tx_titulo, tx_subtitulo, tx_variables, tx_elige_ecuacion, tx_elige_variable;
    MathView ecuacion1, aclaracion_ecuaciones, lienzo_procesos;
    Button calcular, calcularvariable1, calcularvariable2, calcularvariable3,
            calcularvariable4, calcularvariable5, calcularvariable6;
    double gravedad;
    int cual_ecuacion = 0, cual_variable = 0;
    ImageView imagen;
    LinearLayout solicitud_ecua1;
    boolean etapa2 = false;
    /**
     * Each legend entry is wrapped in its own $$...$$ block. The entry is rendered large,
     * sans-serif and in colour #006880. cierro closes the three groups that abro opens, so every
     * abro needs a cierro after it.
     */
    String abro = "$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro = " }}}$$";
    /**
     * This is the same wrapper in white, used for the equation on ecuacion1. cierro_blanco is
     * character for character the same as cierro.
     */
    String abro_blanco = "$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco = " }}}$$";
    /**
     * This is the Atwood machine screen. It shows the image, the equation in white and a
     * four-symbol legend. A tap on the equation row then offers one button per variable.
     */
    public void views_alambert1(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + ": "+ getApplicationContext().getResources().getString(R.string.maquinaatwood));
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertatwood);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 2, m2 = 3 and g = 9.8 give a = (3 − 2)·9.8 / 5 = 1.96. If m1 > m2
        // the result is negative, and if m1 = m2 it is 0.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{2} - m_{1} \\right) g }{ m_{1} + m_{2} }" + cierro_blanco);
        // tildes_y_espacios is applied only to the translated word. The LaTeX symbol before it is
        // written directly.
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        // Both calls get 0 each time a screen opens, before any equation is chosen. The buttons
        // get their real count only when the equation row is tapped.
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These methods only set etapa2 to true, when the user moves from choosing the
                // equation to choosing the variable.
                etapa2 =true;
                visibilidad_ecuaciones(0);
                // The tapped row is set visible after visibilidad_ecuaciones(0), so the chosen
                // equation stays on screen. Only the legend and the prompts swap.
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // The count passed equals the number of variables labelled below. It is four here
                // and in example 2, five in example 3 and six in example 4.
                visibilidad_botones(4);
                // Each screen has a single equation, so these methods only ever set cual_ecuacion
                // to 1.
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                // setOnClickListener replaces any earlier listener. These buttons are shared by
                // all four screens, so a tap runs calcular_alambert1 only after this screen's
                // equation row has been tapped. Tapping the row again just binds the same handlers
                // once more.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // cual_variable is assigned before the call, so it holds the pressed
                        // button's index while calcular_alambert1 runs. The indexes are 1
                        // acceleration, 2 mass 1, 3 mass 2 and 4 gravity, matching the labels set
                        // above.
                        cual_variable = 1;
                        calcular_alambert1();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert1();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert1();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert1();
                    }
                });
            }
        });
    }
    /**
     * Example 2 uses the same layout and the same four variables as the Atwood screen. Only the
     * image, the title number, the numerator and the called calculation differ.
     */
    public void views_alambert2(){
        // The example screens put "ejemplo N" on its own line. The Atwood screen joins its two
        // title parts with ": ".
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + " \n " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 2 ");
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertejemplo2);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 3, m2 = 1 and g = 9.8 give a = 1·9.8 / 4 = 2.45. Nothing is
        // subtracted, so positive masses never give a negative a.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{2} \\right) g }{ m_{1} + m_{2} }" + cierro_blanco);
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_alambert2();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert2();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert2();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert2();
                    }
                });
            }
        });
    }
    /**
     * Example 3 adds a third mass. It has five variables, with gravity moved to button 5.
     */
    public void views_alambert3(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + " \n " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 3 ");
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertejemplo3);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 5, m2 = 2, m3 = 3 and g = 10 give a = (5 − 3)·10 / 10 = 2. m2
        // appears only in the denominator, and if m1 = m3 the result is 0.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{1} - m_{3} \\right) g }{ m_{1} + m_{2} + m_{3} }" + cierro_blanco);
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        // This screen has a third mass, so the legend has five entries and the stage two list has
        // five buttons.
        texto += abro + "m_{3} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 3" + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(5);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 3");
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_alambert3();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert3();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert3();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert3();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_alambert3();
                    }
                });
            }
        });
    }
    /**
     * Example 4 has two masses and two angles. It has six variables, with gravity on button 6.
     */
    public void views_alambert4(){
        tx_titulo.setText(getApplicationContext().getResources().getString(R.string.teoremadalambert) + " \n " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 4 ");
        tx_subtitulo.setText(getResources().getString(R.string.laflecharojaindicaelmovimiento) + " \n " + getResources().getString(R.string.ausenciaderozamiento));
        imagen.setVisibility(View.VISIBLE);
        imagen.setImageResource(R.drawable.alembertejemplo4);
        visibilidad_ecuaciones(1);
        // Worked example: m1 = 4, θ = 30°, m2 = 2, α = 30° and g = 10 give a = (4·0.5 − 2·0.5)·10
        // / 6 ≈ 1.67.
        ecuacion1.setText(abro_blanco + " a = " + "\\dfrac{ \\left( m_{1} sin \\theta - m_{2} sin \\alpha \\right) g }{ m_{1} + m_{2} }" + cierro_blanco);
        String texto = abro + " a =" + tildes_y_espacios(getResources().getString(R.string.aceleracion)) + cierro;
        texto += abro + "m_{1} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 1" + cierro;
        texto += abro + "m_{2} = " + tildes_y_espacios(getResources().getString(R.string.masa)) + " \\space 2" + cierro;
        // The angle entries repeat the Greek symbol after the word, so the two angles can be told
        // apart even though they share one string resource.
        texto += abro + " \\theta = " + tildes_y_espacios(getResources().getString(R.string.angulo)) + " \\space \\theta " + cierro;
        texto += abro + " \\alpha = " + tildes_y_espacios(getResources().getString(R.string.angulo)) + " \\space \\alpha " + cierro;
        texto += abro + "g=" + tildes_y_espacios(getResources().getString(R.string.gravedad)) + cierro;
        aclaracion_ecuaciones.setText(texto);
        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);
        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etapa2 =true;
                visibilidad_ecuaciones(0);
                view.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(6);
                cual_ecuacion = 1;
                calcularvariable1.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.aceleracion));
                calcularvariable2.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 1");
                calcularvariable3.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.masa) + " 2");
                // Button text is plain, not LaTeX. The angles are therefore written out as theta
                // and alpha, while the MathView legend uses \theta and \alpha.
                calcularvariable4.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo) + " theta");
                calcularvariable5.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.angulo) + " alpha");
                calcularvariable6.setText(getResources().getString(R.string.calcular) + " " + getResources().getString(R.string.gravedad));
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 1;
                        calcular_alambert4();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 2;
                        calcular_alambert4();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 3;
                        calcular_alambert4();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 4;
                        calcular_alambert4();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 5;
                        calcular_alambert4();
                    }
                });
                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cual_variable = 6;
                        calcular_alambert4();
                    }
                });
            }
        });
    }
}
