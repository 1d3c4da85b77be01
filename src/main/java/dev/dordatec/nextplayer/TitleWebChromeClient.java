/*
 * WebChromeClient that ignores load progress. For each received page title it prints a fixed
 * string to standard output without using the title.
 */
package dev.dordatec.nextplayer;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TitleWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView view, String title) {
        System.out.println("标题在这里");
    }
}
