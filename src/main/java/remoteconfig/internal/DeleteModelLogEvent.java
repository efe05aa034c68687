/*
 * A translate log message for one model deletion: its model type and whether it succeeded. Its
 * setters are static and write straight into the message they are given.
 */
package remoteconfig.internal;

/** Translate log message: the outcome of deleting a model from the device. */
public final class DeleteModelLogEvent extends GeneratedMessage<DeleteModelLogEvent, DeleteModelLogEvent.Builder> {
    private static final DeleteModelLogEvent DEFAULT_INSTANCE = new DeleteModelLogEvent();
    private ModelInfo.ModelType modelType;
    private boolean success;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * There is no isBuilt or copy step, so passing a Builder's instance changes that Builder's
     * message directly. Passing DEFAULT_INSTANCE would change the message that every new Builder
     * starts from.
     */
    public static void setModelType(DeleteModelLogEvent message, ModelInfo.ModelType modelType) {
        message.modelType = modelType;
    }

    public static void setSuccess(DeleteModelLogEvent message, boolean success) {
        message.success = success;
    }

    /**
     * Starts from the shared DEFAULT_INSTANCE, like the other message Builders.
     */
    public static final class Builder extends GeneratedMessage.Builder<DeleteModelLogEvent, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
