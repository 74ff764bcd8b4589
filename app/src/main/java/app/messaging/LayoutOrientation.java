/*
 * The layout a message row asks for through its metadata (VerticalLayoutProvider,
 * MobileConfigLayoutProvider), kept under VerticalLayoutType.
 */
package app.messaging;

public enum LayoutOrientation implements MessageMetadata3 {
    VERTICAL
}
