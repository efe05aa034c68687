/*
 * Sends ML Kit log events through the datatransport runtime, with one EventSink per library name.
 * A Factory creates each sink on first request and returns the same one afterwards; the translate
 * component asks it for the "translate" sink. To send an event, the caller builds a
 * ConfigEventMessage, log adds the system info and event type, and the built message goes out as
 * proto bytes. logFetch wraps a fetch's FetchMetrics into a FetchEvent before taking the same
 * path.
 */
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
 * ML Kit translate's event logger: adds the client info and the event type to an event message,
 * encodes it and hands it to the datatransport runtime.
 */
public class EventSink implements FetchEventLogger {

    /** EventSink.Factory: the logger of each ML Kit library. */
    public static final Component<?> factoryComponent = Component.builder(EventSink.Factory.class)
            .add(Dependency.required(Context.class))
            .factory(container -> new EventSink.Factory(container.get(Context.class)))
            .build();

    /** EventSink: the translate library's logger. */
    public static final Component<?> translateComponent = Component.builder(EventSink.class)
            .add(Dependency.required(EventSink.Factory.class))
            .factory(container -> container.get(EventSink.Factory.class).get("translate"))
            .build();

    private final Context context;
    private final String libraryName;
    private final Transport<byte[]> transport;

    EventSink(Context context, String libraryName) {
        this.context = context;
        this.libraryName = libraryName;
        // The runtime must be initialized before getInstance is called, and doing it in every
        // constructor is harmless because each sink needs it.
        TransportRuntime.initialize(context);
        // The payload is already encoded proto bytes, so the transformer passes them through
        // unchanged.
        transport = TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
                .getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), bytes -> bytes);
    }

    /**
     * Reads the package name, app version, library version and default locale on each call, so a
     * locale change shows up in later events.
     */
    public final void log(ConfigEventMessage.Builder message, EventType eventType) {
        message.setSystemInfo(SystemInfo.newBuilder()
                .setApp(context.getPackageName(), CommonUtils.getAppVersion(context))
                .setLibrary(libraryName, LibraryVersion.getInstance().getVersion(libraryName))
                .setLanguageTag(CommonUtils.languageTagFromLocale(Locale.getDefault())));
        // The event type is written straight into the builder's message before build(), so the
        // built bytes include it.
        ConfigEventMessage.setEventType(message.instance, eventType);
        transport.send(Event.ofData(message.build().toByteArray()));
    }

    @Override
    public final void logFetch(EventType eventType, FetchMetrics metrics) {
        ConfigEventMessage.Builder message = ConfigEventMessage.builder();
        // FetchEvent.of copies the metrics' errors into a new list, so errors added to the metrics
        // later do not change this message.
        ConfigEventMessage.setFetchEvent(message.instance, FetchEvent.of(metrics));
        log(message, eventType);
    }

    public static class Factory {
        private final Context context;
        private final Map<String, EventSink> loggers = new HashMap<>();

        public Factory(Context context) {
            this.context = context;
        }

        /**
         * The method is synchronized because it reads and fills a plain HashMap. Two threads
         * asking for the same name therefore get the same sink, and its transport is opened only
         * once.
         */
        public final synchronized EventSink get(String libraryName) {
            EventSink logger = loggers.get(libraryName);
            if (logger == null) {
                logger = new EventSink(context, libraryName);
                loggers.put(libraryName, logger);
            }
            return logger;
        }
    }
}
