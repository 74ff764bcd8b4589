/*
 * Returns a StoryModelHolderWrapper over an optional child, or null when absent, so callers reach
 * the Playlist2 in three getter calls.
 */
package app.messaging;

public final class StoryModelSectionWrapper extends BaseModel2 implements HasStoryModelSection {
   @Override
   public HasStoryModelHolder getStoryModelSection() {
      ElementNode node = this.modelRuntime.getChild(112202875);
      return node != null?new StoryModelHolderWrapper(node):null;
   }

   public StoryModelSectionWrapper(ElementNode node) {
      super(node);
   }
}
