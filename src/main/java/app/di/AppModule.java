package app.di;

import app.core.dictionary.data.dao.WordDao;
import app.core.dictionary.ui.shared.AppRepository;
import app.translate.TranslateViewModel;

import future.era.globaldictionary.data.room.DatabaseHelper;

import j.o.b.i_2;

import m.a.c.k.a;

public final class AppModule {
    /**
     * Built on first access through the module loader; reading it triggers the Koin module load
     * exactly once.
     */
    public static final j.c_2 lazyModuleLoad = KotlinHelpers.lazy(ModuleLoader.INSTANCE);
    public static final a appModule;

    // Koin module: factories for the repository, the translate view model and the word DAO, plus a single database
    static {
        // Definitions are registered in order; each builder gets its target class, its factory and
        // its kind before being added.
        a module = new a(false, false);
        j.o.b.g_2.e(module, "$receiver");
        AppRepositoryFactory appRepositoryFactory = AppRepositoryFactory.INSTANCE;
        m.a.c.g.b factoryKind = m.a.c.g.b.Factory;
        m.a.c.g.a builder = new m.a.c.g.a<>(null, null, i_2.a(AppRepository.class));
        builder.b(appRepositoryFactory);
        builder.c(factoryKind);
        // The trailing 1 marks this definition's options as defaulted, unlike the database entry
        // below, which passes both flags explicitly.
        module.a(builder, new m.a.c.g.c_2(false, false, 1));
        KotlinHelpers.completeDefinition(builder);
        TranslateViewModelFactory translateViewModelFactory = TranslateViewModelFactory.INSTANCE;
        m.a.c.g.a builder1 = new m.a.c.g.a<>(null, null, i_2.a(TranslateViewModel.class));
        builder1.b(translateViewModelFactory);
        builder1.c(factoryKind);
        module.a(builder1, new m.a.c.g.c_2(false, false, 1));
        KotlinHelpers.completeDefinition(builder1);
        WordDaoFactory wordDaoFactory = WordDaoFactory.INSTANCE;
        m.a.c.g.a builder2 = new m.a.c.g.a<>(null, null, i_2.a(WordDao.class));
        builder2.b(wordDaoFactory);
        builder2.c(factoryKind);
        module.a(builder2, new m.a.c.g.c_2(false, false, 1));
        // The database is registered as a single, so the container builds it once, separately from
        // the instance WordDaoFactory creates by hand.
        DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
        m.a.c.g.b singleKind = m.a.c.g.b.Single;
        m.a.c.g.a builder3 = new m.a.c.g.a<>(null, null, i_2.a(DatabaseHelper.class));
        builder3.b(databaseFactory);
        builder3.c(singleKind);
        // Unlike the three factories above, no completion step follows this registration.
        module.a(builder3, new m.a.c.g.c_2(false, false));
        appModule = module;
    }
}
