/*
 * Adapter for a list of opening-hours rows, where each row shows one string from the text array
 * and a clock icon loaded with Picasso. The superclass gets no item list, which is why getCount is
 * overridden to take the row count from the text array alone.
 */
package com.valrarix.discoverplaces.home.placedetails;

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
import com.squareup.picasso.Picasso;

public class OpeningHoursListPresenter extends ArrayAdapter{

    private String text[];
    private int icons[];
    private Context context;

    /**
     * The resource id goes to the superclass, but getView always inflates opening_hours_list_item
     * regardless of it.
     */
    public OpeningHoursListPresenter(@NonNull Context context, @LayoutRes int resource, String[] text, int[] icons) {
        super(context, resource);
        this.text = text;
        this.icons = icons;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null text array throws here, and an empty one gives an empty list.
        return text.length;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A recycled row is reused when the ListView offers one, so the text and icon below are
        // always set again rather than left from an earlier position.
        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.opening_hours_list_item, parent, false);
        }

        NotoFontTextView openingClosingText = (NotoFontTextView) convertView.findViewById(R.id.opening_closing_text);
        openingClosingText.setText(text[position]);
        // the first row gets a red clock when its icon flag is non-zero
        ImageView openingClosingIcon = (ImageView) convertView.findViewById(R.id.opening_closing_icon);
        // Only icons[0] is ever read, so icons needs at least one element whenever text is
        // non-empty, and later rows always get the plain clock. For example, icons {1, 0, 0} gives
        // a red clock on row 0 and plain clocks on rows 1 and 2.
        if(position == 0) {

            if(icons[position] == 0) {
                Picasso.with(context).load(R.drawable.clock).into(openingClosingIcon);
            } else {
                Picasso.with(context).load(R.drawable.redclock).into(openingClosingIcon);
            }
        } else
            Picasso.with(context).load(R.drawable.clock).into(openingClosingIcon);

        return convertView;
    }
}
