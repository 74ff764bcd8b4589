package app.messaging;

/**
 * A node that holds its warning list.
 */
public interface WarningListHolder extends GraphQlNodeMarker {
    WarningListProvider getWarningList();
}
