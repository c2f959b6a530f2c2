/*
 * Opening screen whose one button leads to downloadPage, sometimes through an interstitial ad.
 * onCreate starts the Mobile Ads SDK, loads one interstitial and then wires the button. The ad's
 * close callback and the click handler's direct paths both start downloadPage, so every click ends
 * on that screen.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private Button downloadButton;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The completion callback is empty, so nothing waits for SDK start-up and the ad load
        // below is issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        downloadButton = findViewById(R.id.downloadButton);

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
                Log.d("gay", "Button clicked.");
Random rand = new Random();
// nextInt(100) returns 0 to 99, so the test below passes for 10 of the 100 values, about one click
// in ten: a draw of 7 takes the ad path, and a draw of 10 does not.
int adChance = rand.nextInt(100);
                if(adChance < 10) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        Log.d("gay", "The interstitial has been loaded.");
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

        downloadButton.setOnClickListener(clickListener);

    }

}
