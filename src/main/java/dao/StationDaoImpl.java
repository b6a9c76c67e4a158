/*
 * Reads and writes station rows through Room. An insertion adapter binds each StationEntity to an
 * INSERT OR REPLACE statement, a shared statement clears the table, and the three lookups all go
 * through the private query helper, which builds entities column by column. Each write runs in its
 * own database transaction, so a batch insert or a delete lands completely or not at all. Every
 * entry point first asserts that it is not running inside a suspending (coroutine) transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.StationEntity;

/**
 * Room-backed implementation of StationDao over the StationEntity table; bind order in the insert
 * adapter must match the column list in its query.
 */
public final class StationDaoImpl implements StationDao {
    /**
     * The database that compiles the statements and whose transactions wrap each write.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertAll call, so the compiled insert
     * statement is shared across calls.
     */
    private final EntityInsertionAdapter<StationEntity> __insertionAdapterOfStationEntity;
    /**
     * Shared DELETE statement; deleteAll pairs each acquire with a release in its outer finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStationEntity = new EntityInsertionAdapter<StationEntity>(__db) {
            @Override
            protected String createQuery() {
                // uid comes from the station list, so a row with a known uid is replaced.
                return "INSERT OR REPLACE INTO `StationEntity` (`uid`,`stationId`,`arsId`,`stationName`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StationEntity value) {
                // Bind positions 1 to 6 follow the column order in createQuery; uid is bound as a
                // long and the other five columns may be null.
                statement.bindLong(1, value.getUid());
                // Null fields go through bindStringOrNull and are bound as SQL NULL instead of
                // being passed to bindString.
                bindStringOrNull(statement, 2, value.getStationId());
                bindStringOrNull(statement, 3, value.getArsId());
                bindStringOrNull(statement, 4, value.getStationName());
                bindStringOrNull(statement, 5, value.getLatitude());
                bindStringOrNull(statement, 6, value.getLongitude());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM StationEntity";
            }
        };
    }

    // This DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Binds the value at the 1-based index, or SQL NULL when the value is null, so a station
     * without an arsId or coordinates still inserts a row.
     */
    private static void bindStringOrNull(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insertAll(final ArrayList<StationEntity> stations) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes in under one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row; an empty
        // list commits nothing.
        this.__db.beginTransaction();
        try {
            // Because of INSERT OR REPLACE, two entries with the same uid in one list replace each
            // other, so only the later one remains.
            this.__insertionAdapterOfStationEntity.insert(stations);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public StationEntity findByName(final String name) {
        // LIMIT 1 keeps only the first match, and with no ORDER BY, SQLite decides which of
        // several same-named rows that is; no match returns null.
        final List<StationEntity> _result = query("SELECT * FROM StationEntity WHERE stationName = ? LIMIT 1", name);
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public StationEntity findByArsId(final String arsId) {
        // Same shape as findByName: the first row with that arsId, or null when none exists.
        final List<StationEntity> _result = query("SELECT * FROM StationEntity WHERE arsId = ? LIMIT 1", arsId);
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public List<StationEntity> getAll() {
        // A null argument makes query acquire a statement with zero parameters; the rows come
        // sorted by stationName, with NULL names first in SQLite's ascending order.
        return query("SELECT * FROM StationEntity ORDER BY stationName", null);
    }

    /**
     * Runs one query with at most one string argument and reads every row; a null argument is
     * left out, so the query must then have no parameter.
     */
    private List<StationEntity> query(final String sql, final String argument) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, argument == null ? 0 : 1);
        if (argument != null) {
            _statement.bindString(1, argument);
        }
        this.__db.assertNotSuspendingTransaction();
        // With false the cursor is not copied into memory, and the null cancellation signal means
        // this query can't be cancelled.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indices are looked up once by name, so the order of SELECT * does not have to
            // match the constructor order; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
            final int _cursorIndexOfArsId = CursorUtil.getColumnIndexOrThrow(_cursor, "arsId");
            final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<StationEntity> _result = new ArrayList<StationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Constructor order is uid, stationId, arsId, stationName, latitude, longitude,
                // the same order the insert adapter binds; the coordinates stay strings as they
                // are stored.
                _result.add(new StationEntity(_cursor.getInt(_cursorIndexOfUid),
                        _cursor.isNull(_cursorIndexOfStationId) ? null : _cursor.getString(_cursorIndexOfStationId),
                        _cursor.isNull(_cursorIndexOfArsId) ? null : _cursor.getString(_cursorIndexOfArsId),
                        _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName),
                        _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude),
                        _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude)));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on success and also when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
