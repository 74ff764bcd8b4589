package app.messaging;

/** Stateless {@link SendMetadataResult} with a shared instance. */
public final class EmptyProvider2 implements SendMetadataResult {
    /**
     * Holds no state, so this shared instance equals any other.
     */
    public static final EmptyProvider2 INSTANCE = new EmptyProvider2(0);

    public EmptyProvider2() {}

    // The argument is ignored.
    public EmptyProvider2(int i) {}
}
