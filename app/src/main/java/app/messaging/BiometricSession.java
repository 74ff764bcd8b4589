/*
 * The biometric sign-in session that BiometricHolder keeps beside the platform prompt callback and
 * the result listener. Its members come with the callers that use them.
 */
package app.messaging;

public interface BiometricSession {
}
