/*
 * Turns a ClientEvent into JSON and sends the bytes as one datatransport Event through the
 * transport that TransportHolder holds. The Firebase component lets the container build the logger
 * from a Context, and DispatcherFactory obtains it from that container.
 */
package app.metrics;

import android.content.Context;

import com.google.android.datatransport.Event;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

import mlkit.logging.events.TransportHolder;

/** Sends each language-id client event as JSON to the datatransport runtime ("FIREBASE_ML_SDK" over CCT). */
public final class EventLogger {
    public static final Component<?> component =
            Component.builder(EventLogger.class)
                    .add(Dependency.required(Context.class))
                    .factory(container -> new EventLogger(container.get(Context.class)))
                    .build();

    /**
     * No type registers its own encoder, so every message object goes through the reflective
     * fallback. ignoreNullValues drops fields that were never set instead of writing null.
     */
    private static final DataEncoder encoder = new JsonDataEncoderBuilder()
            .registerFallbackEncoder(EventLogger::encodeMessage)
            .ignoreNullValues(true)
            .build();

    public final TransportHolder transportHolder;

    public EventLogger(Context context) {
        this.transportHolder = new TransportHolder(context);
    }

    public void log(ClientEvent event) {
        String json = encoder.encode(event);
        // The JSON string is sent as its UTF-8 bytes, so non-ASCII text such as a language name
        // keeps its characters.
        transportHolder.transport.get().send(Event.ofData(json.getBytes(StandardCharsets.UTF_8)));
    }

    /** Writes each field of a message under its name without the trailing underscore; unset fields are null. */
    private static void encodeMessage(Object message, ObjectEncoderContext context) throws IOException {
        // getDeclaredFields covers only the message's own class, not its superclasses, and returns
        // fields in no fixed order, so the JSON key order may vary.
        for (Field field : message.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                try {
                    // The regex removes one trailing underscore: startTimeMs_ becomes startTimeMs,
                    // and a name without one stays as it is.
                    context.add(field.getName().replaceAll("_$", ""), field.get(message));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
