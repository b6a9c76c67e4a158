/*
 * Stores and reads RouteEntity rows in the RouteEntity table through a Room database. The
 * constructor builds one insert adapter and one reusable DELETE statement on that database, and
 * the public methods run against it. Both write paths wrap their statement in a transaction that
 * commits only after the statement returns, so a failure leaves the table as it was. Both read
 * paths run a pooled query, map each cursor row column by column into a RouteEntity, then close
 * the cursor and release the query in a finally block.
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

import app.model.RouteEntity;

public final class RouteDaoImpl implements RouteDao {
    /**
     * Database that every statement, query and transaction in this class goes through; it is also
     * the owner passed to both statement wrappers.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT text and binds one RouteEntity per execution, so insertAll reuses one
     * compiled statement for every element of the list.
     */
    private final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity;
    /**
     * Reusable DELETE statement; each use must acquire it and release it afterwards, as deleteAll
     * does in its outer finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only wires the statement wrappers to the database; no SQL is executed while the DAO is being
     * constructed.
     */
    public RouteDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRouteEntity = new EntityInsertionAdapter<RouteEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row whose key clashes with an existing one overwrite it
                // instead of failing the batch. nullif(?, 0) turns a uid of 0 into NULL, so an
                // entity built with uid 0 does not write a literal 0; when uid is the table's
                // integer primary key, SQLite then assigns a fresh one. The 25 placeholders line
                // up with the 25 listed columns in order, so a new column needs both a name here
                // and a bind call below.
                return "INSERT OR REPLACE INTO `RouteEntity` (`uid`,`alloInterval`,`alloIntervalSat`,`alloIntervalSun`,`originStart`,`originStartSat`,`originStartSun`,`originEnd`,`originEndSat`,`originEndSun`,`routeCd`,`routeNo`,`routeTp`,`startNodeId`,`startStopId`,`endNodeId`,`endStopId`,`turnStart`,`turnStartSat`,`turnStartSun`,`turnEnd`,`turnEndSat`,`turnEndSun`,`turnNodeId`,`turnStopId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Writes each field to the placeholder at its column position, 1 for uid through 25
            // for turnStopId; these positions must stay in step with the column list in
            // createQuery.
            @Override
            protected void bind(SupportSQLiteStatement statement, RouteEntity value) {
                // uid is a primitive int and is always bound as a number; the value 0 is the one
                // that nullif converts to NULL.
                statement.bindLong(1, value.getUid());
                // bindString is only given non-null values, so each nullable String field is
                // checked first and a Java null is written as SQL NULL; the same pattern repeats
                // for positions 2 to 25.
                if (value.getAlloInterval() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAlloInterval());
                }
                if (value.getAlloIntervalSat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAlloIntervalSat());
                }
                if (value.getAlloIntervalSun() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAlloIntervalSun());
                }
                if (value.getOriginStart() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOriginStart());
                }
                if (value.getOriginStartSat() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getOriginStartSat());
                }
                if (value.getOriginStartSun() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOriginStartSun());
                }
                if (value.getOriginEnd() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getOriginEnd());
                }
                if (value.getOriginEndSat() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getOriginEndSat());
                }
                if (value.getOriginEndSun() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getOriginEndSun());
                }
                // routeCd, at position 11, is the column that findByCode matches on.
                if (value.getRouteCd() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getRouteCd());
                }
                // routeNo and routeTp, at positions 12 and 13, are the sort keys used by getAll.
                if (value.getRouteNo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getRouteNo());
                }
                if (value.getRouteTp() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getRouteTp());
                }
                if (value.getStartNodeId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getStartNodeId());
                }
                if (value.getStartStopId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getStartStopId());
                }
                if (value.getEndNodeId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getEndNodeId());
                }
                if (value.getEndStopId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getEndStopId());
                }
                if (value.getTurnStart() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getTurnStart());
                }
                if (value.getTurnStartSat() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getTurnStartSat());
                }
                if (value.getTurnStartSun() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getTurnStartSun());
                }
                if (value.getTurnEnd() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getTurnEnd());
                }
                if (value.getTurnEndSat() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getTurnEndSat());
                }
                if (value.getTurnEndSun() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getTurnEndSun());
                }
                if (value.getTurnNodeId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getTurnNodeId());
                }
                // Position 25 is the last of the 25 placeholders in createQuery.
                if (value.getTurnStopId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getTurnStopId());
                }
            }
        };
        // Parameterless DELETE with no WHERE clause, so each execution removes every row of
        // RouteEntity.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM RouteEntity";
            }
        };
    }

    // This DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction: either every row is written, or, if any insert
     * throws, the rows already written in this call are rolled back. An empty list opens and
     * commits a transaction that changes nothing.
     */
    @Override
    public void insertAll(final ArrayList<RouteEntity> routes) {
        // Checks that the caller is not inside a suspending transaction before doing blocking
        // work; the same check opens every method in this class.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Executes the shared INSERT once per element in iteration order. Because of OR
            // REPLACE, two entries with the same non-zero uid, say 7 and then 7 again, leave only
            // the later one stored. Entries with uid 0 are sent as NULL and do not clash on uid.
            this.__insertionAdapterOfRouteEntity.insert(routes);
            // Must run after the insert succeeds and before endTransaction; without it,
            // endTransaction rolls the whole batch back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Ends the transaction in every case: it commits if the transaction was marked
            // successful and otherwise rolls back, for example when insert threw.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes all routes inside a transaction of its own; the statement is released even if
     * beginning the transaction fails.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before both try blocks so that the outer finally has a statement to release;
        // the inner try handles the transaction separately.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Deletes every row; the affected-row count that this call returns is not used.
                _stmt.executeUpdateDelete();
                // Marks the delete for commit, which endTransaction then carries out.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Hands the shared statement back so that later deleteAll calls can reuse it.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns the first row whose routeCd equals code, or null when no row matches.
     */
    @Override
    public RouteEntity findByCode(final String code) {
        // Takes a query object with one argument slot from Room's pool; it must be released, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RouteEntity WHERE routeCd = ?", 1);
        // A null code is bound as SQL NULL, and routeCd = NULL is never true in SQL, so
        // findByCode(null) returns null even when some rows have a NULL routeCd.
        if (code == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, code);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the database with no cancellation signal; the cursor must be closed,
        // which the finally block does.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so the column
            // order of SELECT * does not matter; a missing column throws IllegalArgumentException
            // here.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfAlloInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "alloInterval");
            final int _cursorIndexOfAlloIntervalSat = CursorUtil.getColumnIndexOrThrow(_cursor, "alloIntervalSat");
            final int _cursorIndexOfAlloIntervalSun = CursorUtil.getColumnIndexOrThrow(_cursor, "alloIntervalSun");
            final int _cursorIndexOfOriginStart = CursorUtil.getColumnIndexOrThrow(_cursor, "originStart");
            final int _cursorIndexOfOriginStartSat = CursorUtil.getColumnIndexOrThrow(_cursor, "originStartSat");
            final int _cursorIndexOfOriginStartSun = CursorUtil.getColumnIndexOrThrow(_cursor, "originStartSun");
            final int _cursorIndexOfOriginEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "originEnd");
            final int _cursorIndexOfOriginEndSat = CursorUtil.getColumnIndexOrThrow(_cursor, "originEndSat");
            final int _cursorIndexOfOriginEndSun = CursorUtil.getColumnIndexOrThrow(_cursor, "originEndSun");
            final int _cursorIndexOfRouteCd = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCd");
            final int _cursorIndexOfRouteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNo");
            final int _cursorIndexOfRouteTp = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTp");
            final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "startNodeId");
            final int _cursorIndexOfStartStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "startStopId");
            final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "endNodeId");
            final int _cursorIndexOfEndStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "endStopId");
            final int _cursorIndexOfTurnStart = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStart");
            final int _cursorIndexOfTurnStartSat = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStartSat");
            final int _cursorIndexOfTurnStartSun = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStartSun");
            final int _cursorIndexOfTurnEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "turnEnd");
            final int _cursorIndexOfTurnEndSat = CursorUtil.getColumnIndexOrThrow(_cursor, "turnEndSat");
            final int _cursorIndexOfTurnEndSun = CursorUtil.getColumnIndexOrThrow(_cursor, "turnEndSun");
            final int _cursorIndexOfTurnNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnNodeId");
            final int _cursorIndexOfTurnStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStopId");
            final RouteEntity _result;
            // Only the first row is mapped. If several rows share the same routeCd, the others are
            // ignored, and because the query has no ORDER BY, this code does not fix which of them
            // comes first.
            if (_cursor.moveToFirst()) {
                final String _tmpAlloInterval;
                final String _tmpAlloIntervalSat;
                final String _tmpAlloIntervalSun;
                final String _tmpOriginStart;
                final String _tmpOriginStartSat;
                final String _tmpOriginStartSun;
                final String _tmpOriginEnd;
                final String _tmpOriginEndSat;
                final String _tmpOriginEndSun;
                final String _tmpRouteCd;
                final String _tmpRouteNo;
                final String _tmpRouteTp;
                final String _tmpStartNodeId;
                final String _tmpStartStopId;
                final String _tmpEndNodeId;
                final String _tmpEndStopId;
                final String _tmpTurnStart;
                final String _tmpTurnStartSat;
                final String _tmpTurnStartSun;
                final String _tmpTurnEnd;
                final String _tmpTurnEndSat;
                final String _tmpTurnEndSun;
                final String _tmpTurnNodeId;
                final String _tmpTurnStopId;
                final int _tmpUid;
                // uid is read as a primitive int with no null check.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                // Every text column is checked for NULL first, so SQL NULL becomes a Java null
                // field instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfAlloInterval)) {
                    _tmpAlloInterval = null;
                } else {
                    _tmpAlloInterval = _cursor.getString(_cursorIndexOfAlloInterval);
                }
                if (_cursor.isNull(_cursorIndexOfAlloIntervalSat)) {
                    _tmpAlloIntervalSat = null;
                } else {
                    _tmpAlloIntervalSat = _cursor.getString(_cursorIndexOfAlloIntervalSat);
                }
                if (_cursor.isNull(_cursorIndexOfAlloIntervalSun)) {
                    _tmpAlloIntervalSun = null;
                } else {
                    _tmpAlloIntervalSun = _cursor.getString(_cursorIndexOfAlloIntervalSun);
                }
                if (_cursor.isNull(_cursorIndexOfOriginStart)) {
                    _tmpOriginStart = null;
                } else {
                    _tmpOriginStart = _cursor.getString(_cursorIndexOfOriginStart);
                }
                if (_cursor.isNull(_cursorIndexOfOriginStartSat)) {
                    _tmpOriginStartSat = null;
                } else {
                    _tmpOriginStartSat = _cursor.getString(_cursorIndexOfOriginStartSat);
                }
                if (_cursor.isNull(_cursorIndexOfOriginStartSun)) {
                    _tmpOriginStartSun = null;
                } else {
                    _tmpOriginStartSun = _cursor.getString(_cursorIndexOfOriginStartSun);
                }
                if (_cursor.isNull(_cursorIndexOfOriginEnd)) {
                    _tmpOriginEnd = null;
                } else {
                    _tmpOriginEnd = _cursor.getString(_cursorIndexOfOriginEnd);
                }
                if (_cursor.isNull(_cursorIndexOfOriginEndSat)) {
                    _tmpOriginEndSat = null;
                } else {
                    _tmpOriginEndSat = _cursor.getString(_cursorIndexOfOriginEndSat);
                }
                if (_cursor.isNull(_cursorIndexOfOriginEndSun)) {
                    _tmpOriginEndSun = null;
                } else {
                    _tmpOriginEndSun = _cursor.getString(_cursorIndexOfOriginEndSun);
                }
                // routeCd; for a matching row this equals the bound code.
                if (_cursor.isNull(_cursorIndexOfRouteCd)) {
                    _tmpRouteCd = null;
                } else {
                    _tmpRouteCd = _cursor.getString(_cursorIndexOfRouteCd);
                }
                if (_cursor.isNull(_cursorIndexOfRouteNo)) {
                    _tmpRouteNo = null;
                } else {
                    _tmpRouteNo = _cursor.getString(_cursorIndexOfRouteNo);
                }
                if (_cursor.isNull(_cursorIndexOfRouteTp)) {
                    _tmpRouteTp = null;
                } else {
                    _tmpRouteTp = _cursor.getString(_cursorIndexOfRouteTp);
                }
                if (_cursor.isNull(_cursorIndexOfStartNodeId)) {
                    _tmpStartNodeId = null;
                } else {
                    _tmpStartNodeId = _cursor.getString(_cursorIndexOfStartNodeId);
                }
                if (_cursor.isNull(_cursorIndexOfStartStopId)) {
                    _tmpStartStopId = null;
                } else {
                    _tmpStartStopId = _cursor.getString(_cursorIndexOfStartStopId);
                }
                if (_cursor.isNull(_cursorIndexOfEndNodeId)) {
                    _tmpEndNodeId = null;
                } else {
                    _tmpEndNodeId = _cursor.getString(_cursorIndexOfEndNodeId);
                }
                if (_cursor.isNull(_cursorIndexOfEndStopId)) {
                    _tmpEndStopId = null;
                } else {
                    _tmpEndStopId = _cursor.getString(_cursorIndexOfEndStopId);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStart)) {
                    _tmpTurnStart = null;
                } else {
                    _tmpTurnStart = _cursor.getString(_cursorIndexOfTurnStart);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStartSat)) {
                    _tmpTurnStartSat = null;
                } else {
                    _tmpTurnStartSat = _cursor.getString(_cursorIndexOfTurnStartSat);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStartSun)) {
                    _tmpTurnStartSun = null;
                } else {
                    _tmpTurnStartSun = _cursor.getString(_cursorIndexOfTurnStartSun);
                }
                if (_cursor.isNull(_cursorIndexOfTurnEnd)) {
                    _tmpTurnEnd = null;
                } else {
                    _tmpTurnEnd = _cursor.getString(_cursorIndexOfTurnEnd);
                }
                if (_cursor.isNull(_cursorIndexOfTurnEndSat)) {
                    _tmpTurnEndSat = null;
                } else {
                    _tmpTurnEndSat = _cursor.getString(_cursorIndexOfTurnEndSat);
                }
                if (_cursor.isNull(_cursorIndexOfTurnEndSun)) {
                    _tmpTurnEndSun = null;
                } else {
                    _tmpTurnEndSun = _cursor.getString(_cursorIndexOfTurnEndSun);
                }
                if (_cursor.isNull(_cursorIndexOfTurnNodeId)) {
                    _tmpTurnNodeId = null;
                } else {
                    _tmpTurnNodeId = _cursor.getString(_cursorIndexOfTurnNodeId);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStopId)) {
                    _tmpTurnStopId = null;
                } else {
                    _tmpTurnStopId = _cursor.getString(_cursorIndexOfTurnStopId);
                }
                // The arguments follow RouteEntity's constructor order, uid first and turnStopId
                // last. Every argument except uid is a String, so swapping two of them would still
                // compile and would silently store one field's value in another.
                _result = new RouteEntity(_tmpUid, _tmpAlloInterval, _tmpAlloIntervalSat, _tmpAlloIntervalSun, _tmpOriginStart, _tmpOriginStartSat, _tmpOriginStartSun, _tmpOriginEnd, _tmpOriginEndSat, _tmpOriginEndSun, _tmpRouteCd, _tmpRouteNo, _tmpRouteTp, _tmpStartNodeId, _tmpStartStopId, _tmpEndNodeId, _tmpEndStopId, _tmpTurnStart, _tmpTurnStartSat, _tmpTurnStartSun, _tmpTurnEnd, _tmpTurnEndSat, _tmpTurnEndSun, _tmpTurnNodeId, _tmpTurnStopId);
            } else {
                // No matching row yields null rather than an empty entity, so callers must check
                // for it.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether the mapping returned or threw, for example on a missing column: the
            // cursor is closed first, then the query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every route sorted by routeTp and then routeNo; an empty table gives an empty list,
     * never null.
     */
    @Override
    public List<RouteEntity> getAll() {
        // Has zero argument slots because nothing is bound. The sort compares stored values, so if
        // routeNo has text affinity the values compare as strings and "10" sorts before "9".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RouteEntity ORDER BY routeTp, routeNo", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfAlloInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "alloInterval");
            final int _cursorIndexOfAlloIntervalSat = CursorUtil.getColumnIndexOrThrow(_cursor, "alloIntervalSat");
            final int _cursorIndexOfAlloIntervalSun = CursorUtil.getColumnIndexOrThrow(_cursor, "alloIntervalSun");
            final int _cursorIndexOfOriginStart = CursorUtil.getColumnIndexOrThrow(_cursor, "originStart");
            final int _cursorIndexOfOriginStartSat = CursorUtil.getColumnIndexOrThrow(_cursor, "originStartSat");
            final int _cursorIndexOfOriginStartSun = CursorUtil.getColumnIndexOrThrow(_cursor, "originStartSun");
            final int _cursorIndexOfOriginEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "originEnd");
            final int _cursorIndexOfOriginEndSat = CursorUtil.getColumnIndexOrThrow(_cursor, "originEndSat");
            final int _cursorIndexOfOriginEndSun = CursorUtil.getColumnIndexOrThrow(_cursor, "originEndSun");
            final int _cursorIndexOfRouteCd = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCd");
            final int _cursorIndexOfRouteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNo");
            final int _cursorIndexOfRouteTp = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTp");
            final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "startNodeId");
            final int _cursorIndexOfStartStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "startStopId");
            final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "endNodeId");
            final int _cursorIndexOfEndStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "endStopId");
            final int _cursorIndexOfTurnStart = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStart");
            final int _cursorIndexOfTurnStartSat = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStartSat");
            final int _cursorIndexOfTurnStartSun = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStartSun");
            final int _cursorIndexOfTurnEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "turnEnd");
            final int _cursorIndexOfTurnEndSat = CursorUtil.getColumnIndexOrThrow(_cursor, "turnEndSat");
            final int _cursorIndexOfTurnEndSun = CursorUtil.getColumnIndexOrThrow(_cursor, "turnEndSun");
            final int _cursorIndexOfTurnNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnNodeId");
            final int _cursorIndexOfTurnStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnStopId");
            // Sized to the row count up front; with no rows the loop below never runs and this
            // empty list is returned.
            final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last one.
            while (_cursor.moveToNext()) {
                final RouteEntity _item;
                final String _tmpAlloInterval;
                final String _tmpAlloIntervalSat;
                final String _tmpAlloIntervalSun;
                final String _tmpOriginStart;
                final String _tmpOriginStartSat;
                final String _tmpOriginStartSun;
                final String _tmpOriginEnd;
                final String _tmpOriginEndSat;
                final String _tmpOriginEndSun;
                final String _tmpRouteCd;
                final String _tmpRouteNo;
                final String _tmpRouteTp;
                final String _tmpStartNodeId;
                final String _tmpStartStopId;
                final String _tmpEndNodeId;
                final String _tmpEndStopId;
                final String _tmpTurnStart;
                final String _tmpTurnStartSat;
                final String _tmpTurnStartSun;
                final String _tmpTurnEnd;
                final String _tmpTurnEndSat;
                final String _tmpTurnEndSun;
                final String _tmpTurnNodeId;
                final String _tmpTurnStopId;
                final int _tmpUid;
                // Uses the same row mapping as findByCode, repeated for each row: uid is read
                // directly and each String column is null-checked.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                if (_cursor.isNull(_cursorIndexOfAlloInterval)) {
                    _tmpAlloInterval = null;
                } else {
                    _tmpAlloInterval = _cursor.getString(_cursorIndexOfAlloInterval);
                }
                if (_cursor.isNull(_cursorIndexOfAlloIntervalSat)) {
                    _tmpAlloIntervalSat = null;
                } else {
                    _tmpAlloIntervalSat = _cursor.getString(_cursorIndexOfAlloIntervalSat);
                }
                if (_cursor.isNull(_cursorIndexOfAlloIntervalSun)) {
                    _tmpAlloIntervalSun = null;
                } else {
                    _tmpAlloIntervalSun = _cursor.getString(_cursorIndexOfAlloIntervalSun);
                }
                if (_cursor.isNull(_cursorIndexOfOriginStart)) {
                    _tmpOriginStart = null;
                } else {
                    _tmpOriginStart = _cursor.getString(_cursorIndexOfOriginStart);
                }
                if (_cursor.isNull(_cursorIndexOfOriginStartSat)) {
                    _tmpOriginStartSat = null;
                } else {
                    _tmpOriginStartSat = _cursor.getString(_cursorIndexOfOriginStartSat);
                }
                if (_cursor.isNull(_cursorIndexOfOriginStartSun)) {
                    _tmpOriginStartSun = null;
                } else {
                    _tmpOriginStartSun = _cursor.getString(_cursorIndexOfOriginStartSun);
                }
                if (_cursor.isNull(_cursorIndexOfOriginEnd)) {
                    _tmpOriginEnd = null;
                } else {
                    _tmpOriginEnd = _cursor.getString(_cursorIndexOfOriginEnd);
                }
                if (_cursor.isNull(_cursorIndexOfOriginEndSat)) {
                    _tmpOriginEndSat = null;
                } else {
                    _tmpOriginEndSat = _cursor.getString(_cursorIndexOfOriginEndSat);
                }
                if (_cursor.isNull(_cursorIndexOfOriginEndSun)) {
                    _tmpOriginEndSun = null;
                } else {
                    _tmpOriginEndSun = _cursor.getString(_cursorIndexOfOriginEndSun);
                }
                if (_cursor.isNull(_cursorIndexOfRouteCd)) {
                    _tmpRouteCd = null;
                } else {
                    _tmpRouteCd = _cursor.getString(_cursorIndexOfRouteCd);
                }
                if (_cursor.isNull(_cursorIndexOfRouteNo)) {
                    _tmpRouteNo = null;
                } else {
                    _tmpRouteNo = _cursor.getString(_cursorIndexOfRouteNo);
                }
                if (_cursor.isNull(_cursorIndexOfRouteTp)) {
                    _tmpRouteTp = null;
                } else {
                    _tmpRouteTp = _cursor.getString(_cursorIndexOfRouteTp);
                }
                if (_cursor.isNull(_cursorIndexOfStartNodeId)) {
                    _tmpStartNodeId = null;
                } else {
                    _tmpStartNodeId = _cursor.getString(_cursorIndexOfStartNodeId);
                }
                if (_cursor.isNull(_cursorIndexOfStartStopId)) {
                    _tmpStartStopId = null;
                } else {
                    _tmpStartStopId = _cursor.getString(_cursorIndexOfStartStopId);
                }
                if (_cursor.isNull(_cursorIndexOfEndNodeId)) {
                    _tmpEndNodeId = null;
                } else {
                    _tmpEndNodeId = _cursor.getString(_cursorIndexOfEndNodeId);
                }
                if (_cursor.isNull(_cursorIndexOfEndStopId)) {
                    _tmpEndStopId = null;
                } else {
                    _tmpEndStopId = _cursor.getString(_cursorIndexOfEndStopId);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStart)) {
                    _tmpTurnStart = null;
                } else {
                    _tmpTurnStart = _cursor.getString(_cursorIndexOfTurnStart);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStartSat)) {
                    _tmpTurnStartSat = null;
                } else {
                    _tmpTurnStartSat = _cursor.getString(_cursorIndexOfTurnStartSat);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStartSun)) {
                    _tmpTurnStartSun = null;
                } else {
                    _tmpTurnStartSun = _cursor.getString(_cursorIndexOfTurnStartSun);
                }
                if (_cursor.isNull(_cursorIndexOfTurnEnd)) {
                    _tmpTurnEnd = null;
                } else {
                    _tmpTurnEnd = _cursor.getString(_cursorIndexOfTurnEnd);
                }
                if (_cursor.isNull(_cursorIndexOfTurnEndSat)) {
                    _tmpTurnEndSat = null;
                } else {
                    _tmpTurnEndSat = _cursor.getString(_cursorIndexOfTurnEndSat);
                }
                if (_cursor.isNull(_cursorIndexOfTurnEndSun)) {
                    _tmpTurnEndSun = null;
                } else {
                    _tmpTurnEndSun = _cursor.getString(_cursorIndexOfTurnEndSun);
                }
                if (_cursor.isNull(_cursorIndexOfTurnNodeId)) {
                    _tmpTurnNodeId = null;
                } else {
                    _tmpTurnNodeId = _cursor.getString(_cursorIndexOfTurnNodeId);
                }
                if (_cursor.isNull(_cursorIndexOfTurnStopId)) {
                    _tmpTurnStopId = null;
                } else {
                    _tmpTurnStopId = _cursor.getString(_cursorIndexOfTurnStopId);
                }
                // The constructor argument order must match RouteEntity exactly, as in findByCode.
                _item = new RouteEntity(_tmpUid, _tmpAlloInterval, _tmpAlloIntervalSat, _tmpAlloIntervalSun, _tmpOriginStart, _tmpOriginStartSat, _tmpOriginStartSun, _tmpOriginEnd, _tmpOriginEndSat, _tmpOriginEndSun, _tmpRouteCd, _tmpRouteNo, _tmpRouteTp, _tmpStartNodeId, _tmpStartStopId, _tmpEndNodeId, _tmpEndStopId, _tmpTurnStart, _tmpTurnStartSat, _tmpTurnStartSun, _tmpTurnEnd, _tmpTurnEndSat, _tmpTurnEndSun, _tmpTurnNodeId, _tmpTurnStopId);
                // Rows are appended in cursor order, so the list keeps the routeTp, routeNo
                // ordering.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs on both return and exception, closing the cursor before releasing the
            // query.
            _cursor.close();
            _statement.release();
        }
    }
}
