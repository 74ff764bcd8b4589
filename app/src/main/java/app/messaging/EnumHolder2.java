/*
 * Reads one enum field as StoryText, passing StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
 * getEnumField as the default.
 */
package app.messaging;

public final class EnumHolder2 extends BaseModel2 implements EnumHolder3 {
   @Override
   public StoryText getKind() {
      return (StoryText)node.getEnumField(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public EnumHolder2(ElementNode node) {
      super(node);
   }
}
