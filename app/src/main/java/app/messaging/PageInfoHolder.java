package app.messaging;

/**
 * Node interface pairing a name string with the PageInfo from getPageInfo (and a PreviewHolder link).
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface PageInfoHolder extends GraphQlNodeMarker, SlotOffsets {
    default PageInfo getPageInfo() { return null; }
    default PreviewHolder getLink() { return null; }
    default String getName() {
        return null;
    }
    default PageInfoSource getPageInfoSource() { return null; }
}
