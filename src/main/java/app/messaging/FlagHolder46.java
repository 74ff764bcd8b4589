/*
 * Heads the chain FlagHolder46, FlagRef, FlagLeaf. It wraps the element from
 * BaseModel2.getPrimaryTree, or returns null when there is none.
 */
package app.messaging;

public final class FlagHolder46 extends BaseModel2
    implements FlagContainer2 {

    @Override
    public FlagHolder8 getFlagHolderValue() {
        ElementNode element = BaseModel2.getPrimaryTree(this);
        return element != null ? new FlagRef(element) : null;
    }

    public FlagHolder46(ElementNode element) {
        super(element);
    }
}
