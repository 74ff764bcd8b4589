package app.messaging;

public final class MutablePair {

    /**
     * Both sides start null; either can be replaced at any time.
     */
    public PairElement left;
    public PairElement right;
}
