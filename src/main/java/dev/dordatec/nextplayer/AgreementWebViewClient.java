/*
 * WebViewClient whose behavior depends on an integer mode fixed at construction. Mode 0 loads
 * every requested url in the same WebView. Mode 1 skips the base class's page start and finish
 * callbacks. Any other mode uses the base behavior in all three overrides.
 */
package dev.dordatec.nextplayer;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AgreementWebViewClient extends WebViewClient {

    public final int type;

    public AgreementWebViewClient(int type) {
        this.type = type;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 1:
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 1:
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.type) {
            case 0:
                view.loadUrl(url);
                // Returning true tells the WebView the app handled the request, so it does not
                // start the navigation itself.
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
