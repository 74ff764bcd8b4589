/*
 * The result of a user's verification that an AuthenticationSuccess carries.
 */
package app.messaging;

public interface VerificationResult {
}
