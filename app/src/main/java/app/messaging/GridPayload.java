/*
 * The payload level of an archive grid page, read for the archive it holds. The implementers name
 * it otherwise; each member falls through those names to the one its implementer gives (null when
 * it gives none).
 */
package app.messaging;

public interface GridPayload extends GraphQlNodeMarker {
    default GridArchive getArchive() { return getGroup(); }
    default GridArchive getGroup() { return getAuthorConnection(); }
    default GridArchive getAuthorConnection() { return null; }
}
