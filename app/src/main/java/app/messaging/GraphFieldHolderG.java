/*
 * A GraphQL model interface that the avatar and image models return and implement: one image
 * field, which some models read as getImage and others as getSourceC (the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface GraphFieldHolderG extends GraphQlNodeMarker {
    default GraphQlTreeType getImage() {
        return getSourceC();
    }

    default GraphQlTreeType getSourceC() {
        return getImage();
    }
}
