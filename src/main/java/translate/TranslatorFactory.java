package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

/** Component initialization for TranslatorImpl.a factory. */
public final class TranslatorFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslatorFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // The p.a is passed as a provider and fetched later; the other six dependencies are resolved
    // when this runs.
    return new TranslatorImpl.a(
        container.getProvider(g.d.e.b.b.e.p.a.class),
        container.get(TranslateJni.a.class),
        container.get(g.d.e.b.b.e.m_2.a.class),
        container.get(g.d.e.b.b.e.u.class),
        container.get(g.d.e.a.d.d_2.class),
        container.get(g.d.e.b.b.e.k_2.class),
        container.get(g.d.e.a.d.b.a.class));
  }
}
