/*
 * Article detail view over GraphQlTree data: several nullable text fields, optional ExtraNode2 and
 * LinkInfoNode subtrees, a layout type enum, a word count and a featured flag. Every getter
 * forwards a fixed field key to one inherited reader, so the class keeps no fields of its own
 * beyond what its constructor passes to GraphQlTree.
 */
package app.messaging;

public final class ArticleNode2 extends GraphQlTree implements HasDetail {
    public ArticleNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasDetail
    public String getBody() {
        return getCachedNullableString(-419101159);
    }

    @Override // app.messaging.HasDetail
    public String getSubtitle() {
        return getCachedNullableString(1858466538);
    }

    @Override // app.messaging.HasDetail
    public String getByline() {
        return getCachedNullableString(1612888564);
    }

    @Override // app.messaging.HasDetail
    public HasText getExtra() {
        return (HasText) getCachedNullableTree(-309474065, ExtraNode2.class, -854356140);
    }

    @Override // app.messaging.HasDetail
    public HasTitleText getLinkInfo() {
        return (HasTitleText) getCachedNullableTree(-577859320, LinkInfoNode.class, 784456673);
    }

    @Override // app.messaging.HasDetail
    public SummaryLayoutType getLayoutType() {
        return (SummaryLayoutType) getCachedEnum(1188603377, SummaryLayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.HasDetail
    public int getWordCount() {
        // Unlike CountersNode, the word count and featured flag have no has-method, so presence of
        // these fields cannot be checked through this class.
        return getIntValue(-1323827381);
    }

    @Override // app.messaging.HasDetail
    public String getHeadline() {
        return getCachedNullableString(1991322732);
    }

    @Override // app.messaging.HasDetail
    public String getSummary() {
        return getCachedNullableString(110541305);
    }

    @Override // app.messaging.HasDetail
    public boolean isFeatured() {
        return getBooleanValue(-1302800547);
    }
}
