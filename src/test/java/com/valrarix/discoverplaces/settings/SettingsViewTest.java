/*
 * Drives SettingsView under Robolectric and checks both what it shows and what it writes to
 * Storage. The tests cover the defaults on a first start, a radius kept in metres whichever unit
 * is picked, and a colour swatch that stores a theme. That theme must then reach the settings
 * screen itself, a home screen waiting in the background and every other screen started
 * afterwards. The helpers read a swatch's check mark, a label's text and the theme's primary
 * colour.
 */
package com.valrarix.discoverplaces.settings;

import static com.valrarix.discoverplaces.AppTestSupport.app;
import static com.valrarix.discoverplaces.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.aboutus.AboutUsView;
import com.valrarix.discoverplaces.favorites.FavoritesView;
import com.valrarix.discoverplaces.home.HomeView;
import com.valrarix.discoverplaces.home.placedetails.PlaceDetailsView;
import com.valrarix.discoverplaces.home.placelist.PlaceListView;
import com.valrarix.discoverplaces.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewTest {

    private static boolean checked(ImageView swatch) {
        // A swatch counts as chosen only when its drawable was inflated from R.drawable.check; a
        // swatch with no drawable counts as not chosen.
        return swatch.getDrawable() != null && shadowOf(swatch.getDrawable()).getCreatedFromResId() == R.drawable.check;
    }

    private static String text(SettingsView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int primaryColour(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true the attribute is followed to the colour itself, so data holds the
        // ARGB value that ContextCompat.getColor returns.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    /** Moves the bar as a finger would: the label follows, the radius is stored on release. */
    private static void drag(SeekBar bar, int to) {
        bar.setProgress(to);
        // No real touch happens, so the release is sent to the view's own listener by hand;
        // setProgress has already fired the progress callback that moves the label.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void showsTheDefaultsWhenNothingIsStored() {
        SettingsView view = Robolectric.buildActivity(SettingsView.class).setup().get();
        // The title lives in the action bar's custom view, not in its plain title.
        assertEquals("Settings", ((TextView) view.getSupportActionBar().getCustomView()
                .findViewById(R.id.title_custom_textview)).getText().toString());
        assertTrue(checked(view.blueImageView));
        assertTrue(!checked(view.redImageView) && !checked(view.greenImageView) && !checked(view.purpleImageView));
        assertTrue(((RadioButton) view.findViewById(R.id.km)).isChecked());
        // Defaults: a bar of 0 to 50 km sitting at 5, with km chosen.
        assertEquals(50, view.seekBar.getMax());
        assertEquals(5, view.seekBar.getProgress());
        assertEquals("5 km", text(view, R.id.seekbar_value));
    }

    @Test
    public void theRadiusIsStoredInMetresWhateverTheUnit() {
        SettingsView view = Robolectric.buildActivity(SettingsView.class).setup().get();
        drag(view.seekBar, 10);
        assertEquals("10 km", text(view, R.id.seekbar_value));
        // 10 km is stored as 10000 m.
        assertEquals(10000, Storage.getRadius());

        view.findViewById(R.id.mile).performClick();
        assertEquals(1, Storage.getUnit());
        // Switching to miles converts the stored metres: 10000 / 1609.34 is about 6.2, shown as 6,
        // and the 50 km top becomes 31 miles (50000 / 1609.34 is about 31.07).
        assertEquals(31, view.seekBar.getMax());
        assertEquals(6, view.seekBar.getProgress());
        assertEquals("6 miles", text(view, R.id.seekbar_value));
        drag(view.seekBar, 10);
        // 10 miles is about 16093.4 m, stored as 16093.
        assertEquals(16093, Storage.getRadius());

        view.findViewById(R.id.km).performClick();
        assertEquals(0, Storage.getUnit());
        // Back in km, the stored 16093 m is converted and shown as 16 km, not as the bar's 10.
        assertEquals("16 km", text(view, R.id.seekbar_value));

        // stored miles come back as miles
        Storage.setUnit(1);
        // The new activity reads unit 1 and the 16093 m left by the steps above, so it opens in
        // miles at 10.
        SettingsView again = Robolectric.buildActivity(SettingsView.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.mile)).isChecked());
        assertEquals("10 miles", text(again, R.id.seekbar_value));
    }

    @Test
    public void aSwatchChangesTheThemeOfEveryScreen() {
        int red = ContextCompat.getColor(app(), R.color.red);
        ActivityController<HomeView> home = Robolectric.buildActivity(HomeView.class).setup();
        // Pausing and stopping leaves the home screen in the background, as when settings is
        // opened from it.
        home.pause().stop();
        ActivityController<SettingsView> settings = Robolectric.buildActivity(SettingsView.class).setup();
        SettingsView before = settings.get();
        before.redImageView.performClick();
        idle();
        assertEquals(1, Storage.getTheme());
        // After idle() the controller holds a different SettingsView, so the click recreated the
        // screen instead of restyling it in place.
        assertNotSame(before, settings.get());
        assertTrue(checked(settings.get().redImageView));
        assertTrue(!checked(settings.get().blueImageView));
        assertEquals(red, primaryColour(settings.get()));
        settings.pause().stop().destroy();

        // back on the home screen, it recreates itself in the new theme
        HomeView oldHome = home.get();
        // The stopped home screen comes back through restart and resume; assertNotSame shows it
        // noticed the new stored theme and recreated.
        home.restart().resume();
        idle();
        assertNotSame(oldHome, home.get());
        assertEquals(red, primaryColour(home.get()));
        home.pause().stop().destroy();

        for (Class<? extends Activity> screen : new Class[]{FavoritesView.class, AboutUsView.class,
                PlaceListView.class, PlaceDetailsView.class}) {
            // Each screen starts fresh with an empty "id" extra and must still come up red, so the
            // stored theme applies at creation, not only after a change.
            ActivityController<? extends Activity> other = Robolectric.buildActivity(screen,
                    new Intent(app(), screen).putExtra("id", "")).setup();
            // The class name is the assertion message, so a failure names the screen.
            assertEquals(screen.getSimpleName(), red, primaryColour(other.get()));
            other.pause().stop().destroy();
        }
    }
}
