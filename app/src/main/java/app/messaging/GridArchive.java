/*
 * An archive of a grid page: its edges (each a GridEdge) and its page info. The implementers name
 * these otherwise; each member falls through those names to the one its implementer gives (null
 * when it gives none).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GridArchive extends GraphQlNodeMarker {
    default ImmutableList getEdges() { return getAuthorEdges(); }
    default ImmutableList getAuthorEdges() { return getItems(); }
    default ImmutableList getItems() { return null; }

    default GridPageInfo getPageInfo() { return getAuthorInfo(); }
    default GridPageInfo getAuthorInfo() { return getGroupItem(); }
    default GridPageInfo getGroupItem() { return null; }
}
