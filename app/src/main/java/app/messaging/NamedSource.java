/*
 * Node interface with a TitleValue node plus prefix, id and name strings.
 */
package app.messaging;

public interface NamedSource extends GraphQlNodeMarker {
    TitleValue getValue();
    default String getPrefix() {
        return null;
    }
    String getId();
    String getName();
}
