/*
 * Mutable index holder; both constructors leave index at 0, one explicitly, one by default.
 */
package app.messaging;

public final class IndexedHolderQ {

    public int index;

    public IndexedHolderQ() {
        index = 0;
    }

    public IndexedHolderQ(int unused) {}
}
