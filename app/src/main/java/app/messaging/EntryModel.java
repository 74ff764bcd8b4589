/*
 * Read-only view of an entry node: the texts, the number and the detail child are read from the
 * runtime by fixed field keys, while the id goes through ContinuationHelper.
 */
package app.messaging;

public final class EntryModel extends BaseModel2 implements invokeBooleanFunction {
   public EntryModel(ElementNode node) {
      super(node);
   }

   @Override
   public EntryDetail getDetail() {
      ElementNode node = this.ModelRuntime.getNode(687788958);
      // A missing detail child yields null rather than an empty wrapper, so callers must check.
      return node != null ? new EntryDetailModel(node) : null;
   }

   @Override
   public String getPrimaryText() {
      return this.ModelRuntime.getString(1615086568);
   }

   @Override
   public String getSecondaryText() {
      return this.ModelRuntime.getString(1782139041);
   }

   @Override
   public int getNumber() {
      return this.ModelRuntime.getInt(-1305806265);
   }

   @Override
   public String getId() {
      return ContinuationHelper.readId(this);
   }
}
