/*
 * A node with: attachment list and edges.
 * Its nodes read getAttachmentList/getEdges under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AttachmentListView extends GraphQlNodeMarker {
    default ImmutableList getAttachmentList() {
        return getEdges();
    }

    default ImmutableList getEdges() {
        return getAttachmentList();
    }
}
