/*
 * Node interface with two booleans; EnabledItemList reaches it through getEnabledVisibility.
 */
package app.messaging;

public interface EnabledVisibility extends GraphQlNodeMarker {
    boolean isEnabled();
    boolean isVisible();
}
