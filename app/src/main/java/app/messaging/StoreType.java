package app.messaging;

/**
 * A kind of store that messages or threads are loaded from or published to; getName is the
 * name it is logged under.
 */
public abstract class StoreType {
    public abstract String getName();
}
