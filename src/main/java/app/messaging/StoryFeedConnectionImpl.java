/*
 * Reads the edge-list child of a feed connection and wraps it as StoryEdgeListImpl, or yields null
 * when that child is absent.
 */
package app.messaging;

public final class StoryFeedConnectionImpl extends ReactionEntry implements StoryFeedConnection {
   public StoryFeedConnectionImpl(ElementNode node) {
      super(node);
   }

   public StoryEdgeList getEdgeList() {
      ElementNode child = this.treeReader.getChild(1367045418);
      return (StoryEdgeList)(child != null?new StoryEdgeListImpl(child):null);
   }
}
