/*
 * Exposes the child subtree found by the name "Story" plus an integer key as a StoryNode12, or
 * null if absent.
 */
package app.messaging;

public final class StoryHolder6 extends BaseModel2 implements StoryHolder {
   @Override
   public StoryNode17 getStory() {
      ElementNode child;
      return (child = node.getTreeByName("Story", 80218325)) != null?new StoryNode12(child):null;
   }

   public StoryHolder6(ElementNode node) {
      super(node);
   }
}
