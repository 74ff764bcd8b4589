/*
 * Reads a node of enums, strings, a string-def list and a StringDefNode list, plus the typename
 * and a preset string def; BlockListNode2 lists these nodes under getItems9. The string-def
 * getters all pass StringTable12 entry 7 and the same default name, except getSubtitle2, which
 * uses entry 183.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class RichTextNode extends TreeJNI implements ThreadDetails3 {
    public RichTextNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ReachabilityType getSourceAQ() {
        return (ReachabilityType) getCachedEnum(932952525, ReachabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getItems16() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        // Reads each element as a string def, with the same table entry and default name as
        // getText34.
        return getCachedStringDefList(376551433, StringTable12.lookupString(7), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }

    @Override
    public String getText30() {
        return getCachedNullableString(-323798376);
    }

    @Override
    public ImmutableList getItems17() {
        // Builds the child trees as StringDefNode, so each element implements TextPair22.
        return getCachedTreeList(-292918657, StringDefNode.class, 920116889);
    }

    @Override
    public String getText31() {
        return getCachedNullableString(68016673);
    }

    @Override
    public String getText32() {
        return getCachedNullableString(1426913395);
    }

    @Override
    public String getText33() {
        return getCachedNullableString(1897645849);
    }

    @Override
    public EnumValueEnum getSourceAR() {
        return (EnumValueEnum) getCachedEnum(1970241253, EnumValueEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText34() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        // Uses the same field id as StringDefNode.getSecondaryText and reads it the same way.
        return getCachedNullableStringDef(-1715965556, StringTable12.lookupString(7), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }

    @Override
    public String getTitle4() {
        return getCachedTypename();
    }

    @Override
    public String getSubtitle2() {
        return getCachedPresetStringDef(GraphQLStringDefUtil.A00(), StringTable12.lookupString(183));
    }
}
