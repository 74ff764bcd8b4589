/*
 * The part of a feature module that presents an input field; the module's holders keep one each.
 */
package app.messaging;

public interface InputPresenter {
}
