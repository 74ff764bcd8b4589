/*
 * The first version of an item in its history.
 */
package app.messaging;

public interface ItemVersion extends GraphQlNodeMarker {
}
