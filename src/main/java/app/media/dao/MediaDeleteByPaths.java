/*
 * Deletes every media row whose path is in the given list with a single statement, run inside a
 * database transaction, and returns the Kotlin Unit value.
 */
package app.media.dao;

import androidx.room.util.StringUtil;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

import lombok.val;

public final class MediaDeleteByPaths implements Callable<Unit> {
  public final List paths;
  public final MediaDao dao;

  public MediaDeleteByPaths(MediaDao dao, List list) {
    this.dao = dao;
    this.paths = list;
  }

  @Override
  public Unit call() throws Exception {
    final val _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM media WHERE path in (");
    // One placeholder is added per path, so three paths give "DELETE FROM media WHERE path in
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, paths.size());
    _stringBuilder.append(")");
    final val _sql = _stringBuilder.toString();
    final val _stmt = dao.db.compileStatement(_sql);
    // SQLite bind indexes start at 1, and each list element must be a String or the cast throws.
    int _argIndex = 1;
    for (val _item: paths) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }

    dao.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.db.endTransaction();
    }
  }
}
