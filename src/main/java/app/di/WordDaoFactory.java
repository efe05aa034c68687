/*
 * Koin factory lambda that returns the word DAO of the database obtained from
 * DatabaseHelper.getInstance. It ignores both the scope and the parameters beyond checking them
 * for null.
 */
package app.di;

import android.content.Context;

import app.data.WordDao;

import future.era.globaldictionary.GlobalDictionaryApplication;
import future.era.globaldictionary.data.room.DatabaseHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WordDaoFactory extends Lambda implements Function2 {
    public static final WordDaoFactory INSTANCE = new WordDaoFactory();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The context comes from GlobalDictionaryApplication, not from the Koin scope. So no
        // Context definition is needed, but that accessor must return a non-null context, which
        // the next check enforces.
        Context applicationContext = GlobalDictionaryApplication.appContext();
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(applicationContext);
        // Throws if getInstance yields null, instead of going on to call wordDao on null.
        Intrinsics.checkNotNull(databaseHelper);
        return databaseHelper.wordDao();
    }

    public WordDaoFactory() {
        super(2);
    }
}
