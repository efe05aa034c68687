package app.di;

import android.content.Context;

import future.era.globaldictionary.data.room.DatabaseHelper;

import j.o.a.p;
import j.o.b.h_2;
import j.o.b.i_2;

import m.a.c.o.a;

/**
 * Builds a new database handle on each call; the container keeps one only because this is
 * registered as single.
 */
public final class DatabaseFactory extends h_2 implements p<a, m.a.c.l.a, DatabaseHelper> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public Object c(Object receiver, Object parameters) {
        a scope = (a) receiver;
        m.a.c.l.a params = (m.a.c.l.a) parameters;
        j.o.b.g_2.e(scope, "$receiver");
        j.o.b.g_2.e(params, "it");
        // Opens the same file name as WordDaoFactory, so both handles point at one on-disk
        // database.
        DatabaseHelper databaseHelper = (DatabaseHelper) f.v.w.b.E((Context) scope.b(i_2.a(Context.class), null, null),
                DatabaseHelper.class, "WordWorld.db").b();
        return databaseHelper;
    }

    public DatabaseFactory() {
        super(2);
    }
}
