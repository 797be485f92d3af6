/*
 * Collects a name and a gender choice and opens MeaningActivity with them, optionally after a
 * Facebook interstitial ad. The two check boxes act as a single choice and record it in
 * selectedGender, which the meaning button copies into the intent. Flags read from
 * LauncherActivity.config decide whether the interstitial runs and whether an AdMob adaptive
 * banner is requested, and they supply the ad unit ids. The share and follow buttons hand text or
 * a web page to other apps, and onDestroy releases the last interstitial.
 */
package top.myname.meaning.your.name.facts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import top.myname.meaning.your.name.facts.splashExit.AdMobBannerListener;
import top.myname.meaning.your.name.facts.splashExit.BaseActivity;
import top.myname.meaning.your.name.facts.splashExit.LauncherActivity;

public class MainActivity extends BaseActivity {
    
    Button meaningButton;
    Button resetButton;
    Button shareButton;
    Button followButton;
    
    CheckBox maleCheckBox;
    CheckBox femaleCheckBox;
    
    EditText usernameEditText;
    
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;

    /**
     * This is 0 until a box is checked, then 2 for the male box and 1 for the female box. Reset
     * does not clear it, but the meaning button needs a checked box, and checking one sets it
     * again.
     */
    int selectedGender = 0;
    Intent meaningIntent;

    private FrameLayout adMobView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading Please Wait....");
        meaningButton = findViewById(R.id.btn_meaning);
        resetButton = findViewById(R.id.btn_reset);
        maleCheckBox = findViewById(R.id.cb_male);
        femaleCheckBox = findViewById(R.id.cb_female);
        usernameEditText = findViewById(R.id.et_username);
        shareButton = findViewById(R.id.iv_share);
        followButton = findViewById(R.id.iv_follow);

        // Checking one box unchecks the other. That uncheck fires the other listener with
        // isChecked false, which does nothing, so the listeners do not loop. Unchecking a box by
        // tapping it leaves selectedGender unchanged.
        maleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedGender = 2;
                maleCheckBox.setChecked(true);
                femaleCheckBox.setChecked(false);
            }
        });
        femaleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedGender = 1;
                maleCheckBox.setChecked(false);
                femaleCheckBox.setChecked(true);
            }
        });
        meaningButton.setOnClickListener(v -> {
            String name = usernameEditText.getText().toString();
            // The name must be non-empty and a box must be checked before anything is launched.
            // Otherwise an inline error or a toast is shown and nothing else happens.
            if (TextUtils.isEmpty(name)) {
                usernameEditText.setError("Enter name First");
            } else if (!maleCheckBox.isChecked() && !femaleCheckBox.isChecked()) {
                Toast.makeText(getApplicationContext(), "Please select Gender", Toast.LENGTH_LONG).show();
            } else {
                meaningIntent = new Intent(MainActivity.this, MeaningActivity.class);
                meaningIntent.putExtra("username", name);
                meaningIntent.putExtra("check", selectedGender);
                // With the flag on, the meaning screen opens only from the ad callbacks: after the
                // ad is dismissed, or when it fails to load. The dialog covers the wait until one
                // of them fires.
                if (LauncherActivity.config.getBoolean("is_start_fbinter")) {
                    progressDialog.show();
                    // A new ad is built on each click, and the previous one is destroyed first so
                    // only one is held.
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                    }
                    interstitialAd = new InterstitialAd(MainActivity.this, LauncherActivity.config.getString("meaningbtn_fb_inter"));
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        public void onAdClicked(Ad ad) {
                            Log.d("hello", "Interstitial ad clicked!");
                        }

                        public void onAdLoaded(Ad ad) {
                            Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // The dialog is closed before the ad shows; MeaningActivity waits for
                            // onInterstitialDismissed.
                            interstitialAd.show();
                        }

                        public void onError(Ad ad, AdError adError) {
                            Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // A load failure still opens the meaning screen, so the user is not
                            // blocked by the ad.
                            startActivity(meaningIntent);
                        }

                        public void onInterstitialDismissed(Ad ad) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            startActivity(meaningIntent);
                        }

                        public void onInterstitialDisplayed(Ad ad) {
                            Log.e("hello", "Interstitial ad displayed.");
                        }

                        public void onLoggingImpression(Ad ad) {
                            Log.d("hello", "Interstitial ad impression logged!");
                        }

                    });
                    interstitialAd.loadAd();
                } else {
                    // With the flag off, the screen opens directly with no ad.
                    startActivity(meaningIntent);
                }
            }
        });
        resetButton.setOnClickListener(v -> {
            usernameEditText.setText("");
            maleCheckBox.setChecked(false);
            femaleCheckBox.setChecked(false);
            meaningButton.setEnabled(true);
        });

        shareButton.setOnClickListener(view -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Get your name meaning done Go Follow @sample_profile on Instagram at https://instagram.com/sample_profile");
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
        });

        followButton.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://www.instagram.com/sample_profile/");
            Intent followIntent = new Intent();
            followIntent.setData(uri);
            followIntent.setAction(Intent.ACTION_VIEW);
            startActivity(followIntent);
        });

        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        meaningButton.setEnabled(true);
        adMobView = findViewById(R.id.adMobView);
        if (LauncherActivity.config.getBoolean("is_admob_banner")) {
            AdView adView = new AdView(this);
            // The width in dp is widthPixels divided by density, cut to an int: 1080 px at density
            // 2.625 gives 411.
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Banner size from the screen width in dp
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            adView.setAdUnitId(LauncherActivity.config.getString("admob_banner"));
            // The listener gets both the container and the banner view; the banner itself is not
            // added to the layout here.
            adView.setAdListener(new AdMobBannerListener(adMobView, adView));
            adView.loadAd(new AdRequest.Builder().build());
            // The container is emptied, and the check guards against a layout that has no
            // adMobView.
            if (adMobView != null) {
                adMobView.removeAllViews();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the current interstitial, if any, so it is not kept after the activity ends.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
