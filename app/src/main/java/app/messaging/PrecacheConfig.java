/*
 * Boolean query contract exposing only the no-argument checkEmpty method.
 */
package app.messaging;

public interface PrecacheConfig {
    boolean checkEmpty();
}
