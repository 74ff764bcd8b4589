/*
 * Keeps the ViewState given at construction in a final field.
 */
package app.messaging;

public final class ViewStateHolder {
    public final ViewState state;

    public ViewStateHolder(ViewState viewState) {
        this.state = viewState;
    }
}
