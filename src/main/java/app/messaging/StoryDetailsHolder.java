/*
 * Root of two independent chains. getStoryDetails wraps the subtree from
 * BaseModel2.getPrimaryTree as StoryDetails, and getNamedContainerB wraps the one from
 * ContinuationHelper.getNamedTree as NamedContainerB. Either returns null when its subtree is
 * missing.
 */
package app.messaging;

public final class StoryDetailsHolder extends BaseModel2 implements StoryDetailsHolderBase {
   @Override
   public StoryDetailsBase getStoryDetails() {
      ElementNode child;
      return (child = BaseModel2.getPrimaryTree(this)) != null?new StoryDetails(child):null;
   }

   @Override
   public NamedContainerBase getNamedContainerB() {
      ElementNode child;
      return (child = ContinuationHelper.getNamedTree(this)) != null?new NamedContainerB(child):null;
   }

   public StoryDetailsHolder(ElementNode node) {
      super(node);
   }
}
