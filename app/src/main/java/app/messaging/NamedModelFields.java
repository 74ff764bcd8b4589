package app.messaging;

/**
 * A node that carries a name and a slug.
 */
public interface NamedModelFields extends GraphQlNodeMarker {
    String getSlug();

    String getName();
}
