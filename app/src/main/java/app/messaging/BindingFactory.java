/*
 * Creates a CreatedBinding from a source, a holder and two untyped objects.
 */
package app.messaging;

public interface BindingFactory {
    CreatedBinding createBinding(BindingSource value, ValueHolder5 holder, Object first, Object second);
}
