/*
 * The single key under which PowerUpSerializer reports its photo info.
 */
package app.messaging;

public final class PowerUpKey implements ComposerFactory {
    public static final PowerUpKey INSTANCE = new PowerUpKey();
}
