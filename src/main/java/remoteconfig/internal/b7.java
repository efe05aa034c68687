package remoteconfig.internal;

/** The answer of a remote-config fetch. */
public final class b7 {
    public final z6 a;

    public b7(z6 response) {
        this.a = response;
    }
}
