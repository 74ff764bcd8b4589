package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: path, label, colors.
 */
public interface ColorListModel extends GraphQlNodeMarker {
    String getPath();

    String getLabel();

    ImmutableList getColors();
}
