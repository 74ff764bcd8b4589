package app.messaging;

/**
 * The presenter of a group view, as GroupViewBundle holds it; none of its holders calls a member
 * on it.
 */
public interface GroupViewPresenter {
}
