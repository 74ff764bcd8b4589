package app.messaging;

/**
 * Exposes three float axis components and a float magnitude.
 */
public interface SensorValues {
    float getX();

    float getY();

    float getZ();

    float getMagnitude();
}
