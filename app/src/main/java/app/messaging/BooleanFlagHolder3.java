/*
 * A GraphNode exposing one boolean flag through isFlagSet.
 */
package app.messaging;

public interface BooleanFlagHolder3 extends GraphNode {
    boolean isFlagSet();
}
