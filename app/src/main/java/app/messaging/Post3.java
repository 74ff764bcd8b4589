/*
 * Describes a post with a name, a Note4 body, title, type, location, start and end text, byline
 * and summary. Most strings pass a field key to getCachedNullableString; name and location use
 * shared base-class helpers.
 */
package app.messaging;

public final class Post3 extends GraphQLTreeNode implements PostBodyModel {
    public Post3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return readName();
    }

    @Override
    public NoteModel getNoteBody() {
        // Calls the static GraphQLTreeNode.getCachedTreeOf with this node, not an instance method,
        // and passes Note4 and one key.
        return (NoteModel) GraphQLTreeNode.getCachedTreeOf(this, Note4.class, -1257223365);
    }

    @Override
    public String getPostTitle() {
        return getCachedNullableString(1879098852);
    }

    @Override
    public PageKindEnum getPostType() {
        // Reads key -985752863 as a PageKindEnum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
        // default, whereas Event3 reads that key as a string.
        return (PageKindEnum) getCachedEnum(-985752863, PageKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLocationText() {
        return readLocationText();
    }

    @Override
    public String getStartText() {
        return getCachedNullableString(3216292);
    }

    @Override
    public String getEndText() {
        return getCachedNullableString(-1684920152);
    }

    @Override
    public String getBylineText() {
        return getCachedNullableString(-877823861);
    }

    @Override
    public String getPostSummary() {
        return getCachedNullableString(-900287672);
    }
}
