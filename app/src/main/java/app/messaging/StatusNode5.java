/*
 * Reads an enum through getEnumValue, which here takes no key, only the
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
 */
package app.messaging;

public final class StatusNode5 extends GraphQlTree implements ImageProvider3 {
   public StatusNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusEnum getImage() {
      return (StatusEnum)this.getEnumValue(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
