/*
 * Maps each of four AnimationType singletons to its animation name string, comparing with equals.
 * Any other type throws.
 */
package app.messaging;

public final class AnimationNames2 {
    public AnimationNames2() {}

    public static final String getAnimationName(AnimationType animationType) {
        String name;
        // A null animationType is rejected before any comparison.
        Preconditions2.checkNonNull(animationType);
        if (animationType.equals(AutoMigrationBannerValue.INSTANCE)) {
            name = "style2_automigration";
        } else if (animationType.equals(CloseUpGrapeBackground.INSTANCE)) {
            name = "profile_close_up_with_grape_bg";
        } else if (animationType.equals(IdleAnimation.INSTANCE)) {
            name = "idle";
        } else if (animationType.equals(WaveAnimation.INSTANCE)) {
            name = "wave";
        } else {
            // A new AnimationType with no branch here fails at runtime rather than at compile
            // time.
            throw CoroutineUtils.newIllegalState();
        }
        return name;
    }

    public AnimationNames2(int i) {}
}
