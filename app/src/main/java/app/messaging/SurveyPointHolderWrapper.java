/*
 * Takes the node from BaseModel2.getPrimaryTree and wraps it as SurveyPointWrapper, giving null
 * when no tree is returned.
 */
package app.messaging;

public final class SurveyPointHolderWrapper extends BaseModel2 implements HasSurveyPointHolder {
   @Override
   public HasSurveyPoint getSurveyPoint() {
      ElementNode node = BaseModel2.getPrimaryTree(this);
      return node != null?new SurveyPointWrapper(node):null;
   }

   public SurveyPointHolderWrapper(ElementNode node) {
      super(node);
   }
}
