/*
 * Walks the three pages of the showcase pager. It checks that each page shows the background,
 * phone and logo images of its own app, and that its store link names that app's package. It then
 * checks that the back arrow finishes the screen.
 */
package com.valrarix.discoverplaces.appshowcase;

import static com.valrarix.discoverplaces.AppTestSupport.idle;
import static com.valrarix.discoverplaces.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.valrarix.discoverplaces.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppShowcaseActivityTest {

    /**
     * Reads back which drawable resource an image view's bitmap was decoded from, via the shadow
     * bitmap; the cast fails if the image is not yet a BitmapDrawable.
     */
    private static int imageOf(View page, int id) {
        return shadowOf(((BitmapDrawable) ((ImageView) page.findViewById(id)).getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void eachPageShowsItsAppAndLinksToIt() throws Exception {
        AppShowcaseActivity showcase = Robolectric.buildActivity(AppShowcaseActivity.class).setup().get();
        ViewPager pager = showcase.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] apps = {"com.valrarix.sunnahpro", "com.valrarix.duaoazkar", "com.valrarix.almanzil"};
        int[][] images = {{R.drawable.sunnah_bg, R.drawable.sunnah_mobile, R.drawable.sunnah_logo},
                {R.drawable.dua_bg, R.drawable.dua_mobile, R.drawable.dua_logo},
                {R.drawable.manzil_bg, R.drawable.manzil_mobile, R.drawable.manzil_logo}};
        for (int page = 0; page < 3; page++) {
            // Jumping without animation makes the page current at once; instantiateItem then gives
            // the fragment for that position, whose view is inspected.
            pager.setCurrentItem(page, false);
            final View view = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
            // The images are not bitmaps straight away, so the test polls until all three are
            // before comparing their sources.
            waitFor(() -> ((ImageView) view.findViewById(R.id.logo)).getDrawable() instanceof BitmapDrawable
                    && ((ImageView) view.findViewById(R.id.phone)).getDrawable() instanceof BitmapDrawable
                    && ((ImageView) view.findViewById(R.id.background)).getDrawable() instanceof BitmapDrawable);
            // Each row of the images table lists background, phone and logo in that order, one row
            // per page.
            assertEquals(images[page][0], imageOf(view, R.id.background));
            assertEquals(images[page][1], imageOf(view, R.id.phone));
            assertEquals(images[page][2], imageOf(view, R.id.logo));
            view.findViewById(R.id.visit_store_textview).performClick();
            assertEquals("market://details?id=" + apps[page], shadowOf(showcase).getNextStartedActivity().getDataString());
        }
        // idle lets the main looper run the pending click before finishing is checked.
        showcase.findViewById(R.id.back_arrow).performClick();
        idle();
        assertTrue(showcase.isFinishing());
    }
}
