/*
 * The extra of an item; ItemTriple returns one.
 */
package app.messaging;

public interface ItemExtra {
}
