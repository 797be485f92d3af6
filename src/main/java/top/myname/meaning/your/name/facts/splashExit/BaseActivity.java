package top.myname.meaning.your.name.facts.splashExit;

import android.app.Activity;

/**
 * The activity both screens extend.
 */
public class BaseActivity extends Activity {
}
