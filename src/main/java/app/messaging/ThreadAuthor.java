/*
 * Same shape as ThreadUser but typed as ThumbNodeView: the details child comes from
 * getNonNullChild and is wrapped as ThreadDetails2.
 */
package app.messaging;

public final class ThreadAuthor extends BaseModel2 implements ThumbNodeView {

    @Override
    public OptionValue getDetails() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1226805072);
        return new ThreadDetails2(child);
    }

    public ThreadAuthor(ElementNode parent) {
        super(parent);
    }
}
