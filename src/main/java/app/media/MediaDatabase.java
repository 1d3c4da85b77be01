/*
 * Room database over the media, media_info, audio_track and subtitle_track tables, handed out as
 * one shared instance through get.
 */
package app.media;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.media.dao.MediaDao;
import app.media.entity.AudioTrack;
import app.media.entity.MediaEntity;
import app.media.entity.MediaInfo;
import app.media.entity.SubtitleTrack;

/** The app's media database; room-compiler generates MediaDatabase_Impl. */
@Database(entities = {MediaEntity.class, MediaInfo.class, AudioTrack.class, SubtitleTrack.class}, version = 1, exportSchema = false)
public abstract class MediaDatabase extends RoomDatabase {
  private static MediaDatabase instance;

  public abstract MediaDao mediaDao();

  /** The app's database file, opened once. */
  public static synchronized MediaDatabase get(Context context) {
    if (instance == null) {
      // Built from the application context so no activity is held; main-thread queries are allowed
      // because PlayerActivity queries and writes from lifecycle callbacks.
      instance = Room.databaseBuilder(context.getApplicationContext(), MediaDatabase.class, "media.db").allowMainThreadQueries().build();
    }
    return instance;
  }
}
