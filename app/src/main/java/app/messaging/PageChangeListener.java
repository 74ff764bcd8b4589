/*
 * Void callback receiving two MontageViewerPageFragmentModel instances in one call; their order is
 * the only distinction between them.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.viewcontroller.model.MontageViewerPageFragmentModel;

public interface PageChangeListener {
    void onPageChanged(MontageViewerPageFragmentModel montageViewerPageFragmentModel, MontageViewerPageFragmentModel montageViewerPageFragmentModel2);

    default void onCurrentPageChanged(MontageViewerPageFragmentModel montageViewerPageFragmentModel, MontageViewerPageFragmentModel montageViewerPageFragmentModel2) {
    }
}
