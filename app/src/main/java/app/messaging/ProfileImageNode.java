/*
 * Pairs an optional image, built as ProfileImage2 through getCachedNullableTree, with an id taken
 * from getCachedId.
 */
package app.messaging;

public final class ProfileImageNode extends GraphQlTree implements ProfileImageNodeType {

    public ProfileImageNode(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public TextHolder5 getImage() {
        return (TextHolder5) getCachedNullableTree(687788958, ProfileImage2.class, -2035790650);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
