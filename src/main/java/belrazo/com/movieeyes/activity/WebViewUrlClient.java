/*
 * Keeps navigation inside the WebViewActivity page. Each link the WebView would follow is loaded
 * into the same view instead of being handed to another app.
 */
package belrazo.com.movieeyes.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebViewUrlClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);// 使用当前WebView处理跳转
        return true;// true表示此事件在此处被处理，不需要再广播
    }
}
