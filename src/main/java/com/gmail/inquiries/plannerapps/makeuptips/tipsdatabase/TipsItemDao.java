/*
 * Room generates the SQL for these calls on tips_table; the query's LiveData emits the whole table
 * again after each insert or delete.
 */
package com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TipsItemDao {

    @Insert
    void insert(TipsItem tipsItem);

    /** Deletes the row with the item's id. */
    @Delete
    void delete(TipsItem tipsItem);

    @Query("SELECT * FROM tips_table")
    LiveData<List<TipsItem>> getAllTipsNotes();
}
