/*
 * The state that the app-state service (131270) hands out: whether the app is in the foreground
 * or in the background, and the states that other screens compare it with.
 */
package app.messaging;

public enum AppState2 {
    FOREGROUND,
    BACKGROUND,
    /** The state that the app-state service (131270) is compared against: nothing set another. */
    DEFAULT_STATE,
    /** The state that the nux bottom sheet links its primary target for. */
    PRIMARY,
    /** The only state in which the accounts storage handler keeps its count. */
    TARGET,
    /** The state in which ranking sync is skipped and the inbox tray takes its active-mode contact limit. */
    ACTIVE
}
