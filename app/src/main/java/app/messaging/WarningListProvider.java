package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its warnings.
 */
public interface WarningListProvider extends GraphQlNodeMarker {
    ImmutableList getWarnings();
}
