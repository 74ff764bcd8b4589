/*
 * Holds the InputPresenter given at construction; value is never reassigned.
 */
package app.messaging;

public final class InputPresenterHolderB {

    public final InputPresenter value;

    public InputPresenterHolderB(final InputPresenter inputPresenter) {
        this.value = inputPresenter;
    }
}
