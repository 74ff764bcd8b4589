/*
 * Leaf of the location chain: the details child, taken from getNonNullChild, is wrapped as
 * ThreadDetails2 without a null check.
 */
package app.messaging;

public final class ThreadLocation extends BaseModel2 implements EntryLeafView {

    @Override
    public OptionValue getDetails() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1226805072);
        return new ThreadDetails2(child);
    }

    public ThreadLocation(ElementNode parent) {
        super(parent);
    }
}
