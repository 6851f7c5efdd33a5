/*
 * Supplies the About Us links from the string resources of the context it was built with, and
 * reads the theme number from Storage.
 */
package com.valrarix.discoverplaces.aboutus;

import android.content.Context;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.utils.Storage;

public class AboutUsModel implements AboutUsMVP.Model {

    private Context context;

    public AboutUsModel(Context context) {

        this.context = context;
        // Hands the context to Storage here so it is set before getTheme can be called on this
        // instance.
        Storage.with(context);
    }

    @Override
    public int getTheme() {
        return Storage.getTheme();
    }

    @Override
    public String getFbLink() {
        return context.getString(R.string.facebook_link);
    }

    @Override
    public String getTwitterLink() {
        return context.getString(R.string.twitter_link);
    }

    @Override
    public String getEmailLink() {
        return context.getString(R.string.email_id);
    }

    @Override
    public String getCompanyLink() {
        return context.getString(R.string.company_link);
    }
}
