package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: options.
 */
public interface OptionList5 extends GraphQlNodeMarker {
    ImmutableList getOptions();
}
