/*
 * Exercises the media query classes against an in-memory Room database: the list and snapshot list
 * queries, the single-row lookup, delete by paths and the playback-state update statement. setUp
 * stores media /a and /b, an info row for /a only, audio tracks 0 and 1 for /a, and audio track 2
 * and subtitle track 5 for /b. show renders each result as one string, so each test compares whole
 * rows with their info and tracks at once.
 */
package app.media.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.MediaDatabase;
import app.media.entity.MediaEntity;
import app.media.relation.MediaWithTracks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaQueriesTest {
  private MediaDatabase db;
  private MediaDao dao;

  @Before
  public void setUp() {
    // The queries run on the test thread, which Room refuses without allowMainThreadQueries.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MediaDatabase.class)
        .allowMainThreadQueries().build();
    dao = db.mediaDao();
    dao.insert(media("/a"));
    dao.insert(media("/b"));
    // Raw inserts fill the columns in table order: one column for media_info and two for each
    // track table.
    exec("INSERT INTO media_info VALUES (?)", "/a");
    exec("INSERT INTO audio_track VALUES (?, ?)", "/a", 0);
    exec("INSERT INTO audio_track VALUES (?, ?)", "/a", 1);
    exec("INSERT INTO audio_track VALUES (?, ?)", "/b", 2);
    exec("INSERT INTO subtitle_track VALUES (?, ?)", "/b", 5);
  }

  @After
  public void tearDown() {
    db.close();
  }

  private static MediaEntity media(String path) {
    // Only the path-derived fields vary between rows; the expected lines in BOTH show that these
    // rows start at position 0, with null track indexes and speed and empty external subtitles.
    return new MediaEntity(path, path + ".mp4", "file://" + path, "/", 1L, 2L, 640, 480, 3L, 4L, null, null, 0L,
        null, null, null, "");
  }

  private void exec(String sql, Object... args) {
    db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
  }

  // path, info's path, audio and subtitle track indexes, then the saved playback state
  private static String show(MediaWithTracks m) {
    if (m == null) return null;
    List<Integer> audio = new ArrayList<>(), subs = new ArrayList<>();
    m.audioTracks.forEach(t -> audio.add(t.trackIndex));
    m.subtitleTracks.forEach(t -> subs.add(t.trackIndex));
    return m.media.path + " info=" + (m.info == null ? null : m.info.path) + " audio=" + audio + " subs=" + subs
        + " at=" + m.media.playbackPosition + "," + m.media.audioTrackIndex + "," + m.media.subtitleTrackIndex
        + "," + m.media.playbackSpeed + "," + m.media.externalSubs;
  }

  private List<String> all(Callable<List<MediaWithTracks>> query) throws Exception {
    List<String> out = new ArrayList<>();
    query.call().forEach(m -> out.add(show(m)));
    return out;
  }

  /**
   * Binds the path into a one-parameter query; show turns a missing row into null.
   */
  private String one(String path) throws Exception {
    RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE path = ?", 1);
    q.bindString(1, path);
    return show(new SingleMediaQuery(dao, q).call());
  }

  private static final List<String> BOTH = List.of(
      "/a info=/a audio=[0, 1] subs=[] at=0,null,null,null,",
      "/b info=null audio=[2] subs=[5] at=0,null,null,null,");

  @Test
  public void listsEveryMediaWithItsOwnInfoAndTracks() throws Exception {
    // Both list variants must yield the same rows for the same query, here sorted by path.
    assertEquals(BOTH, all(new MediaListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM media ORDER BY path", 0))));
    assertEquals(BOTH,
        all(new MediaListSnapshotQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM media ORDER BY path", 0))));
  }

  @Test
  public void singleMediaIsTheAskedRowOrNull() throws Exception {
    assertEquals(BOTH.get(1), one("/b"));
    assertNull(one("/none"));
  }

  @Test
  public void deleteByPathsRemovesExactlyThosePaths() throws Exception {
    dao.insert(media("/c"));
    // The extra /c checks that several paths go in one call; /b must survive untouched.
    new MediaDeleteByPaths(dao, List.of("/a", "/c")).call();
    assertEquals(List.of(BOTH.get(1)), all(new MediaListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM media", 0))));
  }

  @Test
  public void playbackUpdateSavesStateOfTheGivenPathOnly() throws Exception {
    MediaPlaybackUpdate update = new MediaPlaybackUpdate(db);
    // Parameters 1 to 5 are position, audio index, subtitle index, speed and external subtitles,
    // and 6 is the path; the assertion below reads them back as 1234,1,null,1.5,a.srt. release
    // hands the statement back after use.
    SupportSQLiteStatement s = update.acquire();
    s.bindLong(1, 1234);
    s.bindLong(2, 1);
    s.bindNull(3);
    s.bindDouble(4, 1.5);
    s.bindString(5, "a.srt");
    s.bindString(6, "/a");
    s.executeUpdateDelete();
    update.release(s);
    assertEquals("/a info=/a audio=[0, 1] subs=[] at=1234,1,null,1.5,a.srt", one("/a"));
    // /b keeps its initial state, so the update touched only the bound path.
    assertEquals(BOTH.get(1), one("/b"));
  }
}
