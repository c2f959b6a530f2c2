/*
 * Screen with a back button that returns to downloadPage, sometimes through an interstitial ad.
 * onCreate loads one interstitial and sets its listener before wiring the button. A click either
 * shows the loaded ad, whose close callback then opens downloadPage, or opens downloadPage
 * directly.
 */
package com.braratro.downloadmoreram;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class check extends AppCompatActivity {
    private Button backButton;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        backButton = findViewById(R.id.backButton);

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Log.d("gay", "Ad has been loaded.");
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Intent intent = new Intent(getApplicationContext(), downloadPage.class);
                startActivity(intent);
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Random rand = new Random();
                // Values 0 to 99 with a cutoff of 20 give the ad a one-in-five chance per click,
                // twice the opening screen's rate.
                int adChance = rand.nextInt(100);
                if(adChance < 20) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("gay", "The interstitial wasn't loaded yet.");
                        startActivity(new Intent(getApplicationContext(), downloadPage.class));
                    }
                }else{
                    Intent intent = new Intent(getApplicationContext(), downloadPage.class);
                    startActivity(intent);
                }
            }

        };

        backButton.setOnClickListener(clickListener);

    }
}
