/*
 * Uses getChildNode rather than getChild to fetch an optional child, then wraps it as a
 * VideoSectionComponentWrapper or returns null.
 */
package app.messaging;

public final class SurveyComponentWrapper extends BaseModel2 implements HasSurveyComponent {
   @Override
   public HasVideoSectionComponent getSurveyComponent() {
      ElementNode node = this.modelRuntime.getChildNode(360998430);
      return node != null?new VideoSectionComponentWrapper(node):null;
   }

   public SurveyComponentWrapper(ElementNode node) {
      super(node);
   }
}
