package languageid.stats;

import app.metrics.a7;
import app.metrics.f_2;
import app.metrics.p7;
import app.metrics.MetricsReporter;
import app.metrics.y6;

/**
 * Failure event with only a start time; the code is always UNKNOWN_ERROR, with no options, request
 * or result.
 */
public final class ErrorEventSupplier implements MetricsReporter.BuilderSource {
  public final long startTime;

  public ErrorEventSupplier(long startTime) {
    this.startTime = startTime;
  }

  @Override
  public final y6.a zza() {
    long startTime = this.startTime;
    y6.a eventBuilderOuter = y6.u();
    p7.a eventBuilder = p7.o();
    a7.a datumBuilder = a7.o();
    if (datumBuilder.g_3) {
      datumBuilder.h();
      datumBuilder.g_3 = false;
    }
    a7.p(datumBuilder.f, startTime);
    f_2 errorCode = f_2.UNKNOWN_ERROR;
    if (datumBuilder.g_3) {
      datumBuilder.h();
      datumBuilder.g_3 = false;
    }
    a7.q(datumBuilder.f, errorCode);
    eventBuilder.o(datumBuilder);
    // Unlike IdentifyEventSupplier, y6.q is not applied to the outer builder.
    eventBuilderOuter.o(eventBuilder);
    return eventBuilderOuter;
  }
}
