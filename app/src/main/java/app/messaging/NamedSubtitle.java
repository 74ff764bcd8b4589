/*
 * Node interface with two strings; DisplayTextHolder reaches it through getNamedSubtitle.
 */
package app.messaging;

public interface NamedSubtitle extends GraphQlNodeMarker {
    String getSubtitle();
    String getName();
}
