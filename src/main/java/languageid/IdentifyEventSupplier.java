package languageid;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;

import app.metrics.a7;
import app.metrics.d7;
import app.metrics.f_2;
import app.metrics.p7;
import app.metrics.MetricsReporter;
import app.metrics.y6;

import java.util.Objects;

/** To supply custom logs for the LanguageIdentifier.identifyLanguage(String text) call. */
public final class IdentifyEventSupplier implements MetricsReporter.BuilderSource {
  public final LanguageIdentifierImpl identifier;
  public final long startTime;
  public final boolean exactMatch;
  public final f_2 errorCode;
  public final p7.d_2 requestInfo;
  public final p7.c_2 resultInfo;

  public IdentifyEventSupplier(
      LanguageIdentifierImpl recognizer,
      long startTime,
      boolean exactMatch,
      f_2 errorCode,
      p7.d_2 requestInfo,
      p7.c_2 resultInfo) {
    this.identifier = recognizer;
    this.startTime = startTime;
    this.exactMatch = exactMatch;
    this.errorCode = errorCode;
    this.requestInfo = requestInfo;
    this.resultInfo = resultInfo;
  }

  @Override
  public final y6.a zza() {
    LanguageIdentifierImpl identifier = this.identifier;
    long startTime = this.startTime;
    boolean exactMatch = this.exactMatch;
    f_2 errorCode = this.errorCode;
    p7.d_2 requestInfo = this.requestInfo;
    p7.c_2 resultInfo = this.resultInfo;
    // Throws NullPointerException when no identifier was given, before any builder is made.
    Objects.requireNonNull(identifier);
    p7.a eventBuilder = p7.o();
    d7 options = identifier.options.toProto();
    // Each write first runs h() and clears g_3 while it is set; every write below repeats this
    // guard.
    if (eventBuilder.g_3) {
      eventBuilder.h();
      eventBuilder.g_3 = false;
    }
    p7.q(eventBuilder.f, options);

    // Start time, exact-match flag and error code go into one a7 datum attached to the event.
    a7.a datumBuilder = a7.o();
    if (datumBuilder.g_3) {
      datumBuilder.h();
      datumBuilder.g_3 = false;
    }
    a7.p(datumBuilder.f, startTime);
    if (datumBuilder.g_3) {
      datumBuilder.h();
      datumBuilder.g_3 = false;
    }
    a7.r(datumBuilder.f, exactMatch);
    if (datumBuilder.g_3) {
      datumBuilder.h();
      datumBuilder.g_3 = false;
    }
    a7.q(datumBuilder.f, errorCode);
    eventBuilder.o(datumBuilder);

    // Request and result info are optional; when null their fields are left unset.
    if (requestInfo != null) {
      if (eventBuilder.g_3) {
        eventBuilder.h();
        eventBuilder.g_3 = false;
      }
      p7.s(eventBuilder.f, requestInfo);
    }
    if (resultInfo != null) {
      if (eventBuilder.g_3) {
        eventBuilder.h();
        eventBuilder.g_3 = false;
      }
      p7.r(eventBuilder.f, resultInfo);
    }

    // The p7 event is wrapped in a y6 builder after y6.q is applied; the builder is returned
    // unbuilt.
    y6.a eventBuilderOuter = y6.u();
    if (eventBuilderOuter.g_3) {
      eventBuilderOuter.h();
      eventBuilderOuter.g_3 = false;
    }
    y6.q((y6) eventBuilderOuter.f);
    eventBuilderOuter.o(eventBuilder);
    return eventBuilderOuter;
  }
}
