/*
 * Applies the captured offset to the motion helper; SlideInTask schedules it through
 * runWhenLaidOut after asking for insets.
 */
package app.messaging;

import android.view.View;

public final class SlideInInsetsTask implements Runnable {
    public static final String __redex_internal_original_name = "AudiencePickerSheetMotion$slideIn$1$run$$inlined$doOnPreDraw$1";
    public final int offset;
    public final View view;
    public final SheetUtils motion;

    public SlideInInsetsTask(View view, SheetUtils motion, int offset) {
        this.view = view;
        this.motion = motion;
        this.offset = offset;
    }

    @Override
    public final void run() {
        SheetUtils motion = this.motion;
        int offset = this.offset;
        // The offset is the one fixed at construction; reading it at run time does not change it.
        motion.helper.applyOffset(offset);
    }
}
