/*
 * The interface that PersonaNameDetail implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PersonaNameDetailFields {
    String getFirstName();
    String getLastName();
    String getMiddleName();
    String getName();
}
