package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: purposes and label.
 */
public interface ContactpointListShape extends GraphQlNodeMarker {
    ImmutableList getPurposes();

    String getLabel();
}
