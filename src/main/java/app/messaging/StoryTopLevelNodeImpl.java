/*
 * A top-level story node with two optional parts: a header wrapped as OwnerRefImpl and a comment
 * edge list wrapped as CommentEdgeListImpl. Each getter returns null when its keyed child is
 * absent. The header leads through OwnerRefImpl to timestamps and author.
 */
package app.messaging;

public final class StoryTopLevelNodeImpl extends ReactionEntry implements StoryTopLevelNode {
   public StoryTopLevelNodeImpl(ElementNode node) {
      super(node);
   }

   public OwnerRef2 getHeader() {
      ElementNode child = this.treeReader.getChild(106164915);
      return (OwnerRef2)(child != null?new OwnerRefImpl(child):null);
   }

   public CommentEdgeList getCommentsConnection() {
      ElementNode child = this.treeReader.getChild(1697943580);
      return (CommentEdgeList)(child != null?new CommentEdgeListImpl(child):null);
   }
}
