/*
 * Boolean query contract exposing only the no-argument checkAvailable method.
 */
package app.messaging;

public interface StateQuery14 {
    boolean checkAvailable();
}
