package app.di;

import j.k_2;
import j.o.a.a;
import j.o.b.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleLoader extends h_2 implements a<k_2> {
    public static final ModuleLoader INSTANCE = new ModuleLoader();

    // Loads the app module into Koin; at INFO level also logs the definition count and load time
    @Override
    public Object a() {
        // The module list always holds exactly one entry, the app module.
        List list = KotlinHelpers.listOf(AppModule.appModule);
        j.o.b.g_2.f(list, "modules");
        m.a.c.d_2 d = m.a.c.f.a.a();
        j.o.b.g_2.f(list, "modules");
        // Timing and counting run only when INFO logging is enabled; otherwise the modules load
        // with no measurement.
        if (m.a.c.d_2.b.d(m.a.c.j.b.INFO)) {
            double duration = KotlinHelpers.measureDurationMillis(new m.a.c.c_2(d, list));
            // Definitions come from two places: a root set whose size is taken directly, and
            // per-scope sets summed below.
            int size = d.a.c.a_4.a_4.size();
            Iterable<m.a.c.o.b> values = d.a.a.a.values();
            j.o.b.g_2.b(values, "definitions.values");
            // Capacity defaults to 10 when the values collection reports no size.
            ArrayList iterable = new ArrayList(KotlinHelpers.collectionSizeOrDefault(values, 10));
            Iterator<m.a.c.o.b> it = values.iterator();
            while (it.hasNext()) {
                iterable.add(Integer.valueOf(it.next().a_4.size()));
            }
            j.o.b.g_2.e(iterable, "$this$sum");
            Iterator it2 = iterable.iterator();
            int i = 0;
            while (it2.hasNext()) {
                i += ((Number) it2.next()).intValue();
            }
            // Example: 3 root definitions plus scopes of 1 and 0 logs "total 4 registered
            // definitions".
            m.a.c.d_2.b.c("total " + (i + size) + " registered definitions");
            m.a.c.d_2.b.c("load modules in " + duration + " ms");
        } else {
            d.a(list);
        }
        // Returns the unit value; the loader runs only for its side effect.
        return k_2.a;
    }

    public ModuleLoader() {
        super(0);
    }
}
