/*
 * Runs the launcher once and checks three things: it loads the manifest meta-data into the static
 * config, it starts the name form, and it finishes itself.
 */
package top.myname.meaning.your.name.facts.splashExit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.myname.meaning.your.name.facts.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void startLoadsTheManifestSettingsAndOpensTheForm() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);

        assertTrue(LauncherActivity.config.getBoolean("is_start_fbinter"));
        assertEquals("main_screen_banner", LauncherActivity.config.getString("admob_banner"));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // onCreate calls finish() right after startActivity, so the launcher is already finishing
        // when setup returns.
        assertTrue(launcher.isFinishing());
    }
}
