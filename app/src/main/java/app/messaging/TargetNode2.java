/*
 * Returns the node's URI through the keyless getUriString; TargetWrapperNode holds this node.
 */
package app.messaging;

public final class TargetNode2 extends GraphQlTree implements UriHolder18 {
   public TargetNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getUri() {
      return this.getUriString();
   }
}
