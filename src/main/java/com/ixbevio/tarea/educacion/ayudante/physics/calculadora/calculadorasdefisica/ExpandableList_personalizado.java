package com.ixbevio.tarea.educacion.ayudante.physics.calculadora.calculadorasdefisica;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Adaptador de la lista expandible de temas. Cada texto de padre o de hijo une un titulo y una
 * descripcion con "0123456789", y cada fila muestra el titulo sobre la descripcion. Los hijos del
 * padre i son hijos.get(padres.get(i)).
 */
public class ExpandableList_personalizado extends BaseExpandableListAdapter {

    Context contexto;
    List<String> padres;
    HashMap<String, List<String>> hijos;

    public ExpandableList_personalizado(Context contexto, List<String> padres, HashMap<String, List<String>> hijos) {
        this.contexto = contexto;
        this.padres = padres;
        this.hijos = hijos;
    }

    @Override
    public int getGroupCount() {
        return padres.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return hijos.get(padres.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return padres.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return hijos.get(padres.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return llenar_fila((String) getGroup(groupPosition), convertView, parent, R.layout.lista_padre);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return llenar_fila((String) getChild(groupPosition, childPosition), convertView, parent, R.layout.lista_hijo);
    }

    // Los hijos deben ser seleccionables, o la lista no avisa de sus clics a onChildClick
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //Separa el titulo de la descripcion y los muestra en la fila
    public View llenar_fila(String texto, View fila, ViewGroup parent, int layout) {
        if (fila == null) {
            fila = LayoutInflater.from(contexto).inflate(layout, parent, false);
        }
        String[] partes = texto.split("0123456789");
        ((TextView) fila.findViewById(R.id.titulo_lista)).setText(partes[0]);
        ((TextView) fila.findViewById(R.id.descripcion_lista)).setText(partes[1]);
        return fila;
    }
}
