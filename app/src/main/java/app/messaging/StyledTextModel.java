/*
 * Exposes a text string and a style kind; the kind is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * as the fallback value passed to getEnum.
 */
package app.messaging;

public final class StyledTextModel extends BaseModel2 implements StyledText2 {
   public StyledTextModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getText() {
      return this.ModelRuntime.getString(-223172897);
   }

   @Override
   public StyleKind getStyleKind() {
      return (StyleKind)this.ModelRuntime.getEnum(-409620554, StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
