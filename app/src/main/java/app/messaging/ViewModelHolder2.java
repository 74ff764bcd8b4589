/*
 * The presenter that PresenterFactory holds with its context, session and show and dismiss
 * callbacks; no caller in the build calls a member of it.
 */
package app.messaging;

public class ViewModelHolder2 {
}
