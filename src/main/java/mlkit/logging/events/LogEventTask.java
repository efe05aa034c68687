/*
 * Runnable that builds one log event for a model holder and sends it as UTF-8 JSON bytes. run
 * records the sink on the holder, then takes the model name from the holder's previous event,
 * falling back to "NA". It fills a LogEventData with the logger's app fields, the cached system
 * language tags, and the model and install ids, and stores the resulting LogEvent back on the
 * holder. Finally it encodes the whole holder and sends it through the logger's lazily created
 * transport.
 */
package mlkit.logging.events;

import android.content.res.Resources;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import remotemodel.codec.ImmutableList;
import remotemodel.codec.RegularImmutableList;

public final class LogEventTask implements Runnable {
    public final MlLogger logger;
    public final ModelHolder modelHolder;
    public final LogSink sink;

    @Override
    public final void run() {
        // Fails with NullPointerException when no logger was given, before the holder is changed.
        Objects.requireNonNull(logger);
        LogEventHolder eventHolder = modelHolder.eventHolder;
        // Set before encoding because the encoded payload wraps this same eventHolder.
        eventHolder.sink = sink;
        LogEvent previousEvent = eventHolder.logEvent;
        // Loop counter over the locale list; it is only advanced while the language tag cache is
        // being filled.
        int index = 0;
        String modelName;
        // A missing previous event, a null model name or an empty model name all give "NA".
        if (previousEvent != null) {
            String eventModelName = previousEvent.modelName;
            if (eventModelName != null && !eventModelName.isEmpty()) {
                modelName = previousEvent.modelName;
                Objects.requireNonNull(modelName, "null reference");
            } else {
                modelName = "NA";
            }
        } else {
            modelName = "NA";
        }
        LogEventData logEventData = new LogEventData();
        logEventData.packageName = logger.packageName;
        logEventData.appVersion = logger.appVersion;
        ImmutableList<String> languageTags;
        // Locking on MlLogger.class lets only one thread build and publish the static cache; every
        // later run reuses the cached list and skips the locale lookup.
        synchronized (MlLogger.class) {
            languageTags = MlLogger.languageTagsCache;
            if (languageTags == null) {
                // Reads the locales from the system configuration rather than the app's, in their
                // preference order.
                LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // Starts with room for four tags; the loop grows the array as tags are added.
                Object[] tags = new Object[4];
                int count = 0;
                while (index < locales.size()) {
                    Locale locale = locales.get(index);
                    String languageTag = locale.toLanguageTag();
                    Objects.requireNonNull(languageTag);
                    int newCount = count + 1;
                    int length = tags.length;
                    // Grows the array by about half when it is full.
                    if (length < newCount) {
                        // New length is old plus half plus one: 4 becomes 4 + 2 + 1 = 7, then 7 +
                        // 3 + 1 = 11.
                        int newLength = length + (length >> 1) + 1;
                        // If the grown length is still below newCount, it becomes twice the
                        // highest power of two in newCount - 1; newCount 9 gives 8 + 8 = 16.
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(newCount - 1);
                            newLength = highestOneBit + highestOneBit;
                        }
                        // A negative length means the addition overflowed int, so it is capped at
                        // Integer.MAX_VALUE.
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = languageTag;
                    index++;
                    count = newCount;
                }
                // No locales gives the shared EMPTY list; otherwise the list covers only the first
                // count slots, leaving spare capacity out.
                languageTags = count == 0 ? (ImmutableList) RegularImmutableList.EMPTY : new RegularImmutableList<>(tags, count);
                // Published while still holding the lock, so later runs on any thread see the list
                // and skip the lookup.
                MlLogger.languageTagsCache = languageTags;
            }
        }
        logEventData.languageTags = languageTags;
        // isEnabled is set to TRUE, and the same value is reused for isDefault below.
        Boolean enabled = logEventData.isEnabled = Boolean.TRUE;
        logEventData.modelName = modelName;
        // When modelIdTask.isSuccessful() is false, the id is computed directly from logger.modelName.
        logEventData.modelId = logger.modelIdTask.isSuccessful() ? logger.modelIdTask.getResult() : LibraryVersion.getInstance().getVersion(logger.modelName);
        // When installIdTask.isSuccessful() is false, sharedPrefManager.getMlSdkInstanceId() is used instead.
        logEventData.installId = logger.installIdTask.isSuccessful() ? logger.installIdTask.getResult() : logger.sharedPrefManager.getMlSdkInstanceId();
        logEventData.isDefault = enabled;
        logEventData.logType = 10;
        LogEvent logEvent = new LogEvent(logEventData);
        // Replaces the holder's previous event, so the next run on this holder takes its model
        // name from this one.
        modelHolder.eventHolder.logEvent = logEvent;
        // The first get() on the Lazy creates the JSON transport through JsonTransportProvider;
        // later calls reuse it.
        Transport<byte[]> transport = logger.transportHolder.transport.get();
        byte[] bytes;
        try {
            // Creates the shared LogEventFactory at most once, guarded by its class lock so two
            // threads cannot both create it.
            synchronized (LogEventFactory.class) {
                if (LogEventFactory.instance == null) {
                    LogEventFactory.instance = new LogEventFactory();
                }
            }
            // Encodes the whole holder as JSON with EncoderConfig.DEFAULT, leaving out null
            // fields, then turns the string into UTF-8 bytes.
            bytes = new JsonDataEncoderBuilder().configureWith(EncoderConfig.DEFAULT).ignoreNullValues(true).build().encode(new LogEventPayload(eventHolder)).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch only rewraps the checked exception as an
            // unchecked one.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        // Sends the bytes as one event; the transport's identity transformer hands them on
        // unchanged.
        transport.send(Event.ofData(bytes));
    }

    /**
     * Captures the logger, the holder whose event run replaces, and the sink that run records on
     * that holder.
     */
    public LogEventTask(MlLogger logger, ModelHolder modelHolder, LogSink sink) {
        this.logger = logger;
        this.modelHolder = modelHolder;
        this.sink = sink;
    }
}
