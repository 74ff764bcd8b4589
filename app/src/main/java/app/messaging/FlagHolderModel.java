/*
 * Gets its child through ModelAccessors.getSecondaryTree on this model, not by a key, and wraps it
 * in FlagModel3 or returns null.
 */
package app.messaging;

public final class FlagHolderModel extends BaseModel2 implements FlagHolderProvider {
    @Override
    final public FlagFields3 getFlag ( ) {
        ElementNode rope = (ElementNode) ModelAccessors.getSecondaryTree(this);
        return (ElementNode) rope != null?(new FlagModel3((ElementNode) rope) ) :null;
    }

    public FlagHolderModel(ElementNode node ) {
        super(node);
    }

}
