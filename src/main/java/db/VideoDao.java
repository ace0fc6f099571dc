/*
 * Room access to VideoData by id: query gives the row, or null when none matches, and insert
 * replaces any row with the same videoId.
 */
package db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.showlib.db.entity.VideoData;

@Dao
public interface VideoDao {

    @Query("SELECT * FROM VideoData WHERE videoId = :videoId")
    VideoData query(String videoId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoData videoData);
}
