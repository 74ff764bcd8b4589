/*
 * Wraps the node from MessagingUiHelpers.getUserNode as StoryTargetRefImpl, or returns null when
 * that helper finds nothing.
 */
package app.messaging;

public final class OwnerRefImpl extends ReactionEntry implements OwnerRef2 {
   public OwnerRefImpl(ElementNode node) {
      super(node);
   }

   public StoryTargetRef getOwnerRef() {
      ElementNode child = MessagingUiHelpers.getUserNode(this);
      return (StoryTargetRef)(child != null?new StoryTargetRefImpl(child):null);
   }
}
