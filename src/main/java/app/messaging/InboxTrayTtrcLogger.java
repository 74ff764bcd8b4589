/*
 * Tracks one inbox tray time-to-render interaction for the active session and logs its completion
 * with how the tray's data arrived. Render reports go through maybeLogRender, which either logs
 * completion at once or parks a PendingHold while presence is still loading; a later presence
 * count, a delayed render or a timeout then finishes that hold. endInteraction clears the active
 * flag and session, cancels posted runnables and runs end listeners. Presence stream callbacks add
 * stage markers, each name added once via loggedMarkers.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class InboxTrayTtrcLogger extends EventSubscriber implements PresenceStreamListener {
    /**
     * Set while completion is deferred: the item count shown and the time the hold began; cleared
     * whenever completion or timeout is logged.
     */
    public volatile PendingHold pendingHold;
    /**
     * Stays -1 until a count arrives; a positive count always replaces it, an empty ready count
     * only replaces a non-positive one.
     */
    public volatile int loadItemCount;
    public volatile String activeNowEmptyReason;
    public volatile boolean hasEmptyState;
    public volatile boolean hasRenderedActiveNow;
    public volatile boolean hasCloseConnectionQuery;
    public volatile boolean hasActiveNowQuery;
    public volatile boolean hasFirstRender;
    public volatile boolean isPresenceReady;
    public volatile boolean isCompleted;
    public volatile boolean hasPresenceError;
    public volatile boolean isEmptyPending;
    public volatile boolean isActiveNowEnabled;
    public final ServiceLocator7 presenceProvider;
    public volatile boolean isPresenceLoading;
    public volatile boolean isLoggingStarted;
    public volatile boolean isActive;
    public volatile boolean isActiveNowLoaded;
    public final CopyOnWriteArrayList interactionEndListeners = new CopyOnWriteArrayList();
    /**
     * add() returns false for a name already present, which callers use to log each stage or field
     * name once.
     */
    public final java.util.Set loggedMarkers;
    public final LazyValue4 mainHandler;
    public volatile FbUserSession activeSession;
    public Runnable delayedRenderRunnable;
    public Runnable timeoutRunnable;

    public InboxTrayTtrcLogger() {
        this.presenceProvider = ProviderFactory2.create(114783);
        this.loadItemCount = -1;
        java.util.Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        Preconditions2.checkNotNullValue(set);
        this.loggedMarkers = set;
        this.mainHandler = LazyFactory2.create(new LazyProvider(75));
    }

    /**
     * Starts stage id only while an interaction is active with a session and only the first time
     * that name is seen; returns the session so callers can attach fields, otherwise null.
     */
    public static final FbUserSession tryStartStage(InboxTrayTtrcLogger logger, String id) {
        FbUserSession session = logger.activeSession;
        if (!logger.isActive || session == null) {
            return null;
        }
        if (!logger.loggedMarkers.add(id)) {
            return null;
        }
        logger.startStage(session, id);
        return session;
    }

    /**
     * Ends the interaction before logging so posted runnables and listeners are dealt with first;
     * a pending hold's age becomes deferred_hold_ms, e.g. held at 1000 and timed out at 11000
     * gives 10000.
     */
    public static final void endOnTimeout(FbUserSession session, PendingHold pendingHold,
                                          InboxTrayTtrcLogger logger, String reason) {
        endInteraction(logger);
        logger.pendingHold = null;
        logger.addString(session, "cancel_reason", reason);
        logger.addString(session, "completion_path", "timeout");
        if (pendingHold != null) {
            logger.addDuration(session, "deferred_hold_ms",
                EventSubscriber.getCurrentTime(logger) - pendingHold.startTime);
        }
        String emptyReason = logger.activeNowEmptyReason;
        if (emptyReason != null) {
            logger.addString(session, "active_now_empty_reason", emptyReason);
        }
        logger.logFinish(session, reason);
    }

    public static final void onPresenceCountChanged(FbUserSession session,
                                                    InboxTrayTtrcLogger logger,
                                                    Integer presenceType,
                                                    int count, boolean isReady) {
        // Empty counts matter only for the PRESENCE_READY type, so a count of 5 followed by a
        // ready 0 keeps loadItemCount at 5.
        if (count <= 0) {
            if (presenceType != PresenceType.PRESENCE_READY) {
                return;
            }
            if (logger.loadItemCount <= 0) {
                logger.loadItemCount = count;
            }
        } else {
            logger.loadItemCount = count;
        }
        if (count > 0) {
            logger.isEmptyPending = false;
        } else {
            String reason;
            boolean hasNoOnlineContacts = false;
            // presence_not_ready means presence is loading and this update is not the ready one;
            // otherwise the empty list is taken as a real absence of online contacts.
            if (logger.isPresenceLoading && !isReady) {
                reason = "presence_not_ready";
            } else {
                hasNoOnlineContacts = true;
                reason = "no_online_contacts";
            }
            logger.activeNowEmptyReason = reason;
            // While presence is still loading, keep waiting for the active now render
            if (logger.isActiveNowEnabled && !hasNoOnlineContacts) {
                return;
            }
            // An empty result releases a parked hold: it is taken and cleared first, and
            // active_now_empty completion is logged only if the interaction is still active for
            // this session.
            logger.isEmptyPending = true;
            PendingHold hold = logger.pendingHold;
            if (hold != null) {
                logger.pendingHold = null;
                if (!logger.isActive || !logger.isSessionCurrent(session)) {
                    return;
                }
                int displayCount = hold.displayItemCount;
                long queryTime = logger.isActiveNowEnabled
                    ? EventSubscriber.getCurrentTime(logger)
                    : hold.startTime;
                // The hold duration is now minus the hold start, e.g. parked at 2000 and released
                // at 2500 gives 500.
                logger.logCompletion(session,
                    EventSubscriber.getCurrentTime(logger) - hold.startTime,
                    "close_connections", "active_now_empty",
                    displayCount, queryTime);
            }
        }
    }

    private final void logCompletion(FbUserSession session, Long holdDuration,
                                     String fallbackDataType, String completionPath,
                                     int displayItemCount, long queryTime) {
        // Runs first so isActive is false before any field is written, which stops maybeLogRender
        // from logging a second completion.
        endInteraction(this);
        this.pendingHold = null;
        // With active now enabled, active_now while presence is still loading, else
        // close_connections; without it, active_now once presence is ready, else the caller's
        // fallback.
        String dataType = this.isActiveNowEnabled
            ? (this.isPresenceLoading ? "active_now" : "close_connections")
            : (this.isPresenceReady ? "active_now" : fallbackDataType);
        this.addString(session, "data_type", dataType);
        this.addInt(session, "display_item_count", displayItemCount);
        this.addInt(session, "draw_count", 1);
        this.addString(session, "completion_path", completionPath);
        if (holdDuration != null) {
            this.addDuration(session, "deferred_hold_ms", holdDuration.longValue());
        }
        String emptyReason = this.activeNowEmptyReason;
        if (emptyReason != null) {
            this.addString(session, "active_now_empty_reason", emptyReason);
        }
        this.addInt(session, "load_item_count", this.loadItemCount);
        // Each query gets either a duration up to queryTime or an absent marker, so both query
        // fields appear in every completion record.
        if (this.hasCloseConnectionQuery) {
            this.addQueryDuration(session, "close_connection_query", queryTime);
        } else {
            this.markQueryAbsent(session, "close_connection_query");
        }
        if (this.hasActiveNowQuery) {
            this.addQueryDuration(session, "active_now_query", queryTime);
        } else {
            this.markQueryAbsent(session, "active_now_query");
        }
        this.endStage(session, "inbox_tray/complete", queryTime);
    }

    public static final void endInteraction(InboxTrayTtrcLogger logger) {
        logger.isActive = false;
        logger.activeSession = null;
        Runnable timeoutRunnable = logger.timeoutRunnable;
        if (timeoutRunnable != null) {
            ((Handler) logger.mainHandler.getValue()).removeCallbacks(timeoutRunnable);
        }
        logger.timeoutRunnable = null;
        Runnable delayedRunnable = logger.delayedRenderRunnable;
        if (delayedRunnable != null) {
            ((Handler) logger.mainHandler.getValue()).removeCallbacks(delayedRunnable);
        }
        logger.delayedRenderRunnable = null;
        for (Function0 listener : (CopyOnWriteArrayList<Function0>) logger.interactionEndListeners) {
            // A failing listener is logged and skipped so the remaining listeners still run.
            try {
                listener.invoke();
            } catch (RuntimeException e) {
                Logger4.logError("MPLInboxTrayTTRCLogger",
                    "Inbox tray TTRC interaction end listener failed", e);
            }
        }
    }

    /**
     * Returns true if this render either logged completion or parked a hold, false if it was
     * ignored, including for an ended interaction or a session that is not current.
     */
    public final boolean maybeLogRender(FbUserSession session, String dataType,
                                        int displayItemCount) {
        if (!this.isActive || !this.isSessionCurrent(session)) {
            return false;
        }
        boolean needsWait;
        // Once active now has loaded, a render is ignored on a presence error before logging
        // started, or if active now already rendered while presence is not ready; before that,
        // while neither logging has started nor presence is ready.
        if (this.isActiveNowLoaded) {
            if (this.hasPresenceError && !this.isLoggingStarted) {
                return false;
            }
            needsWait = this.hasRenderedActiveNow && !this.isPresenceReady;
        } else {
            needsWait = !this.isLoggingStarted && !this.isPresenceReady;
        }
        if (needsWait) {
            return false;
        }
        // Decide whether completion is deferred until the active now section renders
        boolean hold;
        if (this.isActiveNowEnabled) {
            // With active now enabled, wait only while presence is loading, not ready and not
            // already known empty; otherwise hold only a close_connections render while an active
            // now query exists and presence is not ready.
            hold = this.isPresenceLoading && !this.isPresenceReady && !this.isEmptyPending;
        } else {
            hold = "close_connections".equals(dataType) && this.isPresenceLoading
                && this.hasActiveNowQuery && !this.isPresenceReady;
        }
        PendingHold pending = this.pendingHold;
        if (hold) {
            // Only the first held render creates the hold, so its start time and item count stay
            // those of the earliest render; later held renders just return true.
            if (pending == null) {
                long now = EventSubscriber.getCurrentTime(this);
                this.pendingHold = new PendingHold(displayItemCount, now);
                // A DelayedRenderRunnable is posted 10000 ms out on the main handler after
                // removing any earlier one, so at most one is pending.
                if (this.isActiveNowEnabled) {
                    Runnable oldRunnable = this.delayedRenderRunnable;
                    if (oldRunnable != null) {
                        ((Handler) this.mainHandler.getValue()).removeCallbacks(oldRunnable);
                    }
                    this.delayedRenderRunnable = null;
                    DelayedRenderRunnable renderRunnable = new DelayedRenderRunnable(session, this);
                    this.delayedRenderRunnable = renderRunnable;
                    ((Handler) this.mainHandler.getValue()).postDelayed(renderRunnable, 10000L);
                }
            }
            return true;
        }
        Long holdDuration = null;
        if (pending != null) {
            Number startTime = pending.startTime;
            // A hold's duration is reported only with active now enabled; otherwise holdDuration
            // stays null.
            if (!this.isActiveNowEnabled) {
                startTime = null;
            }
            long hookValue = EventSubscriber.getCurrentTime(this);
            String completionPath = "active_now_render";
            // Completion path is active_now_render once presence is ready; otherwise
            // active_now_empty if an empty state is pending with active now enabled, else
            // close_connections_render.
            if (!this.isPresenceReady) {
                completionPath = (this.isEmptyPending && this.isActiveNowEnabled)
                    ? "active_now_empty" : "close_connections_render";
            }
            if (startTime != null) {
                long start = startTime.longValue();
                holdDuration = EventSubscriber.getCurrentTime(this) - start;
            }
            this.logCompletion(session, holdDuration, dataType, completionPath,
                displayItemCount, hookValue);
            return true;
        }
        long hookValue = EventSubscriber.getCurrentTime(this);
        String completionPath = "active_now_render";
        if (!this.isPresenceReady) {
            completionPath = (this.isEmptyPending && this.isActiveNowEnabled)
                ? "active_now_empty" : "close_connections_render";
        }
        holdDuration = null;
        this.logCompletion(session, holdDuration, dataType, completionPath,
            displayItemCount, hookValue);
        return true;
    }

    /**
     * Starts presence_ready_end only when presence_ready_start was already logged;
     * onPresenceStreamCreateEnd and onPresenceConnectStart pair their markers the same way.
     */
    @Override
    public void onPresenceReadyStart() {
        if (this.loggedMarkers.contains("active_now/presence_ready_start")) {
            tryStartStage(this, "active_now/presence_ready_end");
        }
    }

    @Override
    public void onPresenceStreamCreateStart(String trigger) {
        // The trigger is attached only when this stage was newly started during an active
        // interaction.
        FbUserSession session = tryStartStage(this, "active_now/presence_stream_create_start");
        if (session != null) {
            this.addString(session, "presence_stream_trigger", trigger);
        }
    }

    @Override
    public void onPresenceStreamCreateEnd() {
        if (this.loggedMarkers.contains("active_now/presence_stream_create_start")) {
            tryStartStage(this, "active_now/presence_stream_create_end");
        }
    }

    @Override
    public void onPresenceStreamSkipped(String reason) {
        FbUserSession session = this.activeSession;
        // The field name doubles as its loggedMarkers key, so a repeated skip adds no second
        // reason.
        if (this.isActive && session != null
                && this.loggedMarkers.add("presence_stream_skip_reason")) {
            this.addString(session, "presence_stream_skip_reason", reason);
        }
    }

    @Override
    public void onPresenceConnectStart() {
        if (this.loggedMarkers.contains("active_now/presence_connect_start")) {
            tryStartStage(this, "active_now/presence_connect_end");
        }
    }
}
