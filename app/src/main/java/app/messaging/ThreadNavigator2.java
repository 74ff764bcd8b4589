/*
 * Extends ScreenControl with thread navigation: opening an Intent, closing the thread, and
 * checking whether one is open. A thread is opened from a ThreadKey with a trigger, deep-link
 * info, init params, a view mode and a boxed timestamp that can be null.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;

public interface ThreadNavigator2 extends ScreenControl {
    void openIntent(Intent intent);
    void closeThread();
    boolean isThreadOpen();
    void openThread(ThreadKey threadKey, NavigationTrigger trigger, MessageDeepLinkInfo deepLinkInfo, ThreadViewMessagesInitParams initParams, ThreadViewMode threadViewMode, Long timestamp);
}
