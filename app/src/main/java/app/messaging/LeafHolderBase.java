package app.messaging;

/**
 * Holds a TextLeafBase, one hop above its subtitle.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LeafHolderBase extends GraphQlNodeMarker {
    default TextLeafBase getLeaf() { return getExternalUrl(); }
    default TextLeafBase getExternalUrl() { return null; }
}
