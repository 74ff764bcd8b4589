/*
 * A reply action that is always enabled, has no content and no label, and uses the default
 * measure. Tapping it logs one event through a logger resolved for the context given at
 * construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ReplyActionItem implements ActionItem11 {

    public final FbUserSession userSession;
    public final Context context;

    public final Integer iconType = IntConstants.REPLY;
    public final CellState replyType;

    public ReplyActionItem(FbUserSession userSession, Context context) {
        this.userSession = userSession;
        this.context = context;

        replyType = CellState.REPLY;
    }

    @Override
    public CellState getType() {
        return replyType;
    }

    @Override
    public Integer getIconType() {
        return iconType;
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public int measure(Context context, ActionRenderer renderer, SendContext sendContext) {
        return ActionRenderer.measureDefault(context, renderer);
    }

    @Override
    public boolean hasContent(ItemKey key) {
        // The answer is false for every key, whatever the message holds.
        return false;
    }

    @Override
    public void onTap() {

        // The logger is looked up on each tap. Holding its monitor makes taps that share the same
        // logger instance log one at a time.
        EventLogger7 eventLogger = ((ServiceSupplier) ServiceLocator3.getService(149243)).get(context);

        synchronized (eventLogger) {
            EventLogger7.logEvent(
                userSession,
                new EventPayload3(1),
                1,
                17,
                0L
            );
        }
    }

    @Override
    public CharSequence getLabel(ItemKey key) {
        return "";
    }
}
