/*
 * Wraps an optional child as ThreadCaption, reading it under the same key as ThreadMediaWrapper's
 * media; returns null when absent.
 */
package app.messaging;

public final class ThreadCaptionWrapper extends BaseModel2 implements KindNodeView {

    @Override
    public KindLeafView getCaption() {
        ElementNode child = node.getNullableNode(-860066186);
        if (child == null) {
            return null;
        }
        return new ThreadCaption(child);
    }

    public ThreadCaptionWrapper(ElementNode parent) {
        super(parent);
    }
}
