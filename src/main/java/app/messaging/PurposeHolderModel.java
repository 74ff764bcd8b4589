/*
 * The purpose child is required: getNonNullChild fetches it, and the result is always a new
 * PurposeListModel, never null.
 */
package app.messaging;

public final class PurposeHolderModel extends BaseModel2 implements PurposeHolderProvider {
    @Override
    final public PurposeListProvider getPurpose ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, 708129097);
        return new PurposeListModel(rope);
    }

    public PurposeHolderModel(ElementNode node ) {
        super(node);
    }

}
