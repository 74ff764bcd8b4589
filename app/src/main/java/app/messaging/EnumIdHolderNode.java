/*
 * Middle step of the enum-id chain: reads one EnumIdNode via getCachedNullableTree and casts it to
 * EnumIdModel, which EnumIdNode implements.
 */
package app.messaging;

public final class EnumIdHolderNode extends GraphQlTree implements EnumIdHolderModel {
   public EnumIdHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public EnumIdModel getEnumRef() {
      return (EnumIdModel) this.getCachedNullableTree(-2045132926, EnumIdNode.class, 1287064816);
   }
}
