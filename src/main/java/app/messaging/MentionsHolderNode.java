/*
 * Same shape and key as MentionsContainerNode: getMentions wraps the
 * MessagingHelpers2.getNonNullChild result in a new MentionRangeListNode.
 */
package app.messaging;

public final class MentionsHolderNode extends BaseModel2 implements app.messaging.MentionsHolderNodeApi {
    @Override
    public app.messaging.MentionRangeListNodeApi getMentions() {
        return new MentionRangeListNode(MessagingHelpers2.getNonNullChild(this.fields, 1086394381));
    }

    public MentionsHolderNode(ElementNode n) {
        super(n);
    }
}
