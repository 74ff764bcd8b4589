/*
 * Supplies a ComponentRegistry2, taking no arguments.
 */
package app.messaging;

public interface ResultProvider4 {
    ComponentRegistry2 get();
}
