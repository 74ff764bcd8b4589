/*
 * Reads four independent boolean fields, each getter with its own field id, straight from the tree
 * on every call. No getter depends on another, and none is cached.
 */
package app.messaging;

public final class Flags3 extends BaseModel2 implements FlagSet7 {
    public Flags3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean isLocked() {
        return this.tree.getBooleanField(-1196769673);
    }

    @Override
    public final boolean isHidden() {
        return this.tree.getBooleanField(-1676223796);
    }

    @Override
    public final boolean isPublic() {
        return this.tree.getBooleanField(2061109337);
    }

    @Override
    public final boolean isArchived() {
        return this.tree.getBooleanField(420757946);
    }
}
