/*
 * Returns a FlagWrapper6 over an optional child, or null when that child is absent.
 */
package app.messaging;

public final class FlagHolderWrapper2 extends BaseModel2 implements HasFlagHolder {
   @Override
   public HasFlag getFlagHolder() {
      ElementNode node = this.modelRuntime.getChild(-771931614);
      return node != null?new FlagWrapper6(node):null;
   }

   public FlagHolderWrapper2(ElementNode node) {
      super(node);
   }
}
