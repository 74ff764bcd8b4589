/*
 * Updates the view state of one of three screens on show and hide events, chosen by switchIndex: 0
 * is a private-reply comment view, 1 a shared-album contributions presenter, and any other value a
 * shipping-address activity. target must match the type for its index, or the cast fails. Show
 * marks contributions as loading or reveals the simple footer, and hide selects the comment entry,
 * clears loading or hides the footer. onScroll does nothing.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.messaging.nativepagereply.privatereply.commentview.activity.PrivateReplyCommentViewActivity;
import com.facebook.payments.shipping.form.ShippingAddressActivity;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingStyle;

import redex.$StoreFenceHelper;

public final class ViewStateUpdater implements ScreenCallbacks {
    public final int switchIndex;
    /**
     * Cast to a screen-specific type in onShow and onHide, according to switchIndex.
     */
    public final Object target;

    public ViewStateUpdater(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public void onShow() {
        switch (switchIndex) {
            // The comment view needs nothing on show.
            case 0:
                break;
            case 1: {
                SharedAlbumContributionsPresenter presenter = (SharedAlbumContributionsPresenter) target;
                ContributionsViewModel viewModel = presenter.viewModel;
                if (viewModel == null) {
                    // A null view model throws instead of updating.
                    DrawableFactory.throwMissingPresenter();
                    throw ExceptionFactory.createAndThrow();
                }
                LiveData liveData = viewModel.state;
                if (liveData.getValue() == null) {
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // A fresh state replaces the current value instead of editing it, so fields other
                // than loading keep the ContributionsState(0) defaults.
                ContributionsState state = new ContributionsState(0);
                state.loading = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                liveData.setValue(state);
                break;
            }
            default: {
                ShippingAddressActivity activity = (ShippingAddressActivity) target;
                ShippingCommonParams params = (ShippingCommonParams) activity.shippingParams;
                // Only the SIMPLE_V2 shipping style shows the footer, and 0 is View.VISIBLE.
                if (params.shippingStyle == ShippingStyle.SIMPLE_V2) {
                    activity.simpleFooter.setVisibility(0);
                }
                break;
            }
        }
    }

    @Override
    public void onScroll(int index) {
    }

    @Override
    public void onHide(int index) {
        switch (switchIndex) {
            case 0: {
                PrivateReplyCommentViewActivity activity = (PrivateReplyCommentViewActivity) target;
                CarouselController controller = activity.listController;
                if (controller == null) {
                    Preconditions2.failWith("lazyListViewController");
                    // A missing list controller is reported under lazyListViewController, and the
                    // break leads to the throw after the switch.
                    break;
                }
                // Selects the "comment" entry at position 0.
                controller.select("comment", 0);
                return;
            }
            case 1: {
                SharedAlbumContributionsPresenter presenter = (SharedAlbumContributionsPresenter) target;
                ContributionsViewModel viewModel = presenter.viewModel;
                if (viewModel == null) {
                    DrawableFactory.throwMissingPresenter();
                    break;
                }
                LiveData liveData = viewModel.state;
                if (liveData.getValue() == null) {
                   $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                ContributionsState state = new ContributionsState(0);
                // Hiding clears loading, the reverse of onShow.
                state.loading = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                liveData.setValue(state);
                return;
            }
            default: {
                ShippingAddressActivity activity = (ShippingAddressActivity) target;
                ShippingCommonParams params = (ShippingCommonParams) activity.shippingParams;
                if (params.shippingStyle == ShippingStyle.SIMPLE_V2) {
                    // 8 is View.GONE, which hides the footer that onShow set visible.
                    activity.simpleFooter.setVisibility(8);
                }
                return;
            }
        }
        // Reached only through the break paths for a missing controller or view model.
        throw ExceptionFactory.createAndThrow();
    }
}
