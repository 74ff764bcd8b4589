package app.messaging;

/**
 * Holds one thread reference and adds no behaviour.
 */
public final class ThreadRefHolder2 extends ThreadHolderBase {
    public ThreadRef2 thread;
}
