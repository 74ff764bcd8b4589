package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node that returns its options as an untyped ImmutableList.
 */
public interface OptionList6 extends GraphQlNodeMarker {
    ImmutableList getOptions();
}
