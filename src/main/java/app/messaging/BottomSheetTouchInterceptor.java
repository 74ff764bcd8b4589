/*
 * Coordinates vertical drags in a list with a bottom sheet fragment held in fragmentRef. On each
 * event it hands the list to the fragment if the fragment has none, and it records downY on DOWN.
 * On MOVE it decides whether the list's parent may intercept. The parent is blocked while the list
 * can still scroll up or the finger moves upward, and released when a downward drag starts at the
 * top. Every path returns false, so the class itself never intercepts and only toggles the
 * parent's disallow flag.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.montage.inboxunit.activenow.InboxTrayPogsGridBottomsheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Touch interceptor for bottom sheet - disallows intercept when sheet is expanded.
 */
public final class BottomSheetTouchInterceptor implements TouchInterceptor5 {
    /**
     * Held weakly, so the interceptor does not keep the fragment reachable.
     */
    public WeakReference fragmentRef;
    public float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        int eligible = RuntimeHelpers.checkBoth(recyclerView, event) ? 1 : 0;
        Reference reference = fragmentRef;
        InboxTrayPogsGridBottomsheetFragment fragment = (InboxTrayPogsGridBottomsheetFragment) reference.get();
        if (fragment != null) {
            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            // Attaches the list only once and leaves an existing one in place.
            if (fragment.recyclerView == null) {
                fragment.recyclerView = recyclerView;
            }
        }
        // Uses the raw getAction value, compared against the plain action codes 0 to 3.
        int action = event.getAction();

        if (action == 0) { // ACTION_DOWN
            downY = event.getY();
        } else if (action != eligible) {
            if (action == 2) { // ACTION_MOVE
                float deltaY = event.getY() - downY;
                // Drags under 10 pixels in either direction leave the parent unchanged.
                if (Math.abs(deltaY) < 10.0f) {
                    return false;
                }

                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                BaseMigBottomSheetDialogFragment sheet = (BaseMigBottomSheetDialogFragment) reference.get();
                // Beyond that, nothing changes unless the fragment is still reachable and its
                // behavior's A0G equals 3.
                if (sheet == null || sheet.getBottomSheetBehavior().A0G != 3) {
                    return false;
                }

                // Example: downY 200 and y 260 give deltaY 60. If the list cannot scroll up, this
                // branch is skipped and the parent is allowed to intercept below.
                if (!(deltaY > 0.0f) || canScrollUp) {
                    ViewParent parent = recyclerView.getParent();
                    if (parent != null) {
                        // Disallow touch intercept when sheet is expanded
                        parent.requestDisallowInterceptTouchEvent(eligible != 0);
                        return false;
                    }
                    return false;
                }
            } else if (action != 3) { // not ACTION_CANCEL
                return false;
            }
        }

        // These events end here and clear the parent's disallow flag: DOWN, an action-1 release
        // that skipped the block, CANCEL, and a downward drag from the top.
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
            return false;
        }

        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event, RecyclerView recyclerView) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
