/*
 * Follows the linked node under one key and wraps it as ListNativeContent, returning null when
 * there is no link.
 */
package app.messaging;

public final class ListNative extends ReactionEntry implements LinkProvider {
    public ListNative(ElementNode node) {
        super(node);
    }

    @Override
    public FeedbackEdgeModel getLink() {
        var linked = treeReader.getLinkedNode(-47771241);
        return linked != null ? new ListNativeContent(linked) : null;
    }
}
