/*
 * Answers getHeadline by passing this model to MessengerUtils.getLastName, and has no other
 * members.
 */
package app.messaging;

public final class LinkNode6 extends BaseModel2 implements HeadlineSource {
    @Override
    public String getHeadline() {
        return MessengerUtils.getLastName(this);
    }

    public LinkNode6(ElementNode h) {
        super(h);
    }
}
