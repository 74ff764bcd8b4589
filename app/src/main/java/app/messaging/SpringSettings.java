/*
 * The tension and friction of a spring animation.
 */
package app.messaging;

/**
 * Builds a spring's settings by passing tension and friction unchanged to the constructor; both
 * fields stay public and writable afterwards.
 */
public final class SpringSettings {
    public double tension;
    public double friction;

    public SpringSettings(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringSettings fromTensionAndFriction(double tension, double friction) {
        return new SpringSettings(tension, friction);
    }
}
