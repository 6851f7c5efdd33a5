/*
 * Turns three parallel arrays (names, addresses and distances) into list rows. It inflates or
 * reuses a nearby_list_item layout and fills its three text views by position. The distance unit
 * is read once from Storage in the constructor, so a later change to the stored unit shows only in
 * adapters created afterwards. The row count comes from the address array, so the names and
 * distances arrays need at least as many entries.
 */
package com.valrarix.discoverplaces.home.placelist;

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
import com.valrarix.discoverplaces.utils.Storage;

public class PlacesListViewPresenter extends ArrayAdapter {
    private String nearbyNames[];
    private String nearbyAddresses[];
    private Context context;
    private Float distances[];
    int unit;

    public PlacesListViewPresenter(@NonNull Context context, @LayoutRes int resource, String names[], String addresses[], Float distances[]) {
        super(context, resource);
        nearbyNames = names;
        nearbyAddresses = addresses;
        this.context = context;
        this.distances = distances;
        // Storage is bound to this context before the unit is read, as SettingsModel also does.
        Storage.with(context);
        unit = Storage.getUnit();

    }

    @Override
    public int getCount() {
        // The superclass's own item list stays empty because no items are passed to super, so the
        // count comes from the addresses array instead.
        return nearbyAddresses.length;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused when one is supplied; a new row gets parent's layout parameters
        // but is not attached to it.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.nearby_list_item, parent, false);
        NotoFontTextView nearbyNameText = (NotoFontTextView) convertView.findViewById(R.id.nearby_name);
        nearbyNameText.setText(nearbyNames[position]);

        NotoFontTextView nearbyAddressesText = (NotoFontTextView) convertView.findViewById(R.id.nearby_address);
        nearbyAddressesText.setText(nearbyAddresses[position]);

        NotoFontTextView distanceText = (NotoFontTextView) convertView.findViewById(R.id.distance_text);
        String formattedDistance = getFormattedDistance(distances[position]);
        distanceText.setText(formattedDistance);
        return convertView;
    }

    /**
     * Divides metres by 1000, then multiplies by 0.621371 for miles, and prints two decimals in
     * the default locale. For example, 2500 gives "2.50 km" for unit 0 and "1.55 mi" for any other
     * unit.
     */
    String getFormattedDistance(float distance) {
        String formatted = null;
        float kilometers, miles;
        // unit 0 is kilometres, anything else miles
        switch (unit) {
            case 0:
                kilometers = distance / 1000;
                formatted = String.format("%.2f", kilometers) + " km";
                break;
            case 1:
                kilometers = distance / 1000;
                miles = kilometers * 0.621371f;
                formatted = String.format("%.2f", miles) + " mi";
                break;
            default:
                kilometers = distance / 1000;
                miles = kilometers * 0.621371f;
                formatted = String.format("%.2f", miles) + " mi";
                break;
        }
        return formatted;
    }

}
