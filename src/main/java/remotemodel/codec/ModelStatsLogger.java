/*
 * Turns a ModelState into JSON text and sends its UTF-8 bytes as one datatransport event. One
 * static encoder, built once, maps ModelState and the types nested in it to JSON objects. Null
 * fields are left out, so an event with no download statistics has no downloadStats key, and one
 * with no deletion has no deleteEvent key.
 */
package remotemodel.codec;

import android.content.Context;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.nio.charset.StandardCharsets;

import mlkit.logging.events.TransportHolder;

/** Encodes model stats events as JSON and hands them to the datatransport runtime. */
public final class ModelStatsLogger {
    /**
     * The order of the add calls here is the order of the keys in the JSON output.
     */
    private static final ObjectEncoder<ModelState> stateEncoder = (state, context) -> context
            .add("status", state.status)
            .add("appInfo", state.appInfo)
            .add("downloadStats", state.downloadStats)
            .add("deleteEvent", state.deleteEvent);

    /**
     * Every type that can be reached from a ModelState needs an encoder registered here; AppInfo,
     * ModelConfig and ModelDescriptor use shared encoder instances, and the rest use inline
     * lambdas.
     */
    private static final DataEncoder encoder = new JsonDataEncoderBuilder()
            .registerEncoder(ModelState.class, stateEncoder)
            .registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE)
            .registerEncoder(DownloadStats.class, (ObjectEncoder<DownloadStats>) (stats, context) -> context
                    .add("status", stats.status)
                    .add("errorCode", stats.errorCode)
                    .add("errorDetail", stats.errorDetail)
                    .add("modelConfig", stats.modelConfig)
                    .add("downloadDurationMs", stats.downloadDurationMs)
                    .add("elapsedSinceStartMs", stats.elapsedSinceStartMs))
            .registerEncoder(ModelConfig.class, ModelConfigEncoder.INSTANCE)
            .registerEncoder(ModelDescriptor.class, ModelDescriptorEncoder.INSTANCE)
            .registerEncoder(DeleteModelLogEvent.class, (ObjectEncoder<DeleteModelLogEvent>) (event, context) -> context
                    .add("modelType", event.modelType)
                    .add("isSuccess", event.isSuccess))
            .ignoreNullValues(true)
            .build();

    private final Transport<byte[]> transport;

    ModelStatsLogger(Context context) {
        // The transport is fetched once per logger, from a TransportHolder built with the given
        // context.
        transport = new TransportHolder(context).transport.get();
    }

    /**
     * Encodes the holder's state on the calling thread, then passes the UTF-8 bytes to the
     * transport in a single send.
     */
    public void log(ModelStateHolder holder) {
        transport.send(Event.ofData(encoder.encode(holder.state).getBytes(StandardCharsets.UTF_8)));
    }
}
