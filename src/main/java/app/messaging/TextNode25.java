/*
 * Text record whose string is resolved by MessengerUtils.getEnumString and whose foreign type is
 * read as an enum with an unrecognized-value fallback.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TextNode25 extends GraphQlTree implements TextNodeData {
   public TextNode25(int i, int[] is) {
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
