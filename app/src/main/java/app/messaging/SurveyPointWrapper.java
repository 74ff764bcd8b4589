/*
 * Looks up the SurveyIntegrationPoint child through getNamedChild and wraps it as
 * ExtraHolderWrapper, or returns null when absent.
 */
package app.messaging;

public final class SurveyPointWrapper extends BaseModel2 implements HasSurveyPoint {
   @Override
   public HasExtraHolder getSurveyIntegrationPoint() {
      ElementNode node = this.modelRuntime.getNamedChild("SurveyIntegrationPoint", -781314122);
      return node != null?new ExtraHolderWrapper(node):null;
   }

   public SurveyPointWrapper(ElementNode node) {
      super(node);
   }
}
