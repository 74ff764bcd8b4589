package app.messaging;

public final class SourceTargetPair {

    /**
     * Target and source start null and are set independently.
     */
    public TargetEndpoint target;
    public SourceEndpoint source;
}
