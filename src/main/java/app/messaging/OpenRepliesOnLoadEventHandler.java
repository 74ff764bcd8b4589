/*
 * Opens the replies view for a message deep link once the thread has loaded. The target comes from
 * the intent of the activity hosting the given context. The constructor reads the deep-link
 * target, a digits-only extra and a replies navigation id from that intent, then strips two extras
 * from it. On the first matching event, the handler deduplicates before acting. With a navigation
 * id, it uses a process-wide set of recent ids; without one, it uses a global flag. It then runs
 * the open action on the main thread.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OpenRepliesOnLoadEventHandler implements EventHandler4 {
    /**
     * Static, so it is shared by every handler instance; all access below is inside a block
     * synchronized on it.
     */
    public static final LinkedHashSet openedRepliesIds = CoroutineUtils.createLinkedHashSet();
    public final AtomicBoolean handled;
    public final Intent intent;
    public final String repliesNavigationId;
    public final String deepLinkTarget;
    public final ThreadKey threadKey;
    public final String numericThreadId;
    public final CallController2 threadState;

    public OpenRepliesOnLoadEventHandler(Context context, ThreadKey threadKey, CallController2 callController) {
        this.threadKey = threadKey;
        this.threadState = callController;
        this.handled = CoroutineUtils.createAtomicBoolean(false);
        // Unwrap context wrappers until the hosting activity is found.
        Context currentContext = context;
        // Walks base contexts: it stops at the first Activity, keeps going through ContextWrappers
        // with a non-null base, and ends with null otherwise.
        while (true) {
            if (!(currentContext instanceof Activity)) {
                if ((currentContext instanceof ContextWrapper) && (currentContext = ((ContextWrapper) currentContext).getBaseContext()) != null) {
                    continue;
                }
                currentContext = null;
                break;
            }
            break;
        }
        Activity activity = (Activity) currentContext;
        Intent intent = activity != null ? activity.getIntent() : null;
        this.intent = intent;
        MessageDeepLinkInfo deepLinkInfo = intent != null ? (MessageDeepLinkInfo) intent.getParcelableExtra(StringTable10.lookup(44)) : null;
        this.deepLinkTarget = deepLinkInfo != null ? deepLinkInfo.target : null;
        String lookupString = StringTable12.lookupString(122);
        // Only a non-empty extra made of digits is kept.
        String threadIdExtra = intent != null ? intent.getStringExtra(lookupString) : null;
        // For example, "123" is kept, while "12a", "" and a missing extra all become null.
        if (threadIdExtra != null && !StringUtils.isEmpty(threadIdExtra)) {
            for (int i = 0; i < threadIdExtra.length(); i++) {
                if (!Character.isDigit(threadIdExtra.charAt(i))) {
                    threadIdExtra = null;
                    break;
                }
            }
        } else {
            threadIdExtra = null;
        }
        this.numericThreadId = threadIdExtra;
        this.repliesNavigationId = intent != null ? intent.getStringExtra("open_replies_navigation_id") : null;
        // Both extras are removed after being read, so a later construction against the same
        // intent sees them as absent.
        if (intent != null) {
            intent.removeExtra(StringTable11.getString(2514));
        }
        Intent intent2 = this.intent;
        if (intent2 != null) {
            intent2.removeExtra(lookupString);
        }
    }

    @Override
    public String getHandlerName() {
        return "OpenRepliesOnLoadEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String eventName) {
        boolean eventMatched = RuntimeHelpers.eventMatches(composerEvent, eventName);
        if (!eventName.equals(StringTable12.lookupString(578))) {
            throw MessagingUtils2.internalEventError(eventName);
        }
        // When eventMatched is false the swap still succeeds but leaves the flag false, so the
        // handler only latches once a matching event arrives.
        if (this.handled.compareAndSet(false, eventMatched)) {
            if (this.repliesNavigationId == null) {
                // Without a navigation id, a global flag allows the open to happen once per
                // process rather than once per id.
                if (!MessagingGlobals.initializedFlag.compareAndSet(false, eventMatched)) {
                    return;
                }
            } else {
                // Remember at most 16 navigation ids, dropping the oldest one.
                synchronized (openedRepliesIds) {
                    // A repeated id returns early. Adding a 17th id evicts the first in insertion
                    // order, so at most 16 are kept.
                    if (!openedRepliesIds.add(repliesNavigationId)) {
                        return;
                    } else if (openedRepliesIds.size() > 16) {
                        openedRepliesIds.remove(ListUtils.getFirstItem(openedRepliesIds));
                    }
                }
            }
            String target = this.deepLinkTarget;
            if (target != null) {
                // The open action must run on the main thread: it runs inline when already there
                // and is posted to the main handler otherwise.
                OpenRepliesRunnable openRepliesRunnable = new OpenRepliesRunnable(this, target, this.threadKey.getCanonicalId());
                if (MessagingUtils2.isMainThread()) {
                    openRepliesRunnable.run();
                } else {
                    CollectionFactory.getMainHandler().post(openRepliesRunnable);
                }
            }
        }
    }
}
