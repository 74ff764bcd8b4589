/*
 * Copies a user's display name to the clipboard on a long press, then dispatches an int action
 * through a service looked up from the bubble's context.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.user.model.User;

public final class UserNameLongClickListener implements View.OnLongClickListener {
    public final UserActionHost host;
    public final BubbleWrapper bubble;
    public final User user;

    public UserNameLongClickListener(BubbleWrapper bubbleWrapper, UserActionHost userActionHost, User user) {
        this.host = userActionHost;
        this.bubble = bubbleWrapper;
        this.user = user;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = DrawableFactory.contextFrom(this.bubble);
        String name = MessagingUtils.getDisplayName(this.user);
        Preconditions2.ensureNotNull(context);
        // The name is passed twice, serving as both the clip label and the copied text.
        ClipboardHelper.copyText(context, name, name, false);
        UiFactory.dispatchIntAction(MessagingHelpers.getInjectedService(context), 2132017938);
        // Returning true marks the long press as consumed.
        return true;
    }
}
