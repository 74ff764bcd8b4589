/*
 * Pairs a name from MessengerUtils.getAvatarUrl with a string-def value read under key 3575610,
 * the same key that EnumItemNode reads as an EnumValueEnum.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class EnumFieldNode extends BaseModel2 implements TextPair4 {
    public EnumFieldNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getName() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public String getEnumValue() {
        return modelRuntime.getStringDefField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(7), 3575610);
    }
}
