/*
 * Room table with one row per videoId; since VideoDao inserts with REPLACE, saving an existing id
 * rewrites every column of that row.
 */
package com.draromex.showlib.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video the user has kept, by its id; isHou is 1 when it is on the watch-later list, added at
 * houDate (milliseconds).
 */
@Entity
public class VideoData {
    @PrimaryKey
    @NonNull
    public String videoId = "";
    public String title;
    public String cover;
    public String view;
    public int isHou;
    public long houDate;
}
