/*
 * Node interface with a TitleValue node plus prefix, id and name strings.
 */
package app.messaging;

public interface NamedSource extends GraphQlNodeMarker {
    TitleValue getValue();
    String getPrefix();
    String getId();
    String getName();
}
