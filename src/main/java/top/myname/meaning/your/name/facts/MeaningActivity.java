/*
 * Builds a personalised result screen from two intent extras: a user name and a numeric mode. In
 * one pass, onCreate binds the views, draws one random sentence id per text line and sends each id
 * through a large switch to a keyed text from SecureEnvironment. It then may start a banner ad and
 * installs a share click handler. That handler draws the saveLayout view into a bitmap, writes it
 * as a JPEG in shared external storage and offers a Uri to it through a share chooser. The fields
 * screenshot, imagePath and shareUri are written only by that handler, and each tap replaces them.
 */
package top.myname.meaning.your.name.facts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import top.myname.meaning.your.name.facts.splashExit.BaseActivity;
import top.myname.meaning.your.name.facts.splashExit.FbBannerListener;
import top.myname.meaning.your.name.facts.splashExit.LauncherActivity;


/**
 * Inherits from BaseActivity and overrides only onCreate, so all of this screen's own behaviour,
 * including the share handler, is set up in that one method.
 */
public class MeaningActivity extends BaseActivity{


    /**
     * The six line views are the targets of the sentence switches. An id from the first block
     * always lands in firstLineView, one from the second block in secondLineView, and so on, so in
     * mode 1 or 2 each view receives exactly one sentence per launch. displayNameView and
     * usernameView both show the user name with a suffix that depends on the mode. instagramView
     * shows the SecureEnvironment value for "app_name".
     */
    TextView firstLineView,secondLineView,thirdLineView,fourthLineView,fifthLineView,sixthLineView,displayNameView,usernameView,instagramView;
    Button shareButton;
    /**
     * The share handler draws this view into the bitmap, so only what sits inside it appears in
     * the shared picture.
     */
    RelativeLayout saveLayout;
    /**
     * Absolute path of the picture from the latest share tap. It is set before the write is tried,
     * so after a failed write it still names the file that was not saved.
     */
    private String imagePath;
    /**
     * Uri passed to the share intent: a content Uri from FileProvider on API 23 and above, a plain
     * file Uri below that.
     */
    private Uri shareUri;
    /**
     * Bitmap of the most recent share tap; each tap allocates a new bitmap at the layout's current
     * size and replaces this reference.
     */
    private Bitmap screenshot;
    /**
     * Value of the "check" extra, 0 when the extra is absent. Only 1 and 2 fill the text lines;
     * any other value leaves every line with the text from the layout.
     */
    private int mode;
    /**
     * The "username" extra, or null when it is missing. In that case both string concatenation and
     * StringBuilder.append insert the four characters "null" wherever the name would go.
     */
    private String userName;
    /**
     * Looked up after the sentence setup and checked for null before use, since findViewById
     * returns null when the layout has no adMobView id.
     */
    private FrameLayout adContainer;

    /**
     * The order of steps is fixed. setContentView must come before every findViewById, the views
     * must be bound before the switches call setText on them, and the first loop must fill all of
     * sentenceIds before the second loop reads it. The method does not read savedInstanceState
     * itself; it hands it only to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the first setText or setOnClickListener on that view then throws
        // NullPointerException.
        setContentView(R.layout.meaning_activity);

        this.firstLineView = findViewById(R.id.line1);
        this.secondLineView = findViewById(R.id.line2);
        this.thirdLineView = findViewById(R.id.line3);
        this.fourthLineView = findViewById(R.id.line4);
        this.fifthLineView = findViewById(R.id.line5);
        this.sixthLineView = findViewById(R.id.line6);
        this.shareButton = findViewById(R.id.btn_share);
        this.saveLayout = findViewById(R.id.rel_save);
        this.instagramView = findViewById(R.id.instagram);
        this.displayNameView = findViewById(R.id.dname);
        this.usernameView = findViewById(R.id.tv_uname);

        // Both extras are read only once, here. The sentence choice, the header text and therefore
        // the shared picture all follow from these two values.
        userName = getIntent().getStringExtra("username");
        mode=getIntent().getIntExtra("check", 0);
        // Mode 1 draws ids from six blocks of 20, covering 1 to 120.
        if(mode==1){
            // one random sentence per line, each line drawing from its own block of 20
            int[] sentenceIds = new int[6];
            // Math.random returns a value in [0, 1), so random * 20 lies in [0, 20), and the cast
            // truncates toward zero. For i == 0, r = 0.0 gives (int) 1.0 = 1, r = 0.5 gives (int)
            // 11.0 = 11 and r = 0.999 gives (int) 20.98 = 20, so the id is always 1 to 20. Only
            // one if matches on each pass, so each slot is written once.
            for (int i = 0; i < 6; i++) {
                if (i == 0) {
                    sentenceIds[i] = (int) ((Math.random() * 20.0d) + 1.0d);
                }
                if (i == 1) {
                    // Worked example: r = 0.37 gives 7.4 + 21 = 28.4, which truncates to 28, and
                    // the switch sends 28 to secondLineView. The offsets 41, 61, 81 and 101 shift
                    // the same 1..20 spread, so sentenceIds[5] lies in 101..120.
                    sentenceIds[i] = (int) ((Math.random() * 20.0d) + 21.0d);
                }
                if (i == 2) {
                    sentenceIds[i] = (int) ((Math.random() * 20.0d) + 41.0d);
                }
                if (i == 3) {
                    sentenceIds[i] = (int) ((Math.random() * 20.0d) + 61.0d);
                }
                if (i == 4) {
                    sentenceIds[i] = (int) ((Math.random() * 20.0d) + 81.0d);
                }
                if (i == 5) {
                    sentenceIds[i] = (int) ((Math.random() * 20.0d) + 101.0d);
                }
            }

            // Both header views get the same text. The suffix escape written here differs from the
            // one mode 2 writes, and a null name shows as "null" followed by the suffix.
            this.displayNameView.setText(userName+" \uD83D\uDE0D");
            this.usernameView.setText(userName+" \uD83D\uDE0D");
            // This reads "app_name" from SecureEnvironment, not from R.string.app_name, which the
            // share text below uses; the two come from separate sources.
            this.instagramView.setText(SecureEnvironment.getString("app_name"));

            // Second pass: each stored id picks one sentence. Because the id blocks line up with
            // the case blocks, slot i always writes the i-th line view, so the six setText calls
            // never overwrite one another.
            for (int i = 0; i < 6; i++) {
                TextView textView;
                StringBuilder builder;
                // The cases follow three shapes: the name followed by a keyed suffix, a keyed text
                // with no name, or a keyed prefix, the name, then a keyed suffix. The name is
                // inserted with no spaces added, so any spacing has to be part of the keyed
                // strings themselves.
                switch (sentenceIds[i]) {
                    // Cases 1 to 20 all target firstLineView, the same 1..20 range the first loop
                    // draws for sentenceIds[0].
                    case 1:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        // The text shown is the name directly followed by the value of gline1; the
                        // key is passed as a plain string, so it must match the stored key
                        // exactly.
                        builder.append(SecureEnvironment.getString("gline1"));
                        textView.setText(builder.toString());
                        break;
                    case 2:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline2"));
                        textView.setText(builder.toString());
                        break;

                    case 3:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline3"));
                        textView.setText(builder.toString());
                        break;
                    case 4:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline4"));
                        textView.setText(builder.toString());
                        break;

                    case 5:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline5"));
                        textView.setText(builder.toString());
                        break;

                    // Case 6 contains no name, so this first-line sentence reads the same for
                    // every user.
                    case 6:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("gline6"));
                        break;

                    // The name sits between two keyed parts: the text shown is gline7, then the
                    // name, then gline8, with nothing inserted between them.
                    case 7:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gline7"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline8"));
                        textView.setText(builder.toString());
                        break;

                    case 8:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gline9"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline10"));
                        textView.setText(builder.toString());
                        break;

                    case 9:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline11"));
                        textView.setText(builder.toString());
                        break;
                    case 10:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        // This sentence is a string literal in the code rather than a
                        // SecureEnvironment key, so changing its wording means editing this line.
                        // Its leading space separates it from the name.
                        builder.append(" is the definition of compassion. ");
                        textView.setText(builder.toString());
                        break;

                    case 11:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        // Case 13 also opens with gline12, so changing the value of that key
                        // changes both sentences.
                        builder.append(SecureEnvironment.getString("gline12"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline13"));
                        textView.setText(builder.toString());
                        break;

                    case 12:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline14"));
                        textView.setText(builder.toString());
                        break;

                    case 13:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        // Opens with the same gline12 prefix as case 11 but ends with gline15
                        // instead of gline13.
                        builder.append(SecureEnvironment.getString("gline12"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline15"));
                        textView.setText(builder.toString());
                        break;
                    case 14:
                        textView = this.firstLineView;
                        // From here to case 17 the first-line sentences hold no name; each shows
                        // one keyed text as it is stored.
                        textView.setText(SecureEnvironment.getString("gline16"));
                        break;

                    case 15:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("gline17"));
                        break;
                    case 16:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("gline18"));
                        break;
                    case 17:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("gline19"));
                        break;

                    case 18:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gline20"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline21"));
                        textView.setText(builder.toString());
                        break;

                    case 19:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("gline22"));
                        break;

                    case 20:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("gline23"));
                        break;

                    // Cases 21 to 40 target secondLineView, matching the 21..40 range drawn for
                    // sentenceIds[1].
                    case 21:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline24"));
                        break;

                    case 22:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline25"));
                        break;

                    case 23:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline26"));
                        break;

                    case 24:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline27"));
                        break;

                    case 25:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline28"));
                        break;

                    case 26:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline29"));
                        break;

                    case 27:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline30"));
                        break;

                    case 28:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline31"));
                        break;

                    case 29:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline32"));
                        break;

                    case 30:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline33"));
                        break;

                    case 31:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline34"));
                        break;

                    // Case 32 is the first second-line sentence that carries the name, placed in
                    // front of the gline35 text.
                    case 32:
                        textView = this.secondLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gline35"));
                        textView.setText(builder.toString());
                        break;

                    case 33:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline36"));
                        break;

                    case 34:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline37"));
                        break;

                    case 35:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline38"));
                        break;

                    case 36:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline39"));
                        break;

                    case 37:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("gline40"));
                        break;

                    case 38:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("ggl"));
                        break;

                    case 39:
                        textView = this.secondLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        // From case 38 on the keys use a shorter naming pattern while the target
                        // stays secondLineView; the case number, not the key, decides which line
                        // is written.
                        builder.append(SecureEnvironment.getString("gg2"));
                        textView.setText(builder.toString());
                        break;

                    case 40:
                        textView = this.secondLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg3"));
                        textView.setText(builder.toString());
                        break;

                    // Cases 41 to 60 target thirdLineView, matching the 41..60 range drawn for
                    // sentenceIds[2].
                    case 41:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg4"));
                        break;

                    case 42:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg5"));
                        break;

                    case 43:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg6"));
                        break;

                    case 44:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg7"));
                        break;

                    case 45:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg8"));
                        break;

                    // Name first, then the gg9 text; the same name-plus-suffix shape as most of
                    // the first block.
                    case 46:
                        textView = this.thirdLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg9"));
                        textView.setText(builder.toString());
                        break;

                    case 47:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg10"));
                        break;

                    case 48:
                        textView = this.thirdLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg11"));
                        textView.setText(builder.toString());
                        break;

                    case 49:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg12"));
                        break;

                    case 50:
                        textView = this.thirdLineView;
                        builder = new StringBuilder();
                        // gg13 is a shared prefix. Cases 50, 80 and 82 each open with it and
                        // differ only in their suffix keys, so editing gg13 changes sentences on
                        // the third, fourth and fifth lines at once.
                        builder.append(SecureEnvironment.getString("gg13"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg14"));
                        textView.setText(builder.toString());
                        break;

                    case 51:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg15"));
                        break;

                    case 52:
                        textView = this.thirdLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gg16"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg17"));
                        textView.setText(builder.toString());
                        break;

                    case 53:
                        textView = this.thirdLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg18"));
                        textView.setText(builder.toString());
                        break;

                    case 54:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg19"));
                        break;

                    case 55:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg20"));
                        break;

                    case 56:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg21"));
                        break;

                    case 57:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg22"));
                        break;

                    case 58:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg23"));
                        break;

                    case 59:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("gg24"));
                        break;

                    case 60:
                        textView = this.thirdLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gg25"));
                        textView.setText(builder.toString());
                        break;

                    // Cases 61 to 80 target fourthLineView, matching the 61..80 range drawn for
                    // sentenceIds[3].
                    case 61:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl1"));
                        break;

                    case 62:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl2"));
                        break;

                    case 63:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gl3"));
                        textView.setText(builder.toString());
                        break;

                    case 64:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl4"));
                        break;

                    case 65:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl5"));
                        break;

                    case 66:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl6"));
                        break;

                    case 67:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gl7"));
                        textView.setText(builder.toString());
                        break;

                    case 68:
                        textView = this.fourthLineView;
                        // Another sentence written as a literal in the code instead of a key. It
                        // contains no name, so it is the same for every user.
                        textView.setText("Cute and caring. One of the nicest people you'll meet.");
                        break;

                    case 69:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl8"));
                        break;

                    case 70:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl9"));
                        break;

                    case 71:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl10"));
                        break;

                    case 72:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gl11"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gl12"));
                        textView.setText(builder.toString());
                        break;

                    case 73:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gl13"));
                        textView.setText(builder.toString());
                        break;

                    case 74:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl14"));
                        break;

                    case 75:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gl15"));
                        break;

                    case 76:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        // The keys switch to the gir prefix from case 76 on, while the target
                        // stays fourthLineView until case 80.
                        builder.append(SecureEnvironment.getString("gir1"));
                        textView.setText(builder.toString());
                        break;

                    case 77:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gir2"));
                        break;

                    case 78:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gir3"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gir4"));
                        textView.setText(builder.toString());
                        break;

                    case 79:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("gir5"));
                        break;

                    case 80:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        // Reuses the gg13 prefix from the third-line block and ends with gir6.
                        builder.append(SecureEnvironment.getString("gg13"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gir6"));
                        textView.setText(builder.toString());
                        break;

                    case 81:
                        // Cases 81 to 100 target fifthLineView, matching the 81..100 range drawn
                        // for sentenceIds[4]. The gir keys continue here.
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("gir7"));
                        break;

                    case 82:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gg13"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gir8"));
                        textView.setText(builder.toString());
                        break;

                    case 83:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("gir9"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gir10"));
                        textView.setText(builder.toString());
                        break;

                    case 84:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gir11"));
                        textView.setText(builder.toString());
                        break;

                    case 85:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("gir12"));
                        textView.setText(builder.toString());
                        break;

                    case 86:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("gir13"));
                        break;

                    case 87:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("gir14"));
                        break;

                    case 88:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("gir15"));
                        break;

                    case 89:
                        textView = this.fifthLineView;
                        // The nam keys start at case 89; the target is still fifthLineView.
                        textView.setText(SecureEnvironment.getString("nam1"));
                        break;

                    case 90:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("nam2"));
                        textView.setText(builder.toString());
                        break;

                    case 91:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("nam3"));
                        break;

                    case 92:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("nam4"));
                        textView.setText(builder.toString());
                        break;

                    case 93:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("nam5"));
                        textView.setText(builder.toString());
                        break;

                    case 94:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("nam6"));
                        break;

                    case 95:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("nam7"));
                        textView.setText(builder.toString());
                        break;

                    case 96:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("nam8"));
                        break;

                    case 97:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("nam9"));
                        break;

                    case 98:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("nam10"));
                        break;

                    case 99:
                        textView = this.fifthLineView;
                        // The man keys start at case 99 in the fifth block and carry on into the
                        // sixth, so one key prefix can feed two different lines.
                        textView.setText(SecureEnvironment.getString("man1"));
                        break;

                    case 100:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("man2"));
                        textView.setText(builder.toString());
                        break;

                    case 101:
                        // Cases 101 to 120 target sixthLineView, matching the 101..120 range drawn
                        // for sentenceIds[5].
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man3"));
                        break;

                    case 102:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man4"));
                        break;

                    case 103:
                        textView = this.sixthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("man5"));
                        textView.setText(builder.toString());
                        break;

                    case 104:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man6"));
                        break;

                    case 105:
                        textView = this.sixthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("man7"));
                        textView.setText(builder.toString());
                        break;

                    case 106:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man8"));
                        break;

                    case 107:
                        textView = this.sixthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("man9"));
                        textView.setText(builder.toString());
                        break;

                    case 108:
                        textView = this.sixthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("man10"));
                        textView.setText(builder.toString());
                        break;
                    case 109:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man11"));
                        break;
                    case 110:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man12"));
                        break;
                    case 111:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man13"));
                        break;
                    case 112:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man14"));
                        break;
                    case 113:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("man15"));
                        break;
                    case 114:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("ant1"));
                        break;
                    case 115:
                        textView = this.sixthLineView;
                        // Prefix, name, suffix: the ant2 text, then the name, then the ant3 text.
                        builder = new StringBuilder();
                        builder.append(SecureEnvironment.getString("ant2"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("ant3"));
                        textView.setText(builder.toString());
                        break;
                    case 116:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("ant4"));
                        break;
                    case 117:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("ant5"));
                        break;
                    case 118:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("ant6"));
                        break;
                    case 119:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("ant7"));
                        break;
                    case 120:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("ant8"));
                        break;
                    // No id from the first loop reaches this branch, since every value from 1 to
                    // 120 has its own case. An id outside that range would leave its line with the
                    // layout text.
                    default:
                        break;

                }

            }
        }

        // This is a separate if rather than an else. Since mode holds a single value, at most one
        // of the two blocks runs.
        if(mode==2){

            // one random sentence per line, each line drawing from its own block of 10
            int[] sentenceIds = new int[6];
            // Same arithmetic with a spread of 10: (int)(r * 10 + 1) gives 1 for r = 0 and 10 for
            // r = 0.999, so sentenceIds[0] lies in 1..10 and sentenceIds[5] in 51..60. Example: r
            // = 0.42 for i == 3 gives 4.2 + 31 = 35.2, which truncates to 35 and goes to
            // fourthLineView.
            for (int i = 0; i < 6; i++) {
                if (i == 0) {
                    sentenceIds[i] = (int) ((Math.random() * 10.0d) + 1.0d);
                }
                if (i == 1) {
                    sentenceIds[i] = (int) ((Math.random() * 10.0d) + 11.0d);
                }
                if (i == 2) {
                    sentenceIds[i] = (int) ((Math.random() * 10.0d) + 21.0d);
                }
                if (i == 3) {
                    sentenceIds[i] = (int) ((Math.random() * 10.0d) + 31.0d);
                }
                if (i == 4) {
                    sentenceIds[i] = (int) ((Math.random() * 10.0d) + 41.0d);
                }
                if (i == 5) {
                    sentenceIds[i] = (int) ((Math.random() * 10.0d) + 51.0d);
                }
            }

            // Same two header views as in mode 1, with a different suffix escape after the name.
            this.displayNameView.setText(userName+" \uD83D\uDE0E");
            this.usernameView.setText(userName+" \uD83D\uDE0E");
            this.instagramView.setText(SecureEnvironment.getString("app_name"));

            // In the mode 2 switch each line view owns ten ids, from 1..10 for the first line up
            // to 51..60 for the sixth. There is no default branch, so an id without a case leaves
            // its line unchanged.
            for (int i = 0; i < 6; i++) {
                TextView textView;
                StringBuilder builder;
                switch (sentenceIds[i]) {
                    case 0:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo1"));
                        textView.setText(builder.toString());
                        break;
                    // Cases 1 to 10 target firstLineView. Case 10 is the top of the 1..10 range
                    // and still belongs to the first line, not the second.
                    case 1:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo2"));
                        textView.setText(builder.toString());
                        break;
                    case 2:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("bo3"));
                        break;
                    case 3:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("bo4"));
                        break;
                    case 4:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo5"));
                        textView.setText(builder.toString());
                        break;

                    case 5:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo6"));
                        textView.setText(builder.toString());
                        break;

                    case 6:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo7"));
                        textView.setText(builder.toString());
                        break;

                    case 7:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("bo8"));
                        break;

                    case 8:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("bo9"));
                        break;

                    // Name followed by the bo10 text, the last name-bearing sentence of the first
                    // block.
                    case 9:
                        textView = this.firstLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo10"));
                        textView.setText(builder.toString());
                        break;

                    case 10:
                        textView = this.firstLineView;
                        textView.setText(SecureEnvironment.getString("bo11"));
                        break;

                    case 11:
                        // Cases 11 to 20 target secondLineView; 11 is the smallest id
                        // sentenceIds[1] can hold.
                        textView = this.secondLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bo12"));
                        textView.setText(builder.toString());
                        break;
                    case 12:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy1"));
                        break;

                    case 13:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy2"));
                        break;
                    case 14:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy3"));
                        break;
                    case 15:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy4"));
                        break;

                    case 16:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy5"));
                        break;

                    case 17:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy6"));
                        break;

                    case 18:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy7"));
                        break;

                    case 19:
                        textView = this.secondLineView;
                        textView.setText(SecureEnvironment.getString("boy8"));
                        break;

                    case 20:
                        textView = this.secondLineView;
                        builder = new StringBuilder();
                        // Prefix, name, suffix: the boy9 text, then the name, then the boy10 text.
                        builder.append(SecureEnvironment.getString("boy9"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("boy10"));
                        textView.setText(builder.toString());
                        break;

                    case 21:
                        // Cases 21 to 30 target thirdLineView. The keys change from boy to bb at
                        // case 23, but the target does not change.
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("boy11"));
                        break;

                    case 22:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("boy12"));
                        break;
                    case 23:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb1"));
                        break;
                    case 24:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb2"));
                        break;
                    case 25:
                        textView = this.thirdLineView;
                        // The only third-line sentence in mode 2 that carries the name, placed
                        // before the bb3 text.
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bb3"));
                        textView.setText(builder.toString());
                        break;
                    case 26:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb4"));
                        break;
                    case 27:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb5"));
                        break;
                    case 28:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb6"));
                        break;
                    case 29:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb7"));
                        break;
                    case 30:
                        textView = this.thirdLineView;
                        textView.setText(SecureEnvironment.getString("bb8"));
                        break;

                    case 31:
                        // Cases 31 to 40 target fourthLineView, matching the 31..40 range drawn
                        // for sentenceIds[3]; the cg keys begin at case 33.
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("bb9"));
                        break;
                    case 32:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("bb10"));
                        textView.setText(builder.toString());
                        break;
                    case 33:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("cg1"));
                        break;
                    case 34:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("cg2"));
                        break;
                    case 35:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("cg3"));
                        break;
                    case 36:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("cg4"));
                        break;

                    case 37:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("cg5"));
                        break;

                    case 38:
                        textView = this.fourthLineView;
                        textView.setText(SecureEnvironment.getString("cg6"));
                        break;

                    case 39:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("cg7"));
                        textView.setText(builder.toString());
                        break;

                    case 40:
                        textView = this.fourthLineView;
                        builder = new StringBuilder();
                        // Prefix, name, suffix: the cg8 text, then the name, then the cg9 text.
                        builder.append(SecureEnvironment.getString("cg8"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("cg9"));
                        textView.setText(builder.toString());
                        break;

                    case 41:
                        // Cases 41 to 50 target fifthLineView; the cbg keys begin at case 42 and
                        // run to the end of the switch.
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cg10"));
                        break;

                    case 42:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("cbg1"));
                        textView.setText(builder.toString());
                        break;

                    case 43:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cbg2"));
                        break;

                    case 44:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cbg3"));
                        break;

                    case 45:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cbg4"));
                        break;

                    case 46:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cbg5"));
                        break;

                    case 47:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cbg6"));
                        break;

                    case 48:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        // Prefix, name, suffix: the cbg7 text, then the name, then the cbg8 text.
                        builder.append(SecureEnvironment.getString("cbg7"));
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("cbg8"));
                        textView.setText(builder.toString());
                        break;

                    case 49:
                        textView = this.fifthLineView;
                        textView.setText(SecureEnvironment.getString("cbg9"));
                        break;

                    case 50:
                        textView = this.fifthLineView;
                        builder = new StringBuilder();
                        builder.append(this.userName);
                        builder.append(SecureEnvironment.getString("cbg10"));
                        textView.setText(builder.toString());
                        break;

                    case 51:
                        // Cases 51 to 60 target sixthLineView, matching the 51..60 range drawn for
                        // sentenceIds[5]. None of them include the name.
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg11"));
                        break;

                    case 52:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg12"));
                        break;

                    case 53:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg13"));
                        break;

                    case 54:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg14"));
                        break;
                    case 55:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg15"));
                        break;
                    case 56:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg16"));
                        break;
                    case 57:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg17"));
                        break;
                    case 58:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg18"));
                        break;
                    case 59:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg19"));
                        break;
                    case 60:
                        textView = this.sixthLineView;
                        textView.setText(SecureEnvironment.getString("cbg20"));
                        break;
                }

            }
        }

        // The container is looked up in every mode, including a mode that filled no lines, because
        // the ad setup below does not depend on mode.
        adContainer = findViewById(R.id.adMobView);
        // The ad settings come from the static LauncherActivity.config. When "is_fb_banner" is
        // false, no banner is created and the container keeps its layout contents.
        if (LauncherActivity.config.getBoolean("is_fb_banner")) {
            // The placement id is read from config under "fb_banner". The banner uses the
            // fixed BANNER_HEIGHT_50 size.
            AdView adView = new AdView(this, LauncherActivity.config.getString("fb_banner"), AdSize.BANNER_HEIGHT_50);
            // The listener is attached before loadAd, so callbacks for this load reach it. It is
            // given both the container and the banner; this method does not add the banner to the
            // container itself.
            adView.setAdListener(new FbBannerListener(adContainer, adView));
            // The load is started before the container is cleared, and the clearing runs without
            // waiting for the load.
            adView.loadAd();
            if (adContainer != null) {
                // Whatever the layout placed in the container is removed here, right after loadAd
                // is called.
                adContainer.removeAllViews();
            }
        }

        // The handler reads saveLayout's size and contents at tap time, so the picture shows
        // whatever sentences onCreate set, or the layout text if no mode matched.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // render the result layout to a JPEG in external storage, then share it
                // The layout must already be measured: createBitmap throws
                // IllegalArgumentException for a width or height of 0. ARGB_8888 costs 4 bytes per
                // pixel, so a 1080 x 1350 layout takes 1080 * 1350 * 4 = 5,832,000 bytes.
                screenshot = Bitmap.createBitmap(saveLayout.getWidth(), saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // draw paints the view and its children onto the canvas backed by the new bitmap.
                // JPEG stores no alpha channel, so pixels the layout leaves transparent do not
                // keep their transparency in the saved file.
                saveLayout.draw(new Canvas(screenshot));
                // The picture goes to a folder at the top of shared external storage rather than
                // into app-private storage, so the write depends on the app's storage access. A
                // refused write shows up as an exception inside the try block below.
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File folder = new File(externalStorageDirectory.getAbsolutePath() + "/My Name Facts");
                // The result of mkdirs is ignored; it is false both when the folder already exists
                // and when creating it fails. A real failure surfaces later, when FileOutputStream
                // cannot open the file.
                folder.mkdirs();
                // The name has one-second resolution in the device's default time zone. Two taps
                // in the same second produce the same name, and the second FileOutputStream
                // truncates and overwrites the first picture.
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
                File imageFile = new File(folder, fileName);
                String imageUrl = "file://" + externalStorageDirectory.getAbsolutePath() + "/My Name Facts/" + fileName;
                // This plain path, not the file: string above it, is what the share Uri below is
                // built from.
                imagePath = externalStorageDirectory.getAbsolutePath() + "/My Name Facts/" + fileName;
                // Opening the stream, compressing and closing all sit in this try, so a failure at
                // any step reaches the same catch.
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    // Quality 100 is the top of compress's 0 to 100 scale. The boolean result is
                    // checked only after the stream has been flushed and closed.
                    boolean written = screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // A false return from compress is turned into an IOException so that it takes
                    // the same path as a failure to open or write the file.
                    if (!written) {
                        throw new IOException("JPEG not written: " + imageFile);
                    }
                    // This asks the media scanner to index the new file so it shows up in gallery
                    // apps. It runs only when the write above succeeded.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageUrl))));
                } catch (Exception e) {
                    // Nothing was saved, so there is nothing to share.
                    e.printStackTrace();
                    // The early return means shareUri is reassigned only after a successful write;
                    // after a failure it still holds the value from the last successful tap, if
                    // any.
                    Toast.makeText(MeaningActivity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }

                // On API 23 and above a content Uri is shared. The authority string must match a
                // provider declared for this app, and FileProvider.getUriForFile throws
                // IllegalArgumentException for a file outside that provider's configured paths.
                // This call sits after the try block, so such an exception is not caught here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    shareUri = FileProvider.getUriForFile(MeaningActivity.this, "top.myname.meaning.your.name.facts.provider", new File(imagePath));
                }else {
                    // Below API 23 the file Uri of the saved picture is shared directly.
                    shareUri = Uri.fromFile(new File(imagePath));
                }

                // ACTION_SEND carries a single item: the picture goes in the stream extra, with a
                // caption alongside it.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The wildcard image type lets any app that accepts images appear in the chooser,
                // even though the file is a JPEG.
                shareIntent.setType("image/*");
                // The caption joins R.string.app_name, a fixed label and a store link built from
                // getPackageName(), so the link always follows the installed package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                // Receiving apps read the picture through this Uri.
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                // setFlags replaces every flag already on the intent rather than adding to them.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // createChooser shows the app picker on every tap instead of reusing a default
                // target the user chose before.
                startActivity(Intent.createChooser(shareIntent, "Share with"));

            }
        });
    }

}
