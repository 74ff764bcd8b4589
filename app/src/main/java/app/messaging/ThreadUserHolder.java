/*
 * Groups a thread summary, a color scheme and a User, each a public field that is null until
 * assigned.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

public final class ThreadUserHolder {
    public ThreadSummary threadSummary;
    public MigColorScheme colorScheme;
    public User user;
}
