/*
 * Exposes a required child as a Playlist2; unlike StoryWrapper, it uses getNonNullChild and skips
 * the null check.
 */
package app.messaging;

public final class StoryModelWrapper extends BaseModel2 implements HasStoryModel {
   @Override
   public StoryModel3 getStoryModel() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, 174456963);
      return new Playlist2(node);
   }

   public StoryModelWrapper(ElementNode node) {
      super(node);
   }
}
