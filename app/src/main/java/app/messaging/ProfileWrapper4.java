/*
 * Wraps one nullable ProfileTree child, fetched by getCachedNullableTree and handed out as
 * CardDetailsApi through getRangeF.
 */
package app.messaging;

public final class ProfileWrapper4 extends GraphQlTree implements RangeHolderF {
    public ProfileWrapper4(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public CardDetailsApi getRangeF() {
        return (CardDetailsApi) getCachedNullableTree(-1890252483, ProfileTree.class, -618591958);
    }
}
