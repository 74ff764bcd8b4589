/*
 * Exposes two reinterpreted views through getCachedReinterpret: one built as ProfileMediaImpl and
 * typed NameHolder3, the other built as ProfileMediaNodeAlt and typed ProfileMediaNodeBase.
 */
package app.messaging;

public final class ProfileMediaNode extends GraphQlTree implements ProfileMediaNodeType {

    public ProfileMediaNode(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public NameHolder3 getMediaValue() {
        return (NameHolder3) getCachedReinterpret(-489420056, ProfileMediaImpl.class, -1825626676);
    }

    @Override
    public ProfileMediaNodeBase getMediaBase() {
        return (ProfileMediaNodeBase) getCachedReinterpret(-1754080002, ProfileMediaNodeAlt.class, 1748364432);
    }
}
