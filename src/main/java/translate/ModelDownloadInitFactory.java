package translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Creates the instance and schedules its initialization on its own executor. */
public final class ModelDownloadInitFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelDownloadInitFactory();

  @Override
  public final Object create(ComponentContainer container) {
    g.d.e.a.d.o.b initializer =
        new g.d.e.b.b.e.k_2(
            container.get(Context.class),
            container.get(g.d.e.a.d.o.c_2.class));
    // create() does not wait for this task; the instance is returned as soon as the task is handed
    // to d.
    initializer.d.execute(new g.d.e.a.d.o.k_2(initializer));
    return initializer;
  }
}
