/*
 * Builds, once at class initialization, the Koin module that wires the dictionary's data and
 * translate layers. The repository, the translate view model and the word DAO are factory
 * definitions, so every lookup calls their factory object again. The Room database is a single
 * definition, built once and reused. The factory objects in this package do the construction; the
 * module only pairs each one with its class and its kind. The module reaches Koin lazily through
 * lazyModuleLoad, whose initializer hands appModule to the running Koin application.
 */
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
     * Reading this value runs ModuleLoader once. It is declared before the static block, but it
     * reads appModule only on that first read, and by then the block has assigned it.
     */
    public static final Lazy lazyModuleLoad = LazyKt.lazy(ModuleLoader.INSTANCE);
    public static final Module appModule;

    // Koin module: factories for the repository, the translate view model and the word DAO, plus a single database
    static {
        // Definitions are registered in order; each definition gets its target class, its factory
        // and its kind before being added.
        Module module = new Module(false, false);
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AppRepositoryFactory appRepositoryFactory = AppRepositoryFactory.INSTANCE;
        Kind factoryKind = Kind.Factory;
        BeanDefinition repositoryDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppRepository.class));
        repositoryDefinition.setDefinition(appRepositoryFactory);
        repositoryDefinition.setKind(factoryKind);
        module.declareDefinition(repositoryDefinition, new Options(false, false));
        // Marking happens after declareDefinition, on the same definition object, so the
        // registered entry carries the view model flag. AppRepository is marked here as well as
        // TranslateViewModel.
        ModuleExtKt.setIsViewModel(repositoryDefinition);
        TranslateViewModelFactory translateViewModelFactory = TranslateViewModelFactory.INSTANCE;
        BeanDefinition translateViewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TranslateViewModel.class));
        translateViewModelDefinition.setDefinition(translateViewModelFactory);
        translateViewModelDefinition.setKind(factoryKind);
        module.declareDefinition(translateViewModelDefinition, new Options(false, false));
        ModuleExtKt.setIsViewModel(translateViewModelDefinition);
        WordDaoFactory wordDaoFactory = WordDaoFactory.INSTANCE;
        // The DAO factory does not resolve the database definition declared below, so the order of
        // these two declarations does not matter to it.
        BeanDefinition wordDaoDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WordDao.class));
        wordDaoDefinition.setDefinition(wordDaoFactory);
        wordDaoDefinition.setKind(factoryKind);
        module.declareDefinition(wordDaoDefinition, new Options(false, false));
        DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
        // With Single, Koin calls DatabaseFactory on the first request and hands the same
        // DatabaseHelper to every later one.
        Kind singleKind = Kind.Single;
        BeanDefinition databaseDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
        databaseDefinition.setDefinition(databaseFactory);
        databaseDefinition.setKind(singleKind);
        // Unlike the two view model factories above, it is not marked as a view model.
        module.declareDefinition(databaseDefinition, new Options(false, false));
        appModule = module;
    }
}
