/*
 * A node holding a viewer's settings (TypeContainerHolderB.getTypeContainerB, read as
 * TypeNodeWrapperB).
 */
package app.messaging;

public interface TypeNodeHolderB extends GraphQlNodeMarker {
    ViewerSettingsFields getTypeNode();
}
