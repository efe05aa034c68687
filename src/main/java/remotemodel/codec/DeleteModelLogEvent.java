/*
 * An immutable copy of a DeleteModelLogEventBuilder's type and success flag, taken in the
 * constructor; later changes to the builder do not reach it.
 */
package remotemodel.codec;

/** A model deletion event. */
public final class DeleteModelLogEvent {
    public final ModelTypeCode modelType;
    public final Boolean isSuccess;

    public DeleteModelLogEvent(DeleteModelLogEventBuilder builder) {
        this.modelType = builder.modelType;
        this.isSuccess = builder.isSuccess;
    }
}
