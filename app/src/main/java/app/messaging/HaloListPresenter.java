/*
 * The presenter of the halo list; HaloListPresenterHolder keeps one.
 */
package app.messaging;

public interface HaloListPresenter {
}
