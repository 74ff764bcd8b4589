/*
 * Hides the fragment's custom toast view with a 300 ms hide animation. CrossPostToastEndAction
 * runs when the animation ends and receives the view and fragment. It runs only while the fragment
 * is added and has a view. An IllegalStateException from finding or animating the view is logged
 * as a warning and not rethrown.
 */
package app.messaging;

import android.view.View;

import com.facebook.orca.sheul.R;

// Hides the custom toast with an animation; logs if the view is already gone.
public final class CrossPostCustomToastHideRunnable implements Runnable {

    public final IGCrossPostFromSelfPOGFragment
            fragment;

    public CrossPostCustomToastHideRunnable(
            IGCrossPostFromSelfPOGFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        IGCrossPostFromSelfPOGFragment fragment =
                this.fragment;
        // A detached fragment or one with no view returns at once, since there is no toast view to
        // look up.
        if (fragment.isAdded()
                && fragment.mView != null) {
            try {
                View toastView =
                        ViewFinder.findViewById(
                                fragment
                                        .mView,
                                R.id.id_0x7f0b0549);
                // The hide animation comes from applyHideAnimation, so this line only adds the
                // duration and end action and then starts it.
                RectFactory.applyHideAnimation(
                                toastView
                                        .animate())
                        .setDuration(300L)
                        .withEndAction(
                                new CrossPostToastEndAction(
                                        toastView,
                                        fragment))
                        .start();
            } catch (IllegalStateException e) {
                // The exception goes to the log with a tag and message, and the fragment's state
                // is left as it was.
                Logger4.warn(
                        "IGCrossPostFromSelfPOGFragment",
                        "Failed to hide custom toast - view may have been destroyed",
                        e);
            }
        }
    }
}
