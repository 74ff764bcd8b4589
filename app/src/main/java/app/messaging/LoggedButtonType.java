package app.messaging;

/**
 * The button that a logged click or impression names under "type": the active-now toggle on and
 * off, the people-you-may-know onboarding's add-all and done, learn more, and see all.
 */
public enum LoggedButtonType {
    ACTIVE_NOW_BUTTON,
    ACTIVE_NOW_OFF_BUTTON,
    ADD_ALL_BUTTON,
    DONE_BUTTON,
    LEARN_MORE_BUTTON,
    SEE_ALL_BUTTON
}
