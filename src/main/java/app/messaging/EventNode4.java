/*
 * Central event node that links most other nodes here, from attendees (ConnectionNode3) and shared
 * edges (ShareNode7 leading to ContentNode8) to host tags, badge colour, locale, creator metadata,
 * profile and venue. Scalars come from keyed readers, child nodes from cached nullable lookups and
 * lists from cached list helpers. EventEdgeNode reaches this node by reinterpretation.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EventNode4 extends GraphQlTree implements EventParent {
    public EventNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ConnectionParent getAttendees() {
        // The first key matches the one EdgeConnectionNode uses for its page info, although the
        // concrete class and the last key differ.
        return (ConnectionParent) getCachedNullableTree(912705522, ConnectionNode3.class, 10006292);
    }

    @Override
    public final String getCaption() {
        return getStringValue();
    }

    @Override
    public final TitleLeaf getColorRef() {
        // Read with getSubTree and TextNode38, not with the cached three-part lookup the other
        // children use.
        return (TitleLeaf) getSubTree(TextNode38.class, -774075683);
    }

    @Override
    public final long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final String getSubtitle() {
        return getCachedNullableString(1270488759);
    }

    @Override
    public final ImmutableList getCategories() {
        return getCachedTreeList(-1374242613, TitleNode19.class, 2132052722);
    }

    @Override
    public final NamedLeaf22 getCover() {
        return (NamedLeaf22) getCachedNullableTree(-589485252, NamedNode18.class, -493477461);
    }

    @Override
    public final ImmutableList getEdges() {
        // Edges use the static getCachedTreeListAlt on GraphQlTree, passing this node in, rather
        // than an instance list helper.
        return GraphQlTree.getCachedTreeListAlt(this, ShareNode7.class, 1594408553);
    }

    @Override
    public final ImmutableList getGuests() {
        return getCachedTreeList(-1422944994, PageLabel.class, 1539715521);
    }

    @Override
    public final ColorParent getBadge() {
        return (ColorParent) getCachedNullableTree(1971977949, ColorRefNode.class, 107892468);
    }

    @Override
    public final SpanListParent getHost() {
        return (SpanListParent) getCachedNullableTree(954925063, TagListNode8.class, -997324973);
    }

    @Override
    public final LocaleParent getPhoto() {
        return (LocaleParent) getCachedNullableTree(786737588, LocaleNode.class, -1733725683);
    }

    /**
     * The schedule is the only value fetched through DateNode0.getService with a PlayerConfig4
     * class instead of a GraphQlTree helper.
     */
    @Override
    public final PlayerConfigModel getSchedule() {
        return (PlayerConfigModel) DateNode0.getService(this, PlayerConfig4.class, 1484814544);
    }

    @Override
    public final String getTicketUrl() {
        return getCachedNullableString(-391211750);
    }

    @Override
    public final int getDuration() {
        return getIntValue(852856494);
    }

    @Override
    public final MetaParent getCreator() {
        return (MetaParent) getCachedNullableTree(2065267682, MetaNode9.class, -962431084);
    }

    @Override
    public final ProfileParent getProfile() {
        return (ProfileParent) getCachedNullableTree(-1071752347, ProfileNode22.class, -2072665857);
    }

    /**
     * The venue is cast to StoryRoot from the Post4 lookup.
     */
    @Override
    public final StoryRoot getVenue() {
        return (StoryRoot) getCachedNullableTree(-1842344294, Post4.class, -750775347);
    }

    @Override
    public final boolean hasEndTime() {
        return hasFieldValue(852856494);
    }

    @Override
    public final boolean hasStartTime() {
        return hasFieldValue(1932333101);
    }
}
