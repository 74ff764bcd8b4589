/*
 * Reads a label text string and a LabelType enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed to
 * getEnum as the fallback type.
 */
package app.messaging;

public final class LabelWrapper3 extends BaseModel2 implements HasLabel {
   @Override
   public LabelType getLabelType() {
      LabelType type = (LabelType)this.modelRuntime.getEnum(1874684019, LabelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      return type;
   }

   @Override
   public String getLabelText() {
      return this.modelRuntime.getString(715085077);
   }

   public LabelWrapper3(ElementNode node) {
      super(node);
   }
}
