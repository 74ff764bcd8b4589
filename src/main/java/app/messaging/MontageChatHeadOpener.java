/*
 * Opens a thread view when a thread is clicked from the Montage chat head, tagging it with the
 * Montage viewer navigation trigger and the chat head surface. Dismissals are ignored.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.ThreadViewParams;

/** {@link ThreadOpenListener} that opens the clicked thread from the Montage chat head. */
public final class MontageChatHeadOpener implements ThreadOpenListener {
    public final ChatHeadHost host;

    public MontageChatHeadOpener(ChatHeadHost host) {
        this.host = host;
    }

    @Override
    public void onThreadClicked(ThreadKey threadKey) {
        ThreadViewLifecycle lifecycle = host.threadViewLifecycle;
        // Without a thread view lifecycle, the click is dropped without any error.
        if (lifecycle != null) {
            ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
            builder.threadKey = threadKey;
            builder.navigationTrigger = NavigationTrigger.create("messenger_montage_viewer");
            builder.surface = InboxSurface.MONTAGE_CHATHEAD;
            lifecycle.open(new ThreadViewParams(builder));
        }
    }

    @Override
    public void onDismissed() {
    }
}
