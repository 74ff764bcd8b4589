package app.messaging;

/**
 * A state that is one yes-or-no value (PageState3: whether the page is followed).
 */
public interface BooleanState {
}
