/*
 * The view-model holders that header renderers are handed; each renderer casts to the holder it
 * reads (IabViewModelHolder, ResultViewModelHolder).
 */
package app.messaging;

public interface ViewModelHolderBase {
}
