package languageid;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import app.metrics.MetricsReporter;

/** Component initialization for LanguageIdentifierImpl factory */
public final class IdentifierComponentFactory implements ComponentFactory {
  /**
   * One shared instance serves every lookup; create() keeps no state between calls.
   */
  public static final ComponentFactory factory = new IdentifierComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Each call builds a new LanguageIdentifierImpl.Factory from the container's MetricsReporter,
    // JNI and ExecutorSelector instances.
    return new LanguageIdentifierImpl.Factory(
        container.get(MetricsReporter.class),
        container.get(LanguageIdentificationJni.class),
        container.get(ExecutorSelector.class));
  }
}
