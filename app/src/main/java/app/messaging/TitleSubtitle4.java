/*
 * Node interface with two strings, read through getTitle and getSubtitle.
 */
package app.messaging;

public interface TitleSubtitle4 extends GraphQlNodeMarker {
    String getTitle();
    String getSubtitle();
}
