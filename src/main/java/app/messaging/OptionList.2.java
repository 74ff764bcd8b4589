package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node that returns its options as an untyped ImmutableList.
 */
public interface OptionList extends GraphQlNodeMarker {
    ImmutableList getOptions();
}
