/*
 * Starts a three-level chain: it reads an EnumIdHolderNode, which reads an EnumIdNode holding an
 * enum value and an id.
 */
package app.messaging;

public final class EnumIdContainerNode extends GraphQlTree implements EnumIdContainerModel {
   public EnumIdContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public EnumIdHolderModel getEnumContainer() {
      return (EnumIdHolderModel) this.getCachedNullableTree(-2139108459, EnumIdHolderNode.class, 1316876743);
   }
}
