/*
 * Welcome screen that shows an interstitial ad before moving on to MainActivity. onCreate inflates
 * the layout, creates the ad and starts loading it, then wires the skip button and the ad
 * listener. Both the skip click and the listener's c() call openMainActivity to leave this screen.
 */
package belrazo.com.movieeyes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.BaseActivity;

public class WellcomeActivity extends BaseActivity {

    Button skipButton;

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wellcome);
        skipButton = (Button) findViewById(R.id.bt_skip);
        // One interstitial per activity instance; WellcomeAdListener reaches it through this
        // package-visible field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        loadAd();
        skipButton.setOnClickListener(new WellcomeClickListener(this));
        interstitialAd.setAdListener(new WellcomeAdListener(this));

    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().b("YOUR_DEVICE_HASH").build();
        interstitialAd.loadAd(adRequest);
    }

    final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the welcome screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

}
