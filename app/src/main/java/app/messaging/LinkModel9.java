/*
 * Link view with a title string and a target string, each read from the node by its own key.
 */
package app.messaging;

public final class LinkModel9 extends BaseModel2 implements Link14 {
   public LinkModel9(ElementNode node) {
      super(node);
   }

   @Override
   public String getTitle() {
      return this.ModelRuntime.getString(-1257287537);
   }

   @Override
   public String getTarget() {
      return this.ModelRuntime.getString(236785797);
   }
}
