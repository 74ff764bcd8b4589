/*
 * Stateless singleton marker for one AvatarPowerupsType variant; instances hold no data, so
 * equality, hash and text form depend only on the class.
 */
package app.messaging;

public final class AvatarPowerupsThread implements AvatarPowerupsType {
    public static final AvatarPowerupsThread INSTANCE;

    static {
        INSTANCE = new AvatarPowerupsThread(0);
    }

    public AvatarPowerupsThread() {
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals INSTANCE.
        return this == other || (other instanceof AvatarPowerupsThread);
    }

    @Override
    public int hashCode() {
        return -967535119;
    }

    @Override
    public String toString() {
        return "AvatarPowerupsThread";
    }

    public AvatarPowerupsThread(int i) {
    }
}
