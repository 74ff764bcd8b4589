/*
 * The view model of an action group: the content that a resolver turns into its component.
 */
package app.messaging;

public final class ActionGroupViewModel {
    public ComponentInput content;
}
