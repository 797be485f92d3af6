package top.myname.meaning.your.name.facts.splashExit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import top.myname.meaning.your.name.facts.MainActivity;

/**
 * The start: loads the ad settings from the manifest's application meta-data into config, then
 * opens the name form.
 */
public class LauncherActivity extends Activity {

    public static Bundle config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            config = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            config = new Bundle();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
