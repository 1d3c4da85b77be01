/*
 * Robolectric tests that drive PlayerActivity from a launching intent and check what reaches its
 * VideoView through ShadowVideoView: the URI handed over, the playback state, sidecar subtitles
 * copied into the cache directory, and the position written to the media database on pause and
 * restored on the next start. Other cases cover the document picker that opens when the intent
 * carries no data, its granted and cancelled results, a configuration change, the options menu and
 * the OkHttp event-listener factory. Each test builds its own activity with start, and stored
 * reads a saved row back by path.
 */
package dev.dordatec.nextplayer.feature.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Pair;

import app.media.MediaDatabase;
import app.media.relation.MediaWithTracks;
import app.player.UriResultCallback;

import androidx.room.RoomSQLiteQuery;

import dev.dordatec.nextplayer.core.model.Resume;
import dev.dordatec.nextplayer.core.model.ScreenOrientation;
import dev.dordatec.nextplayer.settings.screens.player.PlayerPreferencesActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * setup runs the activity through create, start, resume and visible, so each assertion sees it
     * in the state it reaches after a normal launch.
     */
    private static ActivityController<PlayerActivity> start(Intent intent) {
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static MediaWithTracks stored(PlayerActivity a, String path) throws Exception {
        // The path is the only bound argument and is matched as an exact string, so callers pass
        // the same form the activity saved, here File.getPath().
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE path = ?", 1);
        query.bindString(1, path);
        // call runs the DAO query on the test thread and returns the media row together with its
        // tracks.
        return new app.media.dao.SingleMediaQuery(MediaDatabase.get(a).mediaDao(), query).call();
    }

    @Test
    public void playsAVideoWithItsSubtitlesStoresItOnPauseAndResumes() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File video = new File(dir, "movie.mp4");
        // One byte is enough because the shadowed VideoView never decodes the file; it only
        // records the URI and state.
        Files.write(video.toPath(), new byte[]{1});
        // Written in ISO-8859-1, so the accented letter is one byte on disk; the check on the
        // cached copy below reads it as UTF-8, showing the activity re-encodes the text.
        Files.write(new File(dir, "movie.srt").toPath(), "1\n00:00:01,000 --> 00:00:02,000\ncaf\u00e9\n".getBytes(StandardCharsets.ISO_8859_1));
        // A subtitle with a different base name, which must not be picked up: the size check below
        // expects exactly one subtitle URI.
        Files.write(new File(dir, "other.srt").toPath(), new byte[]{1});
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(video));

        ActivityController<PlayerActivity> first = start(view);
        PlayerActivity a = first.get();
        ShadowVideoView player = shadowOf(a.videoView);
        assertEquals(Uri.fromFile(video).toString(), player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(1, a.subtitleUris.size());
        // The subtitle is handed on as a copy whose parent is the cache directory, not as the
        // original file.
        File copy = new File(a.subtitleUris.get(0).getPath());
        assertEquals(a.getCacheDir(), copy.getParentFile());
        assertTrue(new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8).contains("caf\u00e9"));

        // Seeking on the shadow only sets its current position, which the pause below persists;
        // 4200 is compared as-is with playbackPosition.
        a.videoView.seekTo(4200);
        first.pause();
        MediaWithTracks media = stored(a, video.getPath());
        assertEquals(4200, media.media.playbackPosition);
        assertEquals(a.subtitleUris.get(0).toString(), media.media.externalSubs);

        // A fresh activity for the same file starts at the stored 4200 while no preferences have
        // been saved.
        assertEquals(4200, start(view).get().videoView.getCurrentPosition());
        // With Resume set to NO, a new start must give position 0 even though the row still holds
        // 4200.
        new AppPreferences(Resume.NO, true, ScreenOrientation.VIDEO_ORIENTATION, true, 10, true, true).save(a);
        assertEquals(0, start(view).get().videoView.getCurrentPosition());
    }

    @Test
    public void opensThePickerAndPlaysThePickedVideo() {
        // An intent without data makes the activity launch the document picker for a result
        // instead of playing anything.
        PlayerActivity a = start(new Intent()).get();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        assertEquals(PlayerActivity.REQUEST_CODE, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/video/media/7");
        // Feeds a successful pick back through the shadow, as the system does after the user
        // chooses a video.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(a.uriPermissionGranted);
        // The picked URI ends up among the content resolver's persisted permissions.
        assertEquals(picked, a.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(picked.toString(), shadowOf(a.videoView).getVideoURIString());
        // A single picked URI is played directly and leaves the view model's uris list empty.
        assertTrue(a.getViewModel().uris.isEmpty());
    }

    @Test
    public void aCancelledPickPlaysNothing() {
        ActivityController<PlayerActivity> player = start(new Intent());
        PlayerActivity a = player.get();
        // A cancelled result with null data must neither grant a permission nor set a video URI.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.uriPermissionGranted);
        assertNull(shadowOf(a.videoView).getVideoURIString());
        // Pausing with no current video runs the pause path without a media row to save.
        player.pause();
    }

    @Test
    public void rotationKeepsThePlayingVideo() {
        ActivityController<PlayerActivity> player = start(new Intent());
        PlayerActivity a = player.get();
        Uri picked = Uri.parse("content://media/external/video/media/7");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Adding the land qualifier before configurationChange makes Robolectric rebuild the
        // activity under a landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        PlayerActivity rotated = player.configurationChange().get();
        assertEquals(picked, rotated.currentUri);
        assertEquals(picked.toString(), shadowOf(rotated.videoView).getVideoURIString());
        // The rebuilt activity keeps the picked URI and must not open the picker a second time.
        assertNull(shadowOf(rotated).getNextStartedActivityForResult());
    }

    @Test
    public void aPhotosUriWithNoFolderPlays() {
        // A content URI with no file path behind it; playback still starts with the URI unchanged.
        Uri photo = Uri.parse("content://com.google.android.apps.photos.content/-1/1/ORIGINAL/NONE/1184813236");
        ActivityController<PlayerActivity> player = start(new Intent(Intent.ACTION_VIEW, photo));
        assertEquals(ShadowVideoView.START, shadowOf(player.get().videoView).getCurrentVideoState());
        assertEquals(photo.toString(), shadowOf(player.get().videoView).getVideoURIString());
        player.pause();
    }

    @Test
    public void subtitlesReachThePlayerInTheFormsItShows() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File video = new File(dir, "clip.mp4");
        Files.write(video.toPath(), new byte[]{1});
        Files.write(new File(dir, "clip.srt").toPath(), "1\n00:00:00,000 --> 00:00:09,000\nHello\n\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "clip.vtt").toPath(), "WEBVTT\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "clip.ass").toPath(), "[Script Info]\n".getBytes(StandardCharsets.UTF_8));
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(video))).get();

        // VideoView keeps subtitle sources added before its MediaPlayer exists in this private
        // list, so it is read by reflection.
        List<Pair<InputStream, MediaFormat>> pending = ReflectionHelpers.getField(a.videoView, "mPendingSubtitleTracks");
        assertEquals(1, pending.size());
        // The one pending source is the VTT file, passed to the view as a VTT subtitle source.
        assertEquals(MediaFormat.MIMETYPE_TEXT_VTT, pending.get(0).second.getString(MediaFormat.KEY_MIME));
        // Two URIs are kept but only one went to the view this way; the SubRip file is checked
        // below as a timed-text track.
        assertEquals(2, a.subtitleUris.size());

        MediaPlayer mp = new MediaPlayer();
        // Running the prepared listener with a fresh MediaPlayer is where the activity adds the
        // SubRip file to the player itself.
        shadowOf(a.videoView).getOnPreparedListener().onPrepared(mp);
        MediaPlayer.TrackInfo[] tracks = mp.getTrackInfo();
        assertEquals(1, tracks.length);
        assertEquals(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, tracks[0].getTrackType());
        assertEquals(MediaFormat.MIMETYPE_TEXT_SUBRIP, tracks[0].getFormat().getString(MediaFormat.KEY_MIME));
        // Index 0, the only track, is selected, so the SubRip text shows without the user choosing
        // it.
        assertEquals(0, mp.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT));
    }

    @Test
    public void menuOpensThePlayerSettings() {
        PlayerActivity a = start(new Intent()).get();
        // Drains the picker started by the empty intent, so the next started activity is the one
        // the menu opens.
        shadowOf(a).getNextStartedActivity();
        // A bare RoboMenuItem is handled and starts PlayerPreferencesActivity.
        assertTrue(a.onOptionsItemSelected(new RoboMenuItem()));
        assertEquals(PlayerPreferencesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventListenerFactoryHandsBackItsListener() {
        EventListener listener = new EventListener() {
        };
        // For a call to a local URL, create returns the very listener given to the constructor.
        assertSame(listener, new UriResultCallback(listener).create(new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build())));
    }
}
