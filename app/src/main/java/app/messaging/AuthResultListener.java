/*
 * The listener that BiometricHolder keeps for the outcome of a biometric prompt. Its members come
 * with the callers that use them.
 */
package app.messaging;

public interface AuthResultListener {
}
