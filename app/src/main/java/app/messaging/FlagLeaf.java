/*
 * Wraps an element as a Flag2, answering isActive from a single keyed boolean field.
 */
package app.messaging;

public final class FlagLeaf extends BaseModel2
    implements Flag2 {

    @Override
    public boolean isActive() {
        return tree.getBoolean(1223073049);
    }

    public FlagLeaf(ElementNode element) {
        super(element);
    }
}
