/*
 * Middle layer of the profile media chain, handing back its media child reinterpreted through two
 * keys as a ProfileMediaNode2.
 */
package app.messaging;

public final class ProfileMediaWrapper extends TreeWithGraphQL implements MessageItemThread {
    public ProfileMediaWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.MessageItemThread
    public final MessageItemThreadPicture getMediaWrapper() {
        // The child is cast to MessageItemThreadPicture, the interface that ProfileMediaNode2
        // implements.
        return (MessageItemThreadPicture) getCachedNullableConcreteReinterpret(17745340, 80218325, ProfileMediaNode2.class, 1353427217);
    }
}
