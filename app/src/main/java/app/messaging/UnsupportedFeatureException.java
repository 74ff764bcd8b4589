/*
 * Thrown where a feature is asked of a registry that does not support it.
 */
package app.messaging;

public final class UnsupportedFeatureException extends UnsupportedOperationException {
    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
