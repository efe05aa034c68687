package remoteconfig.internal;

/** ModelEvent under its short name, with the builder type and the setters TranslateCompleteListener uses. */
public interface g1 {
    /** The type of ModelEvent.Builder as TranslateCompleteListener names it. */
    abstract class a extends w8.a<ModelEvent, ModelEvent.Builder> {
        a() {
            super(ModelEvent.getDefaultInstance());
        }
    }

    static void q(ModelEvent event, int sourceTextLength) {
        event.sourceTextLength = sourceTextLength;
    }

    static void v(ModelEvent event, int translatedTextLength) {
        event.translatedTextLength = translatedTextLength;
    }

    /** Code of a TranslateJni.c_2 cause. */
    static void w(ModelEvent event, int code) {
        event.loadErrorCode = code;
    }

    /** Code of a TranslateJni.b cause (a failed native translate). */
    static void x(ModelEvent event, int code) {
        event.translateErrorCode = code;
    }
}
