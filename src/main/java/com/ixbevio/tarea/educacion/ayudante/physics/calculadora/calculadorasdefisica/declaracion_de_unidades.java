/*
 * Shows a settings screen where each physical-quantity row displays the unit currently chosen for
 * it and lets the user pick another from a list. onCreate first builds the unit-name arrays, then
 * binds the row views and their click listeners, then reads the saved choices and fills the rows.
 * That last step also builds the parallel magnitudes and unidades arrays that cambiar_unidad later
 * indexes. A tap on a row passes its column number to cambiar_unidad, which opens a single-choice
 * dialog over that row's unit names. The chosen position, not the unit text, is saved as an int in
 * the kimifisica preferences, so the order of each names array gives the stored numbers their
 * meaning.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class declaracion_de_unidades extends AppCompatActivity {

    /**
     * Each array lists the display names of one quantity's units. The position of a name is the
     * number saved for it, so index 0 is the unit shown when nothing has been saved yet.
     */
    String[] magnitud_longitud;
    String[] magnitud_fuerza;
    String[] magnitud_area;
    String[] magnitud_volumen;
    String[] magnitud_presion;
    String[] magnitud_tiempo;
    String[] magnitud_aceleracion;
    String[] magnitud_temperatura;
    String[] magnitud_energia;
    String[] magnitud_masa;
    String[] magnitud_densidad;
    String[] magnitud_angulo;
    String[] magnitud_momentodefuerza;
    String[] magnitud_potencia;

    /**
     * The u_ views show the name of the current unit, and the l_ layouts are the tappable rows.
     * Both are looked up in cargar_views_spinners, so they are null until it runs.
     */
    TextView u_longitud, u_fuerza, u_area, u_volumen, u_presion, u_tiempo, u_aceleracion, u_temperatura, u_energia, u_masa, u_densidad, u_angulo, u_momentodefuerza, u_potencia;
    LinearLayout l_longitud, l_fuerza, l_area, l_volumen, l_presion, l_tiempo, l_aceleracion, l_temperatura, l_energia, l_masa, l_densidad, l_angulo, l_momentodefuerza, l_potencia;
    Typeface negrita;

    /**
     * magnitudes, unidades and claves follow the column order of cargar_views_spinners, so column
     * n sits at index n - 1. Each key in claves stores in kimifisica the index of that quantity's
     * current unit. magnitudes and unidades are filled by cargar_unidades_actuales.
     */
    String[][] magnitudes;
    /**
     * Filled in cargar_unidades_actuales rather than by an initializer here, because the views are
     * not found until cargar_views_spinners has run. A field initializer would capture nulls.
     */
    TextView[] unidades;
    /**
     * These strings are the storage names of saved choices. Renaming one makes getInt miss the old
     * entry and fall back to index 0. claves.length also sets how many rows the loop in
     * cargar_unidades_actuales fills.
     */
    String[] claves = {"unidad_longitud", "unidad_fuerza", "unidad_area", "unidad_volumen", "unidad_presion", "unidad_tiempo", "unidad_aceleracion", "unidad_temperatura", "unidad_energia", "unidad_masa", "unidad_densidad", "unidad_angulo", "unidad_momentodefuerza"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, since cargar_views_spinners looks
        // its views up in it.
        setContentView(R.layout.activity_declaracion_de_unidades);

        // createFromAsset reads the font file from the app's assets under this exact file name.
        negrita= Typeface.createFromAsset(getAssets(), "NiramitBold.ttf");
        // The order of these three calls matters. cargar_unidades_actuales gathers the name arrays
        // and views into magnitudes and unidades by reference, so both must already be assigned,
        // or those slots would hold null.
        magnitudes_disponibles();
        cargar_views_spinners();
        cargar_unidades_actuales();


    }

    /**
     * Binds the row views by id and gives each row a listener with a fixed column number. Those
     * numbers run from 1 to 13 in the same order as claves, so reordering the listeners without
     * also reordering claves, magnitudes and unidades would edit the wrong quantity.
     */
    public void cargar_views_spinners()
    {

        u_longitud=findViewById(R.id.u_longitud);

        u_fuerza=findViewById(R.id.u_fuerza);

        u_area=findViewById(R.id.u_area);

        u_volumen=findViewById(R.id.u_volumen);

        u_presion=findViewById(R.id.u_presion);

        u_tiempo=findViewById(R.id.u_tiempo);

        u_aceleracion=findViewById(R.id.u_aceleracion);

        u_temperatura=findViewById(R.id.u_temperatura);

        u_energia=findViewById(R.id.u_energia);

        u_masa=findViewById(R.id.u_masa);

        u_densidad=findViewById(R.id.u_densidad);

        u_angulo=findViewById(R.id.u_angulo);

        u_momentodefuerza=findViewById(R.id.u_momentodefuerza);


        l_longitud=findViewById(R.id.l_longitud);

        l_fuerza=findViewById(R.id.l_fuerza);

        l_area=findViewById(R.id.l_area);

        l_volumen=findViewById(R.id.l_volumen);

        l_presion=findViewById(R.id.l_presion);

        l_tiempo=findViewById(R.id.l_tiempo);

        l_aceleracion=findViewById(R.id.l_aceleracion);

        l_temperatura=findViewById(R.id.l_temperatura);

        l_energia=findViewById(R.id.l_energia);

        l_masa=findViewById(R.id.l_masa);

        l_densidad=findViewById(R.id.l_densidad);

        l_angulo=findViewById(R.id.l_angulo);

        l_momentodefuerza=findViewById(R.id.l_momentodefuerza);


        // Numbering starts at 1 here, and cambiar_unidad subtracts 1, so longitud maps to index 0
        // of claves.
        l_longitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(1);
            }
        });

        l_fuerza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(2);
            }
        });

        l_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(3);
            }
        });

        l_volumen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(4);
            }
        });

        l_presion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(5);
            }
        });

        l_tiempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(6);
            }
        });

        l_aceleracion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(7);
            }
        });

        l_temperatura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(8);
            }
        });

        l_energia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(9);
            }
        });

        l_masa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(10);
            }
        });

        l_densidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(11);
            }
        });

        l_angulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(12);
            }
        });

        l_momentodefuerza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cambiar_unidad(13);
            }
        });


    }

    /**
     * Builds each quantity's list of unit names, mostly from string resources, so the labels
     * follow the device language. Only the text comes from resources; the order fixed here is what
     * saved indices refer to. Inserting a unit in the middle of a list shifts the meaning of every
     * saved index after it.
     */
    public void magnitudes_disponibles()
    {

        // Two entries, so the only valid saved values for the angle key are 0 and 1.
        magnitud_angulo = new String[2];
        magnitud_angulo[0] = getResources().getString(R.string.gradosexagesimal);
        magnitud_angulo[1] = getResources().getString(R.string.radian);



        // The symbols are built from a Unicode escape plus the scale letter. Unlike the other
        // lists, the temperature names are literals in code, so they do not change with the device
        // language.
        String celsius = "\u00baC";
        String fahren = "\u00baF";
        String rank = "\u00baR";
        String rea = "\u00baRe";


        // Kelvin at index 0 is the unit shown before any choice is saved. A saved 2, for example,
        // shows the Fahrenheit entry.
        magnitud_temperatura = new String[5];
        magnitud_temperatura[0] = "Kelvin (K)";
        magnitud_temperatura[1] = "Celsius (" + celsius + ")";
        magnitud_temperatura[2] = "Fahrenheit (" + fahren + ")";
        magnitud_temperatura[3] = "Reaumur (" + rea + ")";
        magnitud_temperatura[4] = "Rankine (" + rank + ")";



        // Each array's length must equal the number of assignments after it. A longer array leaves
        // null slots, and an assignment past the end throws ArrayIndexOutOfBoundsException.
        magnitud_masa = new String[14];
        magnitud_masa[0] = getResources().getString(R.string.gramo);
        magnitud_masa[1] = getResources().getString(R.string.nanogramo);
        magnitud_masa[2] = getResources().getString(R.string.microgramo);
        magnitud_masa[3] = getResources().getString(R.string.miligramo);
        magnitud_masa[4] = getResources().getString(R.string.centigramo);
        magnitud_masa[5] = getResources().getString(R.string.decigramo);
        magnitud_masa[6] = getResources().getString(R.string.hectogramo);
        magnitud_masa[7] = getResources().getString(R.string.kilogramo);
        magnitud_masa[8] = getResources().getString(R.string.tonelada);
        magnitud_masa[9] = getResources().getString(R.string.unidaddemasaatomica);
        magnitud_masa[10] = getResources().getString(R.string.libraavoirdupois);
        magnitud_masa[11] = getResources().getString(R.string.onzaavoirdupois);
        magnitud_masa[12] = getResources().getString(R.string.dramavoirdupois);
        magnitud_masa[13] = getResources().getString(R.string.granoavoirdupois);

        // The newton metre at index 0 is the default torque unit, and valid saved values are 0 to
        // 8.
        magnitud_momentodefuerza = new String[9];
        magnitud_momentodefuerza[0] = getResources().getString(R.string.newtonmetro);
        magnitud_momentodefuerza[1] = getResources().getString(R.string.librafuerzapie);
        magnitud_momentodefuerza[2] = getResources().getString(R.string.librafuerzapulgada);
        magnitud_momentodefuerza[3] = getResources().getString(R.string.onzafuerzapie);
        magnitud_momentodefuerza[4] = getResources().getString(R.string.onzafuerzapulgada);
        magnitud_momentodefuerza[5] = getResources().getString(R.string.kilogramofuerzametro);
        magnitud_momentodefuerza[6] = getResources().getString(R.string.kilopondiometro);
        magnitud_momentodefuerza[7] = getResources().getString(R.string.gramofuerzacentimetro);
        magnitud_momentodefuerza[8] = getResources().getString(R.string.dinacentimetro);

        // The pascal at 0 is the default. The list mixes metric, imperial, water-column and
        // mercury-column units, and positions 0 to 14 are the values the pressure key may hold.
        magnitud_presion = new String[15];
        magnitud_presion[0] = getResources().getString(R.string.pascal);
        magnitud_presion[1] = getResources().getString(R.string.kilopascal);
        magnitud_presion[2] = getResources().getString(R.string.kgfporcmcuadrado);
        magnitud_presion[3] = getResources().getString(R.string.kgfpormcuadrado);
        magnitud_presion[4] = getResources().getString(R.string.bar);
        magnitud_presion[5] = getResources().getString(R.string.libraporpulgadacuadrada);
        magnitud_presion[6] = getResources().getString(R.string.libraporpiecuadrado);
        magnitud_presion[7] = getResources().getString(R.string.metrodeagua);
        magnitud_presion[8] = getResources().getString(R.string.centimetrodeagua);
        magnitud_presion[9] = getResources().getString(R.string.piedeagua);
        magnitud_presion[10] = getResources().getString(R.string.pulgadadeagua);
        magnitud_presion[11] = getResources().getString(R.string.atmosferafisica);
        magnitud_presion[12] = getResources().getString(R.string.pulgadasdemercurio);
        magnitud_presion[13] = getResources().getString(R.string.milimetrosdemercurio);
        magnitud_presion[14] = getResources().getString(R.string.Torr);

        magnitud_potencia = new String[20];
        magnitud_potencia[0] = getResources().getString(R.string.milivatio);
        magnitud_potencia[1] = getResources().getString(R.string.vatio);
        magnitud_potencia[2] = getResources().getString(R.string.voltioamperio);
        magnitud_potencia[3] = getResources().getString(R.string.kilovatio);
        magnitud_potencia[4] = getResources().getString(R.string.megavatio);
        magnitud_potencia[5] = getResources().getString(R.string.julioporsegundo);
        magnitud_potencia[6] = getResources().getString(R.string.julioporminuto);
        magnitud_potencia[7] = getResources().getString(R.string.julioporhora);
        magnitud_potencia[8] = getResources().getString(R.string.horsepower);
        magnitud_potencia[9] = getResources().getString(R.string.ergporsegundo);
        magnitud_potencia[10] = getResources().getString(R.string.decibeliomilivatio);
        magnitud_potencia[11] = getResources().getString(R.string.caloriasporhora);
        magnitud_potencia[12] = getResources().getString(R.string.caloriasporsegundo);
        magnitud_potencia[13] = getResources().getString(R.string.kilocaloriasporhora);
        magnitud_potencia[14] = getResources().getString(R.string.kilocaloriasporsegundo);
        magnitud_potencia[15] = getResources().getString(R.string.btuporhora);
        magnitud_potencia[16] = getResources().getString(R.string.btuporsegundo);
        magnitud_potencia[17] = getResources().getString(R.string.btuporminuto);
        magnitud_potencia[18] = getResources().getString(R.string.kilogramofuerzametroporsegundo);
        magnitud_potencia[19] = getResources().getString(R.string.pielibrafuerzaporsegundo);

        // Here index 0 is the kilojoule, not the joule, so an empty preference shows kilojoules
        // for energy.
        magnitud_energia = new String[15];
        magnitud_energia[0] = getResources().getString(R.string.kilojulio);
        magnitud_energia[1] = getResources().getString(R.string.julio);
        magnitud_energia[2] = getResources().getString(R.string.unidadtermicabritanica);
        magnitud_energia[3] = getResources().getString(R.string.kilocaloria);
        magnitud_energia[4] = getResources().getString(R.string.caloria);
        magnitud_energia[5] = getResources().getString(R.string.kilovatiohora);
        magnitud_energia[6] = getResources().getString(R.string.watthora);
        magnitud_energia[7] = getResources().getString(R.string.wattsegundo);
        magnitud_energia[8] = getResources().getString(R.string.caballofuerzahora);
        magnitud_energia[9] = getResources().getString(R.string.unidaddecalorcelsius);
        magnitud_energia[10] = getResources().getString(R.string.ergio);
        magnitud_energia[11] = getResources().getString(R.string.electronvoltio);
        magnitud_energia[12] = getResources().getString(R.string.quad);
        magnitud_energia[13] = getResources().getString(R.string.therm);
        magnitud_energia[14] = getResources().getString(R.string.toneladametricadetnt);

        // Seventeen names, so saved density values range from 0 to 16.
        magnitud_densidad = new String[17];
        magnitud_densidad[0] = getResources().getString(R.string.gramoporcentimetroubico);
        magnitud_densidad[1] = getResources().getString(R.string.kilogramoporcentimetroubico);
        magnitud_densidad[2] = getResources().getString(R.string.miligramoporcentimetroubico);
        magnitud_densidad[3] = getResources().getString(R.string.kilogramopormetroubico);
        magnitud_densidad[4] = getResources().getString(R.string.gramopormetroubico);
        magnitud_densidad[5] = getResources().getString(R.string.kilogramoporlitro);
        magnitud_densidad[6] = getResources().getString(R.string.gramoporlitro);
        magnitud_densidad[7] = getResources().getString(R.string.kilogramopordecimetroubico);
        magnitud_densidad[8] = getResources().getString(R.string.gramopordecimetroubico);
        magnitud_densidad[9] = getResources().getString(R.string.kilogramopormililitro);
        magnitud_densidad[10] = getResources().getString(R.string.gramopormililitro);
        magnitud_densidad[11] = getResources().getString(R.string.libraporyardacubica);
        magnitud_densidad[12] = getResources().getString(R.string.libraporpiecubico);
        magnitud_densidad[13] = getResources().getString(R.string.libraporpulgadacubica);
        magnitud_densidad[14] = getResources().getString(R.string.onzaporyardacubica);
        magnitud_densidad[15] = getResources().getString(R.string.onzaporpiecubico);
        magnitud_densidad[16] = getResources().getString(R.string.onzaporpulgadacubica);

        // The newton at index 0 is the default force unit; valid saved values are 0 to 13.
        magnitud_fuerza = new String[14];
        magnitud_fuerza[0] = getResources().getString(R.string.newton);
        magnitud_fuerza[1] = getResources().getString(R.string.kilonewton);
        magnitud_fuerza[2] = getResources().getString(R.string.dina);
        magnitud_fuerza[3] = getResources().getString(R.string.poundal);
        magnitud_fuerza[4] = getResources().getString(R.string.juliopormetro);
        magnitud_fuerza[5] = getResources().getString(R.string.pascalpormetrocuadrado);
        magnitud_fuerza[6] = getResources().getString(R.string.kilopondio);
        magnitud_fuerza[7] = getResources().getString(R.string.sthene);
        magnitud_fuerza[8] = getResources().getString(R.string.kip);
        magnitud_fuerza[9] = getResources().getString(R.string.kilogramofuerza);
        magnitud_fuerza[10] = getResources().getString(R.string.toneladafuerza);
        magnitud_fuerza[11] = getResources().getString(R.string.librafuerza);
        magnitud_fuerza[12] = getResources().getString(R.string.onzafuerza);
        magnitud_fuerza[13] = getResources().getString(R.string.graveforce);

        // The metre is at index 0, followed by its multiples and submultiples and then the
        // imperial units.
        magnitud_longitud = new String[11];
        magnitud_longitud[0] = getResources().getString(R.string.metro);
        magnitud_longitud[1] = getResources().getString(R.string.kilometro);
        magnitud_longitud[2] = getResources().getString(R.string.centimetro);
        magnitud_longitud[3] = getResources().getString(R.string.milimetro);
        magnitud_longitud[4] = getResources().getString(R.string.micrometro);
        magnitud_longitud[5] = getResources().getString(R.string.nanometro);
        magnitud_longitud[6] = getResources().getString(R.string.pie);
        magnitud_longitud[7] = getResources().getString(R.string.pulgada);
        magnitud_longitud[8] = getResources().getString(R.string.yarda);
        magnitud_longitud[9] = getResources().getString(R.string.milla);
        magnitud_longitud[10] = getResources().getString(R.string.millanautica);

        // The square metre at index 0 is the default, and the hectare sits between the metric and
        // imperial units.
        magnitud_area = new String[10];
        magnitud_area[0] = getResources().getString(R.string.metrocuadrado);
        magnitud_area[1] = getResources().getString(R.string.kilometrocuadrado);
        magnitud_area[2] = getResources().getString(R.string.centimetrocuadrado);
        magnitud_area[3] = getResources().getString(R.string.milimetrocuadrado);
        magnitud_area[4] = getResources().getString(R.string.hectarea);
        magnitud_area[5] = getResources().getString(R.string.piecuadrado);
        magnitud_area[6] = getResources().getString(R.string.pulgadacuadrada);
        magnitud_area[7] = getResources().getString(R.string.yardacuadrada);
        magnitud_area[8] = getResources().getString(R.string.millacuadrada);
        magnitud_area[9] = getResources().getString(R.string.acre);

        // The litre and millilitre sit between the metric cubic units and the imperial ones.
        magnitud_volumen = new String[9];
        magnitud_volumen[0] = getResources().getString(R.string.metrocubico);
        magnitud_volumen[1] = getResources().getString(R.string.centimetrocubico);
        magnitud_volumen[2] = getResources().getString(R.string.milimetrocubico);
        magnitud_volumen[3] = getResources().getString(R.string.litro);
        magnitud_volumen[4] = getResources().getString(R.string.mililitro);
        magnitud_volumen[5] = getResources().getString(R.string.piecubico);
        magnitud_volumen[6] = getResources().getString(R.string.pulgadacubica);
        magnitud_volumen[7] = getResources().getString(R.string.yardacubica);
        magnitud_volumen[8] = getResources().getString(R.string.galon);

        // The second at index 0 is the default, and valid saved values for time are 0 to 5.
        magnitud_tiempo = new String[6];
        magnitud_tiempo[0] = getResources().getString(R.string.segundo);
        magnitud_tiempo[1] = getResources().getString(R.string.milisegundo);
        magnitud_tiempo[2] = getResources().getString(R.string.minuto);
        magnitud_tiempo[3] = getResources().getString(R.string.hora);
        magnitud_tiempo[4] = getResources().getString(R.string.dia);
        magnitud_tiempo[5] = getResources().getString(R.string.anio);

        // Standard gravity comes last, at index 5.
        magnitud_aceleracion = new String[6];
        magnitud_aceleracion[0] = getResources().getString(R.string.metroporsegundocuadrado);
        magnitud_aceleracion[1] = getResources().getString(R.string.centimetroporsegundocuadrado);
        magnitud_aceleracion[2] = getResources().getString(R.string.kilometroporhoracuadrada);
        magnitud_aceleracion[3] = getResources().getString(R.string.pieporsegundocuadrado);
        magnitud_aceleracion[4] = getResources().getString(R.string.pulgadaporsegundocuadrado);
        magnitud_aceleracion[5] = getResources().getString(R.string.gravedadestandar);


    }

    /**
     * Opens the preference file named kimifisica in private mode, which creates the file if it
     * does not exist yet. Every other read or write of these settings must use this exact name,
     * since each name maps to its own file. Each row then shows the unit stored under its key,
     * or the unit at index 0 when none is stored.
     */
    public void cargar_unidades_actuales()
    {
        SharedPreferences preferencias = this.getSharedPreferences("kimifisica", MODE_PRIVATE);
        // Both arrays are rebuilt on each call from the current field values. Their order must
        // match claves, since position i in all three arrays names the same quantity.
        magnitudes = new String[][]{magnitud_longitud, magnitud_fuerza, magnitud_area, magnitud_volumen, magnitud_presion, magnitud_tiempo, magnitud_aceleracion, magnitud_temperatura, magnitud_energia, magnitud_masa, magnitud_densidad, magnitud_angulo, magnitud_momentodefuerza};
        unidades = new TextView[]{u_longitud, u_fuerza, u_area, u_volumen, u_presion, u_tiempo, u_aceleracion, u_temperatura, u_energia, u_masa, u_densidad, u_angulo, u_momentodefuerza};
        // Worked example: for i = 7 the key is unidad_temperatura. A saved 2 selects
        // magnitudes[7][2], the Fahrenheit entry, which is written into u_temperatura. A saved
        // index at or past an array's length throws ArrayIndexOutOfBoundsException, so stored
        // values must stay below each list's size.
        for (int i = 0; i < claves.length; i++)
            unidades[i].setText(magnitudes[i][preferencias.getInt(claves[i], 0)]);
    }

    /**
     * columna is one of the row numbers 1 to 13 set by the listeners in cargar_views_spinners.
     * Each listener calls this on the UI thread. It offers the units of that row with the current
     * one checked, and the unit picked is stored and shown in the row.
     */
    public void cambiar_unidad(int columna)
    {
        // Uses the same file name as cargar_unidades_actuales so that reads and writes meet. It is
        // final so the anonymous listener below can use it.
        final SharedPreferences preferencias = this.getSharedPreferences("kimifisica", MODE_PRIVATE);
        // Converts the 1-based column to the array index; for example, column 8 becomes 7, the
        // temperature slot.
        final int i = columna - 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The checked row is the saved index, with the same default of 0 used when loading, so the
        // dialog marks the unit the row already shows. The callback's second argument is the
        // position tapped in this list, which is exactly the value stored.
        builder.setSingleChoiceItems(magnitudes[i], preferencias.getInt(claves[i], 0),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int unidad) {
                        // Changes go through an Editor, and nothing is saved until apply is
                        // called.
                        SharedPreferences.Editor editor = preferencias.edit();
                        editor.putInt(claves[i], unidad);
                        // apply updates the in-memory preferences at once and writes the file in
                        // the background without reporting failure. A later getInt in this process
                        // therefore sees the new value right away.
                        editor.apply();
                        // The row text is set directly from the same array, keeping it in step
                        // with the saved index without reloading every row.
                        unidades[i].setText(magnitudes[i][unidad]);
                        // A single-choice list does not close by itself on selection, so the
                        // dialog is dismissed here after saving.
                        dialog.dismiss();
                    }
                });
        //Para que al hacer clic fuera del dialogo, este se cierre
        builder.setCancelable(true);
        // show returns at once, and the choice is handled later in the callback above. Cancelling
        // the dialog leaves the saved index untouched.
        builder.create().show();
    }
}
