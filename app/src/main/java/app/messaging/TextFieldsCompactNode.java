/*
 * Exposes six string fields, each read by its own key through getCachedNullableString; all six
 * keys match TextFieldsNode's, and status, label and body also match TextSummaryNode's.
 */
package app.messaging;

public final class TextFieldsCompactNode extends GraphQlTree implements TextFieldsCompactModel {
   public TextFieldsCompactNode(int tree, int[] data) {
      super(tree, data);
   }

   /**
    * Nothing here replaces a missing value; callers get whatever getCachedNullableString returns.
    */
   @Override
   public String getDisplayName() {
      return this.getCachedNullableString(-2015581442);
   }

   @Override
   public String getHeadline() {
      return this.getCachedNullableString(820007375);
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
   public String getFooter() {
      return this.getCachedNullableString(-984983170);
   }

   @Override
   public String getBody() {
      return this.getCachedNullableString(1825632156);
   }
}
