/*
 * Reads and writes theme, distance unit and radius through the static Storage helper, keeping no
 * state of its own. The constructor calls Storage.with on the given context. Every other method
 * passes its call straight to the matching Storage method.
 */
package com.valrarix.discoverplaces.settings;

import android.content.Context;

import com.valrarix.discoverplaces.utils.Storage;

public class SettingsModel implements SettingsMVP.Model{
    @Override
    public int getTheme() {
        return Storage.getTheme();
    }

    @Override
    public void setTheme(int value) {
        Storage.setTheme(value);
    }


    public SettingsModel(Context context){
        Storage.with(context);
    }

    @Override
    public int getUnit(){
        return Storage.getUnit();
    }

    @Override
    public void setUnit(int value) {
        Storage.setUnit(value);
    }
    @Override
    public void setRadius(int value) {
        Storage.setRadius(value);

    }

    @Override
    public int getRadius() {
        return Storage.getRadius();
    }
}
