/*
 * Reads one page node: five child sections, each built as a fixed class and cast to its interface,
 * plus tag strings, a slug, a published flag, an id and a name. Each section is a separate read
 * under its own keys, and no read depends on another.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PageNode4 extends GraphQlTree implements PageLike {
    public PageNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CommunityLinksModel getHeader() {
        return (CommunityLinksModel) getCachedNullableTree(772509146, EmptyNode2.class, 977517930);
    }

    @Override
    public ChannelListLike getBody() {
        return (ChannelListLike) getCachedNullableTree(-1185250696, ChannelList.class, -578232145);
    }

    @Override
    public ChannelGroupLike getFooter() {
        return (ChannelGroupLike) getCachedNullableTree(3321850, ChannelGroup.class, 2114647548);
    }

    @Override
    public FeatureGroupLike getSidebar() {
        return (FeatureGroupLike) getCachedNullableTree(-1979713632, FeatureGroup.class, -463666383);
    }

    @Override
    public LinkListLike getAside() {
        return (LinkListLike) getCachedNullableTree(-1626080874, LinkList9.class, 372316712);
    }

    @Override
    public ImmutableList<String> getPageTags() {
        return getCachedStringList(1059155553);
    }

    @Override
    public String getPageSlug() {
        return getCachedNullableString(-1116705716);
    }

    @Override
    public boolean isPagePublished() {
        return getBooleanValue(1249160124);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
