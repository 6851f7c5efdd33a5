package com.valrarix.discoverplaces;

import static com.valrarix.discoverplaces.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrarix.discoverplaces.app_root.App;
import com.valrarix.discoverplaces.home.HomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeViewTest {

    @Test
    public void launcherShowsTheCategoriesAndTheIconTogglesGridAndList() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        HomeView home = (HomeView) Robolectric.buildActivity(HomeView.class, launch).setup().get();
        assertTrue(app() instanceof App);

        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(75, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        assertEquals("Accounting", ((TextView) list.getChildAt(0).findViewById(R.id.list_item_text)).getText().toString());

        android.view.View toggle = home.getSupportActionBar().getCustomView().findViewById(R.id.toggle_imageview);
        toggle.performClick();
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        toggle.performClick();
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
    }
}
