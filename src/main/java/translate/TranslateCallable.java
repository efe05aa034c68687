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
    TranslateJni jni = this.jni;
    String text = this.text;
    // The text is returned unchanged when g_3 equals h.
    if (!jni.g_3.equals(jni.h)) {
      try {
        if (false) {
          throw (TranslateJni.b) null;
        }
        // The text is encoded and decoded as UTF-8 around the native call.
        text =
            new String(
                jni.nativeTranslate(jni.i, text.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
      } catch (TranslateJni.b e) {
        // Wrapped with code 2 and the native exception as cause; TranslateCompleteListener reads
        // its code from that cause.
        throw new MlKitException("Error translating", 2, e);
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
