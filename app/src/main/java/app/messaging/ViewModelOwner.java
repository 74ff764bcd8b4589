/*
 * The common type of ComponentListHolder and PushViewModelHolder.
 */
package app.messaging;

public interface ViewModelOwner {
}
