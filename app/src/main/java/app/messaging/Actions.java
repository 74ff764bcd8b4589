/*
 * A node with: actions and themes.
 * Its nodes read getActions/getThemes under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Actions extends GraphQlNodeMarker {
    default ImmutableList getActions() {
        return getThemes();
    }

    default ImmutableList getThemes() {
        return getActions();
    }
}
