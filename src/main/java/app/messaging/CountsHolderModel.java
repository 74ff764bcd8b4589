/*
 * getCounts always returns a CountListModel built from getNonNullChild, with no null branch like
 * the keyed holders.
 */
package app.messaging;

public final class CountsHolderModel extends BaseModel2 implements CountsHolder2 {
    public CountsHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public CountListNode3 getCounts() {
        return new CountListModel(MessagingHelpers2.getNonNullChild(this.modelRuntime, 4804908));
    }
}
