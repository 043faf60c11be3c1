/*
 * Robolectric tests that build the About and Contact Us screens, click each button or icon, and
 * check the data of the intent the screen starts. Each check pops one intent off the activity's
 * started-intent queue, so clicks and checks must stay paired and in order. Both tests end by
 * pressing the home item and checking that the screen goes up to the input screen.
 */
package garvomex.shapesofmolecules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About and Contact Us screens. */
@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    /**
     * Clicks the view and returns the data URI of the next intent the activity started. If the
     * click started nothing, getNextStartedActivity gives null and this call fails.
     */
    static String clickAndOpen(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutRatesAnimatesTheSocialLinksAndGoesUp() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("http://play.google.com/store/apps/details?id=garvomex.shapesofmolecules",
                clickAndOpen(about, R.id.rate_us_button));

        assertEquals("fb://page/0000000000000000", clickAndOpen(about, R.id.img_fb_like));
        assertEquals("https://plus.google.com/000000000000000000000/posts", clickAndOpen(about, R.id.img_google_follow));
        assertEquals("https://twitter.com/Sample_Studio", clickAndOpen(about, R.id.img_twitter_follow));
        assertEquals("https://instagram.com/_u/sample_studio/", clickAndOpen(about, R.id.img_instagram_follow));
        View facebook = about.findViewById(R.id.img_fb_like);
        // Asserts that both icons hold one and the same animation object, not just equal ones.
        assertNotNull(facebook.getAnimation());
        assertSame(facebook.getAnimation(), about.findViewById(R.id.img_instagram_follow).getAnimation());

        DiyActivityTest.onlyBrowsersHandleViews();
        assertEquals("https://www.facebook.com/pages/Sample-Studio/0000000000000000", clickAndOpen(about, R.id.img_fb_like));

        shadowOf(about).clickMenuItem(android.R.id.home);
        DiyActivityTest.assertGoneUp(about);
    }

    @Test
    public void contactUsMailsOpensTheSiteAndGoesUp() {
        // The email button is checked by hand, not through clickAndOpen, because both its SENDTO
        // action and its mailto: data are asserted.
        ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
        contact.findViewById(R.id.email_button).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@shapes.example", mail.getDataString());

        assertEquals("http://sites.google.com/site/samplestudio", clickAndOpen(contact, R.id.visit_site));

        shadowOf(contact).clickMenuItem(android.R.id.home);
        DiyActivityTest.assertGoneUp(contact);
    }
}
