package dev.dordatec.nextplayer.core.common.extensions;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block of scanStorage: asks the media scanner to scan external storage, reporting to
 * the callback when one is given.
 */
public final class ContextKt$scanStorage$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    private final MediaScannerConnection.OnScanCompletedListener callback;

    /** The completion is the one withContext hands to invoke, so the one given here goes unused. */
    public ContextKt$scanStorage$2(Context context, MediaScannerConnection.OnScanCompletedListener callback, Continuation<?> continuation) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MediaScannerConnection.scanFile(context, new String[]{Environment.getExternalStorageDirectory().getPath()}, null, callback);
        return Unit.INSTANCE;
    }
}
