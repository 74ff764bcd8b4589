/*
 * The accessory of an action item (the control shown at its end); the items here have none.
 */
package app.messaging;

public interface ActionAccessory {
}
