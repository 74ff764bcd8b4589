/*
 * Thrown where a fragment could not be made from its class name.
 */
package app.messaging;

public final class FragmentInstantiationException extends RuntimeException {

    public FragmentInstantiationException(String message, Throwable cause) {
        super(message, cause);
    }
}
