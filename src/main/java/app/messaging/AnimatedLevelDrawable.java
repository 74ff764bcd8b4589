/*
 * A spinner drawable whose progress is driven by a spring. setProgress stores the value as a
 * drawable level and springs toward it, while getProgress reports the spring's current position,
 * so reads can lag behind writes while the spring moves.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class AnimatedLevelDrawable extends SpinnerDrawable {
    public final RenderSpring springConfig;
    public final TransitionState springAnimator;
    public final FbUserSession userSession;

    public AnimatedLevelDrawable(FbUserSession fbUserSession, DisplayMetrics2 displayMetrics2) {
        super(displayMetrics2, ((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).B1R(72342169981298678L));
        Preconditions2.checkNotNull(fbUserSession, 0);
        Preconditions2.checkNotNull(displayMetrics2, 1);
        this.userSession = fbUserSession;
        RenderSpring renderSpring = (RenderSpring) ServiceLocator5.get(49209);
        this.springConfig = renderSpring;
        TransitionState transitionState = new TransitionState(renderSpring);
        transitionState.setListener(new LevelSpringListener(this));
        transitionState.continuous = true;
        // Tension 40 and friction 7 set the spring's stiffness and damping toward each new target.
        transitionState.setConfig(SpringConfigs.fromTensionAndFriction(40.0d, 7.0d));
        this.springAnimator = transitionState;
    }

    @Override
    public float getProgress() {
        return (float) this.springAnimator.current.position;
    }

    @Override
    public void setProgress(float f) {
        // Progress in 0..1 maps to the level range 0..10000, so 0.25 becomes level 2500; setLevel
        // runs first and may call onLevelChange before the target is set.
        setLevel((int) (f * 10000.0f));
        this.springAnimator.setTarget(f);
        this.springAnimator.start();
        invalidateSelf();
    }

    @Override // X.SpinnerDrawable, android.graphics.drawable.Drawable
    public boolean onLevelChange(int i) {
        super.onLevelChange(i);
        // With spin-on-level-change enabled, dropping to level 0 animates back to 0; any other
        // level snaps the spring, so level 7500 jumps to 0.75.
        if (this.spinOnLevelChange && i == 0) {
            this.springAnimator.setTarget(0.0d);
            this.springAnimator.start();
        } else {
            this.springAnimator.jumpTo(i / 10000.0f);
        }
        return true;
    }
}
