/*
 * Top of the story feed chain, which runs page, connection, edge list, edges, attachments; each
 * step wraps a child node or returns null.
 */
package app.messaging;

public final class StoryFeedPageImpl extends ReactionEntry implements StoryFeedPage {
   public StoryFeedPageImpl(ElementNode node) {
      super(node);
   }

   public StoryFeedConnection getConnection() {
      // The child is found through ContinuationHelper rather than by a key on treeReader.
      ElementNode child = ContinuationHelper.getChildNode(this);
      return (StoryFeedConnection)(child != null?new StoryFeedConnectionImpl(child):null);
   }
}
