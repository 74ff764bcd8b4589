package app.messaging;

public final class BooleanPair {

    /**
     * Both flags start false; secondary is declared before primary.
     */
    public boolean secondary;
    public boolean primary;
}
