package belrazo.com.movieeyes.activity;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.BaseActivity;

/**
 * Shows the URL handed in with EXTRA_URL; clicked links stay in this web view.
 */
public class WebViewActivity extends BaseActivity {

    static final String EXTRA_URL = "url";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
