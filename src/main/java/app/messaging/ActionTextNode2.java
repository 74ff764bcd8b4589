/*
 * Action text record with the same two getters as TextNode25: the text string resolved by
 * MessengerUtils.getEnumString with identical arguments, and the foreign type enum with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as fallback.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ActionTextNode2 extends GraphQlTree implements ActionTextNodeData {
   public ActionTextNode2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getText() {
      return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, StringTable12.lookupString(12), -1335224239);
   }

   @Override
   public ForeignEntityType getForeignType() {
      return (ForeignEntityType)this.getEnumField(ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
