/*
 * Wraps the base class's single child node as an OptionsNode, returning null when there is no such
 * child.
 */
package app.messaging;

public final class EntryNode4 extends BaseModel2 implements EntryNode4Interface {

    @Override
    public OptionsNodeInterface getEntry() {
        ElementNode h = BaseModel2.getSingleNode(this);
        if (h != null) return new OptionsNode(h);
        return null;
    }

    public EntryNode4(ElementNode h) {
        super(h);
    }
}
