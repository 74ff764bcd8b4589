/*
 * getIdBase wraps the child from MessagingHelpers2.getNonNullChild as IdNode10, with no null check
 * here.
 */
package app.messaging;

public final class ParentNode extends BaseModel2 implements IdHolderBase {
    @Override // app.messaging.IdHolderBase
    public IdBase getIdBase() {
        return new IdNode10(MessagingHelpers2.getNonNullChild(element, -2087841009));
    }

    public ParentNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
