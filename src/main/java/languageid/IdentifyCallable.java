package languageid;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import app.metrics.f_2;
import app.metrics.h2;
import app.metrics.p7;
import app.metrics.q;

import java.util.concurrent.Callable;

/** Runs the identify language flow as a Callable and logs the outcome. */
public final class IdentifyCallable implements Callable {
  public final LanguageIdentifierImpl identifier;
  public final LanguageIdentificationJni jni;
  public final String text;
  public final boolean logEnabled;

  @Override
  public final Object call() {
    LanguageIdentifierImpl identifier = this.identifier;
    LanguageIdentificationJni jni = this.jni;
    String text = this.text;
    boolean logEnabled = this.logEnabled;
    // Read from the identifier's options at call time; a null value falls back to 0.5 below.
    Float confidence = identifier.options.confidence;
    // Taken before any work, so the logged start covers truncation and the native call.
    long startTime = SystemClock.elapsedRealtime();

    try {
      // Only the first 200 characters are passed to the model.
      String textTruncated = text.substring(0, Math.min(text.length(), 200));
      float confidenceToUse = 0.5f;
      if (confidence != null) {
        confidenceToUse = confidence;
      }
      // The native handle must be non-zero before the native call.
      Preconditions.checkState(jni.handle != 0L);
      // The text goes to the model as bytes in charset q.a.
      String languageCode =
          jni.nativeIdentifyLanguage(jni.handle, textTruncated.getBytes(q.a), confidenceToUse);

      final p7.c_2 resultInfo;
      // A null code still counts as success: it is logged with an empty result and returned as
      // null.
      if (languageCode == null) {
        resultInfo = p7.c_2.q();
      } else {
        h2.b resultBuilder = p7.c_2.o();
        h2.b languageBuilder = p7.b.o();
        if (languageBuilder.g_3) {
          languageBuilder.h();
          languageBuilder.g_3 = false;
        }
        p7.b.p((p7.b) languageBuilder.f, languageCode);
        if (resultBuilder.g_3) {
          resultBuilder.h();
          resultBuilder.g_3 = false;
        }
        p7.c_2.p((p7.c_2) resultBuilder.f, (p7.b) languageBuilder.n());
        resultInfo = (p7.c_2) resultBuilder.n();
      }
      // Logged with NO_ERROR and no request info, before the code is returned.
      identifier.logIdentification(
          startTime,
          logEnabled,
          /*requestInfo=*/ null,
          resultInfo,
          f_2.NO_ERROR);
      return languageCode;
    } catch (RuntimeException e) {
      identifier.logIdentification(
          startTime,
          logEnabled,
          /*requestInfo=*/ null,
          p7.c_2.q(),
          f_2.UNKNOWN_ERROR);
      throw e;
    }
  }

  public IdentifyCallable(LanguageIdentifierImpl identifier, LanguageIdentificationJni jni, String text, boolean logEnabled) {
    super();
    this.identifier = identifier;
    this.jni = jni;
    this.text = text;
    this.logEnabled = logEnabled;
  }
}
