/*
 * The common type of EmptyPlayerComponent.
 */
package app.messaging;

public interface PlayerComponent {
}
