/*
 * Boolean query contract exposing only the no-argument checkConnected method.
 */
package app.messaging;

public interface MemoryLeakConfig {
    boolean checkConnected();
}
