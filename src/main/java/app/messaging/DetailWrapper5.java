/*
 * getDetails wraps the child from MessagingHelpers2.getNonNullChild as DetailNode10, with no null
 * check here.
 */
package app.messaging;

public final class DetailWrapper5 extends BaseModel2 implements DetailWrapperBase {
    @Override // app.messaging.DetailWrapperBase
    public SourceBase2 getDetails() {
        return new DetailNode10(MessagingHelpers2.getNonNullChild(element, -2014939227));
    }

    public DetailWrapper5(ElementNode backingRecord) {
        super(backingRecord);
    }
}
