/*
 * Keeps a single InputPresenter from its constructor in an unchangeable field.
 */
package app.messaging;

public final class InputPresenterHolderK {

    public final InputPresenter value;

    public InputPresenterHolderK(final InputPresenter inputPresenter) {
        this.value = inputPresenter;
    }
}
