/*
 * The target that a binding binds to, as the bindings (BindingBase, DefaultBinding, ViewBinding5)
 * keep it.
 */
package app.messaging;

public class BindingTarget {
}
