package app.messaging;

import X.SJK;

/**
 * Tracks x and y, and at construction creates a spring animation starting at 0. Its SJK callback
 * refers to this tracker and the delegate.
 */
public final class GestureTracker {
    public final SheetDelegate delegate;

    public float x;
    public final AnimationHandle2 animation;

    public float y;

    public GestureTracker(SheetDelegate sheetDelegate) {
        this.delegate = sheetDelegate;
        SJK springCallback = new SJK(this, sheetDelegate, 2);
        AnimationHandle2 create = SpringAnimationHelper.create(springCallback, 0.0f);
        // The target is the delegate's view at construction time. Later view changes are not
        // followed.
        create.setTarget(sheetDelegate.view);
        this.animation = create;
    }
}
