/*
 * Immutable pairing of a ChatHeadAnimator with a target x and y.
 */
package app.messaging;

public final class AnimationTarget2 {
    public final double targetX;
    public final double targetY;
    public final ChatHeadAnimator animator;

    public AnimationTarget2(ChatHeadAnimator animator, double d, double d2) {
        this.animator = animator;
        this.targetX = d;
        this.targetY = d2;
    }
}
