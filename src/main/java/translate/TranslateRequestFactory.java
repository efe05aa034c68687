package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import remoteconfig.internal.d7;

public final class TranslateRequestFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslateRequestFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // d7 here is remoteconfig.internal.d7, not the metrics class; u is then needed by other
    // factories.
    return new g.d.e.b.b.e.u(
        container.get(d7.class),
        container.get(g.d.e.b.b.e.u.b.class),
        container.get(g.d.e.b.b.e.m_2.a.class),
        container.get(g.d.e.a.d.o.c_2.class));
  }
}
