/*
 * Room entity for subtitle_track: a path can have many rows, but each track index only once.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/** One subtitle track of a media path. */
@Entity(tableName = "subtitle_track", primaryKeys = {"path", "track_index"})
public class SubtitleTrack {
  @NonNull public final String path;
  @ColumnInfo(name = "track_index") public final int trackIndex;

  public SubtitleTrack(@NonNull String path, int trackIndex) {
    this.path = path;
    this.trackIndex = trackIndex;
  }
}
