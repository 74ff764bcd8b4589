package app.messaging;

/**
 * The callback of a group view, as GroupViewBundle holds it; none of its holders calls a member
 * on it.
 */
public interface GroupViewCallback {
}
