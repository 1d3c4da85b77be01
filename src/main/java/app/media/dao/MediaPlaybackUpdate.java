/*
 * Holds a reusable SQL statement that rewrites a media row's playback state, matched by its path.
 */
package app.media.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MediaPlaybackUpdate extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    // Bind positions 1 to 5 are the SET values in the listed order, and position 6 is the path.
    return "UPDATE OR REPLACE media SET playback_position = ?, audio_track_index = ?, subtitle_track_index = ?, playback_speed = ?, external_subs = ? WHERE path = ?";
  }

  public MediaPlaybackUpdate(RoomDatabase db) {
    super(db);
  }
}
