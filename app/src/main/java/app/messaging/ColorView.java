/*
 * A color as a GraphQL view: its red and green channels and its hex string, each its own field
 * (ColorNode7 reads them).
 */
package app.messaging;

public interface ColorView extends GraphQlNodeMarker {
    int getRed();

    String getHex();

    int getGreen();
}
