/*
 * Holds a kind and an id: the kind comes from getCachedEnum, which receives
 * NodeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE beside the key, and the id comes from readId.
 */
package app.messaging;

public final class IdNode2 extends GraphQlTree implements KindIdModel {
   public IdNode2(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public NodeKind getKind() {
      return (NodeKind) this.getCachedEnum(-617021961, NodeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getId() {
      return readId();
   }
}
