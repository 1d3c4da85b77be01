/*
 * Launcher activity. When the stored key_show_useragreement flag is true, it opens PlayerActivity
 * and finishes at once. Otherwise it shows a dialog in which the user-agreement and privacy titles
 * in the text become colored spans, with accept and decline buttons.
 */
package dev.dordatec.nextplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.vphone.box.R$id;
import com.vphone.box.R$layout;

import dev.dordatec.nextplayer.core.ui.R;

/**
 * The launcher: asks for agreement on a first start, then goes on to the player.
 */
public class SplashActivity extends Activity {

    public AlertDialog privacyDialog;

    public AlertDialog stayDialog;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to false, so a start with nothing stored shows the dialog.
        if (SPUtils.getInstance("").sp.getBoolean("key_show_useragreement", false)) {
            // Run directly rather than posted, so the player starts and the splash finishes within
            // onCreate.
            new SplashRunnable(this, 20).run();
        } else {
            showAgreementDialog();
        }
    }

    public void showAgreementDialog() {
        View view = LayoutInflater.from(this).inflate(R$layout.dialog_agreement, null);
        TextView textView = view.findViewById(R$id.agreement_text);
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        int color = getColor(R.color.colorPrimary);
        String[] titles = {getString(R.string.useragreement), getString(R.string.provicy)};
        // type is the index in titles: 0 is the user-agreement title and 1 the privacy title. Only
        // the first occurrence of each title in the text gets a span.
        for (int type = 0; type < titles.length; type++) {
            int start = text.indexOf(titles[type]);
            spannable.setSpan(new PrivacyLinkSpan(this, color, type), start, start + titles[type].length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps on to its spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R$id.agreement_accept).setOnClickListener(new SplashClickListener(this, 0));
        view.findViewById(R$id.agreement_decline).setOnClickListener(new SplashClickListener(this, 1));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        privacyDialog = builder.create();
        // Back presses and outside taps don't close the dialog.
        privacyDialog.setCancelable(false);
        privacyDialog.show();
    }
}
