/*
 * Implements two unrelated callbacks over one stored object. As an event listener factory it
 * treats the object as an event listener and wraps it. As an activity result callback it treats
 * the object as the player activity and records a picked document before starting playback. An
 * instance must be built with an object of the type its role needs, or the cast fails.
 */
package app.player;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import dev.dordatec.nextplayer.feature.player.PlayerActivity;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class UriResultCallback implements EventListener.Factory, ActivityResultCallback {
    public final Object activity;

    public UriResultCallback(Object activity) {
        this.activity = activity;
    }

    @Override
    public final EventListener create(Call call) {
        // Each call wraps the stored listener in a fresh factory and asks it for a listener for
        // this call; a stored object that is not an EventListener throws ClassCastException here.
        return Util.asFactory((EventListener) this.activity).create(call);
    }

    @Override
    public final void onActivityResult(Object result) {
        PlayerActivity playerActivity = (PlayerActivity) this.activity;
        Uri uri = (Uri) result;
        Intrinsics.checkNotNullParameter(playerActivity, "this$0");
        // A null result means nothing was picked, so the permission and the URI list are skipped,
        // but playback still starts below.
        if (uri != null) {
            ContentResolver contentResolver = playerActivity.getContentResolver();
            int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            // Only read access is persisted, so the player can reopen the URI later without asking
            // again.
            contentResolver.takePersistableUriPermission(uri, flags);
            playerActivity.uriPermissionGranted = true;
            playerActivity.getViewModel().uris.add(uri);
        }
        // Runs on both paths, with or without a new URI.
        playerActivity.playMedia(null);
    }
}
