/*
 * Keeps the search radius, theme code, distance unit and a favourites string in a private
 * SharedPreferences file named after the package, held in one static field. with(Context) must run
 * before any getter or setter, because the field starts as null. Each setter writes a single key
 * with commit(), which saves synchronously before returning.
 */
package com.valrarix.discoverplaces.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage {

    static SharedPreferences sharedPreferences;

    public static void with(Context context){
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    }

    /**
     * When nothing is stored, the getters return a radius of 5000, theme 0, unit 0 and an empty
     * favourites string.
     */
    public static int getRadius(){

        return sharedPreferences.getInt("radius", 5000);
    }

    public static void setRadius(int radius){

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("radius", radius);
        edit.commit();
    }


    public static int getTheme(){

        return sharedPreferences.getInt("theme",0); // blue theme as default
    }

    public static void setTheme(int theme){
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("theme", theme);
        edit.commit();
    }


    public static String getFavorites(){

        return sharedPreferences.getString("favorites","");
    }

    public static void setFavorites(String s){

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("favorites", s);
        edit.commit();
    }

    public static int getUnit(){

        return sharedPreferences.getInt("unit", 0); // 0 means km as default
    }
    public static void setUnit(int unit){

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("unit", unit);
        edit.commit();
    }

}
