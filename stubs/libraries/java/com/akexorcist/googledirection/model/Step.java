package com.akexorcist.googledirection.model;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: one straight stretch of a
 * leg.
 */
public class Step {

    Coordination start_location;
    Coordination end_location;
}
