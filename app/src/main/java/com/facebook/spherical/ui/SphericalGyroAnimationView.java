/*
 * The view of the 360 video hint that shows a gyro turning. It keeps the animator that turns it and
 * the set that its steps run in, which the player's state events pause, resume and end.
 */
package com.facebook.spherical.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SphericalGyroAnimationView extends View {
    public Animator animator;
    public AnimatorSet animatorSet;

    public SphericalGyroAnimationView(Context context) {
        super(context);
    }

    public SphericalGyroAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
