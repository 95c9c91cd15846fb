package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's interstitial ad (an ad service, not rebuilt here). loadAd reports a()
 * (loaded) on the main thread; a() shows a plain placeholder ad, and closing it reports c().
 */
public class InterstitialAd implements Runnable, DialogInterface.OnDismissListener {

    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The stand-in serves the same placeholder for every unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No ad is fetched and the load always succeeds, unlike Google's InterstitialAd, whose loadAd
     * requests an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        adListener.a();
    }

    /**
     * Shows the loaded ad.
     */
    public void a() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("AD")
                .setPositiveButton("关闭", null)
                .create();
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        adListener.c();
    }
}
