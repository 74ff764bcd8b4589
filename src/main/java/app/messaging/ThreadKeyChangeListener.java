/*
 * Reacts to one thread key replacing another, for a target chosen by kind. Kind 0 gives the new
 * key to a ThreadSubscriber. Kind 1 announces the optimistic-to-server key swap by local
 * broadcast, then reopens a ChatHeadThreadContainer on the new key in chat head mode. Any other
 * kind switches an OmnipickerActivity to the new thread.
 */
package app.messaging;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.omnipicker.OmnipickerActivity;
import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class ThreadKeyChangeListener implements ThreadKeyListener {
    public final int kind;
    public final Object target;

    public ThreadKeyChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onThreadKeyChanged(ThreadKey oldKey, ThreadKey newKey) {
        switch (this.kind) {
            case 0:
                Preconditions2.requireNotNull(newKey);
                ThreadSubscriber.updateKey((ThreadSubscriber) this.target, newKey);
                return;
            case 1:
                // Whether the two keys match is computed before anything changes, and is stored on
                // the ThreadFlags service further down.
                boolean sameKey = BooleanUtils2.isSameKey(oldKey, newKey);
                ChatHeadThreadContainer container = (ChatHeadThreadContainer) this.target;
                Intent intent = CollectionFactory.createIntent("com.facebook.orca.ACTION_MTV_OPTIMISTIC_GROUP_SYNC_SUCCEEDED");
                intent.putExtra("optimistic_thread_key", oldKey);
                intent.putExtra("server_thread_key", newKey);
                LocalBroadcastHelper.getInstance(container.getContext()).sendBroadcast(intent);
                Fragment found = ExecutorHolder4.findFragment(container);
                // If the shown fragment is a thread view for a different thread than the
                // container's, the broadcast has gone out but the view is left alone.
                if (found instanceof Dismissable && !Preconditions2.areEqual(((Dismissable) found).threadKey, container.getThreadKey())) return;
                ((ThreadFlags) ServiceLocator3.get(147596)).flag = sameKey;
                ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
                builder.threadKey = newKey;
                builder.mode = InboxSurface.CHAT_HEAD;
                // Only the key and mode are set here, so all other params keep the builder's
                // defaults.
                container.pendingParams = new ThreadViewParams(builder);
                ChatHeadThreadContainer.applyPendingThreadParams(container);
                return;
            default: {
                Preconditions2.checkNotNull(oldKey);
                OmnipickerActivity activity = (OmnipickerActivity) this.target;
                // The activity switches only when its key is the same object as oldKey, compared
                // by reference. It then opens the thread view for newKey.
                if (activity.threadKey == oldKey) {
                    activity.threadKey = newKey;
                    OmnipickerActivity.openThreadView(newKey, activity);
                }
                return;
            }
        }
    }
}
