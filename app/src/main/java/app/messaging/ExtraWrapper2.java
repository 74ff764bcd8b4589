/*
 * Casts modelRuntime to GraphQlTree and returns a field reinterpreted as GraphQlTreeType through
 * getCachedReinterpret.
 */
package app.messaging;

public final class ExtraWrapper2 extends BaseModel2 implements HasExtra {
   @Override
   public GraphQlTreeType getExtra() {
      return (GraphQlTreeType)((GraphQlTree)this.modelRuntime).getCachedReinterpret(-1045203109, GraphQlTreeType.class, 1971818010);
   }

   public ExtraWrapper2(ElementNode node) {
      super(node);
   }
}
