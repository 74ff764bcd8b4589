/*
 * Takes the node from BaseModel2.getPrimaryTree and wraps it as a SurveyComponentWrapper, giving
 * null when no tree is returned.
 */
package app.messaging;

public final class SurveyHolderWrapper extends BaseModel2 implements HasSurveyHolder {
   @Override
   public HasSurveyComponent getSurveyHolder() {
      ElementNode node = BaseModel2.getPrimaryTree(this);
      return node != null?new SurveyComponentWrapper(node):null;
   }

   public SurveyHolderWrapper(ElementNode node) {
      super(node);
   }
}
