/*
 * Moves one trim handle by 500 ms of timeline per Left or Right D-pad press; mode selects the
 * handle. The start handle is clamped between the timeline origin and end minus padding, then the
 * scrubber seeks to it. The end handle is clamped between start plus padding and the full
 * duration. Both paths report the new range to the scrubber.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;
import androidx.core.math.MathUtils;

/**
 * Handles D-pad navigation for trimming a range or dragging either end.
 */
public final class DpadKeyListener implements View.OnKeyListener {

  public final TrimmerPresenter presenter;
  public final Integer mode;

  public DpadKeyListener(TrimmerPresenter presenter, Integer mode) {
    this.presenter = presenter;
    this.mode = mode;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only ACTION_DOWN moves a handle; a held key's auto-repeat also arrives as ACTION_DOWN.
    if (event.getAction() != KeyEvent.ACTION_DOWN) {
      return false;
    }

    TrimmerPresenter controller = this.presenter;
    TrimTimeline timeline = controller.timeline;
    // The step is a difference, so any constant origin offset in toPixels cancels. Example:
    // toPixels(0)=40 and toPixels(500)=90 give a 50 px step.
    int step = timeline.toPixels(500) - timeline.toPixels(0);
    TrimRange range = controller.range;
    int start = range.getStart();
    int end = range.getEnd();
    int zero = timeline.toPixels(0);
    int total = timeline.toPixels((int) controller.durationMs);

    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
      controller.userScrolled = true;
      if (mode == IntConstants.MODE_START) {
        int moved = MathUtils.clamp(start - step, zero, end - controller.padding);
        TrimmerPresenter.applyPosition(controller, moved);
        controller.scrubber.seekTo(controller.timeline.toTime(moved), true);
      } else {
        int moved = MathUtils.clamp(end - step, start + controller.padding, total);
        controller.setPosition(moved);
      }
    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
      controller.userScrolled = true;
      if (mode == IntConstants.MODE_START) {
        int moved = MathUtils.clamp(start + step, zero, end - controller.padding);
        TrimmerPresenter.applyPosition(controller, moved);
        controller.scrubber.seekTo(controller.timeline.toTime(moved), true);
      } else {
        int moved = MathUtils.clamp(end + step, start + controller.padding, total);
        controller.setPosition(moved);
      }
    } else {
      // Other keys stay unconsumed, so normal navigation still happens.
      return false;
    }

    controller.scrubber.notifyRange(controller.getStartTime(), controller.getEndTime());
    return true;
  }
}
