package app.di;

import android.app.Application;

import app.core.dictionary.ui.shared.AppRepository;

import j.o.a.p;
import j.o.b.h_2;
import j.o.b.i_2;

import m.a.c.o.a;

/**
 * Factory for the repository; the arity of 2 passed to super matches the scope and parameters
 * arguments.
 */
public final class AppRepositoryFactory extends h_2 implements p<a, m.a.c.l.a, AppRepository> {
    public static final AppRepositoryFactory INSTANCE = new AppRepositoryFactory();

    @Override
    public Object c(Object receiver, Object parameters) {
        a scope = (a) receiver;
        m.a.c.l.a params = (m.a.c.l.a) parameters;
        j.o.b.g_2.e(scope, "$receiver");
        j.o.b.g_2.e(params, "it");
        // Resolves the Application from the container, so it must be registered before this
        // definition is requested.
        return new AppRepository((Application) scope.b(i_2.a(Application.class), null, null));
    }

    public AppRepositoryFactory() {
        super(2);
    }
}
