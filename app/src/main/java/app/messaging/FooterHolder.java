/*
 * Holds footer text and an extra body node, both null by default.
 */
package app.messaging;

public interface FooterHolder extends GraphQlNodeMarker {
    default String getFooter() {
        return null;
    }
    default BodyHolder5 getExtra() { return null; }
}
