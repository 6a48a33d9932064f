/*
 * Runs the home screen of a physics helper. It loads a banner ad and an interstitial ad, wires the
 * row of image buttons at the top, and fills an expandable list of topics whose children open
 * formula screens. A child tap encodes the group in paquete and the item in herramienta, then
 * calls lanzar_publicidad. That method decides whether to show the interstitial and in every
 * branch calls lanzar_Herramienta, which turns the two fields into a stored topic key and a screen
 * to start. State is shared through the private preferences file kimifisica, which holds the
 * first-run flag, the unit toggle, the ad counter and the chosen topic.
 */
package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds whichever dialog a top button built last. Each tap builds a fresh AlertDialog through
     * its factory method, overwrites this reference and then shows it.
     */
    public AlertDialog micontacto;
    /**
     * Tool code written by the child-click listener: the bare child index for group 0, or the
     * index plus 1000, 2000 or 2500 for groups 1, 2 and 3. lanzar_Herramienta switches on it, so
     * the offsets and the switch cases must stay in step.
     */
    public int herramienta = 0;
    /**
     * Chooses the activity lanzar_Herramienta starts: 1 for formulas_fisicas, 2 for
     * formulas_fisicas2 and 3 for formulas_fisicas3. The child listener only ever assigns 1 or 2.
     */
    public int paquete = 1;

    /**
     * The single interstitial instance. It is loaded in onCreate and reloaded each time it closes.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Group index expanded most recently, used to collapse it when another group expands. It
     * starts at -1 before any group has been opened.
     */
    int previousItemFisica = -1;


    /**
     * lanzar_publicidad shows the interstitial only when the stored counter is a multiple of this
     * value. With 2, that is every second counted tap, provided an ad is loaded at that moment.
     */
    int frecuencia_publicidad = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The Mobile Ads SDK is initialised before either ad is requested.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is loaded once here with a default request and is not requested again by this
        // class.
        mAdView.loadAd(adRequest);

        //Loading of interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Reloading on close means a new interstitial is on its way for the next show. Without
        // this, isLoaded would not turn true again after the first show, and lanzar_publicidad
        // would skip the ad from then on.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // First load. Until it completes, isLoaded is false, so lanzar_publicidad neither counts
        // the tap nor shows an ad.
        requestNewInterstitial();

        // Both setup calls run after setContentView, because they look up views in the inflated
        // layout.
        declarar_botonera_superior();
        cargarListasView();


        //La primera vez que se abre esta version se muestran las novedades
        SharedPreferences sharedPreferences = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        // The flag reads true when the key is absent, so only the first launch that lacks it opens
        // novedades. It is cleared before startActivity, so a later onCreate, such as after
        // rotation, does not open that screen again.
        if (sharedPreferences.getBoolean("versionnueva2", true)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("versionnueva2", false);
            editor.apply();
            startActivity(new Intent(getApplicationContext(), novedades.class));
        }

    }

    /**
     * Builds a default request and loads it into the one interstitial. It is called from onCreate
     * and from onAdClosed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    //Method to declare the botones from the top of the listener
    public void declarar_botonera_superior() {
        //AsistenteTareas
        ImageButton AsistenteTareas = findViewById(R.id.ayudantedetareas);
        // Opens the familia activity with no extras.
        AsistenteTareas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main_activity = new Intent(getApplicationContext(), familia.class);
                startActivity(main_activity);
            }
        });

        //Sistema Internacional
        final ImageButton unidades = findViewById(R.id.unidades);
        // Each tap flips sistemametrico, which reads true when unset. The first tap stores false
        // and shows sistemainglesactivado. The next tap stores true and shows
        // sistemainternacionalactivado, and the cycle repeats.
        unidades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (sharedPreferences.getBoolean("sistemametrico", true)) {
                    editor.putBoolean("sistemametrico", false);
                    Snackbar.make(v, getResources().getString(R.string.sistemainglesactivado), Snackbar.LENGTH_LONG).setAction("Action", null).show();
                } else {
                    editor.putBoolean("sistemametrico", true);
                    Snackbar.make(v, getResources().getString(R.string.sistemainternacionalactivado), Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
                // A single apply covers whichever branch ran. Later reads in this process see the
                // new value at once, while the disk write finishes in the background.
                editor.apply();
            }
        });


        //Calificanos
        ImageButton Calificanos = findViewById(R.id.califica);
        // This button and the next three use one pattern: build a new dialog through its factory
        // method, keep it in micontacto, and show it.
        Calificanos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                micontacto = dialogoCalificanos();
                micontacto.show();
            }
        });

        //Contactanos
        ImageButton Contactanos = findViewById(R.id.contacta);
        Contactanos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                micontacto = dialogoContactanos();
                micontacto.show();
            }
        });

        //Compartenos
        ImageButton Compartenos = findViewById(R.id.comparte);
        Compartenos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                micontacto = dialogoCompartenos();
                micontacto.show();
            }
        });

        //Politica
        ImageButton Politica = findViewById(R.id.politica);
        Politica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                micontacto = dialogoPolitica();
                micontacto.show();
            }
        });
    }

    //Metodo para las listas expandibles de la fisica
    public void cargarListasView() {

        // Every parent and child entry is a single string made of a title resource, the fixed
        // marker text and a description resource. Children are stored in listadoHijos under the
        // parent's full string, and the adapter receives both collections.
        ExpandableListView lista_fisica;
        lista_fisica = findViewById(R.id.listafisica);
        // Passing null removes the default expand/collapse indicator drawn beside each group.
        lista_fisica.setGroupIndicator(null);

        List<String> listadoPadres;
        listadoPadres = new ArrayList<>();
        HashMap<String, List<String>> listadoHijos;
        listadoHijos = new HashMap<>();

        // Insertion order fixes groupPosition: 0 cinematica, 1 dinamica, 2 hidrostatica, 3
        // hidrodinamica, and so on up to 8. The child listener acts only on groups 0 to 3, so a
        // child tap in groups 4 to 8 sets nothing and opens nothing.
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.cinematica) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcioncinematica));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.dinamica) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripciondinamica));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.hidrostatica) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionhidrostatica));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.hidrodinamica) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionhidrodinamica));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.trabajoyenergia) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripciontrabajoyenergia));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.gasesideales) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripciongasesideales));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.ondas) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionondas));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.electromagnetismo) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionelectromagnetismo));
        listadoPadres.add(getApplicationContext().getResources().getString(R.string.deseasmascategorias) + "0123456789" + getApplicationContext().getResources().getString(R.string.tuopinion));


        //Hijos para fisica
        List<String> hijos;
        hijos = new ArrayList<>();
        // Child order is the tool code. Positions 0 to 10 here become herramienta 0 to 10, so
        // inserting or reordering entries changes which screen each item opens.
        hijos.add(getApplicationContext().getResources().getString(R.string.movimientorectilineouniforme) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientorectilineouniforme));
        hijos.add(getApplicationContext().getResources().getString(R.string.movimientorectilineouniformementeacelerado) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmrua));
        hijos.add(getApplicationContext().getResources().getString(R.string.caidalibre) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcioncaidalibre));
        hijos.add(getApplicationContext().getResources().getString(R.string.lanzamientoverticalhaciaabajoacelerado) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionlanzamientoverticalhaciaabajoacelerado));
        hijos.add(getApplicationContext().getResources().getString(R.string.lanzamientoverticalhaciaaarribadesacelerado) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionlanzamientoverticalhaciaarribadesacelerado));
        // The five movimientoparabolico entries share one description resource and differ only in
        // their title resource. They map to codes 5 to 9.
        hijos.add(getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico1) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico));
        hijos.add(getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico2) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico));
        hijos.add(getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico3) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico));
        hijos.add(getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico4) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico));
        hijos.add(getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico5) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientoparabolico));
        hijos.add(getApplicationContext().getResources().getString(R.string.movimientocircularuniforme) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionmovimientocircularuniforme));

        // The key is the whole parent string, title plus marker plus description. If two parents
        // produced equal strings, the later put would replace the earlier children.
        listadoHijos.put(listadoPadres.get(0), hijos);

        //Hijos para la columna de dinamica
        hijos = new ArrayList<>();
        // These seven children map to codes 1000 to 1006 in this order.
        hijos.add(getApplicationContext().getResources().getString(R.string.fuerzaelastica) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionfuerzaelastica));
        hijos.add(getApplicationContext().getResources().getString(R.string.fuerzanormal) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionfuerzanormal));
        hijos.add(getApplicationContext().getResources().getString(R.string.fuerzafriccion) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionfuerzarozamiento));
        // The teoremadalambert titles are assembled inline from teoremadalambert, ejemplo and a
        // number. Only the first example also appends maquinaatwood, and all four share the
        // laflecharojaindicaelmovimiento description.
        hijos.add(getApplicationContext().getResources().getString(R.string.teoremadalambert) + ": " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 1: " + getApplicationContext().getResources().getString(R.string.maquinaatwood) + "0123456789" + getApplicationContext().getResources().getString(R.string.laflecharojaindicaelmovimiento));
        hijos.add(getApplicationContext().getResources().getString(R.string.teoremadalambert) + ": " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 2" + "0123456789" + getApplicationContext().getResources().getString(R.string.laflecharojaindicaelmovimiento));
        hijos.add(getApplicationContext().getResources().getString(R.string.teoremadalambert) + ": " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 3" + "0123456789" + getApplicationContext().getResources().getString(R.string.laflecharojaindicaelmovimiento));
        hijos.add(getApplicationContext().getResources().getString(R.string.teoremadalambert) + ": " + getApplicationContext().getResources().getString(R.string.ejemplo) + " 4" + "0123456789" + getApplicationContext().getResources().getString(R.string.laflecharojaindicaelmovimiento));

        listadoHijos.put(listadoPadres.get(1), hijos);

        //Hijos para la columna de hidrostatica
        hijos = new ArrayList<>();
        // These map to codes 2000, 2001 and 2002.
        hijos.add(getApplicationContext().getResources().getString(R.string.hidrostaticaprincipiogeneral) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionprincipiogralhidrostatica));
        hijos.add(getApplicationContext().getResources().getString(R.string.principiodepascal) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionprincipiopascal));
        hijos.add(getApplicationContext().getResources().getString(R.string.principioarquimedes) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionprincipioarquimedes));
        listadoHijos.put(listadoPadres.get(2), hijos);


        //Hijos para la columna de hidrodinamica
        hijos = new ArrayList<>();
        // These map to codes 2500 and 2501.
        hijos.add(getApplicationContext().getResources().getString(R.string.teoremadecontinuidad) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionteoremadecontinuidad));
        hijos.add(getApplicationContext().getResources().getString(R.string.teoremadetorricelli) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionteoremadetorricelli));
        listadoHijos.put(listadoPadres.get(3), hijos);

        //Hijos para la columna de trabajo y energia
        hijos = new ArrayList<>();
        // Groups 4 to 7 each get one child built from seccionendesarrollo and its description.
        // Those children launch nothing.
        hijos.add(getApplicationContext().getResources().getString(R.string.seccionendesarrollo) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionseccionendesarrollo));
        listadoHijos.put(listadoPadres.get(4), hijos);

        //Hijos para la columna de gases ideales
        hijos = new ArrayList<>();
        hijos.add(getApplicationContext().getResources().getString(R.string.seccionendesarrollo) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionseccionendesarrollo));
        listadoHijos.put(listadoPadres.get(5), hijos);

        // A new list is created for every group, so no two map entries share one list object.
        hijos = new ArrayList<>();
        hijos.add(getApplicationContext().getResources().getString(R.string.seccionendesarrollo) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionseccionendesarrollo));
        listadoHijos.put(listadoPadres.get(6), hijos);

        hijos = new ArrayList<>();
        hijos.add(getApplicationContext().getResources().getString(R.string.seccionendesarrollo) + "0123456789" + getApplicationContext().getResources().getString(R.string.descripcionseccionendesarrollo));
        listadoHijos.put(listadoPadres.get(7), hijos);

        //Hijos para la columna de envienos todas las categorias
        hijos = new ArrayList<>();
        // The last group's only child joins the contactanos title to a contact line after a
        // newline.
        hijos.add(getApplicationContext().getResources().getString(R.string.contactanos) + "0123456789" + getApplicationContext().getResources().getString(R.string.contactaprogramador) + ": \n soporte@correo.example");
        listadoHijos.put(listadoPadres.get(8), hijos);

        //Control final
        lista_fisica.setAdapter(new ExpandableList_personalizado(this, listadoPadres, listadoHijos));
        //Funciones del listener de las listas expandibles
        lista_fisica.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves expand and collapse to the list's default handling. That
                // default handling is what fires the expand listener below.
                return false;
            }
        });


        //First the user clicks on the group to expand or collapse the group
        //then she/he clicks on the child to open the corresponding activity
        lista_fisica.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

                // Keeps at most one group open. Expanding a different group collapses the recorded
                // one and then records the new index. Example: open group 0, then group 2; group 0
                // collapses and previousItemFisica becomes 2.
                if (groupPosition != previousItemFisica)
                    lista_fisica.collapseGroup(previousItemFisica);
                previousItemFisica = groupPosition;
            }
        });

        lista_fisica.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            // Collapsing needs no action here. previousItemFisica keeps its old value, and
            // collapsing an already collapsed group later has no effect.
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        lista_fisica.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {


                // Encodes the tap and hands off to lanzar_publicidad. Example: group 1, child 3
                // gives paquete 2 and herramienta 1003. lanzar_Herramienta stores that as
                // alambert1 and starts formulas_fisicas2. Group 0 keeps the bare child index with
                // paquete 1.
                if (groupPosition == 0) {
                    paquete = 1;
                    herramienta = childPosition;
                    lanzar_publicidad();
                } else if (groupPosition == 1) {
                    paquete = 2;
                    herramienta = childPosition + 1000;
                    lanzar_publicidad();
                } else if (groupPosition == 2) {
                    paquete = 2;
                    herramienta = childPosition + 2000;
                    lanzar_publicidad();
                } else if (groupPosition == 3) {
                    paquete = 2;
                    herramienta = childPosition + 2500;
                    lanzar_publicidad();
                }

                // Returning false leaves any further child-click handling to the list's default
                // behaviour.
                return false;
            }
        });
    }

    //Method to launch a ad
    public void lanzar_publicidad() {
        // The counter advances only while an interstitial is loaded. Otherwise the tool opens at
        // once and the tap is not counted.
        if (mInterstitialAd.isLoaded()) {
            SharedPreferences sharedPreferences = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
            // The counter reads 1 when unset. The first counted tap therefore stores 2, which is
            // even, and shows the ad; the next stores 3 and does not.
            int i = sharedPreferences.getInt("conteo_publicidad", 1) + 1;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Keeps the stored value between 1 and 1000. A stored 1000 becomes 1001 and resets to
            // 1, which is odd, so that tap shows no ad, and the next tap, at 2, shows one.
            if (i > 1000)
                i = 1;
            editor.putInt("conteo_publicidad", i);
            editor.apply();

            // Both branches open the tool. The only difference is whether show is called first.
            if (i % frecuencia_publicidad == 0) {
                mInterstitialAd.show();
                lanzar_Herramienta();
            } else {
                lanzar_Herramienta();
            }
        } else {
            lanzar_Herramienta();
        }
    }

    //Metodo que lanza las herramientas
    public void lanzar_Herramienta() {

        // Reads herramienta and paquete exactly as onChildClick left them, so both must be set
        // before this method runs.
        SharedPreferences sharedPreferences = getSharedPreferences("kimifisica", Context.MODE_PRIVATE);
        // Set true only by the case that starts its own screen directly. When true, the
        // paquete-based launch below is skipped.
        Boolean herramienta_inactiva = false;

        // Every case except 0 and default only writes tema_fisica into kimifisica and then breaks.
        // The topic travels only through this preference, because none of the intents here carry
        // extras.
        switch (herramienta) {
            //Movimiento Rectilineo Uniforme
            case 0:
                // Code 0 opens movimiento_rectilineo_uniforme directly and leaves tema_fisica as
                // it was.
                Intent intent0 = new Intent(this, movimiento_rectilineo_uniforme.class);
                startActivity(intent0);
                herramienta_inactiva = true;
                break;
            case 1:
                //MRUA
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "mrua");
                // apply updates the in-memory preferences before it returns, so a read of
                // tema_fisica made after this point, such as by the activity started below, sees
                // the new value.
                editor.apply();
                break;
            case 2:
                //Caida Libre
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "caidalibre");
                editor.apply();
                break;
            case 3:
                //Lanzamiento Vertical Hacia Abajo Acelerado
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "lanzamientoverticalhaciaabajoacelerado");
                editor.apply();
                break;
            case 4:
                //Lanzamiento Vertical Hacia Arriba Desacelerado
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "lanzamientoverticalhaciaarribadesacelerado");
                editor.apply();
                break;
            case 5:
                // Codes 5 to 9 follow the order of the five movimientoparabolico children.
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "movimientoparabolico1");
                editor.apply();
                break;
            case 6:
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "movimientoparabolico2");
                editor.apply();
                break;
            case 7:
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "movimientoparabolico3");
                editor.apply();
                break;
            case 8:
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "movimientoparabolico4");
                editor.apply();
                break;
            case 9:
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "movimientoparabolico5");
                editor.apply();
                break;
            case 10:
                //Movimiento Circular Uniforme
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "movimientocircularuniforme");
                editor.apply();
                break;
            // The 1000 block mirrors the seven dinamica children. Codes 1003 to 1006 are the four
            // teoremadalambert examples.
            case 1000:
                //Fuerza Elastica
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "fuerzaelastica");
                editor.apply();
                break;
            case 1001:
                //Fuerza Normal
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "fuerzanormal");
                editor.apply();
                break;
            case 1002:
                //Fuerza de Rozamiento
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "fuerzarozamiento");
                editor.apply();
                break;
            case 1003:
                //Demostracion 1 del Teorema de D' Alambert
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "alambert1");
                editor.apply();
                break;
            case 1004:
                //Demostracion 2 del Teorema de D' Alambert
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "alambert2");
                editor.apply();
                break;
            case 1005:
                //Demostracion 3 del Teorema de D' Alambert
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "alambert3");
                editor.apply();
                break;
            case 1006:
                //Demostracion 4 del Teorema de D' Alambert
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "alambert4");
                editor.apply();
                break;
            // The 2000 block mirrors the three hidrostatica children in list order.
            case 2000:
                //Principio General de la Hidrostatica
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "hidrostaticaprincipiogeneral");
                editor.apply();
                break;
            case 2001:
                //Principio de Pascal
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "hidrostaticaprincipiopascal");
                editor.apply();
                break;
            case 2002:
                //Principio de Arquimedes
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "hidrostaticaprincipioarquimedes");
                editor.apply();
                break;
            // The 2500 block mirrors the two hidrodinamica children.
            case 2500:
                //Teorema de Continuidad
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "teoremadecontinuidad");
                editor.apply();
                break;
            case 2501:
                //Teorema de Torricelli
                editor = sharedPreferences.edit();
                editor.putString("tema_fisica", "teoremadetorricelli");
                editor.apply();
                break;
            // An unmatched code writes nothing, so the screen started next sees whichever
            // tema_fisica was stored last.
            default:
                break;
        }
        // Picks the activity from paquete. A paquete outside 1 to 3 starts nothing.
        if (!herramienta_inactiva) {
            if (paquete == 1) {
                Intent intent = new Intent(this, formulas_fisicas.class);
                startActivity(intent);
            } else if (paquete == 2) {
                Intent intent = new Intent(this, formulas_fisicas2.class);
                startActivity(intent);
            } else if (paquete == 3) {
                Intent intent = new Intent(this, formulas_fisicas3.class);
                startActivity(intent);
            }
        }
    }


    /**
     * Builds the rating dialog but does not show it; callers show it. The message has literal
     * backslash-n sequences turned into real line breaks. The positive button opens the app's
     * store page through the market scheme.
     */
    public AlertDialog dialogoCalificanos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Agregar título y mensaje al diálogo
        builder.setTitle(getResources().getString(R.string.tuopinion));
        builder.setMessage(getResources().getString(R.string.porfavorcalifica).replace("\\n", "\n"));

        // Agregar botón negativo al diálogo
        builder.setNegativeButton(getResources().getString(R.string.nogracias),
                new DialogInterface.OnClickListener() {
                    // The empty handler still lets the button dismiss the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // Agregar botón positivo al diálogo
        builder.setPositiveButton(getResources().getString(R.string.calificanos),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent calificanos = new Intent(Intent.ACTION_VIEW);
                        calificanos.setData(Uri.parse("market://details?id=com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica"));
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the market scheme. The catch keeps that from crashing the
                        // activity, and the tap then has no visible effect.
                        try {
                            startActivity(calificanos);
                        } catch (ActivityNotFoundException ex) {
                            // No app handles the store link; the dialog simply closes.
                        }
                    }
                });
        builder.setIcon(R.mipmap.logo_ayudante);
        //Para que al hacer clic fuera del dialogo, este se cierre
        builder.setCancelable(true);
        // create returns a new dialog on every call. setCancelable(true) also lets the back key
        // dismiss it.
        return builder.create();
    }


    /**
     * Same layout as the rating dialog. The positive button sends a plain-text share with the app
     * name as subject and the store page link as body.
     */
    public AlertDialog dialogoCompartenos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Agregar título y mensaje al diálogo
        builder.setTitle(getResources().getString(R.string.compartir));
        builder.setMessage(getResources().getString(R.string.porfacomparte).replace("\\n", "\n"));

        // Agregar botón negativo al diálogo
        builder.setNegativeButton(getResources().getString(R.string.nogracias),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // Agregar botón positivo al diálogo
        builder.setPositiveButton(getResources().getString(R.string.compartir),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica");
                        // Wrapping the intent in a chooser makes the app picker appear on every
                        // tap instead of reusing a remembered default target.
                        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.compartir)));
                    }
                });
        builder.setIcon(R.mipmap.logo_ayudante);
        //Para que al hacer clic fuera del dialogo, este se cierre
        builder.setCancelable(true);
        return builder.create();
    }


    /**
     * The positive button prepares a mail intent with one fixed recipient and the app name as
     * subject. The message/rfc822 type narrows the chooser to apps that accept that type.
     */
    public AlertDialog dialogoContactanos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Agregar título y mensaje al diálogo
        builder.setTitle(getResources().getString(R.string.contactanos));
        builder.setMessage(getResources().getString(R.string.escribenosaver).replace("\\n", "\n"));

        // Agregar botón negativo al diálogo
        builder.setNegativeButton(getResources().getString(R.string.nogracias),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // Agregar botón positivo al diálogo
        builder.setPositiveButton(getResources().getString(R.string.contactanos),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"soporte@correo.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                        //Caja de dialogo para escoger la aplicacion por la cual desea comunicarse
                        try {
                            startActivity(Intent.createChooser(intent, getResources().getString(R.string.msjencabezado)));
                        } catch (ActivityNotFoundException ex) {
                            // If starting the chooser throws ActivityNotFoundException, the user
                            // sees msjnohayappcorreo in a short toast instead of a crash.
                            Toast.makeText(MainActivity.this, getResources().getString(R.string.msjnohayappcorreo), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        builder.setIcon(R.mipmap.logo_ayudante);
        //Para que al hacer clic fuera del dialogo, este se cierre
        builder.setCancelable(true);
        return builder.create();
    }

    /**
     * Same layout as the other dialogs. The positive button opens the privacy policy page in
     * whichever app handles web links.
     */
    public AlertDialog dialogoPolitica() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Agregar título y mensaje al diálogo
        builder.setTitle(getResources().getString(R.string.politicaprivacidad));
        builder.setMessage(getResources().getString(R.string.leerpoliticaprivacidad).replace("\\n", "\n"));

        // Agregar botón negativo al diálogo
        builder.setNegativeButton(getResources().getString(R.string.nogracias),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // Agregar botón positivo al diálogo
        builder.setPositiveButton(getResources().getString(R.string.politicaprivacidad),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent calificanos = new Intent(Intent.ACTION_VIEW);
                        calificanos.setData(Uri.parse("https://politica.example/privacidad/"));
                        startActivity(calificanos);
                    }
                });
        builder.setIcon(R.mipmap.logo_ayudante);
        //Para que al hacer clic fuera del dialogo, este se cierre
        builder.setCancelable(true);
        return builder.create();
    }

}
