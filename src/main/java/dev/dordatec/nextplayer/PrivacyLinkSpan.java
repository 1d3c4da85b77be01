/*
 * Clickable span for links in the splash screen's agreement text. A click starts WebViewActivity
 * from the given SplashActivity with the boolean extra key_is_privacy, which is false for mode 0
 * and true for any other mode. Both modes paint the link in the given color with an underline.
 */
package dev.dordatec.nextplayer;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {

    public final int type;

    public final SplashActivity activity;

    /**
     * Color int passed unchanged to TextPaint.setColor when the span is drawn.
     */
    public final int color;

    public PrivacyLinkSpan(SplashActivity activity, int color, int type) {
        this.type = type;
        this.activity = activity;
        this.color = color;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                // The value of this extra is the only difference between the two click branches.
                intent.putExtra("key_is_privacy", false);
                this.activity.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent(this.activity, WebViewActivity.class);
                intent2.putExtra("key_is_privacy", true);
                this.activity.startActivity(intent2);
                break;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                ds.setColor(this.color);
                ds.setUnderlineText(true);
                break;
            default:
                ds.setColor(this.color);
                ds.setUnderlineText(true);
                break;
        }
    }
}
