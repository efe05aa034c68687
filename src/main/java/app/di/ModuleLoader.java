/*
 * Initializer for AppModule.lazyModuleLoad: it adds the single app module to the global Koin
 * application and returns Unit, so the lazy holds no useful value of its own.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public final class ModuleLoader extends Lambda implements Function0 {
    public static final ModuleLoader INSTANCE = new ModuleLoader();

    // Loads the app module into Koin; at INFO level also logs the definition count and load time
    @Override
    public Object invoke() {
        List list = CollectionsKt.listOf(AppModule.appModule);
        Intrinsics.checkParameterIsNotNull(list, "modules");
        // GlobalContext.get() returns the Koin application that has already been started, so the
        // first read of lazyModuleLoad must come after Koin is started.
        KoinApplication koinApplication = GlobalContext.get();
        Intrinsics.checkParameterIsNotNull(list, "modules");
        koinApplication.modules(list);
        return Unit.INSTANCE;
    }

    public ModuleLoader() {
        super(0);
    }
}
