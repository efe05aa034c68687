package remoteconfig.internal;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.CommonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * ML Kit translate's event logger (short name c6): adds the client info and the event type to an event message,
 * encodes it and hands it to the datatransport runtime.
 */
public class EventSink implements t6 {

    /** c6.a: the logger of each ML Kit library. */
    public static final Component<?> factoryComponent = Component.builder(c6.a.class)
            .add(Dependency.required(Context.class))
            .factory(container -> new c6.a(container.get(Context.class)))
            .build();

    /** c6: the translate library's logger. */
    public static final Component<?> translateComponent = Component.builder(c6.class)
            .add(Dependency.required(c6.a.class))
            .factory(container -> container.get(c6.a.class).a("translate"))
            .build();

    private final Context context;
    private final String libraryName;
    private final Transport<byte[]> transport;

    EventSink(Context context, String libraryName) {
        this.context = context;
        this.libraryName = libraryName;
        TransportRuntime.initialize(context);
        transport = TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
                .getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), bytes -> bytes);
    }

    public final void log(ConfigEventMessage.Builder message, EventType eventType) {
        message.setClientInfo(j1.p()
                .setApp(context.getPackageName(), CommonUtils.getAppVersion(context))
                .setLibrary(libraryName, LibraryVersion.getInstance().getVersion(libraryName))
                .setLanguageTag(CommonUtils.languageTagFromLocale(Locale.getDefault())));
        ConfigEventMessage.setEventType(message.f, (q2) eventType);
        transport.send(Event.ofData(message.n().toByteArray()));
    }

    public final void a(ConfigEventMessage.Builder message, q2 eventType) {
        log(message, eventType);
    }

    @Override
    public final void a(q2 eventType, u6 metrics) {
        ConfigEventMessage.Builder message = ConfigEventMessage.builder();
        ConfigEventMessage.setEventSource(message.f, i1.of(metrics));
        log(message, eventType);
    }

    public static class a {
        private final Context context;
        private final Map<String, c6> loggers = new HashMap<>();

        public a(Context context) {
            this.context = context;
        }

        public final synchronized c6 a(String libraryName) {
            c6 logger = loggers.get(libraryName);
            if (logger == null) {
                logger = new c6(context, libraryName);
                loggers.put(libraryName, logger);
            }
            return logger;
        }
    }
}
