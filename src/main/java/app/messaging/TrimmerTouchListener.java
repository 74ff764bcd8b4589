/*
 * Drives one trimmer handle, chosen by direction, from raw touch x. ACTION_DOWN records the x.
 * ACTION_MOVE starts or stops an edge auto-scroll timer based on whether the finger is near a
 * strip edge. It then converts the x change into a new range and either applies it through the
 * presenter or shifts the local range. ACTION_UP stops auto-scroll, stops or repositions playback,
 * reports the range if a move occurred and shows the seek indicator. Other actions do nothing.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.media.editing.trimmer.DraweeStripView;
import com.facebook.messaging.media.editing.video.player.VVPMultimediaEditorVideoPlayer;

import java.util.Timer;

/**
 * Drives drag handles for the trimmer strip, forwarding updates to the
 * presenter and managing the auto-scroll timer.
 */
public final class TrimmerTouchListener implements View.OnTouchListener {

  public TrimTimeline timeline;
  public TrimTarget editorTarget;
  public View startHandle;
  public View endHandle;
  public DraweeStripView stripView;
  public SeekController seekController;
  /**
   * Shared with EdgeScrollTask; its dragging flag tells whether an auto-scroll timer is running.
   */
  public TrimmerState scrollTimer;
  public Integer direction;
  public TrimRange range;
  public TrimConstraints constraints;
  public int handleSlop;
  public int touchOffset;
  public int leftEdge;
  /**
   * Screen x of the last event that moved a handle. Move events that don't move a handle leave it
   * unchanged, so their deltas accumulate.
   */
  public int lastX;
  public boolean scrubbing;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Preconditions.checkNotNullAt(event, 1);
    int action = event.getActionMasked();
    // Screen x rather than view x, so deltas stay consistent while the touched handle moves.
    int rawX = (int) event.getRawX();

    if (action == MotionEvent.ACTION_DOWN) {
      lastX = rawX;
    } else if (action != MotionEvent.ACTION_UP) {
      if (action == MotionEvent.ACTION_MOVE) {
        int left = this.leftEdge;
        boolean nearStart = rawX <= left;
        boolean nearEnd = RangeChecks.isInRange(rawX, stripView.getWidth() - left);
        scrubbing = true;
        TrimmerState scrollTimer = this.scrollTimer;
        // Leaving both edge zones cancels a running auto-scroll.
        if (scrollTimer.dragging && !nearStart && !nearEnd) {
          scrollTimer.timer.cancel();
          scrollTimer.dragging = false;
        }

        if (!scrollTimer.dragging) {
          Integer scrollEdge;
          if (nearStart) {
            scrollEdge = IntConstants.MODE_START;
          } else if (nearEnd) {
            scrollEdge = IntConstants.MODE_END;
          } else {
            scrollEdge = null;
          }

          if (scrollEdge != null) {
            Integer mode = this.direction;
            Preconditions.checkNotNullAt(mode, 1);
            // A cancelled java.util.Timer cannot be rescheduled, so a new one is created. The task
            // runs immediately, then every 20 ms.
            scrollTimer.timer.cancel();
            scrollTimer.timer = new Timer();
            scrollTimer.dragging = true;
            EdgeScrollTask task = new EdgeScrollTask(scrollTimer, scrollEdge, mode);
            scrollTimer.timer.scheduleAtFixedRate(task, 0, 20);
          }
        }

        int delta = rawX - lastX;
        // Range bounds after the drag, set when a handle can move.
        boolean moved = false;
        int newStart = 0;
        int newEnd = 0;
        // The start handle moves only once the finger, less touchOffset, is more than handleSlop
        // left of the handle's left edge. The end branch mirrors this on the right. Either move
        // also requires the other handle, shifted by delta, to stay within the strip width.
        if (direction == IntConstants.MODE_START && rawX - touchOffset < startHandle.getLeft() - handleSlop) {
          int endLeft = endHandle.getLeft();
          int endRight = endHandle.getRight();
          if (endLeft + delta >= 0 && endRight + delta <= stripView.getWidth()) {
            TrimRange range = this.range;
            newStart = range.getStart() + delta;
            newEnd = range.getEnd();
            moved = true;
          }
        } else if (direction == IntConstants.MODE_END && rawX + touchOffset > endHandle.getRight() + handleSlop) {
          int startLeft = startHandle.getLeft();
          int startRight = startHandle.getRight();
          if (startLeft + delta >= 0 && startRight + delta <= stripView.getWidth()) {
            TrimRange range = this.range;
            newStart = range.getStart();
            newEnd = range.getEnd() + delta;
            moved = true;
          }
        }

        if (moved) {
          TrimTimeline timeline = this.timeline;
          // Lengths are compared in time units. Example with minLength 1000 and maxLength 0: old
          // length 1500 and new length 900 make only the old length allowed, so the else branch
          // shifts the range. With old length 800, neither is allowed and the move is applied.
          int newLength = timeline.toTime(newEnd) - timeline.toTime(newStart);
          TrimRange range = this.range;
          int currentStart = range.getStart();
          int oldLength = timeline.toTime(range.getEnd()) - timeline.toTime(currentStart);
          TrimConstraints constraints = this.constraints;
          int minLength = constraints.minLength;
          int maxLength = constraints.maxLength;
          // A limit of zero or less disables that bound.
          boolean newLengthAllowed = (minLength <= 0 || newLength >= minLength)
              && (maxLength <= 0 || newLength <= maxLength);
          boolean oldLengthAllowed = (minLength <= 0 || oldLength >= minLength)
              && (maxLength <= 0 || oldLength <= maxLength);
          if (newLengthAllowed || !oldLengthAllowed) {
            TrimTarget editorTarget = this.editorTarget;
            TrimmerPresenter presenter = editorTarget.presenter;
            presenter.userScrolled = true;
            Integer mode = editorTarget.mode;
            TrimRange presenterRange = presenter.range;
            if (mode == IntConstants.MODE_START) {
              int position = presenterRange.getStart() + delta;
              // A start move also seeks the scrubber to the new start time.
              TrimmerPresenter.applyPosition(presenter, position);
              presenter.scrubber.seekTo(presenter.timeline.toTime(position), true);
            } else {
              presenter.setPosition(presenterRange.getEnd() + delta);
            }
            // The trim callback fires only while the presenter is not previewing.
            if (!presenter.previewing) {
              ScrubberBar.callbackOf(presenter.scrubber).onTrimUpdated();
            }
          } else {
            // The new length breaks the limits while the current one keeps them.
            seekController.reset();
            range.shift(delta);
          }
          lastX = rawX;
        }
        // Runs after every move event, whether or not a handle moved.
        seekController.reset();
      }
    } else {
      TrimmerState scrollTimer = this.scrollTimer;
      if (scrollTimer.dragging) {
        scrollTimer.timer.cancel();
        scrollTimer.dragging = false;
      }

      TrimTarget editorTarget = this.editorTarget;
      boolean wasDragging = scrubbing;
      TrimmerPresenter outer = editorTarget.presenter;
      // Releasing the start handle always stops playback.
      if (editorTarget.mode == IntConstants.MODE_START) {
        outer.stopPlayback();
      } else {
        boolean stopped = false;
        if (outer.player instanceof VVPMultimediaEditorVideoPlayer) {
          LazyProvider4.ensureOpen(outer.appContext);
          long experimentId = 72340499239803008L;

          // On this player type, the check with experimentId decides whether playback is simply
          // stopped.
          boolean enabled = CoroutineErrors.isEnabled(
              ContextUtil.fromContext(outer.userSession, 0), experimentId);
          if (enabled) {
            outer.stopPlayback();
            stopped = true;
          }
        }

        if (!stopped) {
          SeekController seekController = outer.seekController;
          seekController.reset();

          TrimTimeline timeline = outer.timeline;
          int endTime = timeline.toTime(outer.range.getEnd());
          int seekWindowMs = 1000;
          // Otherwise playback is positioned one second before the end. For an end time of 8000,
          // it seeks to the pixel for 7000, minus the indicator width.
          int nearEndOffset = endTime - seekWindowMs;

          View indicator = outer.indicator;
          int indicatorWidth = indicator != null ? indicator.getWidth() : 0;
          seekController.seekTo(timeline.toPixels(nearEndOffset) - indicatorWidth);
          outer.finishScrub();
        }
      }

      // The range is reported only if a move event occurred since the last release.
      if (wasDragging) {
        outer.scrubber.notifyRange(outer.getStartTime(), outer.getEndTime());
      }

      View indicator = seekController.indicator;
      if (indicator != null) {
        indicator.setVisibility(View.VISIBLE);
      }
      // Cleared so the next gesture starts unmarked.
      scrubbing = false;
    }

    return true;
  }
}
