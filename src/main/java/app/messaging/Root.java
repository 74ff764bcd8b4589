/*
 * The safety-intervention components of a location's info node: the banner above the composer,
 * the bottom sheet, the composer block and the component list, with a severity and a button
 * label. ComponentsBundle reads them from an element node, Root2 from a cached tree.
 */
package app.messaging;

public interface Root extends GraphQlNodeMarker {
    Thing getAboveComposerBanner();

    GroupHolder getBottomSheet();

    BoundsProvider getComposerBlock();

    SectionList getComponentList();

    Status2 getSeverity();

    String getButtonLabel();
}
