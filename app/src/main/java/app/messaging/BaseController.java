/*
 * The common type of the controllers that PoolController, SessionController and AiBotViewModel
 * extend. None of its callers calls a member of it.
 */
package app.messaging;

public interface BaseController {
}
