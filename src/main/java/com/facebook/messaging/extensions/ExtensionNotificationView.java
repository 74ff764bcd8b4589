/*
 * A linear layout that inflates a notification row with a title, subtitle and avatar, and moves it
 * with a spring-driven TransitionState whose updates go to a NotificationSpringListener holding
 * this view. All three constructors call initialize, so the child views, the animator and the
 * starting offset are ready once construction returns.
 */
package com.facebook.messaging.extensions;

import app.messaging.CollectionFactory;
import app.messaging.NotificationSpringListener;
import app.messaging.Preconditions2;
import app.messaging.RenderSpring;
import app.messaging.ServiceLocator5;
import app.messaging.SpringConfigs;
import app.messaging.TransitionState;
import app.messaging.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.user.tiles.UserTileView;
import com.facebook.widget.CustomLinearLayout;

public final class ExtensionNotificationView extends CustomLinearLayout {
    public TransitionState animator;
    public RenderSpring animatorFactory;
    public UserTileView avatarView;
    public FbTextView subtitleView;
    public FbTextView titleView;
    /**
     * Pixel distance the view is shifted up while hidden.
     */
    public int topOffset;

    public ExtensionNotificationView(Context context) {
        super(context);
        Preconditions2.checkNotNullParameter(context);
        initialize();
    }

    public ExtensionNotificationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions2.checkNotNullParameter(context);
        // The attribute-set constructors reject a null AttributeSet.
        Preconditions2.checkNotNullValue(attributeSet);
        initialize();
    }

    public ExtensionNotificationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.checkNotNullValue(attributeSet);
        initialize();
    }

    private final void initialize() {
        // Resolved from the service locator; if it is null, initialize throws
        // IllegalStateException before building the animator.
        this.animatorFactory = (RenderSpring) ServiceLocator5.getInstance(49209);
        setContentView(2132804024);
        this.titleView = (FbTextView) ViewFinder.requireView(this, R.id.id_0x7f0b0711);
        this.subtitleView = (FbTextView) ViewFinder.requireView(this, R.id.id_0x7f0b070f);
        this.avatarView = (UserTileView) ViewFinder.requireView(this, R.id.id_0x7f0b0712);
        SpringConfigs springConfig = SpringConfigs.getDefault();
        RenderSpring renderSpring = this.animatorFactory;
        if (renderSpring == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        TransitionState transitionState = new TransitionState(renderSpring);
        transitionState.setSpringConfig(springConfig);
        // Starts at 0 and at rest, so no motion runs at construction, and overshoot clamping keeps
        // the value from passing its target.
        transitionState.setCurrentValue(0.0d);
        transitionState.overshootClampingEnabled = true;
        transitionState.setAtRest();
        transitionState.addListener(new NotificationSpringListener(this));
        this.animator = transitionState;
        // Start hidden above the top edge.
        this.topOffset = getResources().getDimensionPixelSize(2132410424);
        // Translates up by the full offset; for example, an offset of 120px gives a translationY
        // of -120.
        setTranslationY(-this.topOffset);
    }
}
