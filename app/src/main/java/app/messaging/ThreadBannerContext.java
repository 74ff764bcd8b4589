/*
 * The thread data that banners and the thread view's secondary loaders receive for each frame:
 * what a thread view has loaded for one thread: its key, its summary, the messages fetched so far
 * and the other user of a one-to-one thread. The banners and secondary loaders read it; two loads
 * with the same values are equal, so a repeat result is taken as no change.
 */
package app.messaging;

import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.Objects;

public final class ThreadBannerContext {
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final MessagesCollection messages;
    public final User otherUser;

    public ThreadBannerContext(ThreadKey threadKey, ThreadSummary threadSummary, MessagesCollection messages, User otherUser) {
        this.threadKey = threadKey;
        this.threadSummary = threadSummary;
        this.messages = messages;
        this.otherUser = otherUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadBannerContext)) {
            return false;
        }
        ThreadBannerContext that = (ThreadBannerContext) other;
        return Objects.equals(threadKey, that.threadKey) && Objects.equals(threadSummary, that.threadSummary)
                && Objects.equals(messages, that.messages) && Objects.equals(otherUser, that.otherUser);
    }

    @Override
    public int hashCode() {
        return Objects.hash(threadKey, threadSummary, messages, otherUser);
    }
}
