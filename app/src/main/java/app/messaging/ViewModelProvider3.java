/*
 * Supplies a ViewModelBase through a single getter.
 */
package app.messaging;

public interface ViewModelProvider3 {
    ViewModelBase getViewModel();
}
