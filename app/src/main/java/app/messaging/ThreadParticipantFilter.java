/*
 * Filters the composer's typeahead (slash commands and mentions) for a thread's participants: it
 * holds the context that resolves the searched strings and whether the silent command is offered.
 */
package app.messaging;

import android.content.Context;

public final class ThreadParticipantFilter {
    public final Context context;
    public final boolean includeSilent;

    public ThreadParticipantFilter(Context context, boolean includeSilent) {
        this.context = context;
        this.includeSilent = includeSilent;
    }
}
