package translate;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** A {@link Callable} that translates the text with the given {@link TranslateJni}. */
public final class TranslateCallable implements Callable {
  public final TranslateJni jni;
  public final String text;

  @Override
  public final Object call() throws MlKitException {
    String text = this.text;
    // The text is returned unchanged when the source language equals the target language.
    if (!jni.sourceLanguage.equals(jni.targetLanguage)) {
      try {
        // The text is encoded and decoded as UTF-8 around the native call.
        text =
            new String(
                jni.nativeTranslate(jni.handle, text.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
      } catch (TranslateJni.TranslateException e) {
        // Wrapped with code UNKNOWN and the native exception as cause; TranslateCompleteListener reads
        // its code from that cause.
        throw new MlKitException("Error translating", MlKitException.UNKNOWN, e);
      }
    }
    return text;
  }

  public TranslateCallable(TranslateJni jni, String text) {
    super();
    this.jni = jni;
    this.text = text;
  }
}
