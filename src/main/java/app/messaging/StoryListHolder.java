/*
 * Wraps the optional child subtree at one fixed key as a StoryList3, returning null when the node
 * lacks it.
 */
package app.messaging;

public final class StoryListHolder extends BaseModel2 implements StoryListHolderBase {
   @Override
   public StoryList4 getStoryList() {
      ElementNode child;
      return (child = node.getTreeField(-1652723636)) != null?new StoryList3(child):null;
   }

   public StoryListHolder(ElementNode node) {
      super(node);
   }
}
