/*
 * An item controller; ItemControllerHolder keeps one.
 */
package app.messaging;

public interface ItemController {
}
