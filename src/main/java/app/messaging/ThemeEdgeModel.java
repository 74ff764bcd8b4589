/*
 * One theme edge; its theme child is fetched with getNonNullChild and wrapped in ThemeNode3
 * without a null check.
 */
package app.messaging;

public final class ThemeEdgeModel extends BaseModel2 implements ThemeEdge {
   public ThemeEdgeModel(ElementNode node) {
      super(node);
   }

   @Override
   public invokeFunctions getTheme() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 1658939685);
      return new ThemeNode3(node);
   }
}
