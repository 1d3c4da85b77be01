package dev.dordatec.nextplayer;

import android.content.Intent;

import dev.dordatec.nextplayer.feature.player.PlayerActivity;

/**
 * The splash's next step (type 20): opens the player and finishes the splash.
 */
public final class SplashRunnable implements Runnable {

    public final int type;

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, PlayerActivity.class));
        this.activity.finish();
    }
}
