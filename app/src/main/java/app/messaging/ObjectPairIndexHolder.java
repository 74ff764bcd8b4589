/*
 * Holds two arbitrary objects plus an int tag, all final and set once in the constructor, as an
 * IndexHolderBase.
 */
package app.messaging;

public final class ObjectPairIndexHolder extends IndexHolderBase {
    public final Object first;
    public final int tag;
    public final Object second;

    public ObjectPairIndexHolder(Object first, Object second, int tag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }
}
