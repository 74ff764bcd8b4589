/*
 * Gives an id from readId and an enum value from getCachedEnum, which receives
 * EnumIdType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key.
 */
package app.messaging;

public final class EnumIdNode extends GraphQlTree implements EnumIdModel {
   public EnumIdNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public EnumIdType getEnumValue() {
      return (EnumIdType) this.getCachedEnum(-306608466, EnumIdType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getId() {
      return readId();
   }
}
