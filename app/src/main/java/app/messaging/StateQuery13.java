/*
 * Boolean query contract exposing only the no-argument checkRunning method.
 */
package app.messaging;

public interface StateQuery13 {
    boolean checkRunning();
}
