/*
 * Exposes the Story child of the wrapped node as a Playlist2, or null when that child is absent.
 */
package app.messaging;

public final class StoryWrapper extends BaseModel2 implements HasStory {
   @Override
   public StoryModel3 getStory() {
      ElementNode node = this.modelRuntime.getNamedChild("Story", 174456963);
      return node != null?new Playlist2(node):null;
   }

   public StoryWrapper(ElementNode node) {
      super(node);
   }
}
