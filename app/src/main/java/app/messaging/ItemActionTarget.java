/*
 * The target of an item action; ItemActionListener2 is told the action taken on it.
 */
package app.messaging;

public interface ItemActionTarget {
}
