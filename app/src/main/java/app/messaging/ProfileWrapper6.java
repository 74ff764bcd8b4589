/*
 * A GraphQL tree node whose one member reads its profile holder through getCachedNullableTree as a
 * ProfileHolder4 and returns it as a FilterHolderD.
 */
package app.messaging;

public final class ProfileWrapper6 extends GraphQlTree implements FilterHolderE {
    public ProfileWrapper6(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FilterHolderD getProfileHolder() {
        // ProfileHolder4 implements FilterHolderD, as this cast requires.
        return (FilterHolderD) getCachedNullableTree(1017351721, ProfileHolder4.class, 1273390091);
    }
}
