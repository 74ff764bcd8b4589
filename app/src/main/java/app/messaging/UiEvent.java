/*
 * The common type of EmptyAction and EmptyActionAlt.
 */
package app.messaging;

public abstract class UiEvent {
}
