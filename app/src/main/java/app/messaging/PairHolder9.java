/*
 * The list adapter that a RegistrationToken loads pages into.
 */
package app.messaging;

public interface PairHolder9 {
}
