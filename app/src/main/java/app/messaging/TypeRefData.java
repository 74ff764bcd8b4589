/*
 * The badge node that a type reference leads to; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface TypeRefData {
}
