package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import remoteconfig.internal.c6;
import remoteconfig.internal.t6;

/** Component factory that delegates to the registered builder. */
public final class TranslatorProviderFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslatorProviderFactory();

  @Override
  public final Object create(ComponentContainer container) {
    c6.a builder = container.get(c6.a.class);
    // The c6.a is fetched once here; the returned lambda forwards every input to it.
    return (t6.a) input -> builder.a(input);
  }
}
