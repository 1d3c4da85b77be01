/*
 * Runs a Room query and returns a MediaWithTracks built from its first row, or null when the query
 * yields no rows. It uses the same two-pass pattern as a list query. The first pass collects every
 * row's path as a key in three maps, the DAO's fill methods load MediaInfo and the audio and
 * subtitle track lists into them, and then only the first row is turned into a MediaEntity and
 * paired with its related data. The work runs in one transaction, and the query is released in a
 * finally block at the end of every call, whether it returns or throws.
 */
package app.media.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.media.entity.MediaEntity;
import app.media.entity.MediaInfo;
import app.media.relation.MediaWithTracks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import lombok.val;

public final class SingleMediaQuery implements Callable<MediaWithTracks> {
  public final RoomSQLiteQuery query;
  public final MediaDao dao;

  public SingleMediaQuery(MediaDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public MediaWithTracks call() throws Exception {
    // The transaction covers the main query and all three fill calls. endTransaction in the outer
    // finally commits only if setTransactionSuccessful was reached, otherwise it rolls back.
    dao.db.beginTransaction();
    try {
      final val _cursor = DBUtil.query(dao.db, query, true, null);
      try {
        // A missing column makes getColumnIndexOrThrow throw, so the query must return all
        // seventeen columns that MediaEntity is built from.
        final val _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final val _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
        final val _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
        final val _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
        final val _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
        final val _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final val _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final val _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final val _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final val _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_store_id");
        final val _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
        final val _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
        final val _cursorIndexOfPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_position");
        final val _cursorIndexOfAudioTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_track_index");
        final val _cursorIndexOfSubtitleTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_track_index");
        final val _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_speed");
        final val _cursorIndexOfExternalSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "external_subs");
        // Maps keyed by path that the DAO fills after the key pass: one list per path for each
        // track kind and one info value per path.
        final val _collectionAudioTracks = new ArrayMap<String, ArrayList>();
        final val _collectionSubtitleTracks = new ArrayMap<String, ArrayList>();
        final val _collectionMediaInfo = new ArrayMap<String, MediaInfo>();
        // Collect the keys of all rows so the related data can be loaded in bulk
        while (_cursor.moveToNext()) {
          final val _tmpKey = _cursor.getString(_cursorIndexOfPath);
          // The null value only reserves the key, so a repeated path keeps one entry.
          _collectionMediaInfo.put(_tmpKey, null);
          final val _tmpKey_1 = _cursor.getString(_cursorIndexOfPath);
          // A list is made only for a path's first occurrence, so rows with the same path share
          // one list.
          if (!_collectionAudioTracks.containsKey(_tmpKey_1)) {
            _collectionAudioTracks.put(_tmpKey_1, new ArrayList<>());
          }
          final val _tmpKey_2 = _cursor.getString(_cursorIndexOfPath);
          if (!_collectionSubtitleTracks.containsKey(_tmpKey_2)) {
            _collectionSubtitleTracks.put(_tmpKey_2, new ArrayList<>());
          }
        }
        // Rewinds the cursor after the key pass; moveToFirst below positions it again regardless.
        _cursor.moveToPosition(-1);
        // The fill calls run after every path is in the maps, and they load data for all rows'
        // paths even though only the first row's entries are read below.
        dao.fillInfo(_collectionMediaInfo);
        dao.fillAudioTracks(_collectionAudioTracks);
        dao.fillSubtitleTracks(_collectionSubtitleTracks);
        final MediaWithTracks _result;
        // moveToFirst returns false on an empty result, which makes the result null; with several
        // rows, only the first becomes the result.
        if (_cursor.moveToFirst()) {
          final MediaEntity _tmpMedia;
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          final String _tmpFilename;
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          final String _tmpUri;
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
          final String _tmpParentPath;
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
          final long _tmpLastModified;
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final long _tmpMediaStoreId;
          _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
          final String _tmpFormat;
          // Nullable columns go through isNull so a SQL NULL becomes a Java null; the others are
          // read directly into primitives or strings.
          if (_cursor.isNull(_cursorIndexOfFormat)) {
            _tmpFormat = null;
          } else {
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
          }
          final String _tmpThumbnailPath;
          if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
            _tmpThumbnailPath = null;
          } else {
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
          }
          final long _tmpPlaybackPosition;
          _tmpPlaybackPosition = _cursor.getLong(_cursorIndexOfPlaybackPosition);
          final Integer _tmpAudioTrackIndex;
          if (_cursor.isNull(_cursorIndexOfAudioTrackIndex)) {
            _tmpAudioTrackIndex = null;
          } else {
            _tmpAudioTrackIndex = _cursor.getInt(_cursorIndexOfAudioTrackIndex);
          }
          final Integer _tmpSubtitleTrackIndex;
          if (_cursor.isNull(_cursorIndexOfSubtitleTrackIndex)) {
            _tmpSubtitleTrackIndex = null;
          } else {
            _tmpSubtitleTrackIndex = _cursor.getInt(_cursorIndexOfSubtitleTrackIndex);
          }
          final Float _tmpPlaybackSpeed;
          if (_cursor.isNull(_cursorIndexOfPlaybackSpeed)) {
            _tmpPlaybackSpeed = null;
          } else {
            _tmpPlaybackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
          }
          final String _tmpExternalSubs;
          _tmpExternalSubs = _cursor.getString(_cursorIndexOfExternalSubs);
          // The arguments follow the read order above, which must match MediaEntity's constructor
          // parameters.
          _tmpMedia = new MediaEntity(_tmpPath,_tmpFilename,_tmpUri,_tmpParentPath,_tmpLastModified,_tmpSize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpMediaStoreId,_tmpFormat,_tmpThumbnailPath,_tmpPlaybackPosition,_tmpAudioTrackIndex,_tmpSubtitleTrackIndex,_tmpPlaybackSpeed,_tmpExternalSubs);
          final MediaInfo _tmpMediaInfo;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfPath);
          // The info may be null if the fill call set nothing for this path; both track lists were
          // created for the path in the key pass.
          _tmpMediaInfo = _collectionMediaInfo.get(_tmpKey_3);
          final ArrayList _tmpAudioTracksCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfPath);
          _tmpAudioTracksCollection = _collectionAudioTracks.get(_tmpKey_4);
          final ArrayList _tmpSubtitleTracksCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfPath);
          _tmpSubtitleTracksCollection = _collectionSubtitleTracks.get(_tmpKey_5);
          _result = new MediaWithTracks(_tmpMedia,_tmpMediaInfo,_tmpAudioTracksCollection,_tmpSubtitleTracksCollection);
        } else {
          _result = null;
        }
        // Reached only when no exception occurred, so a failure while reading leaves
        // endTransaction to roll back.
        dao.db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the cursor closes in the same finally, so the query is released
        // even when reading throws.
        query.release();
      }
    } finally {
      dao.db.endTransaction();
    }
  }
}
