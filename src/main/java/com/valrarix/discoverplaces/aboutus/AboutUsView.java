/*
 * Activity for the About Us screen, which hands each click to the presenter and carries out the
 * resulting View calls. During onCreate it injects the presenter, applies the presenter's theme,
 * inflates the layout, binds click handlers and installs a custom action bar. It registers itself
 * with the presenter in onResume. Each show method tries an installed app first where possible and
 * otherwise falls back to a web link or a chooser.
 */
package com.valrarix.discoverplaces.aboutus;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.app_root.App;
import com.valrarix.discoverplaces.customviews.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AboutUsView extends AppCompatActivity implements AboutUsMVP.View {

    /**
     * Filled in by inject, so it is null until onCreate has run inject.
     */
    @Inject
    AboutUsMVP.Presenter presenter;

    Bundle savedInstanceState;

    /**
     * Both the company logo and the company text lead to the same presenter call.
     */
    @OnClick({R.id.facebook_imageview, R.id.company_logo, R.id.twitter_imageview, R.id.email_imageview, R.id.company_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.facebook_imageview:
                presenter.fbButtonClicked();
                break;
            case R.id.twitter_imageview:
                presenter.twitterButtonClicked();
                break;
            case R.id.email_imageview:
                presenter.emailButtonClicked();
                break;
            case R.id.company_logo:
            case R.id.company_text:
                presenter.companyClicked();
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Injection must come before setAppTheme, which reads the theme through the presenter.
        inject();
        // The theme is set before setContentView so the inflated views take its styles.
        setAppTheme();
        setContentView(R.layout.activity_about_us_view);
        // Binding must follow setContentView, since the click targets exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        setCustomActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.setView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()){
            // The Up arrow enabled in setCustomActionBar arrives as android.R.id.home and acts
            // like Back.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void showFacebookPage(String fbLink) {

        // If the Facebook app is missing, getPackageInfo throws and the catch opens the web page
        // instead.
        try {
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            PackageManager pm = getPackageManager();
            int versionCode = pm.getPackageInfo("com.facebook.katana", 0).versionCode;

            // An installed app at or above this version code gets a facewebmodal URI wrapping the
            // passed link; a lower version gets a fixed page URI.
            if (versionCode >= 3002850) { //newer versions of fb app
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + fbLink);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else if (versionCode < 3002850) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/ExampleCompany")));

            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleCompany/"));
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleCompany/"));
            startActivity(intent);
        }
    }

    @Override
    public void showTwitterPage(String twitterLink) {

        Intent intent;
        try {
            // get the Twitter app if possible
            this.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=ExampleCompany"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterLink));
        }
        startActivity(intent);
    }

    @Override
    public void showEmailIntent(String emailID) {

        List<Intent> targetShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists every activity that can send plain text; if there are none, the method does
        // nothing at all.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                // Only packages whose name contains "gm" are kept, which also covers any
                // containing "gmail".
                if (packageName.contains("gmail") || packageName.contains("gm")) {
                    Intent intent = new Intent();
                    // Each intent names its exact activity, so the chooser shows only the matched
                    // email apps.
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailID});
                    intent.putExtra(Intent.EXTRA_SUBJECT,"Sunnah Pro App Android");
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);

                }
            }
            if (!targetShareIntents.isEmpty()) {
                // The first match becomes the chooser's main intent and the rest are added as
                // initial intents, so with two matches one is main and one is extra.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Send email:");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[] {}));
                startActivity(chooserIntent);
            }
            else
                Toast.makeText(this,"No email client found",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showCompanyWebsite(String companyLink) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(companyLink));
        startActivity(i);
    }

    @Override
    public void setAppTheme() {

        // Relies on the presenter already being injected, which onCreate does first.
        setTheme(presenter.getTheme());
    }

    @Override
    public void setCustomActionBar() {
        // Swaps the default title for the custom layout, writes the screen title into its text
        // view, and shows the Up arrow handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);

        ((CustomFontTextView)getSupportActionBar().getCustomView().findViewById(R.id.title_custom_textview)).setText("About Us");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    void inject() {

        App application = (App) getApplication();
        application.get();
        // Builds a new component with a module holding this activity, so every onCreate gets a
        // fresh presenter and model, as no provider method is scoped.
        AboutUsComponent component = DaggerAboutUsComponent
                .builder()
                .aboutUsModule(new AboutUsModule(this))
                .build();
        component.inject(this);
    }
}
