/*
 * Node interface with a TitleValue node plus prefix, id and name strings.
 */
package app.messaging;

public interface NamedSource extends GraphQlNodeMarker {
    default TitleValue getValue() {
        return null;
    }
    default String getPrefix() {
        return null;
    }
    String getId();
    String getName();
}
