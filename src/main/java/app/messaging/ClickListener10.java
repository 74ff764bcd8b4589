/*
 * Forwards a view click to an ActionHandler, running its primary action when type is 0 and its
 * secondary action for any other type, with the call bracketed by ClickLogger.start and a
 * ClickLogger.finish that receives the token start returned.
 */
package app.messaging;

import android.view.View;

public final class ClickListener10 implements View.OnClickListener {
    // Selects which action a click triggers.
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i;
        int token;
        if (this.type != 0) {
            token = ClickLogger.start(1828041069);
            ((ActionHandler) this.target).onSecondaryAction();
            i = -1302490429;
        } else {
            token = ClickLogger.start(-1617518744);
            ((ActionHandler) this.target).onPrimaryAction();
            i = -1926446497;
        }
        ClickLogger.finish(i, token);
    }

    public ClickListener10(ActionHandler handler, int i) {
        this.type = i;
        this.target = handler;
    }
}
