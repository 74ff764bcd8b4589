/*
 * Wraps an optional keyed child in a FlagLeaf, returning null when the element has no such child.
 */
package app.messaging;

public final class FlagRef extends BaseModel2
    implements FlagHolder8 {

    @Override
    public Flag2 getFlag() {
        ElementNode element = tree.getChildNode(-1034417714);
        return element != null ? new FlagLeaf(element) : null;
    }

    public FlagRef(ElementNode element) {
        super(element);
    }
}
