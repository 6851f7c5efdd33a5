/*
 * Checks the nearby-places list. It asks for location permission and shows a loader until the
 * device position arrives. It then lists the category's places nearest first, each row opening the
 * details screen. Expected ids and distances are read from the places.json resource.
 * assertRowsNearestFirst checks the count, the text, the order and the intents of the first and
 * last rows. Other tests cover paging, settings, places lacking an id, two lists at once, empty
 * results, denied permission, GPS off and the category-to-type table.
 */
package com.valrarix.discoverplaces.home.placelist;

import static com.valrarix.discoverplaces.AppTestSupport.LAT;
import static com.valrarix.discoverplaces.AppTestSupport.LNG;
import static com.valrarix.discoverplaces.AppTestSupport.app;
import static com.valrarix.discoverplaces.AppTestSupport.giveLocationAccess;
import static com.valrarix.discoverplaces.AppTestSupport.idle;
import static com.valrarix.discoverplaces.AppTestSupport.moveDeviceTo;
import static com.valrarix.discoverplaces.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrarix.discoverplaces.AppTestSupport;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.home.placedetails.PlaceDetailsView;
import com.valrarix.discoverplaces.utils.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlaceListViewTest {

    /**
     * Null until open runs; a test that opens two lists keeps the first controller itself and
     * destroys it.
     */
    private ActivityController<PlaceListView> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        Storage.with(app());
    }

    @After
    public void tearDown() {
        // Guarded for a test that ends before open assigns the controller.
        if (controller != null)
            controller.pause().stop().destroy();
    }

    private PlaceListView open(String category) {
        // The category's index in the model's list is passed as the "key" extra, as the home
        // screen does.
        int key = Arrays.asList(new PlacesListModel(app()).getCategories()).indexOf(category);
        controller = Robolectric.buildActivity(PlaceListView.class,
                new Intent(app(), PlaceListView.class).putExtra("key", key)).setup();
        // Running the main looper here lets the toast and permission request that tests assert
        // next happen first.
        idle();
        return controller.get();
    }

    private ListView listOf(PlaceListView view) throws Exception {
        final ListView list = view.findViewById(R.id.list_view);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        return list;
    }

    private static String text(ListView list, int row, int id) {
        // Builds a fresh row view from the adapter instead of reading laid-out children, so every
        // row is reachable.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** name → [place id, distance in metres from the device] of every place in places.json */
    private static Map<String, Object[]> places() {
        // Keyed by name, so a name repeated in the file keeps only its last entry. A place with no
        // place_id gets an empty id, which assertRowsNearestFirst then expects in the details
        // intent.
        Map<String, Object[]> places = new HashMap<>();
        for (JsonElement element : new Gson().fromJson(new InputStreamReader(
                PlaceListViewTest.class.getResourceAsStream("/places.json")), JsonArray.class)) {
            JsonObject place = element.getAsJsonObject();
            JsonObject at = place.getAsJsonObject("geometry").getAsJsonObject("location");
            float[] metres = new float[1];
            // distanceBetween puts the metres from the device position into metres[0].
            Location.distanceBetween(LAT, LNG, at.get("lat").getAsDouble(), at.get("lng").getAsDouble(), metres);
            String id = place.has("place_id") ? place.get("place_id").getAsString() : "";
            places.put(place.get("name").getAsString(), new Object[]{id, metres[0]});
        }
        return places;
    }

    /**
     * Every row shows its own place's distance, nearest first, and opens that place.
     */
    private void assertRowsNearestFirst(PlaceListView view, ListView list, int rows, String unit, float perMetre) {
        Map<String, Object[]> places = places();
        assertEquals(rows, list.getAdapter().getCount());
        // Starting at 0 lets the first row pass; each later row must be no nearer than the one
        // above, so equal distances are allowed.
        float last = 0;
        for (int row = 0; row < rows; row++) {
            Object[] place = places.get(text(list, row, R.id.nearby_name));
            float metres = (Float) place[1];
            // Distance text is metres / 1000 × perMetre to two decimals: 1500 m shows "1.50 km",
            // and with 0.621371 it shows "0.93 mi".
            assertEquals(String.format("%.2f", metres / 1000 * perMetre) + " " + unit, text(list, row, R.id.distance_text));
            assertTrue(metres >= last);
            last = metres;
        }
        // Only the first and last rows are clicked; with one row, both clicks hit row 0.
        for (int row : new int[]{0, rows - 1}) {
            list.performItemClick(null, row, row);
            Intent details = shadowOf(view).getNextStartedActivity();
            assertEquals(PlaceDetailsView.class.getName(), details.getComponent().getClassName());
            assertEquals(places.get(text(list, row, R.id.nearby_name))[0], details.getStringExtra("id"));
            assertEquals(text(list, row, R.id.nearby_name), details.getStringExtra("name"));
            // The details intent carries the list's own key and the device position, not the
            // place's.
            assertEquals(view.getKey(), details.getIntExtra("key", -1));
            assertEquals(LAT, details.getDoubleExtra("lat", 0), 1e-9);
            assertEquals(LNG, details.getDoubleExtra("lng", 0), 1e-9);
        }
    }

    @Test
    public void morePlacesThanAPageAreAllListedNearestFirstWithinTheRadius() throws Exception {
        giveLocationAccess();
        PlaceListView view = open("Restaurant");
        // Before the device reports a position, the screen shows this toast and keeps avi_loader
        // visible.
        assertEquals("Getting Location please wait.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view.findViewById(R.id.avi_loader).getVisibility());
        moveDeviceTo(LAT, LNG);
        ListView list = listOf(view);
        assertEquals(View.GONE, view.findViewById(R.id.avi_loader).getVisibility());
        // 25 restaurants within the default 5 km, over two pages; the two farther ones are left out
        assertRowsNearestFirst(view, list, 25, "km", 1);
        assertEquals("Restaurant", ((TextView) view.getSupportActionBar().getCustomView()
                .findViewById(R.id.title_custom_textview)).getText().toString());
    }

    @Test
    public void aOnePageSearchUsesTheRadiusAndUnitFromSettings() throws Exception {
        // Unit 1 and a 2000 m radius come from Storage, giving miles and only the cafes within 2
        // km.
        Storage.setUnit(1);
        Storage.setRadius(2000);
        giveLocationAccess();
        PlaceListView view = open("Cafe");
        moveDeviceTo(LAT, LNG);
        // of four cafes, one is 2.9 km away
        assertRowsNearestFirst(view, listOf(view), 3, "mi", 0.621371f);
    }

    @Test
    public void aNextPageRefusedAsTooEarlyLeavesTheFirstPageListed() throws Exception {
        giveLocationAccess();
        final PlaceListView view = open("Restaurant");
        moveDeviceTo(LAT, LNG);
        // the wait before asking for the next page does not hold up the screen
        assertTrue(waitFor(() -> view.secondCall != null) < 1500);
        // the wait ends at once, before the server takes the page token
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two more seconds of main-looper time, the list still holds only the first page of
        // 20 rows.
        assertRowsNearestFirst(view, listOf(view), 20, "km", 1);
    }

    @Test
    public void placesWithoutAnIdAreListedOnceWithTheirOwnDistance() throws Exception {
        giveLocationAccess();
        PlaceListView view = open("Bakery");
        moveDeviceTo(LAT, LNG);
        // two of the three bakeries have no place id: the first of them stands for both
        assertRowsNearestFirst(view, listOf(view), 2, "km", 1);
    }

    @Test
    public void aSecondListOpenedWhileTheFirstLivesGetsItsOwnPlaces() throws Exception {
        giveLocationAccess();
        PlaceListView cafes = open("Cafe");
        // open replaces the controller field, so the first controller is kept here and destroyed
        // by hand at the end.
        ActivityController<PlaceListView> first = controller;
        PlaceListView atms = open("Atm");
        moveDeviceTo(LAT, LNG);
        // One position update feeds both lists, and each shows its own category's places.
        assertEquals(4, listOf(cafes).getAdapter().getCount());
        assertEquals(1, listOf(atms).getAdapter().getCount());
        first.pause().stop().destroy();
    }

    @Test
    public void noMatchesSaysSoAndCloses() throws Exception {
        giveLocationAccess();
        final PlaceListView view = open("Zoo");
        moveDeviceTo(LAT, LNG);
        // Polls until the screen closes after the empty search.
        waitFor(view::isFinishing);
        assertEquals("No results for nearby search.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedLocationPermissionIsReported() {
        PlaceListView view = open("Cafe");
        // The request uses REQUEST_CODE, and the result handed back denies both requested
        // permissions.
        assertEquals(PlaceListView.REQUEST_CODE, shadowOf(view).getLastRequestedPermission().requestCode);
        view.onRequestPermissionsResult(PlaceListView.REQUEST_CODE,
                shadowOf(view).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffAsksToTurnItOnAndCloses() {
        giveLocationAccess();
        // With GPS disabled, the screen closes with a toast right after opening, without waiting
        // for a position.
        shadowOf(AppTestSupport.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        PlaceListView view = open("Cafe");
        assertEquals("Please, Turn on Location and try again", ShadowToast.getTextOfLatestToast());
        assertTrue(view.isFinishing());
    }

    @Test
    public void eachCategorySearchesItsPlacesApiType() {
        PlacesListModel model = new PlacesListModel(app());
        // There are 75 categories, each with a search type at the same index; the sample pairs
        // show the type can differ from the name, as Barber Shop maps to hair_care.
        assertEquals(75, model.getKeys().length);
        String[] categories = {"Accounting", "Amusement Park", "Atm", "Barber Shop", "Car Workshop", "Local Government Office", "Zoo"};
        String[] types = {"accounting", "amusement_park", "atm", "hair_care", "car_repair", "local_government_office", "zoo"};
        for (int i = 0; i < categories.length; i++)
            assertEquals(types[i], model.getKeys()[Arrays.asList(model.getCategories()).indexOf(categories[i])]);
    }
}
