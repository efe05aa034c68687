package languageid;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * An interface to identify the language for a piece of text.
 *
 * <p>When you are done with the identifier instance, call {@link #close()} to release the
 * resources.
 */
public interface LanguageIdentifier extends LifecycleObserver, Closeable {

  /**
   * Identifies the language of the provided text.
   *
   * @param text A piece of text to identify the language.
   * @return a task for the identified language.
   */
  Task<String> identifyLanguage(String text);

  /** Releases the resources of the LanguageIdentifier. */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
