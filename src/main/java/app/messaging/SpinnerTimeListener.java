/*
 * For kind 0, each tick stamps the current frame time on the RingAnimator and decides whether the
 * frame counts as paused. It then advances the ring state's timestamp and the 16 tracking slots,
 * steps or releases the center ring, and clears expired labels. It refreshes the dial and, once a
 * transition stops, scrolls to any pending index. Finally it may commit the frame before offering
 * the animator a chance to stop. For other kinds, the target receives an angle that swings
 * linearly between -8 and +8 degrees over a one-second period.
 */
package app.messaging;

import android.animation.TimeAnimator;
import android.view.animation.AnimationUtils;

import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;

// Time-driven update of a ring animator (kind 0) or of a wobbling angle value (other kinds).
public final class SpinnerTimeListener implements TimeAnimator.TimeListener {
    public final int kind;
    public final Object target;

    public SpinnerTimeListener(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        float f = 0f;
        switch (this.kind) {
            case 0: {
                RingAnimator ringAnimator = (RingAnimator) this.target;
                // Captured before any state changes, so a transition that ends during this tick
                // can be detected further down.
                boolean wasSettling = ringAnimator.isTransitionRunning();
                ringAnimator.frameTimeMs = AnimationUtils.currentAnimationTimeMillis();
                // No frame callback, or a hidden host window while posting: treat this frame as paused.
                boolean isPausedFrame = true;
                if (ringAnimator.frameCallback != null) {
                    // A window visibility of 0 is View.VISIBLE.
                    if (!ringAnimator.usePostAnimation || ringAnimator.view.getWindowVisibility() == 0) {
                        isPausedFrame = false;
                    }
                }
                RingState ringState = ringAnimator.animationState;
                long now = ringAnimator.frameTimeMs;
                long pausedDuration = CoroutineUtils.toLong(ringAnimator.pausedRegistry);
                // The ring state's timestamp moves only while mode is non-zero and latched is
                // false. On a paused frame with an existing timestamp, it becomes the later of the
                // old value and now minus the paused duration, and is then latched so later ticks
                // leave it alone. For example, old 1000, now 5000 and paused 3000 gives max(1000,
                // 2000) = 2000, then latches. Long.MIN_VALUE means no timestamp yet, and the value
                // is simply set to now.
                if (ringState.mode != 0 && !ringState.latched) {
                    if (isPausedFrame) {
                        long previousTimestamp = ringState.timestampMs;
                        if (previousTimestamp != Long.MIN_VALUE) {
                            ringState.timestampMs = Math.max(previousTimestamp, now - pausedDuration);
                            ringState.latched = true;
                        } else {
                            ringState.timestampMs = now;
                        }
                    } else {
                        ringState.timestampMs = now;
                    }
                }
                TrackingState tracking = ringAnimator.trackingState;
                long frameTime = ringAnimator.frameTimeMs;
                long pausedTime = CoroutineUtils.toLong(ringAnimator.pausedRegistry);
                // Time since the previous tick. On a paused frame the paused time is subtracted
                // and the result floored at 0, so 40 ms elapsed with 100 ms paused adds nothing.
                long elapsed = frameTime - tracking.lastTimeMs;
                if (isPausedFrame) {
                    long adjusted = elapsed - pausedTime;
                    elapsed = adjusted >= 0L ? adjusted : 0L;
                }
                // For each of the 16 slot bits, an active slot's timestamp is reset to the time
                // since activeSinceMs, and an enabled but inactive slot accumulates elapsed. Slots
                // in neither mask keep their value.
                for (int slot = 0; slot < 16; slot = slot + 1) {
                    if ((((1 << slot) & tracking.activeMask) != 0)) {
                        tracking.timestamps[slot] = frameTime - tracking.activeSinceMs;
                    }
                    else if (((1 << slot) & tracking.enabledMask) != 0) {
                        tracking.timestamps[slot] = tracking.timestamps[slot] + elapsed;
                    }
                }
                // baseTs follows the same rule for the pinned slots: an active pinned slot resets
                // it to the frame time, otherwise an enabled pinned slot advances it by elapsed.
                if ((tracking.activeMask & tracking.pinnedMask) != 0) {
                    tracking.baseTs = frameTime;
                }
                else if ((tracking.pinnedMask & tracking.enabledMask) != 0) {
                    tracking.baseTs = tracking.baseTs + elapsed;
                }
                // Slots active this tick become enabled, and on a paused frame all other enabled
                // bits are dropped. The active mask and activeSinceMs are then reset, so the next
                // tick starts with no active slots.
                tracking.enabledMask = tracking.activeMask | (isPausedFrame ? 0 : tracking.enabledMask);
                tracking.lastTimeMs = frameTime;
                tracking.activeMask = 0;
                tracking.activeSinceMs = Long.MAX_VALUE;
                ImmersiveCenterRing ring = ringAnimator.centerRing;
                if (ring != null) {
                    TrackingState ringTracking = ringAnimator.trackingState;
                    long ringTime = ringAnimator.frameTimeMs;
                    boolean pinnedActive = (ringTracking.activeMask & ringTracking.pinnedMask) != 0;
                    long ringElapsed = pinnedActive ? 0L : ringTime - ringTracking.baseTs;
                    SpringAnimator spring = SpringAnimator.INSTANCE;
                    // The center ring is stepped until its elapsed time reaches DURATION_MS; it is
                    // then released and centerRing set to null, so later ticks skip this block.
                    if (ringElapsed < SpringAnimator.DURATION_MS) {
                        spring.applySpringFrame(ring, ringElapsed);
                    }
                    else {
                        AudienceStoreAccessor.release(ring);
                        ringAnimator.centerRing = null;
                    }
                }
                long timestampMs = ringAnimator.frameTimeMs;
                boolean labelsCleared = false;
                // Each slot's label expires once its age reaches the timeout, which is
                // SHAKE_DURATION_MS for sticky slots and timeoutMs otherwise. Clearing one or more
                // labels re-sorts the ring once, after the loop.
                for (int i = 0; i < 16; i = i + 1) {
                    if (tracking.labelsText[i] != null) {
                        long labelAge = ((tracking.activeMask & 1 << i) == 0) ? timestampMs - tracking.timestamps[i] : tracking.activeSinceMs;
                        long labelTimeout = tracking.sticky[i] ? SpotPresenter.SHAKE_DURATION_MS : tracking.timeoutMs;
                        if (labelAge >= labelTimeout) {
                            tracking.labelsText[i] = null;
                            labelsCleared = true;
                        }
                    }
                }
                if (labelsCleared) {
                    RingAnimator.updateSortOrder(ringAnimator);
                }
                WindowHost windowHost = ringAnimator.windowHost;
                windowHost.host.dialState.refresh();
                // Only the tick on which the transition stops (running before, not after) acts.
                // Integer.MIN_VALUE means nothing is pending; otherwise the snapshot is marked
                // dirty and the dial is scrolled and flushed.
                if (wasSettling) {
                    boolean stillSettling = ringAnimator.isTransitionRunning();
                    if (!stillSettling) {
                        DialUpdater updater = windowHost.host.getUpdater();
                        int pendingIndex = updater.snapshot.pendingIndex;
                        if (pendingIndex != Integer.MIN_VALUE) {
                            updater.snapshot.dirty = true;
                            DialScroller scroller = updater.scroller;
                            DialScroller.scrollTo(scroller, pendingIndex);
                            DialScroller.flush(scroller);
                        }
                    }
                }
                long frameTimeMs = ringAnimator.frameTimeMs;
                long stateTimestampMs = ringState.timestampMs;
                // The flag passed is 0 for an unset (Long.MIN_VALUE) timestamp and 1 otherwise.
                // Once the result reaches SHAKE_DURATION_MS, the frame is committed only if none
                // of the 8 labelled slots still has progress below 1. maybeStopAnimator runs on
                // every path.
                if (UiHelpers3.differenceIfFlagSet(stateTimestampMs < Long.MIN_VALUE ? -1 : stateTimestampMs == Long.MIN_VALUE ? 0 : 1, frameTimeMs, stateTimestampMs) >= SpotPresenter.SHAKE_DURATION_MS) {
                    for (int index = 0; index < 8; index = index + 1) {
                        if (ringState.labels[index] != null && ringState.progress[index] < 1f) {
                            RingAnimator.maybeStopAnimator(ringAnimator);
                            return;
                        }
                    }
                    RingAnimator.commitFrame(ringAnimator);
                }
                RingAnimator.maybeStopAnimator(ringAnimator);
                return;
            }
            case 1: {
                // Triangle wave: the first half-second rises from 352 (that is, -8) through 0 to
                // 8, and the second falls from 8 to -8; Java's % keeps the minus sign. For
                // example, total 250 gives (8 + 352) % 360 = 0, total 500 gives 8, and total 750
                // gives 0.
                float cycleProgress = (totalTime % 1000L) / 1000.0F;
                float halfCycleProgress = (totalTime % 500L) / 500.0F;
                f = (cycleProgress >= 0.5 ? 8.0F - halfCycleProgress * 16.0F : halfCycleProgress * 16.0F + 352.0F) % 360.0F;
                break;
            }
            default: {
                // Computes the same wave as kind 1, but from the total time converted to float.
                float time = totalTime;
                float halfCycleOffset = time % 500.0F / 500.0F * 16.0F;
                f = (352.0F + halfCycleOffset) % 360.0F;
                if (time % 1000.0F / 1000.0F >= 0.5) {
                    f = (8.0F - halfCycleOffset) % 360.0F;
                }
                break;
            }
        }
        // Only kinds other than 0 reach this write, since kind 0 returns earlier.
        ViewHelpers.setFloatValue((MutableValue) this.target, f);
    }
}
