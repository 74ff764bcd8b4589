/*
 * Reads one IdNode2 child through getCachedNullableTree and returns it as KindIdModel, the
 * interface IdNode2 implements.
 */
package app.messaging;

public final class IdHolderNode2 extends GraphQlTree implements KindIdHolderModel {
   public IdHolderNode2(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public KindIdModel getIdRef() {
      return (KindIdModel) this.getCachedNullableTree(3599307, IdNode2.class, 536278670);
   }
}
