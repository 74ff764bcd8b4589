/*
 * The interactor that UserSessionInteractorHolder keeps; its holder uses no members of it.
 */
package app.messaging;

public class Interactor {
}
