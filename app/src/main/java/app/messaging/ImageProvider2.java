/*
 * A GraphQL node that exposes one LocationDetailType node as its image.
 */
package app.messaging;

public interface ImageProvider2 extends GraphQlNodeMarker {
    LocationDetailType getImage();
}
