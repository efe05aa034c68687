package future.era.globaldictionary.data.room;

import androidx.room.RoomDatabase;

import app.data.WordDao;

/**
 * The static instance starts null, and nothing in this class assigns it.
 */
public abstract class DatabaseHelper extends RoomDatabase {

    public static DatabaseHelper instance;

    public abstract WordDao getWordDao();
}
