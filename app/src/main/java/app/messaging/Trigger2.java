/*
 * Argument-free, result-free fire signal, and the implementation owns any state it acts on.
 */
package app.messaging;

public interface Trigger2 {
    void fire();
}
