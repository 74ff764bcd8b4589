/*
 * Marks a matched action range as tappable and coloured by attaching an ActionClickableSpan; the
 * fields here are what that span uses on tap.
 */
package app.messaging;

import android.text.SpannableStringBuilder;

import kotlin.jvm.functions.Function3;

public final class ActionSpan extends AbstractSpanHandler {
    public TitleProvider session;
    public EntryView surface;
    /**
     * Called on tap with the click data and surface.
     */
    public ActionCallback action;
    /**
     * Called on tap with the view's context, the session and the route, and only when a route is
     * present.
     */
    public Function3 callback;
    public ActionHandlers spanTags;

    public ActionSpan(int color, int style) {
        super(color, style);
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder sb, NamedValueBase capture, int start,
            int end, int flags, int spanCount, int charCount) {
        ActionData actionData = (ActionData) capture;
        // Empty or inverted ranges get no spans.
        if (start < end) {
            ActionClickableSpan action = new ActionClickableSpan(this, actionData);
            int effectiveColor = this.resolvedIndex;
            sb.setSpan(action, start, end, flags);
            UiFactory.applyForegroundSpan(sb, effectiveColor, start, end, flags);
        }
    }
}
