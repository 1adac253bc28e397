/*
 * Shows one article in a ShowCaseFragment built from the intent extras, and meanwhile loads an
 * interstitial ad that is shown when the user goes back. The ad loads asynchronously. ad stays
 * null until the load succeeds and is reset to null on failure, so onBackPressed only shows an ad
 * that is ready.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ShowCaseActivity extends AppCompatActivity {
    int articleNumber, articleID;
    boolean isFave;
    /**
     * Set from the load callback, possibly after onCreate has returned.
     */
    InterstitialAd ad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        MobileAds.initialize(ShowCaseActivity.this, initializationStatus -> {});

        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(ShowCaseActivity.this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ad = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ad = null;

                    }
                });

        articleNumber = getIntent().getIntExtra("plannerapps.makeuptips.number", -1);
        articleID = getIntent().getIntExtra("plannerapps.makeuptips.id", -1);
        // Missing extras give -1 for the number and the id, and true for isFave.
        isFave = getIntent().getBooleanExtra("plannerapps.makeuptips.bool", true);


        ShowCaseFragment fragment = ShowCaseFragment.newInstance(articleNumber, isFave, articleID);
        // android.R.id.content is the activity's root view, and after recreation the restored
        // fragment is found there, so a second one is not added.
        if(getSupportFragmentManager().findFragmentById(android.R.id.content) == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,fragment).commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (ad != null){
            ad.show(ShowCaseActivity.this);
        }
    }
}
