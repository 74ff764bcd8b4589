/*
 * Calls PowerupType.values() so that loading this class initializes that enum.
 */
package app.messaging;

public abstract class PowerUpTypeInit {
    public static final PowerUpTypeInit $redex_init_class = null;

    // Forces initialization of the enum class.
    static {
        PowerupType.values();
    }
}
