/*
 * Holds one ModelState by a final reference while its fields stay mutable; newDefault wraps a
 * fresh state.
 */
package remotemodel.codec;

public class ModelStateHolder {
    public final ModelState state;

    public ModelStateHolder(ModelState modelState) {
        this.state = modelState;
    }

    public static ModelStateHolder newDefault() {
        return new ModelStateHolder(new ModelState());
    }
}
