/*
 * Builds a failure event that records only a start time and UNKNOWN_ERROR in a LanguageIdEvent
 * outcome, wrapped in a ClientEvent builder. It attaches no options, request or result, so it
 * needs no identifier.
 */
package languageid.stats;

import app.metrics.IdentificationOutcome;
import app.metrics.LanguageIdErrorCode;
import app.metrics.LanguageIdEvent;
import app.metrics.MetricsReporter;
import app.metrics.ClientEvent;

public final class ErrorEventSupplier implements MetricsReporter.BuilderSource {
  public final long startTime;

  public ErrorEventSupplier(long startTime) {
    this.startTime = startTime;
  }

  @Override
  public final ClientEvent.Builder getBuilder() {
    // Created first but filled last, after the outcome is attached to the inner event.
    ClientEvent.Builder eventBuilderOuter = ClientEvent.newBuilder();
    LanguageIdEvent.Builder eventBuilder = LanguageIdEvent.newBuilder();
    IdentificationOutcome.Builder datumBuilder = IdentificationOutcome.newBuilder();
    if (datumBuilder.isBuilt) {
      datumBuilder.copyOnWrite();
      datumBuilder.isBuilt = false;
    }
    IdentificationOutcome.setStartTimeMs(datumBuilder.instance, startTime);
    // Fixed for every event from this supplier; callers cannot choose another code.
    LanguageIdErrorCode errorCode = LanguageIdErrorCode.UNKNOWN_ERROR;
    if (datumBuilder.isBuilt) {
      datumBuilder.copyOnWrite();
      datumBuilder.isBuilt = false;
    }
    IdentificationOutcome.setErrorCode(datumBuilder.instance, errorCode);
    eventBuilder.setOutcome(datumBuilder);
    // Unlike IdentifyEventSupplier, ClientEvent.setFlag is not applied to the outer builder.
    eventBuilderOuter.setLanguageIdEvent(eventBuilder);
    return eventBuilderOuter;
  }
}
