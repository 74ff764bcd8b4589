/*
 * Mutable slot for one content item; both constructors leave it null.
 */
package app.messaging;

public final class ItemRef {

    public HatchKitContent item;

    public ItemRef() {
    }

    public ItemRef(int i) {
    }
}
