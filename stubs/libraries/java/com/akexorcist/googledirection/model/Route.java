package com.akexorcist.googledirection.model;

import java.util.List;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: one route, in legs between
 * the given points.
 */
public class Route {

    private List<Leg> legs;

    public List<Leg> getLegList() {
        return legs;
    }
}
