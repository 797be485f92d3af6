/*
 * Drives the name form under Robolectric and checks which screen it starts and with what extras.
 * Before each test, LauncherActivity runs so that its static config Bundle is loaded from the
 * manifest meta-data. Tests then overwrite single keys in it before open() creates the form. The
 * next() helper pops the queue of started activities, so each call returns the following start, or
 * null when nothing was started.
 */
package top.myname.meaning.your.name.facts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.myname.meaning.your.name.facts.splashExit.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /**
     * This runs before each test, so config is never null when a test writes to it or opens the
     * form.
     */
    @Before
    public void startAsTheLauncherDoes() {
        // The launcher's own start of this screen is taken off the queue of started activities.
        shadowOf(Robolectric.setupActivity(LauncherActivity.class)).getNextStartedActivity();
    }

    private void open() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private CheckBox box(int id) {
        return activity.findViewById(id);
    }

    private EditText name() {
        return activity.findViewById(R.id.et_username);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void meaningButtonChecksNameThenGender() {
        // The manifest sets this to true, as LauncherActivityTest checks. Setting it to false here
        // lets a valid click start the next screen at once, with no dialog to wait for, as the
        // next test expects.
        LauncherActivity.config.putBoolean("is_start_fbinter", false);
        open();

        click(R.id.btn_meaning);
        assertEquals("Enter name First", name().getError().toString());
        // A failed check starts nothing, so the queue stays empty.
        assertNull(next());

        name().setText("Ada");
        click(R.id.btn_meaning);
        assertEquals("Please select Gender", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void genderBoxesActAsAPairAndSetTheCheckExtra() {
        LauncherActivity.config.putBoolean("is_start_fbinter", false);
        open();
        name().setText("Ada");

        box(R.id.cb_male).setChecked(true);
        // Checking female unchecks male, so the two boxes never both stay checked.
        box(R.id.cb_female).setChecked(true);
        assertFalse(box(R.id.cb_male).isChecked());
        click(R.id.btn_meaning);
        Intent female = next();
        assertEquals(MeaningActivity.class.getName(), female.getComponent().getClassName());
        assertEquals("Ada", female.getStringExtra("username"));
        // Female gives check 1. Below, male gives check 2.
        assertEquals(1, female.getIntExtra("check", 0));

        box(R.id.cb_male).setChecked(true);
        assertFalse(box(R.id.cb_female).isChecked());
        click(R.id.btn_meaning);
        assertEquals(2, next().getIntExtra("check", 0));
    }

    @Test
    public void interstitialOpensTheMeaningScreenWhenDismissedOrWhenItFails() {
        // is_start_fbinter keeps its manifest value of true here. The placements cover both
        // outcomes of InterstitialAd.loadAd: a non-empty id reports a load, and an empty one
        // reports an error.
        for (String placement : new String[] {"meaning_button_interstitial", ""}) {
            LauncherActivity.config.putString("meaningbtn_fb_inter", placement);
            open();
            name().setText("Ada");
            box(R.id.cb_male).setChecked(true);

            click(R.id.btn_meaning);
            // The load result is posted to the main looper, so right after the click the dialog is
            // still up and nothing has started.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(next());

            // Running the posted callback either loads the ad, whose show() reports it displayed
            // and then dismissed at once, or reports the error. Either way, the dialog must close
            // and the meaning screen must start.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(MeaningActivity.class.getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void resetClearsTheForm() {
        open();
        name().setText("Ada");
        box(R.id.cb_female).setChecked(true);

        click(R.id.btn_reset);
        assertEquals("", name().getText().toString());
        assertFalse(box(R.id.cb_male).isChecked());
        assertFalse(box(R.id.cb_female).isChecked());
    }

    @Test
    public void shareAndFollowOpenTheirIntents() {
        open();
        click(R.id.iv_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        click(R.id.iv_follow);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.instagram.com/sample_profile/", view.getDataString());
    }

    @Test
    public void bannerIsPutIntoItsContainerWhenLoaded() {
        open();
        FrameLayout container = activity.findViewById(R.id.adMobView);
        // AdView.loadAd posts onAdLoaded to the main looper. The assertion relies on that callback
        // having already run while setupActivity brought the screen up.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }
}
