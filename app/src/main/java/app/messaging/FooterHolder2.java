/*
 * Exposes FooterData, mirroring FooterNode under a separate type.
 */
package app.messaging;

public interface FooterHolder2 extends GraphQlNodeMarker {
    FooterData getFooter();
}
