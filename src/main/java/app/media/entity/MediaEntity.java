/*
 * Immutable Room entity for the media table, one row per file path. It holds the file's facts, its
 * last playback position and its stored track, speed and subtitle choices.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of table media, keyed by path; the constructor takes the columns in the order the queries read them. */
@Entity(tableName = "media")
public class MediaEntity {
  /**
   * The primary key; MediaDao.insert ignores a row whose path is already stored, so the values of
   * the first insert stay.
   */
  @PrimaryKey @NonNull public final String path;
  public final String filename;
  public final String uri;
  @ColumnInfo(name = "parent_path") public final String parentPath;
  @ColumnInfo(name = "last_modified") public final long lastModified;
  public final long size;
  public final int width;
  public final int height;
  /**
   * PlayerActivity fills this from VideoView.getDuration when it adds the row, so it is in
   * milliseconds.
   */
  public final long duration;
  @ColumnInfo(name = "media_store_id") public final long mediaStoreId;
  public final String format;
  public final String thumbnailPath;
  /**
   * PlayerActivity passes this to VideoView.seekTo when resuming, so it is read as milliseconds.
   */
  @ColumnInfo(name = "playback_position") public final long playbackPosition;
  /**
   * Boxed types make these three columns nullable; PlayerActivity inserts null for each of them.
   */
  @ColumnInfo(name = "audio_track_index") public final Integer audioTrackIndex;
  @ColumnInfo(name = "subtitle_track_index") public final Integer subtitleTrackIndex;
  @ColumnInfo(name = "playback_speed") public final Float playbackSpeed;
  @ColumnInfo(name = "external_subs") public final String externalSubs;

  public MediaEntity(@NonNull String path, String filename, String uri, String parentPath, long lastModified, long size,
      int width, int height, long duration, long mediaStoreId, String format, String thumbnailPath,
      long playbackPosition, Integer audioTrackIndex, Integer subtitleTrackIndex, Float playbackSpeed,
      String externalSubs) {
    this.path = path;
    this.filename = filename;
    this.uri = uri;
    this.parentPath = parentPath;
    this.lastModified = lastModified;
    this.size = size;
    this.width = width;
    this.height = height;
    this.duration = duration;
    this.mediaStoreId = mediaStoreId;
    this.format = format;
    this.thumbnailPath = thumbnailPath;
    this.playbackPosition = playbackPosition;
    this.audioTrackIndex = audioTrackIndex;
    this.subtitleTrackIndex = subtitleTrackIndex;
    this.playbackSpeed = playbackSpeed;
    this.externalSubs = externalSubs;
  }
}
