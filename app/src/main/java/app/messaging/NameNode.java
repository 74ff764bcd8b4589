/*
 * Node carrying full-name and short-name strings.
 */
package app.messaging;

public interface NameNode extends GraphQlNodeMarker {
    String getFullName();

    String getShortName();
}
