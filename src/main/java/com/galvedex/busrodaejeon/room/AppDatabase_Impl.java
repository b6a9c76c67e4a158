/*
 * Concrete Room database for schema version 2, holding the CurrentSearch, StationEntity and
 * RouteEntity tables. createOpenHelper builds a RoomOpenHelper delegate whose callbacks create or
 * drop the tables, check the on-disk schema against the expected column definitions, and hand the
 * opened database to the invalidation tracker. The invalidation tracker watches the same three
 * tables, and clearAllTables empties all three in one transaction. Each DAO getter builds its
 * implementation on first request and returns that same object afterwards, so every caller shares
 * one DAO per type.
 */
package com.galvedex.busrodaejeon.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.StationDao;
import dao.StationDaoImpl;
import dao.RouteDao;
import dao.RouteDaoImpl;
import dao.SearchDao;
import dao.SearchDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO assigned under the lock in its getter is fully visible to threads that read
  // the field without taking the lock.
  private volatile SearchDao _searchDao;

  private volatile StationDao _stationDao;

  private volatile RouteDao _routeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version. The first string after the delegate must
    // equal the hash written into room_master_table by createAllTables; RoomOpenHelper compares
    // the stored value with it on open to tell whether the file holds this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is the pair (searchType, searchText), so the same text under the same
        // type can occupy only one row. modifiedAt is a non-null integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentSearch` (`searchType` TEXT NOT NULL, `searchText` TEXT NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`searchType`, `searchText`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StationEntity` (`uid` INTEGER NOT NULL, `stationId` TEXT, `arsId` TEXT, `stationName` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RouteEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alloInterval` TEXT, `alloIntervalSat` TEXT, `alloIntervalSun` TEXT, `originStart` TEXT, `originStartSat` TEXT, `originStartSun` TEXT, `originEnd` TEXT, `originEndSat` TEXT, `originEndSun` TEXT, `routeCd` TEXT, `routeNo` TEXT, `routeTp` TEXT, `startNodeId` TEXT, `startStopId` TEXT, `endNodeId` TEXT, `endStopId` TEXT, `turnStart` TEXT, `turnStartSat` TEXT, `turnStartSun` TEXT, `turnEnd` TEXT, `turnEndSat` TEXT, `turnEndSun` TEXT, `turnNodeId` TEXT, `turnStopId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, however many
        // times the tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9549c6e12aecc9bfbdcf010508b51593')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CurrentSearch`");
        db.execSQL("DROP TABLE IF EXISTS `StationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RouteEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened database is stored and the invalidation tracker is set up against it before
        // any user callback runs. This way, code in a callback can already query the database and
        // observe table changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration steps.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes a name, a type, a not-null flag and a primary-key position, where 0
        // means the column is not in the key. Here searchType is key column 1, searchText is key
        // column 2, and modifiedAt is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCurrentSearch = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrentSearch.put("searchType", new TableInfo.Column("searchType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentSearch.put("searchText", new TableInfo.Column("searchText", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentSearch.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentSearch = new TableInfo("CurrentSearch", _columnsCurrentSearch, _foreignKeysCurrentSearch, _indicesCurrentSearch);
        // TableInfo.read describes the table as it actually exists in the file, and equals
        // compares it with the expected description. On the first mismatch the method returns a
        // failed result whose message shows both forms, and later tables are not checked.
        final TableInfo _existingCurrentSearch = TableInfo.read(db, "CurrentSearch");
        if (!_infoCurrentSearch.equals(_existingCurrentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentSearch(com.galvedex.busrodaejeon.room.model.CurrentSearch).\n"
                  + " Expected:\n" + _infoCurrentSearch + "\n"
                  + " Found:\n" + _existingCurrentSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsStationEntity = new HashMap<String, TableInfo.Column>(6);
        // uid is the only non-null column and the single key column, at position 1. The other five
        // columns may hold null.
        _columnsStationEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("stationId", new TableInfo.Column("stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("arsId", new TableInfo.Column("arsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("stationName", new TableInfo.Column("stationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStationEntity = new TableInfo("StationEntity", _columnsStationEntity, _foreignKeysStationEntity, _indicesStationEntity);
        final TableInfo _existingStationEntity = TableInfo.read(db, "StationEntity");
        if (!_infoStationEntity.equals(_existingStationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StationEntity(com.galvedex.busrodaejeon.room.model.StationEntity).\n"
                  + " Expected:\n" + _infoStationEntity + "\n"
                  + " Found:\n" + _existingStationEntity);
        }
        // The map is sized for the 25 RouteEntity columns. As in StationEntity, only uid is
        // non-null and part of the key.
        final HashMap<String, TableInfo.Column> _columnsRouteEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsRouteEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("alloInterval", new TableInfo.Column("alloInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("alloIntervalSat", new TableInfo.Column("alloIntervalSat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("alloIntervalSun", new TableInfo.Column("alloIntervalSun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("originStart", new TableInfo.Column("originStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("originStartSat", new TableInfo.Column("originStartSat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("originStartSun", new TableInfo.Column("originStartSun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("originEnd", new TableInfo.Column("originEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("originEndSat", new TableInfo.Column("originEndSat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("originEndSun", new TableInfo.Column("originEndSun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("routeCd", new TableInfo.Column("routeCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("routeNo", new TableInfo.Column("routeNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("routeTp", new TableInfo.Column("routeTp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("startNodeId", new TableInfo.Column("startNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("startStopId", new TableInfo.Column("startStopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("endNodeId", new TableInfo.Column("endNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("endStopId", new TableInfo.Column("endStopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnStart", new TableInfo.Column("turnStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnStartSat", new TableInfo.Column("turnStartSat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnStartSun", new TableInfo.Column("turnStartSun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnEnd", new TableInfo.Column("turnEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnEndSat", new TableInfo.Column("turnEndSat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnEndSun", new TableInfo.Column("turnEndSun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnNodeId", new TableInfo.Column("turnNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("turnStopId", new TableInfo.Column("turnStopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteEntity = new TableInfo("RouteEntity", _columnsRouteEntity, _foreignKeysRouteEntity, _indicesRouteEntity);
        final TableInfo _existingRouteEntity = TableInfo.read(db, "RouteEntity");
        if (!_infoRouteEntity.equals(_existingRouteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteEntity(com.galvedex.busrodaejeon.room.model.RouteEntity).\n"
                  + " Expected:\n" + _infoRouteEntity + "\n"
                  + " Found:\n" + _existingRouteEntity);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9549c6e12aecc9bfbdcf010508b51593", "44b44bba352ffa7edcf1cbc5fed6707f");
    // The helper comes from whichever SQLite open-helper factory the configuration carries, so the
    // file name and the callback above are supplied here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views. Change notifications therefore
    // come only from the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrentSearch","StationEntity","RouteEntity");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CurrentSearch`");
      _db.execSQL("DELETE FROM `StationEntity`");
      _db.execSQL("DELETE FROM `RouteEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even when a delete fails. The full WAL checkpoint is
      // followed by VACUUM only when no transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records, for each DAO interface, the type converter classes its implementation reports as
    // required.
    _typeConvertersMap.put(SearchDao.class, SearchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StationDao.class, StationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, because upgrades rely only on the manual migrations registered in the database
    // builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchDao getSearchDao() {
    // Double-checked creation: the lock-free read serves the common case, and the second null
    // check inside the lock stops two threads from each building a DAO.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public StationDao getStationDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDaoImpl(this);
        }
        return _stationDao;
      }
    }
  }

  @Override
  public RouteDao getRouteDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDaoImpl(this);
        }
        return _routeDao;
      }
    }
  }
}
