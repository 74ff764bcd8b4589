/*
 * A node that holds, one level down, the node whose header is an archived item node.
 */
package app.messaging;

public interface HeaderHolder2 extends GraphQlNodeMarker {
    HeaderSourceProvider getHeaderProvider();
}
