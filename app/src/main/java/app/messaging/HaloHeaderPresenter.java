/*
 * The presenter of the halo header; HaloHeaderPresenterHolder keeps one.
 */
package app.messaging;

public interface HaloHeaderPresenter {
}
