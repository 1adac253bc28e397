/*
 * Maps one row of tips_table for Room: a favourite article's picture resource, list text and
 * number, plus a key Room generates. The constructor leaves out the key, so Room sets it through
 * setId when it reads rows back.
 */
package com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An article in a list: its picture, its list text and its number. Saved, it is a favourite.
 */
@Entity(tableName = "tips_table")
public class TipsItem {

    /**
     * Zero on a new item, which Room treats as unset and replaces with a generated key in the
     * stored row; delete matches on this key, so it needs an item read back from the table.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int articleListPictures;

    private String articleListText;

    private int articleNumber;

    public TipsItem(int articleListPictures, String articleListText, int articleNumber) {
        this.articleListPictures = articleListPictures;
        this.articleListText = articleListText;
        this.articleNumber = articleNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArticleListPictures() {
        return articleListPictures;
    }

    public String getArticleListText() {
        return articleListText;
    }

    public int getArticleNumber() {
        return articleNumber;
    }
}
