/*
 * Builds, when asked, the metrics event for one identification from values captured at
 * construction. getBuilder() combines the identifier's options proto, an outcome holding start
 * time, exact-match flag and error code, and the optional request and result protos into a
 * LanguageIdEvent. It then wraps that event in a ClientEvent builder. A null request or result
 * leaves that field unset rather than writing an empty message.
 */
package languageid;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;

import app.metrics.IdentificationOutcome;
import app.metrics.LanguageIdOptions;
import app.metrics.LanguageIdErrorCode;
import app.metrics.LanguageIdEvent;
import app.metrics.MetricsReporter;
import app.metrics.ClientEvent;

import java.util.Objects;

/** To supply custom logs for the LanguageIdentifier.identifyLanguage(String text) call. */
public final class IdentifyEventSupplier implements MetricsReporter.BuilderSource {
  /**
   * Only a reference is held; its options are read when getBuilder runs, not at construction.
   */
  public final LanguageIdentifierImpl identifier;
  public final long startTime;
  public final boolean exactMatch;
  public final LanguageIdErrorCode errorCode;
  public final LanguageIdEvent.Request requestInfo;
  public final LanguageIdEvent.Result resultInfo;

  /**
   * The first parameter is named recognizer but is stored as identifier.
   */
  public IdentifyEventSupplier(
      LanguageIdentifierImpl recognizer,
      long startTime,
      boolean exactMatch,
      LanguageIdErrorCode errorCode,
      LanguageIdEvent.Request requestInfo,
      LanguageIdEvent.Result resultInfo) {
    this.identifier = recognizer;
    this.startTime = startTime;
    this.exactMatch = exactMatch;
    this.errorCode = errorCode;
    this.requestInfo = requestInfo;
    this.resultInfo = resultInfo;
  }

  @Override
  public final ClientEvent.Builder getBuilder() {
    // Throws NullPointerException when no identifier was given, before any proto is built.
    Objects.requireNonNull(identifier);
    LanguageIdEvent.Builder eventBuilder = LanguageIdEvent.newBuilder();
    // toProto() gives the default instance while confidence is null, so the event then carries an
    // empty options message.
    LanguageIdOptions options = identifier.options.toProto();
    // Each write first runs copyOnWrite() and clears isBuilt while it is set; every write below repeats this
    // guard.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    LanguageIdEvent.setOptions(eventBuilder.instance, options);

    // Start time, exact-match flag and error code go into one IdentificationOutcome datum attached
    // to the event.
    IdentificationOutcome.Builder datumBuilder = IdentificationOutcome.newBuilder();
    if (datumBuilder.isBuilt) {
      datumBuilder.copyOnWrite();
      datumBuilder.isBuilt = false;
    }
    IdentificationOutcome.setStartTimeMs(datumBuilder.instance, startTime);
    if (datumBuilder.isBuilt) {
      datumBuilder.copyOnWrite();
      datumBuilder.isBuilt = false;
    }
    IdentificationOutcome.setExactMatch(datumBuilder.instance, exactMatch);
    if (datumBuilder.isBuilt) {
      datumBuilder.copyOnWrite();
      datumBuilder.isBuilt = false;
    }
    IdentificationOutcome.setErrorCode(datumBuilder.instance, errorCode);
    // The outcome builder itself is handed to the event; nothing writes to it after this.
    eventBuilder.setOutcome(datumBuilder);

    // Skipped when null, so the event has no request field at all instead of an empty one.
    if (requestInfo != null) {
      if (eventBuilder.isBuilt) {
        eventBuilder.copyOnWrite();
        eventBuilder.isBuilt = false;
      }
      LanguageIdEvent.setRequest(eventBuilder.instance, requestInfo);
    }
    if (resultInfo != null) {
      if (eventBuilder.isBuilt) {
        eventBuilder.copyOnWrite();
        eventBuilder.isBuilt = false;
      }
      LanguageIdEvent.setResult(eventBuilder.instance, resultInfo);
    }

    // The LanguageIdEvent is wrapped in a ClientEvent builder after ClientEvent.setFlag is applied;
    // the builder is returned unbuilt.
    ClientEvent.Builder eventBuilderOuter = ClientEvent.newBuilder();
    if (eventBuilderOuter.isBuilt) {
      eventBuilderOuter.copyOnWrite();
      eventBuilderOuter.isBuilt = false;
    }
    ClientEvent.setFlag((ClientEvent) eventBuilderOuter.instance);
    eventBuilderOuter.setLanguageIdEvent(eventBuilder);
    return eventBuilderOuter;
  }
}
