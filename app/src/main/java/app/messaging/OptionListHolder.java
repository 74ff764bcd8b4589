/*
 * Returns this node's options as a raw immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionListHolder extends GraphQlNodeMarker {
    ImmutableList getOptions();
}
