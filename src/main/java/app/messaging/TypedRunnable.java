/*
 * Groups several end-of-animation actions into one class, selected by the integer type given at
 * construction. The target is cast to the class that its type expects, so a mismatched pair fails
 * with ClassCastException when run. Most cases hide a loading or progress view, where 8 is
 * View.GONE, or detach a view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.BaseMountingView;
import com.facebook.quicksilver.views.loading.QuicksilverCardlessLoadingView;

public final class TypedRunnable implements AnimationEndAction {
    public final int type;
    public final Object target;

    public TypedRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 dismisses the controller's progress overlay only if one exists.
                ProgressOverlay overlay = ((GameViewController) this.target).overlay;
                if (overlay != null) {
                    overlay.dismiss();
                    break;
                }
                break;
            case 1:
                ((LoadingScreen) this.target).spinnerView.setVisibility(8);
                break;
            case 2:
                CommunityHudController hudController = (CommunityHudController) this.target;
                QuicksilverUtils.verifyHolder(hudController.hudHolder);
                HudViewHolder holder = hudController.hudHolder;
                if (holder != null) {
                    BaseMountingView baseMountingView = holder.mountingView;
                    if (baseMountingView != null) {
                        baseMountingView.A0L.A0F();
                        baseMountingView.A0D = false;
                        break;
                    }
                }
                break;
            case 3:
                ((NtDialogRenderer) this.target).loadingView.setVisibility(8);
                break;
            case 4:
            case 5:
            // Types 4 and 5 and any unlisted value all take this branch, so an unknown type is
            // treated as a LoadingOverlay.
            default:
                ((LoadingOverlay) this.target).progressView.setVisibility(8);
                break;
            case 6:
                QuicksilverCardlessLoadingView quicksilverCardlessLoadingView = (QuicksilverCardlessLoadingView) this.target;
                View view = quicksilverCardlessLoadingView.cardView;
                Preconditions2.checkNotNull(view);
                view.setVisibility(8);
                View view2 = quicksilverCardlessLoadingView.cardView;
                Preconditions2.checkNotNull(view2);
                // The card's translation is reset to 0 after it is hidden.
                view2.setTranslationY(0.0f);
                break;
            case 7:
                BannerPresenter banner = (BannerPresenter) this.target;
                ViewGroup viewGroup = banner.parent;
                if (viewGroup != null) {
                    // After the banner view is removed, every reference on the presenter is
                    // cleared. A second run finds parent null and does nothing.
                    viewGroup.removeView(banner.bannerView);
                    banner.parent = null;
                    banner.bannerView = null;
                    banner.content = null;
                    banner.action = null;
                    banner.dismissListener = null;
                    break;
                }
                break;
        }
    }
}
