/*
 * Wraps a required child in a ContactItemList. The getter builds a new wrapper on every call and
 * never returns null.
 */
package app.messaging;

public final class RankHolder extends BaseModel2 implements MemberListHolder {
    @Override
    public MemberList2 getMemberList() {
        ElementNode h = MessagingHelpers2.getNonNullChild(ModelRuntime, -1673167743);
        return new ContactItemList(h);
    }

    public RankHolder(ElementNode h) {
        super(h);
    }
}
