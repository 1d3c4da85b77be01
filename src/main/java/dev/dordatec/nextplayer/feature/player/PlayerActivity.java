/*
 * Video player activity built from a VideoView with a white TextView over it for SubRip text. The
 * video comes from the intent data or, without data, from the system document picker. playMedia
 * takes a uri or the queue head; for a local file it makes UTF-8 copies of the subtitles beside it
 * and registers them, then seeks to the stored position when resuming is on. onPause writes the
 * position and the subtitle copies back to the media table.
 */
package dev.dordatec.nextplayer.feature.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.MediaDatabase;
import app.media.dao.MediaPlaybackUpdate;
import app.media.dao.SingleMediaQuery;
import app.media.entity.MediaEntity;
import app.media.relation.MediaWithTracks;
import app.player.UriResultCallback;

import dev.dordatec.nextplayer.core.common.extensions.MediaExtensionsKt;
import dev.dordatec.nextplayer.core.common.extensions.SubtitleFileFilter;
import dev.dordatec.nextplayer.core.model.Resume;
import dev.dordatec.nextplayer.core.ui.R;
import dev.dordatec.nextplayer.settings.screens.player.PlayerPreferencesActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.io.FilesKt;

import prefs.AppPreferences;

/**
 * Plays the videos it is given, or the one picked in the system picker, on the framework's VideoView.
 */
public class PlayerActivity extends Activity {
    /**
     * Matched in onActivityResult to tell the picker's result apart.
     */
    public static final int REQUEST_CODE = 1;

    public boolean uriPermissionGranted;

    public final PlayerViewModel viewModel = new PlayerViewModel();

    public VideoView videoView;

    /** Shows the SubRip subtitles over the video. */
    public TextView subtitleView;

    public Uri currentUri;

    /** The playing video's file path; null for a video that isn't a local file. */
    public String currentPath;

    /** UTF-8 copies of the subtitle files found beside the playing video. */
    public final ArrayList<Uri> subtitleUris = new ArrayList<>();

    /** Those of the copies that are SubRip, added to the player as timed text once it is prepared. */
    private final ArrayList<Uri> subRipUris = new ArrayList<>();

    public PlayerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        // VideoView hands out its MediaPlayer only through this callback, and addSubRip needs that
        // player.
        videoView.setOnPreparedListener(this::addSubRip);
        subtitleView = new TextView(this);
        subtitleView.setTextColor(Color.WHITE);
        FrameLayout screen = new FrameLayout(this);
        screen.addView(videoView);
        // Added after the video, so FrameLayout draws it on top, anchored at the bottom center.
        screen.addView(subtitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(screen);
        if (getIntent().getData() != null) {
            // Queued and then taken back by playMedia(null), so the intent's uri and queued uris
            // follow the same path.
            viewModel.uris.add(getIntent().getData());
            playMedia(null);
        } else {
            // Limited to video documents that can be opened as streams.
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*");
            startActivityForResult(pick, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // A cancelled pick or an empty result passes null.
            new UriResultCallback(this).onActivityResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    /** Plays uri, or the next queued uri when it is null; nothing when the queue is empty. */
    public void playMedia(Uri uri) {
        // Example: with the queue [a, b], a null uri plays a and leaves [b].
        if (uri == null) {
            if (viewModel.uris.isEmpty()) {
                return;
            }
            uri = viewModel.uris.remove(0);
        }
        currentUri = uri;
        currentPath = MediaExtensionsKt.getFilePath(this, uri);
        // Cleared so the last video's subtitle tracks and on-screen text don't carry over.
        subtitleUris.clear();
        subRipUris.clear();
        subtitleView.setText(null);
        videoView.setVideoURI(uri);
        if (currentPath != null) {
            File video = new File(currentPath);
            // A path with no folder, such as a photos-app id, has no subtitles beside it.
            File folder = video.getParentFile();
            // The filter gets the video's base name, for example movie for movie.mp4.
            File[] subtitles = folder == null ? null : folder.listFiles(new SubtitleFileFilter(FilesKt.getNameWithoutExtension(video)));
            // listFiles returns null when the folder can't be read, and that is treated as no
            // subtitles.
            for (File subtitle : subtitles == null ? new File[0] : subtitles) {
                String type = FilesKt.getExtension(subtitle);
                // Android's player shows neither SSA nor ASS.
                if (type.equals("ssa") || type.equals("ass")) {
                    continue;
                }
                try {
                    // One copy serves both lists, so the stored subtitle list and the added tracks
                    // point at the same file.
                    Uri copy = utf8Copy(Uri.fromFile(subtitle));
                    subtitleUris.add(copy);
                    if (type.equals("srt")) {
                        subRipUris.add(copy);
                    } else {
                        // Anything left that isn't srt or vtt is passed as TTML; und means the
                        // language is unknown.
                        String mime = type.equals("vtt") ? MediaFormat.MIMETYPE_TEXT_VTT : "application/ttml+xml";
                        videoView.addSubtitleSource(getContentResolver().openInputStream(copy), MediaFormat.createSubtitleFormat(mime, "und"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            MediaWithTracks media = findMedia(currentPath);
            // Only when a row exists for this path and the Resume preference is YES; VideoView
            // holds the seek until its player is prepared.
            if (media != null && AppPreferences.load(this).getResume() == Resume.YES) {
                videoView.seekTo((int) media.media.playbackPosition);
            }
        }
        // Non-local uris reach this too, with no subtitles and no seek.
        videoView.start();
    }

    /** Adds the SubRip copies to the prepared player, selects the first and shows its text over the video. */
    private void addSubRip(MediaPlayer player) {
        // Added timed-text tracks are appended, so this count is the index of the first SubRip
        // track. Example: 2 existing tracks give first = 2, and after one srt is added,
        // selectTrack(2) picks it.
        int first = player.getTrackInfo().length;
        for (Uri subRip : subRipUris) {
            try {
                player.addTimedTextSource(this, subRip, MediaFormat.MIMETYPE_TEXT_SUBRIP);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Skipped when every addTimedTextSource failed or there were no SubRip copies.
        if (player.getTrackInfo().length > first) {
            // A null text clears the overlay between cues.
            player.setOnTimedTextListener((p, text) -> subtitleView.setText(text == null ? null : text.getText()));
            player.selectTrack(first);
        }
    }

    private Uri utf8Copy(Uri subtitle) throws IOException {
        try (BufferedInputStream in = new BufferedInputStream(getContentResolver().openInputStream(subtitle))) {
            // The reader decodes with the charset detected from the stream, and copyToCache writes
            // the copy; try-with-resources closes the source afterwards.
            return MediaExtensionsKt.copyToCache(this, subtitle, new InputStreamReader(in, MediaExtensionsKt.detectCharset(in)));
        }
    }

    private MediaWithTracks findMedia(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE path = ?", 1);
        query.bindString(1, path);
        try {
            // Checked exceptions from the query are rethrown unchecked.
            return new SingleMediaQuery(MediaDatabase.get(this).mediaDao(), query).call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores where the video was left and its subtitles, adding its media row when there is none. */
    @Override
    protected void onPause() {
        super.onPause();
        if (currentPath == null) {
            return;
        }
        // Non-local videos were returned above, so currentPath names a file here.
        MediaDatabase db = MediaDatabase.get(this);
        File video = new File(currentPath);
        // Inserted first so a new video has a row for the update below; because insert ignores an
        // existing path, only the first pause stores these file facts and zero or null
        // placeholders.
        db.mediaDao().insert(new MediaEntity(currentPath, video.getName(), currentUri.toString(), video.getParent(),
                video.lastModified(), video.length(), 0, 0, videoView.getDuration(), 0, null, null, 0, null, null, null, ""));
        MediaPlaybackUpdate update = new MediaPlaybackUpdate(db);
        SupportSQLiteStatement statement = update.acquire();
        // Bound in the placeholder order of the statement MediaPlaybackUpdate hands out, with the
        // path at 6 selecting the row.
        statement.bindLong(1, videoView.getCurrentPosition());
        statement.bindNull(2);
        statement.bindNull(3);
        statement.bindNull(4);
        // Each Uri's string is joined with commas; no copies gives an empty string.
        statement.bindString(5, TextUtils.join(",", subtitleUris));
        statement.bindString(6, currentPath);
        try {
            statement.executeUpdateDelete();
        } finally {
            // Released in finally so the statement returns even when the update throws.
            update.release(statement);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single item, so any selection opens the settings.
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, PlayerPreferencesActivity.class));
        return true;
    }
}
