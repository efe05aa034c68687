/*
 * Runs the WordDao queries against a RoomDatabase by hand. Each read acquires a pooled
 * RoomSQLiteQuery, binds its argument, walks a Cursor and releases both in finally blocks. Each
 * write runs inside a transaction that is marked successful only after the statement finishes. The
 * insert adapter and the update statement are built once in the constructor and reused on every
 * call. Booleans are stored as 1 or 0 in language_model_downloaded, and readModels turns any
 * non-zero value back into true.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import future.era.globaldictionary.data.room.entity.LanguageModelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of WordDao over the tables DatabaseHelper_Impl creates. Every value is bound
 * as a parameter.
 */
public final class WordDaoImpl implements WordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageModelEntity> __insertionAdapterOfLanguageModelEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloaded;

  public WordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageModelEntity = new EntityInsertionAdapter<LanguageModelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an unsaved entity with id 0 does not
        // insert the literal 0; any other id is inserted as given.
        return "INSERT INTO `language_model` (`language_model_unique_id`,`language_model_name`,`language_model_code`,`language_model_downloaded`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageModelEntity value) {
        // Bind indexes are 1-based and follow the column list in createQuery, so reordering those
        // columns means changing these indexes too.
        stmt.bindLong(1, value.id);
        stmt.bindString(2, value.name);
        stmt.bindString(3, value.code);
        stmt.bindLong(4, value.downloaded ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpdateDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE language_model SET language_model_downloaded = ? WHERE language_model_code = ?";
      }
    };
  }

  @Override
  public void insertModels(List<LanguageModelEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row; an empty list commits nothing.
      __insertionAdapterOfLanguageModelEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloaded(boolean downloaded, String code) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally, so it can be reused
    // by the next call even after a failed update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloaded.acquire();
    _stmt.bindLong(1, downloaded ? 1 : 0);
    _stmt.bindString(2, code);
    __db.beginTransaction();
    try {
      // Every row whose code matches is updated. A code with no matching row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloaded.release(_stmt);
    }
  }

  @Override
  public List<Integer> getWordGlossIds(String word) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT word_gloss_id FROM word_entity WHERE word = ?", 1);
    _statement.bindString(1, word);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row for the word gives an empty list, never null; each word_gloss_id is read from
      // column 0.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getGlossByWordId(int wordGlossId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT gloss FROM gloss_entity WHERE word_gloss_id = ?", 1);
    _statement.bindLong(1, wordGlossId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is used. When no gloss has this id the method returns null, so
      // callers must handle null.
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countDownloaded(boolean downloaded) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM language_model WHERE language_model_downloaded = ?", 1);
    _statement.bindLong(1, downloaded ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields exactly one row, so the 0 fallback is reached only if the cursor is
      // empty.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageModelEntity> getLanguages(boolean downloaded) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM language_model WHERE language_model_downloaded = ?", 1);
    _statement.bindLong(1, downloaded ? 1 : 0);
    return readModels(_statement);
  }

  @Override
  public List<LanguageModelEntity> getAllModels() {
    // The 0 is the number of bind arguments, which this query does not take.
    return readModels(RoomSQLiteQuery.acquire("SELECT * FROM language_model", 0));
  }

  private List<LanguageModelEntity> readModels(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because the queries use SELECT *. A missing column throws here
      // rather than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_model_unique_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "language_model_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_model_code");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "language_model_downloaded");
      final List<LanguageModelEntity> _result = new ArrayList<LanguageModelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The stored integer maps back to a boolean through != 0, so 1 gives true and 0 gives
        // false.
        _result.add(new LanguageModelEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfCode), _cursor.getInt(_cursorIndexOfDownloaded) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      // readModels releases the query for both of its callers, so getLanguages and getAllModels
      // must not release it themselves.
      _statement.release();
    }
  }
}
