/*
 * The view state of a click target, kept by ClickableHolder2 beside its close-icon style; no caller
 * reads a member of it.
 */
package app.messaging;

public final class ClickableViewState {
}
