package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvedex.busrodaejeon.model.FavoriteItem;

/**
 * The favourites database: saved stops (data_type "ST", keyed by ars_id) and routes ("BS", keyed
 * by bus_route_id), listed by order_num. CommonAppMgr builds it.
 */
public class FavoriteDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "favorite";
    private SQLiteDatabase db;

    public FavoriteDbHelper(Context context) {
        super(context, "busrodaejeon_favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, ars_id TEXT, "
                + "station_name TEXT, bus_route_id TEXT, bus_route_name TEXT, bus_route_type TEXT, "
                + "data_type TEXT, memo_desc TEXT, order_num INTEGER, gps_lati TEXT, gps_long TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database; called once when the app starts. */
    public void init() {
        db = getWritableDatabase();
    }

    /** Every favourite by order_num, placed on the first row. */
    public Cursor getFavoriteCursor() {
        Cursor cursor = db.query(TABLE, null, null, null, null, null, "order_num");
        cursor.moveToFirst();
        return cursor;
    }

    /** Whether a stop ("ST", by arsId) or a route ("BS", by route id) is saved. */
    public boolean hasFavorite(String dataType, String id) {
        String column = "ST".equals(dataType) ? "ars_id" : "bus_route_id";
        return DatabaseUtils.queryNumEntries(db, TABLE, "data_type = ? AND " + column + " = ?",
                new String[]{dataType, id}) > 0;
    }

    /** Saves the item after the last one. */
    public void addFavorite(FavoriteItem item) {
        long next = DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(order_num), 0) + 1 FROM " + TABLE, null);
        ContentValues values = new ContentValues();
        values.put("ars_id", item.arsId);
        values.put("station_name", item.stationName);
        values.put("bus_route_id", item.busRouteId);
        values.put("bus_route_name", item.busRouteName);
        values.put("bus_route_type", item.busRouteType);
        values.put("data_type", item.dataType);
        values.put("memo_desc", item.memoDesc);
        values.put("order_num", next);
        values.put("gps_lati", item.gpsLati);
        values.put("gps_long", item.gpsLong);
        db.insert(TABLE, null, values);
    }

    public void deleteFavorite(int id) {
        db.delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }

    public void updateMemo(int id, String memo) {
        ContentValues values = new ContentValues();
        values.put("memo_desc", memo);
        update(id, values);
    }

    public void updateOrderNum(int id, int orderNum) {
        ContentValues values = new ContentValues();
        values.put("order_num", orderNum);
        update(id, values);
    }

    private void update(int id, ContentValues values) {
        db.update(TABLE, values, "_id = ?", new String[]{String.valueOf(id)});
    }
}
