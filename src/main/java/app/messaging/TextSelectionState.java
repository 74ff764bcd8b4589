/*
 * Process-wide static state for text selection and the last touch. The only instance is a
 * placeholder and holds no data. handleReactionTouch writes the last touch position and time here,
 * and AutoSelectCleanupTask resets the threshold and the selectable view reference. A main-thread
 * handler and the cleanup task are created once in the static block.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextSelectionState {
    public static final TextSelectionState INSTANCE;
    public static final Handler mainHandler;
    public static final Runnable cleanupTask;
    public static Float lastTouchRawX;
    public static Float lastTouchRawY;
    public static long lastTouchTimeMs;
    public static float selectionThreshold;
    public static CharSequence selectedText;
    /**
     * Weak references, so a view that leaves the hierarchy is not kept alive by this state.
     */
    public static WeakReference selectedViewRef;
    public static WeakReference selectableViewRef;
    public static ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Identifies the one pending action that runPendingAction may run.
     */
    public static long pendingActionId;
    public static Function0 pendingAction;
    public static Function1 selectionCallback;

    public TextSelectionState() {
    }

    public TextSelectionState(int n) {
    }

    static {
        selectionThreshold = Float.MAX_VALUE;
        INSTANCE = new TextSelectionState(0);
        mainHandler = CollectionUtils2.createMainHandler();
        cleanupTask = AutoSelectCleanupTask.INSTANCE;
    }

    public static final void runPendingAction(long l) {
        // A call with an id other than the current one does nothing, so a stale request cannot run
        // or clear a newer action.
        if (l == TextSelectionState.pendingActionId) {
            Function0 function0 = pendingAction;
            if (function0 != null) {
                function0.invoke();
            }
            // The action is cleared after running, so a repeated call with the same id does
            // nothing.
            TextSelectionState.pendingAction = null;
        }
    }

    /**
     * Walks the view tree depth-first in pre-order. It adds every SelectableTextView attached to a
     * window, parent before children, into the caller's list.
     */
    public static final void collectAttachedSelectables(View view, TextSelectionState state, List list) {
        if (view instanceof SelectableTextView && view.isAttachedToWindow()) {
            list.add(view);
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup)view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The state argument is passed down unchanged on each recursive call.
            TextSelectionState.collectAttachedSelectables(ViewHelpers3.getChildViewAt(i, group), state, list);
        }
    }
}
