/*
 * Holds the three drawable resource ids and the store link for one showcase page, and moves them
 * into and out of a Bundle so they can travel as fragment arguments.
 */
package com.valrarix.discoverplaces.appshowcase;

import android.os.Bundle;

public class ShowcaseDataModel {
    int backgroundImage, phoneImage, logoImage;
    String link;

    public ShowcaseDataModel(int backgroundImage, int phoneImage, int logoImage, String link) {
        this.backgroundImage = backgroundImage;
        this.phoneImage = phoneImage;
        this.logoImage = logoImage;
        this.link = link;
    }

    /**
     * Reads the keys that toBundle writes; a missing int key gives 0 and a missing link gives
     * null.
     */
    static public ShowcaseDataModel modelFromBundle(Bundle bundle) {
        return new ShowcaseDataModel(bundle.getInt("bk"), bundle.getInt("ph"), bundle.getInt("lg"), bundle.getString("link"));
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public int getPhoneImage() {
        return phoneImage;
    }

    public int getLogoImage() {
        return logoImage;
    }


    /**
     * These keys must match modelFromBundle exactly, or the fragment rebuilds a model with default
     * values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("bk", backgroundImage);
        bundle.putInt("ph", phoneImage);
        bundle.putInt("lg", logoImage);
        bundle.putString("link", link);
        return bundle;
    }
}
