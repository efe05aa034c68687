package translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * The interface for translating strings.
 *
 * <p>Your app must call {@link #close()} on the {@link Translator} instance once you are done
 * with it.
 */
public interface Translator extends LifecycleObserver, Closeable {
  /**
   * Translates a piece of text from the source language to the target language.
   *
   * @param text The raw text to be translated.
   * @return A task that will be completed with the translated text.
   */
  Task<String> translate(String text);

  /**
   * Releases the resources of the Translator.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
