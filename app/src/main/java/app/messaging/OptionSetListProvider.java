package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its option sets.
 */
public interface OptionSetListProvider extends GraphQlNodeMarker {
    ImmutableList getOptionSets();
}
