package languageid;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import app.metrics.MetricsReporter;

/** Component initialization for LanguageIdentificationJni factory. */
public final class JniComponentFactory implements ComponentFactory {
  /**
   * One shared instance; create() keeps no state between calls.
   */
  public static final ComponentFactory factory = new JniComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Each call builds a new LanguageIdentificationJni from the container's Context and MetricsReporter.
    return new LanguageIdentificationJni(
        container.get(Context.class), container.get(MetricsReporter.class));
  }
}
