/*
 * Plan-choice screen where four buttons share one click handler that opens downloader, with an
 * interstitial ad first on some clicks. onCreate loads one interstitial, sets its listener twice,
 * finds the buttons and attaches the shared handler to each. The close callback and the direct
 * paths all lead to downloader, so which plan is pressed makes no difference.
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

public class downloadPage extends AppCompatActivity {

    private Button planButton;
    private Button planButton2;
    private Button planButton3;
    private Button planButton4;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_page);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // setAdListener holds a single listener, so the one set below takes this one's place.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Log.d("gay", "Ad has been loaded.");
            }
        });

        planButton = findViewById(R.id.planButton);
        planButton2 = findViewById(R.id.planButton2);
        planButton3 = findViewById(R.id.planButton3);
        planButton4 = findViewById(R.id.planButton4);

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Log.d("gay", "Ad has been loaded.");
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Intent intent = new Intent(getApplicationContext(), downloader.class);
                startActivity(intent);
            }
        });

        // The clicked view is ignored, so all four plan buttons behave the same.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Random rand = new Random();
                // Values 0 to 19 of the 0 to 99 range take the ad path, about one click in five; a
                // draw of 35 goes straight to downloader.
                int adChance = rand.nextInt(100);
                if(adChance < 20) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("gay", "The interstitial wasn't loaded yet.");
                        startActivity(new Intent(getApplicationContext(), downloader.class));
                    }
                }else{
                    Intent intent = new Intent(getApplicationContext(), downloader.class);
                    startActivity(intent);
                }


            }

        };
        planButton4.setOnClickListener(clickListener);
        planButton.setOnClickListener(clickListener);
        planButton2.setOnClickListener(clickListener);
        planButton3.setOnClickListener(clickListener);

    }
}
