/*
 * Pre-draw listener with three jobs chosen by kind; view, target and rect are untyped and cast
 * differently for each kind, so their names do not fit every kind. Kind 0 stays registered and
 * updates a background's available height on each frame. Kind 1 posts banner layout work once. The
 * default kind starts a HatchKitFragment reveal animation once.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.litho.LithoView;
import com.facebook.messaging.hatchkit.HatchKitFragment;

public final class PostLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object view;
    public final Object target;
    public final Object rect;

    public PostLayoutPreDrawListener(int kind, Object view, Object target, Object rect) {
        this.kind = kind;
        this.view = view;
        this.target = target;
        this.rect = rect;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int height;
        switch (this.kind) {
            // Kind 0: before every draw, passes the rect view's top and the banner content's top
            // padding, or 0 without content, to the BackgroundDrawable.
            case 0:
                BackgroundDrawable backgroundDrawable = (BackgroundDrawable) this.view;
                int top = ((View) this.rect).getTop();
                View view2 = ((BannerHost) this.target).contentView;
                if (view2 != null) {
                    height = view2.getPaddingTop();
                } else {
                    height = 0;
                }
                backgroundDrawable.setAvailableHeight(top, height);
                return true;
            case 1:
                BannerLayoutState bannerLayoutState = (BannerLayoutState) this.rect;
                boolean z = bannerLayoutState.laidOut;
                LithoView view3 = (LithoView) this.target;
                // On the frame after the work was posted, laidOut is already set, so the listener
                // removes itself and lets drawing go ahead.
                if (z) {
                    RectFactory.removePreDrawListener(view3, this);
                    return true;
                }
                view3.post(new BannerLayoutRunnable((BaseFragment4) this.view, view3, this));
                bannerLayoutState.laidOut = true;
                // Returning false skips this frame so nothing is drawn before BannerLayoutRunnable
                // has run.
                return false;
            default:
                View target = (View) this.view;
                RectFactory.removePreDrawListener(target, this);
                // A zero-sized target gets no animation, and since the listener is already removed
                // it will not try again.
                if (target.getWidth() > 0 && target.getHeight() > 0) {
                    HatchKitFragment hatchKitFragment = (HatchKitFragment) this.target;
                    int[] iArr = (int[]) this.rect;
                    HatchKitFragment.startRevealAnimation(target, hatchKitFragment, new ClickListener9(hatchKitFragment, target, 24), iArr, 0.0f, 1.0f);
                    return true;
                }
                return true;
        }
    }
}
