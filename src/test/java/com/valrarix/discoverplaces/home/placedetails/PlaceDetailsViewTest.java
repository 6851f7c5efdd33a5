/*
 * Exercises the place details screen: what it shows for a place, its map markers and route, and
 * the calls, links and shares it starts. It also covers how the screen closes on an empty id, no
 * network or a failed request. Each test opens a screen through open, which stores the controller
 * in a field for tearDown to destroy. A test that opens a second screen destroys the first one
 * itself. Several checks read the activity's own result, googleMap and id fields as well as its
 * views.
 */
package com.valrarix.discoverplaces.home.placedetails;

import static com.valrarix.discoverplaces.AppTestSupport.LAT;
import static com.valrarix.discoverplaces.AppTestSupport.LNG;
import static com.valrarix.discoverplaces.AppTestSupport.app;
import static com.valrarix.discoverplaces.AppTestSupport.idle;
import static com.valrarix.discoverplaces.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.sun.net.httpserver.HttpServer;
import com.valrarix.discoverplaces.AppTestSupport;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.home.HomeModel;
import com.valrarix.discoverplaces.utils.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsViewTest {

    /**
     * Set by open; only the last screen opened is destroyed in tearDown.
     */
    private ActivityController<PlaceDetailsView> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        Storage.with(app());
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Opens a place as the list does, and waits for its details.
     */
    private PlaceDetailsView open(String id, String name) throws Exception {
        // The intent mirrors what the place list sends, with the Cafe category's index as "key",
        // which is why the title reads Cafe.
        controller = Robolectric.buildActivity(PlaceDetailsView.class, new Intent(app(), PlaceDetailsView.class)
                .putExtra("id", id).putExtra("name", name)
                .putExtra("key", Arrays.asList(new HomeModel(app()).getCategories()).indexOf("Cafe"))
                .putExtra("lat", LAT).putExtra("lng", LNG)).setup();
        final PlaceDetailsView view = controller.get();
        // An empty id makes the screen close at once, so there is nothing to wait for. Otherwise
        // it waits for either the content or the screen finishing after a failure.
        if (!id.isEmpty())
            waitFor(() -> view.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE || view.isFinishing());
        return view;
    }

    private static String text(PlaceDetailsView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Straight-line distance from the device position to the loaded place;
     * Location.distanceBetween writes the metres into the first array slot.
     */
    private static float metresTo(PlaceDetailsView view) {
        float[] metres = new float[1];
        Location.distanceBetween(LAT, LNG, view.result.getGeometry().getLocation().getLat(),
                view.result.getGeometry().getLocation().getLng(), metres);
        return metres[0];
    }

    @Test
    public void showsThePlaceItsMapAndPhotos() throws Exception {
        final PlaceDetailsView view = open("cafe-1", "Corner Cafe");
        assertEquals(View.GONE, view.findViewById(R.id.avi_loader).getVisibility());
        assertEquals("Cafe", ((TextView) view.getSupportActionBar().getCustomView()
                .findViewById(R.id.title_custom_textview)).getText().toString());
        assertEquals("28 Willow Way, 10100 Sampletown, Exampleland", text(view, R.id.address_text));
        // The screen rounds to hundredths of a kilometre: for 1224 m, 1224 / 10 = 122.4 rounds to
        // 122, and 122 / 100.0 gives 1.22.
        assertEquals(Math.round(metresTo(view) / 10) / 100.0 + " Kilometres", text(view, R.id.distance_text));
        assertEquals("1.22 Kilometres", text(view, R.id.distance_text));
        ListAdapter hours = ((android.widget.ListView) view.findViewById(R.id.opening_hours_list)).getAdapter();
        // Row 0 holds the open-now state and row 7 Sunday's hours.
        assertEquals(8, hours.getCount());
        assertEquals("Open Now", ((TextView) hours.getView(0, null, null).findViewById(R.id.opening_closing_text)).getText().toString());
        assertEquals("Sunday: Closed", ((TextView) hours.getView(7, null, null).findViewById(R.id.opening_closing_text)).getText().toString());
        assertEquals("+39 011 555-1027", text(view, R.id.phone_text));
        assertEquals("https://www.example.com/cafe-1", text(view, R.id.website_text));

        // Marker 0 is the place with its info window open, marker 1 the device position; the
        // camera starts at zoom 18.
        GoogleMap map = view.googleMap;
        assertEquals("Corner Cafe", map.getMarkers().get(0).getTitle());
        assertTrue(map.getMarkers().get(0).isInfoWindowShown());
        assertEquals(view.result.getGeometry().getLocation().getLat(), map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals("You are here", map.getMarkers().get(1).getTitle());
        assertEquals(LAT, map.getMarkers().get(1).getPosition().latitude, 1e-9);
        assertEquals(18, map.getCamera().zoom, 0);

        final LinearLayout photos = view.findViewById(R.id.photos_container);
        // Photos arrive after the details, so the test waits for both photos and for
        // avi_image_loader to hide.
        waitFor(() -> photos.getChildCount() == 2 && view.findViewById(R.id.avi_image_loader).getVisibility() == View.GONE);
        // Tapping a photo opens a dialog crediting that photo's author.
        photos.getChildAt(1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Photo by: Sample Photographer 2", ((TextView) dialog.findViewById(R.id.place_attr_text)).getText().toString());
    }

    @Test
    public void aClosedPlaceWithoutWebsiteOrPhotosInMiles() throws Exception {
        // Unit 1 gives miles: for 1224 m, 1224 × 0.00062137 × 100 = 76.06, which rounds to 76 and
        // shows as 0.76 Miles.
        Storage.setUnit(1);
        final PlaceDetailsView view = open("cafe-2", "Blue Cup");
        assertEquals(Math.round(metresTo(view) * 0.00062137f * 100) / 100.0 + " Miles", text(view, R.id.distance_text));
        ListAdapter hours = ((android.widget.ListView) view.findViewById(R.id.opening_hours_list)).getAdapter();
        assertEquals("Closed Now", ((TextView) hours.getView(0, null, null).findViewById(R.id.opening_closing_text)).getText().toString());
        // With no website the section hides, yet the text still answers a tap with a toast.
        assertEquals(View.GONE, view.findViewById(R.id.website_section).getVisibility());
        view.findViewById(R.id.website_text).performClick();
        assertEquals("No website provided.", ShadowToast.getTextOfLatestToast());
        // The photos section hides only after the photo lookup, so it is waited for.
        waitFor(() -> view.findViewById(R.id.photos_section).getVisibility() == View.GONE);
    }

    @Test
    public void directionsDrawAndRemoveTheRoute() throws Exception {
        final PlaceDetailsView view = open("cafe-1", "Corner Cafe");
        final GoogleMap map = view.googleMap;
        // A first tap draws one red line from the device to the place and zooms to 14; a second
        // tap removes it and returns to 18.
        view.findViewById(R.id.direction_icon).performClick();
        waitFor(() -> map.getPolylines().size() == 1);
        Polyline route = map.getPolylines().get(0);
        assertEquals(Color.RED, route.getColor());
        assertEquals(LAT, route.getPoints().get(0).latitude, 1e-9);
        assertEquals(view.result.getGeometry().getLocation().getLng(), route.getPoints().get(1).longitude, 1e-9);
        assertEquals(14, map.getCamera().zoom, 0);

        view.findViewById(R.id.direction_icon).performClick();
        assertTrue(map.getPolylines().isEmpty());
        assertEquals(18, map.getCamera().zoom, 0);
    }

    @Test
    public void callingAsksForThePermissionFirst() throws Exception {
        PlaceDetailsView view = open("cafe-1", "Corner Cafe");
        // Without CALL_PHONE, the tap requests it with code 746 instead of calling.
        view.findViewById(R.id.phone_text).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(view).getNextStartedActivity().getAction());
        assertEquals(746, shadowOf(view).getLastRequestedPermission().requestCode);

        // Granting on the shadow app before feeding the result back lets the call start. The
        // number is dialled with spaces and the dash removed: "+39 011 555-1027" becomes
        // "+390115551027".
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        view.onRequestPermissionsResult(746, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+390115551027", call.getDataString());

        // With the permission held, a tap calls straight away.
        view.findViewById(R.id.phone_text).performClick();
        assertEquals("tel:+390115551027", shadowOf(view).getNextStartedActivity().getDataString());
    }

    @Test
    public void mapAndWebsiteOpenInOtherApps() throws Exception {
        PlaceDetailsView view = open("cafe-1", "Corner Cafe");
        // Map opens a maps view from the device to the place; the website opens as written.
        view.findViewById(R.id.map_text).performClick();
        Intent maps = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.com/maps?saddr=" + LAT + "," + LNG + "&daddr="
                + view.result.getGeometry().getLocation().getLat() + "," + view.result.getGeometry().getLocation().getLng(),
                maps.getDataString());
        view.findViewById(R.id.website_text).performClick();
        assertEquals("https://www.example.com/cafe-1", shadowOf(view).getNextStartedActivity().getDataString());
    }

    @Test
    public void sharingOffersTheMessagingAppsOnly() throws Exception {
        // A notes app alone does not count. A messaging app gets a chooser pinned to it, whose
        // text names the place, its address and a map link.
        AppTestSupport.installSendApp("com.example.notes");
        PlaceDetailsView view = open("cafe-1", "Corner Cafe");
        view.findViewById(R.id.share_image).performClick();
        assertEquals("No sharing platform found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(view).getNextStartedActivity());

        AppTestSupport.installSendApp("com.whatsapp");
        view.findViewById(R.id.share_image).performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "I marked Corner Cafe\n28 Willow Way, 10100 Sampletown, Exampleland (https://www.google.com/maps/@"));
    }

    @Test
    public void withoutAPlaceOrANetworkTheScreenCloses() throws Exception {
        // An empty id closes the screen with a toast.
        PlaceDetailsView view = open("", "");
        assertEquals("No details found for this place.", ShadowToast.getTextOfLatestToast());
        assertTrue(view.isFinishing());
        controller.pause().stop().destroy();

        // The screen loads nothing for an empty id, so setting id and calling getDetails by hand
        // is what reaches the network check with the network off.
        AppTestSupport.noNetwork();
        view = open("", "Corner Cafe");
        view.id = "cafe-1";
        view.getDetails();
        assertEquals("No internet connection, please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(view.isFinishing());
        assertFalse(view.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        idle();
    }

    @Test
    public void aFailedRequestSaysSoAndCloses() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress then reports.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A 503 with length -1 sends headers and no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        // The maps.api.url system property is set to this server's address for the opens that
        // follow.
        System.setProperty("maps.api.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        // an HTTP error status
        PlaceDetailsView view = open("cafe-1", "Corner Cafe");
        assertTrue(view.isFinishing());
        assertEquals("Unable to get details, please try again.", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
        // no answer at all
        failing.stop(0);
        // Clearing the toast record makes the next assertion see a toast from this second open,
        // not the earlier one.
        ShadowToast.reset();
        // With the server stopped, nothing answers on that port; that ends in the same toast and
        // close as the error status.
        view = open("cafe-1", "Corner Cafe");
        assertTrue(view.isFinishing());
        assertEquals("Unable to get details, please try again.", ShadowToast.getTextOfLatestToast());
    }
}
