/*
 * Aggregates a composed item from three optional child nodes fetched through the
 * concrete-reinterpret helper, two lists of child nodes, a tag list and many nullable strings. The
 * class declares no fields, so every call goes back to the inherited GraphQLTreeNode helpers.
 * SessionRecord2.getNode returns this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ComposedRecord extends GraphQLTreeNode implements ComposedContract{
    public ComposedRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public IdentifierContract getPhoto() {
        // The three concrete-reinterpret calls all pass 42196336 as their second argument and
        // differ only in key, node class and last integer.
        return (IdentifierContract) getCachedNullableConcreteReinterpret(-592467095, 42196336, IdentifierRecord.class, -1195190243);
    }

    @Override
    public Url7 getVideo() {
        // Returns the Url7 type directly, built as UrlModel2, rather than a contract interface;
        // getMediaRef does the same with Actions and ActionsModel.
        return (Url7) getCachedNullableConcreteReinterpret(1490472999, 42196336, UrlModel2.class, 1110729959);
    }

    @Override
    public Actions getMediaRef() {
        return (Actions) getCachedNullableConcreteReinterpret(-781714344, 42196336, ActionsModel.class, 461431403);
    }

    @Override
    public String getHost() {
        return getCachedNullableString(-168253766);
    }

    @Override
    public ImmutableList getActions() {
        // Items are built as ModeRecord nodes, so each action carries its own mode, fallback, name
        // and enabled flag.
        return getCachedTreeList(-204096905, ModeRecord.class, -1819931834);
    }

    @Override
    public String getFallback() {
        return readFallback();
    }

    @Override
    public ImmutableList getAttachments() {
        return getCachedTreeList(643799394, LinkItem8.class, 1865400325);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(97187719);
    }

    @Override
    public String getDescriptionText() {
        return getCachedNullableString(662274248);
    }

    @Override
    public String getColor() {
        return getCachedNullableString(100361836);
    }

    @Override
    public String getCaptionText() {
        return getCachedNullableString(-698352555);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-174080651);
    }

    @Override
    public String getSubtitleText() {
        return getCachedNullableString(-1548283250);
    }

    @Override
    public String getThumbnailUrl() {
        return getCachedNullableString(1365360682);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
