/*
 * A node that holds an optional child of states and flags (ChildDetailHolderNode).
 */
package app.messaging;

public interface TokenHolderA2 {
    StateSource3 getTokenA();
}
