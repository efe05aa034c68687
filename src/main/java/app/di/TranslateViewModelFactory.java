/*
 * Koin factory lambda that builds a new TranslateViewModel from the Application in the requesting
 * scope; AppModule flags this definition as a view model.
 */
package app.di;

import android.app.Application;

import app.translate.TranslateViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TranslateViewModelFactory extends Lambda implements Function2 {
    public static final TranslateViewModelFactory INSTANCE = new TranslateViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Every call creates a fresh view model, with its own language identifier and translator
        // cache, because the definition's kind is factory.
        return new TranslateViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    public TranslateViewModelFactory() {
        super(2);
    }
}
