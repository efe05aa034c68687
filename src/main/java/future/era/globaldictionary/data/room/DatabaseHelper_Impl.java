/*
 * Room's concrete database class for DatabaseHelper. It creates, validates, clears and tracks four
 * tables (user, gloss_entity, word_entity and language_model), and it hands out one shared
 * WordDao. createOpenHelper wraps a schema delegate in a RoomOpenHelper, which creates the tables
 * in a fresh file and compares both the stored identity hash and the live table layout with what
 * the entities expect. The table lists in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must agree with each other and with the entity
 * classes.
 */
package future.era.globaldictionary.data.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.WordDao;
import app.data.WordDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class DatabaseHelper_Impl extends DatabaseHelper {

  /**
   * Volatile, so the double-checked creation in wordDao publishes a fully built object to other
   * threads.
   */
  public volatile WordDao wordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version given to the delegate. The first of the two hash strings passed at
    // the end is the same string that createAllTables stores in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets these statements run on a file where a table already exists without
        // failing. The user and language_model keys are NOT NULL, and onValidateSchema expects
        // exactly that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `user_age` TEXT NOT NULL)");
        // Here the key columns omit NOT NULL, which matches the false not-null flags for
        // gloss_entity and word_entity in onValidateSchema. Both tables carry a word_gloss_id
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gloss_entity` (`key_gloss_unique_id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_gloss_id` INTEGER NOT NULL, `gloss` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_entity` (`key_word_unique_id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_gloss_id` INTEGER NOT NULL, `word` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language_model` (`language_model_unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_model_name` TEXT NOT NULL, `language_model_code` TEXT NOT NULL, `language_model_downloaded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE overwrites any earlier row when the
        // tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '616559bf4942eae62fb5d96432c9ac3a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables; room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `gloss_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `word_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `language_model`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Calls each registered callback's onCreate after the tables exist, which includes the
        // WordListLoader added in DatabaseHelper.getInstance.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up first, so the
        // callbacks invoked next already find both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration; none of the four tables here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected table is built from the entity definitions and compared with
        // TableInfo.read on the live file. The first mismatch returns an invalid result naming the
        // entity class with Expected and Found, and later tables are not checked. Column arguments
        // are name, type, not-null flag, primary-key position (1 for the key, 0 otherwise) and
        // default value.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        _columnsUser.put("user_unique_id", new TableInfo.Column("user_unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_age", new TableInfo.Column("user_age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(future.era.globaldictionary.data.room.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsGlossEntity = new HashMap<String, TableInfo.Column>(3);
        // Unlike user, this key is expected to be nullable, matching its CREATE statement. A file
        // that differs even in this one flag fails validation.
        _columnsGlossEntity.put("key_gloss_unique_id", new TableInfo.Column("key_gloss_unique_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlossEntity.put("word_gloss_id", new TableInfo.Column("word_gloss_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlossEntity.put("gloss", new TableInfo.Column("gloss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlossEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlossEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlossEntity = new TableInfo("gloss_entity", _columnsGlossEntity, _foreignKeysGlossEntity, _indicesGlossEntity);
        final TableInfo _existingGlossEntity = TableInfo.read(_db, "gloss_entity");
        if (! _infoGlossEntity.equals(_existingGlossEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "gloss_entity(future.era.globaldictionary.data.room.entity.GlossEntity).\n"
                  + " Expected:\n" + _infoGlossEntity + "\n"
                  + " Found:\n" + _existingGlossEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWordEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsWordEntity.put("key_word_unique_id", new TableInfo.Column("key_word_unique_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("word_gloss_id", new TableInfo.Column("word_gloss_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordEntity = new TableInfo("word_entity", _columnsWordEntity, _foreignKeysWordEntity, _indicesWordEntity);
        final TableInfo _existingWordEntity = TableInfo.read(_db, "word_entity");
        if (! _infoWordEntity.equals(_existingWordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "word_entity(future.era.globaldictionary.data.room.entity.WordEntity).\n"
                  + " Expected:\n" + _infoWordEntity + "\n"
                  + " Found:\n" + _existingWordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageModel = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguageModel.put("language_model_unique_id", new TableInfo.Column("language_model_unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageModel.put("language_model_name", new TableInfo.Column("language_model_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageModel.put("language_model_code", new TableInfo.Column("language_model_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageModel.put("language_model_downloaded", new TableInfo.Column("language_model_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageModel = new TableInfo("language_model", _columnsLanguageModel, _foreignKeysLanguageModel, _indicesLanguageModel);
        final TableInfo _existingLanguageModel = TableInfo.read(_db, "language_model");
        if (! _infoLanguageModel.equals(_existingLanguageModel)) {
          return new RoomOpenHelper.ValidationResult(false, "language_model(future.era.globaldictionary.data.room.entity.LanguageModelEntity).\n"
                  + " Expected:\n" + _infoLanguageModel + "\n"
                  + " Found:\n" + _existingLanguageModel);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "616559bf4942eae62fb5d96432c9ac3a", "b771b3fa0a430615ab0e084fded15901");
    // Builds the platform open helper from Room's configuration with the callback above. A
    // configuration without a context is rejected before any file is touched.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the four base
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","gloss_entity","word_entity","language_model");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though DatabaseHelper allows main-thread queries. The four
    // deletes share one transaction, so they apply together or not at all.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `gloss_entity`");
      _db.execSQL("DELETE FROM `word_entity`");
      _db.execSQL("DELETE FROM `language_model`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is run, and VACUUM, which cannot run
      // inside a transaction, is skipped if one is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WordDao wordDao() {
    // Fast path without locking; the synchronized block checks again, so two threads never both
    // construct a WordDaoImpl.
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new WordDaoImpl(this);
        }
        return wordDao;
      }
    }
  }
}
