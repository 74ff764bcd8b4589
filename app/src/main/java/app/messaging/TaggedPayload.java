package app.messaging;

/** Payload with a string label attached */
public final class TaggedPayload {
    /**
     * Both fields start null; the class enforces no pairing between them.
     */
    public String label;
    public Payload payload;
}
