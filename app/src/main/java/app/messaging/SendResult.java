/*
 * Despite its name, declares no methods or values; only a type.
 */
package app.messaging;

public interface SendResult {
}
