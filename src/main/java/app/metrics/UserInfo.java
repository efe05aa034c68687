package app.metrics;

/** The user of a client event. Nothing in the app sets one, so its id stays empty. */
public final class UserInfo {
    public static final UserInfo DEFAULT_INSTANCE = new UserInfo();

    /**
     * Starts as the empty string, so a fresh instance never returns null.
     */
    private String id_ = "";

    public String getId() {
        return id_;
    }
}
