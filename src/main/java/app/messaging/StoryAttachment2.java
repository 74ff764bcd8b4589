/*
 * Gives typed access to a story attachment through two children. One is a target found by a name
 * from StringTable10 plus a key and wrapped as ActiveNode. The other is a "Story" child wrapped as
 * StoryThumbnail.
 */
package app.messaging;

public final class StoryAttachment2 extends ReactionEntry implements StoryAttachmentNode {
   public StoryAttachment2(ElementNode node) {
      super(node);
   }

   public StoryTargetNode getTarget() {
      // Both getters look the child up by a name and a key, and return null when nothing matches.
      ElementNode child = this.treeReader.findNamedChild(StringTable10.getString(156), -2089176270);
      return (StoryTargetNode)(child != null?new ActiveNode(child):null);
   }

   public StoryThumbnailNode getStory() {
      ElementNode child = this.treeReader.findNamedChild("Story", 80218325);
      return (StoryThumbnailNode)(child != null?new StoryThumbnail(child):null);
   }
}
