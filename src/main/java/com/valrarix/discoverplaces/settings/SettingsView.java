/*
 * Settings screen where the user picks one of four colour themes, a distance unit and a search
 * radius, and each choice is passed to the injected presenter. onCreate injects the presenter,
 * applies its theme, inflates the layout and binds the views. onResume hands this view to the
 * presenter and attaches the theme click listener. The slider shows whole kilometres (0 to 50) or
 * whole miles (0 to 31), but the radius sent to the presenter is in metres. Tapping a theme stores
 * it, sets HomeView.themeChanged and recreates the activity so onCreate applies the new theme.
 */
package com.valrarix.discoverplaces.settings;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.CustomFontTextView;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;
import com.valrarix.discoverplaces.home.HomeView;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

public class SettingsView extends AppCompatActivity implements SettingsMVP.View {

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.premium_text)
    NotoFontTextView premiumTextView;

    @BindView(R.id.distance_segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.radius_seekbar)
    SeekBar seekBar;
    @BindView(R.id.seekbar_value)
    NotoFontTextView seekBarValueText;


    @BindView(R.id.blue_theme_imageview)
    ImageView blueImageView;
    @BindView(R.id.red_theme_imageview)
    ImageView redImageView;
    @BindView(R.id.green_theme_imageview)
    ImageView greenImageView;
    @BindView(R.id.purple_theme_imageview)
    ImageView purpleImageView;

    @Inject SettingsMVP.Presenter presenter;

    Bundle savedInstanceState;

    RadioButton kmRadioButton;
    RadioButton mileRadioButton;

    /**
     * All four swatches share this listener. It marks the tapped swatch and sets HomeView's static
     * flag, then recreate() rebuilds the activity so that setAppTheme runs again with the newly
     * chosen theme.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onThemeChangedListener(view);

            HomeView.themeChanged = true;

            recreate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Injection must come before setAppTheme because the theme comes from the presenter, and
        // setTheme must run before setContentView so the inflated views pick it up.
        inject();
        setAppTheme();
        setContentView(R.layout.activity_settings_view);
        ButterKnife.bind(this);

        // These are looked up after ButterKnife.bind because segmentedGroup is only assigned
        // there; the slider and unit listeners read these buttons to know the current unit.
        kmRadioButton = (RadioButton)segmentedGroup.findViewById(R.id.km);
        mileRadioButton = (RadioButton)segmentedGroup.findViewById(R.id.mile);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listeners are attached again on every resume, replacing the previous ones.
        presenter.setView(this);

        blueImageView.setOnClickListener(onClickListener);
        redImageView.setOnClickListener(onClickListener);
        greenImageView.setOnClickListener(onClickListener);
        purpleImageView.setOnClickListener(onClickListener);
    }

    private void inject() {
        SettingsComponent settingsComponent = DaggerSettingsComponent
                .builder()
                .settingsModule(new SettingsModule(this))
                .build();

        settingsComponent.inject(this);
    }

    @Override
    public void setAppTheme() {

        setTheme(presenter.getTheme());
    }

    @Override
    public void setOnSeekBarChangedListener() {

        // The label follows the drag live in the current unit, but the presenter hears only when
        // the drag ends, in metres: 5 km sends 5000, and 10 miles sends km(10000) = 16093.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int value = seekBar.getProgress();
                if(kmRadioButton.isChecked())
                    seekBarValueText.setText(seekBar.getProgress()+" km");
                else
                    seekBarValueText.setText(value + " miles");


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int value = seekBar.getProgress();

                if(kmRadioButton.isChecked())
                    presenter.onSeekbarChanged(value*1000);
                else
                    presenter.onSeekbarChanged(km(value*1000));
            }
        });
    }

    @Override
    public void setOnDistanceUnitChangedListener() {


        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {

                if(checkedId == R.id.km){

                    // The position is converted before setMax(50) so the radius roughly holds
                    // across units: 10 miles becomes km(10) = 16.
                    int pValue = km(seekBar.getProgress());

                    presenter.onDistanceUnitChanged(0); // for km
                    seekBar.setMax(50);
                    seekBar.setProgress(pValue);
                    seekBarValueText.setText(seekBar.getProgress()+" km");
                }

                if(checkedId == R.id.mile){

                    // The position is converted before setMax(31), which would otherwise clamp a
                    // km value above 31: 50 km becomes mile(50) = 31.
                    int pValue = mile(seekBar.getProgress());

                    presenter.onDistanceUnitChanged(1);  // for miles
                    seekBar.setMax(31);
                    seekBar.setProgress(pValue);
                    seekBarValueText.setText(seekBar.getProgress()+" miles");
                }

            }
        });
    }

    @Override
    public void onThemeChangedListener(View view) {

        // Every swatch is cleared first so only the chosen one shows the check. Ids map to theme
        // codes 0 blue, 1 red, 2 green and 3 purple; an unknown id leaves all swatches cleared and
        // does not notify the presenter.
        blueImageView.setImageResource(android.R.color.transparent);
        redImageView.setImageResource(android.R.color.transparent);
        greenImageView.setImageResource(android.R.color.transparent);
        purpleImageView.setImageResource(android.R.color.transparent);

        switch (view.getId()){

            case R.id.blue_theme_imageview:
                presenter.onThemeChanged(0);
                blueImageView.setImageResource(R.drawable.check);
                break;
            case R.id.red_theme_imageview:
                presenter.onThemeChanged(1);
                redImageView.setImageResource(R.drawable.check);
                break;
            case R.id.green_theme_imageview:
                presenter.onThemeChanged(2);
                greenImageView.setImageResource(R.drawable.check);
                break;

            case R.id.purple_theme_imageview:
                presenter.onThemeChanged(3);
                purpleImageView.setImageResource(R.drawable.check);
                break;
        }


    }

    @Override
    public void setAppBar() {

        // A custom layout replaces the default title, and the text is set on its inner view; the
        // up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        CustomFontTextView appBarTitle = (CustomFontTextView) getSupportActionBar()
                .getCustomView().findViewById(R.id.title_custom_textview);
        appBarTitle.setText("Settings");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void loadAdBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void init(int theme, int unit, int distance) {

        // This restores the saved state. Marking the swatch through onThemeChangedListener also
        // sends the theme back to the presenter. A theme outside 0..3 or a unit outside 0..1
        // leaves that control untouched.
        switch (theme){
            case 0:
                onThemeChangedListener(blueImageView);
                break;
            case 1:
                onThemeChangedListener(redImageView);
                break;
            case 2:
                onThemeChangedListener(greenImageView);
                break;
            case 3:
                onThemeChangedListener(purpleImageView);
                break;
        }


        switch (unit){

            case 0:
                kmRadioButton.setChecked(true);
                mileRadioButton.setChecked(false);
                // Metres become whole kilometres by integer division, so 5000 gives 5 and 5999
                // also gives 5.
                int pValue = distance/1000;

                presenter.onDistanceUnitChanged(0); // for km
                seekBar.setMax(50);
                seekBar.setProgress(pValue);
                seekBarValueText.setText(seekBar.getProgress()+" km");
                break;

            case 1:
                kmRadioButton.setChecked(false);
                mileRadioButton.setChecked(true);
                // Metres become miles, then whole miles: mile(16093) = 10000 gives 10.
                pValue = Math.round(mile(distance)/1000f);

                presenter.onDistanceUnitChanged(1);  // for miles
                seekBar.setMax(31);
                seekBar.setProgress(pValue);
                seekBarValueText.setText(seekBar.getProgress()+" miles");
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Multiplies by the miles-to-kilometres factor and rounds to the nearest integer, so km(10) =
     * 16 and km(10000) = 16093.
     */
    int km(int miles){
        return Math.round(miles * 1.60934f);
    }

    /**
     * Uses the inverse factor, rounded, so mile(50) = 31 and mile(16093) = 10000.
     */
    int mile(int km){
        return Math.round(km * 0.621371f);
    }

}
