/*
 * Read-only id and name strings, and the contract sets no relation between them.
 */
package app.messaging;

public interface IdNamePair extends GraphNode {
    String getId();
    String getName();
}
