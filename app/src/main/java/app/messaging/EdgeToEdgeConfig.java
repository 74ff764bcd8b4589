/*
 * Boolean query contract exposing only the no-argument checkReady method.
 */
package app.messaging;

public interface EdgeToEdgeConfig {
    boolean checkReady();
}
