/*
 * Node interface with a TitleProvider3 node, an int count and two strings.
 */
package app.messaging;

public interface TitleCount extends GraphQlNodeMarker {
    TitleProvider3 getTitleProvider();
    int getCount();
    String getFirst();
    String getSecond();
}
