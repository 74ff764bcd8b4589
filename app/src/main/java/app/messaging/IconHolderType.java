package app.messaging;

/**
 * A GraphQL node with an icon child and an icon name (the same two keys that Context2 reads as its
 * context source and kind). The implementers name these members otherwise; each member falls
 * through those names to the one its implementer gives (null when it gives none).
 */
public interface IconHolderType extends GraphQlNodeMarker {
    default IconType2 getIconHolder() { return getContextSource(); }
    default IconType2 getContextSource() { return null; }
    default String getIconName() { return getKind(); }
    default String getKind() { return null; }
}
