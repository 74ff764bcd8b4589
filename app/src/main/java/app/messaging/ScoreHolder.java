/*
 * Reads its ScoreList2 child through readTreeOf, which takes a class and one key rather than two.
 */
package app.messaging;

public final class ScoreHolder extends GraphQlTree implements AuthorListHolder {
    public ScoreHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public AuthorListProvider getAuthorList() {
        return (AuthorListProvider) readTreeOf(ScoreList2.class, -1139044322);
    }
}
