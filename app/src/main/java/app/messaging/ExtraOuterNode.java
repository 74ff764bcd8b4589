/*
 * Reinterprets the child under keys 410302901 and 512924796 as ExtraWrapperNode, then casts it to
 * StatusHolder6.
 */
package app.messaging;

public final class ExtraOuterNode extends GraphQlTree implements StatusOwner {
   public ExtraOuterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusHolder6 getStatusHolder() {
      return (StatusHolder6)this.getCachedNullableConcreteReinterpret(410302901, 512924796, ExtraWrapperNode.class, 1442188424);
   }
}
