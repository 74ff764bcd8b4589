/*
 * Its static initializer calls PowerupType.values(), loading that enum along with this class.
 */
package app.messaging;

public abstract class EnumPreloader1 {
    public static final EnumPreloader1 initMarker = null;

    // Loads the enum class ahead of its first use.
    static {
        PowerupType.values();
    }
}
