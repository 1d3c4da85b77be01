package dev.dordatec.nextplayer.core.common.extensions;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block of deleteFiles: on Android 11+ the launcher starts a MediaStore delete request
 * for the uris (the user confirms it), below that the content resolver deletes them.
 */
public final class ContextKt$deleteFiles$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    private final ArrayList<Uri> uris;
    private final ActivityResultLauncher launcher;

    /** The completion is the one withContext hands to invoke, so the one given here goes unused. */
    public ContextKt$deleteFiles$2(Context context, ArrayList<Uri> uris, ActivityResultLauncher launcher, Continuation<?> continuation) {
        this.context = context;
        this.uris = uris;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ContentResolver resolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= 30) {
            launcher.launch(MediaStore.createDeleteRequest(resolver, uris).getIntentSender());
        } else {
            for (Uri uri : uris) {
                resolver.delete(uri, null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
