/*
 * Koin factory lambda for AppRepository: on each request it resolves the Application from the
 * requesting scope and builds a new repository around it.
 */
package app.di;

import android.app.Application;

import app.core.dictionary.ui.shared.AppRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppRepositoryFactory extends Lambda implements Function2 {
    public static final AppRepositoryFactory INSTANCE = new AppRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolution is by class, with no qualifier or parameters, so an Application definition
        // must exist in the Koin context or this lookup fails.
        return new AppRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    public AppRepositoryFactory() {
        // Arity 2 matches the scope and parameters pair that Koin passes to definition lambdas.
        super(2);
    }
}
