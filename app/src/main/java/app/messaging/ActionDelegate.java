/*
 * The handler of an artifact view state (DelegateHolder); the viewer's header shows its title
 * text when there is one.
 */
package app.messaging;

public class ActionDelegate {
    public String titleText;
}
