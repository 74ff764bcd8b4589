/*
 * Defines eight spring transforms as stiffness and damping-ratio pairs, several of them derived
 * from others. One static block sets them in order, so the slow variants can read BASE_SPRING and
 * BOUNCY_SPRING only because those two are assigned first.
 */
package app.messaging;

public abstract class ColorSpecs {
    public static final TransformSpec BASE_SPRING;
    public static final TransformSpec SOFT_SPRING;
    public static final TransformSpec BLENDED_SPRING;
    public static final TransformSpec BOUNCY_SPRING;
    public static final TransformSpec BASE_SPRING_SLOW;
    public static final TransformSpec BASE_SPRING_SLOWER;
    public static final TransformSpec GENTLE_SPRING;
    public static final TransformSpec BOUNCY_SPRING_SLOW;

    static {
        float factor = SpringDefaults.FACTOR;
        BASE_SPRING = new TransformSpec(204.4f, 0.4786f);
        // 70 / 0.85² gives a stiffness of about 96.9 at damping ratio 0.5.
        SOFT_SPRING = new TransformSpec(70.0f / (0.85f * 0.85f), 0.5f);
        float blendedStiffness = MathHelpers.lerp(104.28571f, 70.0f, 0.55f);
        float blendedDamping = MathHelpers.lerp(0.4786f, 0.5f, 0.55f);
        BLENDED_SPRING = new TransformSpec(blendedStiffness, blendedDamping);
        // Converts bounciness and speed values into a stiffness and damping ratio.
        double range = 20.0d - 0.0d;
        // Bounciness is 5.88/20 × 0.8 ≈ 0.235 and speed is 0.5 + 11.76/20 × 199.5 ≈ 117.85, so the
        // last speed branch below is taken.
        double bounciness = 0.0d + (5.882352941176471d - 0.0d) / range * (0.8d - 0.0d);
        double speed = 0.5d + (11.764705882352942d - 0.0d) / range * (200.0d - 0.5d);
        double speedCurve;
        double speedOffset;
        if (speed <= 18.0d) {
            speedCurve = 0.0007d * speed * speed * speed - 0.031d * speed * speed + speed * 0.64d;
            speedOffset = 1.28d;
        } else if (speed <= 44.0d) {
            speedCurve = 4.4e-05d * speed * speed * speed - 0.006d * speed * speed + speed * 0.36d;
            speedOffset = 2.0d;
        } else {
            speedCurve = 4.5e-07d * speed * speed * speed - 0.000332d * speed * speed + speed * 0.1078d;
            speedOffset = 5.84d;
        }
        // With bounciness ≈ 0.235, blend ≈ 0.415, and friction ≈ 0.585 × (8.83 + 5.84) ≈ 8.58.
        double blend = 2.0d * bounciness - bounciness * bounciness;
        double friction = 0.01d * blend + (1.0d - blend) * (speedCurve + speedOffset);
        double noFriction = 0.0d;
        double tension;
        if (speed == 0.0d) {
            tension = 0.0d;
        } else {
            tension = (speed - 30.0d) * 3.62d + 194.0d;
        }
        // The damping ratio is (25 + 0.58 × 3) / (2 × √512) ≈ 26.75 / 45.26 ≈ 0.59, paired with a
        // tension of about 512.
        float dampingRatio = (float) ((friction != 0.0d ? 25.0d + (friction - 8.0d) * 3.0d : noFriction) / (Math.sqrt(tension) * 2.0d));
        BOUNCY_SPRING = new TransformSpec((float) tension, dampingRatio);
        float baseStiffness = BASE_SPRING.stiffness;
        float baseDamping = BASE_SPRING.dampingRatio;
        // Dividing stiffness by 1.1² divides the natural frequency by 1.1 and keeps the damping
        // ratio: 204.4 / 1.21 ≈ 168.9, and 204.4 / 1.3225 ≈ 154.6 for the slower one.
        BASE_SPRING_SLOW = new TransformSpec(baseStiffness / (1.1f * 1.1f), baseDamping);
        BASE_SPRING_SLOWER = new TransformSpec(baseStiffness / (1.15f * 1.15f), baseDamping);
        GENTLE_SPRING = new TransformSpec(120.0f, 0.85f);
        // 512 / 6.25 ≈ 81.9, which makes the spring 2.5 times slower at the same damping ratio.
        float bouncyStiffness = BOUNCY_SPRING.stiffness / (2.5f * 2.5f);
        float bouncyDamping = BOUNCY_SPRING.dampingRatio;
        BOUNCY_SPRING_SLOW = new TransformSpec(bouncyStiffness, bouncyDamping);
    }
}
