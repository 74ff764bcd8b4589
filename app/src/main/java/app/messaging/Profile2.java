/*
 * Profile node exposing slug, color, id and name strings and an official flag.
 */
package app.messaging;

public interface Profile2 extends GraphQlNodeMarker {
    boolean isOfficial();

    String getSlug();

    String getColor();

    String getId();

    String getName();
}
