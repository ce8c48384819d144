/*
 * Shows an image button and, one second after creation, a yes/no prompt. Choosing yes in the
 * prompt, or tapping the button and then choosing yes, loads an interstitial ad. Once that ad is
 * closed, the next screen opens and this one finishes. The timed prompt and the button share the
 * same _Show and _Intent path, and both target the same next activity.
 */
package com.drabemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main_D_Activity extends Activity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private ImageView _Next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_main);

        // This builder is kept separate from the one used for the button, so the timed prompt has
        // its own settings.
        final AlertDialog.Builder adb = new AlertDialog.Builder(this);

        // The runnable is posted to a Handler created on the main thread, so it builds and shows
        // the dialog on the UI thread about 1000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                adb.setTitle("");
                adb.setMessage("Aktifkan akun Anda");
                adb.setNegativeButton("no", null);
                adb.setPositiveButton("yes", new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        _Show(Main_E_Activity.class);
                    }
                });
                // If the activity is already finishing when the delay ends, the prompt is skipped
                // so that no dialog is attached to a closing window.
                if (!isFinishing()) {
                    adb.show();
                }
            }
        }, 1000);

        _Next = findViewById(R.id.im_button);
        _Click(_Next, Main_E_Activity.class);
    }

    private void _Intent(Class To) {
        Intent i = new Intent(Main_D_Activity.this, To);
        startActivity(i);
        finish();
    }
    private void _Click(ImageView _Btn, final Class To) {
        // One builder is created per wired view and reused on every tap. The setters overwrite its
        // settings each time, and show builds a new dialog from them.
        final AlertDialog.Builder adb = new AlertDialog.Builder(this);
        _Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adb.setTitle("");
                adb.setMessage("Aktifkan akun Anda");
                adb.setNegativeButton("no", null);
                adb.setPositiveButton("yes", new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        _Show(To);
                    }
                });
                adb.show();
            }
        });
    }

    /**
     * As in the other screens, each call replaces mInterstitialAd with a newly loaded ad.
     */
    private void _Show(final Class To) {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(_Manager.IDS());
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // The next screen opens only after the ad has been shown and then dismissed.
                _Intent(To);
            }
        });
    }
}
