/*
 * Selection callbacks for either a ThreadSummary or a User.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public interface ThreadUserListener {
    void onThreadSelected(ThreadSummary threadSummary);

    void onUserSelected(User user);
}
