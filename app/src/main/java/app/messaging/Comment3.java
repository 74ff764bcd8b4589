/*
 * Models a comment with an id, a title, a body, a permalink, a timestamp, a like flag and an
 * author block built as Strings22.
 */
package app.messaging;

public final class Comment3 extends GraphQlTree implements CommentModel {
    public Comment3(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public Strings2Model getAuthorInfo() {
        return (Strings2Model)this.getCachedNullableTree(88128766, Strings22.class, -1268897236);
    }

    @Override
    public String getBody() {
        return this.getCachedNullableString(1128191036);
    }

    @Override
    public String getPermalink() {
        return this.getCachedNullableString(-2143394010);
    }

    /**
     * Comes from the static GraphQlTree.getStaticTimestamp rather than a keyed string lookup, so
     * it has no key of its own in this class.
     */
    @Override
    public String getTimestamp() {
        return GraphQlTree.getStaticTimestamp(this);
    }

    @Override
    public String getTitle() {
        return this.getCachedNullableString(1598231140);
    }

    /**
     * Shares key -1406200956 with isLiked, so it tests presence of exactly the flag that isLiked
     * reads.
     */
    @Override
    public boolean hasLikes() {
        return this.hasFieldValue(-1406200956);
    }

    @Override
    public boolean isLiked() {
        return this.getBooleanValue(-1406200956);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
