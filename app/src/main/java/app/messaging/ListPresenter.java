package app.messaging;

/**
 * The presenter of a list (held by ListPresenterHolder).
 */
public final class ListPresenter {
}
