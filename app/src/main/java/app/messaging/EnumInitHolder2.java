/*
 * Loading this class initializes the AvatarReaction and PowerupType enums together.
 */
package app.messaging;

public abstract class EnumInitHolder2 {
    public static final EnumInitHolder2 initClass = null;

    static {
        AvatarReaction.values();
        PowerupType.values();
    }
}
