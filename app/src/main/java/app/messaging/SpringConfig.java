package app.messaging;

/**
 * A spring animation's spec: how much it is damped (1 stops without bouncing), how stiff it is,
 * and the visibility threshold below which the animated value counts as settled (null: the
 * value type's own). Immutable; shared instances such as CacheHolder3.sharedCache are reused.
 */
public final class SpringConfig {
    /** No bounce: the value settles without passing its target. */
    public static final float DEFAULT_DAMPING_RATIO = 1.0F;
    /** Medium stiffness, the spec used when a caller gives only a threshold. */
    public static final float DEFAULT_STIFFNESS = 1500.0F;

    public final Object visibilityThreshold;
    public final float dampingRatio;
    public final float stiffness;

    public SpringConfig(Object visibilityThreshold, float dampingRatio, float stiffness) {
        this.visibilityThreshold = visibilityThreshold;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    /** The default spring (no bounce, medium stiffness) that settles within the given threshold. */
    public static SpringConfig of(Object visibilityThreshold) {
        return new SpringConfig(visibilityThreshold, DEFAULT_DAMPING_RATIO, DEFAULT_STIFFNESS);
    }
}
