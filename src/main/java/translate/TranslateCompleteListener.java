/*
 * Logs one finished translate task. It measures latency from the stored start time and fills a
 * ModelLoadInfo with the duration, the download flag and the success state, which the translator's
 * logger turns into a ModelEvent. The event then gets the source and translated text lengths plus
 * any native load or translate error code, and is sent as ON_DEVICE_TRANSLATOR_TRANSLATE. It must
 * run only once the task is complete, since it reads isSuccessful, getResult and getException.
 */
package translate;

import android.os.SystemClock;

import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import remoteconfig.internal.ModelLoadInfo;
import remoteconfig.internal.ModelEvent;
import remoteconfig.internal.ErrorType;
import remoteconfig.internal.EventType;
import remoteconfig.internal.GeneratedMessage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

/** Listener for the completion of translate task. */
public final class TranslateCompleteListener implements OnCompleteListener {
  public final TranslatorImpl translator;
  public final String sourceText;
  public final boolean downloadAttempted;
  public final long startTime;

  public TranslateCompleteListener(
      TranslatorImpl translator, String sourceText, boolean downloadAttempted, long startTime) {
    super();
    this.translator = translator;
    this.sourceText = sourceText;
    this.downloadAttempted = downloadAttempted;
    this.startTime = startTime;
  }

  @Override
  public final void onComplete(Task task) {
    app.model.download.TranslateEventLogger logger = translator.logger;
    // Uses elapsedRealtime, so startTime must come from the same clock; a start of 1000 and a
    // current value of 1250 log 250 ms.
    long latencyMs = SystemClock.elapsedRealtime() - startTime;
    // The null check comes before any proto is built, so a missing logger fails here.
    Objects.requireNonNull(logger);
    GeneratedMessage.Builder translateCommon = ModelLoadInfo.newBuilder();
    // While isBuilt is set, copyOnWrite() runs and clears it; every write below repeats this guard.
    if (translateCommon.isBuilt) {
      translateCommon.copyOnWrite();
      translateCommon.isBuilt = false;
    }
    ModelLoadInfo.setDurationMs((ModelLoadInfo) translateCommon.instance, latencyMs);
    if (translateCommon.isBuilt) {
      translateCommon.copyOnWrite();
      translateCommon.isBuilt = false;
    }
    ModelLoadInfo.setDownloadAttempted((ModelLoadInfo) translateCommon.instance, downloadAttempted);

    // A failed task is recorded as UNKNOWN_ERROR whatever its exception; the specific native code
    // is attached to the event further down.
    ErrorType errorCode = task.isSuccessful() ? ErrorType.NO_ERROR : ErrorType.UNKNOWN_ERROR;
    if (translateCommon.isBuilt) {
      translateCommon.copyOnWrite();
      translateCommon.isBuilt = false;
    }
    ModelLoadInfo.setErrorType((ModelLoadInfo) translateCommon.instance, errorCode);

    ModelEvent.Builder event = logger.buildEvent((ModelLoadInfo) translateCommon.build());
    // sourceText must be non-null; its length is logged even when the task failed.
    int sourceTextLength = sourceText.length();
    if (event.isBuilt) {
      event.copyOnWrite();
      event.isBuilt = false;
    }
    ModelEvent.setSourceTextLength(event.instance, sourceTextLength);

    // getResult is read only on success: a 12-character translation logs 12, and a failed task
    // logs -1.
    int translatedTextLength = task.isSuccessful() ? ((String) task.getResult()).length() : -1;
    if (event.isBuilt) {
      event.copyOnWrite();
      event.isBuilt = false;
    }
    ModelEvent.setTranslatedTextLength(event.instance, translatedTextLength);

    // Codes come only from the direct cause: LoadException goes to setLoadErrorCode,
    // TranslateException to setTranslateErrorCode, and any other exception adds none.
    Exception e = task.getException();
    if (e != null) {
      // An MlKitException from TranslateCallable, whose cause is a TranslateException, skips this
      // branch and takes the next one.
      if (e.getCause() instanceof TranslateJni.LoadException) {
        int exceptionCode = ((TranslateJni.LoadException) e.getCause()).errorCode;
        if (event.isBuilt) {
          event.copyOnWrite();
          event.isBuilt = false;
        }
        ModelEvent.setLoadErrorCode(event.instance, exceptionCode);
      } else if (e.getCause() instanceof TranslateJni.TranslateException) {
        int exceptionCode = ((TranslateJni.TranslateException) e.getCause()).errorCode;
        if (event.isBuilt) {
          event.copyOnWrite();
          event.isBuilt = false;
        }
        ModelEvent.setTranslateErrorCode(event.instance, exceptionCode);
      }
    }

    logger.sendEvent(event, EventType.ON_DEVICE_TRANSLATOR_TRANSLATE);
  }
}
