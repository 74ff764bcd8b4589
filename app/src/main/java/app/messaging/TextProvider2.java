package app.messaging;

/**
 * A GraphQL node that exposes a TitleHolder2 with a title and a subtitle.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextProvider2 extends GraphQlNodeMarker {
    default TitleHolder2 getTitleHolder() { return getTextHolder(); }
    default TitleHolder2 getTextHolder() { return null; }
}
