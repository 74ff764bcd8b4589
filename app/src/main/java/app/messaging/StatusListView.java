package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list of items and a status leaf. Tree models read them as getStatusItems
 * and getStatusLeaf, element models as getParticipants and getVisibility (the same fields, by
 * key), so each name hands on to its pair.
 */
public interface StatusListView extends GraphQlNodeMarker {
    default ImmutableList getStatusItems() {
        return getParticipants();
    }

    default ImmutableList getParticipants() {
        return getStatusItems();
    }

    default StatusLeafView getStatusLeaf() {
        return getVisibility();
    }

    default StatusLeafView getVisibility() {
        return getStatusLeaf();
    }
}
