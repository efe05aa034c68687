package future.era.globaldictionary.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.WordDao;

/**
 * The static instance starts null; getInstance assigns it.
 */
public abstract class DatabaseHelper extends RoomDatabase {

    public static DatabaseHelper instance;

    public abstract WordDao wordDao();

    /**
     * Opens WordWorld.db once per process, for the fragments and for WordDaoFactory; a new file is filled
     * with the word list.
     */
    public static DatabaseHelper getInstance(Context context) {
        Class<DatabaseHelper> lock = DatabaseHelper.class;
        // Lazily builds the shared database instance (double-checked locking)
        if (DatabaseHelper.instance == null) {
            synchronized (lock) {
                // The second null check inside the lock keeps two threads from both building the
                // database.
                if (DatabaseHelper.instance == null) {
                    RoomDatabase.Builder<DatabaseHelper> builder = Room.databaseBuilder(context.getApplicationContext(), DatabaseHelper.class,
                            "WordWorld.db");
                    builder.allowMainThreadQueries();
                    builder.fallbackToDestructiveMigration();
                    builder.addCallback(new WordListLoader(context.getApplicationContext()));
                    DatabaseHelper.instance = builder.build();
                }
            }
        }
        return instance;
    }
}
