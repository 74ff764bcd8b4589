/*
 * A GraphQL node whose image, last name and id all default to null.
 */
package app.messaging;

public interface ImageProvider extends GraphQlNodeMarker {
    default GraphQlNodeMarker getImage() {
        return null;
    }

    default String getLastName() {
        return null;
    }

    default String getId() {
        return null;
    }
}
