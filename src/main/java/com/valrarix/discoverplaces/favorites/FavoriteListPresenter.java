/*
 * Array adapter for the favorites list that shows each FavoriteObject's name in a
 * favorite_list_item row.
 */
package com.valrarix.discoverplaces.favorites;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;

public class FavoriteListPresenter extends ArrayAdapter {

    FavoriteObject[] favoriteObjects;
    private Context context;

    /**
     * The array is held here rather than in the parent adapter, so getCount is overridden to
     * report its length.
     */
    public FavoriteListPresenter(@NonNull Context context, @LayoutRes int resource, FavoriteObject[] favoriteObjects) {
        super(context, resource);
        this.favoriteObjects = favoriteObjects;
        this.context = context;
    }

    @Override
    public int getCount() {
        return favoriteObjects.length;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A row is inflated only when the list has no recycled row; a recycled row is reused and
        // only its text is replaced.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.favorite_list_item,parent,false);
        }

        // The row layout must hold a NotoFontTextView with id favorites_text, or the cast throws
        // ClassCastException.
        NotoFontTextView favoritePlaceText = (NotoFontTextView) convertView.findViewById(R.id.favorites_text);
        favoritePlaceText.setText(favoriteObjects[position].getName());

        return convertView;
    }
}
