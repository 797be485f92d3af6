/*
 * Opens the result screen with a fixed name and a chosen check extra, then checks the text it
 * fills, its banner and its share path. Each test first runs LauncherActivity, so the static
 * config is loaded. The open helper builds the activity from an explicit intent, letting a test
 * pick the gender branch. Sharing is checked end to end: the saved JPEG, the media scan broadcast
 * and the chooser built around a provider Uri.
 */
package top.myname.meaning.your.name.facts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.myname.meaning.your.name.facts.splashExit.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class MeaningActivityTest {

    /**
     * The six result lines that a gender branch must fill.
     */
    private static final int[] LINES = {R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line6};

    @Before
    public void startAsTheLauncherDoes() {
        shadowOf(Robolectric.setupActivity(LauncherActivity.class)).getNextStartedActivity();
    }

    private MeaningActivity open(int check) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeaningActivity.class)
                .putExtra("username", "Ada").putExtra("check", check);
        return Robolectric.buildActivity(MeaningActivity.class, intent).setup().get();
    }

    private static String text(MeaningActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachGenderFillsBothNamesAndEveryLineFromItsOwnBlock() {
        // A line whose block overlapped another's would keep its empty layout text.
        String[] emoji = {null, " \uD83D\uDE0D", " \uD83D\uDE0E"};
        for (int check = 1; check <= 2; check++) {
            MeaningActivity activity = open(check);
            assertEquals("Ada" + emoji[check], text(activity, R.id.dname));
            assertEquals("Ada" + emoji[check], text(activity, R.id.tv_uname));
            // This matches the "[key]" shape that SecureEnvironment.getString gives for the key
            // app_name.
            assertEquals("[app_name]", text(activity, R.id.instagram));
            for (int line : LINES) {
                assertFalse(text(activity, line).isEmpty());
            }
        }
    }

    @Test
    public void otherCheckLeavesTheLinesAsInflated() {
        // A check of 0 matches neither branch, so each line keeps the empty text it was inflated
        // with.
        MeaningActivity activity = open(0);
        for (int line : LINES) {
            assertEquals("", text(activity, line));
        }
    }

    @Test
    public void bannerIsPutIntoItsContainerWhenLoaded() {
        FrameLayout container = open(1).findViewById(R.id.adMobView);
        assertEquals(1, container.getChildCount());
        // The Audience Network view loads for a non-empty placement id, so the container holds
        // exactly that one view.
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void shareSavesTheResultAsJpegAndSharesItThroughTheProvider() {
        MeaningActivity activity = open(2);
        activity.findViewById(R.id.btn_share).performClick();

        // The JPEG lands in a "My Name Facts" folder at the root of external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "My Name Facts").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        assertTrue(saved[0].length() > 0);
        // The first broadcast sent must be the media scan request for the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content Uri under the app's provider authority, not as a file
        // Uri.
        assertEquals("content", stream.getScheme());
        assertEquals("top.myname.meaning.your.name.facts.provider", stream.getAuthority());
    }

    @Test
    public void shareIsNotSentWhenTheImageCannotBeWritten() throws Exception {
        // A plain file where the folder should be: the folder can't be made, so the JPEG isn't written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "My Name Facts").createNewFile());
        MeaningActivity activity = open(2);
        activity.findViewById(R.id.btn_share).performClick();

        // When the save fails, no chooser is started, and a toast says why.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
