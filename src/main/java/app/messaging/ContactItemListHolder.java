/*
 * Always returns a ContactItemList2, because the child comes from
 * MessagingHelpers2.getNonNullChild; callers of getContactItemListHolder therefore need no null
 * check at this level.
 */
package app.messaging;

public final class ContactItemListHolder extends BaseModel2 implements ContactItemListHolderProvider {
    @Override
    public final ContactItemListProvider getContactItemListHolder() {
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(ModelRuntime, -1673167743);
        return new ContactItemList2(nonNullChild);
    }

    public ContactItemListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
