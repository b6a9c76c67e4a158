/*
 * Provides one shared Room database file, "busrodaejeon-room", that hands out the station, route
 * and search DAOs. getDatabase builds it on the first call and returns that same object on every
 * later call. MIGRATION_1_2 is registered at build time, so a version 1 file is upgraded by
 * running its raw SQL instead of failing to open.
 */
package com.galvedex.busrodaejeon.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.StationDao;
import dao.RouteDao;
import dao.SearchDao;

public abstract class AppDatabase extends RoomDatabase {


    /**
     * The DAO accessors are abstract; the concrete database subclass supplies them, and callers
     * reach them through the object returned by getDatabase.
     */
    public abstract StationDao getStationDao();
    public abstract RouteDao getRouteDao();
    public abstract SearchDao getSearchDao();

    private static AppDatabase instance = null;
    /**
     * The method is synchronized on the class, so only one thread at a time runs the null check.
     * The application context is passed to the builder, so the shared instance does not keep hold
     * of the component that called it first.
     */
    public synchronized static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                instance = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, "busrodaejeon-room")
                        .addMigrations(MIGRATION_1_2)
                        .build();
            }
        }
        return instance;
    }

    // Version 2 adds the station and route tables.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes the step harmless when the table is already there. These columns
            // must match what the schema check expects when the database opens, or opening fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS StationEntity " +
                    "(uid INTEGER PRIMARY KEY NOT NULL, stationId TEXT, arsId TEXT, stationName TEXT, " +
                    "latitude TEXT, longitude TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS RouteEntity " +
                    "(uid INTEGER PRIMARY KEY NOT NULL, alloInterval TEXT, " +
                    "alloIntervalSat TEXT, alloIntervalSun TEXT, originStart TEXT, " +
                    "originStartSat TEXT, originStartSun TEXT, originEnd TEXT, " +
                    "originEndSat TEXT, originEndSun TEXT, routeCd TEXT, routeNo TEXT, " +
                    "routeTp TEXT, startNodeId TEXT, startStopId TEXT, endNodeId TEXT, " +
                    "endStopId TEXT, turnStart TEXT, turnStartSat TEXT, turnStartSun TEXT, " +
                    "turnEnd TEXT, turnEndSat TEXT, turnEndSun TEXT, turnNodeId TEXT, " +
                    "turnStopId TEXT)");
        }
    };
}
