/*
 * Node that exposes HeaderData through one getter.
 */
package app.messaging;

public interface HeaderNode extends GraphQlNodeMarker {
    HeaderData getHeader();
}
