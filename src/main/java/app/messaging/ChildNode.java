/*
 * getSource wraps the child from MessagingHelpers2.getNonNullChild as DetailNode10, reading the
 * same key DetailWrapper5 reads.
 */
package app.messaging;

public final class ChildNode extends BaseModel2 implements SourceHolderBase {
    @Override // app.messaging.SourceHolderBase
    public SourceBase2 getSource() {
        return new DetailNode10(MessagingHelpers2.getNonNullChild(element, -2014939227));
    }

    public ChildNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
