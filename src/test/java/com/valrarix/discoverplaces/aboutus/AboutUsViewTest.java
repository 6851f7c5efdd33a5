/*
 * Checks the About Us screen. Each icon or text opens a page through a view intent, and the home
 * button finishes the activity. The email icon reaches only a mail app, through a chooser. The
 * opened helper taps through click, so the main looper runs before the started intent is read.
 */
package com.valrarix.discoverplaces.aboutus;

import static com.valrarix.discoverplaces.AppTestSupport.app;
import static com.valrarix.discoverplaces.AppTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valrarix.discoverplaces.AppTestSupport;
import com.valrarix.discoverplaces.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsViewTest {

    /** Clicks as a finger would: ButterKnife takes one click at a time, until the main looper runs. */
    private static void click(AboutUsView view, int id) {
        view.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the data URI of the view intent that the tap started; getNextStartedActivity also
     * removes that intent, so consecutive calls each see their own tap.
     */
    private static String opened(AboutUsView view, int id) {
        click(view, id);
        Intent intent = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void theLinksOpenTheCompanysPages() {
        AboutUsView view = Robolectric.buildActivity(AboutUsView.class).setup().get();
        assertEquals("About Us", ((TextView) view.getSupportActionBar().getCustomView()
                .findViewById(R.id.title_custom_textview)).getText().toString());
        assertEquals("https://www.facebook.com/ExampleCompany/", opened(view, R.id.facebook_imageview));
        assertEquals(app().getString(R.string.twitter_link), opened(view, R.id.twitter_imageview));
        // The logo and the text beside it lead to the same company link.
        assertEquals(app().getString(R.string.company_link), opened(view, R.id.company_logo));
        assertEquals(app().getString(R.string.company_link), opened(view, R.id.company_text));

        // The home item is the action bar's up arrow; selecting it must finish the screen.
        shadowOf(view).clickMenuItem(android.R.id.home);
        assertTrue(view.isFinishing());
    }

    @Test
    public void emailGoesToAMailAppOnly() throws Exception {
        // A send-capable notes app is not enough: the tap starts nothing and shows a toast.
        AppTestSupport.installSendApp("com.example.notes");
        AboutUsView view = Robolectric.buildActivity(AboutUsView.class).setup().get();
        click(view, R.id.email_imageview);
        assertNull(shadowOf(view).getNextStartedActivity());
        assertEquals("No email client found", ShadowToast.getTextOfLatestToast());

        // Once a mail app is installed, the chooser wraps an intent pinned to it, with the address
        // from the email_id string as its only recipient.
        AppTestSupport.installSendApp("com.google.android.gm");
        click(view, R.id.email_imageview);
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send email:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", email.getPackage());
        assertArrayEquals(new String[]{app().getString(R.string.email_id)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
