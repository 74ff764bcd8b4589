/*
 * Node that exposes HeaderData through one getter.
 */
package app.messaging;

public interface HeaderNode4 extends GraphQlNodeMarker {
    HeaderData getHeader();
}
