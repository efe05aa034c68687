package remotemodel.codec;

/** Builder of a model deletion event (DeleteModelLogEvent): the model's type and whether the deletion succeeded. */
public final class DeleteModelLogEventBuilder {
    /**
     * Fields left null here are left out of the logged JSON.
     */
    public ModelTypeCode modelType;
    public Boolean isSuccess;
}
