/*
 * Profile node exposing slug, color, id and name strings and an official flag.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Profile2 extends GraphQlNodeMarker {
    default boolean isOfficial() { return isVerified(); }
    default boolean isVerified() { return false; }

    default String getSlug() { return getUsername(); }
    default String getUsername() { return null; }

    default String getColor() { return getBio(); }
    default String getBio() { return null; }

    String getId();

    String getName();
}
