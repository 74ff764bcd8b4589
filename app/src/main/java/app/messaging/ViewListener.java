/*
 * A ResultCallback10 that receives a ViewState through onViewChanged.
 */
package app.messaging;

public interface ViewListener extends ResultCallback10 {
    void onViewChanged(ViewState viewState);
}
