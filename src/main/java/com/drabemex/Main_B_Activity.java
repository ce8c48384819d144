/*
 * Wires three buttons so that a tap loads an interstitial ad using the shared ad unit id and, once
 * the user closes the ad, opens the next screen and finishes this one. _Click attaches the tap
 * listener, _Show builds and loads the ad, and the ad's close callback calls _Intent to navigate.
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

public class Main_B_Activity extends AppCompatActivity{

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private Button _Next;
    private Button _a, _b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_main);

        _Next = findViewById(R.id.start_btn);
        _a = findViewById(R.id.a_button);
        _b = findViewById(R.id.b_button);
        // All three buttons lead to the same next screen.
        _Click(_a, Main_C_Activity.class);
        _Click(_b, Main_C_Activity.class);
        _Click(_Next, Main_C_Activity.class);

    }

    private void _Intent(Class To) {
        Intent i = new Intent(Main_B_Activity.this, To);
        startActivity(i);
        // Finishing drops this screen from the back stack, so Back from the next screen does not
        // return here.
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
     * Each tap builds a fresh interstitial and overwrites mInterstitialAd, so the field refers to
     * the ad from the latest tap.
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
                // Navigation happens only once the ad is dismissed.
                _Intent(To);
            }
        });
    }
}
