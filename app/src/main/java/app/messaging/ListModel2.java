/*
 * Abstract model type that EmptyListComponentSpec returns as the type it renders.
 */
package app.messaging;

public abstract class ListModel2 implements MatchCheck {
}
