/*
 * Turns model download and load outcomes into protocol-buffer style events and hands them to an
 * EventSink. Every event starts from a ModelEvent builder carrying the client info. Download
 * outcomes add a status, and load outcomes add a ModelLoadInfo with duration and error details.
 * sendEvent wraps the event in a ConfigEventMessage and logs it under the given event type. Each
 * builder mutation is preceded by the same isBuilt check, which copies the message if it was
 * already built, so a built message is not changed in place.
 */
package app.model.download;

import android.os.SystemClock;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import remoteconfig.internal.ClientInfo;
import remoteconfig.internal.ConfigEventMessage;
import remoteconfig.internal.ErrorType;
import remoteconfig.internal.EventSink;
import remoteconfig.internal.EventType;
import remoteconfig.internal.GeneratedMessage;
import remoteconfig.internal.ModelEvent;
import remoteconfig.internal.ModelLoadInfo;

/**
 * Logs translation model download and load events.
 */
public final class TranslateEventLogger {

    /**
     * Holds an event sink for components that create the logger later.
     */
    public static class LoggerHolder {
        public final EventSink logger;

        public LoggerHolder(EventSink logger) {
            this.logger = logger;
        }
    }

    /**
     * Attached to every event created by buildEvent and logError.
     */
    public final ClientInfo clientInfo;
    public final EventSink logger;

    public TranslateEventLogger(
            EventSink logger,
            ClientInfo clientInfo,
            LoggerConfig loggerConfig
    ) {
        this.logger = logger;
        this.clientInfo = clientInfo;
    }

    /**
     * Creates an event builder carrying the client info and the given load info.
     */
    public final ModelEvent.Builder buildEvent(ModelLoadInfo info) {
        // Client info and load info are set on the same fresh builder, which the caller may still
        // change before it is sent.
        ModelEvent.Builder event = ModelEvent.newBuilder();
        // A builder that was already built must copy its message before it is changed.
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        ModelEvent.setClientInfo(event.instance, clientInfo);
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        ModelEvent.setLoadInfo(event.instance, info);
        return event;
    }

    /**
     * Maps a download manager error code to a model event status and logs it.
     */
    public final void logDownloadStatus(int downloadManagerErrorCode) {
        // Codes 0 to 20 map to the listed download and post-download statuses, and the three-digit
        // codes map to the matching HTTP statuses. Any other value, such as 502 or -1, leaves
        // status null.
        ModelEvent.Status status = null;
        if (downloadManagerErrorCode == 500) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_INTERNAL_SERVICE_ERROR;
        } else if (downloadManagerErrorCode == 501) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_UNIMPLEMENTED;
        } else if (downloadManagerErrorCode == 503) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_SERVICE_UNAVAILABLE;
        } else if (downloadManagerErrorCode == 504) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_DEADLINE_EXCEEDED;
        } else if (downloadManagerErrorCode == 511) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_NETWORK_AUTHENTICATION_REQUIRED;
        } else if (downloadManagerErrorCode == 499) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_CANCELLED;
        } else if (downloadManagerErrorCode == 400) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_BAD_REQUEST;
        } else if (downloadManagerErrorCode == 401) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_UNAUTHORIZED;
        } else if (downloadManagerErrorCode == 403) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_FORBIDDEN;
        } else if (downloadManagerErrorCode == 404) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_NOT_FOUND;
        } else if (downloadManagerErrorCode == 408) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_REQUEST_TIMEOUT;
        } else if (downloadManagerErrorCode == 409) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_ABORTED;
        } else if (downloadManagerErrorCode == 429) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_TOO_MANY_REQUESTS;
        } else if (downloadManagerErrorCode == 0) {
            status = ModelEvent.Status.NO_ERROR;
        } else if (downloadManagerErrorCode == 1) {
            status = ModelEvent.Status.METADATA_FILE_UNAVAILABLE;
        } else if (downloadManagerErrorCode == 2) {
            status = ModelEvent.Status.METADATA_ENTRY_NOT_FOUND;
        } else if (downloadManagerErrorCode == 3) {
            status = ModelEvent.Status.METADATA_JSON_INVALID;
        } else if (downloadManagerErrorCode == 4) {
            status = ModelEvent.Status.METADATA_HASH_NOT_FOUND;
        } else if (downloadManagerErrorCode == 5) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_SERVICE_MISSING;
        } else if (downloadManagerErrorCode == 6) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS;
        } else if (downloadManagerErrorCode == 7) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_FILE_ERROR;
        } else if (downloadManagerErrorCode == 8) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_UNHANDLED_HTTP_CODE;
        } else if (downloadManagerErrorCode == 9) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_DATA_ERROR;
        } else if (downloadManagerErrorCode == 10) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_TOO_MANY_REDIRECTS;
        } else if (downloadManagerErrorCode == 11) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_INSUFFICIENT_SPACE;
        } else if (downloadManagerErrorCode == 12) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_DEVICE_NOT_FOUND;
        } else if (downloadManagerErrorCode == 13) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_CANNOT_RESUME;
        } else if (downloadManagerErrorCode == 14) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_FILE_ALREADY_EXISTS;
        } else if (downloadManagerErrorCode == 15) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_UNKNOWN_ERROR;
        } else if (downloadManagerErrorCode == 16) {
            status = ModelEvent.Status.POST_DOWNLOAD_FILE_NOT_FOUND;
        } else if (downloadManagerErrorCode == 17) {
            status = ModelEvent.Status.POST_DOWNLOAD_MOVE_FILE_FAILED;
        } else if (downloadManagerErrorCode == 18) {
            status = ModelEvent.Status.POST_DOWNLOAD_UNZIP_FAILED;
        } else if (downloadManagerErrorCode == 19) {
            status = ModelEvent.Status.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN;
        } else if (downloadManagerErrorCode == 20) {
            status = ModelEvent.Status.DRIVER_OBJECT_DEALLOCATED;
        }
        // An unmapped code is reported as DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS, the same status
        // that code 6 maps to, so the two cannot be told apart in the logged event. Both branches
        // log under ON_DEVICE_TRANSLATOR_DOWNLOAD.
        if (status == null) {
            status = ModelEvent.Status.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS;
            logError(status, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
        } else {
            logError(status, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
        }
    }

    /**
     * Logs model load.
     *
     * @param startTimeMillis Starting time, captured through {@link SystemClock#elapsedRealtime()}
     * @param error           Null on success, set on failure.
     */
    public final void logModelLoad(long startTimeMillis, Exception error) {
        // Both timestamps come from elapsedRealtime, which keeps counting in deep sleep and
        // ignores wall clock changes; a start of 10000 and a now of 10250 give 250 ms.
        long now = SystemClock.elapsedRealtime();
        long duration = now - startTimeMillis;
        GeneratedMessage.Builder loadInfoBuilder = ModelLoadInfo.newBuilder();
        if (loadInfoBuilder.isBuilt) {
            loadInfoBuilder.copyOnWrite();
            loadInfoBuilder.isBuilt = false;
        }
        ModelLoadInfo.setDurationMs((ModelLoadInfo) loadInfoBuilder.instance, duration);
        // Any failure is recorded with the generic UNKNOWN_ERROR type, and the exception's own
        // class and message are not logged.
        if (error != null) {
            ErrorType errorType = ErrorType.UNKNOWN_ERROR;
            if (loadInfoBuilder.isBuilt) {
                loadInfoBuilder.copyOnWrite();
                loadInfoBuilder.isBuilt = false;
            }
            ModelLoadInfo.setErrorType((ModelLoadInfo) loadInfoBuilder.instance, errorType);
        }
        // The load info is built here, before the event builder receives it, so any later change
        // to loadInfoBuilder copies first and does not reach this event.
        ModelEvent.Builder event = buildEvent((ModelLoadInfo) loadInfoBuilder.build());
        // Only a LoadException found as the direct cause adds its numeric errorCode. A
        // LoadException thrown directly, or nested deeper, is not inspected.
        if (error != null && error.getCause() instanceof TranslateJni.LoadException) {
            int errorCode = ((TranslateJni.LoadException) error.getCause()).errorCode;
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            ModelEvent.setErrorCode(event.instance, errorCode);
        }
        // Load events go out under ON_DEVICE_TRANSLATOR_LOAD, while callers of logError choose the
        // type.
        sendEvent(event, EventType.ON_DEVICE_TRANSLATOR_LOAD);
    }

    /**
     * Sends an event.
     */
    public final void sendEvent(ModelEvent.Builder event, EventType eventType) {
        ConfigEventMessage.Builder message = ConfigEventMessage.builder();
        if (message.isBuilt) {
            message.copyOnWrite();
            message.isBuilt = false;
        }
        ConfigEventMessage.setHasFlag(message.instance);
        if (message.isBuilt) {
            message.copyOnWrite();
            message.isBuilt = false;
        }
        // Building the event here marks its builder as built, so any later change to that builder
        // copies the message first and does not alter what was sent.
        ConfigEventMessage.setModelEvent(message.instance, event.build());
        // The sink receives the message builder, not a built message, together with the event
        // type.
        logger.log(message, eventType);
    }

    /**
     * Logs error event.
     */
    public final void logError(ModelEvent.Status status, EventType eventType) {
        // Error events carry only client info and status, without the load info that buildEvent
        // adds.
        ModelEvent.Builder event = ModelEvent.newBuilder();
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        ModelEvent.setClientInfo(event.instance, clientInfo);
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        ModelEvent.setStatus(event.instance, status);
        sendEvent(event, eventType);
    }

    /**
     * Logs DOWNLOAD_MANAGER_SERVICE_MISSING event.
     */
    public final void logServiceMissing() {
        // Shortcut for the service-missing status, the same status that logDownloadStatus logs for
        // code 5.
        logError(ModelEvent.Status.DOWNLOAD_MANAGER_SERVICE_MISSING, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }
}
