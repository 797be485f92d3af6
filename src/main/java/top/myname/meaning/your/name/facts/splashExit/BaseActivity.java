package top.myname.meaning.your.name.facts.splashExit;

import android.app.Activity;

/**
 * The activity both screens extend. It holds no anonymous classes, so the names BaseActivity$1
 * and BaseActivity$2 belong to the banner listeners beside it.
 */
public class BaseActivity extends Activity {
}
