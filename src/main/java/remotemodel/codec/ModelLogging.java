package remotemodel.codec;

public final class ModelLogging {
    public static final TaggedLogger LOGGER = new TaggedLogger("ModelLogging");
}
