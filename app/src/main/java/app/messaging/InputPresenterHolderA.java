/*
 * Wraps one InputPresenter, supplied by the constructor, in a final field.
 */
package app.messaging;

public final class InputPresenterHolderA {

    public final InputPresenter value;

    public InputPresenterHolderA(final InputPresenter inputPresenter) {
        this.value = inputPresenter;
    }
}
