package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: one leg of a route, in
 * steps.
 */
public class Leg {

    private List<Step> steps;

    /**
     * The start of the first step, then the end of every step.
     */
    public ArrayList<LatLng> getDirectionPoint() {
        ArrayList<LatLng> points = new ArrayList<>();
        for (Step step : steps) {
            if (points.isEmpty())
                points.add(step.start_location.toLatLng());
            points.add(step.end_location.toLatLng());
        }
        return points;
    }
}
