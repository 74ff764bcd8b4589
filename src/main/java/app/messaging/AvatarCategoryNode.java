/*
 * Avatar category with an id and two strings, glyph and grouping, each produced by
 * MessengerUtils.getEnumString.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AvatarCategoryNode extends GraphQlTree implements AvatarCategoryApi {
    public AvatarCategoryNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getGlyph() {
        // Passes GraphQLStringDefUtil.A00(), this node, a type name string and an int key, and
        // returns a String rather than an enum constant.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLAvatarCategoryGlyph", -1949705313);
    }

    @Override
    public String getGrouping() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLAvatarCategoryGrouping", 506371331);
    }

    @Override
    public String getId() {
        return getIdString();
    }
}
