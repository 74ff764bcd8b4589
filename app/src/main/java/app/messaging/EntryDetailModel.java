/*
 * Read-only view of a detail node that exposes a single string label, read by a fixed field key.
 */
package app.messaging;

public final class EntryDetailModel extends BaseModel2 implements EntryDetail {
   public EntryDetailModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getLabel() {
      return this.ModelRuntime.getString(-1938933922);
   }
}
