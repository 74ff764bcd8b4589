/*
 * Reads the ExtraNode child under key 1285028280; ExtraOuterNode reaches this wrapper by
 * reinterpretation.
 */
package app.messaging;

public final class ExtraWrapperNode extends GraphQlTree implements StatusHolder6 {
   public ExtraWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusProvider3 getStatusProvider() {
      return (StatusProvider3)this.getCachedNullableTree(1285028280, ExtraNode.class, 487058813);
   }
}
