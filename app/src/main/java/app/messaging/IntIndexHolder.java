/*
 * Holds a single final int tag as an IndexHolderBase.
 */
package app.messaging;

public final class IntIndexHolder extends IndexHolderBase {
    public final int tag;

    public IntIndexHolder(int tag) {
        this.tag = tag;
    }
}
