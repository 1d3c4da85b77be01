/*
 * Tests the media extension functions under Robolectric against a test content provider, P,
 * registered under the authorities t, media and downloads. P answers every query with one string
 * built from the URI path and the first selection argument, so each expected path shows which URI
 * and argument a function asked for. The three system document authorities are registered so that
 * document URIs are recognised. Suspend functions are driven to completion through run.
 */
package dev.dordatec.nextplayer.core.common.extensions;

import static dev.dordatec.nextplayer.core.common.extensions.MediaExtensionsKt.*;
import static org.junit.Assert.*;
import static java.nio.charset.StandardCharsets.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.provider.*;
import androidx.activity.result.ActivityResultLauncher;
import dev.dordatec.nextplayer.feature.player.PlayerActivity;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaExtensionsKtTest {
    /** Answers any column as "/d" + path [+ "/" + arg]; a path ending "none" has no row. */
    public static class P extends ContentProvider {
        static Bundle asked;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            if (!u.getPath().endsWith("none")) c.addRow(new Object[]{"/d" + u.getPath() + (a == null ? "" : "/" + a[0])});
            return c;
        }
        /**
         * Any method gets back a PendingIntent under "result"; the delete-request test reads the
         * URIs it was given from the "clip_data" extra.
         */
        public Bundle call(String m, String arg, Bundle extras) {
            asked = extras;
            Bundle b = new Bundle();
            b.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(m), PendingIntent.FLAG_IMMUTABLE));
            return b;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    Context ctx = RuntimeEnvironment.getApplication();
    PlayerActivity act = Robolectric.buildActivity(PlayerActivity.class).get();

    @Before public void providers() {
        for (String a : new String[]{"t", "media", "downloads"}) Robolectric.setupContentProvider(P.class, a);
        // Resolve infos for the documents-provider interface carry these authorities, so URIs
        // built by doc are treated as document URIs.
        for (String a : new String[]{"externalstorage", "providers.downloads", "providers.media"}) {
            ResolveInfo ri = new ResolveInfo();
            ri.providerInfo = new ProviderInfo();
            ri.providerInfo.authority = "com.android." + a + ".documents";
            shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), ri);
        }
    }

    static final Uri V = Uri.parse("content://media/external/video/media/42");
    String ES = Environment.getExternalStorageDirectory().getPath();

    static Uri doc(String a, String id) { return DocumentsContract.buildDocumentUri("com.android." + a + ".documents", id); }

    static BufferedInputStream in(byte[] b) { return new BufferedInputStream(new ByteArrayInputStream(b)); }

    @Test public void detectCharsetPicksUtf8OrLatin1AndRewinds() throws Exception {
        // UTF-8 "hé" is detected as UTF-8 and the stream is rewound, since the next read returns
        // 'h'; in Latin-1, é is a single byte that is not valid UTF-8 on its own.
        BufferedInputStream s = in("h\u00e9".getBytes(UTF_8));
        assertEquals(UTF_8, detectCharset(s));
        assertEquals('h', s.read());
        assertEquals(ISO_8859_1, detectCharset(in("h\u00e9".getBytes(ISO_8859_1))));
        // a char cut by the 8000-byte sample stays UTF-8
        assertEquals(UTF_8, detectCharset(in(("x".repeat(7999) + "\u00e9").getBytes(UTF_8))));
    }

    @Test public void copyToCacheWritesUtf8UnderTheDisplayName() throws Exception {
        // The reader decodes Latin-1; the copy lands in the cache directory as s.srt and holds the
        // same text in UTF-8.
        Uri out = copyToCache(act, Uri.parse("content://t/x/s.srt"), new InputStreamReader(in("h\u00e9".getBytes(ISO_8859_1)), ISO_8859_1));
        File f = new File(act.getCacheDir(), "s.srt");
        assertEquals(Uri.fromFile(f), out);
        assertEquals("h\u00e9", new String(Files.readAllBytes(f.toPath()), UTF_8));
    }

    @Test public void copyToCacheKeepsUtf8AndRejectsDotDot() {
        Uri u = Uri.parse("file:///sdcard/..");
        // A UTF-8 reader gets the same URI back with no copy made; with another charset a copy is
        // attempted, and the name .. makes it throw IOException.
        assertSame(u, copyToCache(act, u, new InputStreamReader(in(new byte[0]), UTF_8)));
        assertThrows(IOException.class, () -> copyToCache(act, u, new InputStreamReader(in(new byte[0]), ISO_8859_1)));
    }

    @Test public void getDisplayNameQueriesThenFallsBack() {
        // With no row, the name falls back to the URI's last segment, here none.
        assertEquals("/d/x/s.srt", getDisplayName(act, Uri.parse("content://t/x/s.srt")));
        assertEquals("none", getDisplayName(act, Uri.parse("content://t/x/none")));
    }

    @Test public void getDataColumnReadsFirstRowOrNull() {
        // Returns the first row's value, with P appending the selection argument; the result is
        // null when the cursor is empty.
        assertEquals("/d/v/42", getDataColumn(ctx, Uri.parse("content://t/v"), "_id=?", new String[]{"42"}));
        assertNull(getDataColumn(ctx, Uri.parse("content://t/none"), null, null));
    }

    @Test public void getFilePathMapsEachKind() {
        assertEquals(ES + "/Movies/a.mp4", getFilePath(ctx, doc("externalstorage", "primary:Movies/a.mp4")));
        assertEquals("/d/public_downloads/7", getFilePath(ctx, doc("providers.downloads", "7")));
        assertEquals("/d/external/video/media/42", getFilePath(ctx, doc("providers.media", "video:42")));
        assertEquals("/d/x", getFilePath(ctx, Uri.parse("content://t/x")));
        assertEquals("/sdcard/a.mp4", getFilePath(ctx, Uri.parse("file:///sdcard/a.mp4")));
    }

    @Test public void getVideoContentUriIsExternalVideo() {
        assertEquals(Uri.parse("content://media/external/video/media"), getVideoContentUri());
    }

    /**
     * Calls a suspend function from Java: runBlocking supplies a coroutine and f gets a
     * continuation forwarding to it. Whatever f returns, a value or the suspended marker, goes
     * back to runBlocking, which waits for the result.
     */
    static void run(java.util.function.Function<Continuation<Object>, Object> f) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (x, c) -> f.apply(new Continuation<Object>() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object r) { ((Continuation<Object>) c).resumeWith(r); }
        }));
    }

    @Test public void deleteFilesLaunchesDeleteRequest() throws Exception {
        run(c -> deleteFiles(ctx, new ArrayList<>(List.of(V)), new ActivityResultLauncher(act, 9), c));
        // The delete request carries V as its first clip item, and its intent sender is launched
        // with request code 9.
        assertEquals(V, ((ClipData) P.asked.getParcelable("clip_data")).getItemAt(0).getUri());
        assertEquals(9, shadowOf(act).getLastIntentSenderRequest().requestCode);
    }

    @Test public void deleteFilesBelowAndroid11UsesResolver() throws Exception {
        // SDK_INT 29, below Android 11, takes the path that deletes through the content resolver
        // directly.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        run(c -> deleteFiles(ctx, new ArrayList<>(List.of(V)), null, c));
        assertEquals(List.of(V), shadowOf(ctx.getContentResolver()).getDeletedUris());
    }

    @Test public void scanStorageScansExternalStorage() throws Exception {
        run(c -> scanStorage(ctx, c));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(ES));
    }

    @Test public void subtitleFilterMatchesNameAndExtension() {
        SubtitleFileFilter f = new SubtitleFileFilter("movie");
        // Accepted: movie.en with each of the five subtitle extensions; rejected: the same base
        // name as mp4, and a subtitle with another base name.
        for (String e : new String[]{"srt", "ssa", "ass", "vtt", "ttml"}) assertTrue(f.accept(new File("movie.en." + e)));
        assertFalse(f.accept(new File("movie.mp4")));
        assertFalse(f.accept(new File("other.srt")));
    }
}
