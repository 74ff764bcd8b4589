/*
 * Turns view-position callbacks into clicks. When a view reports its position, that view, the
 * stored action params and the message reference go to the click helper's handler. Position
 * callbacks without a view do nothing.
 */
package app.messaging;

import android.view.View;

public final class ItemClickListener implements ViewPositionListener {
    public final ClickHelper helper;
    public final ActionParams data;
    public final ComponentContextRef message;

    public ItemClickListener(ActionParams actionParams, ClickHelper clickHelper, ComponentContextRef componentContextRef) {
        this.helper = clickHelper;
        this.data = actionParams;
        this.message = componentContextRef;
    }

    @Override
    public final void onPosition(ComponentContext context, String key, int position) {
    }

    @Override
    public final void onViewPosition(View view, ComponentContext context, String str, int position) {
        Preconditions2.checkNotNullObject(view);
        this.helper.handler.handle(view, this.data, this.message);
    }
}
