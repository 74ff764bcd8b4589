/*
 * Exposes FooterData, mirroring FooterNode under a separate type.
 */
package app.messaging;

public interface FooterHolder extends GraphQlNodeMarker {
    FooterData getFooter();
}
