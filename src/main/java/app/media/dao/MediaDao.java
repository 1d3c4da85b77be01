package app.media.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import app.media.entity.AudioTrack;
import app.media.entity.MediaEntity;
import app.media.entity.MediaInfo;
import app.media.entity.SubtitleTrack;

import java.util.ArrayList;
import java.util.function.Consumer;

/** The media queries' access to the database; room-compiler generates MediaDao_Impl for insert. */
@Dao
public abstract class MediaDao {
  public final RoomDatabase db;

  public MediaDao(RoomDatabase db) {
    this.db = db;
  }

  /** Inserts the row unless one with its path is there. */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  public abstract void insert(MediaEntity media);

  public void fillInfo(ArrayMap<String, MediaInfo> map) {
    fill("path FROM media_info", map, c -> map.put(c.getString(0), new MediaInfo(c.getString(0))));
  }

  public void fillAudioTracks(ArrayMap<String, ArrayList> map) {
    fill("path, track_index FROM audio_track", map, c -> map.get(c.getString(0)).add(new AudioTrack(c.getString(0), c.getInt(1))));
  }

  public void fillSubtitleTracks(ArrayMap<String, ArrayList> map) {
    fill("path, track_index FROM subtitle_track", map, c -> map.get(c.getString(0)).add(new SubtitleTrack(c.getString(0), c.getInt(1))));
  }

  // Hands each row whose path is a key of the map to row.
  private void fill(String from, ArrayMap<String, ?> map, Consumer<Cursor> row) {
    final StringBuilder sql = new StringBuilder("SELECT " + from + " WHERE path IN (");
    StringUtil.appendPlaceholders(sql, map.size());
    try (Cursor c = db.query(sql.append(")").toString(), map.keySet().toArray())) {
      while (c.moveToNext()) {
        row.accept(c);
      }
    }
  }
}
