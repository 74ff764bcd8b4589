/*
 * Reads an owner name and a ready flag from its node; OwnerRef3 reads the same name key.
 */
package app.messaging;

public final class Owner3 extends BaseModel2 implements OwnerApi {
   @Override
   public String getOwnerName() {
      return ModelRuntime.getString(2065770551);
   }

   @Override
   public boolean isReady() {
      return ModelRuntime.getBoolean(1554929005);
   }

   public Owner3(ElementNode node) {
      super(node);
   }
}
