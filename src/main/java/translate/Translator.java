package translate;

import f.s.k_2;
import f.s.u;

import g.d.b.b.n.j_2;

import java.io.Closeable;

/**
 * The interface for translating strings.
 *
 * <p>Your app must call {@link #close()} on the {@link Translator} instance once you are done
 * with it.
 */
public interface Translator extends k_2, Closeable {
  /**
   * Translates a piece of text from the source language to the target language.
   *
   * @param text The raw text to be translated.
   * @return A task that will be completed with the translated text.
   */
  j_2<String> translate(String text);

  /**
   * Releases the resources of the Translator.
   */
  @Override
  @u(f.s.f_2.a.ON_DESTROY)
  void close();
}
