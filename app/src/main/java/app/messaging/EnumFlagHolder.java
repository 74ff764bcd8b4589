/*
 * Reads the same StoryText enum key as EnumHolder2, with the same fallback constant, and adds a
 * label string read by its own key.
 */
package app.messaging;

public final class EnumFlagHolder extends BaseModel2 implements EnumFlagHolderBase {
   @Override
   public StoryText getKind() {
      return (StoryText)node.getEnumField(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getLabel() {
      return node.getStringField(-1155188896);
   }

   public EnumFlagHolder(ElementNode node) {
      super(node);
   }
}
