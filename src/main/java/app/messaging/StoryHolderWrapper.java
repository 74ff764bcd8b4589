/*
 * Wraps a required child of the node in a StoryWrapper; the child comes from
 * MessagingHelpers2.getNonNullChild and is not null-checked here.
 */
package app.messaging;

public final class StoryHolderWrapper extends BaseModel2 implements HasStoryHolder {
   @Override
   public HasStory getStoryWrapper() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, -1345531704);
      return new StoryWrapper(node);
   }

   public StoryHolderWrapper(ElementNode node) {
      super(node);
   }
}
