package translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ModelDownloaderFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelDownloaderFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Builds d_2.a from six container instances, including the m_2.a store and the u from
    // TranslateRequestFactory.
    return new g.d.e.b.b.e.d_2.a(
        container.get(g.d.e.a.d.h_2.class),
        container.get(Context.class),
        container.get(g.d.e.b.b.e.m_2.a.class),
        container.get(g.d.e.b.b.e.u.class),
        container.get(g.d.e.a.d.o.c_2.class),
        container.get(g.d.e.a.d.m_2.class));
  }
}
