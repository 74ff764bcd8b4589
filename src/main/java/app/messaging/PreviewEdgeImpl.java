/*
 * Wraps the node from MessagingUiHelpers.getUserNode as PreviewHolderImpl, returning null when the
 * helper finds nothing.
 */
package app.messaging;

public final class PreviewEdgeImpl extends ReactionEntry implements ChildNodeType {
   public PreviewEdgeImpl(ElementNode node) {
      super(node);
   }

   public PreviewHolder6 getPreviewNode() {
      ElementNode child = MessagingUiHelpers.getUserNode(this);
      return (PreviewHolder6)(child != null?new PreviewHolderImpl(child):null);
   }
}
