/*
 * Returns a ReactionList3 over an optional keyed child, or null when that child is missing from
 * the element.
 */
package app.messaging;

public final class ReactionHolder7 extends BaseModel2
    implements LinkHolder6 {

    @Override
    public LinkList3 getReactionList() {
        ElementNode element = tree.getChildNode(669404575);
        return element != null ? new ReactionList3(element) : null;
    }

    public ReactionHolder7(ElementNode element) {
        super(element);
    }
}
