package com.akexorcist.googledirection.model;

import java.util.List;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: a directions answer.
 */
public class Direction {

    private String status;
    private List<Route> routes;

    public boolean isOK() {
        return "OK".equals(status);
    }

    public List<Route> getRouteList() {
        return routes;
    }
}
