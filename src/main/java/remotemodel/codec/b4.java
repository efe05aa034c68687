package remotemodel.codec;

/** A model deletion event. */
public final class b4 {
    public final ModelTypeCode modelType;
    public final Boolean isSuccess;

    public b4(a4 builder) {
        this.modelType = builder.a;
        this.isSuccess = builder.b;
    }
}
