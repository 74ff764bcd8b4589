/*
 * Top of the story chain: BaseModel2.getPrimaryTree supplies the child that becomes a
 * StoryListHolder, which leads on to StoryList3 and StoryHolder6.
 */
package app.messaging;

public final class StoryListWrapper extends BaseModel2 implements StoryListWrapperBase {
   @Override
   public StoryListHolderBase getStoryListHolder() {
      ElementNode child;
      return (child = BaseModel2.getPrimaryTree(this)) != null?new StoryListHolder(child):null;
   }

   public StoryListWrapper(ElementNode node) {
      super(node);
   }
}
