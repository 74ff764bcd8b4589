/*
 * Boolean query contract exposing only the no-argument checkEnabled method.
 */
package app.messaging;

public interface StateQuery15 {
    boolean checkEnabled();
}
