/*
 * Node that exposes its ThemeData through a single getter.
 */
package app.messaging;

public interface ThemedNode extends GraphQlNodeMarker {
    ThemeData getTheme();
}
