/*
 * Keeps the standalone media picker fragment in step with its bottom sheet. Each applied state is
 * written to the fragment, forwarded to the fragment's container and used to move the thumbnail
 * header. setExpanded only records a flag, which later updateContainer calls pass to the
 * container, so it takes effect on the next state change and not at once.
 */
package app.messaging;

import android.content.res.Resources;
import android.view.View;

import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragment;
import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragmentContainer;
import com.facebook.messaging.media.mediapicker.standalone.composer.fragment.StandaloneMediaPickerFragment;

public final class MediaPickerSheetController implements SheetStateListener {
    public boolean expanded;
    public final StandaloneMediaPickerFragment fragment;

    public MediaPickerSheetController(StandaloneMediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    private final void updateContainer(int state) {
        StandaloneMediaPickerFragment fragment = this.fragment;
        fragment.sheetState = state;

        // The flag is read once, so a setExpanded call made during this update has no effect until
        // the next one.
        boolean expanded = this.expanded;
        // State 0 always passes false to the container whatever the recorded flag; other states
        // pass the flag.
        if (state == 0) {
            ExpandableBottomSheetDialogFragmentContainer container = ((ExpandableBottomSheetDialogFragment) fragment).container;
            // A null container fails fast through Preconditions2.fail, so these callbacks must not
            // run while the fragment's container is unset.
            if (container == null) {
                Preconditions2.fail("container");
                throw ExceptionFactory.createAndThrow();
            }
            container.setState(state, false);
        } else {
            ExpandableBottomSheetDialogFragmentContainer container = ((ExpandableBottomSheetDialogFragment) fragment).container;
            if (container == null) {
                Preconditions2.fail("container");
                throw ExceptionFactory.createAndThrow();
            }
            container.setState(state, expanded);
        }

        // Move up the thumbnail header view.
        View thumbnailHeaderView = fragment.thumbnailHeaderView;
        if (thumbnailHeaderView == null) {
            return;
        }
        float offset = 0f;
        // Any positive state lifts the header up by the dimension resource's size; zero or
        // negative resets it to 0.
        if (fragment.sheetState > 0) {
            Resources resources = BooleanHelper.getFragmentResources(fragment);
            offset = -resources.getDimension(2132410382);
        }
        thumbnailHeaderView.setTranslationY(offset);
    }

    @Override
    public void onSheetStateChanged(int state) {
        updateContainer(state);
    }

    @Override
    public void onSheetDragged(boolean isDragging, int calculatedState) {
        // When a drag ends, only a computed state of 0 is applied and other end states change
        // nothing here. While dragging, every computed state is applied.
        if (!isDragging) {
            if (calculatedState == 0) {
                updateContainer(0);
            }
            return;
        }
        updateContainer(calculatedState);
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }
}
