/*
 * Logs touch gestures on a thread's draggable view through the ThreadEventLogger3 that
 * ServiceLocator7 resolves from the host's loggerProvider. onDown only records the touch position.
 * onScroll logs only when the truncated position has changed since the last record. onFling
 * reports any pending load state and logs "long". onTap rebuilds the host's flag state, pushes it
 * to its holder and listeners, and logs "short". Every log entry carries the thread's msys id, the
 * source of the dragged view and the orientation captured at construction.
 */
package app.messaging;

import android.graphics.Point;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.draggableview.DraggableViewContainer;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Set;

public final class ThreadTouchListener implements TouchListener {
    public final ScrollOwner host;
    public final FbUserSession userSession;
    public final boolean isLandscape;
    public final ThreadKey threadKey;
    /**
     * Last integer-truncated position, from onDown or a logged onScroll. It starts at (0, 0), so a
     * scroll landing exactly on (0, 0) before any onDown is not logged.
     */
    public Point lastPoint;

    public ThreadTouchListener(FbUserSession fbUserSession, ThreadKey threadKey, ScrollOwner scrollOwner) {
        Preconditions2.checkNotNullAt(threadKey, 2);
        this.host = scrollOwner;
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.lastPoint = new Point(0, 0);
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. It is read only once, so a
        // later rotation does not change this instance's flag.
        this.isLandscape = scrollOwner.context.getResources().getConfiguration().orientation == 2;
    }

    @Override
    public final void onDown(float f, float f2) {
        // The casts truncate toward zero, e.g. (12.7, 40.2) is stored as (12, 40).
        this.lastPoint = new Point((int) f, (int) f2);
    }

    @Override
    public final void onFling() {
        ScrollOwner scrollOwner = this.host;
        LoadState loadState = scrollOwner.loadState;
        // The load report and the forced lazy value happen only when the host has a load state;
        // the fling is logged either way.
        if (loadState != null) {
            LoadEventReporter.report(loadState.info.token, null, null, 0L);
            scrollOwner.lazyValue.getValue();
        }
        ScrollOwner scrollOwner2 = this.host;
        ThreadEventLogger3 threadEventLogger3 = (ThreadEventLogger3) ServiceLocator7.get(scrollOwner2.loggerProvider);
        FbUserSession fbUserSession = this.userSession;
        String valueOf = String.valueOf(this.threadKey.getMsysId());
        DraggableViewContainer draggableViewContainer = scrollOwner2.draggableContainer;
        // With no draggable container, sourceOf receives null; the gesture tag for a fling is
        // "long".
        threadEventLogger3.logEvent(fbUserSession, valueOf, ScrollOwner.sourceOf(draggableViewContainer != null ? draggableViewContainer.draggedView : null), "long", this.isLandscape);
    }

    @Override
    public final void onScroll(float f, float f2) {
        // Compares truncated coordinates. With a last point of (12, 40), a scroll to (12.9, 40.3)
        // truncates to the same pixel and logs nothing, while (13.1, 40.3) logs with a null
        // gesture tag.
        if (!(this.lastPoint.x == ((int) f) && this.lastPoint.y == ((int) f2))) {
            ScrollOwner scrollOwner = this.host;
            ((ThreadEventLogger3) ServiceLocator7.get(scrollOwner.loggerProvider)).logEvent(ThreadTouchListener.this.userSession, String.valueOf(ThreadTouchListener.this.threadKey.getMsysId()), ScrollOwner.sourceOf(ThreadTouchListener.this.host.draggableContainer != null ? ThreadTouchListener.this.host.draggableContainer.draggedView : null), null, ThreadTouchListener.this.isLandscape);
            // Updated only after logging, so repeated events on one pixel produce a single entry.
            this.lastPoint = new Point((int) f, (int) f2);
        }
    }

    @Override
    public final void onTap() {
        ScrollOwner scrollOwner = this.host;
        FlagHolder31 flagHolder31 = scrollOwner.flagHolder;
        if (flagHolder31 != null) {
            // The negated archived flag goes in as the fourth constructor argument; the other
            // three flags are copied unchanged.
            boolean z = !flagHolder31.flags.isArchived;
            boolean z2 = flagHolder31.flags.isPrimary;
            boolean z3 = flagHolder31.flags.isSecondary;
            boolean z4 = flagHolder31.flags.isMuted;
            FourFlagState fourFlagState2 = new FourFlagState(z2, z3, z4, z);
            // The new state is stored before notifying, so each listener below reads it from flags
            // rather than the old value.
            flagHolder31.flags = fourFlagState2;
            // The holder is optional; listeners are notified even when it is null.
            if (flagHolder31.holder != null) {
                flagHolder31.holder.setValue(fourFlagState2);
            }
            for (DraggableViewPresenter draggableViewPresenter : (Set<DraggableViewPresenter>) flagHolder31.listeners) {
                boolean z6 = flagHolder31.flags.isArchived;
                ScrollOwner owner = draggableViewPresenter.host;
                ScrollOwner.applyState(owner.stateHolder, owner, z6);
            }
        }
        // The tap is logged whether or not a flag holder exists.
        ThreadEventLogger3 threadEventLogger3 = (ThreadEventLogger3) ServiceLocator7.get(scrollOwner.loggerProvider);
        FbUserSession fbUserSession = this.userSession;
        String valueOf = String.valueOf(this.threadKey.getMsysId());
        DraggableViewContainer draggableViewContainer = scrollOwner.draggableContainer;
        threadEventLogger3.logEvent(fbUserSession, valueOf, ScrollOwner.sourceOf(draggableViewContainer != null ? draggableViewContainer.draggedView : null), "short", this.isLandscape);
    }
}
