/*
 * One participant entry: it wraps the details child from getNonNullChild as ThreadDetails2, and
 * ThreadParticipants2 builds one per participant node.
 */
package app.messaging;

public final class ThreadDetailsItem extends BaseModel2 implements ThumbLeafView {

    @Override
    public OptionValue getDetails() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1226805072);
        return new ThreadDetails2(child);
    }

    public ThreadDetailsItem(ElementNode parent) {
        super(parent);
    }
}
