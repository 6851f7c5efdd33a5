/*
 * Adapts two parallel arrays, category names and icon resource ids, into list rows. It always
 * inflates list_view_item, whatever layout id the constructor receives.
 */
package com.valrarix.discoverplaces.home;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;

public class ListViewPresenter extends ArrayAdapter {
    private Context context;
    private String[] categories;
    private int[] icons;

    public ListViewPresenter(@NonNull Context context, @LayoutRes int resource,String[] categories, int[] icons) {
        super(context, resource);
        this.categories = categories;
        this.icons = icons;
        this.context = context;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when one is given, so inflation only happens for rows that have
        // not been built yet.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_view_item, parent, false);
        }
        NotoFontTextView categoryText = (NotoFontTextView) convertView.findViewById(R.id.list_item_text);
        categoryText.setText(categories[position]);
        ImageView icon = (ImageView) convertView.findViewById(R.id.list_item_icon);
        icon.setImageResource(icons[position]);
        return convertView;
    }

    @Override
    public int getCount() {
        // The count comes from icons alone, while getView also indexes categories at the same
        // position. Categories therefore needs at least as many entries as icons, or getView
        // throws ArrayIndexOutOfBoundsException.
        return icons.length;
    }
}
