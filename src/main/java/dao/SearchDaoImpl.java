/*
 * Stores and reads CurrentSearch rows through a Room database. The constructor prepares an insert
 * adapter and two reusable DELETE statements on the same database. insert and both deletes each
 * run in a transaction of their own that commits only after the statement returns. findByType
 * reads the rows of one searchType back into CurrentSearch objects. Statements taken from the
 * shared wrappers are released in a finally block, and the read cursor is closed the same way.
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

import app.model.CurrentSearch;

public final class SearchDaoImpl implements SearchDao {
    private final RoomDatabase __db;
    /**
     * With OR REPLACE, inserting a row that clashes with an existing key overwrites that row
     * rather than failing.
     */
    private final EntityInsertionAdapter<CurrentSearch> __insertionAdapterOfCurrentSearch;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTypeAndText;

    public SearchDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurrentSearch = new EntityInsertionAdapter<CurrentSearch>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CurrentSearch` (`searchType`,`searchText`,`modifiedAt`) VALUES (?,?,?)";
            }

            // Positions 1 to 3 follow the column order searchType, searchText, modifiedAt. The two
            // Strings go through bindNull when they are null, while modifiedAt is a primitive long
            // and is always bound as a number.
            @Override
            protected void bind(SupportSQLiteStatement statement, CurrentSearch value) {
                if (value.getSearchType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSearchType());
                }
                if (value.getSearchText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSearchText());
                }
                statement.bindLong(3, value.getModifiedAt());
            }
        };
        // Removes every row of one searchType.
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM CurrentSearch WHERE searchType = ?";
            }
        };
        // Removes only the rows that match both type and text; a NULL in either parameter matches
        // no row, since = NULL is never true in SQL.
        this.__preparedStmtOfDeleteByTypeAndText = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM CurrentSearch WHERE searchType = ? and searchText = ?";
            }
        };
    }

    // This DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final CurrentSearch currentSearch) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCurrentSearch.insert(currentSearch);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByType(final String searchType) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired and bound before the try, then released in the outer finally so that the shared
        // statement can be reused after the delete.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByType.acquire();
        // A null searchType is bound as NULL and therefore deletes nothing.
        if (searchType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, searchType);
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public void deleteByTypeAndText(final String searchType, final String searchText) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByTypeAndText.acquire();
        if (searchType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, searchType);
        }
        if (searchText == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, searchText);
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByTypeAndText.release(_stmt);
        }
    }

    @Override
    public List<CurrentSearch> findByType(final String searchType) {
        // Rows come back with the largest modifiedAt first; this query sets no order among rows
        // with equal modifiedAt.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CurrentSearch WHERE searchType = ? ORDER BY modifiedAt DESC", 1);
        if (searchType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, searchType);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
            final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchText");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
            // An unknown or null searchType gives an empty list, not null.
            final List<CurrentSearch> _result = new ArrayList<CurrentSearch>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CurrentSearch _item;
                final String _tmpSearchType;
                if (_cursor.isNull(_cursorIndexOfSearchType)) {
                    _tmpSearchType = null;
                } else {
                    _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
                }
                final String _tmpSearchText;
                if (_cursor.isNull(_cursorIndexOfSearchText)) {
                    _tmpSearchText = null;
                } else {
                    _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
                }
                final long _tmpModifiedAt;
                // modifiedAt is read as a primitive long with no null check.
                _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                _item = new CurrentSearch(_tmpSearchType, _tmpSearchText, _tmpModifiedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool even if the mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
