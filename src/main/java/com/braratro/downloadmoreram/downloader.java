/*
 * Fake progress screen where a self-rescheduling Handler tick raises a counter and the progress
 * bar until it hits 100, then opens check, sometimes through an interstitial ad. onCreate loads
 * the ad and sets its listener before posting the first tick. Each path to check also calls
 * finish(), so this activity closes behind it.
 */
package com.braratro.downloadmoreram;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class downloader extends AppCompatActivity {
    private ProgressBar progressBar;
    /**
     * Tick counter shared by onCreate and the runnable; it starts at 0 and is set far negative
     * once the end is reached.
     */
    private int progress;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        progressBar = findViewById(R.id.progressBar2);

        progress = 0;

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Log.d("gay", "Ad has been loaded.");
            }
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), check.class);
                startActivity(intent);
                finish();
            }
        });

            // A Handler made without a Looper uses the calling thread's, here the main thread, so
            // each tick can update the progress bar directly.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                    progress++;
                    // The bar is only set from 1 to 99. The tick that reaches 100 goes straight to
                    // navigation, after about 100 × 40 ms = 4 seconds.
                    if(100 > progress){
                    progressBar.setProgress(progress);
                    }
            if(progress >= 100){
                Random rand = new Random();
                int adChance = rand.nextInt(100);
                // A cutoff of 40 on values 0 to 99 shows the ad on about two completions in five.
                if(adChance < 40) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("gay", "The interstitial wasn't loaded yet.");
                        startActivity(new Intent(getApplicationContext(), check.class));
                        finish();
                    }
                }else{
                    Intent intent = new Intent(getApplicationContext(), check.class);
                    startActivity(intent);
                    finish();
                }
                // push progress far below zero so this branch runs only once, and post no further tick
                progress = -99999999;
                return;

                    }
                handler.postDelayed(this, 40);
            }
            }, 40); // tick every 40 ms

        // The first tick is posted with a delay, so this line runs before it and logs 0.
        Log.d("gay", String.valueOf(progress));
        }
        }
