package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import remoteconfig.internal.c6;

public final class TranslatorComponentFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslatorComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Each call builds a new w from the container's c6, the p.a from ModelManagerFactory, and k_2.
    return new g.d.e.b.b.e.w(
        container.get(c6.class),
        container.get(g.d.e.b.b.e.p.a.class),
        container.get(g.d.e.b.b.e.k_2.class));
  }
}
