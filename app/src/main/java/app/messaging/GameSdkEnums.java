/*
 * Exposes three enum-like string fields, each resolved with getCachedNullableStringDef against a
 * named enum type. Every call passes that enum type name, the constant string
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE and the result of GraphQLStringDefUtil.A00(). GameSdkEnumList
 * builds these nodes with tag -655859418.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GameSdkEnums extends GraphQLTreeNode implements GameSdkEnumsType {
    public GameSdkEnums(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getMessageType() {
        return getCachedNullableStringDef(-902914157, "GraphQLInstantGamesSDKMessage", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public String getDialogType() {
        return getCachedNullableStringDef(-1252739735, "GraphQLInstantGamesGenericDialogType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public String getRequestType() {
        return getCachedNullableStringDef(1254592437, "GraphQLInstantGamesPassThroughRequestType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }
}
