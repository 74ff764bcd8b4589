/*
 * Node that exposes FooterData; FooterHolder declares the same getter.
 */
package app.messaging;

public interface FooterNode extends GraphQlNodeMarker {
    FooterData getFooter();
}
