/*
 * Runs one of four animation-end actions chosen by kind, each acting on the target object:
 * resetting a browser controller, cancelling a job, or lowering one of two pending counters. The
 * target's type must match the kind, since it is cast on use.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

public final class ChatRetryAction implements AnimationEndListener5 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ChatRetryAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // app.messaging.AnimationEndListener5
    public void onAnimationEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                HatchBrowserController hatchBrowserController = (HatchBrowserController) obj;
                // A null controller is skipped; otherwise the foregrounded flag is cleared first,
                // then the interaction state is pushed.
                if (hatchBrowserController != null) {
                    hatchBrowserController.foregrounded = false;
                    hatchBrowserController.mainExecutor.execute(null);
                    HatchBrowserController.pushInteractionState(hatchBrowserController);
                    return;
                }
                return;
            case 1:
                ((Job) obj).cancel(null);
                return;
            case 2:
                HatchConversationRepository hatchConversationRepository = ((HatchChatViewModel) obj).client.conversationRepository;
                // The read and the write of pendingCount happen under the repository lock, so two
                // concurrent decrements are not lost; the count floors at zero, e.g. 3 becomes 2
                // and 0 stays 0.
                synchronized (hatchConversationRepository.lock) {
                    int i2 = hatchConversationRepository.pendingCount;
                    hatchConversationRepository.pendingCount = (i2 - 1 < 0 ? 0 : i2 - 1);
                }
                // Listeners are notified only after the lock is released.
                hatchConversationRepository.notifyUpdated();
                return;
            default:
                ConnectorViewModelHolder holder = (ConnectorViewModelHolder) obj;
                holder.count = ComposeHelpers.clampNonNegative(holder.count - 1);
                return;
        }
    }
}
