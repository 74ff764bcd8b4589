/*
 * Stateless singleton marker for one AvatarPowerupsType variant; instances hold no data, so
 * equality, hash and text form depend only on the class.
 */
package app.messaging;

public final class AvatarPowerupsComposer implements AvatarPowerupsType {
    public static final AvatarPowerupsComposer INSTANCE;

    static {
        INSTANCE = new AvatarPowerupsComposer(0);
    }

    public AvatarPowerupsComposer() {
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals INSTANCE.
        return this == other || (other instanceof AvatarPowerupsComposer);
    }

    @Override
    public int hashCode() {
        return 133688135;
    }

    @Override
    public String toString() {
        return "AvatarPowerupsComposer";
    }

    public AvatarPowerupsComposer(int i) {
    }
}
