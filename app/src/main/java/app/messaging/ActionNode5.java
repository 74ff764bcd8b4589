/*
 * Combines an id and a name from keyless accessors with two children: an IconNode5 from
 * getEmbeddedTree and a LinkNode13 from getLinkedTree. Both children are found by class and tag
 * without a field key. ContentNode holds this node.
 */
package app.messaging;

public final class ActionNode5 extends GraphQlTree implements ProfileLike {
   public ActionNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ValueNode getActionIcon() {
      return (ValueNode)this.getEmbeddedTree(IconNode5.class, -1761395294);
   }

   @Override
   public UriProvider3 getActionLink() {
      return (UriProvider3)this.getLinkedTree(LinkNode13.class, -1403390082);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }

   @Override
   public String getName() {
      return this.getNameString();
   }
}
