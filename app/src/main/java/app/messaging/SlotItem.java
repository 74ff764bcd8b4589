/*
 * One item of a slot; SlotItemProvider hands one out by index.
 */
package app.messaging;

public interface SlotItem {
}
