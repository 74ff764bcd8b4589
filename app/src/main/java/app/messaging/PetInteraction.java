/*
 * An interaction with a pet, such as a CareAction.
 */
package app.messaging;

public interface PetInteraction {
}
