/*
 * Shares one NamedListEntry built from an empty string, Kotlin's EmptyList singleton and 0L.
 */
package app.messaging;

import kotlin.collections.EmptyList;

public abstract class EmptyListEntryConfig {
    public static final NamedListEntry config;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        config = new NamedListEntry("", emptyList, 0L);
    }
}
