/*
 * Robolectric tests for the input screen. They type values into its six fields, press generate,
 * and read the E_CODE and S_CODE extras of the intent started for ShapeView. They also cover the
 * help link, the rate dialog and the options menu. The static helpers assertGoneUp and
 * onlyBrowsersHandleViews are shared with AboutContactTest. Each helper reads the next intent off
 * the activity's started-intent queue, so calls must follow the click they check.
 */
package garvomex.shapesofmolecules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The input screen, its calculation, help link and menu. */
@RunWith(RobolectricTestRunner.class)
public class DiyActivityTest {

    /**
     * Order matters: generate writes values[i] into FIELDS[i], so a caller passes the six values
     * in this order.
     */
    static final int[] FIELDS = {R.id.editText_e_valence, R.id.editText_e_given, R.id.editText_num_atoms,
            R.id.editText_charge, R.id.editText_num_double, R.id.editText_num_triple};

    static DIY_Activity start() {
        return Robolectric.buildActivity(DIY_Activity.class).setup().get();
    }

    /** Types the six fields, clicks generate and returns the E_CODE and S_CODE that ShapeView gets. */
    static int[] generate(DIY_Activity activity, String... values) {
        // values needs at least six entries, or indexing throws; any extra entries are ignored.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        activity.findViewById(R.id.btn_shape_gen).performClick();
        // Reads the for-result queue, so this only finds the intent if generate uses
        // startActivityForResult; a plain startActivity would leave this null.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShapeView.class.getName(), started.intent.getComponent().getClassName());
        // Bundle.getInt returns 0 for an absent key, so a missing code reads the same as a code of
        // 0.
        return new int[] {started.intent.getExtras().getInt("E_CODE"), started.intent.getExtras().getInt("S_CODE")};
    }

    @Test
    public void startsWithItsFieldsAndTheKeyboardHidden() {
        DIY_Activity activity = start();
        for (int id : FIELDS) {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        assertNotNull(activity.findViewById(R.id.btn_toggle));
        assertNotNull(activity.findViewById(R.id.btn_shape_gen));
        assertNotNull(activity.findViewById(R.id.txt_help));
        assertNotNull(activity.findViewById(R.id.adView));
        // Masks out the adjust bits that softInputMode also carries, so only the state part is
        // compared.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    @Test
    public void generateWorksOutTheCodesWithTheChargeAsToggled() {
        DIY_Activity activity = start();
        // NH4+: (5 + 4 - 1) / 2 = 4 pairs, 4 atoms: tetrahedral.
        assertEquals("[4, 4]", Arrays.toString(generate(activity, "5", "4", "4", "1", "0", "0")));
        // The toggle stays on for the rest of the test, but the later inputs have a charge of 0,
        // so it does not change them. In the five-atom case, (6 + 4 + 0) / 2 - 1 = 4 pairs, and 5
        // atoms on 4 pairs gives S_CODE 0 rather than the 2 from the SO2 case before.
        activity.findViewById(R.id.btn_toggle).performClick();
        // Toggled on, the charge is added: (5 + 4 + 1) / 2 = 5 pairs.
        assertEquals("[5, 4]", Arrays.toString(generate(activity, "5", "4", "4", "1", "0", "0")));
        // SO2 with one double bond: (6 + 4 + 0) / 2 - 1 = 4 pairs, 2 atoms: angular.
        assertEquals("[4, 2]", Arrays.toString(generate(activity, "6", "4", "2", "0", "1", "0")));
        // Five atoms on four pairs, then one pair: no shape, and none left from before.
        assertEquals("[4, 0]", Arrays.toString(generate(activity, "6", "4", "5", "0", "1", "0")));
        // The inputs are one pair and one atom, and both codes come back 0.
        assertEquals("[0, 0]", Arrays.toString(generate(activity, "1", "1", "1", "0", "0", "0")));
    }

    /**
     * The charge field is empty and the double-bond field holds "x", and both read as 0. Beside
     * the SO2 case above, one triple bond takes two pairs where one double bond takes one.
     */
    @Test
    public void emptyOrBadFieldsCountAsZeroAndATripleBondTwice() {
        // HCN: (4 + 4) / 2 - 2 for the triple bond = 2 pairs, 2 atoms: linear.
        assertEquals("[2, 2]", Arrays.toString(generate(start(), "4", "4", "2", "", "x", "1")));
    }

    @Test
    public void helpTextOpensExampleWhoseHomeGoesUp() {
        DIY_Activity activity = start();
        activity.findViewById(R.id.txt_help).performClick();
        assertEquals(Example.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity only records the intent and does not launch it, so Example is
        // built on its own to test its home item.
        Example example = Robolectric.buildActivity(Example.class).setup().get();
        shadowOf(example).clickMenuItem(android.R.id.home);
        assertGoneUp(example);
    }

    /**
     * Checks that the next started intent targets DIY_Activity with FLAG_ACTIVITY_CLEAR_TOP, which
     * brings back the existing instance instead of stacking a new one. It also checks that the
     * calling activity is finishing. It must run right after the home click, because it pops that
     * intent.
     */
    static void assertGoneUp(android.app.Activity activity) {
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(DIY_Activity.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogRatesDismissesOrSendsFeedback() {
        DIY_Activity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Our App !", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("If you feel Happy"));
        assertEquals("Rate 5\u2605 Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // AlertDialog button clicks reach their listener through a message posted to the main
        // looper, so the looper is idled before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=garvomex.shapesofmolecules",
                shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must close the dialog without starting anything, so the queue comes
        // back null.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // The neutral button sends the same SENDTO mailto: intent as the Contact Us email button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@shapes.example", mail.getDataString());
    }

    @Test
    public void menuOpensAboutContactStoreLikeUsAndExits() {
        DIY_Activity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertEquals(About.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_contact_us);
        assertEquals(ContactUs.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_more_apps);
        assertEquals("http://play.google.com/store/search?q=pub:Sample+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_like_us);
        assertEquals("fb://page/0000000000000000", shadowOf(activity).getNextStartedActivity().getDataString());

        onlyBrowsersHandleViews();
        shadowOf(activity).clickMenuItem(R.id.action_like_us);
        assertEquals("https://www.facebook.com/pages/Sample-Studio/0000000000000000",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Exit only has to finish the activity; no intent is checked.
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertTrue(activity.isFinishing());
    }

    /** From here on an intent that nothing handles throws; only https pages have a handler. */
    static void onlyBrowsersHandleViews() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Gives the package manager a match: the ResolveInfo needs an ActivityInfo with a package
        // and name. It is registered only for the exact Facebook https intent, and the setting
        // lasts until the test ends.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.facebook.com/pages/Sample-Studio/0000000000000000")),
                browser);
    }
}
