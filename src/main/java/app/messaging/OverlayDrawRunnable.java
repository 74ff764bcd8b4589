/*
 * Runs after a posted draw pass for an overlay listener. It ensures layout on the counter and, the
 * first time drawing is marked scheduled, starts render tracking on the chat head service. When
 * tracking is enabled, it also reports the overlay as visible and flushes pending work.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.google.common.collect.ImmutableSet;

public final class OverlayDrawRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ChatHeadWindowManager$OverlayDrawWatcher$onDraw$1";
    public final BadgeCounter controller;
    public final OverlayDrawListener listener;

    public OverlayDrawRunnable(OverlayDrawListener listener, BadgeCounter controller) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BadgeCounter controller = this.controller;
        OverlayDrawListener listener = this.listener;
        int i = BadgeCounter.DEFAULT_LIMIT;
        // A listener removed from the counter before this runs is ignored, so stale posts have no
        // effect.
        if (controller.overlayListeners.contains(listener)) {
            BadgeCounter.ensureLayout(controller);
            // drawScheduled is not cleared here. The tracking start and the notification happen
            // only once, until something else resets the flag.
            if (true != controller.drawScheduled) {
                controller.drawScheduled = true;
                ServiceHolder16 serviceHolder = controller.serviceHolder;
                if (serviceHolder != null) {
                    ChatHeadService chatHeadService = serviceHolder.service;
                    ImmutableSet immutableSet = ChatHeadService.ALLOWED_ACTIONS;
                    RenderTracker renderTracker = chatHeadService.renderTracker;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    boolean tracking = renderTracker.tracking;
                    // startTime and count are reset only when tracking is not already running. A
                    // run that is already under way keeps its original start time.
                    if (!tracking) {
                        renderTracker.startTime = elapsedRealtime;
                        renderTracker.count = 0;
                    }
                    renderTracker.tracking = true;
                    boolean enabled = renderTracker.enabled;
                    if (enabled) {
                        ChatHeadService.notifyState(chatHeadService, "overlay_visible");
                        ChatHeadService.flushPending(chatHeadService);
                    }
                }
            }
        }
    }
}
