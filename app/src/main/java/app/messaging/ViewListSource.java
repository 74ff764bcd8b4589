package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its views.
 */
public interface ViewListSource extends GraphQlNodeMarker {
    ImmutableList getViews();
}
