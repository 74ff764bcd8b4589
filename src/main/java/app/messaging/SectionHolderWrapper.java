/*
 * Reads an optional child of the wrapped node and exposes it as a StoryHolderWrapper, returning
 * null when the child is missing.
 */
package app.messaging;

public final class SectionHolderWrapper extends BaseModel2 implements HasSectionHolder {
   @Override
   public HasStoryHolder getSectionHolder() {
      ElementNode node = this.modelRuntime.getChild(-1643741307);
      return node != null?new StoryHolderWrapper(node):null;
   }

   public SectionHolderWrapper(ElementNode node) {
      super(node);
   }
}
