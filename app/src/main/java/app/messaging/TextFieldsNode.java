/*
 * Exposes six string fields, each a getCachedNullableString read by its own key;
 * TextFieldsCompactNode uses the same keys for the same getters.
 */
package app.messaging;

public final class TextFieldsNode extends GraphQlTree implements TextFieldsModel {
   public TextFieldsNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getDisplayName() {
      return this.getCachedNullableString(-2015581442);
   }

   @Override
   public String getHeadline() {
      return this.getCachedNullableString(820007375);
   }

   /**
    * StringEnumNode.getStatus sends this same key through the string-def path; here it comes back
    * as a plain string.
    */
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
