/*
 * Shows eight buttons that all lead to the same next screen, each gated by an interstitial ad. A
 * tap goes through _Click to _Show, which creates and loads an ad with the shared ad unit id. When
 * the ad loads it is displayed, and only after the user closes it does _Intent start the next
 * activity and finish this one.
 */
package com.drabemex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main_C_Activity extends AppCompatActivity{

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private Button _a, _b, _c, _d, _e, _f, _g, _h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_main);

        // Each button is looked up and wired right away, and every one passes the same target
        // class, so which button is tapped does not change where the user ends up.
        _a = findViewById(R.id.a);
        _Click(_a, Main_D_Activity.class);
        _b = findViewById(R.id.b);
        _Click(_b, Main_D_Activity.class);
        _c = findViewById(R.id.c);
        _Click(_c, Main_D_Activity.class);
        _d = findViewById(R.id.d);
        _Click(_d, Main_D_Activity.class);
        _e = findViewById(R.id.e);
        _Click(_e, Main_D_Activity.class);
        _f = findViewById(R.id.f);
        _Click(_f, Main_D_Activity.class);
        _g = findViewById(R.id.g);
        _Click(_g, Main_D_Activity.class);
        _h= findViewById(R.id.h);
        _Click(_h, Main_D_Activity.class);
    }

    private void _Intent(Class To) {
        Intent i = new Intent(Main_C_Activity.this, To);
        startActivity(i);
        // Calling finish after startActivity removes this screen from the back stack, so Back does
        // not return to it.
        finish();
    }
    private void _Click(Button _Btn, final Class To) {
        _Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _Show(To);
            }
        });
    }
    /**
     * A new ad object is created on every tap and replaces the one in mInterstitialAd. The
     * listener reads that field when its callbacks run.
     */
    private void _Show(final Class To) {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(_Manager.IDS());
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The isLoaded check guards show, which displays only an ad that has finished
                // loading.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // The captured target class is used here, so the screen chosen at wiring time is
                // opened after the ad is closed.
                _Intent(To);
            }
        });
    }
}
