/*
 * Tests favorites from both ends. Tapping the heart on a place's details screen writes the place
 * into Storage as a JSON array. The favorites screen lists what Storage holds and opens each
 * entry. Each heart check builds a new details screen and destroys it afterwards, so the heart it
 * reports comes from what was stored.
 */
package com.valrarix.discoverplaces.favorites;

import static com.valrarix.discoverplaces.AppTestSupport.LAT;
import static com.valrarix.discoverplaces.AppTestSupport.LNG;
import static com.valrarix.discoverplaces.AppTestSupport.app;
import static com.valrarix.discoverplaces.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.discoverplaces.AppTestSupport;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.home.HomeModel;
import com.valrarix.discoverplaces.home.placedetails.PlaceDetailsView;
import com.valrarix.discoverplaces.utils.Storage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        Storage.with(app());
    }

    /**
     * Category index as the screens pass it in the "key" extra; indexOf gives -1 for a name not in
     * the list.
     */
    private static int key(String category) {
        return Arrays.asList(new HomeModel(app()).getCategories()).indexOf(category);
    }

    private static String title(Activity activity) {
        return ((TextView) ((android.support.v7.app.AppCompatActivity) activity).getSupportActionBar()
                .getCustomView().findViewById(R.id.title_custom_textview)).getText().toString();
    }

    /** Opens a place's details, taps the heart when asked, and tells which heart shows. */
    private static int heartAfter(String id, String name, boolean tap) throws Exception {
        // The same extras the place list sends: id, name, the Cafe key and the device position.
        ActivityController<PlaceDetailsView> controller = Robolectric.buildActivity(PlaceDetailsView.class,
                new Intent(app(), PlaceDetailsView.class).putExtra("id", id).putExtra("name", name)
                        .putExtra("key", key("Cafe")).putExtra("lat", LAT).putExtra("lng", LNG)).setup();
        final PlaceDetailsView view = controller.get();
        // The heart is read or tapped only after the tools row appears.
        waitFor(() -> view.findViewById(R.id.tools_layout).getVisibility() == View.VISIBLE);
        ImageView heart = view.findViewById(R.id.favorite_image);
        if (tap)
            heart.performClick();
        // The drawable's resource id tells the state: favorite means kept, favorites_disabled
        // means not kept.
        int shown = shadowOf(heart.getDrawable()).getCreatedFromResId();
        // Tearing the screen down lets the next call build a fresh one whose heart reflects only
        // Storage.
        controller.pause().stop().destroy();
        return shown;
    }

    private static String keptNames() {
        String kept = Storage.getFavorites();
        // An empty string stands for no favorites and returns before Gson is asked to parse
        // anything.
        if (kept.equals(""))
            return "";
        StringBuilder names = new StringBuilder();
        // Names are joined in stored order, each followed by ';', so two kept places read "Corner
        // Cafe;Blue Cup;".
        for (FavoriteObject favorite : new Gson().fromJson(kept, FavoriteObject[].class))
            names.append(favorite.getName()).append(';');
        return names.toString();
    }

    @Test
    public void theHeartKeepsAndDropsAPlace() throws Exception {
        // Trace: a tap keeps Corner Cafe, and a second kept place is appended after it. Reopening
        // Corner Cafe without a tap still shows it kept, and tapping it again drops only that
        // entry.
        assertEquals(R.drawable.favorites_disabled, heartAfter("cafe-1", "Corner Cafe", false));
        assertEquals(R.drawable.favorite, heartAfter("cafe-1", "Corner Cafe", true));
        assertEquals("Corner Cafe;", keptNames());
        assertEquals(R.drawable.favorites_disabled, heartAfter("cafe-2", "Blue Cup", false));
        assertEquals(R.drawable.favorite, heartAfter("cafe-2", "Blue Cup", true));
        assertEquals("Corner Cafe;Blue Cup;", keptNames());
        assertEquals(R.drawable.favorite, heartAfter("cafe-1", "Corner Cafe", false));

        assertEquals(R.drawable.favorites_disabled, heartAfter("cafe-1", "Corner Cafe", true));
        assertEquals("Blue Cup;", keptNames());
        assertEquals(R.drawable.favorites_disabled, heartAfter("cafe-2", "Blue Cup", true));
        // Dropping the last favorite leaves an empty string in Storage, not an empty array.
        assertEquals("", Storage.getFavorites());
    }

    @Test
    public void withNoneKeptTheListIsReplacedByAText() {
        FavoritesView view = Robolectric.buildActivity(FavoritesView.class).setup().get();
        assertEquals("Favorites", title(view));
        // With Storage empty, the text is shown and the list is GONE rather than merely empty.
        assertEquals(View.VISIBLE, view.findViewById(R.id.no_favorites_text).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.list_view).getVisibility());
    }

    @Test
    public void aKeptPlaceOpensUnderItsOwnCategory() throws Exception {
        // Each favorite carries its own category key as a string, so the second one opens titled
        // Restaurant while the other is a cafe.
        Storage.setFavorites(new Gson().toJson(new FavoriteObject[]{
                new FavoriteObject("cafe-1", "Corner Cafe", LAT, LNG, key("Cafe") + ""),
                new FavoriteObject("rest-01", "Trattoria Example 1", 45.1, 7.7, key("Restaurant") + "")}));
        FavoritesView view = Robolectric.buildActivity(FavoritesView.class).setup().get();
        assertEquals(View.GONE, view.findViewById(R.id.no_favorites_text).getVisibility());
        ListView list = view.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Rows follow the stored order, so index 1 is the second favorite.
        assertEquals("Trattoria Example 1", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        list.performItemClick(null, 1, 1);
        Intent details = shadowOf(view).getNextStartedActivity();
        assertEquals("rest-01", details.getStringExtra("id"));
        assertEquals(45.1, details.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(7.7, details.getDoubleExtra("lng", 0), 1e-9);
        ActivityController<PlaceDetailsView> opened = Robolectric.buildActivity(PlaceDetailsView.class, details).setup();
        assertEquals("Restaurant", title(opened.get()));
        opened.pause().stop().destroy();

        // a Wi-Fi-only tablet opens it too
        AppTestSupport.wifiOnly();
        // With Wi-Fi only, the tap still starts the details screen, and that screen loads through
        // to its content.
        list.performItemClick(null, 0, 0);
        opened = Robolectric.buildActivity(PlaceDetailsView.class, shadowOf(view).getNextStartedActivity()).setup();
        final PlaceDetailsView shown = opened.get();
        waitFor(() -> shown.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        opened.pause().stop().destroy();

        // With no network, the tap starts nothing; this screen's toast text differs from the home
        // screen's.
        AppTestSupport.noNetwork();
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(view).getNextStartedActivity());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
