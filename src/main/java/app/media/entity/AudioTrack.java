/*
 * Room entity for audio_track: a path can have many rows, but each track index only once.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/** One audio track of a media path. */
@Entity(tableName = "audio_track", primaryKeys = {"path", "track_index"})
public class AudioTrack {
  @NonNull public final String path;
  @ColumnInfo(name = "track_index") public final int trackIndex;

  public AudioTrack(@NonNull String path, int trackIndex) {
    this.path = path;
    this.trackIndex = trackIndex;
  }
}
