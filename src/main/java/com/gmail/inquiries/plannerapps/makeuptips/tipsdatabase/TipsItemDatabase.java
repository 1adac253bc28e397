/*
 * Keeps one Room database for the favourites and hands out its DAO; getInstance builds it on the
 * first call and returns that object after.
 */
package com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The favourites, kept in one database file for the whole app.
 */
@Database(entities = {TipsItem.class}, version = 1, exportSchema = false)
public abstract class TipsItemDatabase extends RoomDatabase {

    private static TipsItemDatabase instance;

    public abstract TipsItemDao tipsItemDao();

    // Synchronized so two first calls at once cannot build two databases; the application context
    // keeps it from holding an activity.
    static synchronized TipsItemDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), TipsItemDatabase.class, "tips_database")
                    .build();
        }
        return instance;
    }
}
