/*
 * Moves one level down: returns a StoryModelWrapper over an optional child, or null when the
 * wrapped node lacks it.
 */
package app.messaging;

public final class StoryModelHolderWrapper extends BaseModel2 implements HasStoryModelHolder {
   @Override
   public HasStoryModel getStoryModelHolder() {
      ElementNode node = this.modelRuntime.getChild(-227809387);
      return node != null?new StoryModelWrapper(node):null;
   }

   public StoryModelHolderWrapper(ElementNode node) {
      super(node);
   }
}
