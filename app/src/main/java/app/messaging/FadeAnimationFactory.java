/*
 * Creates a 500 ms AlphaAnimation that runs from transparent to opaque when fadeIn is true, and
 * from opaque to transparent otherwise.
 */
package app.messaging;

import android.view.animation.AlphaAnimation;

public abstract class FadeAnimationFactory {
	public static final AlphaAnimation createFade(boolean fadeIn) {
		float fromLevel = !fadeIn ? 1.0f : 0.0f;
		float toLevel = !fadeIn ? 0.0f : 1.0f;
		AlphaAnimation animation = new AlphaAnimation(fromLevel, toLevel);
		animation.setDuration(500L);
		return animation;
	}
}
