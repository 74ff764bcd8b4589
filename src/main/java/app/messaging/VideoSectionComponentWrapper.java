/*
 * Looks up the VideoHomeFeedUnitSectionComponent child through getNamedChild and exposes it as a
 * SectionHolderWrapper, from which the story chain continues; null when that child is missing.
 */
package app.messaging;

public final class VideoSectionComponentWrapper extends BaseModel2 implements HasVideoSectionComponent {
   @Override
   public HasSectionHolder getVideoSectionComponent() {
      ElementNode node = this.modelRuntime.getNamedChild("VideoHomeFeedUnitSectionComponent", 1970812032);
      return node != null?new SectionHolderWrapper(node):null;
   }

   public VideoSectionComponentWrapper(ElementNode node) {
      super(node);
   }
}
