/*
 * Node interface with two strings; SecurityNameHolder reaches it through getNameInfo.
 */
package app.messaging;

public interface NameInfo extends GraphQlNodeMarker {
    String getPrimary();
    String getSecondary();
}
