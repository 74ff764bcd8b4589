/*
 * A tag: its key, its values and its aliases.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagsInfo {
    ImmutableList getValues();
    String getKey();
    ImmutableList getAliases();
}
