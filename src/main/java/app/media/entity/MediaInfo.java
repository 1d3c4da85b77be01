package app.media.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The info row of one media path. */
@Entity(tableName = "media_info")
public class MediaInfo {
  @PrimaryKey @NonNull public final String path;

  public MediaInfo(@NonNull String path) {
    this.path = path;
  }
}
