/*
 * Wraps its mentions child, fetched by MessagingHelpers2.getNonNullChild with no null branch, in a
 * new MentionRangeListNode on each call.
 */
package app.messaging;

public final class MentionsContainerNode extends BaseModel2 implements app.messaging.MentionsContainerNodeApi {
    @Override
    public app.messaging.MentionRangeListNodeApi getMentions() {
        return new MentionRangeListNode(MessagingHelpers2.getNonNullChild(this.fields, 1086394381));
    }

    public MentionsContainerNode(ElementNode n) {
        super(n);
    }
}
