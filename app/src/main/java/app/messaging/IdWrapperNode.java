/*
 * Wraps an IdNode8 child read under key 92645877, so callers reach the id one level down.
 */
package app.messaging;

public final class IdWrapperNode extends GraphQlTree implements IdLabelHolder {
   public IdWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public IdLabel getIdLabel() {
      return (IdLabel)this.getCachedNullableTree(92645877, IdNode8.class, 1795660047);
   }
}
