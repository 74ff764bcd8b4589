/*
 * Returns a single string under key 1565793390; ActionNode5 reaches this node through
 * getEmbeddedTree.
 */
package app.messaging;

public final class IconNode5 extends GraphQlTree implements ValueNode {
   public IconNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getValue() {
      return this.getCachedNullableString(1565793390);
   }
}
