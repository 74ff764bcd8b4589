package app.messaging;

/**
 * What a view binder hands the binding of its view on to.
 */
public interface BinderDelegate {
}
