package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Pairs {@link TranslationModel} with a provider from the container. */
public final class ModelRegistrarFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelRegistrarFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Passes a provider rather than an instance, so w is resolved only when the provider is asked
    // for it.
    return new g.d.e.a.c.d_2.a(
        TranslationModel.class,
        container.getProvider(g.d.e.b.b.e.w.class));
  }
}
