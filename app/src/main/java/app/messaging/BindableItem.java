package app.messaging;

/**
 * An item that a ViewBinder9 binds to a view.
 */
public interface BindableItem {
}
