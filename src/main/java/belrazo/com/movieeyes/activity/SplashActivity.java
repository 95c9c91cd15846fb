package belrazo.com.movieeyes.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import net.youmi.android.ads.loader.AdManager;
import net.youmi.android.ads.loader.AdViewBinder;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.BaseActivity;
import belrazo.com.movieeyes.helper.AdUtils;
import belrazo.com.movieeyes.helper.DialogOwner;
import belrazo.com.movieeyes.helper.SplashHelper;

/**
 * Launcher screen: permission check, then the splash ad, then the welcome screen.
 */
public class SplashActivity extends BaseActivity {

    Context context;

    RelativeLayout layout;

    DialogOwner dialogOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        layout = (RelativeLayout) findViewById(R.id.rl_splash);
        dialogOwner = new DialogOwner(this);
        dialogOwner.checkPermission();
    }

    /**
     * Called by DialogOwner once the permission is granted.
     */
    public void showSplash() {
        AdUtils.initAds(context);
        AdManager.getInstance(context).showAd(context,
                new AdViewBinder().setContainer(layout).setTargetClass(WellcomeActivity.class),
                new SplashAdListener(this, layout));
        new SplashHelper(new SplashListener(this)).start();
    }

    final void finishSplash() {
        startActivity(new Intent(this, WellcomeActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dialogOwner.onRequestPermissionsResult(grantResults);
    }
}
