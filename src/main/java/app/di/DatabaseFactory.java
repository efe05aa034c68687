/*
 * Koin definition lambda that opens the app's Room database, stored under the name WordWorld.db,
 * using the Context resolved from the requesting scope.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import future.era.globaldictionary.data.room.DatabaseHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DatabaseFactory extends Lambda implements Function2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call builds a new database instance. AppModule declares this definition as single,
        // so Koin calls it once and reuses the result. The parameters are checked for null but
        // otherwise ignored.
        return Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                DatabaseHelper.class, "WordWorld.db").build();
    }

    public DatabaseFactory() {
        super(2);
    }
}
