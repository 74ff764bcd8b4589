/*
 * The item component that an ItemComponentTBuilder builds on.
 */
package app.messaging;

public interface ItemComponentT {
}
