/*
 * Immutable thread summary holding a key, title, subtitle and participant list.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class ThreadSummary7 {

    public final String title;
    public final ThreadKey threadKey;

    public final List participants;

    public final String subtitle;

    public ThreadSummary7(ThreadKey threadKey, String title, String subtitle, List participants) {
        // Only participants go through a check; key, title and subtitle are stored as given,
        // possibly null.
        Preconditions2.requireNonNull(participants);
        this.title = title;
        this.threadKey = threadKey;
        this.participants = participants;
        this.subtitle = subtitle;
    }
}
