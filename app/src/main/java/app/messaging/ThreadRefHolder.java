package app.messaging;

public final class ThreadRefHolder {

    /**
     * Null on construction; nothing in this class ever assigns it.
     */
    public Provider4 threadRef;
}
