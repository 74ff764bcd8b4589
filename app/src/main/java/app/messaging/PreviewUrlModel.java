/*
 * Preview entry that exposes a single URL string, read from the node by key.
 */
package app.messaging;

public final class PreviewUrlModel extends BaseModel2 implements PreviewUrl {
   public PreviewUrlModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getUrl() {
      return this.ModelRuntime.getString(116079);
   }
}
