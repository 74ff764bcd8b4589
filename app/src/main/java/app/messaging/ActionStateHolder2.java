/*
 * Marker state type with a shared metadata key for this class and a settable component slot.
 */
package app.messaging;

public final class ActionStateHolder2 implements StateMarker {
    public static final MetadataKey KEY = new MetadataKey(ActionStateHolder2.class, null);
    public Component2 component;
}
