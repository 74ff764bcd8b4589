/*
 * Pairs any object with an int tag, both fixed at construction, as an IndexHolderBase.
 */
package app.messaging;

public final class ObjectIndexHolder extends IndexHolderBase {
    public final Object value;
    public final int tag;

    public ObjectIndexHolder(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
