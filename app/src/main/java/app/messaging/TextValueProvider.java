/*
 * A GraphNode exposing one string through getTextValue.
 */
package app.messaging;

public interface TextValueProvider extends GraphNode {
    String getTextValue();
}
