/*
 * Builds a press animation for an update and records the pressed flag. createAnimation only
 * handles action 0. It returns either a combined scale-and-alpha animation or a single
 * decelerating press animation. applyState rejects any update that yields an animation, so action
 * 0 updates must go through createAnimation instead.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class PressAnimationComponent extends StateContainer implements PressAnimator {

    @Comparable(type = 3)
    public boolean pressed;

    public PressAnimationComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 state) {
        // Action 0 always yields an animation and so throws here, although createAnimation has
        // already set pressed. Other actions return null and do nothing.
        if (createAnimation(state) != null) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public AnimationFactory createAnimation(SurfaceState2 update) {
        Object[] args = update.args;

        if (update.kind != 0) {
            return null;
        }

        Boolean wasPressed = (Boolean) args[0];

        AnimationFactory animation;
        // args[1] picks the variant. True builds scale and alpha parts, each attached with 100,
        // and combines them. False builds one animation attached with 150.
        if (CollectionFactory.isTrue(args[1])) {
            // Combined scale and alpha press animation
            PressAnimation[] animations = new PressAnimation[2];
            PressAnimation scale = AnimationFactory.create("press-scale");
            animations[0] = scale;
            scale.setType(AnimationType2.SCALE);
            AnimationHelpers.attachInterpolator(ChatInterpolators.overshootInterpolator, scale, 100);
            PressAnimation alpha = AnimationFactory.create("press-alpha");
            animations[1] = alpha;
            AnimationHelpers.initAnimation(alpha);
            AnimationHelpers.attachInterpolator(ChatInterpolators.easeInInterpolator, alpha, 100);
            animation = AnimationFactory.combine(animations);
        } else {
            PressAnimation press = AnimationFactory.create("press");
            animation = press;
            AnimationHelpers.initAnimation(press);
            AnimationHelpers.attachInterpolator(Interpolators2.DECELERATE, press, 150);
        }

        // pressed is only set once the animation is built. A null args[0] would throw on unboxing
        // into the boolean field.
        pressed = wasPressed;
        return animation;
    }

    public PressAnimationComponent(int i) {
        super(0);
    }
}
