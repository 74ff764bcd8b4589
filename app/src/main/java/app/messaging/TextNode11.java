/*
 * Exposes a string and a boolean from one node, each read by its own int key from the inherited
 * GraphQlTree storage.
 */
package app.messaging;

public final class TextNode11 extends GraphQlTree implements StatusFlag {
   public TextNode11(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getStatusText() {
      return this.getCachedNullableString(-2061635299);
   }

   @Override
   public boolean isStatusFlagged() {
      return this.getBooleanValue(-840272977);
   }
}
