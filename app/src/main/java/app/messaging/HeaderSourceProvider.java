/*
 * A node whose header is an archived item node (DetailWrapper names it getHeader, ProfileNode5
 * getProfileHolder).
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null when it gives none).
 */
package app.messaging;

public interface HeaderSourceProvider extends GraphQlNodeMarker {
    default ArchiveNode getHeader() { return getProfileHolder(); }
    default ArchiveNode getProfileHolder() { return null; }
}
