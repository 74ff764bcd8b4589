/*
 * Stateless singleton marker for one AvatarPowerupsType variant; instances hold no data, so
 * equality, hash and text form depend only on the class.
 */
package app.messaging;

public final class AvatarPowerupsThreadGif implements AvatarPowerupsType {
    public static final AvatarPowerupsThreadGif INSTANCE;

    static {
        INSTANCE = new AvatarPowerupsThreadGif(0);
    }

    public AvatarPowerupsThreadGif() {
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals INSTANCE.
        return this == other || (other instanceof AvatarPowerupsThreadGif);
    }

    @Override
    public int hashCode() {
        return -313136109;
    }

    @Override
    public String toString() {
        // The text form spells GIF in capitals, unlike the class name.
        return "AvatarPowerupsThreadGIF";
    }

    public AvatarPowerupsThreadGif(int i) {
    }
}
