/*
 * Gives a status read through the string-def path, plus label, title and subtitle strings.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StringEnumNode extends GraphQlTree implements StringEnumModel {
   public StringEnumNode(int tree, int[] data) {
      super(tree, data);
   }

   /**
    * TextFieldsNode, TextFieldsCompactNode and TextSummaryNode read this same key as a plain
    * string; here it goes through getCachedNullableStringDef with a StringTable12 entry and the
    * literal UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    */
   @Override
   public String getStatus() {
      GraphQLStringDefUtil trackingCodes = GraphQLStringDefUtil.A00();
      return this.getCachedNullableStringDef(1939875509, StringTable12.lookupString(182), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", trackingCodes);
   }

   @Override
   public String getLabel() {
      return this.getCachedNullableString(2140787348);
   }

   @Override
   public String getTitle() {
      return readTitle();
   }

   @Override
   public String getSubtitle() {
      return this.getCachedNullableString(1151387487);
   }
}
