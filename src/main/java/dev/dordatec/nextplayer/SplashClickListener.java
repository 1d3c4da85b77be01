package dev.dordatec.nextplayer;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.u783_2;

import com.blankj.utilcode.util.u5ef_2;
import com.vphone.box.R$id;
import com.vphone.box.R$layout;

import dialog.DialogBuilder;
import lazy.LazyValue;
import reflect.DelegatedProperty;
import startup.AppInitializer;
import store.KeyValueStore;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One listener class for four splash buttons, chosen by type: 0 accepts, 1 declines, 2 returns to
 * the agreement, and any other value exits.
 */
public final class SplashClickListener implements View.OnClickListener {

    public final int type;

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                u783_2 alertDialog = this.activity.privacyDialog;
                if (alertDialog != null) {
                    // Dismissal errors are only printed, so the accept flow still continues.
                    try {
                        alertDialog.Ԭ();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AtomicBoolean privacyShown = com.yl.lib.sentry.hook.u37f_2.ԫ;
                // This block runs once. The flag is then true, either newly created or flipped by
                // compareAndSet, so later clicks skip it.
                if (privacyShown == null || !privacyShown.get()) {
                    if (com.yl.lib.sentry.hook.u37f_2.Ԫ()) {
                        Log.i("PrivacyOfficer", "call updatePrivacyShow");
                    }
                    AtomicBoolean privacyShownFlag = com.yl.lib.sentry.hook.u37f_2.ԫ;
                    if (privacyShownFlag == null) {
                        com.yl.lib.sentry.hook.u37f_2.ԫ = new AtomicBoolean(true);
                    } else {
                        privacyShownFlag.compareAndSet(false, true);
                    }
                    LazyValue lazyStore = com.yl.lib.sentry.hook.u37f_2.ԭ;
                    DelegatedProperty property = com.yl.lib.sentry.hook.u37f_2.Ϳ[0];
                    ((KeyValueStore) lazyStore.getValue()).put("show_privacy_dialog", "true");
                    com.yl.lib.sentry.hook.u528_2 config = com.yl.lib.sentry.hook.u37f_2.Ԩ;
                    if (config != null) {
                        ArrayList printers = config.Ԩ;
                        if (printers != null) {
                            ArrayList matchingPrinters = new ArrayList<>();
                            // Only entries that are instances of printer.u37f_2 are notified;
                            // other types in the list are ignored.
                            for (Object o : printers) {
                                if (o instanceof com.yl.lib.sentry.hook.printer.u37f_2) {
                                    matchingPrinters.add(o);
                                }
                            }
                            for (com.yl.lib.sentry.hook.printer.u37f_2 printer : (ArrayList<com.yl.lib.sentry.hook.printer.u37f_2>) matchingPrinters) {
                                printer.Ԩ("\u70b9\u51fb\u9690\u79c1\u534f\u8bae\u786e\u8ba4",
                                        "\u70b9\u51fb\u9690\u79c1\u534f\u8bae\u786e\u8ba4",
                                        "\u70b9\u51fb\u9690\u79c1\u534f\u8bae\u786e\u8ba4");
                            }
                        }
                    }
                }
                com.yl.lib.sentry.hook.u528_2 sentryConfig = com.yl.lib.sentry.hook.u37f_2.Ԩ;
                if (sentryConfig != null) {
                    sentryConfig.ԭ = false;
                }
                // Initialization runs only after acceptance and before the delayed step is
                // scheduled.
                AppInitializer.initialize(this.activity.getApplicationContext());
                // The next step runs on the activity handler 2000 ms later, not immediately.
                this.activity.handler.postDelayed(new androidx.activity.u620(this.activity, 20), 2000L);
                // apply() writes asynchronously, so the value may not be on disk when this
                // returns.
                u5ef_2.Ϳ("").Ϳ.edit().putBoolean("key_show_useragreement", true).apply();
                break;
            case 1:
                u783_2 alertDialog2 = this.activity.privacyDialog;
                if (alertDialog2 != null) {
                    try {
                        alertDialog2.Ԭ();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                DialogBuilder builder = new DialogBuilder(this.activity);
                View viewInflate = LayoutInflater.from(this.activity).inflate(R$layout.dialog_user_stay, null);
                SplashActivity splashActivity = this.activity;
                viewInflate.findViewById(R$id.dialog_button).setOnClickListener(new SplashClickListener(splashActivity, 2));
                viewInflate.findViewById(R$id.dialog_cancel).setOnClickListener(new SplashClickListener(splashActivity, 3));
                builder.setView(viewInflate);
                SplashActivity splashActivity2 = this.activity;
                // Stored on the activity so that types 2 and 3 can dismiss it.
                splashActivity2.stayDialog = builder.create();
                splashActivity2.stayDialog.show();
                // Set after show, so the dialog can only be left through its two buttons.
                this.activity.stayDialog.setCancelable(false);
                this.activity.stayDialog.setCanceledOnTouchOutside(false);
                break;
            case 2:
                u783_2 alertDialog3 = this.activity.stayDialog;
                if (alertDialog3 != null) {
                    try {
                        alertDialog3.Ԭ();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                this.activity.showAgreementDialog();
                break;
            // Any type other than 0, 1 or 2 dismisses the stay dialog and closes the activity.
            default:
                u783_2 alertDialog4 = this.activity.stayDialog;
                if (alertDialog4 != null) {
                    try {
                        alertDialog4.Ԭ();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                this.activity.finish();
                break;
        }
    }
}
