/*
 * Holds a ThreadSummary with a title, two single User fields and a raw Guava ImmutableList of
 * members, all public and null until assigned.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

public final class ThreadMembersState {
    public ThreadSummary thread;
    public String title;
    public User firstUser;
    public ImmutableList members;
    public User secondUser;
}
