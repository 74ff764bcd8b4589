/*
 * Wraps one profile child, read as a ProfileNode2 by the inherited getCachedNullableTree helper.
 */
package app.messaging;

public final class ProfileHolder4 extends GraphQlTree implements FilterHolderD {
    public ProfileHolder4(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ProfileHolder3 getProfile() {
        return (ProfileHolder3) getCachedNullableTree(18108464, ProfileNode2.class, 774744140);
    }
}
