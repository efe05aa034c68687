package remotemodel.codec;

/** Builder of a model deletion event (b4): the model's type (a) and whether the deletion succeeded (b). */
public final class a4 {
    public ModelTypeCode a;
    public Boolean b;
}
