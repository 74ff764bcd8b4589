/*
 * A node with a binding (Mode, Rating): its binding type.
 */
package app.messaging;

public interface Binding3 {
    BindingType getBinding();
}
