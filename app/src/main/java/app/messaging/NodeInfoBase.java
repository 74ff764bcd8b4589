/*
 * The common type of ChildrenList and NodeWithMetadata.
 */
package app.messaging;

public abstract class NodeInfoBase {
}
