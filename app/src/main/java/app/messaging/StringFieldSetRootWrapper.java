/*
 * Starts the string-field chain: ContinuationHelper picks the child node from this wrapper, and a
 * non-null result becomes a StringFieldSetHolderWrapper, otherwise null.
 */
package app.messaging;

public final class StringFieldSetRootWrapper extends BaseModel2 implements StringFieldSetRoot {
    public StringFieldSetRootWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public StringFieldSetHolder getChild() {
        ElementNode child = ContinuationHelper.getChildNode(this);
        if (child == null) {
            return null;
        }
        return new StringFieldSetHolderWrapper(child);
    }
}
