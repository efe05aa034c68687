/*
 * A translate log message for one translator or model event. It carries the client's languages,
 * load info, a download or load status and several codes and text lengths. Static setters write
 * each field straight into the message they are given. The Builder starts from the shared empty
 * DEFAULT_INSTANCE. Unset int fields stay 0, and unset object fields stay null.
 */
package remoteconfig.internal;

/** Translate log message: one translator or model event. */
public final class ModelEvent extends GeneratedMessage<ModelEvent, ModelEvent.Builder> {
    private static final ModelEvent DEFAULT_INSTANCE = new ModelEvent();
    /**
     * Fields are package-private and are written only through the static setters below.
     */
    ClientInfo clientInfo;
    ModelLoadInfo loadInfo;
    Status status;
    /**
     * errorCode, loadErrorCode and translateErrorCode are separate fields, so a native load
     * failure and a translate failure each keep their own code.
     */
    int errorCode;
    int sourceTextLength;
    int translatedTextLength;
    int loadErrorCode;
    int translateErrorCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setClientInfo(ModelEvent event, ClientInfo clientInfo) {
        event.clientInfo = clientInfo;
    }

    public static void setLoadInfo(ModelEvent event, ModelLoadInfo loadInfo) {
        event.loadInfo = loadInfo;
    }

    public static void setStatus(ModelEvent event, Status status) {
        event.status = status;
    }

    public static void setErrorCode(ModelEvent event, int errorCode) {
        event.errorCode = errorCode;
    }

    /**
     * Lengths are plain ints set by the caller. For example, translating 12 characters into 15
     * sets 12 here and 15 below.
     */
    public static void setSourceTextLength(ModelEvent event, int sourceTextLength) {
        event.sourceTextLength = sourceTextLength;
    }

    public static void setTranslatedTextLength(ModelEvent event, int translatedTextLength) {
        event.translatedTextLength = translatedTextLength;
    }

    /** Code of a TranslateJni.LoadException cause. */
    public static void setLoadErrorCode(ModelEvent event, int code) {
        event.loadErrorCode = code;
    }

    /** Code of a TranslateJni.TranslateException cause (a failed native translate). */
    public static void setTranslateErrorCode(ModelEvent event, int code) {
        event.translateErrorCode = code;
    }

    /**
     * Returns the same shared object that every new Builder starts from.
     */
    static ModelEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage.Builder<ModelEvent, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /** Outcome of a model download or load. */
    public enum Status {
        /**
         * NO_ERROR comes first, followed by statuses grouped by stage: metadata lookup, the
         * download manager, steps after download, and a group of download-manager HTTP results.
         */
        NO_ERROR,
        METADATA_FILE_UNAVAILABLE,
        METADATA_ENTRY_NOT_FOUND,
        METADATA_JSON_INVALID,
        METADATA_HASH_NOT_FOUND,
        DOWNLOAD_MANAGER_SERVICE_MISSING,
        DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS,
        DOWNLOAD_MANAGER_FILE_ERROR,
        DOWNLOAD_MANAGER_UNHANDLED_HTTP_CODE,
        DOWNLOAD_MANAGER_HTTP_DATA_ERROR,
        DOWNLOAD_MANAGER_TOO_MANY_REDIRECTS,
        DOWNLOAD_MANAGER_INSUFFICIENT_SPACE,
        DOWNLOAD_MANAGER_DEVICE_NOT_FOUND,
        DOWNLOAD_MANAGER_CANNOT_RESUME,
        DOWNLOAD_MANAGER_FILE_ALREADY_EXISTS,
        DOWNLOAD_MANAGER_UNKNOWN_ERROR,
        POST_DOWNLOAD_FILE_NOT_FOUND,
        POST_DOWNLOAD_MOVE_FILE_FAILED,
        POST_DOWNLOAD_UNZIP_FAILED,
        RAPID_RESPONSE_COULD_NOT_BE_WRITTEN,
        DRIVER_OBJECT_DEALLOCATED,
        DOWNLOAD_MANAGER_HTTP_BAD_REQUEST,
        DOWNLOAD_MANAGER_HTTP_UNAUTHORIZED,
        DOWNLOAD_MANAGER_HTTP_FORBIDDEN,
        DOWNLOAD_MANAGER_HTTP_NOT_FOUND,
        DOWNLOAD_MANAGER_HTTP_REQUEST_TIMEOUT,
        DOWNLOAD_MANAGER_HTTP_ABORTED,
        DOWNLOAD_MANAGER_HTTP_TOO_MANY_REQUESTS,
        DOWNLOAD_MANAGER_HTTP_CANCELLED,
        DOWNLOAD_MANAGER_HTTP_INTERNAL_SERVICE_ERROR,
        DOWNLOAD_MANAGER_HTTP_UNIMPLEMENTED,
        DOWNLOAD_MANAGER_HTTP_SERVICE_UNAVAILABLE,
        DOWNLOAD_MANAGER_HTTP_DEADLINE_EXCEEDED,
        DOWNLOAD_MANAGER_HTTP_NETWORK_AUTHENTICATION_REQUIRED
    }
}
