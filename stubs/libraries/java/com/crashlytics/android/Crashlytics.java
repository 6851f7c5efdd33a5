package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash reporting service, which cannot be reached from here: a kit
 * handed to Fabric that reports nothing.
 */
public class Crashlytics {
}
