package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: checks, check state.
 */
public interface CheckListModel extends GraphQlNodeMarker {
    ImmutableList getChecks();

    CheckStateModel getCheckState();
}
