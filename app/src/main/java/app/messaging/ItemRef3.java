/*
 * A reference to an item that its holder keeps as given.
 */
package app.messaging;

public class ItemRef3 {
}
