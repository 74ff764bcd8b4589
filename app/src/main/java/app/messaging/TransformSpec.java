/*
 * A spring that an animation follows: its stiffness and its damping ratio (1 is critically damped,
 * less bounces).
 */
package app.messaging;

public final class TransformSpec {
    public final float stiffness;
    public final float dampingRatio;

    public TransformSpec(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }
}
