/*
 * Shows a snackbar on the close-friends feed navigator's view, using two strings from the
 * navigator's context, its color scheme and a MuteClickListener built from the thread key, the
 * navigator and 4.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ImmersiveProfileReplySentTask implements Runnable {
    public static final String __redex_internal_original_name = "ImmersiveProfileV2FeedNavigation$showReplySentConfirmation$1";
    public final CloseFriendsFeedNavigator feed;
    public final ThreadKey key;

    public ImmersiveProfileReplySentTask(CloseFriendsFeedNavigator navigator, ThreadKey key) {
        this.feed = navigator;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = (View) this.feed.viewProvider.invoke();
        // No snackbar is shown when the view provider returns null.
        if (view != null) {
            SnackbarPresenter snackbarPresenter = MessagingHelpers.getSnackbarPresenter();
            MigColorScheme migColorScheme = this.feed.colorScheme;
            Context context = this.feed.context;
            String string = context.getString(2132026214);
            String string2 = context.getString(2132026213);
            snackbarPresenter.show(new MuteClickListener(this.key, this.feed, 4), view, migColorScheme, null, string, string2, 0);
        }
    }
}
