package app.messaging;

import android.content.Context;
import android.view.View;

/**
 * A tooltip view; once attached to a window it posts a new layout and redraw of itself
 * (FdsTooltipLayoutRunnable).
 */
public class FdsTooltipView extends View {
    public FdsTooltipView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new FdsTooltipLayoutRunnable(this));
    }
}
