package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

/**
 * Screen that shows the formulas of one topic, lets the user tap an equation, and then offers one
 * button per unknown to solve for.
 */
public class formulas_fisicas2 extends AppCompatActivity {
    TextView tx_titulo,tx_subtitulo,tx_variables,tx_elige_ecuacion, tx_elige_variable;
    ImageView imagen;
    String idioma;
    Button calcular;
    Button calcularvariable1,calcularvariable2,calcularvariable3,calcularvariable4,calcularvariable5,calcularvariable6;
    /**
     * Both stay 0 until an equation row and then a variable button are tapped; the calcular
     * methods read them to choose the formula and the unknown.
     */
    int cual_ecuacion=0,cual_variable=0;
    LinearLayout solicitud_ecua1,solicitud_ecua2,solicitud_ecua3;
    MathView ecuacion1,ecuacion2,ecuacion3,lienzo_procesos;
    MathView aclaracion_ecuaciones;
    boolean etapa2=false;
    double gravedad;
    /**
     * abro and cierro wrap each line as large sans-serif display math in a fixed color; the
     * _blanco pair uses white for the equation rows. Backslashes are doubled because these are
     * Java string literals.
     */
    String abro="$$\\large{ \\color{#006880}{ \\mathsf{ ";
    String cierro=" }}}$$";
    String abro_blanco="$$\\large{ \\color{#ffffff}{ \\mathsf{ ";
    String cierro_blanco=" }}}$$";


    /**
     * Fills the screen for Archimedes' principle, which has a single equation, and arms its row so
     * that a tap switches to choosing a variable.
     */
    public void views_hidrostaticaprincipioarquimedes(){
        tx_titulo.setText(getResources().getString(R.string.principioarquimedes));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionprincipioarquimedes));
        imagen.setVisibility(View.VISIBLE);
        // With any other language code the image keeps whatever resource it already had.
        if(idioma.equals("eng")){imagen.setImageResource(R.drawable.arquimedesenglish);}
        else if(idioma.equals("esp")){imagen.setImageResource(R.drawable.arquimedesspanish);}
        else if(idioma.equals("por")){imagen.setImageResource(R.drawable.arquimedesspanish);}

        visibilidad_ecuaciones(1);//porque solo una
        String densidadsimb="";
        // If idioma is none of the three codes the symbol stays empty and the equation renders
        // with no left side; a null idioma throws here and in the image choice above.
        if(idioma.equals("eng")){densidadsimb=" F_b ";}
        else if(idioma.equals("esp")){densidadsimb=" F_e ";}
        else if(idioma.equals("por")){densidadsimb=" F_e ";}

        // For rho = 1000, V_s = 0.002 and g = 9.8 the buoyant force is 1000 * 0.002 * 9.8 = 19.6.
        ecuacion1.setText(abro_blanco+ densidadsimb + " = \\rho \\cdot V_s \\cdot g " +cierro_blanco);
        String aclaracion="";
        // The derivation runs F = W, W = mg, m = rho * V, so F = rho * V * g; the glossary of
        // symbols follows after a blank line.
        aclaracion+=abro+ densidadsimb +" = W "+cierro;
        // A line holding only \space renders as an empty row that separates the groups.
        aclaracion+=abro+ " \\space " +cierro;
        aclaracion+=abro+ " W = mg " +cierro;
        aclaracion+=abro+ " \\rho = m/V " +cierro;
        aclaracion+=abro+ " m = \\rho \\cdot V " +cierro;
        aclaracion+=abro+ " \\space " +cierro;
        aclaracion+=abro+ densidadsimb + " = \\rho \\cdot V \\cdot g " +cierro;
        aclaracion+=abro+ " \\space " +cierro;
        // Only the translated labels go through tildes_y_espacios; the symbols before the equals
        // sign are written as LaTeX directly.
        aclaracion+=abro+ densidadsimb +"="+ tildes_y_espacios(getResources().getString(R.string.fuerzadeempuje))+cierro;
        aclaracion+=abro+" W = "+ tildes_y_espacios(getResources().getString(R.string.peso))+cierro;
        aclaracion+=abro+" \\rho = "+ tildes_y_espacios(getResources().getString(R.string.densidaddelfluido))+cierro;
        aclaracion+=abro+" V_s ="+ tildes_y_espacios(getResources().getString(R.string.volumensumergido))+cierro;
        aclaracion+=abro+"m="+ tildes_y_espacios(getResources().getString(R.string.masa))+cierro;
        aclaracion+=abro+"g="+ tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        aclaracion_ecuaciones.setText(aclaracion);

        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // etapa2 turns true once an equation is chosen; nothing in this file sets it back
                // to false.
                etapa2=true;
                visibilidad_ecuaciones(0);
                // The tapped row is shown again after visibilidad_ecuaciones(0), so it stays on
                // screen whatever that call hid; swapping these two lines would leave no equation
                // visible.
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                // This must hold the tapped row's number before any variable button is pressed.
                cual_ecuacion=1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzadeempuje));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.densidaddelfluido));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.volumensumergido));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));

                // These listeners are set again on every tap of a row, each replacing the last, so
                // the shared buttons always call the calculator of the topic and case chosen most
                // recently.
                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Button numbers map to the unknowns in label order: 1 buoyant force, 2
                        // fluid density, 3 submerged volume, 4 gravity.
                        cual_variable=1;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_hidrostaticaprincipioarquimedes();
                    }
                });
            }
        });
    }

    /**
     * Fills the screen for the friction force with three cases and arms each case's row the same
     * way as the Archimedes screen.
     */
    public void views_fuerza_rozamiento(){
        tx_titulo.setText(getResources().getString(R.string.fuerzafriccion));
        tx_subtitulo.setText(getResources().getString(R.string.descripcionfuerzarozamiento));
        imagen.setVisibility(View.VISIBLE);
        if(idioma.equals("eng")){imagen.setImageResource(R.drawable.fuerzarozamientoingles);}
        else if(idioma.equals("esp")){imagen.setImageResource(R.drawable.fuerzarozamientospanish);}
        else if(idioma.equals("por")){imagen.setImageResource(R.drawable.fuerzarozamientoportugues);}

        visibilidad_ecuaciones(3);
        String densidadsimb="";
        // The friction symbol depends on the language; the same symbol is used in all three
        // equations and in the glossary.
        if(idioma.equals("eng")){densidadsimb="F_{frict}";}
        else if(idioma.equals("esp")){densidadsimb="F_r";}
        else if(idioma.equals("por")){densidadsimb="F_{at}";}

        ecuacion1.setText(abro_blanco+tildes_y_espacios(getResources().getString(R.string.caso)) +" \\space 1: \\space "+densidadsimb+" = \\mu mg "+cierro_blanco);
        // Case 2 adds the vertical part of F to the weight and case 3 subtracts it. For mu = 0.3,
        // m = 2, g = 9.8, F = 10 and theta = 30 degrees (sin = 0.5), case 1 gives 5.88, case 2
        // gives 0.3 * (19.6 + 5) = 7.38 and case 3 gives 0.3 * (19.6 - 5) = 4.38.
        ecuacion2.setText(abro_blanco+tildes_y_espacios(getResources().getString(R.string.caso)) +" \\space 2: \\space "+densidadsimb+" = \\mu \\left( mg + F sin \\theta  \\right) "+cierro_blanco);
        ecuacion3.setText(abro_blanco+tildes_y_espacios(getResources().getString(R.string.caso)) +" \\space 3: \\space "+densidadsimb+" = \\mu \\left( mg - F sin \\theta  \\right) "+cierro_blanco);

        String aclaracion="";
        aclaracion+=abro+densidadsimb+"="+ tildes_y_espacios(getResources().getString(R.string.fuerzafriccion))+cierro;
        aclaracion+=abro+"F="+ tildes_y_espacios(getResources().getString(R.string.fuerza))+cierro;
        aclaracion+=abro+" \\theta ="+ tildes_y_espacios(getResources().getString(R.string.angulo))+cierro;
        aclaracion+=abro+"m="+ tildes_y_espacios(getResources().getString(R.string.masa))+cierro;
        aclaracion+=abro+"g="+ tildes_y_espacios(getResources().getString(R.string.gravedad))+cierro;
        aclaracion_ecuaciones.setText(aclaracion);


        aclaracion_ecuaciones.setVisibility(View.VISIBLE);
        tx_variables.setVisibility(View.VISIBLE);
        tx_elige_ecuacion.setVisibility(View.VISIBLE);
        tx_elige_variable.setVisibility(View.GONE);
        lienzo_procesos.setVisibility(View.GONE);
        visibilidad_botones(0);
        visibilidad_casillas(0);

        solicitud_ecua1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(4);
                // Case 1 needs only four unknowns, mu, m, g and the friction force, since F and
                // theta do not appear in it.
                cual_ecuacion=1;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzafriccion));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.coeficientefriccion));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_fuerza_rozamiento();
                    }
                });

            }
        });

        solicitud_ecua2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                // Cases 2 and 3 need six buttons because F and theta join mu, m and g as unknowns;
                // case 1 uses only the first four.
                visibilidad_botones(6);
                cual_ecuacion=2;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzafriccion));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.coeficientefriccion));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                // Buttons 1 to 4 keep the same meaning in all three friction cases, so
                // cual_variable 1 to 4 means the same unknown whichever case is active.
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerza));
                calcularvariable6.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=5;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=6;
                        calcular_fuerza_rozamiento();
                    }
                });

            }
        });

        solicitud_ecua3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etapa2=true;
                visibilidad_ecuaciones(0);
                v.setVisibility(View.VISIBLE);
                aclaracion_ecuaciones.setVisibility(View.GONE);
                tx_variables.setVisibility(View.GONE);
                tx_elige_variable.setVisibility(View.VISIBLE);
                tx_elige_ecuacion.setVisibility(View.GONE);
                visibilidad_botones(6);
                cual_ecuacion=3;
                calcularvariable1.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerzafriccion));
                calcularvariable2.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.coeficientefriccion));
                calcularvariable3.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.masa));
                calcularvariable4.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.gravedad));
                calcularvariable5.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.fuerza));
                calcularvariable6.setText(getResources().getString(R.string.calcular)+" "+getResources().getString(R.string.angulo));

                calcularvariable1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=1;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=2;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=3;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=4;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=5;
                        calcular_fuerza_rozamiento();
                    }
                });
                calcularvariable6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cual_variable=6;
                        calcular_fuerza_rozamiento();
                    }
                });

            }
        });

    }


}
