/*
 * A GraphQL model interface that the avatar and image models return and implement.
 */
package app.messaging;

public interface GraphFieldHolderF extends GraphQlNodeMarker {
    default GraphQlTreeType getImage() {
        return null;
    }

    default GraphQlTreeType getSourceC() {
        return null;
    }
}
