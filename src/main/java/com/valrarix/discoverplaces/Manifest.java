package com.valrarix.discoverplaces;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Custom permission name, built under the application package name.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.valrarix.discoverplaces.permission.C2D_MESSAGE";
    }
}
