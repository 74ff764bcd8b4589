/*
 * Read-only option with a title, an integer position and a description, each read by its own key;
 * nothing is cached, so every call reads again.
 */
package app.messaging;

public final class OptionModel2 extends BaseModel2 implements propagateThrowable {
   public OptionModel2(ElementNode node) {
      super(node);
   }

   @Override
   public String getTitle() {
      return this.ModelRuntime.getString(2078038526);
   }

   @Override
   public int getPosition() {
      return this.ModelRuntime.getInt(596881183);
   }

   @Override
   public String getDescription() {
      return this.ModelRuntime.getString(32190309);
   }
}
