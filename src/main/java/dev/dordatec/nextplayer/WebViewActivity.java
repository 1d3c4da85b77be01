/*
 * Shows a bundled HTML page in a full-screen WebView, chosen by the key_is_privacy intent extra,
 * with a window title to match.
 */
package dev.dordatec.nextplayer;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import dev.dordatec.nextplayer.core.ui.R;

/**
 * Shows the privacy policy (key_is_privacy true) or the user agreement from the app's assets.
 */
public class WebViewActivity extends Activity {

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as false, so the user agreement is shown.
        boolean isPrivacy = getIntent().getBooleanExtra("key_is_privacy", false);
        setTitle(isPrivacy ? R.string.provicy : R.string.useragreement);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new AgreementWebViewClient(0));
        webView.setWebChromeClient(new TitleWebChromeClient());
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + (isPrivacy ? "privacy.html" : "agreement.html"));
    }
}
