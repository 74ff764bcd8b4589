/*
 * Pairs an id from the keyless getIdString with a TargetNode2 child read under key 1330532588;
 * ItemPartsNode returns it from getVisibilityRule.
 */
package app.messaging;

public final class TargetWrapperNode extends GraphQlTree implements LinkSource2 {
   public TargetWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public UriHolder18 getTargetNode() {
      return (UriHolder18)this.getCachedNullableTree(1330532588, TargetNode2.class, 1949531552);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }
}
