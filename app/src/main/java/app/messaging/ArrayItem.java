/*
 * An item of an owner's array of items.
 */
package app.messaging;

public interface ArrayItem {
}
