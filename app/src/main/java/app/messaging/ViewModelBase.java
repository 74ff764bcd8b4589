/*
 * The view model that a ViewModelProvider3 supplies.
 */
package app.messaging;

public interface ViewModelBase {
}
