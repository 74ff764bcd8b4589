/*
 * A node holding a viewer's settings (TypeContainerHolder.getTypeContainer, read as TypeNodeWrapper).
 */
package app.messaging;

public interface TypeNodeHolder extends GraphQlNodeMarker {
    ViewerSettingsFields getTypeNode();
}
