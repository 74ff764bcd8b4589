/*
 * A GraphNode exposing one string through getText.
 */
package app.messaging;

public interface TextHolder5 extends GraphNode {
    String getText();
}
