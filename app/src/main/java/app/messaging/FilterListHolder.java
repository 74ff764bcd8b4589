/*
 * The interface that IconRefHolder and ReactionEdgeWrapper implement under this name, with the
 * methods they override.
 */
package app.messaging;

public interface FilterListHolder {
    FilterListProvider getFilterList();
}
