/*
 * Returns a FlagNode25 for one child node, or null when the node is absent; callers must check
 * before reading flags.
 */
package app.messaging;

public final class OptionalFlagHolder2 extends BaseModel2 implements ValueHolderE2 {
   @Override
   public FlagApi getValueE() {
      ElementNode node = ModelRuntime.getNode(-1185357763);
      FlagApi result;
      if (node != null) {
         result = new FlagNode25(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalFlagHolder2(ElementNode node) {
      super(node);
   }
}
