/*
 * Exposes status, label, detail and body strings through getCachedNullableString; only the detail
 * key is not also read by TextFieldsNode.
 */
package app.messaging;

public final class TextSummaryNode extends GraphQlTree implements TextSummaryModel2 {
   public TextSummaryNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getStatus() {
      return this.getCachedNullableString(1939875509);
   }

   @Override
   public String getLabel() {
      return this.getCachedNullableString(2140787348);
   }

   @Override
   public String getDetail() {
      return this.getCachedNullableString(272755479);
   }

   @Override
   public String getBody() {
      return this.getCachedNullableString(1825632156);
   }
}
