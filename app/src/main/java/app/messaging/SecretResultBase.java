/*
 * The result of fetching a secret: SecretSuccess with its value, or ErrorWithBackoff.
 */
package app.messaging;

public abstract class SecretResultBase {
}
