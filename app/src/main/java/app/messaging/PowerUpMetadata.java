/*
 * Message metadata that carries the power-up type PowerUpSerializer writes out.
 */
package app.messaging;

public final class PowerUpMetadata implements MessageMetadata {
    public final PowerupType type;

    public PowerUpMetadata(PowerupType type) {
        this.type = type;
    }
}
