/*
 * Clickable text span for an inline action. A tap first runs the owner's action with this span's
 * click data and the owner's surface. Then, if the data carries a route, it calls the owner's
 * callback with the view's context, the session and that route.
 */
package app.messaging;

import android.view.View;

import java.util.Iterator;

public final class ActionClickableSpan extends BaseClickableSpan {
    public final ActionSpan owner;
    public final ActionData clickData;

    public ActionClickableSpan(ActionSpan owner, ActionData clickData) {
        super();
        // Enabled is copied once at construction, so later changes to owner.enabled do not reach
        // this span.
        this.enabled = owner.enabled;
        this.owner = owner;
        this.clickData = clickData;
    }

    @Override
    public void onClick(View view) {
        this.owner.action.invoke(this.clickData, this.owner.surface);
        ActionHandlers spanTags = this.owner.spanTags;
        if (spanTags != null) {
            Iterator it = ActionHandlers.iteratorFor(TimedEventListener.class, spanTags);
            while (it.hasNext() && !ViewHelpers2.nextKeyIs(TimedEventListener.class, it)) {
            }
        }
        String route = this.clickData.route;
        // With no route, the tap only runs the action and no navigation callback is made.
        if (route != null) {
            this.owner.callback.invoke(view.getContext(), this.owner.session, route);
        }
    }
}
