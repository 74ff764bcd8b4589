/*
 * Minimal child record that exposes only its id through the inherited id field.
 */
package app.messaging;

public final class ChildItem extends GraphQlTree implements ChildItemData {
   public ChildItem(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }
}
