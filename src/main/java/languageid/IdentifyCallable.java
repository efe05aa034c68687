/*
 * Runs one language identification through the native model and reports its outcome to the
 * identifier's logging before returning or rethrowing. The confidence threshold comes from the
 * identifier's options and the text is cut to its first 200 characters. On success the logged
 * result carries the detected code, or stays empty when the model returns null. Any
 * RuntimeException is logged as UNKNOWN_ERROR with an empty result and then rethrown.
 */
package languageid;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import app.metrics.LanguageIdErrorCode;
import app.metrics.GeneratedMessageLite;
import app.metrics.Internal;
import app.metrics.LanguageIdEvent;

import java.util.concurrent.Callable;

/** Runs the identify language flow as a Callable and logs the outcome. */
public final class IdentifyCallable implements Callable {
  /**
   * Supplies the confidence option and receives the logIdentification call on both the success and
   * failure paths.
   */
  public final LanguageIdentifierImpl identifier;
  public final LanguageIdentificationJni jni;
  public final String text;
  /**
   * Passed unchanged to each logIdentification call.
   */
  public final boolean logEnabled;

  @Override
  public final Object call() {
    Float confidence = identifier.options.confidence;
    // Taken before the try, so the success and failure log entries both measure from the same
    // start.
    long startTime = SystemClock.elapsedRealtime();

    try {
      // Only the first 200 characters are passed to the model.
      String textTruncated = text.substring(0, Math.min(text.length(), 200));
      // A null confidence, as DEFAULT_OPTIONS carries, falls back to 0.5f; a set value of 0.8f
      // replaces it.
      float confidenceToUse = 0.5f;
      if (confidence != null) {
        confidenceToUse = confidence;
      }
      // The native handle must be non-zero before the native call.
      Preconditions.checkState(jni.handle != 0L);
      // The text goes to the model as bytes in charset Internal.UTF_8.
      String languageCode =
          jni.nativeIdentifyLanguage(jni.handle, textTruncated.getBytes(Internal.UTF_8), confidenceToUse);

      final LanguageIdEvent.Result resultInfo;
      // A null code from the model still counts as NO_ERROR; only the logged result is left empty.
      if (languageCode == null) {
        resultInfo = LanguageIdEvent.Result.getDefaultInstance();
      } else {
        // The code is first built into an IdentifiedLanguage, which is then set into the Result
        // and built last.
        GeneratedMessageLite.Builder resultBuilder = LanguageIdEvent.Result.newBuilder();
        GeneratedMessageLite.Builder languageBuilder =
            LanguageIdEvent.IdentifiedLanguage.newBuilder();
        if (languageBuilder.isBuilt) {
          languageBuilder.copyOnWrite();
          languageBuilder.isBuilt = false;
        }
        LanguageIdEvent.IdentifiedLanguage.setLanguageCode(
            (LanguageIdEvent.IdentifiedLanguage) languageBuilder.instance, languageCode);
        if (resultBuilder.isBuilt) {
          resultBuilder.copyOnWrite();
          resultBuilder.isBuilt = false;
        }
        LanguageIdEvent.Result.setLanguage(
            (LanguageIdEvent.Result) resultBuilder.instance,
            (LanguageIdEvent.IdentifiedLanguage) languageBuilder.build());
        resultInfo = (LanguageIdEvent.Result) resultBuilder.build();
      }
      identifier.logIdentification(
          startTime,
          logEnabled,
          /*requestInfo=*/ null,
          resultInfo,
          LanguageIdErrorCode.NO_ERROR);
      // Returned as-is, so the caller can receive null when the model identifies nothing.
      return languageCode;
    } catch (RuntimeException e) {
      identifier.logIdentification(
          startTime,
          logEnabled,
          /*requestInfo=*/ null,
          LanguageIdEvent.Result.getDefaultInstance(),
          LanguageIdErrorCode.UNKNOWN_ERROR);
      // Rethrown after logging, so the caller still sees the failure.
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
