/*
 * Starts a slide-in by asking the view for a new insets pass, then waits for layout before a
 * SlideInInsetsTask applies the offset.
 */
package app.messaging;

import android.view.View;

public final class SlideInTask implements Runnable {
    public static final String __redex_internal_original_name = "AudiencePickerSheetMotion$slideIn$1";
    public final int offset;
    public final View view;
    public final SheetUtils motion;

    public SlideInTask(View view, SheetUtils motion, int offset) {
        this.view = view;
        this.motion = motion;
        this.offset = offset;
    }

    @Override
    public final void run() {
        View view = this.view;
        // requestApplyInsets comes first, and the offset is applied only when runWhenLaidOut calls
        // back.
        view.requestApplyInsets();

        SheetUtils motion = this.motion;
        int offset = this.offset;

        // The same view, motion and offset are passed on unchanged.
        ViewInsetsUtils.runWhenLaidOut(view, new SlideInInsetsTask(view, motion, offset));
    }
}
