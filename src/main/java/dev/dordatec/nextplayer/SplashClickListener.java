/*
 * Handles clicks on the splash screen's consent dialogs, with the action picked by an integer
 * mode. Mode 0 accepts: it closes the privacy dialog, marks the privacy prompt as shown in
 * PrivacySentry, ends visitor mode, initializes the app, schedules a delayed SplashRunnable and
 * stores the agreement flag. Mode 1 swaps the privacy dialog for a stay dialog whose buttons use
 * modes 2 and 3. Mode 2 reopens the agreement dialog, and any other mode finishes the activity.
 * The listeners share dialogs through SplashActivity's privacyDialog and stayDialog fields.
 */
package dev.dordatec.nextplayer;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.vphone.box.R$id;
import com.vphone.box.R$layout;
import com.yl.lib.sentry.hook.PrivacySentry;
import com.yl.lib.sentry.hook.PrivacySentryBuilder;
import com.yl.lib.sentry.hook.printer.BaseFilePrinter;

import startup.AppInitializer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashClickListener implements View.OnClickListener {

    public final int type;

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialog alertDialog = this.activity.privacyDialog;
                if (alertDialog != null) {
                    try {
                        // Exceptions from dismiss are printed and swallowed, so the accept steps
                        // below still run.
                        alertDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AtomicBoolean privacyShown = PrivacySentry.Privacy.bShowPrivacy;
                // Only a missing or false flag is updated, so a repeat accept skips the log, the
                // disk write and the printer notes.
                if (privacyShown == null || !privacyShown.get()) {
                    if (PrivacySentry.Privacy.isDebug()) {
                        Log.i("PrivacyOfficer", "call updatePrivacyShow");
                    }
                    AtomicBoolean privacyShownFlag = PrivacySentry.Privacy.bShowPrivacy;
                    if (privacyShownFlag == null) {
                        PrivacySentry.Privacy.bShowPrivacy = new AtomicBoolean(true);
                    } else {
                        // compareAndSet leaves a flag that another thread has already set
                        // untouched.
                        privacyShownFlag.compareAndSet(false, true);
                    }
                    PrivacySentry.Privacy.diskCache.getValue().put("show_privacy_dialog", "true");
                    PrivacySentryBuilder config = PrivacySentry.Privacy.mBuilder;
                    if (config != null) {
                        ArrayList printers = config.mPrinterList;
                        if (printers != null) {
                            ArrayList matchingPrinters = new ArrayList<>();
                            // Only entries that are instances of BaseFilePrinter are notified;
                            // other types in the list are ignored.
                            for (Object o : printers) {
                                if (o instanceof BaseFilePrinter) {
                                    matchingPrinters.add(o);
                                }
                            }
                            // Every file printer gets the same fixed text in all three fields.
                            for (BaseFilePrinter printer : (ArrayList<BaseFilePrinter>) matchingPrinters) {
                                printer.appendData("\u70b9\u51fb\u9690\u79c1\u534f\u8bae\u786e\u8ba4",
                                        "\u70b9\u51fb\u9690\u79c1\u534f\u8bae\u786e\u8ba4",
                                        "\u70b9\u51fb\u9690\u79c1\u534f\u8bae\u786e\u8ba4");
                            }
                        }
                    }
                }
                PrivacySentryBuilder sentryConfig = PrivacySentry.Privacy.mBuilder;
                if (sentryConfig != null) {
                    // This runs on every accept, even when the shown flag was already set.
                    sentryConfig.visitorModel = false;
                }
                AppInitializer.initialize(this.activity.getApplicationContext());
                // SplashRunnable in mode 20 runs on the activity's handler after 2000 ms.
                this.activity.handler.postDelayed(new SplashRunnable(this.activity, 20), 2000L);
                // apply updates the in-memory value at once and writes key_show_useragreement to
                // disk in the background.
                SPUtils.getInstance("").sp.edit().putBoolean("key_show_useragreement", true).apply();
                break;
            case 1:
                AlertDialog alertDialog2 = this.activity.privacyDialog;
                if (alertDialog2 != null) {
                    try {
                        alertDialog2.dismiss();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                View stayView = LayoutInflater.from(this.activity).inflate(R$layout.dialog_user_stay, null);
                stayView.findViewById(R$id.dialog_button).setOnClickListener(new SplashClickListener(this.activity, 2));
                stayView.findViewById(R$id.dialog_cancel).setOnClickListener(new SplashClickListener(this.activity, 3));
                builder.setView(stayView);
                // The dialog is kept on the activity so the mode 2 and mode 3 listeners can
                // dismiss it.
                this.activity.stayDialog = builder.create();
                this.activity.stayDialog.show();
                // These are set after show. With both off, back presses and outside taps cannot
                // close the dialog, which leaves only its two buttons.
                this.activity.stayDialog.setCancelable(false);
                this.activity.stayDialog.setCanceledOnTouchOutside(false);
                break;
            case 2:
                AlertDialog alertDialog3 = this.activity.stayDialog;
                if (alertDialog3 != null) {
                    try {
                        alertDialog3.dismiss();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // Goes back to the agreement dialog so the user can still accept.
                this.activity.showAgreementDialog();
                break;
            default:
                AlertDialog alertDialog4 = this.activity.stayDialog;
                if (alertDialog4 != null) {
                    try {
                        alertDialog4.dismiss();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // Leaving this way records no consent, unlike mode 0.
                this.activity.finish();
                break;
        }
    }
}
