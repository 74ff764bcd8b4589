/*
 * A badge or payment node of a GraphQL model; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface Badge24 {
}
