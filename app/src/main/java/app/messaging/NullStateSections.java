package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Filters the sections of a search's null state (shown before anything is typed).
 */
public interface NullStateSections {
    ImmutableList filterNullStateSections(ImmutableList sectionedList);
}
