/*
 * Keeps the Presenter2 passed to the constructor in a final field.
 */
package app.messaging;

public final class Presenter2Holder {
    public final Presenter2 presenter;

    public Presenter2Holder(Presenter2 presenter) {
        this.presenter = presenter;
    }
}
