package app.di;

import app.data.WordDao;
import app.core.dictionary.ui.shared.AppRepository;
import app.translate.TranslateViewModel;

import future.era.globaldictionary.data.room.DatabaseHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class AppModule {
    /**
     * Built on first access through the module loader; reading it triggers the Koin module load
     * exactly once.
     */
    public static final Lazy lazyModuleLoad = LazyKt.lazy(ModuleLoader.INSTANCE);
    public static final Module appModule;

    // Koin module: factories for the repository, the translate view model and the word DAO, plus a single database
    static {
        // Definitions are registered in order; each builder gets its target class, its factory and
        // its kind before being added.
        Module module = new Module(false, false);
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AppRepositoryFactory appRepositoryFactory = AppRepositoryFactory.INSTANCE;
        Kind factoryKind = Kind.Factory;
        BeanDefinition builder = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppRepository.class));
        builder.setDefinition(appRepositoryFactory);
        builder.setKind(factoryKind);
        module.declareDefinition(builder, new Options(false, false));
        ModuleExtKt.setIsViewModel(builder);
        TranslateViewModelFactory translateViewModelFactory = TranslateViewModelFactory.INSTANCE;
        BeanDefinition builder1 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TranslateViewModel.class));
        builder1.setDefinition(translateViewModelFactory);
        builder1.setKind(factoryKind);
        module.declareDefinition(builder1, new Options(false, false));
        ModuleExtKt.setIsViewModel(builder1);
        WordDaoFactory wordDaoFactory = WordDaoFactory.INSTANCE;
        BeanDefinition builder2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WordDao.class));
        builder2.setDefinition(wordDaoFactory);
        builder2.setKind(factoryKind);
        module.declareDefinition(builder2, new Options(false, false));
        // The database is registered as a single, so the container builds it once, separately from
        // the instance WordDaoFactory creates by hand.
        DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
        Kind singleKind = Kind.Single;
        BeanDefinition builder3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
        builder3.setDefinition(databaseFactory);
        builder3.setKind(singleKind);
        // Unlike the three factories above, no completion step follows this registration.
        module.declareDefinition(builder3, new Options(false, false));
        appModule = module;
    }
}
