/*
 * Final reference to one ViewModelHolder6, which the caller supplies at construction.
 */
package app.messaging;

public final class ViewModelHolderRef {
    public final ViewModelHolder6 viewModelHolder;

    public ViewModelHolderRef(ViewModelHolder6 viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }
}
