/*
 * Static helpers for media uris and text streams. getFilePath turns document, content and file
 * uris into paths, using getDataColumn for the MediaStore _data lookup. getDisplayName names a
 * uri, and copyToCache uses that name to store a UTF-8 copy of a text stream in the cache
 * directory. detectCharset guesses a stream's encoding by trial decoding, while deleteFiles and
 * scanStorage hand their work to coroutine blocks on the IO dispatcher. copyToCache and
 * detectCharset rethrow failures unchecked through sneakyThrow; the lookup helpers mostly return
 * null instead.
 */
package dev.dordatec.nextplayer.core.common.extensions;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import dev.dordatec.nextplayer.feature.player.PlayerActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResultLauncher;

public abstract class MediaExtensionsKt {
    /**
     * Copies the reader's decoded chars into a cache file named after the uri's display name and
     * returns that file's uri. FileWriter encodes with the platform default charset, which is
     * UTF-8 on Android, so the copy is UTF-8 whatever the source encoding was.
     */
    public static final Uri copyToCache(PlayerActivity playerActivity, Uri uri, InputStreamReader inputStreamReader) {
        try {
            // A reader already reading UTF-8 needs no copy, so the original uri comes back. Its
            // encoding is the historical name "UTF8", so it is compared as a Charset.
            if (StandardCharsets.UTF_8.equals(Charset.forName(inputStreamReader.getEncoding()))) {
                return uri;
            }
            String displayName = getDisplayName(playerActivity, uri);
            File cacheDir = playerActivity.getCacheDir();
            // Keeping only the last path part turns a name like a/b.srt into b.srt.
            File cacheFile = new File(cacheDir, new File(displayName).getName());
            // For the display name .., the file is cacheDir/.., whose canonical path is the parent
            // directory. That path lacks the cacheDir-plus-separator prefix, so it is rejected.
            if (!cacheFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + displayName);
            }
            // An existing cache file with the same name is overwritten. Writer, then reader, are
            // closed on every path.
            try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                 BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(cacheFile))) {
                char[] buffer = new char[512];
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    // Only the count just read is written, so a short final chunk is not padded
                    // from the 512-char buffer.
                    bufferedWriter.write(buffer, 0, read);
                }
            }
            return Uri.fromFile(cacheFile);
        } catch (Throwable th) {
            // sneakyThrow throws by itself, so checked errors such as IOException escape without a
            // throws clause and this throw is never reached.
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs ContextKt$deleteFiles$2 on the IO dispatcher and suspends the caller until it finishes.
     */
    public static final Object deleteFiles(Context context, ArrayList uriList, ActivityResultLauncher launcher, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ContextKt$deleteFiles$2(context, uriList, launcher, null), continuation);
    }

    /**
     * Returns the first of UTF-8, ISO-8859-1 and ISO-8859-7 that decodes the first 8000 bytes
     * without U+FFFD, and UTF-8 otherwise. The stream is reset to where it was on entry, so later
     * reads start from the same byte.
     */
    public static final Charset detectCharset(BufferedInputStream bufferedInputStream) {
        try {
            int remaining = 8000;
            // The mark limit equals the most bytes read, so the reset below stays valid.
            bufferedInputStream.mark(8000);
            byte[] sample = new byte[8000];
            int offset = 0;
            int read;
            // Fill the sample buffer until it is full or the stream ends
            for (; remaining > 0; remaining -= read) {
                read = bufferedInputStream.read(sample, offset, remaining);
                // At end of stream read returns -1; for example, a 3000-byte file fills offsets 0
                // to 2999 and stops here.
                if (read <= 0) {
                    break;
                }
                offset += read;
            }
            bufferedInputStream.reset();
            List<String> charsetNames = CollectionsKt.listOf(new String[]{"UTF-8", "ISO-8859-1", "ISO-8859-7"});
            ArrayList<Charset> charsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(charsetNames, 10));
            for (String charsetName : charsetNames) {
                charsets.add(Charset.forName(charsetName));
            }
            for (Charset charset : charsets) {
                boolean hasReplacementChar;
                try {
                    // The whole buffer is decoded, so a short stream adds NUL chars, which decode
                    // cleanly. Decoding it as not the end of input leaves a multibyte character cut
                    // at byte 8000 undecoded instead of adding U+FFFD.
                    CharBuffer decoded = CharBuffer.allocate(8000);
                    charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
                            .decode(ByteBuffer.wrap(sample), decoded, false);
                    decoded.flip();
                    // U+FFFD marks a byte that is malformed or unmappable in this charset, so the
                    // next charset is tried.
                    hasReplacementChar = StringsKt.contains(decoded, "\uFFFD", false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decoder error stops detection with UTF-8 instead of trying the remaining
                    // charsets.
                    return StandardCharsets.UTF_8;
                }
                if (!hasReplacementChar) {
                    return charset;
                }
            }
            return StandardCharsets.UTF_8;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the _data string of the first row matching the selection. It returns null when the
     * cursor is null or empty, or when the query or column lookup throws, and the cursor is closed
     * on every path.
     */
    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String data;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } catch (Exception unused) {
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return data;
    }

    /**
     * Tries the file name for file uris, then the provider's _display_name, then the last path
     * segment, then an empty string, so it never returns null.
     */
    public static final String getDisplayName(PlayerActivity playerActivity, Uri uri) {
        String displayName = null;
        if (StringsKt.equals("file", uri.getScheme(), true)) {
            // The whole uri text is treated as a path, and getName keeps what follows the last
            // slash; for example, a uri ending in /movies/a.mp4 gives a.mp4.
            return new File(uri.toString()).getName();
        }
        try {
            Cursor cursor = playerActivity.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Exception unused) {
            // A failing query only forces the last-path-segment fallback.
            displayName = null;
        }
        if (displayName == null) {
            displayName = uri.getLastPathSegment();
            if (displayName == null) {
                return "";
            }
        }
        return displayName;
    }

    /**
     * Maps a uri to a file path where possible. External-storage documents map from a primary:path
     * id, downloads documents by numeric id, and media documents by type:id through MediaStore.
     * Other content uris map through their _data column and file uris through their path; anything
     * else gives null.
     */
    public static final String getFilePath(Context context, Uri uri) {
        Collection parts;
        Collection parts2;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // Splits the id on colons; for example, primary:Movies/a.mp4 gives primary and
                // Movies/a.mp4.
                List<String> segments = new Regex(":").split(documentId, 0);
                // Drop trailing empty segments
                if (!segments.isEmpty()) {
                    ListIterator<String> iterator = segments.listIterator(segments.size());
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            parts = EmptyList.INSTANCE;
                            break;
                        }
                        if (iterator.previous().length() != 0) {
                            // After previous, nextIndex is the index of the last non-empty
                            // segment, so a list of a, b and two empty segments is cut to a and b.
                            parts = CollectionsKt.take(segments, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                } else {
                    parts = EmptyList.INSTANCE;
                }
                String[] idParts = (String[]) parts.toArray(new String[0]);
                // Expects at least two segments. "primary:" leaves only one, and reading idParts[1]
                // throws.
                if (StringsKt.equals("primary", idParts[0], true)) {
                    // Only the primary volume is mapped, by appending the rest of the id to the
                    // external storage root; other volumes give null.
                    return Environment.getExternalStorageDirectory().getPath() + "/" + idParts[1];
                }
                return null;
            }
            if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                if (TextUtils.isDigitsOnly(documentId)) {
                    try {
                        // A digit string too long for a long makes parseLong throw, and the catch
                        // turns that into null.
                        Uri uriWithAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                        return getDataColumn(context, uriWithAppendedId, null, null);
                    } catch (Exception unused) {
                        return null;
                    }
                }
                return null;
            }
            if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                List<String> segments = new Regex(":").split(documentId, 0);
                // Drop trailing empty segments
                if (!segments.isEmpty()) {
                    ListIterator<String> iterator = segments.listIterator(segments.size());
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            parts2 = EmptyList.INSTANCE;
                            break;
                        }
                        if (iterator.previous().length() != 0) {
                            parts2 = CollectionsKt.take(segments, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                } else {
                    parts2 = EmptyList.INSTANCE;
                }
                String[] idParts = (String[]) parts2.toArray(new String[0]);
                String type = idParts[0];
                int hashCode = type.hashCode();
                Uri contentUri = null;
                // The hash code only narrows the type and equals confirms it. Only video, image
                // and audio pick a MediaStore collection.
                if (hashCode != 93166550) {
                    if (hashCode != 100313435) {
                        if (hashCode == 112202875 && type.equals("video")) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                    } else if (type.equals("image")) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                } else if (type.equals("audio")) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The part after the colon becomes the _id argument; for example, video:42 queries
                // the video collection for _id 42.
                String[] selectionArgs = {idParts[1]};
                return contentUri != null ? getDataColumn(context, contentUri, "_id=?", selectionArgs) : null;
            }
        } else {
            if (StringsKt.equals("content", uri.getScheme(), true)) {
                if (Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority())) {
                    // For this photos authority, the last path segment is returned as the path
                    // without any query.
                    return uri.getLastPathSegment();
                }
                return getDataColumn(context, uri, null, null);
            }
            if (StringsKt.equals("file", uri.getScheme(), true)) {
                return uri.getPath();
            }
        }
        return null;
    }

    public static final Uri getVideoContentUri() {
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 on, the collection comes from getContentUri with the external volume
            // name; older versions use the EXTERNAL_CONTENT_URI constant.
            contentUri = MediaStore.Video.Media.getContentUri("external");
        } else {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        return contentUri;
    }

    /**
     * Runs ContextKt$scanStorage$2 on the IO dispatcher and suspends the caller until it
     * completes.
     */
    public static Object scanStorage(Context context, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ContextKt$scanStorage$2(context, null, null), continuation);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
