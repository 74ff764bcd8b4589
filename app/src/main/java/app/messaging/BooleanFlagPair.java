package app.messaging;

public final class BooleanFlagPair {

    /**
     * Both flags start false and change independently of each other.
     */
    public boolean flagOne;
    public boolean flagTwo;
}
