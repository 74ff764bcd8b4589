package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: tag key, key, option name, option label, option value, option hint, values,
 * option group, labels, optional.
 */
public interface OptionNodeModel extends GraphQlNodeMarker {
    String getTagKey();

    String getKey();

    String getOptionName();

    String getOptionLabel();

    String getOptionValue();

    String getOptionHint();

    ImmutableList getValues();

    String getOptionGroup();

    ImmutableList getLabels();

    boolean isOptional();
}
