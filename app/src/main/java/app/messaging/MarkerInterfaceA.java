/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.messaging;

public interface MarkerInterfaceA {
}
