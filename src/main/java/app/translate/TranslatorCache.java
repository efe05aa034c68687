package app.translate;

import android.util.LruCache;

import com.google.firebase.inject.Provider;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import g.d.b.b.i.l.c6;
import g.d.b.b.i.l.d7;
import g.d.b.b.i.l.e7;
import g.d.b.b.i.l.f7;
import g.d.b.b.i.l.g0;
import g.d.b.b.i.l.i7;
import g.d.b.b.i.l.k1;
import g.d.b.b.i.l.q2;
import g.d.b.b.i.l.u6;
import g.d.e.a.d.h_2;
import g.d.e.b.b.e.k_2;
import g.d.e.b.b.e.m_2;
import g.d.e.b.b.e.p;
import g.d.e.b.b.e.u;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * LRU cache of translators keyed by their options; create builds a missing one on get.
 */
public final class TranslatorCache extends LruCache {

    public TranslatorCache(int size) {
        super(size);
    }

    // Creates a translator client for the given options and logs its creation
    @Override
    public Object create(Object key) {
        g.d.e.b.b.d_2 options = (g.d.e.b.b.d_2) key;
        j.o.b.g_2.e(options, "options");
        TranslatorImpl.a translatorFactory = h_2.c().a(TranslatorImpl.a.class);
        Provider<p.a> modelProvider = translatorFactory.a;
        TranslateJni jni = (TranslateJni) translatorFactory.b.b(options);
        m_2.a loggerFactory = translatorFactory.c;
        k1 optionsProto = options.a();
        c6 transport = loggerFactory.a;
        m_2 logger = new m_2(transport, optionsProto, null);
        Executor executor = translatorFactory.e.a(options.c);
        k_2 taskQueue = translatorFactory.f;
        g.d.e.a.d.b.a closeGuard = translatorFactory.g;
        TranslatorImpl translator = new TranslatorImpl(options, modelProvider, jni, logger, executor, taskQueue,
                closeGuard, null);
        u modelDownloader = translatorFactory.d;
        // Counts this translator as a user of the shared instance; close releases it.
        translator.f_4.get().b_3.incrementAndGet();
        m_2 translatorLogger = translator.g_3;
        translatorLogger.d(translatorLogger.a(g0.t()), q2.ON_DEVICE_TRANSLATOR_CREATE);
        d7 remoteState = modelDownloader.a;
        long interval = d7.o;
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        u6 event = g.b.a.a.a.F();
        // Runs the remote-model state check on its own executor: the first step, then a follow-up
        // and a final callback.
        g.d.b.b.e.o.f_2.d(remoteState.b_3, new e7(remoteState, date, interval, event))
                .j(remoteState.b_3, new i7(remoteState, event)).s(remoteState.b_3, new f7(remoteState));
        j.o.b.g_2.d(translator, "Translation.getClient(options)");
        return translator;
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        j.o.b.g_2.e((g.d.e.b.b.d_2) key, "key");
        j.o.b.g_2.e((g.d.e.b.b.c_2) oldValue, "oldValue");
        ((g.d.e.b.b.c_2) oldValue).close();
    }
}
