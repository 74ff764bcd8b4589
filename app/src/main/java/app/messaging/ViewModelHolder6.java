package app.messaging;

/**
 * Holds a view model (ViewModelHolderRef refers to one).
 */
public final class ViewModelHolder6 {
}
