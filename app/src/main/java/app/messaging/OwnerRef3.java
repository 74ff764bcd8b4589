/*
 * Reads the same owner-name key as Owner3 and returns it from getTextD.
 */
package app.messaging;

public final class OwnerRef3 extends BaseModel2 implements TextHolderF {
   @Override
   public String getTextD() {
      return ModelRuntime.getString(2065770551);
   }

   public OwnerRef3(ElementNode node) {
      super(node);
   }
}
