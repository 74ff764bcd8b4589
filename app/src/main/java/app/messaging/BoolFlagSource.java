/*
 * Boolean query contract exposing only the no-argument checkSupported method.
 */
package app.messaging;

public interface BoolFlagSource {
    boolean checkSupported();
}
