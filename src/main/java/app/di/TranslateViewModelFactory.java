package app.di;

import android.app.Application;

import app.translate.TranslateViewModel;

import j.o.a.p;
import j.o.b.h_2;
import j.o.b.i_2;

import m.a.c.o.a;

/**
 * Factory for the translate view model; super(2) matches the two-argument call.
 */
public final class TranslateViewModelFactory extends h_2 implements p<a, m.a.c.l.a, TranslateViewModel> {
    public static final TranslateViewModelFactory INSTANCE = new TranslateViewModelFactory();

    @Override
    public Object c(Object receiver, Object parameters) {
        a scope = (a) receiver;
        m.a.c.l.a params = (m.a.c.l.a) parameters;
        j.o.b.g_2.e(scope, "$receiver");
        j.o.b.g_2.e(params, "it");
        // Needs the Application bound in the container; parameters passed by the caller are
        // ignored.
        return new TranslateViewModel((Application) scope.b(i_2.a(Application.class), null, null));
    }

    public TranslateViewModelFactory() {
        super(2);
    }
}
