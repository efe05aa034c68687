package mlkit.logging.events;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-model logger. It holds app identity, the shared transport holder, and tasks that resolve the
 * model id and install id.
 */
public final class MlLogger {
  /**
   * Filled once by LogEventTask under the MlLogger.class lock and never refreshed here, so later
   * locale changes are not picked up.
   */
  public static FixedList<String> languageTagsCache;

  public final Map<LogSink, Long> lastEventTimes = new HashMap<>();
  public final String packageName;
  public final String appVersion;
  public final g.d.e.a.d.m_2 firebaseApp;
  public final TransportHolder transportHolder;
  public final String modelName;
  public final g.d.b.b.n.j_2<String> modelIdTask;
  public final g.d.b.b.n.j_2<String> installIdTask;

  public MlLogger(
      Context context,
      g.d.e.a.d.m_2 firebaseApp,
      TransportHolder transportHolder,
      String modelName,
      byte[] bytes) {
    new HashMap<>();
    this.packageName = context.getPackageName();
    this.appVersion = g.d.e.a.d.c_2.a(context);
    this.firebaseApp = firebaseApp;
    this.transportHolder = transportHolder;
    this.modelName = modelName;
    // Both tasks are created once per logger. LogEventTask computes the values itself whenever a
    // task's q() is false.
    this.modelIdTask = g.d.e.a.d.g_2.a().b(new ModelIdSupplier(modelName));
    this.installIdTask =
        g.d.e.a.d.g_2.a().b(firebaseApp::g);
  }
}
