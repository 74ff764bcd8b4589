/*
 * Views the child under key 17745340 as TreeNode110 through getCachedReinterpret and casts it to
 * MediaCollection.
 */
package app.messaging;

public final class ExtraNode extends GraphQlTree implements StatusProvider3 {
   public ExtraNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public MediaCollection getStatus() {
      return (MediaCollection)this.getCachedReinterpret(17745340, TreeNode110.class, -1772472067);
   }
}
