package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ModelManagerFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelManagerFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Builds p.a from p.b, made by ModelStoreFactory, and d_2.a, made by ModelDownloaderFactory.
    return new g.d.e.b.b.e.p.a(
        container.get(g.d.e.b.b.e.p.b.class),
        container.get(g.d.e.b.b.e.d_2.a.class));
  }
}
