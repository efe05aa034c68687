package future.era.globaldictionary.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.WordDao;

/**
 * The static instance starts null; getInstance and WordDaoFactory assign it.
 */
public abstract class DatabaseHelper extends RoomDatabase {

    public static DatabaseHelper instance;

    public abstract WordDao getWordDao();

    public WordDao wordDao() {
        return getWordDao();
    }

    /**
     * Opens WordWorld.db once per process, built as WordDaoFactory builds it; a new file is filled
     * with the word list.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseHelper.class, "WordWorld.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .addCallback(new WordListLoader(context.getApplicationContext()))
                            .build();
                }
            }
        }
        return instance;
    }
}
