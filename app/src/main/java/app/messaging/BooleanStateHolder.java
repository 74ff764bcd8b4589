/*
 * A GraphNode exposing one boolean state through isActive.
 */
package app.messaging;

public interface BooleanStateHolder extends GraphNode {
    boolean isActive();
}
