/*
 * The logger of a payments flow (the PIN screens hold one); ServiceLocator3 makes one for its
 * registry.
 */
package app.messaging;

public class PaymentsLogger2 {
}
