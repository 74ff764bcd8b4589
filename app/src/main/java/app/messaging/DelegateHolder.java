/*
 * View state that carries an action delegate in its public, mutable handler field.
 */
package app.messaging;

public final class DelegateHolder implements ViewState {
    public ActionDelegate handler;
}
