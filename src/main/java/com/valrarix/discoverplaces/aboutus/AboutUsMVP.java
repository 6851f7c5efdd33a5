/*
 * Groups the three contracts of the About Us screen. The activity implements View, and the
 * presenter turns each click into one View call, using a link taken from Model. Model also
 * supplies a stored theme number, which the presenter maps to a style resource.
 */
package com.valrarix.discoverplaces.aboutus;

public class AboutUsMVP {

    public interface View {

        void showFacebookPage(String fbLink);

        void showTwitterPage(String twitterLink);

        void showEmailIntent(String emailID);

        void showCompanyWebsite(String companyLink);

        void setAppTheme();

        void setCustomActionBar();
    }

    public interface Presenter {
        void setView(View view);

        void fbButtonClicked();
        void twitterButtonClicked();
        void emailButtonClicked();
        void companyClicked();


        int getTheme();
    }

    public interface Model {
        String getFbLink();

        String getTwitterLink();

        String getEmailLink();

        String getCompanyLink();

        int getTheme();

    }
}
