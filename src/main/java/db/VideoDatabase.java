/*
 * One Room database in the file video.db, created on the first getInstance and shared after that;
 * callers reach VideoDao through getDatabase.
 */
package db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.draromex.showlib.db.entity.VideoData;

/**
 * Holds the app's video database; queries may run on the main thread, as the screens call them
 * there.
 */
public class VideoDatabase {

    private static VideoDatabase instance;
    private final AppDatabase database;

    private VideoDatabase(Context context) {
        database = Room.databaseBuilder(context, AppDatabase.class, "video.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized VideoDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the singleton never holds an
            // activity.
            instance = new VideoDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    /**
     * Changing VideoData's columns needs a higher version and a migration, or Room refuses the
     * existing file.
     */
    @Database(entities = {VideoData.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract VideoDao getVideoDao();
    }
}
