/*
 * Holds a binding's source, target and capacity, each set once in the constructor; DefaultBinding
 * fills in capacity when it is null.
 */
package app.messaging;

public abstract class BindingBase {
    public final BindingSource source;
    public final BindingTarget target;
    public final Integer capacity;

    public BindingBase(
            BindingSource source,
            BindingTarget target,
            Integer capacity
    ) {
        this.source = source;
        this.target = target;
        this.capacity = capacity;
    }
}
