/*
 * Drives the home screen under Robolectric. One test covers the category list and its grid/list
 * toggle. The other covers where each navigation drawer item leads. Every check acts on a view,
 * then reads what the shadows recorded: the next started intent or the latest toast. Network and
 * installed-app state are changed through AppTestSupport partway through a test, so later
 * assertions depend on the calls made before them.
 */
package com.valrarix.discoverplaces;

import static com.valrarix.discoverplaces.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrarix.discoverplaces.app_root.App;
import com.valrarix.discoverplaces.home.HomeView;
import com.valrarix.discoverplaces.home.placelist.PlaceListView;

import com.valrarix.discoverplaces.aboutus.AboutUsView;
import com.valrarix.discoverplaces.appshowcase.AppShowcaseActivity;
import com.valrarix.discoverplaces.favorites.FavoritesView;
import com.valrarix.discoverplaces.settings.SettingsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeViewTest {

    @Test
    public void launcherShowsTheCategoriesAndTheIconTogglesGridAndList() {
        // The launch intent is what the launcher would send; getLaunchIntentForPackage gives null
        // if the package declares no launcher activity, and the cast below would fail if another
        // activity were built.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        HomeView home = (HomeView) Robolectric.buildActivity(HomeView.class, launch).setup().get();
        assertTrue(app() instanceof App);

        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(75, list.getAdapter().getItemCount());
        // Robolectric does no layout pass by itself, so the list is measured and laid out by hand;
        // the 8000-pixel height leaves room for the row at position 14 to exist as a child view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        assertEquals("Accounting", ((TextView) list.getChildAt(0).findViewById(R.id.list_item_text)).getText().toString());

        // a tap on a category lists its places
        TextView cafe = list.getChildAt(14).findViewById(R.id.list_item_text);
        // Position 14 is Cafe, and that same index is what reaches the place list as the "key"
        // extra.
        assertEquals("Cafe", cafe.getText().toString());
        cafe.performClick();
        Intent places = shadowOf(home).getNextStartedActivity();
        assertEquals(PlaceListView.class.getName(), places.getComponent().getClassName());
        assertEquals(14, places.getIntExtra("key", -1));
        // With the network off, the same tap starts nothing and shows a toast instead.
        AppTestSupport.noNetwork();
        cafe.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No internet connection, please try again.", ShadowToast.getTextOfLatestToast());

        // The toggle sits in the action bar's custom view, not in the activity layout; one tap
        // gives a four-column grid, the next tap a non-grid layout again.
        android.view.View toggle = home.getSupportActionBar().getCustomView().findViewById(R.id.toggle_imageview);
        toggle.performClick();
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        toggle.performClick();
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
    }

    /**
     * Selects a drawer item by calling the activity's listener directly with the real menu item,
     * then returns the intent it started, or null when it started none.
     */
    private static Intent pick(HomeView home, int item) {
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(item));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theDrawerLeadsToEveryOtherScreen() throws Exception {
        HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
        assertEquals(FavoritesView.class.getName(), pick(home, R.id.favorites).getComponent().getClassName());
        assertEquals(SettingsView.class.getName(), pick(home, R.id.settings).getComponent().getClassName());
        assertEquals(AboutUsView.class.getName(), pick(home, R.id.aboutus).getComponent().getClassName());
        assertEquals(AppShowcaseActivity.class.getName(), pick(home, R.id.more).getComponent().getClassName());
        // Feedback opens the app's store page through a view intent rather than a named activity.
        Intent store = pick(home, R.id.feedback);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valrarix.discoverplaces", store.getDataString());

        // Sharing is offered only to some apps: with just the notes app installed nothing starts
        // and a toast shows; once the sms app is present, a chooser wraps an intent pinned to that
        // package whose text ends with the store link.
        AppTestSupport.installSendApp("com.example.notes");
        assertNull(pick(home, R.id.share));
        assertEquals("No sharing platform found", ShadowToast.getTextOfLatestToast());
        AppTestSupport.installSendApp("com.example.sms");
        Intent chooser = pick(home, R.id.share);
        assertEquals("Choose app to share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.example.sms", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "http://play.google.com/store/apps/details?id=com.valrarix.discoverplaces"));
    }
}
