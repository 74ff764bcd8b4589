/*
 * Reads ExtraOuterNode under key -594341906; DetailOuterWrapperNode reaches this node by
 * reinterpretation.
 */
package app.messaging;

public final class DetailOuterNode extends GraphQlTree implements StatusRoot {
   public DetailOuterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusOwner getStatusOwner() {
      return (StatusOwner)this.getCachedNullableTree(-594341906, ExtraOuterNode.class, -1372665018);
   }
}
