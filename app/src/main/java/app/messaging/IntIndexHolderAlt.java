/*
 * Holds a single final int tag as an IndexHolderBase variant.
 */
package app.messaging;

public final class IntIndexHolderAlt extends IndexHolderBase {
    public final int tag;

    public IntIndexHolderAlt(int tag) {
        this.tag = tag;
    }
}
