package app.di;

import android.content.Context;

import app.core.dictionary.data.dao.WordDao;

import future.era.globaldictionary.GlobalDictionaryApplication;
import future.era.globaldictionary.data.room.DatabaseHelper;

import j.o.a.p;
import j.o.b.h_2;

import m.a.c.o.a;

/**
 * Factory that returns the word DAO from a process-wide database stored in
 * DatabaseHelper.instance.
 */
public final class WordDaoFactory extends h_2 implements p<a, m.a.c.l.a, WordDao> {
    public static final WordDaoFactory INSTANCE = new WordDaoFactory();

    @Override
    public Object c(Object receiver, Object parameters) {
        a scope = (a) receiver;
        m.a.c.l.a params = (m.a.c.l.a) parameters;
        j.o.b.g_2.e(scope, "$receiver");
        j.o.b.g_2.e(params, "it");
        // Uses the application context, so the database does not hold on to an activity.
        Context applicationContext = GlobalDictionaryApplication.getApplicationContext();
        Class<DatabaseHelper> lock = DatabaseHelper.class;
        j.o.b.g_2.e(applicationContext, "context");
        // Lazily builds the shared database instance (double-checked locking)
        if (DatabaseHelper.instance == null) {
            synchronized (lock) {
                // The second null check inside the lock keeps two threads from both building the
                // database.
                if (DatabaseHelper.instance == null) {
                    f.x.f_2.a builder = f.v.w.b.E(applicationContext.getApplicationContext(), DatabaseHelper.class,
                            "WordWorld.db");
                    builder.h = true;
                    builder.i = false;
                    builder.j = true;
                    DatabaseHelper.instance = (DatabaseHelper) builder.b();
                }
            }
        }
        DatabaseHelper databaseHelper2 = DatabaseHelper.instance;
        // Fails fast if the instance is still null after the build step.
        j.o.b.g_2.c(databaseHelper2);
        return databaseHelper2.wordDao();
    }

    public WordDaoFactory() {
        super(2);
    }
}
