/*
 * Tops the bucket chain of NodeWrapperNode, ListWrapperNode2, ListContainerNode and then
 * IdContainerNode items; this level uses getOwnedTree with no key.
 */
package app.messaging;

public final class NodeContainerNode extends GraphQlTree implements BucketListRef {
   public NodeContainerNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public BucketListSource getBucketListSource() {
      return (BucketListSource)this.getOwnedTree(NodeWrapperNode.class, -2077444079);
   }
}
