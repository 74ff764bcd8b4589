/*
 * Describes the result of a game support check: an info child, four message strings, an empty
 * details child, a response code and a summary child. The child getters build TitleNode23,
 * EmptyNode9 and NameNode16 and cast each to its view interface. Each class must therefore
 * implement the matching interface, or the cast throws ClassCastException.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GameSupportNode extends GraphQlTree implements GameSupport {
    public GameSupportNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TextHolderViewE getSupportInfo() {
        return (TextHolderViewE) getCachedNullableTree(1583739286, TitleNode23.class, 1003207618);
    }

    @Override
    public String getSupportMessageA() {
        return getCachedNullableString(1852205027);
    }

    @Override
    public String getSupportMessageB() {
        return getCachedNullableString(-91678259);
    }

    @Override
    public String getSupportMessageC() {
        return getCachedNullableString(1000967864);
    }

    @Override
    public String getSupportMessageD() {
        return getCachedNullableString(1675247119);
    }

    /**
     * ReelCollectionNode's header also uses key 954925063, but builds ReelTitleNode there instead
     * of EmptyNode9.
     */
    @Override
    public EmptyView getSupportDetails() {
        return (EmptyView) getCachedNullableTree(954925063, EmptyNode9.class, 1322824252);
    }

    @Override
    public String getResponseCode() {
        // The value is read as a string-def of the GraphQLInstantGameSupportCheckResponseCode
        // type, not as a plain nullable string.
        return getCachedNullableStringDef(1676268331, "GraphQLInstantGameSupportCheckResponseCode", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public TextHolderViewF getSupportSummary() {
        return (TextHolderViewF) getCachedTreeChild(NameNode16.class, 349376736);
    }
}
