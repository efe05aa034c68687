package remotemodel.codec;

/** ModelStateHolder under its short name. */
public final class f6 extends ModelStateHolder {
    public f6(ModelState state) {
        super(state);
    }
}
