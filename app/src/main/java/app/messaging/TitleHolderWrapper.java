/*
 * Returns a TitleWrapper over an optional child, or null when the wrapped node has no such child.
 */
package app.messaging;

public final class TitleHolderWrapper extends BaseModel2 implements HasTitleHolder {
   @Override
   public HasTitle getTitleHolder() {
      ElementNode node = this.modelRuntime.getChild(883555422);
      return node != null?new TitleWrapper(node):null;
   }

   public TitleHolderWrapper(ElementNode node) {
      super(node);
   }
}
