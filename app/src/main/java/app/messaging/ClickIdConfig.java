/*
 * Boolean query contract exposing only the no-argument checkState method.
 */
package app.messaging;

public interface ClickIdConfig {
    boolean checkState();
}
