/*
 * Exposes a labeled child, a label kind, an id and a name, each from its own inherited reader.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class LabeledItemNode extends GraphQlTree implements LabeledItemModel {
   public LabeledItemNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public LabeledModel3 getLabeledRef() {
      // Uses the reinterpret form; the cast holds since LabeledNode implements LabeledModel3.
      return (LabeledModel3) this.getCachedReinterpret(1095127521, LabeledNode.class, -1934392555);
   }

   /**
    * Follows the same string-def pattern as StringEnumNode.getStatus and ImageNode3.getMediaType
    * and differs only in the key and the StringTable12 index.
    */
   @Override
   public String getLabelKind() {
      GraphQLStringDefUtil trackingCodes = GraphQLStringDefUtil.A00();
      return this.getCachedNullableStringDef(1223909392, StringTable12.lookupString(372), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", trackingCodes);
   }

   @Override
   public String getId() {
      return this.readId();
   }

   @Override
   public String getName() {
      return this.readName();
   }
}
